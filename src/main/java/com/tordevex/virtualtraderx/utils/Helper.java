package com.tordevex.virtualtraderx.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.tordevex.virtualtraderx.R;
import com.tordevex.virtualtraderx.adapter.PositionAdapter;
import com.tordevex.virtualtraderx.listeners.DateRangeListener;
import com.tordevex.virtualtraderx.models.HoldingModel;
import com.tordevex.virtualtraderx.models.InvestMentDataModel;
import com.tordevex.virtualtraderx.models.PositionModel;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Helper {

    /** Sort state shared by the sort sheets: 0 none, then each option cycles its own values. */
    public static int sortEquity = 0;
    public static int sortHolding = 0;
    /** Quantity held by the row that opened the exit dialog; the exit order is clamped to it. */
    public static String staticSellQty = "0";
    public static long lotSize = 1;

    public static void showErrorMessage(Context context, View view, String message) {
        showMessage(context, view, message, R.color.red_color);
    }

    public static void showSuccessMessage(Context context, View view, String message) {
        showMessage(context, view, message, R.color.green_color);
    }

    private static void showMessage(Context context, View view, String message, int color) {
        if (view == null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            return;
        }
        Snackbar snackbar = Snackbar.make(view, String.valueOf(message), Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(context.getResources().getColor(color, null));
        snackbar.setTextColor(Color.WHITE);
        snackbar.show();
    }

    /** Null when the text is not JSON of that shape. */
    public static <T> T convertJSONToObject(String json, Class<T> type) {
        try {
            return new Gson().fromJson(json, type);
        } catch (Exception ex) {
            return null;
        }
    }

    public static void HideWithAnimation(Activity activity, View toHide, View toShow) {
        Animation hide = AnimationUtils.loadAnimation(activity, R.anim.hideanim);
        Animation show = AnimationUtils.loadAnimation(activity, R.anim.showanim);
        toHide.startAnimation(hide);
        toHide.setVisibility(View.GONE);
        toShow.setVisibility(View.VISIBLE);
        toShow.startAnimation(show);
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Rupees with Indian digit grouping (12,34,567.89). */
    public static String getINRFormatValue(String value) {
        double amount = Double.parseDouble(value);
        String sign = amount < 0 ? "-" : "";
        String[] parts = new DecimalFormat("0.00").format(Math.abs(amount)).split("\\.");
        String whole = parts[0];
        if (whole.length() > 3) {
            String head = whole.substring(0, whole.length() - 3).replaceAll("(\\d)(?=(\\d{2})+$)", "$1,");
            whole = head + "," + whole.substring(whole.length() - 3);
        }
        return sign + "\u20B9" + whole + "." + parts[1];
    }

    /** Large amounts in crores (Cr) or lakhs (L), the rest as getINRFormatValue. */
    public static String advanceCurrencyFormat(double amount) {
        double abs = Math.abs(amount);
        String sign = amount < 0 ? "-" : "";
        if (abs >= 1_00_00_000) {
            return sign + "\u20B9" + new DecimalFormat("0.00").format(abs / 1_00_00_000) + " Cr";
        }
        if (abs >= 1_00_000) {
            return sign + "\u20B9" + new DecimalFormat("0.00").format(abs / 1_00_000) + " L";
        }
        return getINRFormatValue(String.valueOf(amount));
    }

    /** A full-screen ad for a free user (user type "1"); paid plans are ads free. */
    public static void showAds(Activity activity, Context context) {
        if (!"1".equals(SharedPreferencesManager.getData(context, Constants.userType))) {
            return;
        }
        InterstitialAd.load(context, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        ad.show(activity);
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    }
                });
    }

    // portfolio: the holdings, positions and orders screens' members

    /** Holdings totals: invested, current value, overall P&L and today's P&L (against the previous close). */
    public static InvestMentDataModel getInvestedDataForHolding(List<HoldingModel> holdings) {
        double invested = 0, total = 0, today = 0;
        for (HoldingModel model : holdings) {
            double qty = Double.parseDouble(model.getQty());
            invested += Double.parseDouble(model.getInvested());
            total += Double.parseDouble(model.getLtp()) * qty;
            today += model.getChangeToday() * qty;
        }
        return new InvestMentDataModel(invested, total, total - invested, today);
    }

    /** Positions totals; a buy row gains as the price rises, a sell row as it falls. */
    public static InvestMentDataModel getInvestedDataForPosition(List<PositionModel> positions) {
        double invested = 0, profitLoss = 0;
        for (PositionModel model : positions) {
            if (model.getIsBuyOrder().equalsIgnoreCase("1")) {
                invested += Double.parseDouble(model.getInvested());
                profitLoss += model.getChangeToday();
            } else {
                invested += Double.parseDouble(model.getInvestedSell());
                profitLoss += model.getChangeTodaySell();
            }
        }
        return new InvestMentDataModel(invested, invested + profitLoss, profitLoss, profitLoss);
    }

    /** One F&O position per underlying symbol, in list order: the option chains to fetch. */
    public static List<PositionModel> getUniquePositionModelForOption(List<PositionModel> positions) {
        Map<String, PositionModel> unique = new LinkedHashMap<>();
        for (PositionModel model : positions) {
            if (!model.getIsEquity().equalsIgnoreCase("1")) {
                unique.putIfAbsent(model.getSymbol().toUpperCase(), model);
            }
        }
        return new ArrayList<>(unique.values());
    }

    /**
     * Puts the option chain's last price and change onto the F&O positions of that underlying
     * whose strike, expiry and CE/PE side match a row of the chain.
     */
    public static void updatePriceInOption(List<PositionModel> positions, String chainJson, String symbol, PositionAdapter adapter) {
        try {
            JSONArray rows = new JSONObject(chainJson).getJSONObject("records").getJSONArray("data");
            for (PositionModel model : positions) {
                if (model.getIsEquity().equalsIgnoreCase("1") || !model.getSymbol().equalsIgnoreCase(symbol)) {
                    continue;
                }
                for (int i = 0; i < rows.length(); i++) {
                    JSONObject row = rows.getJSONObject(i);
                    JSONObject side = row.optJSONObject(model.getCe_pe() == null ? "" : model.getCe_pe().toUpperCase());
                    if (side != null && row.optString("expiryDate").equalsIgnoreCase(model.getExpiry_date())
                            && row.optDouble("strikePrice") == Double.parseDouble(model.getStrike_price())) {
                        model.setLtp(String.valueOf(side.optDouble("lastPrice")));
                        model.setChange(String.valueOf(side.optDouble("change")));
                        model.setChangePercentage(String.valueOf(side.optDouble("pChange", 0)));
                        break;
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        adapter.notifyDataSetChanged();
    }

    /** Material's date range picker; the picked range goes into the field as "from TO to" and to the listener (yyyy-MM-dd). */
    public static void showDateRangePicker(FragmentManager fragmentManager, TextInputEditText editText, DateRangeListener listener) {
        MaterialDatePicker<Pair<Long, Long>> picker =
                MaterialDatePicker.Builder.dateRangePicker().setTitleText("Select dates").build();
        picker.addOnPositiveButtonClickListener(selection -> {
            // The picker's days are midnight UTC.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            String from = format.format(new Date(selection.first));
            String to = format.format(new Date(selection.second));
            editText.setText(from + " TO " + to);
            listener.onDateRangeSelected(from, to);
        });
        picker.show(fragmentManager, "DATE_RANGE_PICKER");
    }

    /** A random opaque colour (the analytics pie's slices). */
    public static int getRandomColor() {
        Random random = new Random();
        return Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256));
    }
}
