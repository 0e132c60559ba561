package stubs;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

import okhttp3.mockwebserver.MockResponse;

/**
 * Stand-in for the backend's portfolio part (the real backend can't be had here), read from the
 * orders that BackendWatchlist keeps: holdings (delivery buys net of sells), positions (intraday
 * and F&O), pending and executed orders, orders by date range, cancelling a pending order, and
 * per-symbol analytics.
 */
final class BackendPortfolio {

    private BackendPortfolio() {
    }

    static void register() {
        Backend.authed("GET", "equityOrders", (request, user, rest) ->
                rest.length > 0 && rest[0].equals("1") ? holdings(user) : positions(user));
        Backend.authed("GET", "orderHistory", (request, user, rest) ->
                orders(user, rest.length > 0 && rest[0].equals("1") ? "PENDING" : "COMPLETE", null, null));
        Backend.authed("GET", "orderHistoryAll", (request, user, rest) -> rest.length < 2
                ? Backend.error("Give a date range.") : orders(user, null, rest[0], rest[1]));
        Backend.authed("GET", "cancelOrder", (request, user, rest) -> cancel(user, rest.length > 0 ? rest[0] : ""));
        Backend.authed("GET", "analytics", (request, user, rest) -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("Equity", analytics(user, false));
            data.put("FandO", analytics(user, true));
            return Backend.json(Collections.singletonMap("data", data));
        });
    }

    /** The user's orders in the state given (null for any), oldest first. */
    private static List<BackendWatchlist.Order> ordersOf(Backend.User user, String status) {
        List<BackendWatchlist.Order> out = new ArrayList<>();
        synchronized (BackendWatchlist.ORDERS) {
            for (BackendWatchlist.Order order : BackendWatchlist.ORDERS) {
                if (order.user == user && (status == null || status.equals(order.status))) {
                    out.add(order);
                }
            }
        }
        return out;
    }

    /** Bought and sold quantities and values of one symbol or contract. */
    private static final class Book {
        final BackendWatchlist.Order first;
        long buyQty, sellQty;
        double buyValue, sellValue, lastPrice;

        Book(BackendWatchlist.Order first) {
            this.first = first;
        }

        void add(BackendWatchlist.Order order) {
            if (order.type.equals("BUY")) {
                buyQty += order.qty;
                buyValue += order.qty * order.price;
            } else {
                sellQty += order.qty;
                sellValue += order.qty * order.price;
            }
            lastPrice = order.price;
        }

        double buyAverage() {
            return buyQty == 0 ? 0 : buyValue / buyQty;
        }

        double sellAverage() {
            return sellQty == 0 ? 0 : sellValue / sellQty;
        }
    }

    /** The user's executed orders that pass, grouped by symbol (or F&O contract, and product when asked), in first-trade order. */
    private static Map<String, Book> books(Backend.User user, Predicate<BackendWatchlist.Order> filter, boolean byProduct) {
        Map<String, Book> books = new LinkedHashMap<>();
        for (BackendWatchlist.Order order : ordersOf(user, "COMPLETE")) {
            if (!filter.test(order)) {
                continue;
            }
            String key = order.isFandO
                    ? order.symbol + "|" + order.symbolName + "|" + order.cePe + "|" + order.expiryDate + "|" + order.strikePrice
                    : order.symbol;
            if (byProduct) {
                key += "|" + order.product;
            }
            books.computeIfAbsent(key, k -> new Book(order)).add(order);
        }
        return books;
    }

    /** Delivery (CNC) equity bought and not yet sold, at the average buy price. */
    private static MockResponse holdings(Backend.User user) {
        List<Map<String, Object>> data = new ArrayList<>();
        for (Book book : books(user, order -> !order.isFandO && order.product.equals("CNC"), false).values()) {
            long qty = book.buyQty - book.sellQty;
            if (qty <= 0) {
                continue;
            }
            Market.Stock stock = Market.get(book.first.symbol);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("symbol", stock.symbol);
            row.put("exchange", book.first.exchange);
            row.put("companyName", stock.name);
            row.put("masterSymbolid", "");
            row.put("isEquity", "1");
            row.put("qty", String.valueOf(qty));
            row.put("avgPrice", money(book.buyAverage()));
            row.put("invested", money(book.buyAverage() * qty));
            row.put("ltp", money(stock.price()));
            row.put("prevClose", money(stock.previousClose));
            row.put("close", money(stock.previousClose));
            row.put("open", money(stock.open));
            row.put("high", money(stock.high()));
            row.put("low", money(stock.low()));
            data.add(row);
        }
        return list("Holdings", data);
    }

    /**
     * Intraday equity and F&O contracts with an open quantity: a net buy is a buy-side row, a net
     * sell a sell-side row. Equity is priced from the market, F&O at its last trade (the app
     * refreshes it from the option chain).
     */
    private static MockResponse positions(Backend.User user) {
        List<Map<String, Object>> data = new ArrayList<>();
        for (Book book : books(user, order -> order.isFandO || order.product.equals("MIS"), true).values()) {
            long net = book.buyQty - book.sellQty;
            if (net == 0) {
                continue;
            }
            BackendWatchlist.Order first = book.first;
            Market.Stock stock = Market.get(first.symbol);
            boolean buy = net > 0;
            long qty = Math.abs(net);
            double average = buy ? book.buyAverage() : book.sellAverage();
            double ltp = first.isFandO ? book.lastPrice : stock.price();
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("symbol", stock.symbol);
            row.put("symbolName", first.isFandO ? first.symbolName : stock.symbol);
            row.put("exchange", first.exchange);
            row.put("companyName", stock.name);
            row.put("masterSymbolid", "");
            row.put("isEquity", first.isFandO ? "0" : "1");
            row.put("isIndices", stock.index ? "1" : "0");
            row.put("isIntraday", first.product.equals("MIS") ? "1" : "0");
            row.put("isBuyOrder", buy ? "1" : "0");
            row.put("qty", String.valueOf(qty));
            row.put("avgPrice", money(average));
            row.put("sellAvgPrice", money(average));
            row.put("invested", buy ? money(average * qty) : "0.00");
            row.put("investedSell", buy ? "0.00" : money(average * qty));
            row.put("ltp", money(ltp));
            row.put("prevClose", money(first.isFandO ? first.price : stock.previousClose));
            row.put("close", money(first.isFandO ? first.price : stock.previousClose));
            row.put("open", money(first.isFandO ? first.price : stock.open));
            row.put("high", money(first.isFandO ? ltp : stock.high()));
            row.put("low", money(first.isFandO ? ltp : stock.low()));
            row.put("lotSize", first.isFandO ? stock.lotSize : 1);
            if (first.isFandO) {
                row.put("ce_pe", first.cePe);
                row.put("expiry_date", first.expiryDate);
                row.put("strike_price", first.strikePrice);
            }
            Map<String, Object> contract = first.isFandO
                    ? OptionChain.contract(stock, first.expiryDate, first.strikePrice, "CE".equals(first.cePe)) : Map.of();
            String[][] fields = {{"oi_1", "openInterest"}, {"chng_in_oi_1", "changeinOpenInterest"},
                    {"volume_1", "totalTradedVolume"}, {"iv_1", "impliedVolatility"}, {"ltp_1", "lastPrice"},
                    {"net_chng_1", "change"}, {"bidPrice", "bidprice"}, {"bidQty", "bidQty"}, {"askQty", "askQty"},
                    {"askPrice", "askPrice"}};
            for (String[] field : fields) {
                row.put(field[0], String.valueOf(contract.getOrDefault(field[1], "0")));
            }
            data.add(row);
        }
        return list("Positions", data);
    }

    /** The user's orders in that state, or (state null) those made from one day to another, newest first. */
    private static MockResponse orders(Backend.User user, String status, String from, String to) {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        List<Map<String, Object>> data = new ArrayList<>();
        for (BackendWatchlist.Order order : ordersOf(user, status)) {
            String date = day.format(new Date(order.time));
            if (from != null && (date.compareTo(from) < 0 || date.compareTo(to) > 0)) {
                continue;
            }
            boolean buy = order.type.equals("BUY");
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", String.valueOf(order.id));
            row.put("symbol", order.symbol);
            row.put("exchange", order.exchange);
            row.put("buy_price", buy ? money(order.price) : null);
            row.put("sell_price", buy ? null : money(order.price));
            row.put("price", money(order.price));
            row.put("quantity", order.qty);
            row.put("isEquity", order.isFandO ? 0 : 1);
            row.put("isIntraday", order.product.equals("MIS") ? 1 : 0);
            row.put("isBuyOrder", buy ? 1 : 0);
            row.put("orderType", order.orderType.equals("MARKET") ? 1 : 0);
            row.put("isExecuted", order.status.equals("COMPLETE") ? 1 : order.status.equals("PENDING") ? 0 : -1);
            row.put("created_at", time.format(new Date(order.time)));
            row.put("updated_at", time.format(new Date(order.time)));
            row.put("executeDateTime", time.format(new Date(order.time)));
            if (order.isFandO) {
                row.put("symbolName", order.symbolName);
                row.put("ce_pe", order.cePe);
                row.put("expiry_date", order.expiryDate);
                row.put("strike_price", order.strikePrice);
            }
            data.add(0, row);
        }
        return list("Orders", data);
    }

    /** Cancels the user's pending order and gives back the funds a pending buy holds. */
    private static MockResponse cancel(Backend.User user, String id) {
        for (BackendWatchlist.Order order : ordersOf(user, null)) {
            if (String.valueOf(order.id).equals(id)) {
                if (!order.status.equals("PENDING")) {
                    return Backend.error("Only a pending order can be cancelled.");
                }
                order.status = "CANCELLED";
                if (order.type.equals("BUY")) {
                    user.funds += order.qty * order.price;
                }
                return Backend.json(Collections.singletonMap("message", "Order cancelled"));
            }
        }
        return Backend.error("No such order.");
    }

    /**
     * Per symbol (per contract for F&O): total bought and sold value, the quantity traded, and the
     * profit or loss booked on the quantity both bought and sold.
     */
    private static List<Map<String, String>> analytics(Backend.User user, boolean fando) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Book book : books(user, order -> order.isFandO == fando, false).values()) {
            long closed = Math.min(book.buyQty, book.sellQty);
            Map<String, String> row = new LinkedHashMap<>();
            row.put("symbol", fando ? book.first.symbolName : book.first.symbol);
            row.put("total_buy_price", money(book.buyValue));
            row.put("total_sell_price", money(book.sellValue));
            row.put("total_quantity", String.valueOf(book.buyQty + book.sellQty));
            row.put("total_profit_loss", money((book.sellAverage() - book.buyAverage()) * closed));
            out.add(row);
        }
        return out;
    }

    private static MockResponse list(String message, Object data) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("message", message);
        out.put("data", data);
        return Backend.json(out);
    }

    static String money(double value) {
        return String.format(Locale.US, "%.2f", value);
    }
}
