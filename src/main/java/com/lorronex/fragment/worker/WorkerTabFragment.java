/*
 * Builds a paged tab strip from the child columns of one column. initData asks the view model for
 * the children of the column id passed under "key". The observer on viewModel.mEvent then turns
 * each non-empty result into ViewPager2 pages and TabLayout tabs. asColumnEntitiy is shared by the
 * page adapter and the tab titles, which both read it by position, so it must be filled before
 * either is created.
 */
package com.lorronex.fragment.worker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lorronex.R;
import com.lorronex.common.base.BaseFragment;
import com.lorronex.databinding.FragmentWorkerTabBinding;
import com.lorronex.news.model.NewsColumnModel;
import com.lorronex.news.viewmodel.NewsColumnViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 劳模 column of the home tabs ("songs"): one list page for each child column of the column whose
 * id comes as "key". The lists hold the model workers (special type 214), which open
 * WorkerHomeFragment.
 */
public class WorkerTabFragment extends BaseFragment<FragmentWorkerTabBinding, NewsColumnViewModel> {

    /**
     * Refilled in place on each result rather than replaced, because the adapter and tab callbacks
     * look entries up lazily.
     */
    private final List<NewsColumnModel> asColumnEntitiy = new ArrayList<>();

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_worker_tab;
    }

    @Override
    public int initVariableId() {
        return 13;
    }

    @Override
    public void initData() {
        super.initData();
        // No banner data comes with the column
        binding.headView.setVisibility(View.GONE);
        // Missing arguments or a missing key leave columnId null, and then no request is made; the
        // value must be a String or the cast throws.
        String columnId = getArguments() == null ? null : (String) getArguments().getSerializable("key");
        if (columnId != null) {
            viewModel.getChildrenColumnList(columnId);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mEvent.observe(this, new Observer<List<NewsColumnModel>>() {
            @Override
            public void onChanged(List<NewsColumnModel> columns) {
                // A null or empty result returns early, so pages from an earlier result stay as
                // they are.
                if (columns == null || columns.isEmpty()) {
                    return;
                }
                asColumnEntitiy.clear();
                asColumnEntitiy.addAll(columns);
                binding.newsPager.setAdapter(new FragmentStateAdapter(getChildFragmentManager(), getLifecycle()) {
                    @NonNull
                    @Override
                    public Fragment createFragment(int position) {
                        // ARouter builds the page for "/news/list/fgt" with the column at this
                        // position passed as "param"; three columns give positions 0 to 2.
                        return (Fragment) ARouter.getInstance().build("/news/list/fgt")
                                .withSerializable("param", asColumnEntitiy.get(position))
                                .navigation();
                    }

                    @Override
                    public int getItemCount() {
                        return asColumnEntitiy.size();
                    }
                });
                binding.newsColumnListView.setTabMode(TabLayout.MODE_SCROLLABLE);
                // The mediator is attached only after the adapter is set, since attach() needs the
                // pager to have one; tab i takes the title of column i.
                new TabLayoutMediator(binding.newsColumnListView, binding.newsPager,
                        (tab, position) -> tab.setText(asColumnEntitiy.get(position).getTitle())).attach();
            }
        });
    }
}
