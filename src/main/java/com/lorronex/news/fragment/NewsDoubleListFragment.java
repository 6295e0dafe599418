/*
 * Shows one column's news as a two-column grid, with swipe-refresh and list handling taken from
 * BaseColumnFragment. initData builds the grid and its adapter over mDataList, then asks
 * NewsListViewModel for the first page. loadMore and refreshData request further pages with the
 * "Double" request names and the column id. Each item's span comes from its own model, and a tap
 * opens its detail page through DetailUtils unless it is debounced or of a type that has no detail
 * page.
 */
package com.lorronex.news.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.GridSpanSizeLookup;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lorronex.common.utils.Utils;
import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.adapter.NewsListItemAdapter;
import com.lorronex.news.base.BaseColumnFragment;
import com.lorronex.news.databinding.FragmentNewsDoubleListBinding;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.viewmodel.NewsListViewModel;
import com.lorronex.view.GridSpaceItemDecoration;

import java.util.List;

public class NewsDoubleListFragment extends BaseColumnFragment<FragmentNewsDoubleListBinding, NewsListViewModel, NewsModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_news_double_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        initAdapter();
        refreshData();
    }

    private void initAdapter() {
        bindView(binding.swipeRefresh);
        // The grid has 2 spans. An item whose span size is 2 fills a whole row, and one whose span
        // size is 1 takes half a row, as returned by getSpanSize below.
        initView(binding.newsList, new GridLayoutManager(getActivity(), 2, RecyclerView.VERTICAL, false),
                new NewsListItemAdapter(mDataList));
        binding.newsList.addItemDecoration(new GridSpaceItemDecoration(2, 0, Utils.dp2px(getContext(), 8), Utils.dp2px(getContext(), 15), true));
        mListAdapter.setGridSpanSizeLookup(new GridSpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position) {
                // Position indexes mDataList, the same list the adapter was built on, so the two
                // must stay in step.
                return mDataList.get(position).getSpanSize();
            }
        });
        mListAdapter.setOnItemClickListener(mOnItemClickListener);
        binding.newsList.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {

            }
        });
    }

    @Override
    protected void loadMore() {
        // Without a column model, an empty id is sent instead of null; refreshData below does the
        // same.
        viewModel.loadMoreData("loadMoreDataDouble", mNewsColumnModel == null ? "" : mNewsColumnModel.getId());
    }

    @Override
    protected void refreshData() {
        viewModel.refreshData("refreshDataDouble", mNewsColumnModel == null ? "" : mNewsColumnModel.getId());
    }

    private OnItemClickListener mOnItemClickListener = new OnItemClickListener() {

        // minimum interval between two handled clicks
        private static final long SETUP_TIME = 1 * 1000;
        private long time = 0;

        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            // Taps inside the window are dropped without moving it; e.g. after a handled click at
            // 5000 ms, a tap at 5600 ms is dropped (6000 > 5600) and one at 6100 ms is handled.
            if (time + SETUP_TIME > System.currentTimeMillis()) {
                return;
            }
            time = System.currentTimeMillis();
            // The cast holds because the adapter was built over mDataList of NewsModel items.
            NewsModel mNews = (NewsModel) adapter.getData().get(position);

            if (mNews == null) return;
            // item types from 1000 up and type 12 open no detail page
            if (mNews.getItemType() >= 1000 || 12 == mNews.getItemType())
                return;
            DetailUtils.getDetailActivity(mNews);
        }
    };

    @Override
    protected List<NewsModel> diffList(List<NewsModel> newsList) {
        return super.diffList(newsList);
    }
}
