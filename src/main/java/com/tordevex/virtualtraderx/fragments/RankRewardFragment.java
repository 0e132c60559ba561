/*
 * Shows two tabs, Ranking and Rewards, as pages of a ViewPager2 linked to a TabLayout. It reuses
 * the watch list layout, which provides the pager and tab views.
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
import com.tordevex.virtualtraderx.fragments.subfragment.rankreward.RankFragment;
import com.tordevex.virtualtraderx.fragments.subfragment.rankreward.RewardFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

public class RankRewardFragment extends Fragment {


    public RankRewardFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_watch_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ViewPager2 viewPager = view.findViewById(R.id.viewPager);

        // The list order sets the page positions: 0 is the ranking page and 1 is the rewards page.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new RankFragment());
        fragmentList.add(new RewardFragment());

        // The adapter is built from this fragment, so the pages are managed by its child manager.
        ViewPagerAdapter adapter = new ViewPagerAdapter(this, fragmentList);
        viewPager.setAdapter(adapter);

        TabLayout tabLayout = view.findViewById(R.id.tabLayout);
        // attach links the tabs to the pager so swiping and tab taps stay in step. Tab titles
        // follow the same positions: 0 gives Ranking and any other gives Rewards.
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> {

                    tab.setText(position == 0 ? "Ranking" : "Rewards");
                }
        ).attach();

    }
}
