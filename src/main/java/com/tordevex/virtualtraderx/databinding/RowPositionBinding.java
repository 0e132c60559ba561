/*
 * Gives typed access to the views of the row_position layout, whose root is a MaterialCardView.
 * Both inflate overloads build the view tree from that layout and hand its root to bind. bind
 * looks up each required child by id in a fixed order, then either builds the binding or throws a
 * NullPointerException naming the first id it could not find. Every reference is final and set
 * once in the private constructor, so a binding always points into the one view tree it was bound
 * to.
 */
package com.tordevex.virtualtraderx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordevex.virtualtraderx.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class RowPositionBinding implements ViewBinding {
  /**
   * Root card of the inflated row; getRoot returns this same instance, which callers add to a
   * container or reuse as the row's view.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView avgHolding;

  @NonNull
  public final MaterialTextView holdingChange;

  @NonNull
  public final MaterialTextView holdingChangePercentageToday;

  @NonNull
  public final MaterialTextView investedHolding;

  @NonNull
  public final MaterialTextView ismis;

  @NonNull
  public final MaterialTextView isnrml;

  @NonNull
  public final MaterialTextView ltp;

  /**
   * Typed only as View, so bind accepts any view class under the orderLine id, while the other
   * fields must be MaterialTextView.
   */
  @NonNull
  public final View orderLine;

  @NonNull
  public final MaterialTextView qtyHolding;

  @NonNull
  public final MaterialTextView symbol;

  /**
   * Private so that instances come only from bind, which has already checked that every view is
   * present; the constructor itself does no checks.
   */
  private RowPositionBinding(@NonNull MaterialCardView rootView, @NonNull MaterialTextView avgHolding,
      @NonNull MaterialTextView holdingChange, @NonNull MaterialTextView holdingChangePercentageToday,
      @NonNull MaterialTextView investedHolding, @NonNull MaterialTextView ismis,
      @NonNull MaterialTextView isnrml, @NonNull MaterialTextView ltp, @NonNull View orderLine,
      @NonNull MaterialTextView qtyHolding, @NonNull MaterialTextView symbol) {
    this.rootView = rootView;
    this.avgHolding = avgHolding;
    this.holdingChange = holdingChange;
    this.holdingChangePercentageToday = holdingChangePercentageToday;
    this.investedHolding = investedHolding;
    this.ismis = ismis;
    this.isnrml = isnrml;
    this.ltp = ltp;
    this.orderLine = orderLine;
    this.qtyHolding = qtyHolding;
    this.symbol = symbol;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root takes no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent only supplies
    // layout params, and attaching is left to the explicit addView below, so the returned root is
    // always the layout's own card rather than the parent.
    View root = inflater.inflate(R.layout.row_position, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws only after root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static RowPositionBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup sets id before searching, so breaking out of this block leaves id holding
    // exactly the id that was not found. For example, if avg_holding is found but holdingChange is
    // not, id equals R.id.holdingChange when control reaches the throw below.
    missingId: {
      id = R.id.avg_holding;
      MaterialTextView avgHolding = ViewBindings.findChildViewById(rootView, id);
      if (avgHolding == null) {
        break missingId;
      }

      id = R.id.holdingChange;
      MaterialTextView holdingChange = ViewBindings.findChildViewById(rootView, id);
      if (holdingChange == null) {
        break missingId;
      }

      id = R.id.holdingChangePercentageToday;
      MaterialTextView holdingChangePercentageToday = ViewBindings.findChildViewById(rootView, id);
      if (holdingChangePercentageToday == null) {
        break missingId;
      }

      id = R.id.invested_holding;
      MaterialTextView investedHolding = ViewBindings.findChildViewById(rootView, id);
      if (investedHolding == null) {
        break missingId;
      }

      id = R.id.ismis;
      MaterialTextView ismis = ViewBindings.findChildViewById(rootView, id);
      if (ismis == null) {
        break missingId;
      }

      id = R.id.isnrml;
      MaterialTextView isnrml = ViewBindings.findChildViewById(rootView, id);
      if (isnrml == null) {
        break missingId;
      }

      id = R.id.ltp;
      MaterialTextView ltp = ViewBindings.findChildViewById(rootView, id);
      if (ltp == null) {
        break missingId;
      }

      id = R.id.orderLine;
      View orderLine = ViewBindings.findChildViewById(rootView, id);
      if (orderLine == null) {
        break missingId;
      }

      id = R.id.qty_holding;
      MaterialTextView qtyHolding = ViewBindings.findChildViewById(rootView, id);
      if (qtyHolding == null) {
        break missingId;
      }

      id = R.id.symbol;
      MaterialTextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      // A layout whose root is not a MaterialCardView fails this cast with ClassCastException.
      return new RowPositionBinding((MaterialCardView) rootView, avgHolding, holdingChange,
          holdingChangePercentageToday, investedHolding, ismis, isnrml, ltp, orderLine, qtyHolding,
          symbol);
    }
    // Turns the numeric id into its resource name so the message is readable: the prefix is
    // followed by the package, type and entry name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
