/*
 * Shows one equity quote in a bottom sheet: last traded price, open, high, low, previous close,
 * the day's change and percentage change, with buy/sell, chart and more-details actions. The
 * model, both listeners and pageType arrive through the constructor, and onCreateView reads them
 * to fill the layout and wire the buttons. Every action dismisses the sheet. The ltp view is kept
 * in a field so onPriceUpdate can rewrite that one value while the sheet is shown.
 */
package com.tordevex.virtualtraderx.customcomponent;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordevex.virtualtraderx.R;
import com.tordevex.virtualtraderx.activity.ChartActivity;
import com.tordevex.virtualtraderx.listeners.EquityBuySellClickListener;
import com.tordevex.virtualtraderx.listeners.MoreDetailsClickListener;
import com.tordevex.virtualtraderx.models.EquityModel;
import com.tordevex.virtualtraderx.utils.Helper;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import java.text.DecimalFormat;

public class EquityBuyDialog extends BottomSheetDialogFragment {

    /**
     * Shown in the sheet and handed back unchanged to every listener call; it stays null only when
     * the system recreates the sheet through the no-argument constructor.
     */
    EquityModel equityModel;
    EquityBuySellClickListener equityBuySellClickListener;
    private ProgressBar progress;
    /**
     * ltp is kept after onCreateView because onPriceUpdate writes to it later; until the view
     * exists it is null, and onPriceUpdate checks for that.
     */
    private MaterialTextView ltp, change, percentageText;
    /**
     * A value of 1 labels the buttons ADD and EXIT, and any other value labels them BUY and SELL;
     * the same listener methods run in both cases.
     */
    int pageType;
    MoreDetailsClickListener moreDetailsClickListener;

    /**
     * Arguments are stored as given, and the click handlers call both listeners without null
     * checks, so both must be non-null before the user taps a button.
     */
    public EquityBuyDialog(EquityModel equityModel, EquityBuySellClickListener equityBuySellClickListener, int pageType,MoreDetailsClickListener moreDetailsClickListener) {
        this.equityModel = equityModel;
        this.equityBuySellClickListener = equityBuySellClickListener;
        this.pageType = pageType;
        this.moreDetailsClickListener = moreDetailsClickListener;
    }

    /**
     * Used when the system recreates the sheet; without its model it closes itself.
     */
    public EquityBuyDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (equityModel == null) dismiss();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_dialog_equity, container, false);

        MaterialTextView symbol, companyNameText;
        MaterialTextView open_price, high_price, low_price, prev_price;
        MaterialButton buy, sell;
        MaterialTextView viewChart,moreDetails;
        ImageView indicator;
        symbol = view.findViewById(R.id.symbol);
        change = view.findViewById(R.id.change);
        indicator = view.findViewById(R.id.indicator);
        percentageText = view.findViewById(R.id.percentage_text);
        companyNameText = view.findViewById(R.id.companyName);

        ltp = view.findViewById(R.id.ltp);
        open_price = view.findViewById(R.id.open_price);
        high_price = view.findViewById(R.id.high_price);
        prev_price = view.findViewById(R.id.prev_price);
        low_price = view.findViewById(R.id.low_price);

        viewChart = view.findViewById(R.id.view_chart);
        moreDetails = view.findViewById(R.id.more_details);

        buy = view.findViewById(R.id.buy_stock);
        sell = view.findViewById(R.id.sell_stock);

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
            equityBuySellClickListener.onBuyEquity(equityModel);
            dismiss();
        });
        sell.setOnClickListener(v -> {
            equityBuySellClickListener.onSellEquity(equityModel);
            dismiss();
        });
        // Closes the sheet, builds the chart URL from the model through Helper, and opens
        // ChartActivity with that URL in the "url" extra.
        viewChart.setOnClickListener(v -> {
            dismiss();
            String url = Helper.getChartUrl(getContext(), equityModel);
            startActivity(new Intent(getContext(), ChartActivity.class).putExtra("url", url));
        });

        // Closes the sheet, then passes the model to the more-details listener.
        moreDetails.setOnClickListener(v -> {
            dismiss();
            moreDetailsClickListener.onClick(equityModel);
        });
        // These getters return strings that are shown exactly as given, without the "0.00"
        // formatting applied to the change values below.
        ltp.setText(equityModel.getLtp());
        open_price.setText(equityModel.getOpen());
        high_price.setText(equityModel.getHigh());
        low_price.setText(equityModel.getLow());
        prev_price.setText(equityModel.getPrevClose());

        // When getIsEquity is 1, the title is the symbol and the company name appears in
        // parentheses; for any other value, the title is the symbol name and the raw symbol
        // appears in parentheses.
        if (equityModel.getIsEquity() == 1) {
            companyNameText.setText("(" + equityModel.getCompanyName() + ")");
            symbol.setText(equityModel.getSymbol());
        } else {
            companyNameText.setText("(" + equityModel.getSymbol() + ")");
            symbol.setText(equityModel.getSymbolName());
        }
        // Both strings must be numeric. Double.parseDouble throws on non-numeric text or null, and
        // that exception ends view creation.
        double pChnage = Double.parseDouble(equityModel.getPercentageChange());
        double chnagePrice = Double.parseDouble(equityModel.getChange());

        DecimalFormat f = new DecimalFormat("0.00");
        // Rounds to two decimals and appends a literal percent sign ("%%"); for example, -1.5
        // becomes "-1.50%", which is shown as "(-1.50%)".
        String formatPercentage = String.format("%s%%", f.format(pChnage));

        percentageText.setText("(" + formatPercentage + ")");
        change.setText(String.format("%s", f.format(chnagePrice)));

        // The arrow and colour are set only while the fragment has a context; without one, the
        // layout's defaults remain.
        if (getContext() != null) {


            // The direction comes from the raw string containing "-", not from the parsed number,
            // so "-0.00" gets the red down arrow and "0" gets the green up arrow.
            if (equityModel.getPercentageChange().contains("-")) {
                indicator.setImageResource(R.drawable.baseline_arrow_drop_down_24);
                percentageText.setTextColor(getContext().getResources().getColor(R.color.red_color));
            } else {
                indicator.setImageResource(R.drawable.baseline_arrow_drop_up_24);
                percentageText.setTextColor(getContext().getResources().getColor(R.color.green_color_light));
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

    /**
     * Does nothing before the view exists or without a model. Both symbols pass through
     * Helper.getstockNameNormal before a case-insensitive comparison. The price is written
     * unformatted (101.5f becomes "101.5"), and change and percentage are left as they are.
     */
    public void onPriceUpdate(String symbol, float price) {
        if (equityModel != null && ltp != null) {
            if (Helper.getstockNameNormal(equityModel.getSymbol()).equalsIgnoreCase(Helper.getstockNameNormal(symbol))) {
                ltp.setText(String.valueOf(price));
            }
        }
    }

}
