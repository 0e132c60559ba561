/*
 * Holds the app's shared string constants: REST endpoint URLs built on one base address, external
 * quote, chart, scanner and streaming addresses, and fixed literal values. Fields declared in an
 * interface are implicitly public, static and final, so each one is a compile-time constant read
 * as Constants.name.
 */
package com.tordevex.virtualtraderx.utils;

public interface Constants {

    /**
     * Every API URL below is formed by plain concatenation onto this value, so it must keep its
     * trailing slash; without it the last base segment and the path would run together, as api and
     * login becoming apilogin.
     */
    public static final String baseUrl ="https://backend.papermarket.example/api/";

    public static final String TRENDINGBUY="TRENDINGBUY";
    public static final String TRENDINGSELL="TRENDINGSELL";
    public static final String FIFTYTWOHIGH="FIFTYTWOHIGH";
    public static final String FIFTYTWOLOW="FIFTYTWOLOW";
    public static final String MOSTACTIVE="MOSTACTIVE";
    public static final String VOLUMEGAINERS="VOLUMEGAINERS";
    public static final String PREMARKETOPEN="PREMARKETOPEN";
    public static final String EQUITYMODEL="equitymodel";
    public static final String URL="url";
    public static final String PAGE="page";

    //Api URLS
    public static final String loginUrl=baseUrl+"login";
    public static final String googleUrl=baseUrl+"signupGoogle";
    public static final String signupUrl=baseUrl+"signup";
    public static final String stockSearchUrl=baseUrl+"searchSuggestions";
    public static final String stockSearchOptionUrl=baseUrl+"searchSuggestionsOption";
    public static final String watchListUrl=baseUrl+"userWatchLists";
    public static final String deletewatchListUrl=baseUrl+"deleteFromWatchList";
    public static final String rewardUrl=baseUrl+"rewardList";
    public static final String analyticsUrl=baseUrl+"analytics";
    public static final String messages=baseUrl+"messages";
    public static final String profileUrl=baseUrl+"profile";
    public static final String rankingList=baseUrl+"rankingList";
    /**
     * allTransactions, orderHistory, orderHistoryAll and cancelOrder end in a slash so that a path
     * segment can be appended directly after them, unlike the other endpoints.
     */
    public static final String allTransactions=baseUrl+"allTransactions/";
    public static final String orderHistory=baseUrl+"orderHistory/";
    public static final String orderHistoryAll=baseUrl+"orderHistoryAll/";
    public static final String allRewardTransactions=baseUrl+"allRewardTransactions";
    public static final String addRewardFunds=baseUrl+"addRewardFunds";
    public static final String profitLossTransaction=baseUrl+"profitLossTransaction";
    public static final String sendMessage=baseUrl+"sendMessage";
    public static final String buySellStockUrl=baseUrl+"equityOrders";
    public static final String buySellStockUrlFandO=baseUrl+"fAndOOrders";
    public static final String cancelOrder=baseUrl+"cancelOrder/";
    public static final String callsUrl=baseUrl+"calls";
    public static final String firebaseUrl=baseUrl+"saveFcmToken";
    public static final String uploadImage=baseUrl+"uploadProfileImage";
    public static final String resetPassword=baseUrl+"resetPassword";
    public static final String verifyResetPassword=baseUrl+"verifyResetPassword";

    /**
     * The fields parameter lists the requested quote fields, with %2C being the URL-encoded comma
     * between names; the symbols parameter holds the literal token STOCKNAME, which has to be
     * replaced with real symbols before a request is made.
     */
    public static final String stockDetailUrl="https://query1.finance.yahoo.com/v7/finance/quote?formatted=true&crumb=iHOCcvNDNfj&lang=en-US&region=US&symbols=STOCKNAME&fields=messageBoardId%2ClongName%2CshortName%2CmarketCap%2CunderlyingSymbol%2CunderlyingExchangeSymbol%2CheadSymbolAsString%2CregularMarketPrice%2CregularMarketChange%2CregularMarketChangePercent%2CregularMarketVolume%2Cuuid%2CregularMarketOpen%2CfiftyTwoWeekLow%2CfiftyTwoWeekHigh%2CtoCurrency%2CfromCurrency%2CtoExchange%2CfromExchange%2CcorporateActions&corsDomain=finance.yahoo.com";

    public static final String BUY="BUY";
    public static final String SELL="SELL";
    public static final String COMPLETE="COMPLETE";
    public static final String PENDING="PENDING";

    /**
     * __EXCHANGE__, __SYMBOL__ and __THEMEMODE__ are literal placeholders to substitute before
     * loading; %3A is the encoded colon joining the two parts, so exchange X and symbol Y become
     * X%3AY.
     */
    public static final String chartUrl="https://in.tradingview.com/chart/?symbol=__EXCHANGE__%3A__SYMBOL__&theme=__THEMEMODE__";

    public static final String userType="userType";

    /**
     * All four scanner constants hold the same address, so code choosing among them gets one
     * endpoint whichever screen it picks.
     */
    public static final String TRENDINGBUYURL="https://scanner.tradingview.com/india/scan";
    public static final String TRENDINGSELLURL="https://scanner.tradingview.com/india/scan";
    public static final String FIFTYTWOWEEKHIGHURL="https://scanner.tradingview.com/india/scan";
    public static final String FIFTYTWOWEEKLOWURL="https://scanner.tradingview.com/india/scan";

    /**
     * Secure WebSocket address that MyWebSocketClient connects to for streamed price messages.
     */
    public static final String socketUrl="wss://streamer.finance.yahoo.com/";
}
