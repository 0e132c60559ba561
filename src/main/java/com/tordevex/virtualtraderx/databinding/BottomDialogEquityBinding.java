/*
 * Wraps the bottom_dialog_equity layout, whose root is a RelativeLayout, and gives typed access to
 * twenty-one child views. These are text views, two MaterialButtons, a card, two LinearLayout
 * rows, an indicator image and two plain View elements. Callers usually go through inflate, which
 * inflates detached, attaches only when asked and then calls bind; bind can also be called
 * directly on a view already inflated from this layout. bind resolves each child in a fixed order
 * and throws on the first absent one, so every public field of a built instance is non-null and
 * final.
 */
package com.tordevex.virtualtraderx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordevex.virtualtraderx.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class BottomDialogEquityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnLine;

  @NonNull
  public final MaterialButton buyStock;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final MaterialTextView change;

  @NonNull
  public final MaterialTextView companyName;

  @NonNull
  public final LinearLayout dataLine;

  @NonNull
  public final MaterialTextView highPrice;

  @NonNull
  public final ImageView indicator;

  /**
   * line1 and line2 are held as plain View, so only base View methods apply to them without a
   * cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final MaterialTextView lowPrice;

  @NonNull
  public final MaterialTextView ltp;

  @NonNull
  public final MaterialTextView moreDetails;

  @NonNull
  public final MaterialTextView openPrice;

  @NonNull
  public final MaterialTextView percentageText;

  @NonNull
  public final MaterialTextView prevLowHighText;

  @NonNull
  public final MaterialTextView prevPrice;

  @NonNull
  public final MaterialButton sellStock;

  @NonNull
  public final MaterialTextView symbol;

  @NonNull
  public final MaterialTextView textHighLow;

  @NonNull
  public final MaterialTextView viewChart;

  /**
   * Private; bind is the only path that creates an instance, and it does so only after all
   * twenty-one lookups return non-null views.
   */
  private BottomDialogEquityBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnLine, @NonNull MaterialButton buyStock,
      @NonNull MaterialCardView card, @NonNull MaterialTextView change,
      @NonNull MaterialTextView companyName, @NonNull LinearLayout dataLine,
      @NonNull MaterialTextView highPrice, @NonNull ImageView indicator, @NonNull View line1,
      @NonNull View line2, @NonNull MaterialTextView lowPrice, @NonNull MaterialTextView ltp,
      @NonNull MaterialTextView moreDetails, @NonNull MaterialTextView openPrice,
      @NonNull MaterialTextView percentageText, @NonNull MaterialTextView prevLowHighText,
      @NonNull MaterialTextView prevPrice, @NonNull MaterialButton sellStock,
      @NonNull MaterialTextView symbol, @NonNull MaterialTextView textHighLow,
      @NonNull MaterialTextView viewChart) {
    this.rootView = rootView;
    this.btnLine = btnLine;
    this.buyStock = buyStock;
    this.card = card;
    this.change = change;
    this.companyName = companyName;
    this.dataLine = dataLine;
    this.highPrice = highPrice;
    this.indicator = indicator;
    this.line1 = line1;
    this.line2 = line2;
    this.lowPrice = lowPrice;
    this.ltp = ltp;
    this.moreDetails = moreDetails;
    this.openPrice = openPrice;
    this.percentageText = percentageText;
    this.prevLowHighText = prevLowHighText;
    this.prevPrice = prevPrice;
    this.sellStock = sellStock;
    this.symbol = symbol;
    this.textHighLow = textHighLow;
    this.viewChart = viewChart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogEquityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root comes back unattached and gets no layout params built from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the call returns the inflated root itself rather than the
    // parent. Attaching is a separate step below, and it throws NullPointerException if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.bottom_dialog_equity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogEquityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block sends every failed lookup to the shared error path after it. id is
    // assigned before each search, so after the jump it still holds the id that failed.
    missingId: {
      id = R.id.btnLine;
      LinearLayout btnLine = ViewBindings.findChildViewById(rootView, id);
      if (btnLine == null) {
        break missingId;
      }

      // The id uses underscores (buy_stock) while the field is camelCase (buyStock). The lookup
      // goes by id, so the layout must keep exactly this id name.
      id = R.id.buy_stock;
      MaterialButton buyStock = ViewBindings.findChildViewById(rootView, id);
      if (buyStock == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.change;
      MaterialTextView change = ViewBindings.findChildViewById(rootView, id);
      if (change == null) {
        break missingId;
      }

      id = R.id.companyName;
      MaterialTextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.dataLine;
      LinearLayout dataLine = ViewBindings.findChildViewById(rootView, id);
      if (dataLine == null) {
        break missingId;
      }

      id = R.id.high_price;
      MaterialTextView highPrice = ViewBindings.findChildViewById(rootView, id);
      if (highPrice == null) {
        break missingId;
      }

      id = R.id.indicator;
      ImageView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // Lookup order decides which id is reported. If both line1 and line2 were missing, the
      // exception would name line1, because the search stops at the first null.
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

      id = R.id.low_price;
      MaterialTextView lowPrice = ViewBindings.findChildViewById(rootView, id);
      if (lowPrice == null) {
        break missingId;
      }

      id = R.id.ltp;
      MaterialTextView ltp = ViewBindings.findChildViewById(rootView, id);
      if (ltp == null) {
        break missingId;
      }

      id = R.id.more_details;
      MaterialTextView moreDetails = ViewBindings.findChildViewById(rootView, id);
      if (moreDetails == null) {
        break missingId;
      }

      id = R.id.open_price;
      MaterialTextView openPrice = ViewBindings.findChildViewById(rootView, id);
      if (openPrice == null) {
        break missingId;
      }

      id = R.id.percentage_text;
      MaterialTextView percentageText = ViewBindings.findChildViewById(rootView, id);
      if (percentageText == null) {
        break missingId;
      }

      id = R.id.prev_low_high_text;
      MaterialTextView prevLowHighText = ViewBindings.findChildViewById(rootView, id);
      if (prevLowHighText == null) {
        break missingId;
      }

      id = R.id.prev_price;
      MaterialTextView prevPrice = ViewBindings.findChildViewById(rootView, id);
      if (prevPrice == null) {
        break missingId;
      }

      id = R.id.sell_stock;
      MaterialButton sellStock = ViewBindings.findChildViewById(rootView, id);
      if (sellStock == null) {
        break missingId;
      }

      id = R.id.symbol;
      MaterialTextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      id = R.id.text_high_low;
      MaterialTextView textHighLow = ViewBindings.findChildViewById(rootView, id);
      if (textHighLow == null) {
        break missingId;
      }

      id = R.id.view_chart;
      MaterialTextView viewChart = ViewBindings.findChildViewById(rootView, id);
      if (viewChart == null) {
        break missingId;
      }

      // The cast expects the inflated root to be a RelativeLayout. A root of another type fails
      // with ClassCastException, and only after every child lookup has passed.
      return new BottomDialogEquityBinding((RelativeLayout) rootView, btnLine, buyStock, card,
          change, companyName, dataLine, highPrice, indicator, line1, line2, lowPrice, ltp,
          moreDetails, openPrice, percentageText, prevLowHighText, prevPrice, sellStock, symbol,
          textHighLow, viewChart);
    }
    // Runs only after a break. The message carries the full resource name of the missing id, so if
    // viewChart alone is absent the text ends in id/view_chart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
