/*
 * Loads portfolio analytics from one endpoint and shows them as two tabs, each an
 * EquityAnalyticsFragment built from one part of the reply: equity first, then F&O. onViewCreated
 * wires the swipe refresh and starts loadData, whose success callback parses the JSON and hands it
 * to loadTabs. loadTabs rebuilds the pager adapter and the tab mediator on every successful load.
 * The tabLayoutMediator field carries the last mediator across refreshes so it can be detached
 * before a new one is attached.
 */
package com.tordevex.virtualtraderx.fragments.subfragment.portfolio;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.tordevex.virtualtraderx.R;
import com.tordevex.virtualtraderx.adapter.ViewPagerAdapter;
import com.tordevex.virtualtraderx.api.ApiCaller;
import com.tordevex.virtualtraderx.fragments.subfragment.analytics.EquityAnalyticsFragment;
import com.tordevex.virtualtraderx.models.network.response.AnalyticsResponse;
import com.tordevex.virtualtraderx.utils.Constants;
import com.tordevex.virtualtraderx.utils.Helper;
import com.tordevex.virtualtraderx.utils.SharedPreferencesManager;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AnalyticsFragment extends Fragment {

    private SwipeRefreshLayout swipeRefresh;
    private ProgressBar progress;
    private TabLayoutMediator tabLayoutMediator;
    /**
     * Root view kept for loadTabs, which runs from a network callback and has no view parameter.
     */
    View view;

    public AnalyticsFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_analytics, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        progress = view.findViewById(R.id.progress);

        swipeRefresh = view.findViewById(R.id.swipeRefresh);
        // A swipe passes mode 1, so the progress bar is hidden and an ad is shown.
        swipeRefresh.setOnRefreshListener(()-> loadData(1));

        swipeRefresh.setColorSchemeResources(
                android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light
        );

        // This must be set before loadData below, because the reply ends in loadTabs, which finds
        // the pager and tabs through this field.
        this.view = view;

        loadData(0);
    }

    /**
     * mode 0 shows the progress bar; any other value is a swipe refresh, which hides the bar
     * and shows an ad.
     */
    private void loadData(int mode) {

        if (mode == 0){
            progress.setVisibility(View.VISIBLE);
        }else {
            progress.setVisibility(View.GONE);
            Helper.showAds(getActivity(), requireContext());
        }

        ApiCaller.callApiGet(getContext(), Constants.analyticsUrl, SharedPreferencesManager.getToken(getContext()), new ApiCaller.OnApiResponseListener() {
            @Override
            public void onSuccess(String responseData) {
                // Both indicators are cleared before parsing, so they stop even if building the
                // tabs fails.
                progress.setVisibility(View.GONE);
                swipeRefresh.setRefreshing(false);

                AnalyticsResponse response = Helper.convertJSONToObject(responseData,AnalyticsResponse.class);
                loadTabs(response);
            }

            @Override
            public void onFailure(IOException e) {
                progress.setVisibility(View.GONE);
                swipeRefresh.setRefreshing(false);
            }
        });
    }

    /**
     * If response or its data is null, the dereference throws inside the try and the empty catch
     * leaves the pager and tabs as they were.
     */
    private void loadTabs(AnalyticsResponse response){
        ViewPager2 viewPager = view.findViewById(R.id.viewPager);

        try {
            List<Fragment> fragmentList = new ArrayList<>();
            // List order fixes tab positions: index 0 holds the equity data and index 1 the F&O
            // data, matching the labels set by the mediator.
            fragmentList.add(new EquityAnalyticsFragment(response.getData().getEquity()));
            fragmentList.add(new EquityAnalyticsFragment(response.getData().getFandO()));

            // The adapter is tied to this fragment, so pages are managed by its child manager.
            ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(this, fragmentList);
            viewPager.setAdapter(viewPagerAdapter);

            TabLayout tabLayout = view.findViewById(R.id.tabLayout);
            // The previous refresh's mediator is detached, so its listeners do not stay on the
            // tab layout and pager.
            if (tabLayoutMediator != null) tabLayoutMediator.detach();
            // Labels go by position only; any position other than 0 gets "F & O", which with two
            // pages means index 1.
            tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> {
                if (position == 0){
                    tab.setText("Equity");
                }else {
                    tab.setText("F & O");
                }
            });
            // Attaching links tab selection to the pager and creates one tab per adapter page.
            tabLayoutMediator.attach();
        }catch (Exception exception){

        }
    }
}
