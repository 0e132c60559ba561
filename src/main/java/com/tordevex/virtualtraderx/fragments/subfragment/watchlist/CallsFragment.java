/*
 * Loads a list of calls from the server using the stored token and renders it through CallsAdapter
 * in a RecyclerView. onViewCreated binds the views and starts the first load, and each pull on the
 * swipe layout runs loadData again. The response callback ignores the reply if the fragment is no
 * longer attached. Otherwise it stops the spinners and switches between the list and the
 * empty-state layout.
 */
package com.tordevex.virtualtraderx.fragments.subfragment.watchlist;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tordevex.virtualtraderx.R;
import com.tordevex.virtualtraderx.adapter.CallsAdapter;
import com.tordevex.virtualtraderx.api.ApiCaller;
import com.tordevex.virtualtraderx.models.network.response.CallResponseModel;
import com.tordevex.virtualtraderx.utils.Constants;
import com.tordevex.virtualtraderx.utils.Helper;
import com.tordevex.virtualtraderx.utils.SharedPreferencesManager;

import java.io.IOException;

public class CallsFragment extends Fragment {

    /**
     * Package-private, unlike the other view fields, but like them it is set only in onViewCreated
     * and read by the response callbacks.
     */
    ProgressBar progressBar;
    private RecyclerView listView;
    private SwipeRefreshLayout swipeRefresh;
    private LinearLayout noItems;

    public CallsFragment() {
        // Required empty public constructor
    }

    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_calls, container, false);
    }

    
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        progressBar = view.findViewById(R.id.progress);
        swipeRefresh = view.findViewById(R.id.swipeRefresh);
        listView = view.findViewById(R.id.listview);
        noItems = view.findViewById(R.id.noItems);

        // A pull passes 1, which hides the centre spinner and calls Helper.showAds before the
        // request.
        swipeRefresh.setOnRefreshListener(() -> loadData(1));
        swipeRefresh.setColorSchemeResources(
                android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        loadData(0);
    }

    /**
     * Code 0 marks the first load and shows the centre spinner; any other value is handled as a
     * refresh.
     */
    private void loadData(int code) {
        if(code == 0) progressBar.setVisibility(View.VISIBLE);
        else {
            progressBar.setVisibility(View.GONE);
            Helper.showAds(getActivity(), requireContext());
        }
        ApiCaller.callApiGet(getContext(), Constants.callsUrl, SharedPreferencesManager.getToken(getContext()), new ApiCaller.OnApiResponseListener() {
            // Marks onSuccess for lint as needing API level 24 (Android N) or later.
            @RequiresApi(api = Build.VERSION_CODES.N)
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onSuccess(String response) {
                // Skips the reply once the fragment is detached, when getContext() would return
                // null and the views belong to a screen the user has left.
                if (!isAdded()) return;
                progressBar.setVisibility(View.GONE);
                swipeRefresh.setRefreshing(false);

                // The parsed model's data list decides visibility; an empty list still gets an
                // adapter below, which clears rows from a previous load.
                CallResponseModel responseModel = Helper.convertJSONToObject(response, CallResponseModel.class);

                if(responseModel.getData().size() == 0) {
                    noItems.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.GONE);
                }
                else {
                    noItems.setVisibility(View.GONE);
                    listView.setVisibility(View.VISIBLE);
                }
                // CallsAdapter takes the list first and the context second, the reverse of the
                // argument order used by RankingAdapter and RewardAdapter.
                CallsAdapter adapter = new CallsAdapter(responseModel.getData(), getContext());
                listView.setLayoutManager(new LinearLayoutManager(getContext()));
                // Only one divider, even after a refresh
                if (listView.getItemDecorationCount() == 0) {
                    listView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
                }
                // Setting a new adapter each time replaces every row, together with the new layout
                // manager created above.
                listView.setAdapter(adapter);
            }

            @Override
            public void onFailure(IOException e) {
                // Failure stops both spinners and shows the empty state, while listView keeps
                // whatever visibility the last successful load gave it.
                progressBar.setVisibility(View.GONE);
                swipeRefresh.setRefreshing(false);
                noItems.setVisibility(View.VISIBLE);
            }
        });
    }
}
