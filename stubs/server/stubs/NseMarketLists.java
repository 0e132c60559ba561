package stubs;

import com.google.gson.Gson;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.ToDoubleFunction;
import java.util.stream.Collectors;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the exchange's market lists at www.nseindia.com (it can't be had here): most active
 * by volume and by value, 52-week highs and lows, volume gainers and the pre-open market, each
 * worked out from the stand-in market when asked. stubs/server/market_lists.csv adds what the
 * market table lacks: shares outstanding (for market cap) and a two-week average volume.
 */
final class NseMarketLists {
    private static final Gson GSON = new Gson();
    /** How many rows the most-active and volume-gainer lists hold. */
    private static final int TOP = 10;
    /** A price within this fraction of its 52-week extreme is "at or near" it. */
    private static final double NEAR = 0.03;
    static final Map<String, double[]> EXTRA = new HashMap<>();

    static {
        try {
            for (String line : Files.readAllLines(Paths.get("stubs/server/market_lists.csv"), StandardCharsets.UTF_8)) {
                if (!line.startsWith("#") && !line.isBlank()) {
                    String[] f = line.split(",");
                    EXTRA.put(f[0], new double[]{Double.parseDouble(f[1]) * 1e7, Double.parseDouble(f[2])});
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("stubs/server/market_lists.csv", e);
        }
    }

    private NseMarketLists() {
    }

    /** Market cap in rupees at this price, 0 for a symbol without a share count. */
    static double marketCap(Market.Stock stock, double price) {
        double[] extra = EXTRA.get(stock.symbol);
        return extra == null ? 0 : Math.round(price * extra[0]);
    }

    private static List<Market.Stock> stocks() {
        return Market.all().stream().filter(s -> !s.index).collect(Collectors.toList());
    }

    private static MockResponse json(Object body) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(GSON.toJson(body));
    }

    private static Map<String, Object> reply(List<Map<String, Object>> data) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("data", data);
        body.put("timestamp", new java.util.Date().toString());
        return body;
    }

    /** ?index=volume or ?index=value: the top stocks by traded quantity or traded value. */
    static MockResponse mostActive(RecordedRequest request) {
        String index = request.getRequestUrl().queryParameter("index");
        ToDoubleFunction<Market.Stock> key = "value".equals(index) ? Market.Stock::value : s -> s.volume();
        List<Map<String, Object>> data = new ArrayList<>();
        for (Market.Stock s : stocks().stream().sorted(Comparator.comparingDouble(key).reversed()).limit(TOP)
                .collect(Collectors.toList())) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("symbol", s.symbol);
            row.put("series", "EQ");
            row.put("open", s.open);
            row.put("dayHigh", s.high());
            row.put("dayLow", s.low());
            row.put("lastPrice", s.price());
            row.put("previousClose", s.previousClose);
            row.put("pChange", s.changePercent());
            row.put("quantityTraded", s.volume());
            row.put("totalTradedValue", s.value());
            row.put("turnoverInLakhs", Market.round(s.value() / 1e5));
            row.put("lastCorpAnnouncementDate", "");
            row.put("lastCorpAnnouncement", "");
            data.add(row);
        }
        return json(reply(data));
    }

    /** ?index=high or ?index=low: the stocks at or near their 52-week extreme, split at a price of 20. */
    static MockResponse fiftyTwoWeek(RecordedRequest request) {
        boolean high = "high".equals(request.getRequestUrl().queryParameter("index"));
        List<Map<String, Object>> above = new ArrayList<>(), below = new ArrayList<>();
        for (Market.Stock s : stocks()) {
            double price = s.price();
            double extreme = high ? s.yearHigh() : s.yearLow();
            if (Math.abs(price - extreme) > extreme * NEAR) {
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("symbol", s.symbol);
            row.put("series", "EQ");
            row.put("comapnyName", s.name);
            row.put("new52WHL", extreme);
            row.put("prev52WHL", high ? s.startYearHigh : s.startYearLow);
            row.put("prevHLDate", "");
            row.put("ltp", price);
            row.put("prevClose", s.previousClose);
            row.put("change", s.change());
            row.put("pChange", s.changePercent());
            (price > 20 ? above : below).add(row);
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put(high ? "high" : "low", above.size() + below.size());
        body.put("dataLtpGreater20", above);
        body.put("dataLtpLess20", below);
        body.put("timestamp", new java.util.Date().toString());
        return json(body);
    }

    /** The stocks whose volume today stands highest against their one-week average volume. */
    static MockResponse volumeGainers(RecordedRequest request) {
        List<Map<String, Object>> data = new ArrayList<>();
        for (Market.Stock s : stocks().stream().filter(s -> s.weekAverageVolume > 0)
                .sorted(Comparator.comparingDouble((Market.Stock s) -> s.volume() / s.weekAverageVolume).reversed())
                .limit(TOP).collect(Collectors.toList())) {
            double[] extra = EXTRA.get(s.symbol);
            double twoWeek = extra == null ? s.weekAverageVolume : extra[1];
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("symbol", s.symbol);
            row.put("companyName", s.name);
            row.put("volume", s.volume());
            row.put("week1AvgVolume", Math.round(s.weekAverageVolume));
            row.put("week1volChange", Market.round(s.volume() / s.weekAverageVolume));
            row.put("week2AvgVolume", Math.round(twoWeek));
            row.put("week2volChange", Market.round(s.volume() / twoWeek));
            row.put("ltp", s.price());
            row.put("pChange", s.changePercent());
            row.put("turnover", Market.round(s.value() / 1e7));
            data.add(row);
        }
        return json(reply(data));
    }

    /** ?key=NIFTY, BANKNIFTY, FO, SME or OTHERS: that list's stocks at their pre-open price (the open). */
    static MockResponse preOpen(RecordedRequest request) {
        String key = request.getRequestUrl().queryParameter("key");
        List<Map<String, Object>> data = new ArrayList<>();
        for (Market.Stock s : stocks()) {
            if (!s.preOpenKeys.contains(key)) {
                continue;
            }
            long quantity = Math.round(s.weekAverageVolume * 0.02);
            Map<String, Object> meta = new LinkedHashMap<>();
            meta.put("symbol", s.symbol);
            meta.put("identifier", s.symbol + "EQN");
            meta.put("purpose", null);
            meta.put("lastPrice", s.open);
            meta.put("change", Market.round(s.open - s.previousClose));
            meta.put("pChange", Market.round((s.open - s.previousClose) / s.previousClose * 100));
            meta.put("previousClose", s.previousClose);
            meta.put("finalQuantity", quantity);
            meta.put("totalTurnover", Market.round(quantity * s.open));
            meta.put("marketCap", marketCap(s, s.open));
            meta.put("yearHigh", s.yearHigh());
            meta.put("yearLow", s.yearLow());
            meta.put("iep", s.open);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("metadata", meta);
            row.put("detail", new LinkedHashMap<>());
            data.add(row);
        }
        return json(reply(data));
    }
}
