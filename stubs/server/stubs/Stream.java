package stubs;

import com.tordevex.virtualtraderx.dataParser.quotefeeder.PricingDataOuterClass;

import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the live price stream at streamer.finance.yahoo.com (it can't be had here): a
 * websocket that takes {"subscribe":[tickers]} and, every half second, sends each subscribed
 * ticker whose stand-in market price moved since its last frame as a Base64 PricingData frame.
 */
final class Stream {
    private static final ScheduledExecutorService SENDER = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "stand-in stream");
        thread.setDaemon(true);
        return thread;
    });

    private Stream() {
    }

    static MockResponse handle(RecordedRequest request) {
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            /** Ticker to the price of its last frame. */
            private final Map<String, Double> subscribed = new HashMap<>();
            private ScheduledFuture<?> task;

            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                task = SENDER.scheduleAtFixedRate(() -> send(webSocket), 200, 500, TimeUnit.MILLISECONDS);
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                try {
                    // Unlike the Yahoo streamer, which also accepts an unsubscribe message, this
                    // stub ignores one: such a message has no subscribe array, so the ticker stays
                    // subscribed and its frames keep coming.
                    JSONArray tickers = new JSONObject(text).optJSONArray("subscribe");
                    synchronized (subscribed) {
                        for (int i = 0; tickers != null && i < tickers.length(); i++) {
                            subscribed.putIfAbsent(tickers.getString(i), Double.NaN);
                        }
                    }
                } catch (Exception e) {
                    webSocket.close(1003, "Not a subscribe message");
                }
            }

            private void send(WebSocket webSocket) {
                synchronized (subscribed) {
                    for (Map.Entry<String, Double> entry : subscribed.entrySet()) {
                        Market.Stock stock = Quotes.stock(entry.getKey());
                        if (stock == null || entry.getValue() == stock.price()) {
                            continue;
                        }
                        entry.setValue(stock.price());
                        PricingDataOuterClass.PricingData frame = PricingDataOuterClass.PricingData.newBuilder()
                                .setId(entry.getKey())
                                .setPrice((float) stock.price())
                                .setChange((float) stock.change())
                                .setChangePercent((float) stock.changePercent())
                                .setDayHigh((float) stock.high())
                                .setDayLow((float) stock.low())
                                .setOpenPrice((float) stock.open)
                                .setPreviousClose((float) stock.previousClose)
                                .setDayVolume(stock.volume())
                                .setTime(System.currentTimeMillis())
                                .setExchange(stock.exchange)
                                .setShortName(stock.name)
                                .build();
                        webSocket.send(Base64.getEncoder().encodeToString(frame.toByteArray()));
                    }
                }
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                stop();
                webSocket.close(1000, null);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                stop();
            }

            private void stop() {
                if (task != null) {
                    task.cancel(false);
                }
            }
        });
    }
}
