package com.lorronex;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * Pages of ActivityTab's pager, one per footer item, in the order of the given list.
 */
public class FragmentAdapter extends FragmentStateAdapter {

    private final List<Fragment> mFragments;

    public FragmentAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle,
                           List<Fragment> fragments) {
        super(fragmentManager, lifecycle);
        mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Fragment fragment = mFragments.get(position);
        // A route that found no fragment leaves null in the list: that page stays empty.
        return fragment != null ? fragment : new Fragment();
    }

    @Override
    public int getItemCount() {
        return mFragments.size();
    }
}
