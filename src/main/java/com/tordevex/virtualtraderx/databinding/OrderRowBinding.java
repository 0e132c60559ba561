/*
 * Gives typed, non-null access to the nine child views of the order_row layout, eight
 * MaterialTextViews and one LinearLayout, inside a MaterialCardView root. A caller inflates the
 * row through either inflate overload or passes an existing tree to bind. Both routes run the same
 * checks, finding each child by ID, and only then build the binding through the private
 * constructor. The object holds references only and changes nothing in the views.
 */
package com.tordevex.virtualtraderx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordevex.virtualtraderx.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class OrderRowBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView buySellAvgtext;

  @NonNull
  public final MaterialTextView buySellQty;

  @NonNull
  public final MaterialTextView buySellText;

  @NonNull
  public final MaterialTextView buySellTime;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final MaterialTextView orderStatus;

  /**
   * Bound to the camel-case ID orderType. orderType1 holds a different view, the one with ID
   * order_type.
   */
  @NonNull
  public final MaterialTextView orderType;

  @NonNull
  public final MaterialTextView orderType1;

  @NonNull
  public final MaterialTextView symbol;

  private OrderRowBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialTextView buySellAvgtext, @NonNull MaterialTextView buySellQty,
      @NonNull MaterialTextView buySellText, @NonNull MaterialTextView buySellTime,
      @NonNull LinearLayout mainLayout, @NonNull MaterialTextView orderStatus,
      @NonNull MaterialTextView orderType, @NonNull MaterialTextView orderType1,
      @NonNull MaterialTextView symbol) {
    this.rootView = rootView;
    this.buySellAvgtext = buySellAvgtext;
    this.buySellQty = buySellQty;
    this.buySellText = buySellText;
    this.buySellTime = buySellTime;
    this.mainLayout = mainLayout;
    this.orderStatus = orderStatus;
    this.orderType = orderType;
    this.orderType1 = orderType1;
    this.symbol = symbol;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned View is the card itself. With true, inflate would
    // return the parent, and bind would receive the parent instead of the card.
    View root = inflater.inflate(R.layout.order_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookup order follows field order. If buy_sell_qty and symbol were both absent, the break
      // happens at buy_sell_qty and only that name reaches the message.
      id = R.id.buy_sell_avgtext;
      MaterialTextView buySellAvgtext = ViewBindings.findChildViewById(rootView, id);
      if (buySellAvgtext == null) {
        break missingId;
      }

      id = R.id.buy_sell_qty;
      MaterialTextView buySellQty = ViewBindings.findChildViewById(rootView, id);
      if (buySellQty == null) {
        break missingId;
      }

      id = R.id.buy_sell_text;
      MaterialTextView buySellText = ViewBindings.findChildViewById(rootView, id);
      if (buySellText == null) {
        break missingId;
      }

      id = R.id.buy_sell_time;
      MaterialTextView buySellTime = ViewBindings.findChildViewById(rootView, id);
      if (buySellTime == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.order_status;
      MaterialTextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      // orderType and order_type differ only in spelling and are resolved separately. A layout
      // that defines only one of them still fails at the other.
      id = R.id.orderType;
      MaterialTextView orderType = ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) {
        break missingId;
      }

      id = R.id.order_type;
      MaterialTextView orderType1 = ViewBindings.findChildViewById(rootView, id);
      if (orderType1 == null) {
        break missingId;
      }

      id = R.id.symbol;
      MaterialTextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      // The cast is the last check. A root that has all nine children but is not a
      // MaterialCardView throws ClassCastException instead of the missing-ID error below.
      return new OrderRowBinding((MaterialCardView) rootView, buySellAvgtext, buySellQty,
          buySellText, buySellTime, mainLayout, orderStatus, orderType, orderType1, symbol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
