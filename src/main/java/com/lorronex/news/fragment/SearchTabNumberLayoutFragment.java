/*
 * Shows search results for one keyword as a row of scrollable tabs over a ViewPager2, with one
 * page per article type. initParam reads the keyword from the arguments, and initData asks the
 * view model for the tabs. The mTab observer copies each emitted list into asArticleTypeList,
 * which the adapter and the tab titles both read by position. Each emission also builds a new
 * adapter and attaches a new TabLayoutMediator. The shared video player is resumed, paused and
 * released along with this fragment.
 */
package com.lorronex.news.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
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
import com.lorronex.common.utils.OperatingEnvironmentUtil;
import com.lorronex.news.BR;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.databinding.ItemNumberTablayoutLayoutBinding;
import com.lorronex.news.viewmodel.SearchNumberViewModel;
import com.lorronex.video.VideoPlayerFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果页
 */
public class SearchTabNumberLayoutFragment extends BaseFragment<ItemNumberTablayoutLayoutBinding, SearchNumberViewModel> {

    /**
     * Comes from the "keyword" argument and stays null when no arguments were passed. It is handed
     * unchanged to every result page.
     */
    private String keyword;

    /**
     * Tab list shared by the page adapter and the tab titles. It is refilled in place on each mTab
     * emission so both read the same order; for example, position 1 is the second type in the
     * latest list.
     */
    final List<Constant.ArticleType> asArticleTypeList = new ArrayList<>();

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.item_number_tablayout_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getArguments() != null) {
            keyword = getArguments().getString("keyword");
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Results arrive later through mTab, which initViewObservable observes.
        viewModel.getTabs();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mTab.observe(this, list -> {
            // Clearing first makes each emission replace the previous tabs rather than add to
            // them.
            asArticleTypeList.clear();
            asArticleTypeList.addAll(list);
            // A new adapter is built for every emission, so the child pages are created again
            // through the child fragment manager.
            SearchTabFragmentAdapter fragmentAdapter = new SearchTabFragmentAdapter(getChildFragmentManager(), getLifecycle());
            binding.newsPager.setAdapter(fragmentAdapter);
            binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            //通过TabLayoutMediator将TabLayout和ViewPager2进行关联，跟ViewPager和TabLayout关联方式一样
            new TabLayoutMediator(binding.tabLayout, binding.newsPager, new TabLayoutMediator.TabConfigurationStrategy() {
                //重写这个方法，参数分别为 tabItem和对应的下标position
                //可以在这个参数中进行UI操作
                @Override
                public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                    tab.setText(asArticleTypeList.get(position).getDesc());
                }
            }).attach();

            // The default limit leaves the retention of offscreen pages to ViewPager2's own
            // caching.
            binding.newsPager.setOffscreenPageLimit(ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);
            fragmentAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Maps each position to a routed result fragment, chosen by the article type at that position.
     * Its page count follows asArticleTypeList.
     */
    class SearchTabFragmentAdapter extends FragmentStateAdapter {
        public SearchTabFragmentAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            Fragment fragment=null;
            Constant.ArticleType articleType=asArticleTypeList.get(position);
            // MEDIA_NUMBER pages get their type and the keyword. Every other type shares one
            // news-result route that gets the root column id and the keyword, so the type itself
            // is not passed there.
            switch (articleType){
                case MEDIA_NUMBER:
                    fragment = (Fragment) ARouter.getInstance().build("/searchNumberResult/number/fgt")
                            .withSerializable("type", asArticleTypeList.get(position))
                            .withSerializable("keyword", keyword).navigation();
                    break;
                    default:
                        fragment=(Fragment) ARouter.getInstance().build("/searchResult/news/fgt")
                                .withString("columnId",OperatingEnvironmentUtil.getMpsRootColumn())
                                .withSerializable("keyword", keyword).navigation();

            }
            return fragment;
        }

        @Override
        public int getItemCount() {
            return asArticleTypeList.size();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The video player singleton follows this fragment's lifecycle: it is resumed here, paused
        // in onPause and released in onDestroy.
        VideoPlayerFactory.getInstance().onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        VideoPlayerFactory.getInstance().onPause();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        VideoPlayerFactory.getInstance().release();
    }
}
