/*
 * Shows one futures or options contract in a bottom sheet: LTP, open interest and its change,
 * volume, IV, bid and ask with their quantities, strike price, change and percentage. Buy and sell
 * buttons pass the model to a listener and close the sheet. The model, listener and pageType come
 * in through the constructor and are read once in onCreateView. Unlike the equity sheet, nothing
 * here updates the view after it is built.
 */
package com.tordevex.virtualtraderx.customcomponent;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordevex.virtualtraderx.R;
import com.tordevex.virtualtraderx.listeners.FandOBuySellClickListener;
import com.tordevex.virtualtraderx.models.FutureAndOptionModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import java.text.DecimalFormat;

public class FandOBuyDialog extends BottomSheetDialogFragment {

    /**
     * A FutureAndOptionModel, not an equity model. It stays null only after system recreation
     * through the no-argument constructor.
     */
    FutureAndOptionModel equityModel;
    FandOBuySellClickListener fandOBuySellClickListener;
    private ProgressBar progress;
    /**
     * These three views are kept as fields, but the only code here that uses them is onCreateView.
     */
    private MaterialTextView ltp, change, percentageText;
    /**
     * A value of 1 labels the buttons ADD and EXIT, and any other value labels them BUY and SELL.
     */
    int pageType;

    public FandOBuyDialog(FutureAndOptionModel equityModel, FandOBuySellClickListener fandOBuySellClickListener, int pageType) {
        this.equityModel = equityModel;
        this.fandOBuySellClickListener = fandOBuySellClickListener;
        this.pageType = pageType;
    }

    /**
     * Used when the system recreates the sheet; without its model it closes itself.
     */
    public FandOBuyDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (equityModel == null) dismiss();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_dialog_fando, container, false);

        MaterialTextView symbol, companyNameText;
        MaterialTextView  oi,change_in_oi,volume,iv,bid_qty,bid,ask,ask_qty,strike_price;
        MaterialButton buy, sell;
        ProgressBar fandoProgress;
        ImageView indicator;
        symbol = view.findViewById(R.id.symbol);
        change = view.findViewById(R.id.change);
        indicator = view.findViewById(R.id.indicator);
        fandoProgress = view.findViewById(R.id.fandoprogress);
        percentageText = view.findViewById(R.id.percentage_text);

        companyNameText = view.findViewById(R.id.companyName);

        ltp = view.findViewById(R.id.ltp);
        oi = view.findViewById(R.id.oi);
        change_in_oi = view.findViewById(R.id.change_in_oi);
        volume = view.findViewById(R.id.volume);
        iv = view.findViewById(R.id.iv);
        bid_qty = view.findViewById(R.id.bid_qty);
        bid = view.findViewById(R.id.bid);
        ask = view.findViewById(R.id.ask);
        ask_qty = view.findViewById(R.id.ask_qty);
        strike_price = view.findViewById(R.id.strike_price);

        buy = view.findViewById(R.id.buy_stock);
        sell = view.findViewById(R.id.sell_stock);

        // The progress bar shows when the open-interest text is null or empty and hides otherwise.
        // This check runs once when the view is built, so the bar keeps that state for the life of
        // the sheet.
        if (equityModel.getOi_1() == null || equityModel.getOi_1().equalsIgnoreCase("")) {
            fandoProgress.setVisibility(View.VISIBLE);
        } else {
            fandoProgress.setVisibility(View.GONE);

        }
        if (pageType == 1) {
            buy.setText("ADD");
            sell.setText("EXIT");
        } else {
            buy.setText("BUY");
            sell.setText("SELL");
        }


        // The listener gets the model before the sheet closes; the sell button below follows the
        // same order.
        buy.setOnClickListener(v -> {
            fandOBuySellClickListener.onBuyFandO(equityModel);
            dismiss();
        });
        sell.setOnClickListener(v -> {
            fandOBuySellClickListener.onSellFandO(equityModel);
            dismiss();
        });

        // Every value below is shown as the raw string from the model's getters.
        symbol.setText(equityModel.getSymbolName());
        ltp.setText(equityModel.getLtp());

        oi.setText(equityModel.getOi_1());
        change_in_oi.setText(equityModel.getChng_in_oi_1());
        volume.setText(equityModel.getVolume_1());
        iv.setText(equityModel.getIv_1());
        bid_qty.setText(equityModel.getBidQty());
        bid.setText(equityModel.getBidPrice());
        ask_qty.setText(equityModel.getAskQty());
        ask.setText(equityModel.getAskPrice());
        strike_price.setText(equityModel.getStrike_price());



        // Only the symbol goes in parentheses here; there is no company-name branch like the one
        // in the equity sheet.
        companyNameText.setText("("+equityModel.getSymbol()+")");
        ltp.setText(equityModel.getLtp());

        // The percentage comes already computed as a double, while the change is parsed from a
        // string that must be numeric or view creation fails.
        double pChnage = equityModel.getCalucatedPercentage();
        double chnagePrice = Double.parseDouble(equityModel.getChange());

        DecimalFormat f = new DecimalFormat("0.00");
        // Rounds to two decimals with a literal percent sign; for example, 2.5 is shown as
        // "(2.50%)".
        String formatPercentage = String.format("%s%%", f.format(pChnage));
        percentageText.setText("(" + formatPercentage + ")");


        change.setText(String.format("%s", f.format(chnagePrice)));

        if (getContext() != null) {


            // Only a strictly positive percentage gets the green up arrow; 0.0 and negative values
            // both get the red down arrow.
            if (equityModel.getCalucatedPercentage()>0) {
                indicator.setImageResource(R.drawable.baseline_arrow_drop_up_24);
                percentageText.setTextColor(getContext().getResources().getColor(R.color.green_color_light));
            } else {
                indicator.setImageResource(R.drawable.baseline_arrow_drop_down_24);
                percentageText.setTextColor(getContext().getResources().getColor(R.color.red_color));
            }

        }

        return view;
    }

    /**
     * Builds the sheet window as a BottomSheetDialog with this fragment's theme.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new BottomSheetDialog(
                requireContext(), getTheme());
    }


}
