/*
 * Shows the user's open positions in a swipe-refreshable list, keeps their prices and a running
 * profit-or-loss total up to date, and lets a row be traded through dialogs. A load fetches the
 * positions. When the result is not empty, it starts two price sources: a one-shot equity price
 * request, whose completion then opens a WebSocket for streamed updates, and a 10-second timer
 * that polls option-chain prices one option symbol at a time. Each price source writes into the
 * shared positionModels entries, refreshes the adapter and recomputes the total, which turns red
 * when its formatted text contains a minus sign. A row click records the position's direction and
 * product type and opens a buy dialog. The resulting order request is posted to an endpoint, and a
 * successful order broadcasts an OrderPlaceEvent, which this fragment also receives while started
 * and answers by reloading.
 */
package com.tordevex.virtualtraderx.fragments.subfragment.portfolio;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tordevex.virtualtraderx.R;
import com.tordevex.virtualtraderx.adapter.PositionAdapter;
import com.tordevex.virtualtraderx.api.ApiCaller;
import com.tordevex.virtualtraderx.api.StockDetailTask;
import com.tordevex.virtualtraderx.customcomponent.BuySellDialog;
import com.tordevex.virtualtraderx.customcomponent.BuySellFandODialog;
import com.tordevex.virtualtraderx.customcomponent.EquityBuyDialog;
import com.tordevex.virtualtraderx.customcomponent.FandOBuyDialog;
import com.tordevex.virtualtraderx.dataParser.quotefeeder.PricingDataOuterClass;
import com.tordevex.virtualtraderx.events.OrderPlaceEvent;
import com.tordevex.virtualtraderx.listeners.EquityBuySellClickListener;
import com.tordevex.virtualtraderx.listeners.EquityPlaceOrderListener;
import com.tordevex.virtualtraderx.listeners.FandOBuySellClickListener;
import com.tordevex.virtualtraderx.listeners.FandOPlaceOrderListener;
import com.tordevex.virtualtraderx.listeners.PositionItemClickListener;
import com.tordevex.virtualtraderx.models.EquityModel;
import com.tordevex.virtualtraderx.models.FutureAndOptionModel;
import com.tordevex.virtualtraderx.models.InvestMentDataModel;
import com.tordevex.virtualtraderx.models.PositionModel;
import com.tordevex.virtualtraderx.models.network.request.BuyOrderRequest;
import com.tordevex.virtualtraderx.models.network.request.BuyOrderRequestFandO;
import com.tordevex.virtualtraderx.models.network.request.SellOrderRequest;
import com.tordevex.virtualtraderx.models.network.request.SellOrderRequestFandO;
import com.tordevex.virtualtraderx.models.network.response.CommonPlaceOrderResponse;
import com.tordevex.virtualtraderx.models.network.response.PositionResponse;
import com.tordevex.virtualtraderx.models.network.response.StockDetailYResponse;
import com.tordevex.virtualtraderx.tasks.OptionChainTask;
import com.tordevex.virtualtraderx.utils.Constants;
import com.tordevex.virtualtraderx.utils.DataDecoder;
import com.tordevex.virtualtraderx.utils.Helper;
import com.tordevex.virtualtraderx.utils.SharedPreferencesManager;
import com.google.android.material.textview.MaterialTextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;

/**
 * Implements the listener interfaces so the dialogs it opens call back into it: row clicks come
 * through PositionItemClickListener, buy/sell choices through the two BuySellClick listeners, and
 * finished order requests through the two PlaceOrder listeners.
 */
public class PositionFragment extends Fragment implements PositionItemClickListener, EquityBuySellClickListener,
        FandOBuySellClickListener, EquityPlaceOrderListener, FandOPlaceOrderListener {
    private SwipeRefreshLayout swipeRefresh;
    /**
     * Holds the total profit or loss across all positions, rewritten after every equity, option or
     * socket price update.
     */
    private MaterialTextView positionProfitLoss;
    /**
     * Shown for type 0 loads and while an order is being placed; after a load it is hidden once
     * equity prices return, once a call fails, or at once when there are no positions.
     */
    private ProgressBar progressPositioner;
    private LinearLayout noItems;
    PositionAdapter positionAdapter;
    /**
     * Cleared and refilled in place on each load, not replaced, and then the adapter is notified;
     * REST, option polling and socket updates all write prices into these same entries before the
     * total is recomputed from them.
     */
    List<PositionModel> positionModels = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_position, container, false);
    }

    /**
     * Kept so that reloads triggered by order events, and order result messages, can reach the
     * layout outside onViewCreated.
     */
    View view;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.view = view;
        swipeRefresh = view.findViewById(R.id.swipeRefresh);
        positionProfitLoss = view.findViewById(R.id.positionProfitLoss);
        progressPositioner = view.findViewById(R.id.progressPositioner);
        noItems = view.findViewById(R.id.noItems);
        // Type 1 hides the in-list progress and leaves the positioner as it is, relying on the
        // swipe spinner instead.
        swipeRefresh.setOnRefreshListener(() -> {
            // Swipe refresh reloads with type 1, so the full-screen progress stays hidden.
            loadPositions(view, 1);
        });
        swipeRefresh.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        positionAdapter = new PositionAdapter(getContext(), positionModels, this);
        RecyclerView recyclerView = view.findViewById(R.id.positionList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration prdDividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(prdDividerItemDecoration);
        ((SimpleItemAnimator) Objects.requireNonNull(recyclerView.getItemAnimator()))
                .setSupportsChangeAnimations(false);
        recyclerView.setAdapter(positionAdapter);
        // The first load uses type 0, so both progress indicators show until data arrives.
        loadPositions(view, 0);
    }

    /**
     * Type 0 shows both the in-list progress and the positioner; any other value only hides the
     * in-list progress. On success the in-list progress is hidden at once, but the positioner
     * stays up until equity prices arrive unless the result is empty.
     */
    private void loadPositions(View view, int type) {
        ProgressBar progress = view.findViewById(R.id.progress);
        if (type == 0) {
            progress.setVisibility(View.VISIBLE);
            progressPositioner.setVisibility(View.VISIBLE);
        } else {
            progress.setVisibility(View.GONE);
        }
        // Reads positions with a GET to the order URL with "/2" appended, authorised by the stored
        // token.
        ApiCaller.callApiGet(getContext(), Constants.buySellStockUrl + "/2",
                SharedPreferencesManager.getToken(getContext()),
                new ApiCaller.OnApiResponseListener() {
                    @Override
                    public void onSuccess(String response) {
                        // A response that arrives after the fragment is detached is dropped before
                        // any view or list is touched.
                        if (!isAdded()) return;
                        swipeRefresh.setRefreshing(false);
                        progress.setVisibility(View.GONE);
                        PositionResponse positionResponse = Helper.convertJSONToObject(response, PositionResponse.class);
                        RecyclerView recyclerView = view.findViewById(R.id.positionList);
                        // An empty response hides the list, resets the total to 0.00 and skips all
                        // price loading.
                        if (positionResponse.getData().size() == 0) {
                            noItems.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                            positionProfitLoss.setText("0.00");
                        } else {
                            noItems.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        }
                        // The list is refilled before price loading starts, so the equity request,
                        // the socket subscription and the option chain all see the new positions.
                        positionModels.clear();
                        positionModels.addAll(positionResponse.getData());
                        positionAdapter.notifyDataSetChanged();
                        // Only a non-empty result starts price loading. An empty one hides the
                        // positioner here, because no equity callback will do it.
                        if (positionResponse.getData().size() > 0)
                        {
                            loadStockData();
                            loadStockDataOption();
                        }
                        else
                            progressPositioner.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(IOException exception) {
                        // A failed load hides every indicator and leaves the previous rows and
                        // total unchanged.
                        progress.setVisibility(View.GONE);
                        swipeRefresh.setRefreshing(false);
                        progressPositioner.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Index into the freshly computed option list for the next poll; it is reset to 0 on every
     * load.
     */
    private int currentIndex=0;
    /**
     * Every option poll is posted through this main-thread handler, so removing its callbacks
     * stops the chain, both on reload and in onDestroyView.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private void loadStockDataOption() {
        // Option prices are fetched one symbol at a time on a timer, not all at once. Each load
        // replaces the running chain with one that starts again from the first symbol.
        handler.removeCallbacksAndMessages(null);
        currentIndex = 0;
        processNextItemWithDelay();
    }

    private void processNextItemWithDelay() {
        // The list is rebuilt from positionModels on every tick through Helper, so changes made by
        // a reload are seen by the next poll.
        List<PositionModel> indicesModels=Helper.getUniquePositionModelForOption(positionModels);
        // The guard is re-checked on every tick against a freshly computed list, so if positions
        // shrank and currentIndex now points past the end, no further poll is scheduled and this
        // polling chain ends until the next load starts a new one.
        if (indicesModels.size()>0 && indicesModels.size()-1 >= currentIndex) {
            PositionModel item = indicesModels.get(currentIndex);
            loadOptionData(item);
            // Move to the next index
            currentIndex = (currentIndex + 1) % indicesModels.size(); // Cycle through the items
            // Add a delay of 10 seconds (10000 milliseconds)
            handler.postDelayed(this::processNextItemWithDelay, 1000*10);
        }
    }
    /**
     * Fetches one option chain and merges it: Helper writes prices from the response into the
     * positions matching this symbol, then the total is recomputed and recoloured. Any exception
     * in that update is caught and printed, including the IllegalStateException from getResources
     * once the fragment is detached.
     */
    private void loadOptionData(PositionModel positionModel) {
        OptionChainTask optionChainTask=new OptionChainTask(new ApiCaller.OnApiResponseListener() {
            @Override
            public void onSuccess(String response) {
                try
                {
                    Helper.updatePriceInOption(positionModels,response, positionModel.getSymbol(),positionAdapter);
                    InvestMentDataModel investMentDataModel = Helper.getInvestedDataForPosition(positionModels);
                    String profitLoss = Helper.getINRFormatValue(investMentDataModel.getProfitLossAmount());
                    // The colour follows the formatted text: a value containing a minus sign turns
                    // red, and zero or a positive value turns light green.
                    if (profitLoss.contains("-"))
                        positionProfitLoss.setTextColor(getResources().getColor(R.color.red_color));
                    else
                        positionProfitLoss.setTextColor(getResources().getColor(R.color.green_color_light));
                    positionProfitLoss.setText(profitLoss);
                    positionAdapter.notifyDataSetChanged();
                }catch (Exception ex)
                {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(IOException exception) {

            }
        });
        // Both arguments go to the task as strings, with the indices flag turned into text by
        // String.valueOf.
        optionChainTask.execute(positionModel.getSymbol(), String.valueOf(positionModel.getIsIndices()));
    }

    /**
     * Requests equity prices in one call: the symbol list holds only positions flagged as equity,
     * each followed by a comma, so two equities give "A,B," with A and B as Helper's converted
     * strings. The separate random symbol is drawn from the whole list, so it may belong to a
     * non-equity position.
     */
    private void loadStockData() {
        StringBuilder symbols = new StringBuilder();
        Random random = new Random();
        // nextInt throws if the bound is 0. This method is only reached from loadPositions when the
        // response holds at least one position.
        int randomIndex = random.nextInt(positionModels.size()); // Generates random number between 0 and size-1
        String randomSymbol = Helper.convertToSymbolString(positionModels.get(randomIndex).getSymbol(),
                positionModels.get(randomIndex).getExchange());
        // Non-equity positions are left out here; they are priced by option polling instead.
        for (PositionModel positionModel : positionModels) {
            if (positionModel.getIsEquity().equalsIgnoreCase("1")) {
                symbols.append(Helper.convertToSymbolString(positionModel.getSymbol(), positionModel.getExchange()));
                symbols.append(",");
            }
        }
        StockDetailTask stockDetailTask = new StockDetailTask(new ApiCaller.OnApiResponseListener() {
            @Override
            public void onSuccess(String response) {
                // Both callbacks end by calling loadSocketData, so the socket opens only after
                // this request finishes, whether it succeeds or fails.
                if (!isAdded()) return;
                swipeRefresh.setRefreshing(false);
                List<StockDetailYResponse> stockDetailList = Helper.getParseStockList(response);
                // A null parse result leaves the rows as they were, but the total is still
                // recomputed and the socket still opened.
                if (stockDetailList != null) {
                    Helper.mergeStockDetailsToPositionList(stockDetailList, positionModels);
                    positionAdapter.notifyDataSetChanged();
                }
                InvestMentDataModel investMentDataModel = Helper.getInvestedDataForPosition(positionModels);
                progressPositioner.setVisibility(View.GONE);
                String profitLoss = Helper.getINRFormatValue(investMentDataModel.getProfitLossAmount());
                // The colour step is wrapped so that an exception from getResources does not stop
                // the text update or the socket start that follow.
                try {
                    if (profitLoss.contains("-"))
                        positionProfitLoss.setTextColor(getResources().getColor(R.color.red_color));
                    else
                        positionProfitLoss.setTextColor(getResources().getColor(R.color.green_color_light));
                } catch (Exception e) {

                }
                positionProfitLoss.setText(profitLoss);
                loadSocketData();
            }

            @Override
            public void onFailure(IOException exception) {
                if (!isAdded()) return;
                swipeRefresh.setRefreshing(false);
                progressPositioner.setVisibility(View.GONE);
                loadSocketData();
            }
        }, randomSymbol, symbols.toString());
        stockDetailTask.execute();
    }

    /**
     * The single live socket. It is replaced on every equity fetch and set to null in
     * onDestroyView, and onClosed compares against it to decide whether to reconnect.
     */
    private WebSocket webSocket;

    private void loadSocketData() {
        // Only one socket should feed the adapter. Closing the old one later fires its
        // onClosed, which does not reconnect since the socket was replaced.
        if (webSocket != null)
            webSocket.close(1000, "Closing from client side");

        // A new OkHttpClient is built for each connection, including each reconnect.
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(Constants.socketUrl).build();
        webSocket = client.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onClosed(@NotNull WebSocket webSocket, int code, @NotNull String reason) {
                super.onClosed(webSocket, code, reason);
                // Only the current socket's close reconnects and resubscribes, not a replaced
                // one's. onFailure does not reconnect.
                if (webSocket == PositionFragment.this.webSocket) {
                    loadSocketData();
                }
            }

            @Override
            public void onClosing(@NotNull WebSocket webSocket, int code, @NotNull String reason) {
                super.onClosing(webSocket, code, reason);
            }

            @Override
            public void onFailure(@NotNull WebSocket webSocket, @NotNull Throwable t, @Nullable Response response) {
                super.onFailure(webSocket, t, response);
            }

            @Override
            public void onMessage(@NotNull WebSocket webSocket, @NotNull String text) {
                // Every raw frame is logged under the tag "TEX" before it is decoded.
                Log.d("TEX", text);
                // Rows and the total are touched on the main thread, where loads also change the
                // list.
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (!isAdded()) return;
                    // Each text frame is decoded into PricingData. Its id is used as the symbol key
                    // to locate the matching row; a frame that does not decode is ignored, as in
                    // holdings.
                    PricingDataOuterClass.PricingData pricingData = DataDecoder.decodeMessage(text);
                    if (pricingData == null) return;
                    // The adapter updates the row whose symbol matches the frame's id. The total
                    // is then rebuilt from positionModels, so it counts every position, not only
                    // the one just updated.
                    positionAdapter.updateItemBySymbol(pricingData.getId(), pricingData);
                    InvestMentDataModel investMentDataModel = Helper.getInvestedDataForPosition(positionModels);
                    String profitLoss = Helper.getINRFormatValue(investMentDataModel.getProfitLossAmount());
                    if (profitLoss.contains("-"))
                        positionProfitLoss.setTextColor(getResources().getColor(R.color.red_color));
                    else
                        positionProfitLoss.setTextColor(getResources().getColor(R.color.green_color_light));
                    positionProfitLoss.setText(profitLoss);
                });
            }

            @Override
            public void onOpen(@NotNull WebSocket webSocket, @NotNull Response response) {
                super.onOpen(webSocket, response);
            }
        });
        // Builds the subscription from equity symbols converted the same way as in the REST
        // request, and always appends "ETH-USD", so the array is never empty: two equities give
        // {"subscribe":["A","B","ETH-USD"]}.
        JSONArray jsonArray = new JSONArray();
        for (PositionModel positionModel : positionModels) {
            if (positionModel.getIsEquity().equalsIgnoreCase("1")) {
                jsonArray.put(Helper.convertToSymbolString(positionModel.getSymbol(),
                        positionModel.getExchange()));
            }
        }
        jsonArray.put("ETH-USD");
        String symbolJSON = "{\"subscribe\":" + jsonArray.toString() + "}";
        // OkHttp queues this frame until the connection opens, so it can be sent straight after
        // newWebSocket. Each reconnect from onClosed sends a fresh subscription built from the
        // current positions.
        webSocket.send(symbolJSON);
    }

    /**
     * 1 when the last clicked position was a buy order, else 0. The four buy/sell handlers read it
     * to decide the boolean they pass to the order dialog.
     */
    private int clickIsBuy = 0;

    /**
     * Records the row's direction and product type in fields, and its quantity and lot size in
     * static Helper fields, before opening a dialog. The order dialogs opened later depend on this
     * state, and Helper.lotSize is read back when an F&O order dialog is built.
     */
    @Override
    public void onItemClick(PositionModel model) {
        if (model.getIsBuyOrder().equalsIgnoreCase("1"))
            clickIsBuy = 1;
        else
            clickIsBuy = 0;
        if (model.getIsIntraday().equalsIgnoreCase("1"))
            isMisOrCNC = "MIS";
        else
            isMisOrCNC = "CNC";
        Helper.staticSellQty = model.getQty();
        Helper.lotSize = model.getLotSize();
        if (model.getIsEquity().equalsIgnoreCase("1")) {
            // In this branch the equity flag equals "1" ignoring case, so Integer.parseInt passes
            // 1.
            EquityModel equityModel = new EquityModel("", model.getSymbol(),
                    model.getExchange(), model.getMasterSymbolid(), model.getCompanyName(),
                    model.getLtp(),
                    model.getPrevClose(), model.getOpen(), model.getLow(),
                    model.getClose(), model.getHigh(),
                    String.valueOf(model.getChangePercentage()), String.valueOf(model.getChange()),
                    Integer.parseInt(model.getIsEquity()));
            // The extra lambda only shows a coming-soon message; the buy and sell choices come
            // back through onBuyEquity and onSellEquity.
            EquityBuyDialog equityBuyDialog = new EquityBuyDialog(equityModel, this,
                    1, (EquityModel eModel) -> {
                Helper.showSuccessMessage(getContext(), view, "More details! Coming soon!");
            });
            equityBuyDialog.show(getChildFragmentManager(), equityBuyDialog.getTag());
        } else {
            // Rebuilds an F&O model from the position's own price and option fields, so the dialog
            // opens with the values last merged into the row.
            FutureAndOptionModel model1 = new FutureAndOptionModel(model.getSymbol(),
                    model.getLtp(),
                    model.getPrevClose(), model.getOpen(), model.getLow(),
                    model.getClose(), model.getHigh(), model.getChangePercentage(),
                    model.getChange(), false,
                    model.getStrike_price(), model.getOi_1(),
                    model.getChng_in_oi_1(), model.getVolume_1(),
                    model.getIv_1(), model.getLtp_1(), model.getNet_chng_1(), model.getExpiry_date(),
                    model.getSymbolName(), model.getCe_pe(),
                    model.getBidPrice(), model.getBidQty(),
                    model.getAskQty(), model.getAskPrice(), model.getExchange());
            FandOBuyDialog fandOBuyDialog = new FandOBuyDialog(model1,
                    this, 1);
            fandOBuyDialog.show(getChildFragmentManager(), fandOBuyDialog.getTag());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration runs only between onStart and onStop, so order events posted while stopped
        // do not reload. The pairing also avoids EventBus's exception on registering the same
        // subscriber twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Option polling stops, and the socket's field is cleared first so that its onClosed does
        // not open a new one.
        handler.removeCallbacksAndMessages(null);
        WebSocket socket = webSocket;
        webSocket = null;
        if (socket != null) socket.close(1000, "Closing from client side");
    }

    /**
     * Reloads with type 0 on every OrderPlaceEvent, including those this fragment posts after its
     * own orders. It runs on the thread that posted the event.
     */
    @Subscribe
    public void onOrderPlaceEvent(OrderPlaceEvent orderPlaceEvent) {
        loadPositions(view, 0);
    }

    /**
     * "MIS" for intraday positions and "CNC" otherwise, set on each row click and null until the
     * first one.
     */
    private String isMisOrCNC = null;

    @Override
    public void onBuyEquity(EquityModel equityModel) {
        if (clickIsBuy == 1) {
            BuySellDialog buySellDialog = new BuySellDialog(equityModel, true,
                    this, 1, isMisOrCNC);
            buySellDialog.show(getChildFragmentManager(), buySellDialog.getTag());
        } else {
            BuySellDialog buySellDialog = new BuySellDialog(equityModel, false,
                    this, 1, isMisOrCNC);
            buySellDialog.show(getChildFragmentManager(), buySellDialog.getTag());
        }
    }

    @Override
    public void onSellEquity(EquityModel equityModel) {
        if (clickIsBuy == 1) {
            BuySellDialog buySellDialog = new BuySellDialog(equityModel, false,
                    this, 1, isMisOrCNC);
            buySellDialog.show(getChildFragmentManager(), buySellDialog.getTag());
        } else {
            BuySellDialog buySellDialog = new BuySellDialog(equityModel, true,
                    this, 1, isMisOrCNC);
            buySellDialog.show(getChildFragmentManager(), buySellDialog.getTag());
        }
    }

    @Override
    public void onBuyFandO(FutureAndOptionModel equityModel) {
        if (clickIsBuy == 1) {
            BuySellFandODialog buySellDialog = new BuySellFandODialog(equityModel, true,
                    this, 1, Helper.lotSize, isMisOrCNC);
            buySellDialog.show(getChildFragmentManager(), buySellDialog.getTag());
        } else {
            BuySellFandODialog buySellDialog = new BuySellFandODialog(equityModel, false,
                    this, 1, Helper.lotSize, isMisOrCNC);
            buySellDialog.show(getChildFragmentManager(), buySellDialog.getTag());
        }
    }

    @Override
    public void onSellFandO(FutureAndOptionModel equityModel) {
        if (clickIsBuy == 1) {
            BuySellFandODialog buySellDialog = new BuySellFandODialog(equityModel, false,
                    this, 1, Helper.lotSize, isMisOrCNC);
            buySellDialog.show(getChildFragmentManager(), buySellDialog.getTag());
        } else {
            BuySellFandODialog buySellDialog = new BuySellFandODialog(equityModel, true,
                    this, 1, Helper.lotSize, isMisOrCNC);
            buySellDialog.show(getChildFragmentManager(), buySellDialog.getTag());
        }
    }

    @Override
    public void onPlaceBuyEquity(BuyOrderRequest buyOrderRequest) {
        PlaceOrderBuySell(buyOrderRequest);
    }

    @Override
    public void onPlaceSellEquity(SellOrderRequest orderRequest) {
        PlaceOrderBuySell(orderRequest);
    }

    /**
     * Posts the order to buySellStockUrl with the stored token. A non-empty error list means
     * failure, and only its first entry is shown: through Helper when the saved view exists,
     * otherwise as a Toast.
     */
    private void PlaceOrderBuySell(Object object) {
        progressPositioner.setVisibility(View.VISIBLE);
        ApiCaller.callApiWithPost(getContext(), Constants.buySellStockUrl,
                SharedPreferencesManager.getToken(getContext()), object,
                new ApiCaller.OnApiResponseListener() {
                    @Override
                    public void onSuccess(String response) {
                        progressPositioner.setVisibility(View.GONE);
                        CommonPlaceOrderResponse placeOrderResponse = Helper.convertJSONToObject(response, CommonPlaceOrderResponse.class);
                        if (placeOrderResponse.getError() != null && placeOrderResponse.getError().size() > 0) {
                            if (view != null)
                                Helper.showErrorMessage(getContext(), view,
                                        placeOrderResponse.getError().get(0));
                            else
                                Toast.makeText(getContext(), placeOrderResponse.getError().get(0), Toast.LENGTH_SHORT).show();
                        } else {
                            // Posting the event reloads positions here and in any other registered
                            // subscriber. requireContext throws if the fragment has been detached
                            // by the time the response arrives.
                            EventBus.getDefault().post(new OrderPlaceEvent());
                            Helper.showSuccessMessage(getContext(), view, placeOrderResponse.getMessage());
                            Helper.showAds(getActivity(), requireContext());
                        }
                    }

                    @Override
                    public void onFailure(IOException exception) {
                        progressPositioner.setVisibility(View.GONE);
                        // A network failure only hides the positioner and reports the exception
                        // message; no reload happens.
                        Log.d("Response", exception.getMessage());
                        Helper.showErrorMessage(getContext(), view, exception.getMessage());
                    }
                });
    }

    @Override
    public void onPlaceBuyFandO(BuyOrderRequestFandO buyOrderRequest) {
        PlaceOrderBuySellFandO(buyOrderRequest);
    }

    @Override
    public void onPlaceSellFandO(SellOrderRequestFandO orderRequest) {
        PlaceOrderBuySellFandO(orderRequest);
    }

    /**
     * Follows the same flow as PlaceOrderBuySell, but posts to buySellStockUrlFandO; the endpoint
     * is the only difference.
     */
    private void PlaceOrderBuySellFandO(Object object) {
        progressPositioner.setVisibility(View.VISIBLE);
        ApiCaller.callApiWithPost(getContext(), Constants.buySellStockUrlFandO,
                SharedPreferencesManager.getToken(getContext()), object,
                new ApiCaller.OnApiResponseListener() {
                    @Override
                    public void onSuccess(String response) {
                        progressPositioner.setVisibility(View.GONE);
                        CommonPlaceOrderResponse placeOrderResponse = Helper.convertJSONToObject(response, CommonPlaceOrderResponse.class);
                        if (placeOrderResponse.getError() != null && placeOrderResponse.getError().size() > 0) {
                            if (view != null)
                                Helper.showErrorMessage(getContext(), view, placeOrderResponse.getError().get(0));
                            else
                                Toast.makeText(getContext(), placeOrderResponse.getError().get(0), Toast.LENGTH_SHORT).show();

                        } else {
                            // As with equity orders, this event triggers the reload of positions
                            // through onOrderPlaceEvent.
                            EventBus.getDefault().post(new OrderPlaceEvent());
                            Helper.showSuccessMessage(getContext(), view, placeOrderResponse.getMessage());
                            Helper.showAds(getActivity(), requireContext());
                        }
                    }

                    @Override
                    public void onFailure(IOException exception) {
                        progressPositioner.setVisibility(View.GONE);
                        Log.d("Response", exception.getMessage());
                        Helper.showErrorMessage(getContext(), view, exception.getMessage());
                    }
                });
    }
}
