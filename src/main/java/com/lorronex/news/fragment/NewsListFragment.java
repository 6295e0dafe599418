/*
 * Shows one news column as a vertically scrolling, refreshable list backed by the base class's
 * shared mDataList and mListAdapter and fed by NewsListViewModel. initData wires the list,
 * resolves the column id (from a stored location for content show type 5) and calls refreshData,
 * which also asks for the column's ads. insertAdv splices ad rows into mDataList, and diffList
 * adds a location row on the first page. Item clicks open an ad URL for ad rows or a detail screen
 * for other rows. Pop-up news pushed by the view model is checked against a local PopNews table
 * and shown in a PopNewsFragment once onResume has run and before onDestroyView.
 */
package com.lorronex.news.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lorronex.ad.model.AdModel;
import com.lorronex.ad.utils.ADHelper;
import com.lorronex.common.base.LocationModel;
import com.lorronex.common.loadsir.LoadingCallback;
import com.lorronex.common.utils.EventFactory;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.coremodel.db.DBHelper;
import com.lorronex.coremodel.db.dao.PopNews;
import com.lorronex.coremodel.utils.RxDataStoreUtil;
import com.lorronex.coremodel.utils.StateDatabaseFactory;
import com.lorronex.news.BR;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.adapter.NewsListItemAdapter;
import com.lorronex.news.base.BaseColumnFragment;
import com.lorronex.news.databinding.FragmentNewsListBinding;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.viewmodel.NewsListViewModel;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NewsListFragment extends BaseColumnFragment<FragmentNewsListBinding, NewsListViewModel, NewsModel> {

    /**
     * Gate for showPopNews: true from onResume until onDestroyView, so a pop-up batch that arrives
     * before the first resume is kept in popNewlist but showPopNews does nothing with it.
     */
    private boolean isShowPop = false;
    /**
     * Latest pop-up batch from mPopNewsEvent, cleared on each emission.
     */
    private final List<NewsModel> popNewlist = new ArrayList<>();
    /**
     * Items that getPopNews filters out; when this is empty, getPopNews returns every input item.
     */
    private List<NewsModel> historyList = new ArrayList<>();

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_news_list;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Observed for this fragment's lifecycle; on REFRESH or FOLLOW_MEDIA it re-reads the
        // follow state of every site inside type 1013 rows so their subscribe labels match the
        // stored state.
        LiveEventBus.get(EventFactory.EventModel.class).observe(this, new Observer<EventFactory.EventModel>() {
            @Override
            public void onChanged(EventFactory.EventModel model) {
                if (model != null)
                    switch (model.getType()) {
                        case REFRESH:
                        case FOLLOW_MEDIA:
                            if (mDataList != null) {
                                for (int i = 0; i < mDataList.size(); i++) {
                                    NewsModel item = mDataList.get(i);
                                    if (item.getItemType() == 1013) {//媒资
                                        if (item.getListEntity() != null)
                                            for (NewsModel site : item.getListEntity()) {
                                                // Follow state is looked up in the MEDIA_FOLLOW
                                                // store by current user id and site id, then stored
                                                // as 1 (followed) or 0.
                                                site.setIsFollow(StateDatabaseFactory.getITEM().isFollow(StateDatabaseFactory.ModuleType.MEDIA_FOLLOW, ResourcePreloadUtil.getPreload().getUserId(), site.getId(), StateDatabaseFactory.StateType.FOLLOW) ? 1 : 0);
                                                Logger.d(site.getTitle() + ":" + ((site.getIsFollow() == 1) ? "已订阅" : "+订阅"));
                                            }
                                        // Only the type 1013 rows are rebound, using their index
                                        // in mDataList as the adapter position, since the adapter
                                        // was built over mDataList in initData.
                                        if (mListAdapter != null)
                                            mListAdapter.notifyItemChanged(i);
                                    }

                                }
                            }
                            break;
                    }
            }
        });
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        setLoadSir(binding.newsList);
        bindView(binding.swipeRefresh);
        initView(binding.newsList, new LinearLayoutManager(getActivity()), new NewsListItemAdapter(this, mDataList));
        // Keeps horizontal strips (news_horizontal inside type 10 and 1013 rows; type 9 rows are
        // handled in initAdapter()) moving with the vertical list, but only while the strip is
        // fully on screen.
        binding.newsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Loops over every data row, so the last row is examined too.
                for (int i = 0; i < mListAdapter.getData().size(); i++) {
                    if (mListAdapter.getItem(i) != null) {
                        NewsModel model = mListAdapter.getItem(i);
                        int mType = model.getItemType();
                        if (mType == 10 || mType == 1013) {
                            // findViewByPosition returns null for rows that are not currently laid
                            // out, so off-screen rows are skipped.
                            View rowView = binding.newsList.getLayoutManager().findViewByPosition(i);
                            if (rowView != null) {
                                RecyclerView strip = rowView.findViewById(R.id.news_horizontal);
                                if (strip != null && isShowAll(strip)) {
                                    strip.scrollBy(dy, dx);
                                }
                            }
                        }
                    }
                }
            }

            // True only when the visible part of the view on screen is at least as tall as the
            // view, e.g. a 200px strip with 200px visible passes, with 150px visible it fails; a
            // view with no visible part fails as well.
            private boolean isShowAll(View view) {
                Rect scrollBounds = new Rect();
                if (view.getGlobalVisibleRect(scrollBounds)) {
                    int weight = scrollBounds.bottom - scrollBounds.top;
                    if (weight >= view.getHeight()) {
                        return true;
                    }
                }
                return false;
            }
        });

        // Type 5 columns take their id from the location saved under key_location_select; without
        // one they fall back to the first child column's id, and with neither the id stays
        // unchanged.
        if (5 == mNewsColumnModel.getContentShowType()) {
            LocationModel locationModel = RxDataStoreUtil.Companion.getRxDataStoreUtil().getObject("key_location_select", LocationModel.class);
            if (locationModel != null && !TextUtils.isEmpty(locationModel.getId()))
                mNewsColumnModel.setId(locationModel.getId());
            else {
                if (mNewsColumnModel.getChildren() != null && mNewsColumnModel.getChildren().size() > 0)
                    mNewsColumnModel.setId(mNewsColumnModel.getChildren().get(0).getId());
            }
        }

        // Any exception from showing the loading callback is swallowed so refreshData still runs.
        try {
            mLoadService.showCallback(LoadingCallback.class);
        } catch (Exception e) {
        }
        refreshData();
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        // The refresh indicator is closed at once, before the request is made, not when the data
        // arrives.
        binding.swipeRefresh.setOnRefreshListener(refreshLayout -> {
            refreshLayout.finishRefresh();
            refreshData();
        });
        // Same pattern for the next page: the load-more indicator closes first, then loadMore asks
        // the view model.
        binding.swipeRefresh.setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.finishLoadMore();
            loadMore();
        });
        initAdapter();
    }

    private void initAdapter() {
        // Columns flagged isNoShare switch the adapter to circle mode; items opened from such
        // columns also get encryption set on click.
        if (mNewsColumnModel.isNoShare() && mListAdapter instanceof NewsListItemAdapter)
            ((NewsListItemAdapter) mListAdapter).setShowCircle(true);
        mListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, final int position) {
                // The clicked item is read straight from the adapter's data by position.
                NewsModel mData = (NewsModel) adapter.getData().get(position);
                // Type 999 rows are the ad rows built in insertAdv; a click records a "click"
                // event and opens the ad's URL, and is ignored when the ad or its URL is missing.
                if (mData != null && mData.getItemType() == 999) {
                    if (mData.getAdModel() != null && !TextUtils.isEmpty(mData.getAdModel().getOpenUrl())) {
                        ADHelper.recordAD(mData.getAdModel(), "click");
                        DetailUtils.showAD(mData.getAdModel().getOpenUrl());
                    }
                } else {
                    // Only item types below 1000 open a detail screen; null items and types of
                    // 1000 and up, such as 1013 rows, do nothing on click.
                    if (mData != null && mData.getItemType() < 1000) {
                        if (Constant.ArticleType.SHORT == ((NewsModel) mData).getType()) {
                            // For short videos, the detail screen gets a video list built from an
                            // iterator over all the adapter's data, not just the clicked item.
                            mData.setShortVideoEntity(DetailUtils.getVideoNewsModel((Iterator<NewsModel>) adapter.getData().iterator()));
                        }
                        // Clears the circle flag and copies the column's no-share setting into the
                        // encryption flag before the detail screen opens.
                        mData.setShowCircle(false);
                        mData.setEncryption(mNewsColumnModel.isNoShare());
                        DetailUtils.getDetailActivity((NewsModel) mData);
                        // The clicked row is rebound after a one-second delay so the changes made
                        // to the item show up in the list.
                        binding.newsList.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mListAdapter.notifyItemChanged(position);

                            }
                        }, 1000);

                    }
                }
            }
        });
        binding.newsList.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {

            }
        });
        // Same visibility-gated strip scrolling as the listener in initData, but only for type 9
        // rows.
        binding.newsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int step = 40;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                for (int i = 0; i < mListAdapter.getData().size(); i++) {
                    if (mListAdapter.getItem(i) != null) {
                        NewsModel model = mListAdapter.getItem(i);
                        int mType = model.getItemType();
                        if (mType == 9) {
                            View rowView = recyclerView.getLayoutManager().findViewByPosition(i);
                            if (rowView != null) {
                                RecyclerView strip = rowView.findViewById(R.id.news_horizontal);
                                if (strip != null && isShowAll(strip)) {
                                    strip.scrollBy(dy, dx);
                                }
                            }
                        }
                    }
                }
            }

            // Same full-height visibility test as the one in initData.
            private boolean isShowAll(View view) {
                Rect scrollBounds = new Rect();
                if (view.getGlobalVisibleRect(scrollBounds)) {
                    int weight = scrollBounds.bottom - scrollBounds.top;
                    if (weight >= view.getHeight()) {
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Enables pop-ups but shows nothing by itself; showPopNews runs only when mPopNewsEvent
        // emits.
        isShowPop = true;
        // For type 5 columns, a location changed elsewhere, whose stored id differs from the
        // column id, switches the column to that id and reloads; a missing or unchanged location
        // does nothing.
        if (5 == mNewsColumnModel.getContentShowType()) {
            LocationModel locationModel = RxDataStoreUtil.Companion.getRxDataStoreUtil().getObject("key_location_select", LocationModel.class);
            if (locationModel != null && locationModel.getId() != null && !locationModel.getId().equals(mNewsColumnModel.getId())) {
                mNewsColumnModel.setId(locationModel.getId());
                refreshData();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops showPopNews from opening a dialog through getChildFragmentManager once the view is
        // gone.
        isShowPop = false;
    }

    //弹窗
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each emission replaces popNewlist; a null or empty list only clears it and shows
        // nothing.
        viewModel.mPopNewsEvent.observe(this, new Observer<List<NewsModel>>() {
            @Override
            public void onChanged(List<NewsModel> newsModels) {
                popNewlist.clear();
                if (newsModels != null && newsModels.size() > 0) {
                    popNewlist.addAll(newsModels);
                    showPopNews();
                }
            }
        });
    }

    /**
     * Keeps the items of newsModels that historyList does not contain (by equals), in their order,
     * e.g. A, B, C with history B gives A, C; a null or empty historyList returns all of them.
     */
    private List<NewsModel> getPopNews(List<NewsModel> newsModels) {
        List<NewsModel> popNewsModels = new ArrayList<>();
        if (historyList != null && historyList.size() > 0) {
            for (NewsModel model : newsModels) {
                if (!historyList.contains(model))
                    popNewsModels.add(model);
            }
        } else popNewsModels.addAll(newsModels);


        return popNewsModels;
    }

    @Override
    protected List<NewsModel> diffList(List<NewsModel> newsModelList) {
        // On page 0 of a type 5 column, a type 21 row of type GPS carrying the column is added to
        // mDataList before the base diffList runs.
        if (viewModel.getPageNo() == 0 && 5 == mNewsColumnModel.getContentShowType()) {
            NewsModel model = new NewsModel(21);
            model.setType(Constant.ArticleType.GPS);
            model.setColumEntity(mNewsColumnModel);
            mDataList.add(model);
        }
        return super.diffList(newsModelList);
    }

    @Override
    protected void insertAdv() {
        // count is taken before any insertion, so each ad's listNum is checked against the list
        // size without this pass's ads.
        int count = mDataList.size();
        if (adModelList != null && adModelList.size() > 0) {
            for (AdModel adModel : adModelList) {
                // Ads with listNum below count go in at index listNum, e.g. with 10 rows listNum 3
                // is inserted and listNum 10 is dropped; ads are inserted in list order, so each
                // insertion shifts later rows by one.
                if (adModel.getListNum() < count) {
                    NewsModel adRow = new NewsModel(999);
                    adRow.setAdModel(adModel);
                    boolean isadd = true;
                    // An ad whose id already appears in a row of mDataList is not added again, so
                    // repeated calls do not duplicate ads.
                    for (NewsModel model : mDataList) {
                        if (model.getAdModel() != null)
                            if (model.getAdModel().getId().equals(adModel.getId())) {
                                isadd = false;
                                break;
                            }
                    }
                    if (isadd)
                        mDataList.add(adModel.getListNum(), adRow);//插入广告
                }
            }

        }
    }

    @Override
    protected void loadMore() {
        // Picks the view model's load key: loadMoreCustomized for no-share columns, loadMoreWorker
        // for the modelWorker code, otherwise loadMore; each is passed the column id.
        if (mNewsColumnModel.isNoShare())
            viewModel.loadMoreData("loadMoreCustomized", mNewsColumnModel != null ? mNewsColumnModel.getId() : "");
        else {
            if ("modelWorker".equals(mNewsColumnModel.getCode()))
                viewModel.loadMoreData("loadMoreWorker", mNewsColumnModel != null ? mNewsColumnModel.getId() : "");
            else
                viewModel.loadMoreData("loadMore", mNewsColumnModel != null ? mNewsColumnModel.getId() : "");
        }
    }

    @Override
    protected void refreshData() {
        // Requests this column's ads along with the news refresh, but only when adViewModel
        // exists.
        if (adViewModel != null)
            adViewModel.getADListByColumn(mNewsColumnModel.getId());//获取对应栏目的广告
        // Same key choice as loadMore, using refreshCustomized, refreshWorker and refreshData.
        if (mNewsColumnModel.isNoShare()) {
            viewModel.refreshData("refreshCustomized", mNewsColumnModel != null ? mNewsColumnModel.getId() : "");
        } else {
            if ("modelWorker".equals(mNewsColumnModel.getCode()))
                viewModel.refreshData("refreshWorker", mNewsColumnModel != null ? mNewsColumnModel.getId() : "");
            else
                viewModel.refreshData("refreshData", mNewsColumnModel != null ? mNewsColumnModel.getId() : "");
        }
    }

    @Override
    public void onContentReload() {
        // Reloading from the load-state view makes the same request as pull-to-refresh.
        refreshData();
    }


    private void showPopNews() {
        if (isShowPop && popNewlist != null && popNewlist.size() > 0) {
            List<NewsModel> newsModelList = new ArrayList<>();
            // Stored PopNews rows are read once before the loop, so rows written during this call
            // are not seen by the contains checks below.
            List<PopNews> list = DBHelper.Companion.getInstance().getDaoSession().getPopNewsDao().loadAll();
            for (NewsModel newsModel : popNewlist) {
                PopNews news = new PopNews();
                news.setStoryId(newsModel.getId());
                news.setColumnId(mNewsColumnModel.getId());
                // An item counts as already shown when a stored row equal to a PopNews with the
                // same story id and column id exists, as decided by PopNews's equals.
                if (!list.contains(news)) {
                    newsModelList.add(newsModel);
                }
                // Every item is written with insertOrReplace, shown or not, so a later call finds
                // it in the table for this column.
                DBHelper.Companion.getInstance().getDaoSession().getPopNewsDao().insertOrReplace(news);
            }
            if (newsModelList.size() > 0) {
                // One dialog holds only the unseen items, and none opens when every item was seen
                // before.
                PopNewsFragment.newInstance(newsModelList).show(getChildFragmentManager(), "pop");
            }
        }
    }
}
