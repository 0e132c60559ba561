package com.tordevex.virtualtraderx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordevex.virtualtraderx.R;
import com.google.android.material.card.MaterialCardView;

/**
 * A class used to access views in the {@code row_52_high_low} layout file.
 */
public final class Row52HighLowBinding implements ViewBinding {
  /**
   * The layout root; bind casts the passed view to MaterialCardView, so a different root type
   * throws ClassCastException rather than the missing-view message.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The view in row_52_high_low to be bound.
   * Expect a {@link TextView}.
   */
  @NonNull
  public final TextView change;

  /**
   * The view in row_52_high_low to be bound.
   * Expect a {@link ImageView}.
   */
  @NonNull
  public final ImageView indicator;

  /**
   * The view in row_52_high_low to be bound.
   * Expect a {@link LinearLayout}.
   */
  @NonNull
  public final LinearLayout lineitem;

  /**
   * The view in row_52_high_low to be bound.
   * Expect a {@link TextView}.
   */
  @NonNull
  public final TextView ltp;

  /**
   * The view in row_52_high_low to be bound.
   * Expect a {@link TextView}.
   */
  @NonNull
  public final TextView new52HData;

  /**
   * The view in row_52_high_low to be bound.
   * Expect a {@link TextView}.
   */
  @NonNull
  public final TextView percentageText;

  /**
   * The view in row_52_high_low to be bound.
   * Expect a {@link TextView}.
   */
  @NonNull
  public final TextView prevCloseData;

  /**
   * The view in row_52_high_low to be bound.
   * Expect a {@link TextView}.
   */
  @NonNull
  public final TextView prevHighData;

  /**
   * The view in row_52_high_low to be bound.
   * Expect a {@link TextView}.
   */
  @NonNull
  public final TextView prevLowHighText;

  /**
   * The view in row_52_high_low to be bound.
   * Expect a {@link TextView}.
   */
  @NonNull
  public final TextView symbol;

  /**
   * The view in row_52_high_low to be bound.
   * Expect a {@link TextView}.
   */
  @NonNull
  public final TextView textHighLow;

  /**
   * Private, so every instance has passed bind's eleven null checks.
   */
  private Row52HighLowBinding(@NonNull MaterialCardView rootView, @NonNull TextView change,
      @NonNull ImageView indicator, @NonNull LinearLayout lineitem, @NonNull TextView ltp,
      @NonNull TextView new52HData, @NonNull TextView percentageText,
      @NonNull TextView prevCloseData, @NonNull TextView prevHighData,
      @NonNull TextView prevLowHighText, @NonNull TextView symbol, @NonNull TextView textHighLow) {
    this.rootView = rootView;
    this.change = change;
    this.indicator = indicator;
    this.lineitem = lineitem;
    this.ltp = ltp;
    this.new52HData = new52HData;
    this.percentageText = percentageText;
    this.prevCloseData = prevCloseData;
    this.prevHighData = prevHighData;
    this.prevLowHighText = prevLowHighText;
    this.symbol = symbol;
    this.textHighLow = textHighLow;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static Row52HighLowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Row52HighLowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the card root; attaching, if requested, happens
    // on the next lines.
    View root = inflater.inflate(R.layout.row_52_high_low, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up eleven required views in a fixed order; the first that is absent stops the lookups
   * and is named in the thrown exception. lineitem is a LinearLayout child found the same way as
   * the text views.
   */
  @NonNull
  public static Row52HighLowBinding bind(@NonNull View rootView) {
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

      id = R.id.lineitem;
      LinearLayout lineitem = ViewBindings.findChildViewById(rootView, id);
      if (lineitem == null) {
        break missingId;
      }

      id = R.id.ltp;
      TextView ltp = ViewBindings.findChildViewById(rootView, id);
      if (ltp == null) {
        break missingId;
      }

      // Field name new52HData is derived from the id new_52_h_data; both must change together if
      // either is renamed.
      id = R.id.new_52_h_data;
      TextView new52HData = ViewBindings.findChildViewById(rootView, id);
      if (new52HData == null) {
        break missingId;
      }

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

      id = R.id.prev_high_data;
      TextView prevHighData = ViewBindings.findChildViewById(rootView, id);
      if (prevHighData == null) {
        break missingId;
      }

      id = R.id.prev_low_high_text;
      TextView prevLowHighText = ViewBindings.findChildViewById(rootView, id);
      if (prevLowHighText == null) {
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

      // All eleven lookups succeeded when this is reached, so no bound field can be null.
      return new Row52HighLowBinding((MaterialCardView) rootView, change, indicator, lineitem, ltp,
          new52HData, percentageText, prevCloseData, prevHighData, prevLowHighText, symbol,
          textHighLow);
    }
    // Uses the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
