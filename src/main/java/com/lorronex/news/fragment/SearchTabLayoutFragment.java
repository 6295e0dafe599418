/*
 * Builds a tab strip with one result page per ArticleType, from the list the view model emits on
 * mArticleTypeList after initData calls getTabs. On every emission the list is refilled, then a
 * new pager adapter and a TabLayoutMediator are created that read titles and pages from that same
 * list by index. Each page is a fragment built through ARouter at "/searchResult/news/fgt" and
 * always carries the keyword. SEARCH_MEDIA and SEARCH_PEPAR tabs get fixed column ids from
 * OperatingEnvironmentUtil and no type. Every other tab gets its ArticleType and the columnId
 * argument. Resume, pause and destroy forward to the shared video player.
 */
package com.lorronex.news.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lorronex.common.base.BaseFragment;
import com.lorronex.common.utils.OperatingEnvironmentUtil;
import com.lorronex.news.BR;
import com.lorronex.news.Constant.ArticleType;
import com.lorronex.news.R;
import com.lorronex.news.databinding.ItemTablayoutLayoutBinding;
import com.lorronex.news.viewmodel.SearchNewsViewModel;
import com.lorronex.video.VideoPlayerFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 搜索
 */
public class SearchTabLayoutFragment extends BaseFragment<ItemTablayoutLayoutBinding, SearchNewsViewModel> {

    /**
     * Both come from fragment arguments and stay null if absent; they are passed to every tab
     * page.
     */
    private String keyword, columnId;
    private final List<ArticleType> asArticleTypeList = new ArrayList<ArticleType>();

    @Override
    public int initContentView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return R.layout.item_tablayout_layout;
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
            columnId = getArguments().getString("columnId");

        }
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.getTabs();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();


        viewModel.mArticleTypeList.observe(this, new Observer<List<ArticleType>>() {
            @Override
            public void onChanged(List<ArticleType> articleTypes) {
                // The list is refilled before the adapter and mediator are created, because
                // getItemCount, createFragment and the tab titles all index into it.
                asArticleTypeList.clear();
                asArticleTypeList.addAll(articleTypes);

                SearchTabFragmentAdapter adapter = new SearchTabFragmentAdapter(getChildFragmentManager(), getLifecycle());

                binding.newsPager.setAdapter(adapter);

                binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);


                TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(binding.tabLayout, binding.newsPager, new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int i) {
                        tab.setText(asArticleTypeList.get(i).getString());
                    }
                });

                tabLayoutMediator.attach();


                // Keeps ViewPager2's default offscreen behaviour instead of retaining a fixed
                // number of neighbouring pages.
                binding.newsPager.setOffscreenPageLimit(ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);


                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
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

    class SearchTabFragmentAdapter extends FragmentStateAdapter {


        public SearchTabFragmentAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {

            // Media and paper tabs send a fixed column id and no "type", so the page's initParam
            // leaves its articleType null.
            if (Objects.equals(asArticleTypeList.get(position), ArticleType.SEARCH_MEDIA)) {

             return (Fragment) ARouter.getInstance()
                        .build("/searchResult/news/fgt")
                        .withSerializable("keyword", keyword)
                        .withString("columnId", OperatingEnvironmentUtil.getMpsRootColumn())
                        .navigation();

            } else if (Objects.equals(asArticleTypeList.get(position), ArticleType.SEARCH_PEPAR)) {

                return (Fragment) ARouter.getInstance()
                        .build("/searchResult/news/fgt")
                        .withSerializable("keyword", keyword)
                        .withString("columnId", OperatingEnvironmentUtil.getEPageColumnId())
                        .navigation();

            }

            // All other tabs pass their own ArticleType and the columnId this fragment received.
            return (Fragment) ARouter.getInstance()
                    .build("/searchResult/news/fgt")
                    .withSerializable("type", asArticleTypeList.get(position))
                    .withSerializable("keyword", keyword)
                    .withString("columnId", columnId)
                    .navigation();
        }

        @Override
        public int getItemCount() {
            // One page per entry in asArticleTypeList.
            return asArticleTypeList.size();
        }
    }
}
