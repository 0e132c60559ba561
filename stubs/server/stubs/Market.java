package stubs;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * The stand-in market that every market stand-in answers from (the exchanges and quote feeds can't
 * be had here): the symbols of stubs/server/market.csv, whose prices take a small random step on
 * every tick while the server runs.
 */
public final class Market {

    public static final class Stock {
        public final String symbol, name, exchange;
        public final boolean index, fno;
        public final int lotSize;
        public final double previousClose, open, weekAverageVolume;
        /** Pre-open lists that the symbol belongs to: NIFTY, BANKNIFTY, FO, SME, OTHERS. */
        public final List<String> preOpenKeys;
        /** The 52-week high and low that the session started with. */
        public final double startYearHigh, startYearLow;
        private double price, high, low, yearHigh, yearLow;
        private long volume;

        Stock(String[] f, Random random) {
            symbol = f[0];
            name = f[1];
            exchange = f[2];
            index = Boolean.parseBoolean(f[3]);
            fno = Boolean.parseBoolean(f[4]);
            lotSize = Integer.parseInt(f[5]);
            previousClose = Double.parseDouble(f[6]);
            yearHigh = Double.parseDouble(f[7]);
            yearLow = Double.parseDouble(f[8]);
            startYearHigh = yearHigh;
            startYearLow = yearLow;
            weekAverageVolume = Double.parseDouble(f[9]);
            preOpenKeys = f.length > 10 && !f[10].isEmpty() ? List.of(f[10].split(" ")) : List.of();
            open = round(previousClose * (1 + (random.nextDouble() - 0.5) * 0.02));
            price = high = low = open;
            volume = (long) (weekAverageVolume * (0.5 + random.nextDouble() * 2) / 4);
        }

        public synchronized double price() { return price; }
        public synchronized double high() { return high; }
        public synchronized double low() { return low; }
        public synchronized double yearHigh() { return yearHigh; }
        public synchronized double yearLow() { return yearLow; }
        public synchronized long volume() { return volume; }
        public synchronized double change() { return round(price - previousClose); }
        public synchronized double changePercent() { return round((price - previousClose) / previousClose * 100); }
        /** Traded value, in rupees. */
        public synchronized double value() { return round(volume * price); }

        synchronized void step(Random random) {
            price = Math.max(0.05, round(price * (1 + random.nextGaussian() * 0.002)));
            high = Math.max(high, price);
            low = Math.min(low, price);
            yearHigh = Math.max(yearHigh, price);
            yearLow = Math.min(yearLow, price);
            volume += (long) (weekAverageVolume * random.nextDouble() / 2000);
        }
    }

    private static final Map<String, Stock> STOCKS = new LinkedHashMap<>();
    private static final Random RANDOM = new Random();

    static {
        try {
            Random random = new Random();
            for (String line : Files.readAllLines(Paths.get("stubs/server/market.csv"), StandardCharsets.UTF_8)) {
                if (!line.startsWith("#") && !line.isBlank()) {
                    Stock stock = new Stock(line.split(",", -1), random);
                    STOCKS.put(stock.symbol, stock);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("stubs/server/market.csv", e);
        }
    }

    private Market() {
    }

    /** The stock with this plain symbol (RELIANCE, NIFTY), or null. */
    public static Stock get(String symbol) {
        return STOCKS.get(symbol);
    }

    public static List<Stock> all() {
        return Collections.unmodifiableList(new ArrayList<>(STOCKS.values()));
    }

    /** Moves every price one step; StandInServer calls it every second. */
    public static void tick() {
        for (Stock stock : STOCKS.values()) {
            stock.step(RANDOM);
        }
    }

    static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }
}
