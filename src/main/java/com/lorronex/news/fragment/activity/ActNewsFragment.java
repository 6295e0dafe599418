/*
 * Shows the activity list as a two-column pull-to-refresh grid and opens a tapped activity's
 * publish page in a web view. initData sets up the grid, spacing and adapter through the base list
 * fragment, then starts the first load. Refresh and load-more both pass the optional "param"
 * argument from keyword() to the shared ActViewModel, so one class serves both the full list and a
 * keyword search. Each item decides through its own span size whether it fills a whole row or half
 * of one.
 */
package com.lorronex.news.fragment.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.GridSpanSizeLookup;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lorronex.common.base.BaseListFragment;
import com.lorronex.common.console.NewsConsoleI;
import com.lorronex.common.utils.Utils;
import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.adapter.NewsListItemAdapter;
import com.lorronex.news.databinding.FragmentNewsActBinding;
import com.lorronex.news.model.ActNewsModel;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.view.recycler.GridSpaceItemDecoration;
import com.lorronex.news.viewmodel.ActViewModel;

/**
 * 活动列表
 */
public class ActNewsFragment extends BaseListFragment<FragmentNewsActBinding, ActViewModel, NewsModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_news_act;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * 视图数据初始化
     */
    @Override
    public void initData() {
        super.initData();
        bindView(binding.swipeRefresh);
        // A vertical grid with 2 columns; the span lookup set in initAdapter decides how wide each
        // item is.
        initView(binding.newsList, new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false),
                new NewsListItemAdapter(mDataList));

        // Spacing decoration for the 2 columns, with an 8dp value converted to pixels for the
        // current screen; it is also given mDataList.
        binding.newsList.addItemDecoration(new GridSpaceItemDecoration(2,
                0, Utils.dp2px(getActivity(), 8.0F), 0,
                true, mDataList));
        // initAdapter needs mListAdapter, which initView creates, so it must come after it.
        initAdapter();
        refreshList();
    }

    /**
     * 刷新列表数据
     */
    private void refreshList() {
        refreshData();
    }

    /**
     * 初始化适配器点击事件
     */
    private void initAdapter() {
        mListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ActNewsModel model = (ActNewsModel) mDataList.get(position);
                // Items with a null or empty publish URL ignore the tap; a null router result also
                // drops the tap.
                if (!TextUtils.isEmpty(model.getPublishUrl())) {
                    //Web
                    NewsConsoleI newsConsole = (NewsConsoleI) ARouter.getInstance().build("/newsModel/news").navigation();
                    if (newsConsole != null) {
                        newsConsole.showWebView(model.getTitle(), model.getPublishUrl(), model.getActType().getsName());
                    }
                }
            }
        });
        // With 2 columns, an item returning 2 takes a full row and an item returning 1 takes half,
        // so two of them share a row.
        mListAdapter.setGridSpanSizeLookup(new GridSpanSizeLookup() {
            @Override
            public int getSpanSize(@NonNull GridLayoutManager gridLayoutManager, int viewType, int position) {
                // The position indexes mDataList, the list the adapter was built on.
                return mDataList.get(position).getSpanSize();
            }
        });
    }

    /**
     * 加载更多
     */
    @Override
    protected void loadMore() {
        viewModel.loadMoreData(keyword());
    }

    /**
     * 刷新数据
     */
    @Override
    protected void refreshData() {
        viewModel.refreshData(keyword());
    }

    /**
     * The search keyword that the activity search hands in as "param", or none for the whole list.
     */
    private String[] keyword() {
        // getArguments is null when the fragment was created without a bundle, and that case is
        // treated like a missing "param".
        String key = getArguments() != null ? getArguments().getString("param") : null;
        // For example, "param" set to "music" yields {"music"}, while no argument yields an empty
        // array, so the request carries no keyword.
        return key != null ? new String[]{key} : new String[0];
    }

}
