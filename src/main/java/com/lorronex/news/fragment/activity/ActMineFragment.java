/*
 * Shows the current user's own activities as a pull-to-refresh vertical list and opens a tapped
 * activity's publish page in a web view. initData binds the refresh layout, the list and the
 * adapter through the base list fragment, then starts the first load. Refresh and load-more both
 * call the shared ActViewModel with the fixed "mine" argument. Taps read items from the base
 * class's mDataList, the same list the adapter was built on.
 */
package com.lorronex.news.fragment.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.BR;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lorronex.common.base.BaseListFragment;
import com.lorronex.common.console.NewsConsoleI;
import com.lorronex.news.R;
import com.lorronex.news.adapter.NewsListItemAdapter;
import com.lorronex.news.databinding.FragmentActMineBinding;
import com.lorronex.news.model.ActNewsModel;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.viewmodel.ActViewModel;
import com.lorronex.view.NightStatusView;

/**
 * 我的活动列表
 */
public class ActMineFragment extends BaseListFragment<FragmentActMineBinding, ActViewModel, NewsModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_act_mine;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * 初始化navBar View
     */
    @Override
    public void initToolbar() {
        super.initToolbar();
        // Applies the status-bar styling with fitsSystemWindows enabled, after the base toolbar
        // setup, so the top bar is laid out clear of the system status bar.
        NightStatusView.with(this)
                .fitsSystemWindows(true)
                .init();
        binding.viewTopBar.topTitle.setText("我的活动");
        binding.viewTopBar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back finishes the whole hosting activity, not just this fragment.
                getActivity().finish();
            }
        });

    }

    /**
     * 视图数据初始化
     */
    @Override
    public void initData() {
        super.initData();
        // Order matters: the refresh layout must be bound and initView must create mListAdapter
        // before initAdapter attaches listeners to it, and before refreshList starts the load that
        // fills mDataList.
        bindView(binding.refreshLayout);
        initView(binding.newsList, new LinearLayoutManager(getActivity()), new NewsListItemAdapter(mDataList));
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
                // The adapter position indexes mDataList directly, and the cast expects every
                // entry in this list to be an ActNewsModel.
                ActNewsModel model = (ActNewsModel) mDataList.get(position);
                // Items with a null or empty publish URL ignore the tap.
                if (!TextUtils.isEmpty(model.getPublishUrl())) {
                    //Web
                    NewsConsoleI newsConsole = (NewsConsoleI) ARouter.getInstance().build("/newsModel/news").navigation();
                    // A null result means the route produced no service, and the tap is then
                    // dropped.
                    if (newsConsole != null) {
                        newsConsole.showWebView(model.getTitle(), model.getPublishUrl(), model.getActType().getsName());
                    }
                }
            }
        });
    }

    /**
     * 加载更多
     */
    @Override
    protected void loadMore() {
        // Next page of the user's own activities, using the same "mine" argument as refresh.
        viewModel.loadMoreData("mine");
    }

    /**
     * 刷新数据
     */
    @Override
    protected void refreshData() {
        viewModel.refreshData("mine");
    }

}
