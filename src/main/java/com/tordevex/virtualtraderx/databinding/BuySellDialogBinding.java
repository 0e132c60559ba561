/*
 * Turns the buy_sell_dialog layout into an object with one final, typed field for each of its
 * nineteen required views, so callers reach views without their own id lookups. Both inflate
 * overloads end in bind, and bind is the only caller of the private constructor, so every instance
 * has passed bind's checks. bind looks the ids up in a fixed order and either returns a fully
 * populated binding or throws, naming the first id it could not find. The fields never change
 * after construction.
 */
package com.tordevex.virtualtraderx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordevex.virtualtraderx.R;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.ncorti.slidetoact.SlideToActView;

public final class BuySellDialogBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the root view to RelativeLayout, so the layout's top
   * element must be that type or bind fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SlideToActView buySellBtn;

  @NonNull
  public final View buysellline;

  @NonNull
  public final MaterialTextView change;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final MaterialRadioButton intradayradio;

  @NonNull
  public final MaterialRadioButton limitOrder;

  @NonNull
  public final View lineBg;

  @NonNull
  public final MaterialRadioButton longtermradio;

  @NonNull
  public final MaterialTextView ltp;

  @NonNull
  public final MaterialRadioButton marketOrder;

  @NonNull
  public final RadioGroup orderTypeRadio;

  @NonNull
  public final MaterialTextView percentageText;

  @NonNull
  public final TextInputEditText price;

  @NonNull
  public final TextInputEditText quantity;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final MaterialTextView symbol;

  @NonNull
  public final MaterialTextView textCost;

  @NonNull
  public final MaterialTextView textCostText;

  @NonNull
  public final RadioGroup tradingTypeOrder;

  /**
   * Private, so instances come only from bind after each argument has been checked for null; the
   * references are stored with no further checks.
   */
  private BuySellDialogBinding(@NonNull RelativeLayout rootView, @NonNull SlideToActView buySellBtn,
      @NonNull View buysellline, @NonNull MaterialTextView change, @NonNull ImageView indicator,
      @NonNull MaterialRadioButton intradayradio, @NonNull MaterialRadioButton limitOrder,
      @NonNull View lineBg, @NonNull MaterialRadioButton longtermradio,
      @NonNull MaterialTextView ltp, @NonNull MaterialRadioButton marketOrder,
      @NonNull RadioGroup orderTypeRadio, @NonNull MaterialTextView percentageText,
      @NonNull TextInputEditText price, @NonNull TextInputEditText quantity,
      @NonNull ImageView refresh, @NonNull MaterialTextView symbol, @NonNull MaterialTextView textCost,
      @NonNull MaterialTextView textCostText, @NonNull RadioGroup tradingTypeOrder) {
    this.rootView = rootView;
    this.buySellBtn = buySellBtn;
    this.buysellline = buysellline;
    this.change = change;
    this.indicator = indicator;
    this.intradayradio = intradayradio;
    this.limitOrder = limitOrder;
    this.lineBg = lineBg;
    this.longtermradio = longtermradio;
    this.ltp = ltp;
    this.marketOrder = marketOrder;
    this.orderTypeRadio = orderTypeRadio;
    this.percentageText = percentageText;
    this.price = price;
    this.quantity = quantity;
    this.refresh = refresh;
    this.symbol = symbol;
    this.textCost = textCost;
    this.textCostText = textCostText;
    this.tradingTypeOrder = tradingTypeOrder;
  }

  /**
   * Returns the same view that was handed to bind; after the one-argument inflate it has no
   * parent, so the caller must place it in a dialog or container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuySellDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the layout is inflated without parent layout params and the
    // returned root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuySellDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // parent; attaching is done separately below, and bind still receives the right view.
    View root = inflater.inflate(R.layout.buy_sell_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Binding runs after the attach, so if a view is missing the exception is thrown while the
    // root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static BuySellDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is overwritten before each lookup, so at any break it holds exactly the id that
      // returned null. Example: with buy_sell_btn present and buysellline absent, the block exits
      // with id equal to R.id.buysellline and change and later ids are never searched.
      id = R.id.buy_sell_btn;
      SlideToActView buySellBtn = ViewBindings.findChildViewById(rootView, id);
      if (buySellBtn == null) {
        break missingId;
      }

      id = R.id.buysellline;
      View buysellline = ViewBindings.findChildViewById(rootView, id);
      if (buysellline == null) {
        break missingId;
      }

      id = R.id.change;
      MaterialTextView change = ViewBindings.findChildViewById(rootView, id);
      if (change == null) {
        break missingId;
      }

      id = R.id.indicator;
      ImageView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.intradayradio;
      MaterialRadioButton intradayradio = ViewBindings.findChildViewById(rootView, id);
      if (intradayradio == null) {
        break missingId;
      }

      id = R.id.limitOrder;
      MaterialRadioButton limitOrder = ViewBindings.findChildViewById(rootView, id);
      if (limitOrder == null) {
        break missingId;
      }

      id = R.id.line_bg;
      View lineBg = ViewBindings.findChildViewById(rootView, id);
      if (lineBg == null) {
        break missingId;
      }

      id = R.id.longtermradio;
      MaterialRadioButton longtermradio = ViewBindings.findChildViewById(rootView, id);
      if (longtermradio == null) {
        break missingId;
      }

      id = R.id.ltp;
      MaterialTextView ltp = ViewBindings.findChildViewById(rootView, id);
      if (ltp == null) {
        break missingId;
      }

      id = R.id.marketOrder;
      MaterialRadioButton marketOrder = ViewBindings.findChildViewById(rootView, id);
      if (marketOrder == null) {
        break missingId;
      }

      id = R.id.orderTypeRadio;
      RadioGroup orderTypeRadio = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeRadio == null) {
        break missingId;
      }

      id = R.id.percentage_text;
      MaterialTextView percentageText = ViewBindings.findChildViewById(rootView, id);
      if (percentageText == null) {
        break missingId;
      }

      id = R.id.price;
      TextInputEditText price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextInputEditText quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.symbol;
      MaterialTextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      id = R.id.text_cost;
      MaterialTextView textCost = ViewBindings.findChildViewById(rootView, id);
      if (textCost == null) {
        break missingId;
      }

      id = R.id.text_cost_text;
      MaterialTextView textCostText = ViewBindings.findChildViewById(rootView, id);
      if (textCostText == null) {
        break missingId;
      }

      id = R.id.tradingTypeOrder;
      RadioGroup tradingTypeOrder = ViewBindings.findChildViewById(rootView, id);
      if (tradingTypeOrder == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast comes last, so a missing view is
      // reported before a wrong root type.
      return new BuySellDialogBinding((RelativeLayout) rootView, buySellBtn, buysellline, change,
          indicator, intradayradio, limitOrder, lineBg, longtermradio, ltp, marketOrder,
          orderTypeRadio, percentageText, price, quantity, refresh, symbol, textCost, textCostText,
          tradingTypeOrder);
    }
    // Turns the numeric id into its package:type/entry resource name, so when price is absent the
    // message ends in id/price.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning null, which keeps its non-null result promise; a caller
    // that may lack one of these views must catch the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
