/*
 * Unit tests of Helper's sorting of market lists and its parsing of scan replies, run under
 * Robolectric with no server. The factories build each model with only the field under test varied
 * and fixed filler values everywhere else. keys maps a list to that field in list order, so each
 * expected order can be compared as a list of strings.
 */
package com.tordevex.virtualtraderx.market;

import com.tordevex.virtualtraderx.models.ActiveStockModel;
import com.tordevex.virtualtraderx.models.High_Low_Model;
import com.tordevex.virtualtraderx.models.PreMarketOpenModel;
import com.tordevex.virtualtraderx.models.TrendingBuySellModel;
import com.tordevex.virtualtraderx.models.VolumeGainerModel;
import com.tordevex.virtualtraderx.utils.Helper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** The sorting and parsing rules that the market lists rest on. */
@RunWith(RobolectricTestRunner.class)
public class MarketListRulesTest {

    /**
     * The stream keeps the list's order, and that order is what the tests compare.
     */
    private static <T> List<String> keys(List<T> list, Function<T, String> key) {
        return list.stream().map(key).collect(Collectors.toList());
    }

    /**
     * quantity is the ninth constructor argument, the value the test reads back through
     * getQuantityTraded.
     */
    private static ActiveStockModel active(String quantity) {
        return new ActiveStockModel("S", "EQ", "", "", "", "1", "1", "0", quantity, "", "", "");
    }

    private static PreMarketOpenModel preOpen(String pChange) {
        return new PreMarketOpenModel("S", "", "", "", "1", "0", pChange, "1", "1", "1", "", "", "", "", "", "1", "");
    }

    private static High_Low_Model highLow(String pChange) {
        return new High_Low_Model("0", "", "1", "1", pChange, "1", "1", "", "S");
    }

    private static TrendingBuySellModel trending(String changePer) {
        return new TrendingBuySellModel("S", "", "NSE", "0", changePer, "1", "1", "", false);
    }

    @Test
    public void listsSortByTheNumberNotTheTextAndReadCommasAndBadValues() {
        // The expected order is numeric and descending, and commas are removed before reading:
        // "1,200" is 1200, which beats 10 and 9. "abc" cannot be read as a number and comes last.
        List<ActiveStockModel> active = new ArrayList<>(Arrays.asList(active("9"), active("abc"), active("1,200"), active("10")));
        assertEquals(Arrays.asList("1,200", "10", "9", "abc"), keys(Helper.sortVolumeData(active), ActiveStockModel::getQuantityTraded));

        List<VolumeGainerModel> gainers = new ArrayList<>();
        for (String change : new String[]{"2.5", "10", "0.75"}) {
            gainers.add(new VolumeGainerModel("", "1", "0", "S", "1", "1", "1", change, "1", "1"));
        }
        // A descending text sort would give "2.5", "10", "0.75", because '2' sorts after '1'. The
        // numeric order expected here puts "10" first.
        assertEquals(Arrays.asList("10", "2.5", "0.75"), keys(Helper.sortGainerData(gainers), VolumeGainerModel::getWeek1volChange));

        List<PreMarketOpenModel> preOpen = new ArrayList<>(Arrays.asList(preOpen("-1.20"), preOpen("0.50"), preOpen("12.00")));
        // Negative changes compare as numbers too, so "-1.20" ends up below "0.50".
        assertEquals(Arrays.asList("12.00", "0.50", "-1.20"), keys(Helper.sortData(preOpen), PreMarketOpenModel::getpChange));
    }

    @Test
    public void highsAndBuysPutTheBiggestGainFirstLowsAndSellsTheBiggestFall() {
        List<High_Low_Model> highs = new ArrayList<>(Arrays.asList(highLow("-3"), highLow("5"), highLow("1")));
        // sortDataHighLow returns the list in descending order of change, and
        // sortDataHighLowAscending in ascending order. Each is fed the values in a different
        // order.
        assertEquals(Arrays.asList("5", "1", "-3"), keys(Helper.sortDataHighLow(highs), High_Low_Model::getpChange));
        List<High_Low_Model> lows = new ArrayList<>(Arrays.asList(highLow("1"), highLow("-3"), highLow("5")));
        assertEquals(Arrays.asList("-3", "1", "5"), keys(Helper.sortDataHighLowAscending(lows), High_Low_Model::getpChange));

        List<TrendingBuySellModel> buys = new ArrayList<>(Arrays.asList(trending("0.40"), trending("-1.10"), trending("2.30")));
        // sortDataTrending sorts the list in place. true gives descending order and false
        // ascending, and the second call reorders the already sorted list.
        Helper.sortDataTrending(buys, true);
        assertEquals(Arrays.asList("2.30", "0.40", "-1.10"), keys(buys, TrendingBuySellModel::getChangePer));
        Helper.sortDataTrending(buys, false);
        assertEquals(Arrays.asList("-1.10", "0.40", "2.30"), keys(buys, TrendingBuySellModel::getChangePer));
    }

    @Test
    public void scanRowsAreReadInTheRequestedColumnOrderAndOtherRepliesGiveNull() {
        // A scan reply holds one row whose "d" array is, in order, symbol, name, exchange, change,
        // change percent, last price, volume and market cap.
        String reply = "{\"totalCount\":1,\"data\":[{\"s\":\"NSE:INFY\",\"d\":[\"INFY\",\"Infosys Ltd\",\"NSE\",-12.3,-0.65,1914.2,123456,7.9E12]}]}";
        TrendingBuySellModel row = Helper.getBuySellModel(reply, true).get(0);
        // Prices are printed with two decimals and volume as a whole number. Market cap is
        // converted to crores: 7.9E12 / 10^7 = 790000, shown with the rupee sign as "790000.00
        // Cr".
        assertEquals(Arrays.asList("INFY", "Infosys Ltd", "NSE", "-12.30", "-0.65", "1914.20", "123456", "\u20B9790000.00 Cr"),
                Arrays.asList(row.getStock(), row.getFull_name(), row.getExchange(), row.getChange(), row.getChangePer(),
                        row.getLtp(), row.getVol(), row.getMktCap()));
        // isLow is not read from the reply. It follows the flag passed to getBuySellModel.
        assertEquals(true, row.isLow());
        assertFalse(Helper.getBuySellModel(reply, false).get(0).isLow());
        // A reply that is not JSON, such as an HTML rate-limit page, gives null instead of a list.
        assertNull(Helper.getBuySellModel("<html>Too many requests</html>", false));
    }
}
