/*
 * Shows a two-column grid of live items for one column, with pull-to-refresh and paging handled by
 * BaseColumnFragment. initData binds the refresh layout and the load-state view, creates the grid
 * adapter over mDataList, adds spacing, wires item clicks and span sizes, and then requests the
 * first page. refreshData and loadMore call the view model with the refreshLive or loadMoreLive
 * key and the column id.
 */
package com.lorronex.news.fragment.live;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.GridSpanSizeLookup;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lorronex.common.utils.Utils;
import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.adapter.NewsListItemAdapter;
import com.lorronex.news.base.BaseColumnFragment;
import com.lorronex.news.databinding.FragmentNewsLiveStatusBinding;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.view.recycler.GridSpaceItemDecoration;
import com.lorronex.news.viewmodel.NewsListViewModel;

public class LiveStatusListFragment extends BaseColumnFragment<FragmentNewsLiveStatusBinding, NewsListViewModel, NewsModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_news_live_status;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        bindView(binding.swipeRefresh);
        setLoadSir(binding.newsList);
        initView(binding.newsList, new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false), new NewsListItemAdapter(mDataList));
        // The span count given to the decoration must match the layout manager's 2. The decoration
        // also gets mDataList so it can look at items when spacing them.
        GridSpaceItemDecoration decoration = new GridSpaceItemDecoration(2, 0, Utils.dp2px(getActivity(), 8f), 0, true, mDataList);
        binding.newsList.addItemDecoration(decoration);
        initAdapter();
        refreshData();
    }

    @Override
    protected void loadMore() {
        // Without a column model an empty id is sent instead of failing.
        viewModel.loadMoreData("loadMoreLive", mNewsColumnModel == null ? "" : mNewsColumnModel.getId());
    }

    @Override
    protected void refreshData() {
        viewModel.refreshData("refreshLive", mNewsColumnModel == null ? "" : mNewsColumnModel.getId());
    }

    private void initAdapter() {
        mListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The adapter's data is mDataList, so the item is read at the clicked position.
                NewsModel entity = (NewsModel) adapter.getData().get(position);
                if (entity != null) {
                    // Only item types below 1000 open a detail screen; taps on types 1000 and
                    // above do nothing.
                    if (entity.getItemType() < 1000) {
                        DetailUtils.getDetailActivity(entity);
                    }
                }

            }
        });
        mListAdapter.setGridSpanSizeLookup(new GridSpanSizeLookup() {
            @Override
            public int getSpanSize(@NonNull GridLayoutManager gridLayoutManager, int viewType, int position) {
                // Each item sets its own span: 2 fills a whole row, while 1 takes half of it.
                return mDataList.get(position).getSpanSize();
            }
        });
    }



}
