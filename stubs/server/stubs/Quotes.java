package stubs;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the quote feed at query1.finance.yahoo.com (it can't be had here): /v7/finance/quote
 * answers, for the symbols asked (RELIANCE.NS, TCS.BO, ^NSEI ...), the stand-in market's current
 * quotes in the feed's JSON shape; numbers as {"raw":..,"fmt":".."} as with formatted=true.
 */
final class Quotes {
    /** The feed's index tickers, by the market's plain symbol. */
    static final Map<String, String> INDEX_TICKERS = Map.of("^NSEI", "NIFTY", "^NSEBANK", "BANKNIFTY", "^CNXFIN", "FINNIFTY");

    private Quotes() {
    }

    /** The market's stock of a feed ticker, or null. */
    static Market.Stock stock(String ticker) {
        String plain = INDEX_TICKERS.getOrDefault(ticker, ticker.replaceFirst("\\.(NS|BO)$", ""));
        return Market.get(plain);
    }

    static MockResponse handle(RecordedRequest request) {
        if (!request.getRequestUrl().encodedPath().equals("/v7/finance/quote")) {
            return new MockResponse().setResponseCode(404);
        }
        String symbols = request.getRequestUrl().queryParameter("symbols");
        List<Map<String, Object>> result = new ArrayList<>();
        for (String ticker : symbols == null ? new String[0] : symbols.split(",")) {
            Market.Stock stock = ticker.isBlank() ? null : stock(ticker.trim());
            if (stock == null) {
                continue;
            }
            Map<String, Object> quote = new LinkedHashMap<>();
            quote.put("symbol", ticker.trim());
            quote.put("shortName", stock.name);
            quote.put("longName", stock.name);
            quote.put("exchange", ticker.endsWith(".BO") ? "BSE" : "NSI");
            quote.put("marketState", "REGULAR");
            quote.put("regularMarketPrice", number(stock.price()));
            quote.put("regularMarketChange", number(stock.change()));
            quote.put("regularMarketChangePercent", number(stock.changePercent()));
            quote.put("regularMarketOpen", number(stock.open));
            quote.put("regularMarketDayHigh", number(stock.high()));
            quote.put("regularMarketDayLow", number(stock.low()));
            quote.put("regularMarketPreviousClose", number(stock.previousClose));
            quote.put("regularMarketVolume", number(stock.volume()));
            quote.put("fiftyTwoWeekHigh", number(stock.yearHigh()));
            quote.put("fiftyTwoWeekLow", number(stock.yearLow()));
            result.add(quote);
        }
        Map<String, Object> quoteResponse = new LinkedHashMap<>();
        quoteResponse.put("result", result);
        quoteResponse.put("error", null);
        return Backend.json(Map.of("quoteResponse", quoteResponse));
    }

    private static Map<String, Object> number(double value) {
        // This stub always wraps numbers as raw and fmt and never reads the formatted parameter.
        // The feed gives plain numbers unless formatted=true is asked.
        return Map.of("raw", value, "fmt", String.format("%.2f", value));
    }
}
