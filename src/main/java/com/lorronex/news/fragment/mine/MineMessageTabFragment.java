/*
 * Hosts a tabbed pager whose pages come from a community service looked up through ARouter.
 * initData resolves the service once. initTab then fills fragmentList and titles in step, gives
 * the pager an adapter that serves those fragments by position, and links the tabs with
 * TabLayoutMediator. When the service is not found, both lists stay empty and the pager shows no
 * pages.
 */
package com.lorronex.news.fragment.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lorronex.common.base.BaseFragment;
import com.lorronex.common.console.CommunityConsoleI;
import com.lorronex.common.viewModel.EmptyViewModel;
import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.databinding.FragmentFollowBinding;
import com.lorronex.view.NightStatusView;

import java.util.ArrayList;
import java.util.List;

public class MineMessageTabFragment extends BaseFragment<FragmentFollowBinding, EmptyViewModel> {

    /**
     * Pages and tab labels share indexes: the fragment at position n is titled by the entry at n
     * in titles, so both lists must be filled together.
     */
    private final List<Fragment> fragmentList = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    CommunityConsoleI communityConsoleI;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_follow;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        NightStatusView.with(this).init();
    }


    @Override
    public void initData() {
        super.initData();
        // The lookup runs only while the field is null, so a later initData call reuses the
        // service found first.
        if (communityConsoleI == null) {
            communityConsoleI = (CommunityConsoleI) ARouter.getInstance().build("/communityModel/community").navigation();
        }
        binding.imgBack.setOnClickListener(view -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        });

        initTab();
    }

    private void initTab() {
        // Both lists are cleared first so that calling initTab again does not add a second copy of
        // the page.
        fragmentList.clear();
        titles.clear();
        if (communityConsoleI != null) {
            fragmentList.add(communityConsoleI.createMessageFragment());
            titles.add(getString(R.string.message_community));
        }

        CollectTabFragmentAdapter adapter = new CollectTabFragmentAdapter(getChildFragmentManager(), getLifecycle());
        binding.newsPager.setAdapter(adapter);
        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // attach is called after setAdapter because TabLayoutMediator requires the pager to
        // already have an adapter. It then builds one tab per page and labels each from titles.
        new TabLayoutMediator(binding.tabLayout, binding.newsPager,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                        tab.setText(titles.get(position));
                    }
                }
        ).attach();
        binding.newsPager.setOffscreenPageLimit(ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);
        adapter.notifyDataSetChanged();
    }

    class CollectTabFragmentAdapter extends FragmentStateAdapter {

        public CollectTabFragmentAdapter(@NonNull FragmentManager fragmentManager,
                                         @NonNull Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Pages are taken from fragmentList, so their count and order follow what initTab
            // added.
            return fragmentList.get(position);
        }

        @Override
        public int getItemCount() {
            return fragmentList.size();
        }
    }
}
