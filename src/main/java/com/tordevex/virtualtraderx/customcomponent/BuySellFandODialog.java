/*
 * Shows a bottom sheet for placing a futures-and-options buy or sell order and passes the request
 * to a FandOPlaceOrderListener. onCreateView fills the sheet from a FutureAndOptionModel and the
 * lot size given by the caller. Quantity is entered in lots, so both the cost estimate and the
 * quantity sent in the order are multiplied by lotSize. The slide control validates the price,
 * quantity and trade type, maps the radio choices to string codes, builds a BuyOrderRequestFandO
 * or SellOrderRequestFandO with contract details (name, CE/PE, expiry, strike) and dismisses the
 * sheet.
 */
package com.tordevex.virtualtraderx.customcomponent;

import android.app.Dialog;
import android.content.res.ColorStateList;
import android.os.Bundle;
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
import com.tordevex.virtualtraderx.listeners.FandOPlaceOrderListener;
import com.tordevex.virtualtraderx.models.FutureAndOptionModel;
import com.tordevex.virtualtraderx.models.network.request.BuyOrderRequestFandO;
import com.tordevex.virtualtraderx.models.network.request.SellOrderRequestFandO;
import com.tordevex.virtualtraderx.utils.Helper;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.ncorti.slidetoact.SlideToActView;

import java.text.DecimalFormat;
import java.util.Objects;

/**
 * As with the equity sheet, all state is held in fields set by the constructors, so a recreated
 * instance starts without a model or lot size.
 */
public class BuySellFandODialog extends BottomSheetDialogFragment {
    FutureAndOptionModel equityModel;
    boolean isBuy;
    FandOPlaceOrderListener fandOPlaceOrderListener;
    /**
     * 0 gives the "SWIPE TO BUY"/"SWIPE TO SELL" labels; any other value gives "SWIPE TO
     * ADD"/"SWIPE TO EXIT". No other behaviour depends on it here.
     */
    int pageType;
    /**
     * Units per lot; every quantity typed into the sheet is multiplied by this value.
     */
    long lotSize;
    /**
     * Matched case-insensitively against "CNC" and "MIS" only to preselect the product radio;
     * unlike the equity sheet, it never caps the quantity.
     */
    String isMisOrCNC;
    private ProgressBar progress;

    public BuySellFandODialog(FutureAndOptionModel equityModel, boolean isBuy, FandOPlaceOrderListener fandOPlaceOrderListener, int pageType, long lotSize) {
        this.equityModel = equityModel;
        this.isBuy = isBuy;
        this.fandOPlaceOrderListener = fandOPlaceOrderListener;
        this.pageType = pageType;
        this.lotSize = lotSize;
    }
    /**
     * Same as the five-argument constructor, plus the product type used for the radio
     * preselection.
     */
    public BuySellFandODialog(FutureAndOptionModel equityModel, boolean isBuy, FandOPlaceOrderListener fandOPlaceOrderListener, int pageType, long lotSize, String isMisOrCNC) {
        this.equityModel = equityModel;
        this.isBuy = isBuy;
        this.fandOPlaceOrderListener = fandOPlaceOrderListener;
        this.pageType = pageType;
        this.lotSize = lotSize;
        this.isMisOrCNC = isMisOrCNC;
    }

    /**
     * Used when the system recreates the sheet; without its model it closes itself.
     */
    public BuySellFandODialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreateView reads equityModel without a null check, so this guard is what stops a
        // recreated sheet from building its view.
        if (equityModel == null) dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.buy_sell_dialog_fando, container, false);
        SlideToActView buy_stock;
        buy_stock = v.findViewById(R.id.buy_sell_btn);
        View line = v.findViewById(R.id.buysellline);
        View line_bg = v.findViewById(R.id.line_bg);
        RadioButton intradayradio = v.findViewById(R.id.intradayradio);
        RadioButton longtermradio = v.findViewById(R.id.longtermradio);
        RadioGroup tradingType = v.findViewById(R.id.tradingTypeOrder);
        RadioGroup orderTypeRadio = v.findViewById(R.id.orderTypeRadio);
        RadioButton marketOrder = v.findViewById(R.id.marketOrder);
        MaterialTextView symbol = v.findViewById(R.id.symbol);
        MaterialTextView lotsizeText = v.findViewById(R.id.lot_size_text);
        MaterialTextView costtext = v.findViewById(R.id.text_cost_text);
        ImageView refresh = v.findViewById(R.id.refresh);
        MaterialTextView text_cost = v.findViewById(R.id.text_cost);
        MaterialTextView ltp = v.findViewById(R.id.ltp);
        MaterialTextView change = v.findViewById(R.id.change);
        TextInputEditText quantity = v.findViewById(R.id.quantity);
        TextInputEditText price = v.findViewById(R.id.price);
        MaterialTextView percentage = v.findViewById(R.id.percentage_text);
        ImageView indicator = v.findViewById(R.id.indicator);



        symbol.setText(equityModel.getSymbolName());
        // Unlike the equity dialog, the percentage arrives as a double, while the change is still
        // a string and is parsed where the change text is set.
        double calucatedPercentage = equityModel.getCalucatedPercentage();
        // Parsing this string can throw NumberFormatException if the change is not numeric.
        String changeDigit = equityModel.getChange();

        DecimalFormat inrFormat = new DecimalFormat("0.00");

        String percentageText = String.format("%s%%", inrFormat.format(calucatedPercentage));

        percentage.setText("(" + percentageText + ")");
        change.setText(String.format("%s", inrFormat.format(Double.parseDouble(changeDigit))));
        price.setText(equityModel.getLtp());
        ltp.setText(equityModel.getLtp());
        // Shows the lot size so the user knows the quantity field counts lots, not units.
        lotsizeText.setText("LOT SIZE : "+ lotSize);

        quantity.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus){
                    if(quantity.getText().toString().isEmpty()){
                        text_cost.setText("0.00");
                    }else{
                        long qty = Long.parseLong(quantity.getText().toString());
                        // Example: 3 lots with lotSize 50 at LTP "120" gives 3 × 50 × 120 =
                        // 18000.0, which is then formatted through Helper.getINRFormatValue. The
                        // long product qty * lotSize is computed before it is widened to double.
                        double totalAmt =  qty * lotSize * Double.parseDouble(equityModel.getLtp());
                        text_cost.setText(Helper.getINRFormatValue(String.valueOf(totalAmt)));
                    }
                }
            }
        });

        // Same recomputation as the focus listener, triggered on demand instead of when focus
        // leaves the field.
        refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(quantity.getText().toString().isEmpty()){
                    text_cost.setText("0.00");
                }else{
                    long qty = Long.parseLong(quantity.getText().toString());
                    double totalAmt =  qty * lotSize * Double.parseDouble(equityModel.getLtp());
                    text_cost.setText(Helper.getINRFormatValue(String.valueOf(totalAmt)));
                }
            }
        });
        // Validates in a fixed order (price, quantity, trade type) and resets the slider on each
        // failure so the swipe can be retried.
        buy_stock.setOnSlideCompleteListener(new SlideToActView.OnSlideCompleteListener() {
            @Override
            public void onSlideComplete(@NonNull SlideToActView slideToActView) {

                if(Objects.requireNonNull(price.getText()).toString().isEmpty()){
                    Toast.makeText(getContext(),"Please Enter Price", Toast.LENGTH_SHORT).show();
                    buy_stock.resetSlider();
                    return;
                }
                if(Objects.requireNonNull(quantity.getText()).toString().isEmpty()){
                    Toast.makeText(getContext(),"Please Enter Quantity", Toast.LENGTH_SHORT).show();
                    buy_stock.resetSlider();
                    return;
                }
                int tradeType = tradingType.getCheckedRadioButtonId();
                if(tradeType == -1){
                    Toast.makeText(getContext(),"Please Select Order Type", Toast.LENGTH_SHORT).show();
                    buy_stock.resetSlider();
                    return;
                }
                // A market order sends LTP with order type code "1"; only a checked limit button
                // sends the typed price with code "0".
                String pricePlace =  equityModel.getLtp();
                String orderTypeStr = "1";
                if(orderTypeRadio.getCheckedRadioButtonId() == R.id.limitOrder){
                    pricePlace = Objects.requireNonNull(price.getText()).toString();
                    orderTypeStr = "0";
                }
                // Intraday maps to "1"; anything else, i.e. long-term, maps to "0".
                String tradeTypeStr = "0";
                if(tradeType == R.id.intradayradio){
                    tradeTypeStr = "1";
                }
                String orderSideStr = "0";
                if(isBuy){
                    orderSideStr = "1";
                }

                // Quantity is entered in lots; the order carries the unit count
                if(isBuy){
                    BuyOrderRequestFandO buyOrderRequest = new BuyOrderRequestFandO(
                            equityModel.getSymbol(),
                            equityModel.getExchange(),
                            pricePlace,
                            String.valueOf(Long.parseLong(quantity.getText().toString()) * lotSize ),
                            equityModel.getLtp(),
                            "0",
                            tradeTypeStr,
                            orderSideStr, orderTypeStr,
                            equityModel.getSymbolName(),
                            equityModel.getCeOrPE(),
                            equityModel.getExpiryDate(),
                            equityModel.getStrike_price()
                    );
                    fandOPlaceOrderListener.onPlaceBuyFandO(buyOrderRequest);
                }else{
                    SellOrderRequestFandO sellOrderRequest = new SellOrderRequestFandO(
                            equityModel.getSymbol(),
                            equityModel.getExchange(),
                            pricePlace,
                            String.valueOf(Long.parseLong(quantity.getText().toString()) * lotSize ),
                            equityModel.getLtp(),
                            "0",
                            tradeTypeStr,
                            orderSideStr, orderTypeStr,
                            equityModel.getSymbolName(),
                            equityModel.getCeOrPE(),
                            equityModel.getExpiryDate(),
                            equityModel.getStrike_price()
                    );
                    fandOPlaceOrderListener.onPlaceSellFandO(sellOrderRequest);
                }


                // Closes the sheet right after calling the listener, whatever the listener does
                // with the request.
                dismiss();
            }
        });

        // Either choice restores LTP in the price field; market also disables editing, so only a
        // limit order keeps a typed price.
        orderTypeRadio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.marketOrder){
                    price.setEnabled(false);
                    price.setText(equityModel.getLtp());
                } else {
                    price.setEnabled(true);
                    price.setText(equityModel.getLtp());
                }
            }
        });

        // Uses the numeric percentage, so exactly 0 shows the down arrow in red, unlike the equity
        // sheet, which treats zero as a rise.
        if(equityModel.getCalucatedPercentage() > 0){
            indicator.setImageResource(R.drawable.baseline_arrow_drop_up_24);
            percentage.setTextColor(getResources().getColor(R.color.green_color_light));
        } else {
            indicator.setImageResource(R.drawable.baseline_arrow_drop_down_24);
            percentage.setTextColor(getResources().getColor(R.color.red_color));
        }
        // Buys tint the radios, divider lines and slider in the primary blue.
        if (isBuy) {
            int color = getResources().getColor(R.color.blue_primary_day);
            ColorStateList colorStateList = ColorStateList.valueOf(color);

            intradayradio.setButtonTintList(colorStateList);
            longtermradio.setButtonTintList(colorStateList);

            line.setBackgroundColor(color);
            line_bg.setBackgroundColor(color);
            buy_stock.setOuterColor(color);

            marketOrder.setButtonTintList(colorStateList);
            buy_stock.setSliderIcon(R.drawable.baseline_keyboard_arrow_right_24);

            if(pageType == 0)
                buy_stock.setText("SWIPE TO BUY");
            else
                buy_stock.setText("SWIPE TO ADD");


        } else {
            // Sells use red throughout. No radio is hidden or pre-checked here, so the trade type
            // must be chosen or preselected from isMisOrCNC.
            int color = getResources().getColor(R.color.red_color);
            ColorStateList colorStateList = ColorStateList.valueOf(color);

            intradayradio.setButtonTintList(colorStateList);
            marketOrder.setButtonTintList(colorStateList);
            longtermradio.setButtonTintList(colorStateList);

            line.setBackgroundColor(color);
            line_bg.setBackgroundColor(color);
            buy_stock.setOuterColor(color);

            buy_stock.setSliderIcon(R.drawable.baseline_keyboard_arrow_right_red);

            if(pageType == 0)
                buy_stock.setText("SWIPE TO SELL");
            else
                buy_stock.setText("SWIPE TO EXIT");
        }


        // Computes the initial cost from the quantity text currently in the layout, multiplied by
        // the lot size and LTP in the same way as the listeners.
        long qty = Long.parseLong(quantity.getText().toString());
        double totalAmt =  qty * lotSize * Double.parseDouble(equityModel.getLtp());
        text_cost.setText(Helper.getINRFormatValue(String.valueOf(totalAmt)));

        // Preselects the product radio last, after the styling, from the product type given to the
        // constructor.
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
        // Builds the sheet with the fragment's own theme, so the theme applies to the sheet
        // container as well as the inflated layout.
        return new BottomSheetDialog(requireContext(), getTheme());
    }
}
