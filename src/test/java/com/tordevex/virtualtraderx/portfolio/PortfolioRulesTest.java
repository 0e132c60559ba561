/*
 * Robolectric tests of the profit and total arithmetic on HoldingModel and PositionModel, the
 * Helper methods that sum them, and the labels OrderAdapter binds for each order state. Models are
 * built directly from string fields, with no backend calls and no activity. The position helper
 * fills the invested amount for buys and the sell-side invested amount for sells, which
 * Helper.getInvestedDataForPosition then sums. Each expected figure follows from the numbers
 * given, as traced in the comments.
 */
package com.tordevex.virtualtraderx.portfolio;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;

import com.google.android.material.textview.MaterialTextView;
import com.tordevex.virtualtraderx.R;
import com.tordevex.virtualtraderx.adapter.OrderAdapter;
import com.tordevex.virtualtraderx.adapter.PositionAdapter;
import com.tordevex.virtualtraderx.models.HoldingModel;
import com.tordevex.virtualtraderx.models.InvestMentDataModel;
import com.tordevex.virtualtraderx.models.OrderModel;
import com.tordevex.virtualtraderx.models.PositionModel;
import com.tordevex.virtualtraderx.utils.Helper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The arithmetic and labels that the Portfolio and Orders tabs rest on. */
@RunWith(RobolectricTestRunner.class)
public class PortfolioRulesTest {

    @Test
    public void holdingTotalsAddInvestedCurrentOverallAndTodaysProfit() {
        // 10 bought at 100, now 110, closed yesterday at 105; 4 bought at 50, now 45, closed at 40.
        HoldingModel a = new HoldingModel("AAA", "1000", "10", "100", "110", "105", "NSE");
        HoldingModel b = new HoldingModel("BBB", "200", "4", "50", "45", "40", "NSE");
        // The day's change is per share here: 110 - 105 = 5. The overall change counts the
        // quantity: (110 - 100) * 10 = 100, and for BBB (45 - 50) * 4 = -20.
        assertEquals(5.0, a.getChangeToday(), 1e-9);
        assertEquals(100.0, a.getChangeAll(), 1e-9);
        assertEquals(-20.0, b.getChangeAll(), 1e-9);

        // Invested 1000 + 200 = 1200 and current value 110 * 10 + 45 * 4 = 1280. Profit is 100 -
        // 20 = 80, and today's total weighs each move by quantity: 5 * 10 + 5 * 4 = 70. All are
        // returned as two-decimal strings.
        InvestMentDataModel totals = Helper.getInvestedDataForHolding(Arrays.asList(a, b));
        assertEquals("1200.00", totals.getInvestedAmount());
        assertEquals("1280.00", totals.getTotalAmount());
        assertEquals("80.00", totals.getProfitLossAmount());
        assertEquals("70.00", totals.getTodayProfitLoss());
    }

    @Test
    public void positionProfitFollowsTheSideAndOptionPricesComeFromTheirChainRow() throws Exception {
        // Arguments are symbol, isEquity, isBuy, quantity, buy average, sell average and last
        // price, so this is a bought equity of 10 at 100.
        PositionModel longEquity = position("AAA", "1", "1", "10", "100", null, "104");
        PositionModel shortOption = position("NIFTY", "0", "0", "50", null, "80", "80");
        shortOption.setSymbolName("NIFTY 24000 CE");
        shortOption.setCe_pe("CE");
        shortOption.setStrike_price("24000");
        shortOption.setExpiry_date("26-Dec-2026");
        // A bought BANKNIFTY option of 15 at 200, whose last price equals its cost, so its profit
        // is 0.
        PositionModel otherUnderlying = position("BANKNIFTY", "0", "1", "15", "200", null, "200");
        List<PositionModel> positions = new ArrayList<>(Arrays.asList(longEquity, shortOption, otherUnderlying));

        // The equity row is left out, and both option rows come back in list order, one per
        // underlying.
        assertEquals(Arrays.asList(shortOption, otherUnderlying), Helper.getUniquePositionModelForOption(positions));

        // Both chain rows share strike 24000. Only the 26-Dec-2026 row matches the position's
        // expiry, so its CE lastPrice of 70 applies and not the other row's 1.
        String chain = "{\"records\":{\"data\":["
                + "{\"strikePrice\":24000,\"expiryDate\":\"02-Jan-2027\",\"CE\":{\"lastPrice\":1},\"PE\":{\"lastPrice\":2}},"
                + "{\"strikePrice\":24000,\"expiryDate\":\"26-Dec-2026\",\"CE\":{\"lastPrice\":70,\"change\":-10},\"PE\":{\"lastPrice\":3}}]}}";
        Helper.updatePriceInOption(positions, chain, "NIFTY", new PositionAdapter(RuntimeEnvironment.getApplication(), positions, null));
        assertEquals(70.0, Double.parseDouble(shortOption.getLtp()), 1e-9);
        // The chain belongs to NIFTY, so the BANKNIFTY row keeps its own price.
        assertEquals(200.0, Double.parseDouble(otherUnderlying.getLtp()), 1e-9);

        // Long: (104 - 100) * 10 = 40; short: (80 - 70) * 50 = 500; flat: 0.
        assertEquals(500.0, shortOption.getChangeTodaySell(), 1e-9);
        InvestMentDataModel totals = Helper.getInvestedDataForPosition(positions);
        assertEquals("540.00", totals.getProfitLossAmount());
        // Invested sums the buy side and the sell side: 100 * 10 + 80 * 50 + 200 * 15 = 1000 +
        // 4000 + 3000 = 8000.
        assertEquals("8000.00", totals.getInvestedAmount());
    }

    @Test
    public void orderRowsLabelSideProductTypeAndStatus() {
        // The codes map as status 0 OPEN, 1 COMPLETED, -1 CANCELLED and -2 REJECTED, and order
        // type 0 LIMIT and 1 MARKET.
        String[][] expected = {
                // isBuyOrder, isIntraday, orderType, isExecuted -> side, product, type, status
                {"1", "0", "0", "0", "BUY", "CNC", "LIMIT", "OPEN"},
                {"0", "1", "1", "1", "SELL", "MIS", "MARKET", "COMPLETED"},
                {"1", "1", "0", "-1", "BUY", "MIS", "LIMIT", "CANCELLED"},
                {"0", "0", "1", "-2", "SELL", "CNC", "MARKET", "REJECTED"},
        };
        List<OrderModel> orders = new ArrayList<>();
        for (String[] row : expected) {
            // The columns feed the constructor out of order: intraday, then buy, then order type,
            // then executed. 101.5 is the buy average and 99.5 the sell average.
            orders.add(new OrderModel("AAA", "NSE", "101.5", "99.5", 5L, "100", 1, Integer.parseInt(row[1]),
                    Integer.parseInt(row[0]), Integer.parseInt(row[2]), Integer.parseInt(row[3]),
                    "2026-12-13 09:15:00", "2026-12-13 09:15:00", "2026-12-13 09:15:00"));
        }
        // Rows are inflated under the app's theme rather than the bare Application context.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_VirtualTraderX);
        OrderAdapter adapter = new OrderAdapter(context, orders, false);
        FrameLayout parent = new FrameLayout(context);
        for (int i = 0; i < expected.length; i++) {
            // A new holder for each row, so no text carries over from an earlier bind.
            OrderAdapter.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
            adapter.onBindViewHolder(holder, i);
            String[] row = expected[i];
            assertEquals(row[4], text(holder, R.id.buy_sell_text));
            assertEquals(row[5], text(holder, R.id.order_type));
            assertEquals(row[6], text(holder, R.id.orderType));
            assertEquals(row[7], text(holder, R.id.order_status));
            // The average shown follows the side: the buy average on BUY rows and the sell average
            // on SELL rows.
            assertEquals(row[4].equals("BUY") ? "101.5" : "99.5", text(holder, R.id.buy_sell_avgtext));
        }
    }

    private static PositionModel position(String symbol, String isEquity, String isBuy, String qty, String avg, String sellAvg, String ltp) {
        PositionModel model = new PositionModel(symbol, null, qty, avg, ltp);
        model.setIsEquity(isEquity);
        model.setIsBuyOrder(isBuy);
        model.setSellAvgPrice(sellAvg);
        // Only the side in use is parsed, so a null sell average on a buy row is never read. For
        // the short option, 80 * 50 gives "4000.0", stored as investedSell.
        double price = Double.parseDouble(isBuy.equals("1") ? avg : sellAvg) * Double.parseDouble(qty);
        model.setInvested(isBuy.equals("1") ? String.valueOf(price) : null);
        model.setInvestedSell(isBuy.equals("1") ? null : String.valueOf(price));
        return model;
    }

    private static String text(OrderAdapter.ViewHolder holder, int id) {
        // The cast assumes the bound view is a MaterialTextView; another view type would throw
        // ClassCastException.
        return ((MaterialTextView) holder.itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void holdingPercentagesAreOverThePreviousCloseAndTheCost() {
        // Bought at 50, closed yesterday at 100, now 105: 5% on the day and 110% overall.
        HoldingModel model = new HoldingModel("AAA", "150", "3", "50", "105", "100", "NSE");
        // The day's percentage is over the previous close: (105 - 100) / 100 * 100 = 5. The
        // overall percentage is over the cost: (105 - 50) / 50 * 100 = 110.
        assertEquals(5.0, model.getChangeTodayPer(), 1e-9);
        assertEquals(110.0, model.getChangeAllPer(), 1e-9);
    }
}
