/*
 * Gives typed access to the ten child views of the ipo_row layout, nine text views and one
 * LinearLayout, which sit inside a CardView root. A caller inflates the row, optionally attaching
 * it to a parent, and gets back a binding whose fields are all non-null. The instance only stores
 * references and never reads or changes the views. Every instance comes from bind, which checks
 * each child in turn before the private constructor runs.
 */
package com.tordevex.virtualtraderx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordevex.virtualtraderx.R;

public final class IpoRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView closeDate;

  @NonNull
  public final TextView exchange;

  @NonNull
  public final TextView issuePrice;

  @NonNull
  public final TextView issueSizeCr;

  @NonNull
  public final LinearLayout lineitem;

  @NonNull
  public final TextView listingDate;

  @NonNull
  public final TextView lotSize;

  @NonNull
  public final TextView openDate;

  @NonNull
  public final TextView symbol;

  @NonNull
  public final TextView textHighLow;

  /**
   * Private, so every instance comes from bind, which has already confirmed that each argument is
   * present. The fields are final and are set only here.
   */
  private IpoRowBinding(@NonNull CardView rootView, @NonNull TextView closeDate,
      @NonNull TextView exchange, @NonNull TextView issuePrice, @NonNull TextView issueSizeCr,
      @NonNull LinearLayout lineitem, @NonNull TextView listingDate, @NonNull TextView lotSize,
      @NonNull TextView openDate, @NonNull TextView symbol, @NonNull TextView textHighLow) {
    this.rootView = rootView;
    this.closeDate = closeDate;
    this.exchange = exchange;
    this.issuePrice = issuePrice;
    this.issueSizeCr = issueSizeCr;
    this.lineitem = lineitem;
    this.listingDate = listingDate;
    this.lotSize = lotSize;
    this.openDate = openDate;
    this.symbol = symbol;
    this.textHighLow = textHighLow;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IpoRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the row's root gets no layout params from a
    // parent until it is added to one. Use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IpoRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is still passed, so the root's layout attributes are resolved against it.
    // attachToRoot is false, so the call returns the row's CardView rather than the parent.
    View root = inflater.inflate(R.layout.ipo_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IpoRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first miss. For a layout missing both open_date
    // and symbol, the sequence breaks at open_date and the message names only that one.
    missingId: {
      id = R.id.close_date;
      TextView closeDate = ViewBindings.findChildViewById(rootView, id);
      if (closeDate == null) {
        break missingId;
      }

      id = R.id.exchange;
      TextView exchange = ViewBindings.findChildViewById(rootView, id);
      if (exchange == null) {
        break missingId;
      }

      id = R.id.issue_price;
      TextView issuePrice = ViewBindings.findChildViewById(rootView, id);
      if (issuePrice == null) {
        break missingId;
      }

      id = R.id.issue_size_cr;
      TextView issueSizeCr = ViewBindings.findChildViewById(rootView, id);
      if (issueSizeCr == null) {
        break missingId;
      }

      id = R.id.lineitem;
      LinearLayout lineitem = ViewBindings.findChildViewById(rootView, id);
      if (lineitem == null) {
        break missingId;
      }

      id = R.id.listing_date;
      TextView listingDate = ViewBindings.findChildViewById(rootView, id);
      if (listingDate == null) {
        break missingId;
      }

      id = R.id.lot_size;
      TextView lotSize = ViewBindings.findChildViewById(rootView, id);
      if (lotSize == null) {
        break missingId;
      }

      id = R.id.open_date;
      TextView openDate = ViewBindings.findChildViewById(rootView, id);
      if (openDate == null) {
        break missingId;
      }

      id = R.id.symbol;
      TextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      id = R.id.text_high_low;
      TextView textHighLow = ViewBindings.findChildViewById(rootView, id);
      if (textHighLow == null) {
        break missingId;
      }

      // All ten children exist here, but the cast to CardView still throws ClassCastException if
      // bind was handed a view of another type.
      return new IpoRowBinding((CardView) rootView, closeDate, exchange, issuePrice, issueSizeCr,
          lineitem, listingDate, lotSize, openDate, symbol, textHighLow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
