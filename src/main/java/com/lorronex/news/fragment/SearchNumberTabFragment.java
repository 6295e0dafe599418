/*
 * Pages through media accounts that match the keyword. load() sends the page counter and then
 * increments it, so each call asks for the next page, and pull-to-refresh resets the counter to 0
 * first. Results come back through mSearchEvent. A page 0 result, or a null one, clears the list
 * before appending, and reaching the last page turns load-more off. The "type" argument is passed
 * along as an ArticleType.
 */
package com.lorronex.news.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorronex.common.base.BaseFragment;
import com.lorronex.news.BR;
import com.lorronex.news.Constant.ArticleType;
import com.lorronex.news.R;
import com.lorronex.news.adapter.MediaColumnAdapter;
import com.lorronex.news.databinding.FragmentNumberSearchBinding;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.viewmodel.SearchNumberViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Media accounts matching the "keyword" argument, page by page; a tap opens the account.
 */
@Route(path = "/searchNumberResult/number/fgt")
public class SearchNumberTabFragment extends BaseFragment<FragmentNumberSearchBinding, SearchNumberViewModel> {

    /**
     * Shared with mAdapter, so changes here show after notifyDataSetChanged.
     */
    private final List<NewsModel> mDataList = new ArrayList<>();
    private final MediaColumnAdapter mAdapter = new MediaColumnAdapter(mDataList);
    /**
     * The page the next load asks for. The first load sends 0 and leaves 1, and a load-more then
     * sends 1.
     */
    private int page = 0;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_number_search;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        binding.newsList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.newsList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            NewsModel model = mDataList.get(position);
            if (model.getColumEntity() != null) {
                // Rows without a column entity do nothing on tap.
                DetailUtils.getMediaDetailActivity(model.getColumEntity());
            }
        });
        binding.swipeRefresh.setOnRefreshListener(refreshLayout -> {
            // The refresh and load-more spinners are stopped at once, not when the data arrives.
            refreshLayout.finishRefresh();
            page = 0;
            load();
        });
        binding.swipeRefresh.setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.finishLoadMore();
            load();
        });
        load();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mSearchEvent.observe(this, pageModel -> {
            // Null or page 0 starts a new list, so a refresh replaces rather than appends.
            if (pageModel == null || pageModel.getCurrentPage() == 0) {
                mDataList.clear();
            }
            if (pageModel != null && pageModel.getData() != null) {
                mDataList.addAll(pageModel.getData());
            }
            // With currentPage 2 and totalPage 3, 2 + 1 >= 3 holds, so no more pages are offered;
            // a null result also ends loading.
            if (pageModel == null || pageModel.getCurrentPage() + 1 >= pageModel.getTotalPage()) {
                binding.swipeRefresh.finishLoadMoreWithNoMoreData();
            }
            mAdapter.notifyDataSetChanged();
        });
    }

    private void load() {
        // Reads "keyword" and "type" from the arguments on every call; the post-increment moves
        // the counter even if the request fails.
        viewModel.getQueryNumber(getArguments().getString("keyword"), page++,
                (ArticleType) getArguments().getSerializable("type"));
    }
}
