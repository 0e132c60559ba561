/*
 * Shows a bottom sheet for placing an equity buy or sell order and hands the finished request to
 * an EquityPlaceOrderListener. onCreateView fills the sheet from the EquityModel, computes the
 * estimated cost as quantity times LTP, and styles the sheet blue for buys or red for sells. It
 * also chooses, from pageType, between a plain buy/sell sheet and an add/exit sheet. The
 * slide-to-act control runs the validation, maps the radio choices to string codes, builds a
 * BuyOrderRequest or SellOrderRequest and dismisses the sheet. Exit sheets share the held quantity
 * through the static Helper.staticSellQty, which must be set before the sheet opens.
 */
package com.tordevex.virtualtraderx.customcomponent;

import android.app.Dialog;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordevex.virtualtraderx.R;
import com.tordevex.virtualtraderx.listeners.EquityPlaceOrderListener;
import com.tordevex.virtualtraderx.models.EquityModel;
import com.tordevex.virtualtraderx.models.network.request.BuyOrderRequest;
import com.tordevex.virtualtraderx.models.network.request.SellOrderRequest;
import com.tordevex.virtualtraderx.utils.Helper;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.ncorti.slidetoact.SlideToActView;

import java.text.DecimalFormat;
import java.util.Objects;

/**
 * All state comes in through constructor fields and never through an arguments Bundle, so an
 * instance the system recreates through the no-argument constructor has no model.
 */
public class BuySellDialog extends BottomSheetDialogFragment {
    EquityModel equityModel;
    boolean isBuy;
    EquityPlaceOrderListener equityPlaceOrderListener;
    /**
     * 0 gives the "SWIPE TO BUY"/"SWIPE TO SELL" labels and hides the long-term choice on sells;
     * any other value gives "SWIPE TO ADD"/"SWIPE TO EXIT" and turns on the held-quantity cap for
     * sells.
     */
    int pageType;
    /**
     * Matched case-insensitively against "CNC" and "MIS" to preselect the product radio; null
     * preselects nothing but still makes the exit cap apply.
     */
    String isMisOrCNC = null;
    private ProgressBar progress;

    public BuySellDialog(EquityModel equityModel, boolean isBuy, EquityPlaceOrderListener equityPlaceOrderListener, int pageType) {
        this.equityModel = equityModel;
        this.isBuy = isBuy;
        this.equityPlaceOrderListener = equityPlaceOrderListener;
        this.pageType = pageType;

    }

    /**
     * Same as the four-argument constructor, but also fixes the product type, which drives both
     * the radio preselection and the exit quantity cap.
     */
    public BuySellDialog(EquityModel equityModel, boolean isBuy, EquityPlaceOrderListener equityPlaceOrderListener, int pageType, String isMisOrCNC) {
        this.equityModel = equityModel;
        this.isBuy = isBuy;
        this.equityPlaceOrderListener = equityPlaceOrderListener;
        this.pageType = pageType;
        this.isMisOrCNC = isMisOrCNC;
    }

    /**
     * Used when the system recreates the sheet; without its model it closes itself.
     */
    public BuySellDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreateView dereferences equityModel without any check, so this is the only guard
        // against a recreated, model-less sheet.
        if (equityModel == null) dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.buy_sell_dialog, container, false);
        SlideToActView buy_stock;
        buy_stock = v.findViewById(R.id.buy_sell_btn);
        View line = v.findViewById(R.id.buysellline);
        View line_bg = v.findViewById(R.id.line_bg);
        RadioButton intradayradio = v.findViewById(R.id.intradayradio);
        RadioButton longtermradio = v.findViewById(R.id.longtermradio);

        RadioGroup tradingType = v.findViewById(R.id.tradingTypeOrder);
        RadioGroup orderTypeRadio = v.findViewById(R.id.orderTypeRadio);
        RadioButton marketOrder = v.findViewById(R.id.marketOrder);
        RadioButton limitOrder = v.findViewById(R.id.limitOrder);
        MaterialTextView symbol = v.findViewById(R.id.symbol);
        MaterialTextView ltp = v.findViewById(R.id.ltp);
        MaterialTextView change = v.findViewById(R.id.change);
        TextInputEditText quantity = v.findViewById(R.id.quantity);
        ImageView refresh = v.findViewById(R.id.refresh);
        TextInputEditText price = v.findViewById(R.id.price);
        MaterialTextView percentage = v.findViewById(R.id.percentage_text);
        ImageView indicator = v.findViewById(R.id.indicator);



        symbol.setText(equityModel.getSymbol());
        // The model holds these as strings; a non-numeric value throws NumberFormatException here
        // and the view is never built.
        double calucatedPercentage = Double.parseDouble(equityModel.getPercentageChange());
        double changeDigit = Double.parseDouble(equityModel.getChange());

        // Two fixed decimals, e.g. 1.5 becomes "1.50" and -0.456 becomes "-0.46", giving the label
        // "(-0.46%)".
        DecimalFormat inrFormat = new DecimalFormat("0.00");

        String percentageText = String.format("%s%%", inrFormat.format(calucatedPercentage));
        MaterialTextView text_cost = v.findViewById(R.id.text_cost);
        percentage.setText("(" + percentageText + ")");
        change.setText(String.format("%s", inrFormat.format(changeDigit)));
        // The price field starts at LTP so that a market order, which disables the field, still
        // shows the price it will use.
        price.setText(equityModel.getLtp());
        ltp.setText(equityModel.getLtp());

        // The cost is recomputed only when the quantity field loses focus, so typing alone does
        // not update it.
        quantity.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (quantity.getText().toString().isEmpty()) {
                        text_cost.setText("0.00");
                    } else {
                        long qty = Long.parseLong(quantity.getText().toString());
                        // The cost always uses the model's LTP, not a typed limit price: qty 10 at
                        // LTP "250.5" gives 2505.0, which is formatted through
                        // Helper.getINRFormatValue.
                        double totalAmt = qty * Double.parseDouble(equityModel.getLtp());
                        text_cost.setText(Helper.getINRFormatValue(String.valueOf(totalAmt)));
                    }
                }
            }
        });

        refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the focus listener, a failed parse here (for example a quantity too large
                // for a long) falls back to "0.00" instead of throwing.
                try {
                    if (quantity.getText().toString().isEmpty()) {
                        text_cost.setText("0.00");
                    } else {
                        long qty = Long.parseLong(quantity.getText().toString());
                        double totalAmt = qty * Double.parseDouble(equityModel.getLtp());
                        text_cost.setText(Helper.getINRFormatValue(String.valueOf(totalAmt)));
                    }
                } catch (Exception e) {
                    text_cost.setText("0.00");

                }
            }
        });
        // Each failed check below resets the slider, so the user can correct the field and swipe
        // again; only a fully valid swipe builds a request.
        buy_stock.setOnSlideCompleteListener(new SlideToActView.OnSlideCompleteListener() {
            @Override
            public void onSlideComplete(@NonNull SlideToActView slideToActView) {

                if (Objects.requireNonNull(price.getText()).toString().isEmpty()) {

                    Toast.makeText(getContext(), "Please Enter Price", Toast.LENGTH_SHORT).show();
                    buy_stock.resetSlider();
                    return;
                }
                if (Objects.requireNonNull(quantity.getText()).toString().isEmpty()) {

                    Toast.makeText(getContext(), "Please Enter Quantity", Toast.LENGTH_SHORT).show();
                    buy_stock.resetSlider();
                    return;
                }
                // -1 is RadioGroup's value when no button in the group is checked.
                int tradeType = tradingType.getCheckedRadioButtonId();
                if (tradeType == -1) {
                    Toast.makeText(getContext(), "Please Select Order Type", Toast.LENGTH_SHORT).show();
                    buy_stock.resetSlider();
                    return;
                }
                // A market order ignores the price field and sends LTP; only a checked limit
                // button sends the typed price, with order type code "0" instead of "1".
                String pricePlace = equityModel.getLtp();
                String orderTypeStr = "1";
                if (orderTypeRadio.getCheckedRadioButtonId() == R.id.limitOrder) {
                    pricePlace = Objects.requireNonNull(price.getText()).toString();
                    orderTypeStr = "0";
                }
                // Only the intraday button gives "1"; the long-term button gives "0".
                String tradeTypeStr = "0";
                if (tradeType == R.id.intradayradio) {
                    tradeTypeStr = "1";
                }
                String orderSideStr = "0";
                if (isBuy) {
                    orderSideStr = "1";
                }

                // The quantity text is passed through unparsed, and LTP is sent alongside the
                // chosen price.
                if (isBuy) {
                    BuyOrderRequest buyOrderRequest = new BuyOrderRequest(
                            equityModel.getSymbol(),
                            equityModel.getExchange(),
                            pricePlace,
                            quantity.getText().toString(),
                            equityModel.getLtp(),
                            "1",
                            tradeTypeStr,
                            orderSideStr, orderTypeStr);
                    equityPlaceOrderListener.onPlaceBuyEquity(buyOrderRequest);
                } else {
                    SellOrderRequest sellOrderRequest = new SellOrderRequest(
                            equityModel.getSymbol(),
                            equityModel.getExchange(),
                            pricePlace,
                            quantity.getText().toString(),
                            equityModel.getLtp(),
                            "1",
                            tradeTypeStr,
                            orderSideStr, orderTypeStr);
                    equityPlaceOrderListener.onPlaceSellEquity(sellOrderRequest);
                }
                // The sheet closes right after handing the request to the listener, whatever the
                // listener does with it.
                dismiss();
            }
        });

        // Both branches reset the price to LTP, so switching order type discards any typed limit
        // price; market also locks the field.
        orderTypeRadio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.marketOrder) {
                    price.setEnabled(false);
                    price.setText(equityModel.getLtp());
                } else {
                    price.setEnabled(true);
                    price.setText(equityModel.getLtp());
                }
            }
        });

        // The sign is read from the raw string, so "0.00" counts as a rise and is shown with the
        // up arrow in green.
        if (!equityModel.getPercentageChange().contains("-")) {
            indicator.setImageResource(R.drawable.baseline_arrow_drop_up_24);
            percentage.setTextColor(getResources().getColor(R.color.green_color_light));
        } else {
            indicator.setImageResource(R.drawable.baseline_arrow_drop_down_24);
            percentage.setTextColor(getResources().getColor(R.color.red_color));
        }
        // Buys tint every radio, the divider lines and the slider in the primary blue.
        if (isBuy) {
            int color = getResources().getColor(R.color.blue_primary_day);
            ColorStateList colorStateList = ColorStateList.valueOf(color);

            intradayradio.setButtonTintList(colorStateList);
            longtermradio.setButtonTintList(colorStateList);

            line.setBackgroundColor(color);
            line_bg.setBackgroundColor(color);
            buy_stock.setOuterColor(color);

            marketOrder.setButtonTintList(colorStateList);
            limitOrder.setButtonTintList(colorStateList);
            buy_stock.setSliderIcon(R.drawable.baseline_keyboard_arrow_right_24);

            if (pageType == 0)
                buy_stock.setText("SWIPE TO BUY");
            else
                buy_stock.setText("SWIPE TO ADD");


        } else {
            int color = getResources().getColor(R.color.red_color);
            ColorStateList colorStateList = ColorStateList.valueOf(color);

            intradayradio.setButtonTintList(colorStateList);
            marketOrder.setButtonTintList(colorStateList);
            limitOrder.setButtonTintList(colorStateList);
            longtermradio.setButtonTintList(colorStateList);

            line.setBackgroundColor(color);
            line_bg.setBackgroundColor(color);
            buy_stock.setOuterColor(color);

            buy_stock.setSliderIcon(R.drawable.baseline_keyboard_arrow_right_red);

            // A plain sell hides long-term and forces intraday, so tradingType is never unchecked
            // at swipe time on this page.
            if (pageType == 0) {
                longtermradio.setVisibility(View.GONE);
                intradayradio.setChecked(true);
                buy_stock.setText("SWIPE TO SELL");
            } else {
                // Exit page: the quantity is capped live at the held quantity from
                // Helper.staticSellQty.
                quantity.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                        // Exiting a delivery position cannot exceed the held quantity
                        if(!quantity.getText().toString().isEmpty()) {
                            if (isMisOrCNC == null || isMisOrCNC.equalsIgnoreCase("CNC")) {
                                if(Double.parseDouble(Helper.staticSellQty) < Double.parseDouble(quantity.getText().toString())){
                                    // Rewriting the text fires this watcher again, but the new
                                    // value equals the cap, so the second pass changes nothing.
                                    // For example, with a held quantity of "20", typing 25 snaps
                                    // back to 20.
                                    quantity.setText(Helper.staticSellQty);

                                }
                            }
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

                // The filter is installed before the prefill below, so the prefilled held quantity
                // is set with the filter already in place.
                quantity.setFilters(new InputFilter[] {
                        new MaxValueFilter(1000, quantity)
                });

                // Prefills the full held quantity, which also fires the watcher above.
                quantity.setText(Helper.staticSellQty);

                buy_stock.setText("SWIPE TO EXIT");
            }
        }

        // Shows the initial cost for any prefilled quantity; an empty or non-integer field makes
        // the parse throw, and the empty catch leaves text_cost as it was.
        try {
            long qty = Long.parseLong(quantity.getText().toString());
            double totalAmt = qty * Double.parseDouble(equityModel.getLtp());
            text_cost.setText(Helper.getINRFormatValue(String.valueOf(totalAmt)));
        } catch (Exception e) {
        }

        // Runs after the sell-page setup, so a given product type overrides the intraday default
        // that the plain sell page checks.
        if(isMisOrCNC != null){
            if(isMisOrCNC.equalsIgnoreCase("CNC")){
                longtermradio.setChecked(true);
            }
            if(isMisOrCNC.equalsIgnoreCase("MIS")){
                intradayradio.setChecked(true);
            }
        }

        return v;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new BottomSheetDialog(requireContext(), getTheme());
    }
}
