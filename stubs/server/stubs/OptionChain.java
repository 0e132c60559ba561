package stubs;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the exchange's option chain (www.nseindia.com/api/option-chain-indices for an index,
 * option-chain-equities for a stock): for the underlying asked, three weekly expiries and eleven
 * strikes around its stand-in market price, CE and PE premiums that follow that price. A symbol
 * that is not an F&O underlying of that kind gets an empty chain.
 */
final class OptionChain {
    private static final DateTimeFormatter EXPIRY = DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.ENGLISH);

    private OptionChain() {
    }

    static void register() {
        Nse.route("/api/option-chain-indices", request -> chain(request, true));
        Nse.route("/api/option-chain-equities", request -> chain(request, false));
    }

    private static MockResponse chain(RecordedRequest request, boolean indices) {
        String symbol = String.valueOf(request.getRequestUrl().queryParameter("symbol"));
        Market.Stock stock = Market.get(symbol);
        List<Object> expiries = new ArrayList<>(), strikes = new ArrayList<>();
        List<Map<String, Object>> data = new ArrayList<>();
        double price = 0;
        if (stock != null && stock.fno && stock.index == indices) {
            price = stock.price();
            double step = step(stock.previousClose);
            double atm = Math.round(stock.previousClose / step) * step;
            LocalDate thursday = firstExpiry();
            for (int e = 0; e < 3; e++) {
                // Expiries are weekly for equities too, unlike the exchange, where stock options
                // expire monthly.
                expiries.add(thursday.plusWeeks(e).format(EXPIRY));
            }
            for (int s = -5; s <= 5; s++) {
                strikes.add(number(atm + s * step));
            }
            for (int e = 0; e < 3; e++) {
                for (Object strike : strikes) {
                    double k = ((Number) strike).doubleValue();
                    String expiry = (String) expiries.get(e);
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("strikePrice", strike);
                    row.put("expiryDate", expiry);
                    row.put("CE", side(stock, true, strike, k, expiry, e));
                    row.put("PE", side(stock, false, strike, k, expiry, e));
                    data.add(row);
                }
            }
        }
        Map<String, Object> records = new LinkedHashMap<>();
        records.put("expiryDates", expiries);
        records.put("strikePrices", strikes);
        records.put("underlyingValue", price);
        records.put("data", data);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("records", records);
        out.put("filtered", Map.of("data", data));
        return Backend.json(out);
    }

    /** The chain's CE or PE side of one contract, as the F&O tab shows it (the F&O positions carry it). */
    static Map<String, Object> contract(Market.Stock stock, String expiry, String strike, boolean call) {
        long weeks = ChronoUnit.WEEKS.between(firstExpiry(), LocalDate.parse(expiry, EXPIRY));
        double k = Double.parseDouble(strike);
        return side(stock, call, number(k), k, expiry, (int) Math.max(0, weeks));
    }

    /** The chain's nearest weekly expiry: this Thursday, or the next one. */
    private static LocalDate firstExpiry() {
        return LocalDate.now().with(TemporalAdjusters.nextOrSame(DayOfWeek.THURSDAY));
    }

    /** Strike spacing: about 1% of the price, rounded to 1, 2 or 5 times a power of ten. */
    private static double step(double price) {
        double raw = price / 100, power = Math.pow(10, Math.floor(Math.log10(raw)));
        double unit = raw / power;
        return (unit < 1.5 ? 1 : unit < 3.5 ? 2 : 5) * power;
    }

    /** A premium: intrinsic value plus a time value that shrinks away from the money and grows with time to expiry. */
    private static double premium(boolean call, double underlying, double k, int weeks) {
        double intrinsic = Math.max(0, call ? underlying - k : k - underlying);
        double time = underlying * 0.012 * Math.sqrt(weeks + 1) * Math.exp(-Math.abs(underlying - k) / (underlying * 0.03));
        return Math.max(0.05, Market.round(intrinsic + time));
    }

    private static Map<String, Object> side(Market.Stock stock, boolean call, Object strike, double k, String expiry, int weeks) {
        double last = premium(call, stock.price(), k, weeks);
        double previous = premium(call, stock.previousClose, k, weeks);
        long seed = Math.abs((stock.symbol + strike + expiry + call).hashCode());
        Map<String, Object> side = new LinkedHashMap<>();
        side.put("strikePrice", strike);
        side.put("expiryDate", expiry);
        side.put("underlying", stock.symbol);
        // The prefix is OPTIDX even for a stock, unlike the exchange, which writes OPTSTK for
        // stock options.
        side.put("identifier", "OPTIDX" + stock.symbol + expiry + (call ? "CE" : "PE") + strike);
        side.put("openInterest", seed % 90000 + 1000);
        side.put("changeinOpenInterest", seed % 4000 - 2000);
        side.put("totalTradedVolume", seed % 250000 + stock.volume() % 1000);
        side.put("impliedVolatility", Market.round(12 + seed % 800 / 100.0));
        side.put("lastPrice", last);
        side.put("change", Market.round(last - previous));
        side.put("pChange", Market.round((last - previous) / previous * 100));
        side.put("bidQty", (seed % 40 + 1) * Math.max(1, stock.lotSize));
        side.put("bidprice", Math.max(0.05, Market.round(last - 0.05)));
        side.put("askQty", (seed % 30 + 1) * Math.max(1, stock.lotSize));
        side.put("askPrice", Market.round(last + 0.05));
        side.put("underlyingValue", stock.price());
        return side;
    }

    /** A whole strike as a whole number, as the exchange writes it. */
    private static Object number(double value) {
        double rounded = Market.round(value);
        return rounded == Math.rint(rounded) ? (Object) (long) rounded : (Object) rounded;
    }
}
