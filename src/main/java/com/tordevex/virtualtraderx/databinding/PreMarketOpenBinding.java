package com.tordevex.virtualtraderx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordevex.virtualtraderx.R;

/**
 * A class used to access views in the {@code pre_market_open} layout file.
 */
public final class PreMarketOpenBinding implements ViewBinding {
  /**
   * The layout root; bind casts the passed view to CardView, so a root of another type fails with
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The view in pre_market_open to be bound.
   * Expect a {@link TextView}.
   */
  @NonNull
  public final TextView change;

  /**
   * The view in pre_market_open to be bound.
   * Expect a {@link ImageView}.
   */
  @NonNull
  public final ImageView indicator;

  /**
   * The view in pre_market_open to be bound.
   * Expect a {@link TextView}.
   */
  @NonNull
  public final TextView ltp;

  /**
   * The view in pre_market_open to be bound.
   * Expect a {@link TextView}.
   */
  @NonNull
  public final TextView percentageText;

  /**
   * The view in pre_market_open to be bound.
   * Expect a {@link TextView}.
   */
  @NonNull
  public final TextView prevCloseData;

  /**
   * The view in pre_market_open to be bound.
   * Expect a {@link TextView}.
   */
  @NonNull
  public final TextView quantityData;

  /**
   * The view in pre_market_open to be bound.
   * Expect a {@link TextView}.
   */
  @NonNull
  public final TextView symbol;

  /**
   * The view in pre_market_open to be bound.
   * Expect a {@link TextView}.
   */
  @NonNull
  public final TextView valueData;

  /**
   * Private so that only bind, after checking all eight views, can create an instance.
   */
  private PreMarketOpenBinding(@NonNull CardView rootView, @NonNull TextView change,
      @NonNull ImageView indicator, @NonNull TextView ltp, @NonNull TextView percentageText,
      @NonNull TextView prevCloseData, @NonNull TextView quantityData, @NonNull TextView symbol,
      @NonNull TextView valueData) {
    this.rootView = rootView;
    this.change = change;
    this.indicator = indicator;
    this.ltp = ltp;
    this.percentageText = percentageText;
    this.prevCloseData = prevCloseData;
    this.quantityData = quantityData;
    this.symbol = symbol;
    this.valueData = valueData;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PreMarketOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreMarketOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the inflater returns the card itself, which bind needs as its
    // root; parent is used only for layout params here.
    View root = inflater.inflate(R.layout.pre_market_open, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the eight required child views in declaration order. The first missing one breaks out
   * of the labelled block, so a layout lacking several ids reports only the earliest in this
   * order.
   */
  @NonNull
  public static PreMarketOpenBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.change;
      TextView change = ViewBindings.findChildViewById(rootView, id);
      if (change == null) {
        break missingId;
      }

      id = R.id.indicator;
      ImageView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ltp;
      TextView ltp = ViewBindings.findChildViewById(rootView, id);
      if (ltp == null) {
        break missingId;
      }

      // Ids in the layout use snake_case (percentage_text) while fields use camelCase; renaming
      // either side means changing both the lookup and the field.
      id = R.id.percentage_text;
      TextView percentageText = ViewBindings.findChildViewById(rootView, id);
      if (percentageText == null) {
        break missingId;
      }

      id = R.id.prev_close_data;
      TextView prevCloseData = ViewBindings.findChildViewById(rootView, id);
      if (prevCloseData == null) {
        break missingId;
      }

      id = R.id.quantity_data;
      TextView quantityData = ViewBindings.findChildViewById(rootView, id);
      if (quantityData == null) {
        break missingId;
      }

      id = R.id.symbol;
      TextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      id = R.id.value_data;
      TextView valueData = ViewBindings.findChildViewById(rootView, id);
      if (valueData == null) {
        break missingId;
      }

      // The cast succeeds only if the layout root is a CardView or subclass; all views are known
      // non-null here.
      return new PreMarketOpenBinding((CardView) rootView, change, indicator, ltp, percentageText,
          prevCloseData, quantityData, symbol, valueData);
    }
    // id still holds the id that failed, because it is set before each lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
