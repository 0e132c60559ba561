/*
 * Sets up the portfolio screen the same way as the orders screen: the view inflated in
 * onCreateView is wired in onViewCreated. There a ViewPager2 receives holding, position and
 * analytics pages, and a TabLayoutMediator names the tabs by position.
 */
package com.tordevex.virtualtraderx.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.tordevex.virtualtraderx.R;
import com.tordevex.virtualtraderx.adapter.ViewPagerAdapter;
import com.tordevex.virtualtraderx.fragments.subfragment.portfolio.AnalyticsFragment;
import com.tordevex.virtualtraderx.fragments.subfragment.portfolio.HoldingFragment;
import com.tordevex.virtualtraderx.fragments.subfragment.portfolio.PositionFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

public class Portfoliofragment extends Fragment {
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_portfoliofragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ViewPager2 viewPager = view.findViewById(R.id.viewPager);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new HoldingFragment());
        fragments.add(new PositionFragment());
        fragments.add(new AnalyticsFragment());

        // Pages are tied to this fragment through the adapter, as in the orders screen.
        ViewPagerAdapter adapter = new ViewPagerAdapter(this, fragments);
        // No offscreen limit is set, so unlike the orders pager this one keeps ViewPager2's
        // default page retention.
        viewPager.setAdapter(adapter);

        TabLayout tabLayout = view.findViewById(R.id.tabLayout);
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager,
                (tab, position) -> tab.setText(
                        (position == 2) ? "Analytics" : (position == 1) ? "Position" : "Holdings"));

        // Called after setAdapter, since the mediator builds its tabs from the adapter's page
        // count.
        tabLayoutMediator.attach();

    }
}
