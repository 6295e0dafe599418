/*
 * Hosts the subscriptions screen as a tab bar over a ViewPager2 whose pages come from other
 * modules through ARouter. The community console is looked up by route, and the media subscription
 * page is added as the single tab only when that console resolves. fragmentList and titles are
 * filled in step, and the pager adapter and tab mediator both read them by position, so the two
 * lists must stay the same length. When the console is missing, both lists stay empty and the
 * pager shows no pages.
 */
package com.lorronex.news.fragment.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lorronex.common.base.BaseFragment;
import com.lorronex.common.console.CommunityConsoleI;
import com.lorronex.common.viewModel.EmptyViewModel;
import com.lorronex.news.BR;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.databinding.FragmentFollowBinding;
import com.lorronex.view.NightStatusView;

import java.util.ArrayList;
import java.util.List;

/**
 * 订阅
 */
public class SettingFollowFragment extends BaseFragment<FragmentFollowBinding, EmptyViewModel> {
    /**
     * Pages for the pager, indexed in step with titles; initTab clears and refills it.
     */
    private final List<Fragment> fragmentList = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    /**
     * Resolved through the "/communityModel/community" route in initData; here it only decides
     * whether the media tab is added.
     */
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
        NightStatusView.with(this)
                .init();
    }

    @Override
    public void initData() {
        super.initData();
        if (communityConsoleI == null) {
            communityConsoleI = (CommunityConsoleI) ARouter.getInstance().build("/communityModel/community").navigation();
        }
        binding.viewTopBar.imgBack.setOnClickListener(view -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        });
        binding.viewTopBar.topTitle.setText("我的订阅");
        initTab();
    }

    private void initTab() {
        // Clearing first keeps a repeated call from adding the media tab twice.
        fragmentList.clear();
        titles.clear();
        if (communityConsoleI != null) {
            fragmentList.add((Fragment) ARouter.getInstance().build("/media/setting/fgt")
                    .withSerializable("console_win", Constant.ConsoleWin.NO_BAR)
                    .navigation());
            titles.add(getString(R.string.media));
        }

        CollectTabFragmentAdapter adapter = new CollectTabFragmentAdapter(this.getChildFragmentManager(), this.getLifecycle());
        binding.newsPager.setAdapter(adapter);

        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        new TabLayoutMediator(binding.tabLayout, binding.newsPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // Labels come from titles at the same position the adapter uses for fragmentList.
                tab.setText(titles.get(position));
            }
        }).attach();
        // -1 is ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT, which leaves keeping off-screen pages to
        // the RecyclerView's default behaviour.
        binding.newsPager.setOffscreenPageLimit(-1);

        adapter.notifyDataSetChanged();
    }

    /**
     * Returns the prebuilt fragments from fragmentList by position rather than creating new ones;
     * its item count is the list size, which is zero when no tab was added.
     */
    class CollectTabFragmentAdapter extends FragmentStateAdapter {

        public CollectTabFragmentAdapter(@NonNull FragmentManager fm, @NonNull Lifecycle lifecycle) {
            super(fm, lifecycle);
        }

        @Override
        public Fragment createFragment(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getItemCount() {
            return fragmentList.size();
        }
    }
}
