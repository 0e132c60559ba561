/*
 * Shows an option chain for one underlying symbol, lets the user filter its rows, and places buy
 * or sell orders on them. A text search fills symbol suggestions. Picking one, or the default
 * index loaded at start, requests the chain, and the parsed response is kept in a field. Expiry,
 * strike and call/put spinners start with a placeholder entry. Each selection change rebuilds the
 * rows from the stored object without a new request. Tapping a row opens dialogs that receive this
 * fragment as their listener, and its callbacks open the next dialog or post the order.
 */
package com.tordevex.virtualtraderx.fragments.subfragment.watchlist;

import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordevex.virtualtraderx.R;
import com.tordevex.virtualtraderx.adapter.AutoCompleteAdapter;
import com.tordevex.virtualtraderx.adapter.FutureAndOptionAdapter;
import com.tordevex.virtualtraderx.api.ApiCaller;
import com.tordevex.virtualtraderx.customcomponent.BottomModalDialog;
import com.tordevex.virtualtraderx.customcomponent.BuySellFandODialog;
import com.tordevex.virtualtraderx.customcomponent.FandOBuyDialog;
import com.tordevex.virtualtraderx.events.OrderPlaceEvent;
import com.tordevex.virtualtraderx.listeners.EquitySortingListener;
import com.tordevex.virtualtraderx.listeners.FandOBuySellClickListener;
import com.tordevex.virtualtraderx.listeners.FandOPlaceOrderListener;
import com.tordevex.virtualtraderx.listeners.FutureOptionClickListener;
import com.tordevex.virtualtraderx.models.FutureAndOptionModel;
import com.tordevex.virtualtraderx.models.network.MasterSymbol;
import com.tordevex.virtualtraderx.models.network.request.BuyOrderRequestFandO;
import com.tordevex.virtualtraderx.models.network.request.SellOrderRequestFandO;
import com.tordevex.virtualtraderx.models.network.response.CommonPlaceOrderResponse;
import com.tordevex.virtualtraderx.tasks.OptionChainTask;
import com.tordevex.virtualtraderx.utils.Constants;
import com.tordevex.virtualtraderx.utils.Helper;
import com.tordevex.virtualtraderx.utils.SharedPreferencesManager;
import com.tordevex.virtualtraderx.utils.SortingHelper;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textview.MaterialTextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FutureOptionFragment extends Fragment implements EquitySortingListener, FutureOptionClickListener, FandOBuySellClickListener, FandOPlaceOrderListener {
    /**
     * Root view kept so order results can be shown against it after the request returns.
     */
    View view;
    Spinner expiryDate;
    Spinner strikePrices;
    Spinner call_put_lov;
    /**
     * The spinner listeners read these lists by position, so each list must stay the same list
     * that backs its spinner's adapter; index 0 is always the placeholder.
     */
    List<String> expiryList = new ArrayList<>();
    List<String> callPut = new ArrayList<>();
    List<String> strikePriceList = new ArrayList<>();
    /**
     * The three selection fields start as the placeholder text that is the first entry of each
     * spinner. The filter reads a placeholder as "no filter on this field".
     */
    String selectedExpiry = "Expiry";
    String selectedPrice = "Strike Price";
    /**
     * Current underlying symbol; every built row and its display name carry it.
     */
    String gSymbol = "";
    String selectedCEPE="CE-PE";
    /**
     * Last parsed chain response. It is null from the start of a new request until that response
     * parses, and both render methods do nothing while it is null.
     */
    private JSONObject globalJsonObject;
    private ProgressBar progressBar;
    private ProgressBar progressLine;
    private TextView expiryDateTile;
    private TextView strikePriceTitle;
    private MaterialTextView placeText;
    private RecyclerView listView;
    /**
     * Recomputed from the currently filtered rows after each filter pass, then handed to the buy
     * and sell dialogs.
     */
    private  long lotSize;
    private LinearLayout noItems;
    private LinearLayout futureOptionLine;
    private  AutoCompleteAdapter adapter ;
    private  TextView stockname;
    private ImageView sortFandO;
    private FutureAndOptionAdapter optionChainAdapter;
    /**
     * Rows for the current filter; cleared and refilled on every filter pass.
     */
    private ArrayList<FutureAndOptionModel> optionChainModels = new ArrayList<>();
    /**
     * Exchange of the selected symbol, copied into each row. It must be set before the chain is
     * fetched.
     */
    private String exchange= "";
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_future_option, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Stored for the order callbacks, which need a view to show messages against.
        this.view = view;
        MaterialAutoCompleteTextView searchOption = view.findViewById(R.id.open_search_bar);
        progressBar = view.findViewById(R.id.progress);
        noItems =  view.findViewById(R.id.noItems);
        futureOptionLine =  view.findViewById(R.id.futureOptionLine);
        stockname =  view.findViewById(R.id.stockname);
        expiryDate = view.findViewById(R.id.expiry_date);
        expiryDateTile = view.findViewById(R.id.expiry_date_title);
        strikePriceTitle = view.findViewById(R.id.strike_price_title);
        strikePrices = view.findViewById(R.id.strike_price_lov);
        placeText = view.findViewById(R.id.placeText);
        listView = view.findViewById(R.id.listview);
        call_put_lov = view.findViewById(R.id.call_put_lov);
        sortFandO = view.findViewById(R.id.sortFandO);
        progressLine = view.findViewById(R.id.progressLine);
        placeText.setText("Search Future and Option Results will be displayed here!");
        // Suggestions start empty and are replaced by each search response.
        adapter = new AutoCompleteAdapter(getContext(), new ArrayList<>());
        searchOption.setAdapter(adapter);
        // Until a chain loads, the empty-state view shows and the filter bar stays hidden.
        noItems.setVisibility(View.VISIBLE);
        futureOptionLine.setVisibility(View.GONE);
        sortFandO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog gets this fragment as its listener, so a chosen sort comes back
                // through onSortItem.
                BottomModalDialog bottomModalDialog = new BottomModalDialog(FutureOptionFragment.this, 0);
                bottomModalDialog.show(getChildFragmentManager(), bottomModalDialog.getTag());
            }
        });

        searchOption.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The search runs once the field holds two characters or more, whether typed key by
                // key or pasted.
                if (charSequence.length() >= 2) {
                    fetchDataOptionSearch(charSequence.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        searchOption.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Handle item click
                Object selectedItem = adapterView.getItemAtPosition(i);
                // Setting the text below fires the text watcher again. A symbol of two or more
                // characters therefore starts one more suggestion search as well as the chain
                // load.
                Helper.hideKeyboard(getContext(), searchOption);
                if (selectedItem instanceof MasterSymbol) {
                    MasterSymbol selectedSearchEquityModel = (MasterSymbol) selectedItem;
                    exchange = selectedSearchEquityModel.getExchange();
                    searchOption.setText(selectedSearchEquityModel.getSymbol());
                    fetchData(selectedSearchEquityModel.getSymbol(), selectedSearchEquityModel.getIsIndices());
                }
            }
        });
        strikePrices.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                Log.d("S", strikePriceList.get(position));
                strikePriceTitle.setText(strikePriceList.get(position));
                // The chosen strike string is compared as text against each record's strikePrice
                // in the filter pass.
                selectedPrice = strikePriceList.get(position);
                renderFilterItem();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        expiryDate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                Log.d("S", expiryList.get(position));
                expiryDateTile.setText(expiryList.get(position));
                // Each spinner change triggers a full filter pass over the stored response.
                selectedExpiry = expiryList.get(position);
                renderFilterItem();

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        call_put_lov.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Values are "CE-PE", "CE" or "PE" and pick which sides of each record become
                // rows.
                selectedCEPE = callPut.get(position);
                renderFilterItem();

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Divider lines between rows
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        listView.addItemDecoration(itemDecoration);
        // The chain for BANKNIFTY, an index on NSE, loads as soon as the view exists, before any
        // search.
        exchange = "NSE";
        fetchData("BANKNIFTY",1);

    }

    /**
     * The symbol is kept in a field because each built row and its display name are stamped with
     * it. The previous symbol's chain is dropped with it, so spinner changes before the new chain
     * arrives build no rows. A failed load brings back the empty-state view.
     */
    private void fetchData(String gSymbol, int isIndices) {
        // The title changes at once, before the response arrives.
        progressBar.setVisibility(View.VISIBLE);
        stockname.setText(gSymbol);
        this.gSymbol = gSymbol;
        // Clearing the old response makes any filter pass that runs before the new one parses a
        // no-op.
        globalJsonObject = null;
        // On success the empty-state view is hidden before parsing. A parse failure in onSucess
        // shows it again.
        OptionChainTask optionChainTask = new OptionChainTask(new ApiCaller.OnApiResponseListener() {
            @Override
            public void onSuccess(String responseData) {
                noItems.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                Log.d("RESPONSE",responseData);
                onSucess(responseData);
            }

            @Override
            public void onFailure(IOException e) {
                // Handle the error
                noItems.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
            }
        });
        // Both arguments travel as strings; the index flag is 1 for the default load and comes
        // from the picked symbol otherwise.
        optionChainTask.execute(gSymbol,String.valueOf(isIndices));
    }
    /**
     * A response that is not a JSON object shows the empty-state view.
     */
    public void onSucess(String responseData) {
        progressBar.setVisibility(View.GONE);
        try {
            // The parsed object is stored before rendering so later spinner changes can filter it
            // again.
            globalJsonObject = new JSONObject(responseData);
            renderJsonObject();

        } catch (JSONException e) {
            e.printStackTrace();
            noItems.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Builds the three spinners from the stored response and then runs the first filter pass. The
     * response must hold a "records" object with "expiryDates", "strikePrices" and "data" arrays.
     * A missing key throws, the exception is printed, and the lists may be left partly refilled.
     */
    private void renderJsonObject() {
        // The context check covers a response that arrives after the fragment has lost its
        // context; the adapters below need one.
        if (globalJsonObject != null && getContext() != null) {
            try {
                noItems.setVisibility(View.GONE);
                futureOptionLine.setVisibility(View.VISIBLE);
                JSONArray jsonArray = globalJsonObject.getJSONObject("records").getJSONArray("expiryDates");

                expiryList.clear();
                // The placeholder goes in first so position 0 means "any expiry", matching the
                // initial field value.
                expiryList.add("Expiry");
                // Extract expiry dates and add to the list
                for (int i = 0; i < jsonArray.length(); i++) {
                    expiryList.add(jsonArray.getString(i));
                }

                // Create and set the ArrayAdapter
                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getContext(), R.layout.simple_list, expiryList);
                // A new adapter over the same list object is set on every load; the listener
                // indexes that list.
                expiryDate.setAdapter(arrayAdapter);

                JSONArray jsonArrayPrice = globalJsonObject.getJSONObject("records").getJSONArray("strikePrices");

                strikePriceList.clear();

                strikePriceList.add("Strike Price");
                // Extract strike prices and add to the list
                for (int i = 0; i < jsonArrayPrice.length(); i++) {
                    strikePriceList.add(jsonArrayPrice.getString(i));
                }

                // Create and set the ArrayAdapter
                ArrayAdapter<String> arrayAdapterPrice = new ArrayAdapter<>(getContext(), R.layout.simple_list, strikePriceList);
                strikePrices.setAdapter(arrayAdapterPrice);

                // The side choices are fixed and do not come from the response; they are rebuilt
                // with each load.
                callPut.clear();

                callPut.add("CE-PE");
                callPut.add("CE");
                callPut.add("PE");

                // Create and set the ArrayAdapter
                ArrayAdapter<String> arrayAdapterCallPut = new ArrayAdapter<>(getContext(), R.layout.simple_list, callPut);
                call_put_lov.setAdapter(arrayAdapterCallPut);

                // Draws the rows at once with whatever the selection fields currently hold.
                renderFilterItem();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Walks every record in "data", keeps those matching the expiry and strike selection, and
     * turns each kept record's call and put sides into separate rows. A new adapter is built over
     * the result and set on the list.
     */
    private void renderFilterItem() {
        if (globalJsonObject != null && getContext() != null) {
            try {
                // Clearing before the loop means a throw mid-loop leaves only the rows built so
                // far.
                JSONArray jsonArray = globalJsonObject.getJSONObject("records").getJSONArray("data");
                if (optionChainModels != null) {
                    optionChainModels.clear();
                }
                // The match uses the record's top-level expiryDate and strikePrice. The row fields
                // below read from the CE or PE sub-object.
                for (int i = 0; i < jsonArray.length(); i++) {

                    // Both fields still on their placeholders passes every record. Expiry chosen
                    // with the strike on its placeholder matches by expiry only. Strike chosen
                    // with the expiry on its placeholder matches by strike only. Both chosen
                    // requires both to match. For example, strike "45000" with expiry still
                    // "Expiry" keeps only records whose strikePrice text equals "45000" ignoring
                    // case. The later empty-string branches apply only when a field is empty.
                    if ((selectedExpiry.equalsIgnoreCase("Expiry") && selectedPrice.equalsIgnoreCase("Strike Price")) || (
                            !selectedExpiry.isEmpty() && selectedPrice.equalsIgnoreCase("Strike Price") ?
                                    jsonArray.getJSONObject(i).getString("expiryDate").equalsIgnoreCase(selectedExpiry) : !selectedPrice.isEmpty() &&
                                    selectedExpiry.equalsIgnoreCase("Expiry") ? jsonArray.getJSONObject(i).getString("strikePrice").equalsIgnoreCase(selectedPrice) :
                                    (!selectedExpiry.isEmpty() && !selectedPrice.isEmpty()) ? (jsonArray.getJSONObject(i).getString("strikePrice").equalsIgnoreCase(selectedPrice) &&
                                            jsonArray.getJSONObject(i).getString("expiryDate").equalsIgnoreCase(selectedExpiry) ) :
                                            !selectedExpiry.isEmpty() ? jsonArray.getJSONObject(i).getString("expiryDate").equalsIgnoreCase(selectedExpiry) :
                                                    (!selectedPrice.isEmpty() && jsonArray.getJSONObject(i).getString("strikePrice").equalsIgnoreCase(selectedPrice))  )) {

                        // A call row is added only when the record has a "CE" object, the side
                        // filter is empty, "CE-PE" or "CE", and its lastPrice parses above zero,
                        // so untraded strikes are dropped. A lastPrice that is not numeric throws,
                        // which ends the whole pass in the catch below with the rows built so far.
                        if (jsonArray.getJSONObject(i).has("CE") && (selectedCEPE.isEmpty() ||  selectedCEPE.equalsIgnoreCase("CE-PE")  || selectedCEPE.equalsIgnoreCase("CE")) &&
                                Double.parseDouble( jsonArray.getJSONObject(i).getJSONObject("CE").getString("lastPrice") ) > 0){
                            FutureAndOptionModel optionChainModel = new FutureAndOptionModel();
                            // Every value is read with getString, so a missing key in the CE
                            // object throws and ends the pass.
                            optionChainModel.setStrike_price(jsonArray.getJSONObject(i).getJSONObject("CE").getString("strikePrice"));
                            optionChainModel.setOi_1(jsonArray.getJSONObject(i).getJSONObject("CE").getString("openInterest"));
                            optionChainModel.setChng_in_oi_1(jsonArray.getJSONObject(i).getJSONObject("CE").getString("changeinOpenInterest"));
                            optionChainModel.setVolume_1(jsonArray.getJSONObject(i).getJSONObject("CE").getString("totalTradedVolume"));
                            optionChainModel.setIv_1(jsonArray.getJSONObject(i).getJSONObject("CE").getString("impliedVolatility"));
                            optionChainModel.setLtp_1(jsonArray.getJSONObject(i).getJSONObject("CE").getString("lastPrice"));
                            optionChainModel.setLtp(jsonArray.getJSONObject(i).getJSONObject("CE").getString("lastPrice"));
                            optionChainModel.setNet_chng_1(jsonArray.getJSONObject(i).getJSONObject("CE").getString("change"));
                            optionChainModel.setBidQty( jsonArray.getJSONObject(i).getJSONObject("CE").getString("bidQty"));
                            optionChainModel.setBidPrice( jsonArray.getJSONObject(i).getJSONObject("CE").getString("bidprice"));
                            optionChainModel.setAskPrice( jsonArray.getJSONObject(i).getJSONObject("CE").getString("askPrice"));
                            optionChainModel.setExpiryDate(jsonArray.getJSONObject(i).getJSONObject("CE").getString("expiryDate"));
                            optionChainModel.setAskQty( jsonArray.getJSONObject(i).getJSONObject("CE").getString("askQty"));
                            optionChainModel.setSymbol(gSymbol);
                            optionChainModel.setExchange(exchange);
                            optionChainModel.setCeOrPE("CE");
                            optionChainModel.setChange(jsonArray.getJSONObject(i).getJSONObject("CE").getString("change"));
                            // The display name is the symbol, the expiry with hyphens turned into
                            // spaces, the strike, and "CE", all separated by spaces. For symbol
                            // BANKNIFTY and strike 45000, the name starts with "BANKNIFTY", then
                            // the spaced-out expiry, then "45000 CE".
                            optionChainModel.setSymbolName(gSymbol+" "+jsonArray.getJSONObject(i).getJSONObject("CE").getString("expiryDate").replace("-", " ")+" "+jsonArray.getJSONObject(i).getJSONObject("CE").getString("strikePrice")+" CE");
                            optionChainModels.add(optionChainModel);
                        }
                        // Same rules as the call side: a "PE" object, side filter empty, "CE-PE"
                        // or "PE", and a lastPrice above zero. A record with both sides yields two
                        // rows, call first.
                        if (jsonArray.getJSONObject(i).has("PE") && (selectedCEPE.isEmpty() ||  selectedCEPE.equalsIgnoreCase("CE-PE")  || selectedCEPE.equalsIgnoreCase("PE")) &&
                                Double.parseDouble( jsonArray.getJSONObject(i).getJSONObject("PE").getString("lastPrice") ) > 0){

                            FutureAndOptionModel optionChainModel = new FutureAndOptionModel();
                            optionChainModel.setStrike_price(jsonArray.getJSONObject(i).getJSONObject("PE").getString("strikePrice"));
                            optionChainModel.setOi_1(jsonArray.getJSONObject(i).getJSONObject("PE").getString("openInterest"));
                            optionChainModel.setChng_in_oi_1(jsonArray.getJSONObject(i).getJSONObject("PE").getString("changeinOpenInterest"));
                            optionChainModel.setVolume_1(jsonArray.getJSONObject(i).getJSONObject("PE").getString("totalTradedVolume"));
                            optionChainModel.setIv_1(jsonArray.getJSONObject(i).getJSONObject("PE").getString("impliedVolatility"));
                            optionChainModel.setLtp_1(jsonArray.getJSONObject(i).getJSONObject("PE").getString("lastPrice"));
                            optionChainModel.setLtp(jsonArray.getJSONObject(i).getJSONObject("PE").getString("lastPrice"));
                            optionChainModel.setNet_chng_1(jsonArray.getJSONObject(i).getJSONObject("PE").getString("change"));
                            optionChainModel.setExpiryDate(jsonArray.getJSONObject(i).getJSONObject("PE").getString("expiryDate"));
                            optionChainModel.setChange(jsonArray.getJSONObject(i).getJSONObject("PE").getString("change"));
                            optionChainModel.setBidQty( jsonArray.getJSONObject(i).getJSONObject("PE").getString("bidQty"));
                            optionChainModel.setBidPrice( jsonArray.getJSONObject(i).getJSONObject("PE").getString("bidprice"));
                            optionChainModel.setAskPrice( jsonArray.getJSONObject(i).getJSONObject("PE").getString("askPrice"));
                            optionChainModel.setAskQty( jsonArray.getJSONObject(i).getJSONObject("PE").getString("askQty"));
                            optionChainModel.setSymbol(gSymbol);
                            optionChainModel.setExchange(exchange);
                            optionChainModel.setCeOrPE("PE");
                            optionChainModel.setSymbolName(gSymbol+" "+jsonArray.getJSONObject(i).getJSONObject("PE").getString("expiryDate").replace("-", " ")+" "+jsonArray.getJSONObject(i).getJSONObject("PE").getString("strikePrice")+" PE");
                            optionChainModels.add(optionChainModel);
                        }



                    }
                }
                // The lot size comes only from the rows that survived this filter, so it can
                // change when the filter changes.
                lotSize  =  Helper.findLotSize(optionChainModels);
                if (getContext() != null) {
                    // The adapter gets this fragment as its row-click listener, which leads to
                    // onItemClick.
                    optionChainAdapter = new FutureAndOptionAdapter(getContext(), optionChainModels, this);
                    listView.setAdapter(optionChainAdapter);
                }

            } catch (Exception e) {
                e.printStackTrace();
                // When the pass fails, the current adapter is asked to redraw; no new adapter is
                // set.
                if (optionChainAdapter != null) optionChainAdapter.notifyDataSetChanged();
            }
        }
    }
    private void fetchDataOptionSearch(String text) {
        progressBar.setVisibility(View.VISIBLE);
        // The query is URI-encoded and sent with the stored token as a GET to the option search
        // endpoint.
        ApiCaller.callApiGet(getContext(), Constants.stockSearchOptionUrl + "?query=" + Uri.encode(text), SharedPreferencesManager.getToken(getContext()), new ApiCaller.OnApiResponseListener() {
            @Override
            public void onSuccess(String responseData) {
                progressBar.setVisibility(View.GONE);
                List<MasterSymbol> responseModels = Helper.convertJSONToSearchEquity(responseData);
                adapter.clear();
                // Each successful response replaces all suggestions, not appends.
                adapter.addAll(responseModels);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(IOException e) {
                // On failure the previous suggestions stay in the adapter.
                e.printStackTrace(); // Log the error
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onSortItem(int sort) {
        // Sort based on the selected criteria
        ArrayList<FutureAndOptionModel> modelList = new ArrayList<FutureAndOptionModel>(optionChainModels);
        SortingHelper.sortDataFutureOption(modelList, sort);
        // Notify the adapter of data changes
        if (optionChainAdapter != null) {
            // Before the first chain renders there is no adapter, and the sort is ignored.
            optionChainAdapter.updateList(modelList);
        }
    }

    @Override
    public void onItemClick(FutureAndOptionModel futureAndOptionModel) {
          // The tapped row and this fragment as listener go to the dialog, and its buy or sell
          // choice comes back through onBuyFandO or onSellFandO.
          FandOBuyDialog fandOBuyDialog =   new FandOBuyDialog(futureAndOptionModel,this,0);
          fandOBuyDialog.show(getChildFragmentManager(),fandOBuyDialog.getTag());
    }

    @Override
    public void onBuyFandO(FutureAndOptionModel futureAndOptionModel) {
        // The only difference from the sell path is the true flag, which marks this dialog as a
        // buy. The lot size from the last filter pass goes with it.
        BuySellFandODialog buySellFandODialog=  new BuySellFandODialog(futureAndOptionModel,true,this,0,lotSize);
        buySellFandODialog.show(getChildFragmentManager(),buySellFandODialog.getTag());
    }

    @Override
    public void onSellFandO(FutureAndOptionModel futureAndOptionModel) {
        // false marks this dialog as a sell; otherwise identical to onBuyFandO.
        BuySellFandODialog buySellFandODialog=  new BuySellFandODialog(futureAndOptionModel,false,this,0,lotSize);
        buySellFandODialog.show(getChildFragmentManager(),buySellFandODialog.getTag());
    }

    @Override
    public void onPlaceBuyFandO(BuyOrderRequestFandO buyOrderRequestFandO) {
        // Buy and sell requests share one endpoint and one response handler.
        PlaceOrderBuySell(buyOrderRequestFandO);
    }

    @Override
    public void onPlaceSellFandO(SellOrderRequestFandO sellOrderRequestFandO) {
        PlaceOrderBuySell(sellOrderRequestFandO);
    }
    /**
     * Takes either request type as Object and posts it as the body with the stored token. The thin
     * progress line shows while the call runs.
     */
    private void PlaceOrderBuySell(Object orderRequest) {
        progressLine.setVisibility(View.VISIBLE);
        ApiCaller.callApiWithPost(getContext(), Constants.buySellStockUrlFandO, SharedPreferencesManager.getToken(getContext()), orderRequest, new ApiCaller.OnApiResponseListener() {
            @Override
            public void onSuccess(String responseData) {
                // The callback can arrive after the fragment is detached, when getContext() would
                // be null and requireContext() would throw, so it returns early.
                if (!isAdded()) return;
                progressLine.setVisibility(View.GONE);
                CommonPlaceOrderResponse commonPlaceOrderResponse =  Helper.convertJSONToObject(responseData,CommonPlaceOrderResponse.class);
                // A non-empty error list counts as a rejected order, and only its first message is
                // shown. Without a stored view the message falls back to a toast.
                if(commonPlaceOrderResponse.getError()!=null && commonPlaceOrderResponse.getError().size()>0){
                    if(view!=null){
                        Helper.showErrorMessage(getContext(), view, commonPlaceOrderResponse.getError().get(0));
                    }
                    else{
                        Toast.makeText(getContext(), commonPlaceOrderResponse.getError().get(0), Toast.LENGTH_SHORT).show();
                    }
                }
                else{
                    // Success is announced on the default event bus so any subscriber for
                    // OrderPlaceEvent can react. Then the server message is shown and an ad is
                    // requested.
                    EventBus.getDefault().post(new OrderPlaceEvent());
                    Helper.showSuccessMessage(getContext(), view, commonPlaceOrderResponse.getMessage());
                    Helper.showAds(getActivity(), requireContext());
                }
            }

            @Override
            public void onFailure(IOException e) {
                // Same detach guard as the success path. A network failure shows the exception
                // message as an error.
                if (!isAdded()) return;
                progressLine.setVisibility(View.GONE);
                Log.d("Response", String.valueOf(e.getMessage()));
                Helper.showErrorMessage(getContext(), view, e.getMessage());
            }
        });
    }
}
