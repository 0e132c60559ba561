/*
 * Binds the trading_view_row layout to seven typed children under a MaterialCardView root: six
 * TextViews and one ImageView. inflate builds the tree from the layout and passes its root to
 * bind. bind searches each id in turn and stops at the first one missing, reporting it by resource
 * name in a NullPointerException. The private constructor is reached only once all seven lookups
 * succeed.
 */
package com.tordevex.virtualtraderx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordevex.virtualtraderx.R;
import com.google.android.material.card.MaterialCardView;

public final class TradingViewRowBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Typed as plain TextView, so bind accepts any TextView subclass found under this id.
   */
  @NonNull
  public final TextView change;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final TextView ltp;

  @NonNull
  public final TextView marketCap;

  @NonNull
  public final TextView percentageText;

  @NonNull
  public final TextView symbol;

  @NonNull
  public final TextView volText;

  private TradingViewRowBinding(@NonNull MaterialCardView rootView, @NonNull TextView change,
      @NonNull ImageView indicator, @NonNull TextView ltp, @NonNull TextView marketCap,
      @NonNull TextView percentageText, @NonNull TextView symbol, @NonNull TextView volText) {
    this.rootView = rootView;
    this.change = change;
    this.indicator = indicator;
    this.ltp = ltp;
    this.marketCap = marketCap;
    this.percentageText = percentageText;
    this.symbol = symbol;
    this.volText = volText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TradingViewRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the returned root is detached and has no layout params taken from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradingViewRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is always the card, which bind's cast needs.
    View root = inflater.inflate(R.layout.trading_view_row, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradingViewRowBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run in field order, so if both market_cap and vol_text are absent, only market_cap
    // is reported.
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

      id = R.id.market_cap;
      TextView marketCap = ViewBindings.findChildViewById(rootView, id);
      if (marketCap == null) {
        break missingId;
      }

      id = R.id.percentage_text;
      TextView percentageText = ViewBindings.findChildViewById(rootView, id);
      if (percentageText == null) {
        break missingId;
      }

      id = R.id.symbol;
      TextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      id = R.id.vol_text;
      TextView volText = ViewBindings.findChildViewById(rootView, id);
      if (volText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout root is not a MaterialCardView.
      return new TradingViewRowBinding((MaterialCardView) rootView, change, indicator, ltp,
          marketCap, percentageText, symbol, volText);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
