/*
 * Shows the user's portfolio holdings as a list with totals for invested amount, current value,
 * overall and today's profit or loss, kept live by streamed prices. onViewCreated wires the views
 * and calls loadHoldings, which refills holdingModels from the server. When holdings exist,
 * loadStockData fetches a price snapshot, merges it into the rows and recomputes the totals, then
 * loadSocketData opens a websocket subscribed to every held symbol and updates rows, totals and
 * any open EquityBuyDialog on each message. A row tap opens EquityBuyDialog, buy and sell go
 * through BuySellDialog to PlaceOrderBuySell, and the OrderPlaceEvent it posts makes the fragment
 * reload its holdings while it is started.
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
import com.tordevex.virtualtraderx.adapter.HoldingAdapter;
import com.tordevex.virtualtraderx.api.ApiCaller;
import com.tordevex.virtualtraderx.api.StockDetailTask;
import com.tordevex.virtualtraderx.customcomponent.BuySellDialog;
import com.tordevex.virtualtraderx.customcomponent.EquityBuyDialog;
import com.tordevex.virtualtraderx.customcomponent.SortHoldingModalDialog;
import com.tordevex.virtualtraderx.dataParser.quotefeeder.PricingDataOuterClass;
import com.tordevex.virtualtraderx.events.OrderPlaceEvent;
import com.tordevex.virtualtraderx.listeners.EquityBuySellClickListener;
import com.tordevex.virtualtraderx.listeners.EquityPlaceOrderListener;
import com.tordevex.virtualtraderx.listeners.EquitySortingListener;
import com.tordevex.virtualtraderx.listeners.HoldingItemClickListener;
import com.tordevex.virtualtraderx.models.EquityModel;
import com.tordevex.virtualtraderx.models.HoldingModel;
import com.tordevex.virtualtraderx.models.InvestMentDataModel;
import com.tordevex.virtualtraderx.models.network.request.BuyOrderRequest;
import com.tordevex.virtualtraderx.models.network.request.SellOrderRequest;
import com.tordevex.virtualtraderx.models.network.response.CommonPlaceOrderResponse;
import com.tordevex.virtualtraderx.models.network.response.HoldingResponse;
import com.tordevex.virtualtraderx.models.network.response.StockDetailYResponse;
import com.tordevex.virtualtraderx.utils.Constants;
import com.tordevex.virtualtraderx.utils.DataDecoder;
import com.tordevex.virtualtraderx.utils.Helper;
import com.tordevex.virtualtraderx.utils.SharedPreferencesManager;
import com.tordevex.virtualtraderx.utils.SortingHelper;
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
import org.json.JSONArray;

/**
 * Acts as listener for the sort dialog, adapter row clicks, the equity dialog's buy and sell
 * buttons and the order dialog's place-order callbacks, so each of those flows calls back into
 * this one fragment.
 */
public class HoldingFragment extends Fragment implements EquitySortingListener, HoldingItemClickListener, EquityBuySellClickListener, EquityPlaceOrderListener {
    MaterialTextView holdingInvested, holdingTotal, holdingProfit, sorting;
    /**
     * The same instance is handed to HoldingAdapter at creation, and loadHoldings clears and
     * refills it rather than replacing it; the snapshot merge, the totals and the socket
     * subscription are all computed from this list.
     */
    List<HoldingModel> holdingModels = new ArrayList<>();
    private HoldingAdapter holdingAdapter;
    private SwipeRefreshLayout swipeRefresh;
    private ProgressBar holdingProgress;
    private MaterialTextView todayProfitLoss;
    private LinearLayout noItems;
    View view;
    /**
     * The live-price socket currently in use; it is null before the first loadSocketData and after
     * onDestroyView, and onClosed compares against it to decide whether to reconnect.
     */
    WebSocket webSocket;
    /**
     * Set by onItemClick to the last opened equity dialog; while it is non-null each decoded
     * socket tick is forwarded to it.
     */
    EquityBuyDialog equityBuyDialog = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_holding, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View mView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(mView, savedInstanceState);
        view = mView;
        swipeRefresh = mView.findViewById(R.id.swipeRefresh);
        holdingInvested = mView.findViewById(R.id.holdingInvested);
        holdingTotal = mView.findViewById(R.id.holdingTotal);
        holdingProfit = mView.findViewById(R.id.holdingProfit);
        holdingProgress = mView.findViewById(R.id.progressHolding);
        todayProfitLoss = mView.findViewById(R.id.todayProfitLoss);
        noItems = mView.findViewById(R.id.noItems);
        sorting = mView.findViewById(R.id.sorting);
        // Pull-to-refresh passes type 1, so the full-screen progress bar stays hidden while the
        // swipe spinner is showing.
        swipeRefresh.setOnRefreshListener(() -> loadHoldings(mView, 1));
        sorting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The chosen sort option comes back through onSortItem.
                SortHoldingModalDialog modalDialog = new SortHoldingModalDialog(HoldingFragment.this, 1);
                modalDialog.show(getChildFragmentManager(), modalDialog.getTag());
            }
        });
        swipeRefresh.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // The fragment is passed as the row click listener, so taps arrive in onItemClick.
        holdingAdapter = new HoldingAdapter(getContext(), holdingModels, this);
        RecyclerView holdingList = mView.findViewById(R.id.holdingList);
        holdingList.setLayoutManager(new LinearLayoutManager(getContext())); // Set the layout manager
        holdingList.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        ((SimpleItemAnimator) Objects.requireNonNull(holdingList.getItemAnimator())).setSupportsChangeAnimations(false);
        holdingList.setAdapter(holdingAdapter);
        // The first load uses type 0, which shows both the progress bar and holdingProgress until
        // the response arrives.
        loadHoldings(mView, 0);
    }

    /**
     * Fetches the holding list from buySellStockUrl with "/1" appended, using the stored token.
     * Type 0 shows both indicators; any other value only hides the progress bar. On success the
     * list is replaced in place and, if it is not empty, the snapshot and socket steps follow; on
     * failure only the indicators are reset and the old rows stay.
     */
    private void loadHoldings(View mView, int type) {
        ProgressBar progressBar = mView.findViewById(R.id.progress);
        if (type == 0) {
            progressBar.setVisibility(View.VISIBLE);
            holdingProgress.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }
        String url = Constants.buySellStockUrl + "/1";
        String token = SharedPreferencesManager.getToken(getContext());
        ApiCaller.callApiGet(getContext(), url, token, new ApiCaller.OnApiResponseListener() {
            @Override
            public void onSuccess(String response) {
                swipeRefresh.setRefreshing(false);
                progressBar.setVisibility(View.GONE);
                HoldingResponse holdingResponse = Helper.convertJSONToObject(response, HoldingResponse.class);
                RecyclerView holdingList = mView.findViewById(R.id.holdingList);
                // An empty list ends the chain here: no snapshot or socket follows, so
                // holdingProgress is hidden now and every total is reset to "0.00". For a
                // non-empty list holdingProgress stays visible until loadStockData's callback
                // hides it.
                if (holdingResponse.getData().size() == 0) {
                    noItems.setVisibility(View.VISIBLE);
                    holdingProgress.setVisibility(View.GONE);
                    holdingList.setVisibility(View.GONE);
                    holdingInvested.setText("0.00");
                    holdingTotal.setText("0.00");
                    todayProfitLoss.setText("0.00");
                    holdingProfit.setText("0.00");
                } else {
                    noItems.setVisibility(View.GONE);
                    holdingList.setVisibility(View.VISIBLE);
                }
                // Clearing and refilling the shared instance, followed by notifyDataSetChanged,
                // keeps the adapter's rows and this list in step.
                holdingModels.clear();
                holdingModels.addAll(holdingResponse.getData());
                holdingAdapter.notifyDataSetChanged();
                // now fetch live data
                if (holdingResponse.getData().size() > 0) {
                    loadStockData();
                }
            }

            @Override
            public void onFailure(IOException e) {
                progressBar.setVisibility(View.GONE);
                swipeRefresh.setRefreshing(false);
                holdingProgress.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Builds one string of every holding's converted symbol, each followed by a comma, so holdings
     * X and Y give "X,Y," in their converted forms, and runs StockDetailTask with it and one
     * randomly picked symbol. Both of its callbacks end by opening the socket and hiding
     * holdingProgress.
     */
    private void loadStockData() {
        StringBuilder symbols = new StringBuilder();
        Random random = new Random();
        if (holdingModels.size() == 0) {
            holdingProgress.setVisibility(View.GONE);
            return;
        }
        // nextInt throws on a bound of zero, which is why the empty check above must come first.
        // One holding is picked at random and passed as the task's symbol argument.
        int randomNumber = random.nextInt(holdingModels.size());
        String randomSymbol = Helper.convertToSymbolString(holdingModels.get(randomNumber).getSymbol(), holdingModels.get(randomNumber).getExchange());
        for (HoldingModel model : holdingModels) {
            symbols.append(Helper.convertToSymbolString(model.getSymbol(), model.getExchange()));
            symbols.append(",");
        }
        new StockDetailTask(new ApiCaller.OnApiResponseListener() {
            @Override
            public void onSuccess(String response) {
                // The callback can arrive after the fragment has left its activity, where
                // getResources would throw, so nothing is touched then.
                if (!isAdded()) return;
                try {
                    swipeRefresh.setRefreshing(false);
                    List<StockDetailYResponse> stockDetailYResponses = Helper.getParseStockList(response);
                    // When the response cannot be parsed into a list the rows keep their previous
                    // prices, but the totals are still recomputed and the socket is still opened.
                    if (stockDetailYResponses != null) {
                        Helper.mergeStockDetailsToHoldingList(stockDetailYResponses, holdingModels);
                        holdingAdapter.notifyDataSetChanged();
                    }
                    // Totals are derived from the whole merged list rather than from the response,
                    // so they match the rows on screen.
                    InvestMentDataModel investedData = Helper.getInvestedDataForHolding(holdingModels);
                    holdingInvested.setText(Helper.getINRFormatValue(investedData.getInvestedAmount()));
                    holdingTotal.setText(Helper.getINRFormatValue(investedData.getTotalAmount()));
                    String profitLoss = Helper.getINRFormatValue(investedData.getProfitLossAmount());
                    String todayProfitVal = Helper.getINRFormatValue(investedData.getTodayProfitLoss());
                    // The color is chosen from the formatted text: any minus sign shows red,
                    // otherwise green, so a zero value shows green.
                    if (todayProfitVal.contains("-")) {
                        todayProfitLoss.setTextColor(getResources().getColor(R.color.red_color));
                    } else {
                        todayProfitLoss.setTextColor(getResources().getColor(R.color.green_color_light));
                    }
                    if (profitLoss.contains("-")) {
                        holdingProfit.setTextColor(getResources().getColor(R.color.red_color));
                    } else {
                        holdingProfit.setTextColor(getResources().getColor(R.color.green_color_light));
                    }
                    holdingProfit.setText(profitLoss);
                    todayProfitLoss.setText(todayProfitVal);

                    // The socket is opened only after the snapshot has been merged, so its
                    // subscription lists the current holdingModels.
                    loadSocketData();
                    holdingProgress.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                    // A snapshot that cannot be used is handled as a failed one.
                    onFailure(new IOException(e));
                }

            }

            @Override
            public void onFailure(IOException e) {
                if (!isAdded()) return;
                swipeRefresh.setRefreshing(false);
                // A failed snapshot still opens the socket, so streamed prices can fill the rows
                // later.
                loadSocketData();
                holdingProgress.setVisibility(View.GONE);
            }
        }, randomSymbol, symbols.toString()).execute();
    }

    /**
     * Closes any previous socket with the normal-closure code 1000 before opening a new one and
     * storing it in the field, then sends one subscribe message. OkHttp queues a message sent
     * before the connection opens, so sending straight after newWebSocket is fine.
     */
    private void loadSocketData() {
        if (webSocket != null) {
            webSocket.close(1000, "Closing from client side");
        }
        // A fresh client is built on each call.
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(Constants.socketUrl).build();
        webSocket = client.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onClosed(@NonNull WebSocket webSocket, int code, @NonNull String reason) {
                super.onClosed(webSocket, code, reason);
                // only reconnect when the current socket closed, not a replaced one
                if (webSocket == HoldingFragment.this.webSocket) {
                    loadSocketData();
                }
            }

            @Override
            public void onClosing(@NonNull WebSocket webSocket, int code, @NonNull String reason) {
                super.onClosing(webSocket, code, reason);
            }

            @Override
            public void onFailure(@NonNull WebSocket webSocket, @NonNull Throwable t, @Nullable Response response) {
                // A failure is only passed to the base listener, so reconnecting happens only from
                // onClosed.
                super.onFailure(webSocket, t, response);
            }

            @Override
            public void onMessage(@NonNull WebSocket webSocket, @NonNull String text) {
                // Rows, totals and the dialog are touched on the main thread, where loads also
                // change the list.
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (!isAdded()) return;
                    // A null decode result means the message could not be used, and it is ignored;
                    // a decoded message's id is the symbol key used to find the row.
                    PricingDataOuterClass.PricingData pricingData = DataDecoder.decodeMessage(text);
                    if (pricingData != null) {
                        holdingAdapter.updateItemBySymbol(pricingData.getId(), pricingData);
                        // After each tick the totals are recomputed over the whole list, so one
                        // changed price updates invested, current, overall and today's figures
                        // together.
                        InvestMentDataModel investedData = Helper.getInvestedDataForHolding(holdingModels);
                        holdingInvested.setText(Helper.getINRFormatValue(investedData.getInvestedAmount()));
                        holdingTotal.setText(Helper.getINRFormatValue(investedData.getTotalAmount()));
                        String profitLoss = Helper.getINRFormatValue(investedData.getProfitLossAmount());
                        String todayProfitVal = Helper.getINRFormatValue(investedData.getTodayProfitLoss());
                        if (profitLoss.contains("-")) {
                            holdingProfit.setTextColor(getResources().getColor(R.color.red_color));
                        } else {
                            holdingProfit.setTextColor(getResources().getColor(R.color.green_color_light));
                        }
                        holdingProfit.setText(profitLoss);
                        if (todayProfitVal.contains("-")) {
                            todayProfitLoss.setTextColor(getResources().getColor(R.color.red_color));
                        } else {
                            todayProfitLoss.setTextColor(getResources().getColor(R.color.green_color_light));
                        }
                        todayProfitLoss.setText(todayProfitVal);
                        // Each decoded tick's id and price go to the last opened dialog, so its
                        // displayed price follows the stream.
                        if (equityBuyDialog != null) {
                            equityBuyDialog.onPriceUpdate(pricingData.getId(), pricingData.getPrice());
                        }
                    }
                });
            }

            @Override
            public void onOpen(@NonNull WebSocket webSocket, @NonNull Response response) {
                super.onOpen(webSocket, response);
            }
        });
        // The message has the form {"subscribe":[...]} with every holding's converted symbol
        // followed by the fixed "ETH-USD" entry; one holding converting to A gives
        // {"subscribe":["A","ETH-USD"]}.
        JSONArray symbolStringArray = new JSONArray();
        for (HoldingModel item : holdingModels) {
            symbolStringArray.put(Helper.convertToSymbolString(item.getSymbol(), item.getExchange()));
        }
        symbolStringArray.put("ETH-USD");
        String symbolString = "{\"subscribe\":" + symbolStringArray.toString() + "}";
        webSocket.send(symbolString);
    }

    @Override
    public void onSortItem(int sortItem) {
        // A copy is sorted and handed to the adapter; holdingModels keeps its loaded order, and
        // the totals and subscription are computed from it.
        ArrayList<HoldingModel> sortedHoldings = new ArrayList<>(holdingModels);
        SortingHelper.sortDataHolding(sortedHoldings, sortItem);
        holdingAdapter.updateList(sortedHoldings);
    }

    @Override
    public void onItemClick(HoldingModel model) {
        // The holding's quantity is stored in a shared static before the dialog opens, where it is
        // available to other code.
        Helper.staticSellQty = model.getQty();
        // Copies the holding's symbol, exchange, identifiers and price fields into an EquityModel;
        // today's change values are passed as strings.
        EquityModel equityModel = new EquityModel("", model.getSymbol(), model.getExchange(), model.getMasterSymbolid(), model.getCompanyName(), model.getLtp(), model.getPrevClose(), model.getOpen(), model.getLow(), model.getClose(), model.getHigh(), String.valueOf(model.getChangeTodayPer()), String.valueOf(model.getChangeToday()), 1);
        // The dialog gets the fragment as its buy and sell listener; its extra click only shows a
        // message.
        equityBuyDialog = new EquityBuyDialog(equityModel, HoldingFragment.this, 1, v -> {
            Helper.showSuccessMessage(getContext(), view, "More details! Coming soon!");
        });
        equityBuyDialog.show(getChildFragmentManager(), equityBuyDialog.getTag());
    }

    @Override
    public void onBuyEquity(EquityModel equityModel) {
        // true marks a buy here and false marks a sell below, with the fragment as the place-order
        // listener in both.
        BuySellDialog buySellDialog = new BuySellDialog(equityModel, true, HoldingFragment.this, 1);
        buySellDialog.show(getChildFragmentManager(), buySellDialog.getTag());
    }

    @Override
    public void onSellEquity(EquityModel equityModel) {
        BuySellDialog buySellDialog = new BuySellDialog(equityModel, false, HoldingFragment.this, 1);
        buySellDialog.show(getChildFragmentManager(), buySellDialog.getTag());
    }

    @Override
    public void onPlaceBuyEquity(BuyOrderRequest buyOrderRequest) {
        PlaceOrderBuySell(buyOrderRequest);
    }

    @Override
    public void onPlaceSellEquity(SellOrderRequest sellOrderRequest) {
        PlaceOrderBuySell(sellOrderRequest);
    }

    /**
     * Posts either request type to buySellStockUrl without the "/1" suffix used by the list fetch.
     * A response with a non-empty error list shows its first entry; any other response posts
     * OrderPlaceEvent, shows the server message and then calls showAds. A network failure shows
     * the exception message.
     */
    private void PlaceOrderBuySell(Object placeOrderRequest) {
        holdingProgress.setVisibility(View.VISIBLE);
        String url = Constants.buySellStockUrl;
        String token = SharedPreferencesManager.getToken(getContext());
        ApiCaller.callApiWithPost(getContext(), url, token, placeOrderRequest, new ApiCaller.OnApiResponseListener() {
            @Override
            public void onSuccess(String response) {
                holdingProgress.setVisibility(View.GONE);
                CommonPlaceOrderResponse placeOrderResponse = Helper.convertJSONToObject(response, CommonPlaceOrderResponse.class);
                if (placeOrderResponse.getError() != null && placeOrderResponse.getError().size() > 0) {
                    if (view != null) {
                        // The error is shown against the stored view when there is one, otherwise
                        // as a Toast.
                        Helper.showErrorMessage(getContext(), view, placeOrderResponse.getError().get(0));
                    } else {
                        Toast.makeText(getContext(), placeOrderResponse.getError().get(0), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // This fragment is itself subscribed while started, so posting the event also
                    // reloads its own holdings via onOrderPlaceEvent.
                    EventBus.getDefault().post(new OrderPlaceEvent());
                    Helper.showSuccessMessage(getContext(), view, placeOrderResponse.getMessage());
                    Helper.showAds(getActivity(), requireContext());
                }
            }

            @Override
            public void onFailure(IOException e) {
                holdingProgress.setVisibility(View.GONE);
                Log.d("Response", e.getMessage());
                Helper.showErrorMessage(getContext(), view, e.getMessage());
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with unregister in onStop, so order events trigger reloads only
        // while the fragment is started.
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
        // The field is cleared first, so the socket's onClosed does not open a new one.
        WebSocket socket = webSocket;
        webSocket = null;
        if (socket != null) socket.close(1000, "Closing from client side");
    }

    @Subscribe
    public void onOrderPlaceEvent(OrderPlaceEvent event) {
        // Reloads with the stored root view and type 0, so both progress indicators show during
        // the refresh.
        loadHoldings(view, 0);
    }
}
