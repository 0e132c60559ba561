/*
 * Wraps the bottom_dialog_fando layout, whose root is a RelativeLayout, and keeps typed references
 * to twenty-six child views. These include fifteen MaterialTextViews, four LinearLayouts, two
 * MaterialButtons, a card, a ProgressBar, an ImageView and two plain View elements. Both inflate
 * overloads pass the inflated root to bind. bind checks the children one by one in declaration
 * order and either builds the holder or throws naming the first child it could not find, so a
 * returned binding always has every field set.
 */
package com.tordevex.virtualtraderx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordevex.virtualtraderx.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class BottomDialogFandoBinding implements ViewBinding {
  /**
   * Private and read through getRoot, which returns it typed as RelativeLayout rather than the
   * plain View of the interface.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView ask;

  @NonNull
  public final MaterialTextView askQty;

  @NonNull
  public final MaterialTextView bid;

  @NonNull
  public final MaterialTextView bidQty;

  @NonNull
  public final LinearLayout btnLine;

  @NonNull
  public final MaterialButton buyStock;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final MaterialTextView change;

  @NonNull
  public final MaterialTextView changeInOi;

  @NonNull
  public final MaterialTextView companyName;

  @NonNull
  public final LinearLayout dataLine;

  @NonNull
  public final LinearLayout dataLine2;

  @NonNull
  public final LinearLayout dataLine3;

  /**
   * fandoprogress is the only ProgressBar in this binding; its field type comes from the lookup in
   * bind, and a view of another class under that id would fail that assignment.
   */
  @NonNull
  public final ProgressBar fandoprogress;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final MaterialTextView iv;

  /**
   * line1 and line2 are untyped View references, so setting text or images on them would need a
   * cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final MaterialTextView ltp;

  @NonNull
  public final MaterialTextView oi;

  @NonNull
  public final MaterialTextView percentageText;

  @NonNull
  public final MaterialButton sellStock;

  @NonNull
  public final MaterialTextView strikePrice;

  @NonNull
  public final MaterialTextView symbol;

  @NonNull
  public final MaterialTextView textHighLow;

  @NonNull
  public final MaterialTextView volume;

  /**
   * Private, so bind is the single way to create an instance, and it reaches this call only when
   * all twenty-six lookups are non-null.
   */
  private BottomDialogFandoBinding(@NonNull RelativeLayout rootView, @NonNull MaterialTextView ask,
      @NonNull MaterialTextView askQty, @NonNull MaterialTextView bid, @NonNull MaterialTextView bidQty,
      @NonNull LinearLayout btnLine, @NonNull MaterialButton buyStock,
      @NonNull MaterialCardView card, @NonNull MaterialTextView change,
      @NonNull MaterialTextView changeInOi, @NonNull MaterialTextView companyName,
      @NonNull LinearLayout dataLine, @NonNull LinearLayout dataLine2,
      @NonNull LinearLayout dataLine3, @NonNull ProgressBar fandoprogress,
      @NonNull ImageView indicator, @NonNull MaterialTextView iv, @NonNull View line1,
      @NonNull View line2, @NonNull MaterialTextView ltp, @NonNull MaterialTextView oi,
      @NonNull MaterialTextView percentageText, @NonNull MaterialButton sellStock,
      @NonNull MaterialTextView strikePrice, @NonNull MaterialTextView symbol,
      @NonNull MaterialTextView textHighLow, @NonNull MaterialTextView volume) {
    this.rootView = rootView;
    this.ask = ask;
    this.askQty = askQty;
    this.bid = bid;
    this.bidQty = bidQty;
    this.btnLine = btnLine;
    this.buyStock = buyStock;
    this.card = card;
    this.change = change;
    this.changeInOi = changeInOi;
    this.companyName = companyName;
    this.dataLine = dataLine;
    this.dataLine2 = dataLine2;
    this.dataLine3 = dataLine3;
    this.fandoprogress = fandoprogress;
    this.indicator = indicator;
    this.iv = iv;
    this.line1 = line1;
    this.line2 = line2;
    this.ltp = ltp;
    this.oi = oi;
    this.percentageText = percentageText;
    this.sellStock = sellStock;
    this.strikePrice = strikePrice;
    this.symbol = symbol;
    this.textHighLow = textHighLow;
    this.volume = volume;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogFandoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The root is returned detached and gets no
    // layout params built from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogFandoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the inflater returns the new root, not the parent, while the parent
    // can still shape its layout params. The optional addView that follows throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.bottom_dialog_fando, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogFandoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup break to one shared error path. id is always
    // assigned just before a search, so it still names the failing view after the break.
    missingId: {
      id = R.id.ask;
      MaterialTextView ask = ViewBindings.findChildViewById(rootView, id);
      if (ask == null) {
        break missingId;
      }

      // The resource id is snake_case (ask_qty) while the field is askQty. Only the id matters for
      // the lookup, so the layout must define exactly this name.
      id = R.id.ask_qty;
      MaterialTextView askQty = ViewBindings.findChildViewById(rootView, id);
      if (askQty == null) {
        break missingId;
      }

      id = R.id.bid;
      MaterialTextView bid = ViewBindings.findChildViewById(rootView, id);
      if (bid == null) {
        break missingId;
      }

      id = R.id.bid_qty;
      MaterialTextView bidQty = ViewBindings.findChildViewById(rootView, id);
      if (bidQty == null) {
        break missingId;
      }

      id = R.id.btnLine;
      LinearLayout btnLine = ViewBindings.findChildViewById(rootView, id);
      if (btnLine == null) {
        break missingId;
      }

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

      id = R.id.change_in_oi;
      MaterialTextView changeInOi = ViewBindings.findChildViewById(rootView, id);
      if (changeInOi == null) {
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

      id = R.id.dataLine2;
      LinearLayout dataLine2 = ViewBindings.findChildViewById(rootView, id);
      if (dataLine2 == null) {
        break missingId;
      }

      id = R.id.dataLine3;
      LinearLayout dataLine3 = ViewBindings.findChildViewById(rootView, id);
      if (dataLine3 == null) {
        break missingId;
      }

      // Lookups stop at the first null. If fandoprogress, the fourteenth of twenty-six, is
      // missing, the remaining twelve are never searched and the error names fandoprogress, even
      // if later views are also absent.
      id = R.id.fandoprogress;
      ProgressBar fandoprogress = ViewBindings.findChildViewById(rootView, id);
      if (fandoprogress == null) {
        break missingId;
      }

      id = R.id.indicator;
      ImageView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv;
      MaterialTextView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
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

      id = R.id.ltp;
      MaterialTextView ltp = ViewBindings.findChildViewById(rootView, id);
      if (ltp == null) {
        break missingId;
      }

      id = R.id.oi;
      MaterialTextView oi = ViewBindings.findChildViewById(rootView, id);
      if (oi == null) {
        break missingId;
      }

      id = R.id.percentage_text;
      MaterialTextView percentageText = ViewBindings.findChildViewById(rootView, id);
      if (percentageText == null) {
        break missingId;
      }

      id = R.id.sell_stock;
      MaterialButton sellStock = ViewBindings.findChildViewById(rootView, id);
      if (sellStock == null) {
        break missingId;
      }

      id = R.id.strike_price;
      MaterialTextView strikePrice = ViewBindings.findChildViewById(rootView, id);
      if (strikePrice == null) {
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

      id = R.id.volume;
      MaterialTextView volume = ViewBindings.findChildViewById(rootView, id);
      if (volume == null) {
        break missingId;
      }

      // The constructor call casts rootView to RelativeLayout. A layout whose root is another type
      // passes every child check and then throws ClassCastException here.
      return new BottomDialogFandoBinding((RelativeLayout) rootView, ask, askQty, bid, bidQty,
          btnLine, buyStock, card, change, changeInOi, companyName, dataLine, dataLine2, dataLine3,
          fandoprogress, indicator, iv, line1, line2, ltp, oi, percentageText, sellStock,
          strikePrice, symbol, textHighLow, volume);
    }
    // Reached only by a break. getResourceName converts the numeric id into its package:type/entry
    // string, so a missing volume view yields a message ending in id/volume.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
