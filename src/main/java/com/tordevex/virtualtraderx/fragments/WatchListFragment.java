/*
 * Shows the watch list as three swiped pages with matching tabs. It inflates the layout and builds
 * a page list of equity, futures-and-options and calls fragments. It hands that list to a
 * ViewPagerAdapter set on the ViewPager2, then links a TabLayout to the pager through a
 * TabLayoutMediator, which labels each tab by its page position.
 */
package com.tordevex.virtualtraderx.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.tordevex.virtualtraderx.R;
import com.tordevex.virtualtraderx.adapter.ViewPagerAdapter;
import com.tordevex.virtualtraderx.fragments.subfragment.watchlist.CallsFragment;
import com.tordevex.virtualtraderx.fragments.subfragment.watchlist.EquityFragment;
import com.tordevex.virtualtraderx.fragments.subfragment.watchlist.FutureOptionFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

public class WatchListFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_watch_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ViewPager2 viewPager = view.findViewById(R.id.viewPager);

        // The order of these adds fixes the page positions: 0 equity, 1 F & O, 2 calls. The tab
        // labels below depend on that order.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new EquityFragment());
        fragments.add(new FutureOptionFragment());
        fragments.add(new CallsFragment());

        ViewPagerAdapter adapter = new ViewPagerAdapter(this, fragments);
        viewPager.setAdapter(adapter);

        TabLayout tabLayout = view.findViewById(R.id.tabLayout);

        // attach() comes after setAdapter because the mediator needs the pager's adapter to create
        // one tab per page. The label check gives "Virtual Calls" to position 2 and to any
        // position above 1.
        new TabLayoutMediator(tabLayout,viewPager,(tab, position) -> {
            tab.setText(position == 0 ? "Equity"
                    : position == 1 ? "F & O" : "Virtual Calls");
        }).attach();

    }

}
