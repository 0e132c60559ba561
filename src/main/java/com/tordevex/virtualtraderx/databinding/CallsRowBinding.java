/*
 * Binds the calls_row layout, whose root is a MaterialCardView, to an object holding final
 * references to twenty-one required views: text fields for symbol, buy range, stop and three
 * targets, a status image per target, and several line and card views. inflate builds the row from
 * the layout and then hands it to bind; bind can also take a row inflated elsewhere. bind resolves
 * the ids in a fixed sequence and throws for the first absent one, so a returned binding has every
 * field set. Nothing changes after construction.
 */
package com.tordevex.virtualtraderx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordevex.virtualtraderx.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class CallsRowBinding implements ViewBinding {
  /**
   * Kept private behind getRoot; bind casts the supplied view to MaterialCardView, so calls_row
   * must have that type at its top.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView buyRange;

  @NonNull
  public final ImageView buySellStatus;

  @NonNull
  public final ImageView callStatusIcon;

  @NonNull
  public final LinearLayout callline;

  @NonNull
  public final MaterialTextView callstatus;

  @NonNull
  public final MaterialCardView card1;

  @NonNull
  public final MaterialCardView cardLine;

  @NonNull
  public final MaterialTextView isbuysell;

  @NonNull
  public final View line0;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line4;

  @NonNull
  public final ImageView slStatusIcon;

  @NonNull
  public final MaterialTextView slTarget;

  @NonNull
  public final MaterialTextView symbol;

  @NonNull
  public final MaterialTextView target1;

  @NonNull
  public final ImageView target1Status;

  @NonNull
  public final MaterialTextView target2;

  @NonNull
  public final ImageView target2Status;

  @NonNull
  public final MaterialTextView target3;

  @NonNull
  public final ImageView target3Status;

  /**
   * Private, called only by bind once all twenty-one views are found; several parameters share a
   * type, so the argument order in bind must match this list exactly.
   */
  private CallsRowBinding(@NonNull MaterialCardView rootView, @NonNull MaterialTextView buyRange,
      @NonNull ImageView buySellStatus, @NonNull ImageView callStatusIcon,
      @NonNull LinearLayout callline, @NonNull MaterialTextView callstatus,
      @NonNull MaterialCardView card1, @NonNull MaterialCardView cardLine,
      @NonNull MaterialTextView isbuysell, @NonNull View line0, @NonNull View line1,
      @NonNull View line2, @NonNull View line4, @NonNull ImageView slStatusIcon,
      @NonNull MaterialTextView slTarget, @NonNull MaterialTextView symbol,
      @NonNull MaterialTextView target1, @NonNull ImageView target1Status,
      @NonNull MaterialTextView target2, @NonNull ImageView target2Status,
      @NonNull MaterialTextView target3, @NonNull ImageView target3Status) {
    this.rootView = rootView;
    this.buyRange = buyRange;
    this.buySellStatus = buySellStatus;
    this.callStatusIcon = callStatusIcon;
    this.callline = callline;
    this.callstatus = callstatus;
    this.card1 = card1;
    this.cardLine = cardLine;
    this.isbuysell = isbuysell;
    this.line0 = line0;
    this.line1 = line1;
    this.line2 = line2;
    this.line4 = line4;
    this.slStatusIcon = slStatusIcon;
    this.slTarget = slTarget;
    this.symbol = symbol;
    this.target1 = target1;
    this.target1Status = target1Status;
    this.target2 = target2;
    this.target2Status = target2Status;
    this.target3 = target3;
    this.target3Status = target3Status;
  }

  /**
   * Returns the root card itself; card1 and cardLine are separate MaterialCardView children found
   * by id under it.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CallsRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the row without parent layout params.
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params unless attachToParent is true; for a row that a container
   * will add itself, pass that container with false so the params match it without adding the row
   * twice.
   */
  @NonNull
  public static CallsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the card root, not parent, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.calls_row, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws once the row is already inside parent.
    return bind(root);
  }

  /**
   * Resolves each required id under rootView, returning a binding only when every lookup is
   * non-null.
   */
  @NonNull
  public static CallsRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is set before every lookup so a break leaves it holding the failed id. Example: if
      // buy_range resolves but buy_sell_status does not, id is R.id.buy_sell_status and
      // call_status_icon onward are never searched.
      id = R.id.buy_range;
      MaterialTextView buyRange = ViewBindings.findChildViewById(rootView, id);
      if (buyRange == null) {
        break missingId;
      }

      id = R.id.buy_sell_status;
      ImageView buySellStatus = ViewBindings.findChildViewById(rootView, id);
      if (buySellStatus == null) {
        break missingId;
      }

      id = R.id.call_status_icon;
      ImageView callStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (callStatusIcon == null) {
        break missingId;
      }

      id = R.id.callline;
      LinearLayout callline = ViewBindings.findChildViewById(rootView, id);
      if (callline == null) {
        break missingId;
      }

      id = R.id.callstatus;
      MaterialTextView callstatus = ViewBindings.findChildViewById(rootView, id);
      if (callstatus == null) {
        break missingId;
      }

      id = R.id.card1;
      MaterialCardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.cardLine;
      MaterialCardView cardLine = ViewBindings.findChildViewById(rootView, id);
      if (cardLine == null) {
        break missingId;
      }

      id = R.id.isbuysell;
      MaterialTextView isbuysell = ViewBindings.findChildViewById(rootView, id);
      if (isbuysell == null) {
        break missingId;
      }

      id = R.id.line0;
      View line0 = ViewBindings.findChildViewById(rootView, id);
      if (line0 == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.sl_status_icon;
      ImageView slStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (slStatusIcon == null) {
        break missingId;
      }

      id = R.id.sl_target;
      MaterialTextView slTarget = ViewBindings.findChildViewById(rootView, id);
      if (slTarget == null) {
        break missingId;
      }

      id = R.id.symbol;
      MaterialTextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      id = R.id.target1;
      MaterialTextView target1 = ViewBindings.findChildViewById(rootView, id);
      if (target1 == null) {
        break missingId;
      }

      id = R.id.target1_status;
      ImageView target1Status = ViewBindings.findChildViewById(rootView, id);
      if (target1Status == null) {
        break missingId;
      }

      id = R.id.target2;
      MaterialTextView target2 = ViewBindings.findChildViewById(rootView, id);
      if (target2 == null) {
        break missingId;
      }

      id = R.id.target2_status;
      ImageView target2Status = ViewBindings.findChildViewById(rootView, id);
      if (target2Status == null) {
        break missingId;
      }

      id = R.id.target3;
      MaterialTextView target3 = ViewBindings.findChildViewById(rootView, id);
      if (target3 == null) {
        break missingId;
      }

      id = R.id.target3_status;
      ImageView target3Status = ViewBindings.findChildViewById(rootView, id);
      if (target3Status == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups; the cast comes last, so a missing view is
      // reported ahead of a wrong root type.
      return new CallsRowBinding((MaterialCardView) rootView, buyRange, buySellStatus,
          callStatusIcon, callline, callstatus, card1, cardLine, isbuysell, line0, line1, line2,
          line4, slStatusIcon, slTarget, symbol, target1, target1Status, target2, target2Status,
          target3, target3Status);
    }
    // Converts the failed id into its package:type/entry name, so a missing target2_status view
    // gives a message ending in id/target2_status.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps every binding complete; a row lacking any listed
    // view cannot be bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
