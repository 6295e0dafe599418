/*
 * A column list built on BaseColumnFragment, which supplies mDataList and mListAdapter. initData
 * hands the swipe layout and the list to the base class and then requests the first page. Refresh
 * and load-more both ask NewsListViewModel for this column's id. A tap opens the story through
 * DetailUtils.
 */
package com.lorronex.news.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.adapter.NewsListItemAdapter;
import com.lorronex.news.base.BaseColumnFragment;
import com.lorronex.news.databinding.FragmentReadNewsPaperBinding;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.viewmodel.NewsListViewModel;

/**
 * Reading column (column type "6"): the column's issues as a refreshable list; a tap opens the
 * story.
 */
public class ReadNewsPaperFragment extends BaseColumnFragment<FragmentReadNewsPaperBinding, NewsListViewModel, NewsModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_read_news_paper;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        bindView(binding.swipeRefresh);
        initView(binding.newsList, new LinearLayoutManager(getActivity()), new NewsListItemAdapter(this, mDataList));
        // position indexes mDataList, the same list given to the adapter, so the tapped row and
        // the opened story match.
        mListAdapter.setOnItemClickListener((adapter, view, position) -> DetailUtils.getDetailActivity(mDataList.get(position)));
        refreshData();
    }

    protected String columnId() {
        // Without a column model an empty id is sent rather than skipping the request.
        return mNewsColumnModel != null ? mNewsColumnModel.getId() : "";
    }

    @Override
    protected void loadMore() {
        viewModel.loadMoreData("loadMore", columnId());
    }

    @Override
    protected void refreshData() {
        viewModel.refreshData("refreshData", columnId());
    }
}
