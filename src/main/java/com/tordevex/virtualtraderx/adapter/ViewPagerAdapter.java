package com.tordevex.virtualtraderx.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/** Pages over a fixed list of fragments, one page each, held by the hosting fragment's child manager. */
public class ViewPagerAdapter extends FragmentStateAdapter {
    private final List<Fragment> fragments;

    public ViewPagerAdapter(@NonNull Fragment fragment, List<Fragment> fragments) {
        // Passing the fragment ties the pages to its child FragmentManager and its lifecycle.
        super(fragment);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Position indexes the list directly, so page order is list order.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
