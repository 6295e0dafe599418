/*
 * Base for paged list screens. It connects a SmartRefreshLayout and a RecyclerView to a
 * BaseListViewModel, so pull-to-refresh and load-more gestures call the subclass's refreshData and
 * loadMore hooks. Two observers react to the view model: one merges each delivered page into
 * mDataList and redraws the adapter, and the other turns the subscribe state into spinner endings
 * and load-service views. The view model's pageNo is shared state here: it is read to tell a first
 * page from a later one, and stepped back when a later page fails.
 */
package com.lorronex.common.base;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorronex.common.loadsir.EmptyCallback;
import com.lorronex.common.loadsir.ErrorCallback;
import com.lorronex.common.loadsir.LoadingCallback;
import com.lorronex.common.loadsir.NetWorkErrorCallback;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListFragment<DB extends ViewDataBinding, VM extends BaseListViewModel<D>, D> extends BaseFragment<DB, VM> {

    protected SmartRefreshLayout refreshLayout;
    protected RecyclerView recyclerView;
    protected BaseQuickAdapter<D, BaseViewHolder> mListAdapter;
    /**
     * notifyDataSetChanged passes no data, so the adapter only shows the clears and additions made
     * here if it was built over this same list instance.
     */
    protected List<D> mDataList = new ArrayList();
    /**
     * Set to true once any subscribe state arrives; until then onResume keeps showing the loading
     * view.
     */
    protected boolean isInit;

    /**
     * Subclasses call this to attach their refresh layout; without it refreshLayout stays null,
     * and every spinner call below is skipped by its null check.
     */
    protected void bindView(SmartRefreshLayout smartRefreshLayout) {
        refreshLayout = smartRefreshLayout;
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();
            }
        });
    }

    /**
     * A retry from the load-service views restarts from the first page through refreshData.
     */
    @Override
    public void onContentReload() {
        refreshData();
    }

    protected void initView(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager, BaseQuickAdapter<D, BaseViewHolder> listAdapter) {
        this.recyclerView = recyclerView;
        setLoadSir(this.recyclerView);
        this.recyclerView.setLayoutManager(layoutManager);
        mListAdapter = listAdapter;
        this.recyclerView.setAdapter(mListAdapter);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // A result arriving while pageNo equals defaultPage, as after refreshData, replaces the
        // rows; a later page is appended. Only items not already present are added, then insertAdv
        // may splice in extra rows before a single full redraw.
        viewModel.mListEvent.observe(this, list -> {
            if (viewModel.getPageNo() == viewModel.defaultPage) {
                mDataList.clear();
            }
            List<D> addList = diffList(list);
            mDataList.addAll(addList);
            insertAdv();
            if (mListAdapter != null)
                mListAdapter.notifyDataSetChanged();
        });
        viewModel.getSubscribeState().stateEnumMutableLiveData.observe(this, stateEnum -> {
            try {
                isInit = true;
                switch (stateEnum) {
                    // NoData only comes from an empty or null first page. Stopping the spinner,
                    // showing the empty view and signalling mFinishEvent are all skipped while
                    // mLoadService is null.
                    case NoData:
                        if (mLoadService != null) {
                            finishRefresh();
                            showEmptyView();
                            viewModel.mFinishEvent.postValue(true);
                        }
                        break;
                    case Error:
                        // Only a failed first page replaces the content with an error view; it
                        // also ends a pull-to-refresh. On later pages the spinner just stops and
                        // loaded rows stay visible, also after BaseFragment's observer has shown
                        // its error view, and the next load-more asks for the failed page again.
                        if (viewModel.getPageNo() == viewModel.defaultPage) {
                            finishRefresh();
                            mLoadService.showCallback(ErrorCallback.class);
                        } else {
                            viewModel.pageNo--;
                            finishRefresh();
                            mLoadService.showSuccess();
                        }
                        break;
                    // Same handling as Error but with the network-error view; if page 3 fails,
                    // pageNo drops back to 2, so loadMoreData raises it to 3 again.
                    case NoNet:
                        if (viewModel.getPageNo() == viewModel.defaultPage) {
                            finishRefresh();
                            mLoadService.showCallback(NetWorkErrorCallback.class);
                        } else {
                            viewModel.pageNo--;
                            finishRefresh();
                            mLoadService.showSuccess();
                        }
                        break;
                    // A short or empty page puts the footer into its no-more-data state; the rows
                    // themselves still arrive through mListEvent.
                    case NoMoreData:
                        if (refreshLayout != null) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        break;
                    // Success and any other state just stop whichever spinner is running.
                    default:
                        finishRefresh();
                        break;
                }
            } catch (Exception e) {

            }
        });
    }

    /**
     * Ends at most one spinner, and load-more takes precedence when both report active.
     */
    protected void finishRefresh() {
        if (refreshLayout != null) {
            if (refreshLayout.isLoading()) {
                refreshLayout.finishLoadMore();
            } else if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh();
            }
        }
    }

    /**
     * Besides the empty view, this also puts the footer into its no-more-data state for an empty
     * list.
     */
    protected void showEmptyView() {
        mLoadService.showCallback(EmptyCallback.class);
        if (refreshLayout != null) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Matching uses equals against the current rows only, not against earlier items of the same
     * batch: with mDataList [a, b] and list [b, c, c], the result is [c, c]. A null list is
     * returned as null.
     */
    protected List<D> diffList(List<D> list) {
        if (list != null) {
            List<D> addList = new ArrayList<>();
            for (D d : list) {
                if (!mDataList.contains(d)) {
                    addList.add(d);
                }
            }
            return addList;
        } else {
            return list;
        }
    }

    /**
     * Before the first state arrives, each resume shows the loading view again.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!isInit && mLoadService != null) {
            mLoadService.showCallback(LoadingCallback.class);
        }
    }

    /**
     * Hook that runs after the merge and before the redraw, so subclasses can insert extra rows
     * into mDataList; it does nothing by default.
     */
    protected void insertAdv() {

    }

    /**
     * Bound to the load-more gesture by bindView.
     */
    protected abstract void loadMore();

    /**
     * Bound to pull-to-refresh by bindView, and also called from onContentReload.
     */
    protected abstract void refreshData();
}
