/*
 * Hosts the collections screen as tabs in a ViewPager2. initTab fills the fragment list and the
 * title list together, and the pager adapter and tab mediator both read them by position. The two
 * lists must therefore keep the same length and order. Position 0 is treated as a
 * CollectionNewsFragment and called directly; other positions go through a community console
 * service fetched via ARouter. Leaving a tab while isEdit is set ends edit mode for that tab and
 * hides the menu. Activity results are forwarded to the selected tab's fragment.
 */
package com.lorronex.news.fragment.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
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
import com.lorronex.news.R;
import com.lorronex.news.databinding.FragmentCollectBinding;
import com.lorronex.news.fragment.CollectionNewsFragment;
import com.lorronex.view.NightStatusView;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("deprecation")
public class SettingCollectFragment extends
        BaseFragment<FragmentCollectBinding, EmptyViewModel> {

    private final List<Fragment> fragmentList = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    /**
     * Edit-mode flag shared by the tab handlers. onTabUnselected flips it back to false after it
     * resets the departing tab.
     */
    boolean isEdit;
    CommunityConsoleI communityConsoleI;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_collect;
    }

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        NightStatusView.with(SettingCollectFragment.this).init();
    }

    @SuppressWarnings("ResultOfMethodCallIgnored")
    @Override
    public void initData() {
        super.initData();
        // The console service is looked up once and kept on later initData calls. navigation()
        // returns an Object, hence the cast.
        if (communityConsoleI == null)
            communityConsoleI = (CommunityConsoleI) ARouter.getInstance().build("/communityModel/community").navigation();
        binding.viewTopBar.topTitle.setText("我的收藏");
        binding.viewTopBar.imgBack.setOnClickListener(view -> {
            if (getActivity() != null)
                getActivity().finish();
        });

        initTab();
    }


    private void clickDelAll() {
        int currentItem = binding.newsPager.getCurrentItem();
        if (currentItem == 0)
            ((CollectionNewsFragment) fragmentList.get(currentItem)).clickDelAll();
        else
            communityConsoleI.setEditFragment(fragmentList.get(currentItem), isEdit);
    }

    private void clickDel() {
        int currentItem = binding.newsPager.getCurrentItem();
        if (currentItem == 0)
            ((CollectionNewsFragment) fragmentList.get(currentItem)).clickDel();
        else
            communityConsoleI.setEditFragment(fragmentList.get(currentItem), isEdit);
    }


    /**
     * Both lists are cleared first, so calling initTab again rebuilds the tabs instead of
     * duplicating them.
     */
    private void initTab() {
        fragmentList.clear();
        titles.clear();
        // The fragment comes from an ARouter path, not from a constructor. The cast to Fragment
        // fails at runtime if that route yields some other type.
        fragmentList.add((Fragment) ARouter.getInstance().build("/collection/news/fgt").navigation());
        titles.add("我的收藏");

        CollectTabFragmentAdapter collectTabAdapter =
                new CollectTabFragmentAdapter(getChildFragmentManager(), getLifecycle());
        binding.newsPager.setAdapter(collectTabAdapter);
        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // Each tab takes its title from the same index in titles. A fragment without a matching
        // title would throw here.
        new TabLayoutMediator(binding.tabLayout, binding.newsPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(titles.get(position));
            }
        }).attach();

        // -1 is ViewPager2's default offscreen limit, which leaves page retention to its
        // RecyclerView.
        binding.newsPager.setOffscreenPageLimit(-1);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Logger.d("收藏选中栏目" + tab.getPosition());

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                Logger.d("收藏关闭栏目" + position);
                // Only while editing: position 0 has its edit state toggled directly, other
                // positions go through the console service. Then the menu is hidden and isEdit is
                // flipped, so edit mode ends whenever the user switches tabs.
                if (isEdit) {
                    if (position == 0)
                        ((CollectionNewsFragment) fragmentList.get(position)).setEdit();
                    else
                        communityConsoleI.setEditFragment(fragmentList.get(position), isEdit);
                    binding.linearLayoutMenu.setVisibility(View.GONE);
                    isEdit = !isEdit;
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        collectTabAdapter.notifyDataSetChanged();
    }

    private void clickEdit(int index) {

    }

    /**
     * Hands out the fragments already held in fragmentList rather than creating new ones. Its
     * count follows the size of that list.
     */
    class CollectTabFragmentAdapter extends FragmentStateAdapter {

        public CollectTabFragmentAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getItemCount() {
            return fragmentList.size();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is forwarded to the fragment at the selected tab position. This requires a
        // tab to be selected, since getSelectedTabPosition returns -1 when none is and get(-1)
        // throws.
        fragmentList.get(binding.tabLayout.getSelectedTabPosition()).onActivityResult(requestCode, resultCode, data);
    }
}
