package stubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the stock scanner at scanner.tradingview.com (it can't be had here): POST /india/scan
 * reads the request's filter, columns, sort and range and answers the stand-in market's symbols
 * that pass every filter, each with those columns. Recommend.All, the overall technical rating
 * (-1 strong sell to 1 strong buy), is where the price stands in its 52-week range.
 */
final class TradingViewScanner {

    private TradingViewScanner() {
    }

    static MockResponse handle(RecordedRequest request) {
        if (!"POST".equals(request.getMethod()) || !request.getPath().endsWith("/scan")) {
            return new MockResponse().setResponseCode(404);
        }
        JsonObject scan = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
        JsonArray filters = scan.has("filter") ? scan.getAsJsonArray("filter") : new JsonArray();
        JsonArray columns = scan.getAsJsonArray("columns");
        List<Market.Stock> matches = new ArrayList<>();
        for (Market.Stock stock : Market.all()) {
            boolean pass = true;
            for (JsonElement filter : filters) {
                pass &= passes(stock, filter.getAsJsonObject());
            }
            if (pass) {
                matches.add(stock);
            }
        }
        if (scan.has("sort")) {
            JsonObject sort = scan.getAsJsonObject("sort");
            String by = sort.get("sortBy").getAsString();
            Comparator<Market.Stock> order = Comparator.comparingDouble(s -> number(column(s, by)));
            matches.sort("desc".equals(sort.get("sortOrder").getAsString()) ? order.reversed() : order);
        }
        int from = 0, to = matches.size();
        if (scan.has("range")) {
            from = Math.min(to, scan.getAsJsonArray("range").get(0).getAsInt());
            to = Math.min(to, scan.getAsJsonArray("range").get(1).getAsInt());
        }
        List<Map<String, Object>> data = new ArrayList<>();
        for (Market.Stock stock : matches.subList(from, to)) {
            List<Object> values = new ArrayList<>();
            for (JsonElement column : columns) {
                values.add(column(stock, column.getAsString()));
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("s", stock.exchange + ":" + stock.symbol);
            row.put("d", values);
            data.add(row);
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("totalCount", matches.size());
        body.put("data", data);
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(new Gson().toJson(body));
    }

    /** The overall rating: -1 at the 52-week low, 1 at the high. */
    static double rating(Market.Stock stock) {
        double range = stock.yearHigh() - stock.yearLow();
        return range <= 0 ? 0 : Market.round((stock.price() - stock.yearLow()) / range * 2 - 1);
    }

    /** A column's value for this stock; null for a column the stand-in does not know. */
    static Object column(Market.Stock s, String name) {
        switch (name) {
            case "name": return s.symbol;
            case "description": return s.name;
            case "exchange": return s.exchange;
            case "type": return s.index ? "index" : "stock";
            case "close": return s.price();
            case "open": return s.open;
            case "high": return s.high();
            case "low": return s.low();
            case "change": return s.changePercent();
            case "change_abs": return s.change();
            case "volume": return s.volume();
            case "market_cap_basic": return (double) NseMarketLists.marketCap(s, s.price());
            case "price_52_week_high": return s.yearHigh();
            case "price_52_week_low": return s.yearLow();
            // TradingView computes Recommend.All from moving-average and oscillator signals,
            // whereas this stub uses only the 52-week position.
            case "Recommend.All": return rating(s);
            default: return null;
        }
    }

    private static double number(Object value) {
        return value instanceof Number ? ((Number) value).doubleValue() : 0;
    }

    private static boolean passes(Market.Stock stock, JsonObject filter) {
        Object value = column(stock, filter.get("left").getAsString());
        JsonElement right = filter.get("right");
        switch (filter.get("operation").getAsString()) {
            case "nempty": return value != null;
            case "equal": return value != null && String.valueOf(value).equals(right.getAsString())
                    || value instanceof Number && number(value) == right.getAsDouble();
            case "nequal": return !String.valueOf(value).equals(right.getAsString());
            case "greater": return value instanceof Number && number(value) > right.getAsDouble();
            case "egreater": return value instanceof Number && number(value) >= right.getAsDouble();
            case "less": return value instanceof Number && number(value) < right.getAsDouble();
            case "eless": return value instanceof Number && number(value) <= right.getAsDouble();
            case "in_range": return value instanceof Number && number(value) >= right.getAsJsonArray().get(0).getAsDouble()
                    && number(value) <= right.getAsJsonArray().get(1).getAsDouble();
            // TradingView also accepts operations such as match and not_in_range, but this stub
            // throws on any operation not listed here.
            default: throw new IllegalArgumentException("operation " + filter.get("operation"));
        }
    }
}
