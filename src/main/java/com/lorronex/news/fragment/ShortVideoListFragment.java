/*
 * Shows a column's short videos in a two-column grid with pull-to-refresh and paging, and opens a
 * detail page on tap. initData sets up the list through the base class and loads the first page.
 * Refresh and load-more both pass the column id to the view model. A tapped item first receives a
 * short-video list that DetailUtils builds from the adapter's data, and is then handed to
 * DetailUtils.getDetailActivity.
 */
package com.lorronex.news.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

import java.util.Iterator;
import java.util.List;

/**
 * 短视频列表
 */
public class ShortVideoListFragment extends BaseColumnFragment<FragmentNewsDoubleListBinding, NewsListViewModel, NewsModel> {

    /**
     * Debounced click handler: a tap within one second of the last accepted tap is ignored. For
     * example, a tap at 5000 ms is accepted, one at 5600 ms is dropped because 5000 + 1000 > 5600,
     * and one at 6001 ms is accepted.
     */
    private OnItemClickListener mOnItemClickListener = new OnItemClickListener() {
        private static final long SETUP_TIME = 1000L;
        private long time = 0L;

        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            if ((time + SETUP_TIME) > System.currentTimeMillis()) return;
            time = System.currentTimeMillis();
            NewsModel newsModel = (NewsModel) adapter.getData().get(position);
            if (null != newsModel) {
                //广告之外才能跳转详情页
                if (newsModel.getItemType() < 1000 && 12!=newsModel.getItemType()) {
                    newsModel.setShortVideoEntity(DetailUtils.getVideoNewsModel((Iterator<NewsModel>) adapter.getData().iterator()));
                    if (null != mNewsColumnModel) newsModel.setEncryption(mNewsColumnModel.isNoShare());//设置是否加密
                    DetailUtils.getDetailActivity(newsModel);
                }

            }
        }
    };


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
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

    /**
     * 初始化列表
     */
    private void initAdapter() {
        bindView(binding.swipeRefresh);
        setLoadSir(binding.newsList);
        // Two spans per row, and each item's own span size decides how many of the two cells it
        // fills.
        initView(binding.newsList, new GridLayoutManager(getActivity(), 2, RecyclerView.VERTICAL, false), new NewsListItemAdapter(mDataList));
        // Passes a 10 dp, an 8 dp and a 15 dp spacing for the two-column grid.
        binding.newsList.addItemDecoration(new GridSpaceItemDecoration(2, com.lorronex.common.utils.Utils.dp2px(getContext(), 10f), com.lorronex.common.utils.Utils.dp2px(getContext(), 8f), Utils.dp2px(getContext(), 15f), true));
        mListAdapter.setGridSpanSizeLookup(new GridSpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position) {
                return mDataList.get(position).getSpanSize();
            }
        });
        mListAdapter.setOnItemClickListener(mOnItemClickListener);
    }


    @Override
    protected void loadMore() {
        // An empty column id is sent when there is no column model.
        viewModel.loadMoreData("loadMoreShortVideo", null == mNewsColumnModel ? "" : mNewsColumnModel.getId());
    }

    @Override
    protected void refreshData() {
        // Same column-id rule as loadMore, under the refresh key.
        viewModel.refreshData("refreshShortVideo", null == mNewsColumnModel ? "" : mNewsColumnModel.getId());
    }

    @Override
    protected List<NewsModel> diffList(List<NewsModel> newNewstList) {
        return super.diffList(newNewstList);
    }

}
