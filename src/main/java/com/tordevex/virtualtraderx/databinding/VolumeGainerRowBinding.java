/*
 * Gives typed access to the fourteen child views of the volume_gainer_row layout: eleven text
 * views plus a card, an image and a linear layout, held beside a RelativeLayout root. Both inflate
 * overloads create the tree from the layout resource and finish in bind, which resolves every
 * child by ID before the constructor runs. An instance therefore exists only when all fourteen
 * were found, and its public final fields are set once and read directly by callers.
 */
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordevex.virtualtraderx.R;

public final class VolumeGainerRowBinding implements ViewBinding {
  /**
   * Root of the inflated row, kept private and returned by getRoot; it is typed as RelativeLayout
   * because bind casts to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView avgData1;

  @NonNull
  public final TextView avgData2;

  @NonNull
  public final CardView card1;

  @NonNull
  public final TextView changeData1;

  @NonNull
  public final TextView changeData2;

  @NonNull
  public final TextView changePercentageData;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final LinearLayout line3;

  @NonNull
  public final TextView ltp;

  @NonNull
  public final TextView prevLowHighText;

  @NonNull
  public final TextView symbol;

  @NonNull
  public final TextView textHighLow;

  @NonNull
  public final TextView turnOverData;

  @NonNull
  public final TextView volumeData;

  /**
   * Only bind calls this private constructor, and only after every lookup succeeded, so none of
   * its arguments is null.
   */
  private VolumeGainerRowBinding(@NonNull RelativeLayout rootView, @NonNull TextView avgData1,
      @NonNull TextView avgData2, @NonNull CardView card1, @NonNull TextView changeData1,
      @NonNull TextView changeData2, @NonNull TextView changePercentageData,
      @NonNull ImageView indicator, @NonNull LinearLayout line3, @NonNull TextView ltp,
      @NonNull TextView prevLowHighText, @NonNull TextView symbol,
      @NonNull TextView textHighLow, @NonNull TextView turnOverData,
      @NonNull TextView volumeData) {
    this.rootView = rootView;
    this.avgData1 = avgData1;
    this.avgData2 = avgData2;
    this.card1 = card1;
    this.changeData1 = changeData1;
    this.changeData2 = changeData2;
    this.changePercentageData = changePercentageData;
    this.indicator = indicator;
    this.line3 = line3;
    this.ltp = ltp;
    this.prevLowHighText = prevLowHighText;
    this.symbol = symbol;
    this.textHighLow = textHighLow;
    this.turnOverData = turnOverData;
    this.volumeData = volumeData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VolumeGainerRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VolumeGainerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and never attaches; attaching is done by
    // hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.volume_gainer_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VolumeGainerRowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the ID that failed.
    missingId: {
      // Lookups run in alphabetical order of the resource names, which decides what is reported:
      // if card_1 and symbol were both absent, the card_1 check breaks out first and symbol is
      // never looked up.
      id = R.id.avg_data_1;
      TextView avgData1 = ViewBindings.findChildViewById(rootView, id);
      if (avgData1 == null) {
        break missingId;
      }

      id = R.id.avg_data_2;
      TextView avgData2 = ViewBindings.findChildViewById(rootView, id);
      if (avgData2 == null) {
        break missingId;
      }

      id = R.id.card_1;
      CardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.change_data_1;
      TextView changeData1 = ViewBindings.findChildViewById(rootView, id);
      if (changeData1 == null) {
        break missingId;
      }

      id = R.id.change_data_2;
      TextView changeData2 = ViewBindings.findChildViewById(rootView, id);
      if (changeData2 == null) {
        break missingId;
      }

      id = R.id.change_percentage_data;
      TextView changePercentageData = ViewBindings.findChildViewById(rootView, id);
      if (changePercentageData == null) {
        break missingId;
      }

      id = R.id.indicator;
      ImageView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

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

      id = R.id.turn_over_data;
      TextView turnOverData = ViewBindings.findChildViewById(rootView, id);
      if (turnOverData == null) {
        break missingId;
      }

      id = R.id.volume_data;
      TextView volumeData = ViewBindings.findChildViewById(rootView, id);
      if (volumeData == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views; the root must still be a
      // RelativeLayout or the cast throws ClassCastException.
      return new VolumeGainerRowBinding((RelativeLayout) rootView, avgData1, avgData2, card1,
          changeData1, changeData2, changePercentageData, indicator, line3, ltp, prevLowHighText,
          symbol, textHighLow, turnOverData, volumeData);
    }
    // getResourceName turns the numeric ID into its package:type/name string, so a missing card
    // would give a message ending in id/card_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
