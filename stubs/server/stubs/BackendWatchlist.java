package stubs;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the backend's watch-list part (the real backend can't be had here): each user's
 * watch-list (at most 40 rows), symbol search over the stand-in market, equity and F&O orders that
 * move the user's funds, and the trading calls of stubs/server/calls.csv.
 */
final class BackendWatchlist {

    static final int MAX_WATCHLIST = 40;

    /** One watch-list row, in the app's EquityModel shape. Prices are the quote feed's to fill in. */
    static final class Row {
        String id, symbol, exchange, masterSymbolid, companyName;
        String ltp = "0", prevClose = "0", open = "0", low = "0", close = "0", high = "0", percentageChange = "0", change = "0";
        int isEquity = 1;
    }

    /**
     * An order as the backend keeps it; the portfolio's holdings, positions and order history read
     * ORDERS. type BUY/SELL, product MIS (intraday) or CNC (delivery), orderType MARKET/LIMIT,
     * status PENDING/COMPLETE/CANCELLED; qty in units (for F&O lots times the lot size).
     */
    static final class Order {
        final int id;
        final Backend.User user;
        final String symbol, exchange, type, product, orderType;
        final long qty;
        final double price;
        String status;
        final long time = System.currentTimeMillis();
        final boolean isFandO;
        /** F&O only: the contract's display name, CE or PE, expiry and strike. */
        String symbolName, cePe, expiryDate, strikePrice;

        Order(int id, Backend.User user, String symbol, String exchange, String type, String product, String orderType,
              long qty, double price, String status, boolean isFandO) {
            this.id = id;
            this.user = user;
            this.symbol = symbol;
            this.exchange = exchange;
            this.type = type;
            this.product = product;
            this.orderType = orderType;
            this.qty = qty;
            this.price = price;
            this.status = status;
            this.isFandO = isFandO;
        }
    }

    static final List<Order> ORDERS = Collections.synchronizedList(new ArrayList<>());
    private static final Map<Backend.User, List<Row>> WATCHLISTS = Collections.synchronizedMap(new HashMap<>());
    private static int nextRowId = 1;

    /** The fields of the app's AddWatchListRequest that the stand-in reads. */
    static final class AddRequest {
        String masterSymbolid, symbol, exchange, companyName;
    }

    /** The fields of the app's order requests (BuyOrderRequest, SellOrderRequest and their F&O forms). */
    static final class OrderRequest {
        String symbol, exchange, buy_price, sell_price, quantity, price, isEquity, isIntraday, isBuyOrder, orderType;
        String symbolName, ce_pe, expiry_date, strike_price;
    }

    private BackendWatchlist() {
    }

    static void register() {
        Backend.authed("GET", "userWatchLists", (request, user, rest) -> watchList(user, "Watch-list"));
        Backend.authed("POST", "userWatchLists", (request, user, rest) -> {
            AddRequest in = Backend.body(request, AddRequest.class);
            List<Row> rows = rows(user);
            if (in.symbol == null || Market.get(in.symbol) == null) {
                return Backend.error("Unknown symbol.");
            }
            if (rows.size() >= MAX_WATCHLIST) {
                return Backend.error("You can keep at most " + MAX_WATCHLIST + " symbols in the watch-list.");
            }
            Market.Stock stock = Market.get(in.symbol);
            String exchange = "BSE".equals(in.exchange) ? "BSE" : stock.exchange;
            for (Row row : rows) {
                if (row.symbol.equals(in.symbol) && row.exchange.equals(exchange)) {
                    return Backend.error(in.symbol + " (" + exchange + ") is already in the watch-list.");
                }
            }
            Row row = new Row();
            synchronized (BackendWatchlist.class) {
                row.id = String.valueOf(nextRowId++);
            }
            row.symbol = stock.symbol;
            row.exchange = exchange;
            row.masterSymbolid = in.masterSymbolid;
            row.companyName = stock.name;
            rows.add(row);
            return watchList(user, "Added to watch-list");
        });
        Backend.authed("GET", "deleteFromWatchList", (request, user, rest) -> {
            boolean removed = rest.length > 0 && rows(user).removeIf(row -> row.id.equals(rest[0]));
            return removed ? watchList(user, "Deleted from watch-list") : Backend.error("No such watch-list row.");
        });
        Backend.authed("GET", "searchSuggestions", (request, user, rest) -> search(request, false));
        Backend.authed("GET", "searchSuggestionsOption", (request, user, rest) -> search(request, true));
        Backend.authed("POST", "equityOrders", (request, user, rest) -> order(request, user, false));
        Backend.authed("POST", "fAndOOrders", (request, user, rest) -> order(request, user, true));
        Backend.authed("GET", "calls", (request, user, rest) -> calls());
    }

    static List<Row> rows(Backend.User user) {
        return WATCHLISTS.computeIfAbsent(user, u -> Collections.synchronizedList(new ArrayList<>()));
    }

    private static MockResponse watchList(Backend.User user, String message) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("message", message);
        out.put("data", rows(user));
        return Backend.json(out);
    }

    /** Symbols (F&O underlyings only, for the option search) whose symbol or name holds the query. */
    private static MockResponse search(RecordedRequest request, boolean fnoOnly) {
        String query = String.valueOf(request.getRequestUrl().queryParameter("query")).trim().toUpperCase();
        List<Map<String, Object>> data = new ArrayList<>();
        int id = 0;
        for (Market.Stock stock : Market.all()) {
            id++;
            if ((fnoOnly && !stock.fno) || query.isEmpty()
                    || !(stock.symbol.contains(query) || stock.name.toUpperCase().contains(query))) {
                continue;
            }
            Map<String, Object> symbol = new LinkedHashMap<>();
            symbol.put("id", String.valueOf(id));
            symbol.put("symbol", stock.symbol);
            symbol.put("company_name", stock.name);
            symbol.put("exchange", stock.exchange);
            symbol.put("created_at", "2024-01-01T00:00:00Z");
            symbol.put("isIndices", stock.index ? 1 : 0);
            data.add(symbol);
        }
        // Symbols that start with the query come first, in table order.
        data.sort(java.util.Comparator.comparing(symbol -> !((String) symbol.get("symbol")).startsWith(query)));
        return Backend.json(Collections.singletonMap("data", data));
    }

    /**
     * A market order executes at once at the price the app sends and moves the funds; a limit order
     * stays pending. A buy beyond the funds, a quantity under 1, or an F&O quantity that is not
     * whole lots is refused.
     */
    private static MockResponse order(RecordedRequest request, Backend.User user, boolean fando) {
        OrderRequest in = Backend.body(request, OrderRequest.class);
        Market.Stock stock = in.symbol == null ? null : Market.get(in.symbol);
        if (stock == null) {
            return Backend.error("Unknown symbol.");
        }
        boolean buy = "1".equals(in.isBuyOrder);
        long qty;
        double price;
        try {
            qty = Long.parseLong(in.quantity);
            price = Double.parseDouble(buy ? in.buy_price : in.sell_price);
        } catch (RuntimeException e) {
            return Backend.error("Enter a valid quantity and price.");
        }
        if (qty <= 0) {
            return Backend.error("Quantity must be at least 1.");
        }
        if (price <= 0) {
            return Backend.error("Price must be above 0.");
        }
        if (fando && (stock.lotSize <= 0 || qty % stock.lotSize != 0)) {
            return Backend.error("Quantity must be whole lots of " + stock.lotSize + ".");
        }
        double amount = qty * price;
        if (buy && amount > user.funds) {
            return Backend.error("Insufficient funds: the order needs " + BackendPortfolio.money(amount)
                    + " and you have " + BackendPortfolio.money(user.funds) + ".");
        }
        boolean market = "1".equals(in.orderType);
        Order order;
        synchronized (ORDERS) {
            order = new Order(ORDERS.size() + 1, user, stock.symbol, in.exchange == null || in.exchange.isEmpty() ? stock.exchange : in.exchange,
                    buy ? "BUY" : "SELL", "1".equals(in.isIntraday) ? "MIS" : "CNC", market ? "MARKET" : "LIMIT",
                    qty, price, market ? "COMPLETE" : "PENDING", fando);
            if (fando) {
                order.symbolName = in.symbolName;
                order.cePe = in.ce_pe;
                order.expiryDate = in.expiry_date;
                order.strikePrice = in.strike_price;
            }
            ORDERS.add(order);
        }
        // A pending buy holds its funds until it is cancelled (BackendPortfolio gives them back).
        if (market || buy) {
            user.funds += buy ? -amount : amount;
        }
        return Backend.json(Collections.singletonMap("message", market
                ? (buy ? "Bought " : "Sold ") + qty + " " + (fando ? in.symbolName : stock.symbol) + " at " + price
                : "Limit order placed: " + (buy ? "buy " : "sell ") + qty + " " + (fando ? in.symbolName : stock.symbol) + " at " + price + ", pending"));
    }

    /** The calls of stubs/server/calls.csv, newest first. */
    private static MockResponse calls() {
        String[] names = {"id", "symbol", "isBuy", "buy_sell_range", "target_1", "target_1_status", "target_2",
                "target_2_status", "target_3", "target_3_status", "sl", "sl_status", "current_status", "created_at"};
        List<Map<String, String>> data = new ArrayList<>();
        try {
            for (String line : Files.readAllLines(Paths.get("stubs/server/calls.csv"), StandardCharsets.UTF_8)) {
                if (line.startsWith("#") || line.isBlank()) {
                    continue;
                }
                String[] f = line.split(",", -1);
                Map<String, String> call = new LinkedHashMap<>();
                for (int i = 0; i < names.length; i++) {
                    call.put(names[i], i < f.length ? f[i] : "");
                }
                data.add(0, call);
            }
        } catch (IOException e) {
            throw new IllegalStateException("stubs/server/calls.csv", e);
        }
        return Backend.json(Collections.singletonMap("data", data));
    }
}
