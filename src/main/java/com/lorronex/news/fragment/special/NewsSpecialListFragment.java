/*
 * Topic list screen that loads a column's news through NewsListViewModel, with pull-to-refresh and
 * load-more. Column id, ads and a location header depend on the column model: for content show
 * type 5, the id comes from the stored location choice or the first child, and the first page gets
 * a type 21 GPS item. Ads from adModelList are spliced into mDataList by list position, without
 * repeating an ad id. An event-bus observer refreshes follow flags inside type 1013 items. Scroll
 * listeners move horizontal strips in type 9 and 10 rows, and item clicks open either an ad or the
 * article detail.
 */
package com.lorronex.news.fragment.special;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lorronex.ad.model.AdModel;
import com.lorronex.ad.utils.ADHelper;
import com.lorronex.common.base.LocationModel;
import com.lorronex.common.utils.EventFactory;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.coremodel.utils.RxDataStoreUtil;
import com.lorronex.coremodel.utils.StateDatabaseFactory;
import com.lorronex.news.BR;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.adapter.NewsListItemAdapter;
import com.lorronex.news.base.BaseColumnFragment;
import com.lorronex.news.databinding.FragmentNewsListBinding;
import com.lorronex.news.model.NewsColumnModel;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.viewmodel.NewsListViewModel;
import com.orhanobut.logger.Logger;

import java.util.Iterator;
import java.util.List;

/**
 * 专题列表
 */

public class NewsSpecialListFragment extends BaseColumnFragment<FragmentNewsListBinding, NewsListViewModel, NewsModel> {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_news_list;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Observed with the fragment as lifecycle owner, so events are delivered only while it is
        // active.
        LiveEventBus.get(EventFactory.EventModel.class).observe(this, eventModel -> {
            if (eventModel == null) {
                return;
            }
            switch (eventModel.getType()) {
                case FOLLOW_MEDIA:
                case REFRESH:
                    if (mDataList != null) {
                        for (int i = 0; i < mDataList.size(); i++) {
                            NewsModel newsModel = mDataList.get(i);
                            // For each type 1013 row, every child's follow flag is recomputed and
                            // the row is re-bound once, even when it has no children.
                            if (newsModel.getItemType() == 1013) {
                                if (newsModel.getListEntity() != null) {
                                    for (NewsModel childModel : newsModel.getListEntity()) {
                                        // The follow state is looked up per module, current user
                                        // id and child media id, then stored as 1 or 0.
                                        boolean isFollow = StateDatabaseFactory.getITEM().isFollow(StateDatabaseFactory.ModuleType.MEDIA_FOLLOW, ResourcePreloadUtil.getPreload().getUserId(), childModel.getId(), StateDatabaseFactory.StateType.FOLLOW);
                                        childModel.setIsFollow(isFollow ? 1 : 0);
                                        Logger.d(childModel.getTitle() + ":" + (childModel.getIsFollow() == 1 ? "已订阅" : "+订阅"));
                                    }
                                }
                                if (mListAdapter != null) {
                                    mListAdapter.notifyItemChanged(i);
                                }
                            }
                        }
                    }
                    break;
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
        //初始化列表
        setLoadSir(binding.newsList);
        //初始化刷新布局
        bindView(binding.swipeRefresh);
        initView(binding.newsList, new LinearLayoutManager(getActivity()), new NewsListItemAdapter(this, mDataList));
        // While the list scrolls, the horizontal list (news_horizontal) inside any item of type 10
        // (type 9 items are handled in initAdapter()) that is fully on screen is scrolled as well.
        // The vertical dy is passed as its x offset, so a vertical swipe of 30 px moves the row
        // 30 px sideways.
        binding.newsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Every data index is checked on each scroll callback, but findViewByPosition
                // returns null for rows that are not laid out, so only on-screen rows are touched.
                for (int i = 0; i < mListAdapter.getData().size(); i++) {
                    if (mListAdapter.getItem(i) != null) {
                        int type = mListAdapter.getItem(i).getItemType();
                        if (type == 10) {
                            View view = binding.newsList.getLayoutManager().findViewByPosition(i);
                            if (view != null) {
                                RecyclerView strip = view.findViewById(R.id.news_horizontal);
                                //如果屏幕内只有部分显示，则还需处理
                                if (strip != null && isShowAll(strip)) {
                                    strip.scrollBy(dy, dx);
                                }
                            }
                        }
                    }
                }
            }

            /**
             * view在屏幕上完全显示
             */
            private boolean isShowAll(View link) {
                Rect bounds = new Rect();
                // getGlobalVisibleRect returns false when nothing is visible, and the visible
                // height must reach the full height: a 200 px strip with 150 px showing gives 150
                // < 200, so it is not moved.
                return link.getGlobalVisibleRect(bounds) && ((bounds.bottom - bounds.top) >= link.getHeight());
            }
        });

        // The column id is settled before refreshData reads it: a stored location with an id wins,
        // otherwise the first child's id is used, and with neither the id stays as it was.
        if (5 == mNewsColumnModel.getContentShowType()) {
            LocationModel object = (LocationModel) RxDataStoreUtil.Companion.getRxDataStoreUtil().getObject("key_location_select", LocationModel.class);
            if (object != null && !TextUtils.isEmpty(object.getId())) {
                mNewsColumnModel.setId(object.getId());
            } else {
                if (mNewsColumnModel.getChildren() != null && mNewsColumnModel.getChildren().size() > 0) {
                    mNewsColumnModel.setId(((NewsColumnModel) mNewsColumnModel.getChildren().get(0)).getId());
                }
            }
        }
        refreshData();
    }


    @Override
    public void initToolbar() {
        super.initToolbar();
        binding.swipeRefresh.setOnRefreshListener(refreshLayout -> {
            // The refresh indicator is closed at once, so it does not wait for the new data to
            // arrive.
            refreshLayout.finishRefresh();
            refreshData();
        });

        //加载更多
        binding.swipeRefresh.setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.finishLoadMore();
            loadMore();
        });
        // Needs mListAdapter to be non-null at this point, because both the click listener and the
        // type 9 scroll listener use it.
        initAdapter();
    }

    private void initAdapter() {
        mListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NewsModel newsModel = (NewsModel) adapter.getData().get(position);
                // Type 999 rows are ads; one opens only when it has a non-empty open URL, and the
                // click is recorded before the page is shown.
                if (newsModel != null && newsModel.getItemType() == 999) {
                    //广告
                    if (newsModel.getAdModel() != null && !TextUtils.isEmpty(newsModel.getAdModel().getOpenUrl())) {
                        ADHelper.recordAD(newsModel.getAdModel(), "click");
                        DetailUtils.showAD(newsModel.getAdModel().getOpenUrl());
                    }
                } else if (newsModel != null && newsModel.getItemType() < 1000) {
                    if (Constant.ArticleType.VIDEO == newsModel.getType()) {
                        newsModel.setShortVideoEntity(DetailUtils.getVideoNewsModel((Iterator<NewsModel>) adapter.getData().iterator()));
                    }
                    DetailUtils.getDetailActivity(newsModel);
                    //延时刷新刷新
                    binding.newsList.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mListAdapter.notifyItemChanged(position);
                        }
                    }, 1000);
                }
                // Every clicked row, whatever its type, is re-bound one second after the click.
                binding.newsList.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mListAdapter.notifyItemChanged(position);
                    }
                }, 1000);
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
        binding.newsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int step = 40;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                for (int i = 0; i < mListAdapter.getData().size(); i++) {
                    if (mListAdapter.getItem(i) != null) {
                        int type = mListAdapter.getItem(i).getItemType();
                        if (type == 9) {
                            View view = recyclerView.getLayoutManager().findViewByPosition(i);
                            if (view != null) {
                                RecyclerView strip = view.findViewById(R.id.news_horizontal);
                                // Same full-visibility rule as in initData, applied here to type 9
                                // rows.
                                if (strip != null && isShowAll(strip)) {
                                    strip.scrollBy(dy, dx);
                                }
                            }
                        }
                    }
                }
            }

            /**
             * view在屏幕上完全显示
             */
            private boolean isShowAll(View link) {
                Rect bounds = new Rect();
                return link.getGlobalVisibleRect(bounds) && ((bounds.bottom - bounds.top) >= link.getHeight());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // On return to the screen, a stored location whose id differs from the column's id
        // replaces it and triggers a reload; an unchanged or null id loads nothing.
        if (5 == mNewsColumnModel.getContentShowType()) {
            LocationModel object = (LocationModel) RxDataStoreUtil.Companion.getRxDataStoreUtil().getObject("key_location_select", LocationModel.class);
            if (object != null && object.getId() != null && !object.getId().equals(mNewsColumnModel.getId())) {
                mNewsColumnModel.setId(object.getId());
                refreshData();
            }
        }
    }

    @Override
    protected List<NewsModel> diffList(List<NewsModel> newDataList) {
        // Page number 0 means a first-page load, so the GPS header (item type 21, carrying the
        // column model) is appended to mDataList before super.diffList handles the new data.
        if (viewModel.getPageNo() == 0) {
            if (5 == mNewsColumnModel.getContentShowType()) {
                NewsModel newsModel = new NewsModel(21);
                newsModel.setType(Constant.ArticleType.GPS);
                newsModel.setColumEntity(mNewsColumnModel);
                mDataList.add(newsModel);
            }
        }
        return super.diffList(newDataList);
    }

    @Override
    protected void insertAdv() {
        // Size is taken once before any insertion, so an ad is placed only when its listNum is
        // below the original count: with 10 rows, listNum 3 goes to index 3 and listNum 10 is
        // skipped; each insert shifts the rows after it.
        int size = mDataList.size();
        if (null != adModelList && adModelList.size() > 0) {
            for (AdModel adModel : adModelList) {
                if (adModel.getListNum() < size) {
                    NewsModel newsModel = new NewsModel(999);
                    newsModel.setAdModel(adModel);
                    boolean isAdd = true;
                    for (NewsModel newsModel1 : mDataList) {
                        // An ad whose id is already in the list is not added again, so repeated
                        // calls do not duplicate it.
                        if (newsModel1.getAdModel() != null && newsModel1.getAdModel().getId().equals(adModel.getId())) {
                            isAdd = false;
                            break;
                        }
                    }
                    if (isAdd) {
                        mDataList.add(adModel.getListNum(), newsModel);
                    }
                }
            }
        }
    }

    @Override
    protected void loadMore() {
        // A missing column model falls back to an empty column id.
        viewModel.loadMoreData("loadMore", mNewsColumnModel == null ? "" : mNewsColumnModel.getId());
    }

    /**
     * 下拉刷新
     */
    @Override
    protected void refreshData() {
        // Ads for the column are requested again on each refresh, alongside the first page of
        // news.
        if (adViewModel != null) {
            adViewModel.getADListByColumn(mNewsColumnModel.getId());
        }
        viewModel.refreshData("refreshData", mNewsColumnModel == null ? "" : mNewsColumnModel.getId());
    }

    @Override
    public void onContentReload() {
        // A retry from the load-state view runs the same full refresh.
        refreshData();
    }
}
