/*
 * Shows the user's equity watchlist with prices, and lets the user search for and add symbols,
 * sort the list, delete rows, and place buy or sell orders. Loading runs as a fixed chain:
 * getWatchListData or addStockToWatchList fetch the list, and renderWatchList installs it with a
 * new EquityAdapter. loadStockData then fetches a price snapshot for every symbol, and only after
 * that does loadSocketData open a WebSocket whose messages update rows in place. equityModelList,
 * equityAdapter and webSocket are shared by these steps, so the later steps assume renderWatchList
 * has already set the list. The fragment passes itself as the listener to the adapter and to its
 * sort, order and detail dialogs, so choices made there come back through onSortItem, onItemClick,
 * onPlaceBuyEquity and onPlaceSellEquity.
 */
package com.tordevex.virtualtraderx.fragments.subfragment.watchlist;

import android.app.AlertDialog;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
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
import com.tordevex.virtualtraderx.adapter.AutoCompleteAdapter;
import com.tordevex.virtualtraderx.adapter.EquityAdapter;
import com.tordevex.virtualtraderx.api.ApiCaller;
import com.tordevex.virtualtraderx.api.StockDetailTask;
import com.tordevex.virtualtraderx.customcomponent.BottomModalDialog;
import com.tordevex.virtualtraderx.customcomponent.BuySellDialog;
import com.tordevex.virtualtraderx.customcomponent.EquityBuyDialog;
import com.tordevex.virtualtraderx.dataParser.quotefeeder.PricingDataOuterClass;
import com.tordevex.virtualtraderx.events.OrderPlaceEvent;
import com.tordevex.virtualtraderx.listeners.EquityBuySellClickListener;
import com.tordevex.virtualtraderx.listeners.EquityClickListener;
import com.tordevex.virtualtraderx.listeners.EquityPlaceOrderListener;
import com.tordevex.virtualtraderx.listeners.EquitySortingListener;
import com.tordevex.virtualtraderx.models.EquityModel;
import com.tordevex.virtualtraderx.models.network.MasterSymbol;
import com.tordevex.virtualtraderx.models.network.request.AddWatchListRequest;
import com.tordevex.virtualtraderx.models.network.request.BuyOrderRequest;
import com.tordevex.virtualtraderx.models.network.request.SellOrderRequest;
import com.tordevex.virtualtraderx.models.network.response.AddWatchListResponse;
import com.tordevex.virtualtraderx.models.network.response.CommonPlaceOrderResponse;
import com.tordevex.virtualtraderx.models.network.response.StockDetailYResponse;
import com.tordevex.virtualtraderx.utils.Constants;
import com.tordevex.virtualtraderx.utils.DataDecoder;
import com.tordevex.virtualtraderx.utils.Helper;
import com.tordevex.virtualtraderx.utils.SharedPreferencesManager;
import com.tordevex.virtualtraderx.utils.SortingHelper;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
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
import org.json.JSONArray;

public class EquityFragment extends Fragment implements EquitySortingListener, EquityClickListener, EquityBuySellClickListener, EquityPlaceOrderListener {

    /**
     * Root view saved in onViewCreated so the Helper message calls have a view to attach to;
     * PlaceOrderBuySell falls back to a Toast when it is null.
     */
    View view;
    private AutoCompleteAdapter adapter;
    /**
     * Handed to BottomModalDialog when the sort sheet opens, as the sort choice it starts from.
     */
    int sortingMethod = 0;
    private RecyclerView listView;
    private ProgressBar progressBar;
    private ProgressBar progressLine;
    private SwipeRefreshLayout swipeRefresh;
    EquityAdapter equityAdapter;
    private MaterialAutoCompleteTextView searchEquity;
    /**
     * Current watchlist as last returned by the server, or null before the first render.
     * loadStockData and loadSocketData build their symbol requests from it, so it must be set
     * before either runs.
     */
    List<EquityModel> equityModelList;
    private ImageView sort_equity;
    private LinearLayout noItems;
    private MaterialTextView max_equity_list;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_equity, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.view = view;
        listView = view.findViewById(R.id.listview);
        progressBar = view.findViewById(R.id.progress);
        max_equity_list = view.findViewById(R.id.max_equity_list);
        sort_equity = view.findViewById(R.id.sortEquity);
        noItems = view.findViewById(R.id.noItems);
        searchEquity = view.findViewById(R.id.open_search_bar);
        progressLine = view.findViewById(R.id.progressLine);
        swipeRefresh = view.findViewById(R.id.swipeRefresh);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Type 1 hides the centre progress bar, because the swipe spinner is already
                // showing, and also shows an ad. The spinner is stopped later by loadStockData or
                // by the failure branch.
                getWatchListData(1);
            }
        });
        swipeRefresh.setColorSchemeResources(
                android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light
        );

        sort_equity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The fragment is passed as the EquitySortingListener, so the option picked in the
                // sheet arrives in onSortItem.
                BottomModalDialog bottomModalDialog = new BottomModalDialog(EquityFragment.this, sortingMethod);
                bottomModalDialog.show(getChildFragmentManager(), bottomModalDialog.getTag());
            }
        });

        // Starts empty; fetchDataEquitySearch fills it with MasterSymbol suggestions for the text
        // typed so far.
        adapter = new AutoCompleteAdapter(getContext(), new ArrayList<>());
        searchEquity.setAdapter(adapter);

        ((SimpleItemAnimator) Objects.requireNonNull(listView.getItemAnimator())).setSupportsChangeAnimations(false);


        searchEquity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The search runs once the field holds two characters or more, whether typed key by
                // key or pasted. Clearing the field leaves it empty, so setText("") in
                // addStockToWatchList does not trigger a search.
                if (charSequence.length() >= 2) {
                    fetchDataEquitySearch(charSequence.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        searchEquity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Only MasterSymbol rows lead to an add; any other item type is ignored after the
                // keyboard is hidden.
                Object item = adapterView.getItemAtPosition(i);
                Helper.hideKeyboard(getContext(), searchEquity);
                if (item instanceof MasterSymbol) {
                    MasterSymbol model = (MasterSymbol) item;
                    addStockToWatchList(model);
                }
            }
        });


        // Type 0 shows the centre progress bar and shows no ad, unlike a swipe refresh.
        getWatchListData(0);
    }

    /**
     * The one live price socket. onClosed compares against this field to tell the current socket
     * from a replaced one, and onDestroyView nulls it to stop reconnects.
     */
    WebSocket webSocket;


    /**
     * Any open socket is closed before a new one is built, so each render keeps a single
     * subscription. onClosed of the current socket calls this method again, so a server-side close
     * opens a fresh connection and resubscribes from the current equityModelList.
     */
    private void loadSocketData(){
        if (webSocket!=null){
            webSocket.close(1000, "Closing from client side");
        }
        // A fresh OkHttpClient is built on every call, including each reconnect from onClosed.
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(Constants.socketUrl)
                .build();
        WebSocketListener webSocketListener = new WebSocketListener() {
            @Override
            public void onClosed(@NonNull WebSocket webSocket, int code, @NonNull String reason) {
                super.onClosed(webSocket, code, reason);
                // only reconnect when the current socket closed, not a replaced one
                if (webSocket == EquityFragment.this.webSocket) {
                    loadSocketData();
                }
            }

            @Override
            public void onClosing(@NonNull WebSocket webSocket, int code, @NonNull String reason) {
                super.onClosing(webSocket, code, reason);
            }

            @Override
            public void onFailure(@NonNull WebSocket webSocket, @NonNull Throwable t, @Nullable Response response) {
                super.onFailure(webSocket, t, response);
            }

            @Override
            public void onMessage(@NonNull WebSocket webSocket, @NonNull String text) {
                Log.d("TEX", text);
                PricingDataOuterClass.PricingData data = DataDecoder.decodeMessage(text);
                // This runs on OkHttp's reader thread, so the row update is posted to the main
                // thread. Each decoded message is matched to a row by its id through
                // updateItemBySymbol.
                new Handler(Looper.getMainLooper()).post(() -> {
                    equityAdapter.updateItemBySymbol(data.getId(), data);
                });
            }

            @Override
            public void onOpen(@NonNull WebSocket webSocket, @NonNull Response response) {
                super.onOpen(webSocket, response);
            }
        };
        // newWebSocket connects in the background. OkHttp queues outgoing messages, so sending the
        // subscription right away is delivered once the handshake completes.
        webSocket = client.newWebSocket(request, webSocketListener);
        // Subscribe to live prices for every watchlist symbol
        JSONArray jsonArray = new JSONArray();
        // equityModelList is non-null here because this is reached only after renderWatchList has
        // set it. A reconnect from onClosed resubscribes from whatever list is current at that
        // moment.
        for (EquityModel equityModel : equityModelList){
            jsonArray.put(Helper.convertToSymbol(equityModel));
        }
        // ETH-USD is added to every subscription, on top of the watchlist symbols.
        jsonArray.put("ETH-USD");
        // For watchlist symbols X and Y the payload is {"subscribe":["X","Y","ETH-USD"]}.
        String payload = "{\"subscribe\":" + jsonArray.toString() + "}";
        webSocket.send(payload);
    }

    /**
     * The socket goes with the view. The field is cleared first, so its onClosed does not reopen it.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        WebSocket socket = webSocket;
        webSocket = null;
        if (socket != null) socket.close(1000, "Closing from client side");
    }

    private void addStockToWatchList(MasterSymbol model) {
        progressBar.setVisibility(View.VISIBLE);
        searchEquity.setText("");
        // The request carries the picked symbol's id, symbol, exchange and company name plus a
        // true flag. The response holds the whole updated watchlist rather than a single row.
        ApiCaller.callApiWithPost(getContext(), Constants.watchListUrl, SharedPreferencesManager.getToken(getContext()), new AddWatchListRequest(model.getId(), model.getSymbol(), model.getExchange(), model.getCompany_name(), true), new ApiCaller.OnApiResponseListener() {
            @Override
            public void onSuccess(String response) {
                progressBar.setVisibility(View.GONE);
                AddWatchListResponse data = Helper.convertJSONToObject(response, AddWatchListResponse.class);
                // Replaces the full list and adapter, then restarts the snapshot fetch and the
                // socket subscription so they include the new symbol.
                renderWatchList(data.getEquityModelList());
            }

            @Override
            public void onFailure(IOException e) {
                // On failure only the progress bar is hidden; the list shown stays unchanged.
                progressBar.setVisibility(View.GONE);

            }
        });
    }

    private void renderWatchList(List<EquityModel> equityModelList) {
        // A null list leaves the current rows, adapter and socket as they are.
        if (equityModelList == null) return;

        try {
            if (this.equityModelList != null) {
                this.equityModelList.clear();
            }
            if (equityModelList.size() == 0) {
                noItems.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
            } else {
                noItems.setVisibility(View.GONE);
                listView.setVisibility(View.VISIBLE);
            }

            this.equityModelList = equityModelList;
            // The counter shows the row count against 40; for example, 12 rows give "| 12/40".
            max_equity_list.setText("| " + equityModelList.size() + "/40");
            // A new adapter is created on each render, with this fragment as its click and
            // buy/sell listener, and it replaces the one the socket handler writes to.
            equityAdapter = new EquityAdapter(getContext(), equityModelList, this);

            listView.setLayoutManager(new LinearLayoutManager(getContext()));
            // The divider is added only when none exists; otherwise each re-render would stack
            // another line between rows.
            if (listView.getItemDecorationCount() == 0) listView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
            listView.setAdapter(equityAdapter);
            // Continues the chain: first a price snapshot, then the live socket.
            loadStockData();
        }catch (Exception Ex){
            // Any exception while rendering shows the empty-state view and stops the swipe
            // spinner, so a refresh never spins forever.
            noItems.setVisibility(View.VISIBLE);
            swipeRefresh.setRefreshing(false);
        }
    }

    private void loadStockData() {
        // An empty list stops the spinner and returns before any request, so no socket is opened
        // for an empty watchlist.
        if (equityModelList.size() == 0) {
            noItems.setVisibility(View.VISIBLE);
            swipeRefresh.setRefreshing(false);
            return;
        }
        StringBuilder stringBuilder = new StringBuilder();

        Random random = new Random();
        // nextInt(size) picks an index in 0..size-1; with 3 rows it is 0, 1 or 2. The chosen
        // symbol is passed to StockDetailTask as a separate argument.
        int index = random.nextInt(equityModelList.size());

        String randomSymbol = Helper.convertToSymbol(equityModelList.get(index));

        // Builds a comma-joined list with a trailing comma; for symbols A, B and C it gives
        // "A,B,C,".
        for (EquityModel model : equityModelList) {

            String symbol = Helper.convertToSymbol(model);
            stringBuilder.append(symbol).append(",");
        }
        StockDetailTask stockDetailTask = new StockDetailTask(new ApiCaller.OnApiResponseListener() {
            @Override
            public void onSuccess(String response) {
                // The task can finish after the fragment is detached. In that case the callback
                // returns before touching views, and no socket is opened.
                if (!isAdded()) return;
                swipeRefresh.setRefreshing(false);
                List<StockDetailYResponse> data = Helper.getParseStockList(response);
               if (data!=null){
                   // Prices are merged into equityModelList in place, and notifyDataSetChanged
                   // then redraws every row.
                   Helper.mergeStockDetailsToEquityList(data,equityModelList);
                   equityAdapter.notifyDataSetChanged();
               }
                // The socket is opened whether or not the snapshot parsed. The failure branch does
                // the same, so live prices still start when the snapshot fails.
                loadSocketData();
            }

            @Override
            public void onFailure(IOException e) {
                if (!isAdded()) return;
                swipeRefresh.setRefreshing(false);
                loadSocketData();
            }
        }, randomSymbol, stringBuilder.toString());
        stockDetailTask.execute();
    }

    /**
     * type 0 is the initial load and the reload after a delete; any other value is a swipe
     * refresh.
     */
    private void getWatchListData(int type) {
       if (type==0){
           progressBar.setVisibility(View.VISIBLE);
       }else{
           progressBar.setVisibility(View.GONE);
           // requireContext throws if the fragment is no longer attached when a refresh starts.
           Helper.showAds(getActivity(), requireContext());
       }
        ApiCaller.callApiGet(getContext(), Constants.watchListUrl, SharedPreferencesManager.getToken(getContext()), new ApiCaller.OnApiResponseListener() {
            @Override
            public void onSuccess(String response) {
                // Success does not stop the swipe spinner here; loadStockData or the catch in
                // renderWatchList does that.
                progressBar.setVisibility(View.GONE);
                AddWatchListResponse data = Helper.convertJSONToObject(response, AddWatchListResponse.class);
                renderWatchList(data.getEquityModelList());
            }

            @Override
            public void onFailure(IOException e) {
                noItems.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                swipeRefresh.setRefreshing(false);
            }
        });
    }

    private void fetchDataEquitySearch(String data) {
        progressBar.setVisibility(View.VISIBLE);
        // Uri.encode escapes the typed text, so "M&M" goes out as query=M%26M and cannot add extra
        // parameters.
        ApiCaller.callApiGet(getContext(), Constants.stockSearchUrl + "?query=" + Uri.encode(data), SharedPreferencesManager.getToken(getContext()), new ApiCaller.OnApiResponseListener() {
            @Override
            public void onSuccess(String response) {
                progressBar.setVisibility(View.GONE);
                Log.d("ApiCaller", "Response: " + response);
                List<MasterSymbol> list = Helper.convertJSONToSearchEquity(response);
                // Each response replaces all suggestions rather than adding to the previous ones.
                adapter.clear();
                adapter.addAll(list);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(IOException e) {
                e.printStackTrace();
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onSortItem(int type) {
        // With no list yet, an empty list is created and nothing is sorted or pushed to the
        // adapter.
        if (equityModelList == null) {
            equityModelList = new ArrayList<>();
            return;
        }
        // Sorting works on a copy, so equityModelList keeps server order for the snapshot merge
        // and the subscriptions. Socket updates still reach rows because they are matched by id.
        ArrayList<EquityModel> list = new ArrayList<>(equityModelList);
        // Types 1 to 6 are name, change and ltp, each ascending then descending; any other value,
        // including 0, falls back to sortByEquityDesc.
        if (type == 1) {
            SortingHelper.sortByNameAscending(list);
        } else if (type == 2) {
            SortingHelper.sortByNameDescending(list);
        } else if (type == 3) {
            SortingHelper.sortByChangeAscending(list);
        } else if (type == 4) {
            SortingHelper.sortByChangeDescending(list);
        } else if (type == 5) {
            SortingHelper.sortByLtpAscending(list);
        } else if (type == 6) {
            SortingHelper.sortByLtpDescending(list);
        } else {
            SortingHelper.sortByEquityDesc(list);
        }
        // Before the first render there is no adapter, so the sorted copy is discarded.
        if (equityAdapter != null) {
            equityAdapter.updateList(list);
        }
    }

    @Override
    public void onItemClick(EquityModel model) {
        // Mode 0 is passed along with this fragment as the order listener; the orderId callback
        // only shows a message.
        EquityBuyDialog dialog = new EquityBuyDialog(model, this, 0, orderId -> {
            Helper.showSuccessMessage(getContext(), view, "More details! Coming soon!");
        });
        dialog.show(getChildFragmentManager(), dialog.getTag());
    }


    @Override
    public void onLongClick(EquityModel model) {
        // A long press asks for confirmation first; only Confirm deletes, and Close just dismisses
        // the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Delete")
                .setMessage("Are you sure want to Delete from Watchlist?")
                .setPositiveButton("Confirm", (dialog, which) -> {
                    deleteWatchListItem(model);
                    dialog.dismiss();
                })
                .setNegativeButton("Close", (dialog, which) -> {
                    dialog.dismiss();
                });

        builder.create().show();
    }

    private void deleteWatchListItem(EquityModel model) {
        progressLine.setVisibility(View.VISIBLE);
        // The row id is appended as a path segment, for example id 17 gives deletewatchListUrl +
        // "/17".
        ApiCaller.callApiGet(getContext(), Constants.deletewatchListUrl + "/" + model.getId(), SharedPreferencesManager.getToken(getContext()), new ApiCaller.OnApiResponseListener() {
            @Override
            public void onSuccess(String response) {
                if (!isAdded()) return;
                progressLine.setVisibility(View.GONE);
                Helper.showErrorMessage(getContext(), view, "Item Deleted from Watchlist!");
                // After a delete the whole list is fetched again with type 0, which re-renders the
                // rows and resubscribes the socket.
                getWatchListData(0);
                Helper.showAds(getActivity(), requireContext());

            }

            @Override
            public void onFailure(IOException e) {
                if (!isAdded()) return;
                progressLine.setVisibility(View.GONE);
                Helper.showErrorMessage(getContext(), view, e.getMessage());
            }
        });
    }

    @Override
    public void onBuyEquity(EquityModel model) {
        // true marks a buy and false a sell; this fragment receives the resulting request in
        // onPlaceBuyEquity or onPlaceSellEquity.
        BuySellDialog buySellDialog = new BuySellDialog(model, true, this, 0);
        buySellDialog.show(getChildFragmentManager(), buySellDialog.getTag());
    }

    @Override
    public void onSellEquity(EquityModel model) {
        BuySellDialog buySellDialog = new BuySellDialog(model, false, this, 0);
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
     * Buy and sell requests both go to the same endpoint; only the request object differs.
     */
    private void PlaceOrderBuySell(Object order) {
        progressLine.setVisibility(View.VISIBLE);
        ApiCaller.callApiWithPost(getContext(), Constants.buySellStockUrl, SharedPreferencesManager.getToken(getContext()), order, new ApiCaller.OnApiResponseListener() {
            @Override
            public void onSuccess(String response) {
                if (!isAdded()) return;
                progressLine.setVisibility(View.GONE);
                CommonPlaceOrderResponse commonPlaceOrderResponse = Helper.convertJSONToObject(response, CommonPlaceOrderResponse.class);
                // A non-empty error list means the order was not placed; only the first message is
                // shown.
                if (commonPlaceOrderResponse.getError()!=null&&commonPlaceOrderResponse.getError().size()>0){
                    if (view!=null){
                        Helper.showErrorMessage(getContext(), view, commonPlaceOrderResponse.getError().get(0));
                    }else{
                        Toast.makeText(getContext(), commonPlaceOrderResponse.getError().get(0), Toast.LENGTH_SHORT).show();
                    }
                }else{
                    // Posts OrderPlaceEvent on the default EventBus so subscribers elsewhere learn
                    // that an order went through.
                    EventBus.getDefault().post(new OrderPlaceEvent());
                    Helper.showSuccessMessage(getContext(), view, commonPlaceOrderResponse.getMessage());
                    Helper.showAds(getActivity(), requireContext());
                }
            }

            @Override
            public void onFailure(IOException e) {
                if (!isAdded()) return;
                progressLine.setVisibility(View.GONE);
                // String.valueOf keeps the log call working when the exception carries no message.
                Log.d("Response", String.valueOf(e.getMessage()));
                Helper.showErrorMessage(getContext(), view, e.getMessage());
            }
        });
    }


}
