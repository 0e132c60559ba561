package com.tordevex.virtualtraderx.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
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
import com.google.gson.Gson;
import com.tordevex.virtualtraderx.R;
import com.tordevex.virtualtraderx.adapter.PositionAdapter;
import com.tordevex.virtualtraderx.listeners.DateRangeListener;
import com.tordevex.virtualtraderx.models.ActiveStockModel;
import com.tordevex.virtualtraderx.models.EquityModel;
import com.tordevex.virtualtraderx.models.FutureAndOptionModel;
import com.tordevex.virtualtraderx.models.High_Low_Model;
import com.tordevex.virtualtraderx.models.HoldingModel;
import com.tordevex.virtualtraderx.models.InvestMentDataModel;
import com.tordevex.virtualtraderx.models.PositionModel;
import com.tordevex.virtualtraderx.models.PreMarketOpenModel;
import com.tordevex.virtualtraderx.models.TrendingBuySellModel;
import com.tordevex.virtualtraderx.models.VolumeGainerModel;
import com.tordevex.virtualtraderx.models.network.MasterSymbol;
import com.tordevex.virtualtraderx.models.network.response.ProfitLossResponse;
import com.tordevex.virtualtraderx.models.network.response.StockDetailYResponse;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared formatting, parsing and list helpers for the screens, plus static values that pass state
 * between them.
 */
public class Helper {

    /** Sort state shared by the sort sheets: 0 none, then each option cycles its own values. */
    public static int sortEquity = 0;
    public static int sortHolding = 0;
    /** Quantity held by the row that opened the exit dialog; the exit order is clamped to it. */
    public static String staticSellQty = "0";
    /**
     * Starts at 1, the factor that leaves a quantity unchanged, as findLotSize gives for unknown
     * underlyings.
     */
    public static long lotSize = 1;

    public static void showErrorMessage(Context context, View view, String message) {
        showMessage(context, view, message, R.color.red_color);
    }

    public static void showSuccessMessage(Context context, View view, String message) {
        showMessage(context, view, message, R.color.green_color);
    }

    private static void showMessage(Context context, View view, String message, int color) {
        // With no view to anchor a Snackbar, a short Toast shows the text instead, without the
        // colour.
        if (view == null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            return;
        }
        // String.valueOf turns a null message into "null" instead of failing.
        Snackbar snackbar = Snackbar.make(view, String.valueOf(message), Snackbar.LENGTH_LONG);
        // color is a resource id resolved here; this two-argument getColor needs API 23.
        snackbar.getView().setBackgroundColor(context.getResources().getColor(color, null));
        snackbar.setTextColor(Color.WHITE);
        snackbar.show();
    }

    /** Null when the text is not JSON of that shape. */
    public static <T> T convertJSONToObject(String json, Class<T> type) {
        try {
            // Gson throws on malformed JSON; any exception becomes null, so callers must test the
            // result.
            return new Gson().fromJson(json, type);
        } catch (Exception ex) {
            return null;
        }
    }

    public static void HideWithAnimation(Activity activity, View toHide, View toShow) {
        Animation hide = AnimationUtils.loadAnimation(activity, R.anim.hideanim);
        Animation show = AnimationUtils.loadAnimation(activity, R.anim.showanim);
        toHide.startAnimation(hide);
        // Visibility switches at once; the animations only play over the change, so no end
        // listener is needed.
        toHide.setVisibility(View.GONE);
        toShow.setVisibility(View.VISIBLE);
        toShow.startAnimation(show);
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Either may be null, e.g. with no focused view; then nothing happens.
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Rupees with Indian digit grouping (12,34,567.89), in Latin digits whatever the device's locale. */
    public static String getINRFormatValue(String value) {
        // Throws NumberFormatException for non-numeric text and NullPointerException for null.
        double amount = Double.parseDouble(value);
        // The sign goes before the rupee sign: -1000 gives -₹1,000.00.
        String sign = amount < 0 ? "-" : "";
        // Locale.US fixes '.' as the decimal point, so the split finds it; a locale writing ','
        // would give one part only.
        String[] parts = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(Math.abs(amount)).split("\\.");
        String whole = parts[0];
        // Example: 1234567.891 formats as 1234567.89; the head 1234 becomes 12,34, giving
        // ₹12,34,567.89.
        if (whole.length() > 3) {
            // Adds a comma after each digit that is followed by a whole number of digit pairs up
            // to the end.
            String head = whole.substring(0, whole.length() - 3).replaceAll("(\\d)(?=(\\d{2})+$)", "$1,");
            whole = head + "," + whole.substring(whole.length() - 3);
        }
        return sign + "\u20B9" + whole + "." + parts[1];
    }

    /** Large amounts in crores (Cr) or lakhs (L), the rest as getINRFormatValue. */
    public static String advanceCurrencyFormat(double amount) {
        double abs = Math.abs(amount);
        String sign = amount < 0 ? "-" : "";
        // 1_00_00_000 is one crore (10,000,000) and 1_00_000 one lakh (100,000): 25,000,000 gives
        // ₹2.50 Cr, 250,000 gives ₹2.50 L.
        if (abs >= 1_00_00_000) {
            return sign + "\u20B9" + new DecimalFormat("0.00").format(abs / 1_00_00_000) + " Cr";
        }
        if (abs >= 1_00_000) {
            return sign + "\u20B9" + new DecimalFormat("0.00").format(abs / 1_00_000) + " L";
        }
        // Below a lakh, the amount goes through text to getINRFormatValue: 99999.5 gives
        // ₹99,999.50.
        return getINRFormatValue(String.valueOf(amount));
    }

    /** A full-screen ad for a free user (user type "1"); paid plans are ads free. */
    public static void showAds(Activity activity, Context context) {
        // Any other or missing user type returns before loading.
        if (!"1".equals(SharedPreferencesManager.getData(context, Constants.userType))) {
            return;
        }
        // Loaded on every call and shown as soon as ready; a failed load shows nothing.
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

    /** Totals of closed trades: what they cost (buy price x quantity) and their profit or loss. */
    public static InvestMentDataModel getInvestedandProfitLoss(
            List<ProfitLossResponse.ProfitLossData> data) {
        double invested = 0, profitLoss = 0;
        for (ProfitLossResponse.ProfitLossData item : data) {
            // Prices and quantities arrive as text; one non-numeric value throws
            // NumberFormatException and no totals are returned.
            invested += Double.parseDouble(item.getBuy_price()) * Double.parseDouble(item.getQuantity());
            profitLoss += Double.parseDouble(item.getProfitLoss());
        }
        // Current value is cost plus P&L, e.g. cost 1000 with P&L -50 gives 950; the day's P&L is
        // 0 for closed trades.
        return new InvestMentDataModel(invested, invested + profitLoss, profitLoss, 0);
    }

    /** The app's store page: the store app if there is one, else the web page. */
    public static void openPlayStore(Context context) {
        String id = context.getPackageName();
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + id)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + id)));
        }
    }

    /** Picks a date range; shows it in the field as "from TO to" (yyyy-MM-dd) and hands it to the listener. */
    public static void showDateRangePicker(FragmentManager fragmentManager,
                                           EditText field,
                                           DateRangeListener listener) {
        MaterialDatePicker<Pair<Long, Long>> picker =
                MaterialDatePicker.Builder.dateRangePicker()
                        .setTitleText("Select dates").build();
        // selection.first and selection.second are epoch milliseconds of the chosen days.
        picker.addOnPositiveButtonClickListener(selection -> {
            // The picker's days are UTC midnights.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            // The device zone would shift days wherever its offset is negative: at UTC-5 the
            // midnight starting the 10th would print as the 9th.
            formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
            String from = formatter.format(new Date(selection.first));
            String to = formatter.format(new Date(selection.second));
            field.setText(from + " TO " + to);
            listener.onDateRangeSelected(from, to);
        });
        picker.show(fragmentManager, "dateRangePicker");
    }

    /** The quote feed's result list (quoteResponse.result), each number its raw value; null when the text is not that JSON. */
    public static List<StockDetailYResponse> getParseStockList(String response) {
        try {
            // A missing level or non-JSON text throws and gives null; an empty result array gives
            // an empty list.
            JSONArray result = new JSONObject(response).getJSONObject("quoteResponse").getJSONArray("result");
            List<StockDetailYResponse> list = new ArrayList<>();
            for (int i = 0; i < result.length(); i++) {
                JSONObject q = result.getJSONObject(i);
                list.add(new StockDetailYResponse(
                        q.optString("symbol"), q.optString("longName", q.optString("shortName")),
                        rawValue(q, "regularMarketPrice"), rawValue(q, "regularMarketChange"),
                        rawValue(q, "regularMarketChangePercent"), rawValue(q, "regularMarketOpen"),
                        rawValue(q, "regularMarketDayHigh"), rawValue(q, "regularMarketDayLow"),
                        rawValue(q, "regularMarketPreviousClose"), rawValue(q, "regularMarketVolume"),
                        rawValue(q, "fiftyTwoWeekHigh"), rawValue(q, "fiftyTwoWeekLow"), q.optString("marketState")));
            }
            return list;
        } catch (Exception e) {
            return null;
        }
    }

    /** A quote field given as {"raw":..,"fmt":..} (formatted=true) or as a plain number; "0" when absent. */
    private static String rawValue(JSONObject quote, String name) {
        // With formatted=true the feed nests each number, otherwise it is bare:
        // {"raw":1234.5,"fmt":"1,234.50"} and 1234.5 both give "1234.5".
        JSONObject formatted = quote.optJSONObject(name);
        if (formatted != null) {
            return String.valueOf(formatted.optDouble("raw", 0));
        }
        // optDouble also parses numeric strings; a non-numeric value takes the default.
        return String.valueOf(quote.optDouble(name, 0));
    }

    /** Puts each quote's price, change, change %, open, high, low and previous close onto the rows of its symbol. */
    public static void mergeStockDetailsToEquityList(List<StockDetailYResponse> details, List<EquityModel> rows) {
        // Every row of a symbol is updated, a quote with no row changes nothing; the work is
        // quotes times rows.
        for (StockDetailYResponse detail : details) {
            for (EquityModel row : rows) {
                // Compared case-blind in ticker form, so a row for TCS on NSE matches the quote
                // TCS.NS.
                if (convertToSymbol(row).equalsIgnoreCase(detail.getSymbol())) {
                    row.setLtp(detail.getRegularMarketPrice());
                    row.setChange(detail.getRegularMarketChange());
                    row.setPercentageChange(detail.getRegularMarketChangePercent());
                    row.setOpen(detail.getRegularMarketOpen());
                    row.setHigh(detail.getRegularMarketDayHigh());
                    row.setLow(detail.getRegularMarketDayLow());
                    row.setPrevClose(detail.getRegularMarketPreviousClose());
                }
            }
        }
    }

    /** The symbols of a search reply ({"data":[...]}); empty when the text is not that JSON. */
    public static List<MasterSymbol> convertJSONToSearchEquity(String response) {
        try {
            // org.json picks out the data array, then Gson maps each element by field name; a
            // reply with no data key gives an empty list.
            MasterSymbol[] data = new Gson().fromJson(
                    new JSONObject(response).getJSONArray("data").toString(), MasterSymbol[].class);
            // A modifiable copy, since Arrays.asList is fixed-size.
            return new ArrayList<>(Arrays.asList(data));
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    /** The quote feed's and the stream's ticker of a row, e.g. RELIANCE.NS. */
    public static String convertToSymbol(EquityModel model) {
        return convertToSymbolString(model.getSymbol(), model.getExchange());
    }

    /** RELIANCE on NSE gives RELIANCE.NS, on BSE RELIANCE.BO; a ticker already in that form (^NSEI, TCS.NS) stays as it is. */
    public static String convertToSymbolString(String symbol, String exchange) {
        // Index tickers start with ^ and get no suffix; an existing .NS or .BO is kept, so
        // repeated calls never double it.
        if (symbol.startsWith("^") || symbol.endsWith(".NS") || symbol.endsWith(".BO")) {
            return symbol;
        }
        // Any exchange but BSE, null included, gives .NS.
        return symbol + ("BSE".equalsIgnoreCase(exchange) ? ".BO" : ".NS");
    }

    /** The plain symbol of a ticker: TCS.NS and TCS.BO give TCS. */
    public static String getstockNameNormal(String symbol) {
        // replace removes every occurrence; a plain TCS comes back unchanged.
        return symbol.replace(".NS", "").replace(".BO", "");
    }

    /** Constants.chartUrl for the row's exchange and symbol, in the app's current day or night theme. */
    public static String getChartUrl(Context context, EquityModel model) {
        // Keeps only the night bits of uiMode; UI_MODE_NIGHT_UNDEFINED counts as light.
        int night = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return Constants.chartUrl
                .replace("__EXCHANGE__", model.getExchange() == null || model.getExchange().isEmpty() ? "NSE" : model.getExchange())
                .replace("__SYMBOL__", getstockNameNormal(model.getSymbol()))
                .replace("__THEMEMODE__", night == Configuration.UI_MODE_NIGHT_YES ? "dark" : "light");
    }

    /** Contract lot sizes that the exchange fixes for its F&O underlyings. */
    private static final Map<String, Long> LOT_SIZES = new HashMap<>();

    static {
        // Each entry is NAME:size, split on ':' into the key and a long; a repeated name keeps the
        // later size.
        String[] lots = {"NIFTY:25", "BANKNIFTY:15", "FINNIFTY:40", "RELIANCE:250", "TCS:175", "INFY:400",
                "HDFCBANK:550", "ICICIBANK:700", "SBIN:750", "AXISBANK:625", "KOTAKBANK:400", "ITC:1600", "LT:150",
                "TATAMOTORS:550", "WIPRO:1500", "MARUTI:50", "SUNPHARMA:350", "BHARTIARTL:475", "ADANIENT:300", "IDEA:40000"};
        for (String lot : lots) {
            LOT_SIZES.put(lot.split(":")[0], Long.parseLong(lot.split(":")[1]));
        }
    }

    /** The lot size of the rows' underlying; 1 when there are no rows or the underlying is not known. */
    public static long findLotSize(List<FutureAndOptionModel> rows) {
        // Only the first row's symbol is looked up, so all rows must share one underlying.
        if (rows == null || rows.isEmpty() || rows.get(0).getSymbol() == null) {
            return 1;
        }
        // Keys are upper case, so "banknifty" finds BANKNIFTY and gives 15.
        Long lot = LOT_SIZES.get(rows.get(0).getSymbol().toUpperCase());
        return lot == null ? 1 : lot;
    }

    /** Puts each quote's price, change, open, high, low and previous close onto the holdings of its symbol. */
    public static void mergeStockDetailsToHoldingList(List<StockDetailYResponse> details, List<HoldingModel> holdings) {
        for (StockDetailYResponse detail : details) {
            for (HoldingModel row : holdings) {
                // Matched by each holding's own symbol and exchange: INFY on BSE against INFY.BO.
                if (convertToSymbolString(row.getSymbol(), row.getExchange()).equalsIgnoreCase(detail.getSymbol())) {
                    row.setLtp(detail.getRegularMarketPrice());
                    row.setChange(detail.getRegularMarketChange());
                    row.setChangePercentage(detail.getRegularMarketChangePercent());
                    row.setOpen(detail.getRegularMarketOpen());
                    row.setHigh(detail.getRegularMarketDayHigh());
                    row.setLow(detail.getRegularMarketDayLow());
                    row.setPrevClose(detail.getRegularMarketPreviousClose());
                }
            }
        }
    }

    /** The same for the equity positions (F&O rows take their prices from the option chain). */
    public static void mergeStockDetailsToPositionList(List<StockDetailYResponse> details, List<PositionModel> positions) {
        for (StockDetailYResponse detail : details) {
            for (PositionModel row : positions) {
                // Only rows flagged isEquity "1" take quote prices; getIsEquity must not be null.
                if (row.getIsEquity().equalsIgnoreCase("1")
                        && convertToSymbolString(row.getSymbol(), row.getExchange()).equalsIgnoreCase(detail.getSymbol())) {
                    row.setLtp(detail.getRegularMarketPrice());
                    row.setChange(detail.getRegularMarketChange());
                    row.setChangePercentage(detail.getRegularMarketChangePercent());
                    row.setOpen(detail.getRegularMarketOpen());
                    row.setHigh(detail.getRegularMarketDayHigh());
                    row.setLow(detail.getRegularMarketDayLow());
                    row.setPrevClose(detail.getRegularMarketPreviousClose());
                }
            }
        }
    }

    /** Holdings totals: invested, current value, overall P&L and today's P&L (against the previous close). */
    public static InvestMentDataModel getInvestedDataForHolding(List<HoldingModel> holdings) {
        double invested = 0, total = 0, today = 0;
        for (HoldingModel model : holdings) {
            // Quantity, invested and ltp are parsed from text; a non-numeric value throws and no
            // totals result.
            double qty = Double.parseDouble(model.getQty());
            invested += Double.parseDouble(model.getInvested());
            total += Double.parseDouble(model.getLtp()) * qty;
            today += model.getChangeToday() * qty;
        }
        // Overall P&L is value minus invested: 10 shares at ltp 105 on 1000 invested give 1050 and
        // 50.
        return new InvestMentDataModel(invested, total, total - invested, today);
    }

    /** Positions totals; a buy row gains as the price rises, a sell row as it falls. */
    public static InvestMentDataModel getInvestedDataForPosition(List<PositionModel> positions) {
        double invested = 0, profitLoss = 0;
        for (PositionModel model : positions) {
            // Any isBuyOrder other than "1" counts as a sell and uses the sell-side figures.
            if (model.getIsBuyOrder().equalsIgnoreCase("1")) {
                invested += Double.parseDouble(model.getInvested());
                profitLoss += model.getChangeToday();
            } else {
                invested += Double.parseDouble(model.getInvestedSell());
                profitLoss += model.getChangeTodaySell();
            }
        }
        // For positions, overall and today's P&L are the same figure; value is invested plus P&L.
        return new InvestMentDataModel(invested, invested + profitLoss, profitLoss, profitLoss);
    }

    /** One F&O position per underlying symbol, in list order: the option chains to fetch. */
    public static List<PositionModel> getUniquePositionModelForOption(List<PositionModel> positions) {
        // LinkedHashMap keeps first-seen order; putIfAbsent keeps the first row per upper-cased
        // symbol, so nifty and NIFTY count once.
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
            // Chain rows sit under records.data, each with strikePrice, expiryDate and optional CE
            // and PE objects.
            JSONArray rows = new JSONObject(chainJson).getJSONObject("records").getJSONArray("data");
            for (PositionModel model : positions) {
                // Equity rows and rows of other underlyings are left as they are.
                if (model.getIsEquity().equalsIgnoreCase("1") || !model.getSymbol().equalsIgnoreCase(symbol)) {
                    continue;
                }
                for (int i = 0; i < rows.length(); i++) {
                    JSONObject row = rows.getJSONObject(i);
                    // The row's CE or PE object; a null side looks up "" and finds none, so the
                    // row is skipped.
                    JSONObject side = row.optJSONObject(model.getCe_pe() == null ? "" : model.getCe_pe().toUpperCase());
                    if (side != null && row.optString("expiryDate").equalsIgnoreCase(model.getExpiry_date())
                            && row.optDouble("strikePrice") == Double.parseDouble(model.getStrike_price())) {
                        // optDouble without a default gives NaN for a missing value, written as
                        // "NaN".
                        model.setLtp(String.valueOf(side.optDouble("lastPrice")));
                        model.setChange(String.valueOf(side.optDouble("change")));
                        model.setChangePercentage(String.valueOf(side.optDouble("pChange", 0)));
                        // The first matching chain row wins.
                        break;
                    }
                }
            }
        } catch (JSONException e) {
            // A malformed chain keeps the updates made so far.
            e.printStackTrace();
        }
        // The list is refreshed even after a parse error.
        adapter.notifyDataSetChanged();
    }

    /** A random opaque colour (the analytics pie's slices). */
    public static int getRandomColor() {
        // Each channel is 0 to 255, so two slices can get the same or close colours.
        Random random = new Random();
        return Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256));
    }

    /**
     * Order matters: getBuySellModel reads each row's d array by these positions, 0 name through 7
     * market cap.
     */
    private static final String SCAN_COLUMNS = "[\"name\",\"description\",\"exchange\",\"change_abs\",\"change\",\"close\",\"volume\",\"market_cap_basic\"]";

    /** Scanner request for the stocks whose overall technical rating is a strong buy (0.5 to 1). */
    public static String getStrongBuy() {
        return getScanRequest(0.5, 1, "desc");
    }

    /** Scanner request for the stocks whose overall technical rating is a strong sell (-1 to -0.5). */
    public static String getStrongSellPost() {
        return getScanRequest(-1, -0.5, "asc");
    }

    private static String getScanRequest(double from, double to, String order) {
        // from and to go in as Java double text, e.g. -0.5 and 1.0, both valid JSON numbers; range
        // [0,50] asks for at most 50 rows.
        return "{\"filter\":[{\"left\":\"type\",\"operation\":\"equal\",\"right\":\"stock\"},"
                + "{\"left\":\"Recommend.All\",\"operation\":\"in_range\",\"right\":[" + from + "," + to + "]}],"
                + "\"markets\":[\"india\"],\"columns\":" + SCAN_COLUMNS + ","
                + "\"sort\":{\"sortBy\":\"change\",\"sortOrder\":\"" + order + "\"},\"range\":[0,50]}";
    }

    /** The rows of a scanner reply, read in the order of SCAN_COLUMNS; null when it is not such a reply. */
    public static List<TrendingBuySellModel> getBuySellModel(String response, boolean isLow) {
        List<TrendingBuySellModel> list = new ArrayList<>();
        try {
            JSONArray data = new JSONObject(response).getJSONArray("data");
            DecimalFormat df = new DecimalFormat("0.00");
            for (int i = 0; i < data.length(); i++) {
                // d holds the values in SCAN_COLUMNS order: name, description, exchange,
                // change_abs, change, close, volume, market_cap_basic.
                JSONArray d = data.getJSONObject(i).getJSONArray("d");
                list.add(new TrendingBuySellModel(d.getString(0), d.getString(1),
                        d.getString(2), df.format(d.getDouble(3)), df.format(d.getDouble(4)), df.format(d.getDouble(5)),
                        String.valueOf(d.getLong(6)), advanceCurrencyFormat(d.getDouble(7)), isLow));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // One bad row fails the whole reply: the caller gets null, not the rows read so far.
            return null;
        }
        return list;
    }

    /** A number written as text, with or without thousands commas; 0 for a missing or non-numeric value. */
    static double parseNumber(String value) {
        try {
            // Strips thousands commas, so "1,234.50" gives 1234.5; null and "-" give 0.
            return Double.parseDouble(value.replace(",", "").trim());
        } catch (NullPointerException | NumberFormatException e) {
            return 0;
        }
    }

    /** Pre-open rows, biggest % gain first. */
    public static List<PreMarketOpenModel> sortData(List<PreMarketOpenModel> data) {
        // Sorts the given list in place and returns it; unparseable values sort as 0, between +0.5
        // and -0.5.
        data.sort((a, b) -> Double.compare(parseNumber(b.getpChange()), parseNumber(a.getpChange())));
        return data;
    }

    /** 52-week highs, biggest % gain first. */
    public static List<High_Low_Model> sortDataHighLow(List<High_Low_Model> data) {
        data.sort((a, b) -> Double.compare(parseNumber(b.getpChange()), parseNumber(a.getpChange())));
        return data;
    }

    /** 52-week lows, biggest % fall first. */
    public static List<High_Low_Model> sortDataHighLowAscending(List<High_Low_Model> data) {
        // Ascending, so -8 comes before -2.
        data.sort((a, b) -> Double.compare(parseNumber(a.getpChange()), parseNumber(b.getpChange())));
        return data;
    }

    /** Volume gainers, highest volume against the 1-week average first. */
    public static List<VolumeGainerModel> sortGainerData(List<VolumeGainerModel> data) {
        // Values with commas sort by their number, not their text.
        data.sort((a, b) -> Double.compare(parseNumber(b.getWeek1volChange()), parseNumber(a.getWeek1volChange())));
        return data;
    }

    /** Most active rows, highest traded quantity first. */
    public static List<ActiveStockModel> sortVolumeData(List<ActiveStockModel> data) {
        data.sort((a, b) -> Double.compare(parseNumber(b.getQuantityTraded()), parseNumber(a.getQuantityTraded())));
        return data;
    }

    /** Sorts in place: trending buys by biggest % gain first, sells by biggest % fall first. */
    public static void sortDataTrending(List<TrendingBuySellModel> data, boolean isBuy) {
        // isBuy is fixed per call; it only picks the direction inside the comparator.
        data.sort((a, b) -> isBuy ? Double.compare(parseNumber(b.getChangePer()), parseNumber(a.getChangePer()))
                : Double.compare(parseNumber(a.getChangePer()), parseNumber(b.getChangePer())));
    }
}
