package stubs;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

/**
 * Stand-in for the app's backend, part five (the real one can't be had here): the profile with
 * funds, P&L % and plan; profile pictures (stored and served); reward funds and rewards; the
 * ranking by P&L %; the ledger of credits and debits and the closed trades, both read from the
 * executed orders (BackendWatchlist.ORDERS) and the rewards; the support chat. All is kept in
 * memory per user.
 */
public final class BackendProfile {
    /** What watching one rewarded ad adds to the user's funds. */
    static final double REWARD_AMOUNT = 10_000;

    private static final Map<String, List<Map<String, Object>>> REWARDS = new ConcurrentHashMap<>();
    private static final Map<String, List<Map<String, Object>>> MESSAGES = new ConcurrentHashMap<>();
    private static final Map<String, byte[]> IMAGES = new ConcurrentHashMap<>();
    /** When each reward was earned, for the ledger. */
    private static final Map<Map<String, Object>, Long> REWARD_TIMES = Collections.synchronizedMap(new java.util.IdentityHashMap<>());
    /** Every reward of every user, newest last. */
    private static final List<Map<String, Object>> ALL_REWARDS = Collections.synchronizedList(new ArrayList<>());

    private BackendProfile() {
    }

    static void register() {
        Backend.authed("GET", "profile", (request, user, rest) -> {
            Map<String, Object> out = new HashMap<>();
            out.put("name", user.name);
            out.put("email", user.email);
            out.put("profile_image_url", user.profileImageUrl);
            out.put("totalFunds", BackendPortfolio.money(user.funds));
            out.put("planType", user.planType);
            out.put("totalProfitLoss", profitLossPercent(user));
            return Backend.json(out);
        });
        Backend.authed("POST", "uploadProfileImage", (request, user, rest) -> {
            MediaType type = MediaType.parse(request.getHeader("Content-Type"));
            String boundary = type == null ? null : type.parameter("boundary");
            if (boundary == null) {
                return Backend.json(Collections.singletonMap("error", "No image sent."));
            }
            try (MultipartReader reader = new MultipartReader(request.getBody(), boundary)) {
                MultipartReader.Part part;
                while ((part = reader.nextPart()) != null) {
                    if (String.valueOf(part.headers().get("Content-Disposition")).contains("name=\"image\"")) {
                        String name = user.id + "-" + System.nanoTime() + ".jpg";
                        IMAGES.put(name, part.body().readByteArray());
                        user.profileImageUrl = "https://" + request.getHeader("Host").replaceFirst(":\\d+$", "")
                                + "/api/profileImages/" + name;
                        Map<String, Object> out = new HashMap<>();
                        out.put("message", "Profile image updated.");
                        out.put("url", user.profileImageUrl);
                        return Backend.json(out);
                    }
                }
            } catch (java.io.IOException e) {
                return Backend.json(Collections.singletonMap("error", "Unreadable upload."));
            }
            return Backend.json(Collections.singletonMap("error", "No image sent."));
        });
        Backend.open("GET", "profileImages", (request, none, rest) -> {
            byte[] image = rest.length == 1 ? IMAGES.get(rest[0]) : null;
            if (image == null) {
                return new MockResponse().setResponseCode(404);
            }
            return new MockResponse().setHeader("Content-Type", "image/jpeg").setBody(new Buffer().write(image));
        });
        Backend.authed("GET", "addRewardFunds", (request, user, rest) -> {
            user.funds += REWARD_AMOUNT;
            Map<String, Object> reward = new LinkedHashMap<>();
            reward.put("id", String.valueOf(ALL_REWARDS.size() + 1));
            reward.put("rewardText", String.format(Locale.US, "Won %.0f virtual funds", REWARD_AMOUNT));
            reward.put("created_at", now());
            REWARD_TIMES.put(reward, System.currentTimeMillis());
            REWARDS.computeIfAbsent(user.email, k -> Collections.synchronizedList(new ArrayList<>())).add(reward);
            Map<String, Object> shared = new LinkedHashMap<>(reward);
            Map<String, Object> by = new HashMap<>();
            by.put("name", user.name);
            by.put("profile_pic", user.profileImageUrl);
            shared.put("user", by);
            ALL_REWARDS.add(shared);
            Map<String, Object> out = new HashMap<>();
            out.put("message", "Reward funds added.");
            out.put("totalFunds", BackendPortfolio.money(user.funds));
            return Backend.json(out);
        });
        Backend.authed("GET", "allRewardTransactions", (request, user, rest) ->
                Backend.json(Collections.singletonMap("data", list(REWARDS, user))));
        Backend.authed("GET", "rewardList", (request, user, rest) -> {
            List<Map<String, Object>> recent;
            synchronized (ALL_REWARDS) {
                recent = new ArrayList<>(ALL_REWARDS.subList(Math.max(0, ALL_REWARDS.size() - 50), ALL_REWARDS.size()));
            }
            Collections.reverse(recent);
            return Backend.json(Collections.singletonMap("data", recent));
        });
        Backend.authed("GET", "rankingList", (request, user, rest) -> {
            List<Backend.User> users;
            synchronized (Backend.USERS) {
                users = new ArrayList<>(Backend.USERS.values());
            }
            users.sort((a, b) -> Double.compare(Double.parseDouble(profitLossPercent(b)), Double.parseDouble(profitLossPercent(a))));
            List<Map<String, Object>> data = new ArrayList<>();
            for (Backend.User each : users) {
                Map<String, Object> row = new HashMap<>();
                row.put("rank", String.valueOf(data.size() + 1));
                row.put("user_name", each.name);
                row.put("profile_pic", each.profileImageUrl);
                row.put("percentage_profit_loss", profitLossPercent(each));
                data.add(row);
            }
            return Backend.json(Collections.singletonMap("data", data));
        });
        Backend.authed("GET", "allTransactions", (request, user, rest) -> {
            if (rest.length != 2) {
                return Backend.error("A from and a to date are needed.");
            }
            List<Map<String, Object>> data = new ArrayList<>();
            for (Map<String, Object> entry : ledger(user)) {
                String day = ((String) entry.get("created_at")).substring(0, 10);
                if (day.compareTo(rest[0]) >= 0 && day.compareTo(rest[1]) <= 0) {
                    data.add(entry);
                }
            }
            Collections.reverse(data);
            return Backend.json(Collections.singletonMap("data", data));
        });
        Backend.authed("GET", "profitLossTransaction", (request, user, rest) ->
                Backend.json(Collections.singletonMap("data", closedTrades(user))));
        Backend.authed("GET", "messages", (request, user, rest) -> {
            Map<String, Object> out = new HashMap<>();
            out.put("message", "ok");
            out.put("data", chat(user));
            return Backend.json(out);
        });
        Backend.authed("POST", "sendMessage", (request, user, rest) -> {
            Map<?, ?> in = Backend.body(request, Map.class);
            Object text = in == null ? null : in.get("message");
            if (text == null || text.toString().trim().isEmpty()) {
                return Backend.error("The message field is required.");
            }
            chat(user).add(message("USER", text.toString()));
            return Backend.json(Collections.singletonMap("message", "Message sent."));
        });
    }

    /**
     * The user's executed orders (a buy is a debit, a sell a credit) and rewards (credits) in time
     * order, each with the balance after it, counted from the starting funds.
     */
    private static List<Map<String, Object>> ledger(Backend.User user) {
        List<Object[]> events = new ArrayList<>();
        for (BackendWatchlist.Order order : executedOrders(user)) {
            boolean buy = order.type.equals("BUY");
            events.add(new Object[]{order.time, (buy ? "Bought " : "Sold ") + order.qty + " " + order.symbol + " at " + order.price,
                    order.qty * order.price, buy ? "DEBIT" : "CREDIT"});
        }
        for (Map<String, Object> reward : list(REWARDS, user)) {
            events.add(new Object[]{REWARD_TIMES.get(reward), reward.get("rewardText"), REWARD_AMOUNT, "CREDIT"});
        }
        events.sort((a, b) -> Long.compare((Long) a[0], (Long) b[0]));
        double balance = Backend.STARTING_FUNDS;
        List<Map<String, Object>> entries = new ArrayList<>();
        for (Object[] event : events) {
            double amount = (Double) event[2];
            balance += "DEBIT".equals(event[3]) ? -amount : amount;
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("transactionMessage", event[1]);
            entry.put("transactionAmount", BackendPortfolio.money(amount));
            entry.put("transactionType", event[3]);
            entry.put("balance", BackendPortfolio.money(balance));
            entry.put("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date((Long) event[0])));
            entries.add(entry);
        }
        return entries;
    }

    /** Each sell of a held symbol closes that many units at the average price they were bought at. */
    private static List<Map<String, Object>> closedTrades(Backend.User user) {
        Map<String, double[]> held = new HashMap<>(); // symbol -> {quantity, cost}
        List<Map<String, Object>> trades = new ArrayList<>();
        for (BackendWatchlist.Order order : executedOrders(user)) {
            double[] position = held.computeIfAbsent(order.symbol, k -> new double[2]);
            if (order.type.equals("BUY")) {
                position[0] += order.qty;
                position[1] += order.qty * order.price;
            } else if (position[0] > 0) {
                double quantity = Math.min(order.qty, position[0]), average = position[1] / position[0];
                position[0] -= quantity;
                position[1] -= quantity * average;
                Map<String, Object> trade = new LinkedHashMap<>();
                trade.put("symbol", order.symbol);
                trade.put("buy_price", String.valueOf(Market.round(average)));
                trade.put("sell_price", String.valueOf(order.price));
                trade.put("quantity", String.valueOf((long) quantity));
                trades.add(trade);
            }
        }
        return trades;
    }

    private static List<BackendWatchlist.Order> executedOrders(Backend.User user) {
        List<BackendWatchlist.Order> orders = new ArrayList<>();
        synchronized (BackendWatchlist.ORDERS) {
            for (BackendWatchlist.Order order : BackendWatchlist.ORDERS) {
                if (order.user == user && order.status.equals("COMPLETE")) {
                    orders.add(order);
                }
            }
        }
        orders.sort((a, b) -> Long.compare(a.time, b.time));
        return orders;
    }

    /** Realised P&L of the closed trades as a % of what they cost; "0" with none. */
    static String profitLossPercent(Backend.User user) {
        double cost = 0, profit = 0;
        for (Map<String, Object> trade : closedTrades(user)) {
            double buy = Double.parseDouble((String) trade.get("buy_price"));
            double quantity = Double.parseDouble((String) trade.get("quantity"));
            cost += buy * quantity;
            profit += (Double.parseDouble((String) trade.get("sell_price")) - buy) * quantity;
        }
        return cost == 0 ? "0" : BackendPortfolio.money(profit / cost * 100);
    }

    private static List<Map<String, Object>> list(Map<String, List<Map<String, Object>>> books, Backend.User user) {
        List<Map<String, Object>> list = books.get(user.email);
        if (list == null) {
            return new ArrayList<>();
        }
        synchronized (list) {
            return new ArrayList<>(list);
        }
    }

    /** The user's chat, opened by support's greeting. */
    private static List<Map<String, Object>> chat(Backend.User user) {
        return MESSAGES.computeIfAbsent(user.email, k -> Collections.synchronizedList(new ArrayList<>(
                Collections.singletonList(message("ADMIN", "Hello " + user.name + ", how can we help you?")))));
    }

    private static Map<String, Object> message(String by, String text) {
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("send_by", by);
        message.put("message", text);
        message.put("send_on", now());
        return message;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }
}
