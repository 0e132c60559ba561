/*
 * Wraps the buy_sell_dialog_fando layout as an object holding final references to its nineteen
 * required views, among them lotSizeText alongside the price, quantity and radio views. Callers
 * get an instance either by inflating the layout through one of two inflate overloads or by
 * handing an existing root to bind; both paths end in bind, the sole caller of the private
 * constructor. bind checks each id in a fixed sequence and throws for the first absent view, so a
 * returned binding never holds a null field.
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

public final class BuySellDialogFandoBinding implements ViewBinding {
  /**
   * bind casts the supplied view to RelativeLayout only after all lookups pass, so the layout's
   * top element must be of that type.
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
  public final View lineBg;

  @NonNull
  public final MaterialRadioButton longtermradio;

  @NonNull
  public final MaterialTextView lotSizeText;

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
   * Reachable only from bind, which has already null-checked every argument; it copies the
   * references and does nothing else.
   */
  private BuySellDialogFandoBinding(@NonNull RelativeLayout rootView,
      @NonNull SlideToActView buySellBtn, @NonNull View buysellline,
      @NonNull MaterialTextView change, @NonNull ImageView indicator,
      @NonNull MaterialRadioButton intradayradio, @NonNull View lineBg,
      @NonNull MaterialRadioButton longtermradio, @NonNull MaterialTextView lotSizeText,
      @NonNull MaterialTextView ltp, @NonNull MaterialRadioButton marketOrder,
      @NonNull RadioGroup orderTypeRadio, @NonNull MaterialTextView percentageText,
      @NonNull TextInputEditText price, @NonNull TextInputEditText quantity,
      @NonNull ImageView refresh, @NonNull MaterialTextView symbol,
      @NonNull MaterialTextView textCost, @NonNull MaterialTextView textCostText,
      @NonNull RadioGroup tradingTypeOrder) {
    this.rootView = rootView;
    this.buySellBtn = buySellBtn;
    this.buysellline = buysellline;
    this.change = change;
    this.indicator = indicator;
    this.intradayradio = intradayradio;
    this.lineBg = lineBg;
    this.longtermradio = longtermradio;
    this.lotSizeText = lotSizeText;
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
   * Returns the view passed to bind, which is the inflated layout root, not parent, even when the
   * root was attached to parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuySellDialogFandoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no parent layout params and must be
    // placed by the caller.
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params for the inflated root; attachToParent decides whether the root
   * is also added to parent.
   */
  @NonNull
  public static BuySellDialogFandoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the layout's root; with true it would
    // return parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.buy_sell_dialog_fando, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    // Runs after any attach, so a failed lookup leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static BuySellDialogFandoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each lookup first records its id, so a break leaves id naming the view that was not found.
      // Example: if lot_size_text is absent while earlier ids resolve, id ends as
      // R.id.lot_size_text and ltp onward are not searched.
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

      id = R.id.lot_size_text;
      MaterialTextView lotSizeText = ViewBindings.findChildViewById(rootView, id);
      if (lotSizeText == null) {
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

      // Only reached with all nineteen views found; argument order must match the constructor's
      // parameter order, since several parameters share a type.
      return new BuySellDialogFandoBinding((RelativeLayout) rootView, buySellBtn, buysellline,
          change, indicator, intradayradio, lineBg, longtermradio, lotSizeText, ltp, marketOrder,
          orderTypeRadio, percentageText, price, quantity, refresh, symbol, textCost, textCostText,
          tradingTypeOrder);
    }
    // getResourceName gives the package:type/entry form, so a missing quantity view yields a
    // message ending in id/quantity.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps bind from returning null; a root lacking any listed view cannot be bound
    // at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
