/*
 * Builds the orders screen: onCreateView inflates the layout, then onViewCreated fills its
 * ViewPager2 with three order pages and links the pager to the TabLayout. The tab label callback
 * keys on page position, so it depends on the order in which pages are added to the list;
 * reordering one without the other mislabels the tabs.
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
import com.tordevex.virtualtraderx.fragments.subfragment.orders.ExecutedOrderFragment;
import com.tordevex.virtualtraderx.fragments.subfragment.orders.OrderHistoryFragment;
import com.tordevex.virtualtraderx.fragments.subfragment.orders.PendingOrderFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

public class OrdersFragment extends Fragment {
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // container supplies layout params only; the fragment framework attaches the returned view
        // itself.
        return inflater.inflate(R.layout.fragment_orders, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ViewPager2 viewPager = view.findViewById(R.id.viewPager);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new PendingOrderFragment());
        fragments.add(new ExecutedOrderFragment());
        fragments.add(new OrderHistoryFragment());

        // The adapter is built from this fragment, so the pages belong to its child manager.
        ViewPagerAdapter adapter = new ViewPagerAdapter(this, fragments);
        viewPager.setAdapter(adapter);
        // A limit of 3 covers every page from any position in a three-page pager, so all three
        // pages are created and kept together instead of on demand.
        viewPager.setOffscreenPageLimit(3);

        TabLayout tabLayout = view.findViewById(R.id.tabLayout);
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager,
                (tab, position) -> {
                    // Position 0 falls through to default, so any index other than 1 or 2 is
                    // labeled Pending.
                    switch (position) {
                        case 1:
                            tab.setText("Executed");
                            break;
                        case 2:
                            tab.setText("History");
                            break;
                        default:
                            tab.setText("Pending");
                            break;
                    }
                });

        // attach must come after setAdapter: it reads the adapter to create one tab per page and
        // throws if the pager has no adapter yet.
        tabLayoutMediator.attach();
    }

}
