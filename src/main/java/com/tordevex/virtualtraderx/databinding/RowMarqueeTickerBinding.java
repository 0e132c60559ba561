package com.tordevex.virtualtraderx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordevex.virtualtraderx.R;

/**
 * A class used to access views in the {@code row_marquee_ticker} layout file.
 */
public final class RowMarqueeTickerBinding implements ViewBinding {
  /**
   * The layout root is a RelativeLayout, unlike the card-rooted rows; bind casts to it, so another
   * root type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view in row_marquee_ticker to be bound.
   * Expect a {@link TextView}.
   */
  @NonNull
  public final TextView change;

  /**
   * The view in row_marquee_ticker to be bound.
   * Expect a {@link ImageView}.
   */
  @NonNull
  public final ImageView indicator;

  /**
   * The view in row_marquee_ticker to be bound.
   * Expect a {@link LinearLayout}.
   */
  @NonNull
  public final LinearLayout line3;

  /**
   * The view in row_marquee_ticker to be bound.
   * Expect a {@link TextView}.
   */
  @NonNull
  public final TextView ltp;

  /**
   * The view in row_marquee_ticker to be bound.
   * Expect a {@link TextView}.
   */
  @NonNull
  public final TextView percentageText;

  /**
   * The view in row_marquee_ticker to be bound.
   * Expect a {@link TextView}.
   */
  @NonNull
  public final TextView symbol;

  /**
   * Private so only bind, after its null checks, creates instances.
   */
  private RowMarqueeTickerBinding(@NonNull RelativeLayout rootView, @NonNull TextView change,
      @NonNull ImageView indicator, @NonNull LinearLayout line3, @NonNull TextView ltp,
      @NonNull TextView percentageText, @NonNull TextView symbol) {
    this.rootView = rootView;
    this.change = change;
    this.indicator = indicator;
    this.line3 = line3;
    this.ltp = ltp;
    this.percentageText = percentageText;
    this.symbol = symbol;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMarqueeTickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMarqueeTickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the RelativeLayout root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.row_marquee_ticker, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks six child ids in order and reports only the first that is missing, by resource name.
   */
  @NonNull
  public static RowMarqueeTickerBinding bind(@NonNull View rootView) {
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

      // The id is line_3 while the field is line3; both must change together.
      id = R.id.line_3;
      LinearLayout line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.ltp;
      TextView ltp = ViewBindings.findChildViewById(rootView, id);
      if (ltp == null) {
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

      // All six views are non-null here; the cast needs the root to be a RelativeLayout.
      return new RowMarqueeTickerBinding((RelativeLayout) rootView, change, indicator, line3, ltp,
          percentageText, symbol);
    }
    // id is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
