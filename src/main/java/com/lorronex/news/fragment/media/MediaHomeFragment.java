/*
 * Shows the media home list: a swipe-refreshed, paged feed requested from MediaListViewModel with
 * the "all" key, plus header buttons for more categories and for the user's follows. initData
 * wires the list, a scroll listener, the header clicks and then the adapter listeners, and starts
 * the first refresh along the way. initParam subscribes to LiveEventBus events; on a refresh or
 * follow event it re-reads the follow flags of the items nested in type 1013 rows. Each incoming
 * page passes through diffList, which drops items whose id is already in mDataList.
 */
package com.lorronex.news.fragment.media;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lorronex.common.base.BaseListFragment;
import com.lorronex.common.utils.EventFactory;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.coremodel.utils.StateDatabaseFactory;
import com.lorronex.news.BR;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.adapter.NewsListItemAdapter;
import com.lorronex.news.databinding.FragmentSubscribeLayoutBinding;
import com.lorronex.news.model.NewsColumnModel;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.viewmodel.MediaListViewModel;
import com.lorronex.view.NightStatusView;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class MediaHomeFragment extends BaseListFragment<FragmentSubscribeLayoutBinding, MediaListViewModel, NewsModel> {

    public static final String PARAM_COLUMN = "param";
    /**
     * When non-null, initData hides the head layout.
     */
    protected NewsColumnModel mNewsColumnModel;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        return R.layout.fragment_subscribe_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        bindView(binding.swipeRefresh);
        // The row adapter wraps mDataList itself, so diffList and the follow-flag update in
        // initParam see the same list the rows are drawn from.
        initView(binding.newsList, new LinearLayoutManager(getActivity()),
                new NewsListItemAdapter(this, mDataList));

        binding.newsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Walks every data row, the last one included. Rows of type 9, 10 or 1013 have
                // their inner horizontal list moved along while the page scrolls.
                for (int i = 0; i < mListAdapter.getData().size(); i++) {
                    NewsModel model = mListAdapter.getItem(i);
                    if (model != null) {
                        int type = model.getItemType();
                        if (type == 9
                                || type == 10
                                || type == 1013
                        ) {
                            // findViewByPosition returns null for rows that are not laid out, so
                            // rows outside the screen are skipped.
                            View view = binding.newsList.getLayoutManager().findViewByPosition(i);
                            if (view != null) {
                                // Rows whose layout has no news_horizontal child are left alone.
                                RecyclerView strip = view.findViewById(R.id.news_horizontal);
                                if (strip != null) {
                                    if (isShowAll(strip)) { //完全展示出来的图集,才需要联动移动
                                        strip.scrollBy(dy, dx);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // A strip counts as fully shown only if its visible height is at least its full
            // height. For example, a 300 px strip with 200 px on screen gives false. It also gives
            // false when getGlobalVisibleRect reports no visible part at all.
            private boolean isShowAll(View view) {
                Rect rect = new Rect();
                if (view.getGlobalVisibleRect(rect)) {
                    int rectHeight = rect.bottom - rect.top;
                    return rectHeight >= view.getHeight();
                }
                return false;
            }
        });


        // With a column model the fragment runs without its own header, so the back, more and
        // follow buttons are hidden with it.
        if (mNewsColumnModel != null) {
            binding.headLayout.setVisibility(View.GONE);
        }
        refreshData();
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
        }});

        binding.lineraLayoutGengduo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 更多
                ARouter.getInstance().build("/container/activity/act")
                        .withSerializable("key", Constant.ActivityType.MEDIA_MORE)
                        .navigation();
        }});
        // Following needs a logged-in user. With no user info loaded, the login screen opens
        // instead of the subscription page.
        binding.lineraLayoutMyfocus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 我的关注
                if (ResourcePreloadUtil.getPreload().getUserInfoModel() == null) {
                    DetailUtils.showLoginActivity();
                } else {
                    ARouter.getInstance().build("/container/activity/act")
                            .withSerializable("key", Constant.ActivityType.USER_SUBSCRIBE)
                            .navigation();
                }
            }
        });
        // Runs last, after the header buttons have listeners, because the child-click handler
        // forwards to those buttons.
        this.initAdapter();
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        NightStatusView.with(this).fitsSystemWindows(true).init();
    }

    @Override
    public void initParam() {
        super.initParam();

        // The observer is bound to this fragment's lifecycle. Both REFRESH and FOLLOW_MEDIA fall
        // through to the same update; other event types are ignored.
        LiveEventBus.get(EventFactory.EventModel.class).observe(this, (t) -> {
                    if (t != null) {
                        switch (t.getType()) {
                            case REFRESH:
                            case FOLLOW_MEDIA:
                                if (mDataList != null) {
                                    for (int i = 0; i < mDataList.size(); i++) {
                                        NewsModel newsModel = mDataList.get(i);
                                        // Only type 1013 rows hold nested media in getListEntity,
                                        // and only those rows carry follow buttons that can go
                                        // stale.
                                        if (newsModel.getItemType() == 1013) {
                                            if (newsModel.getListEntity() != null) {
                                                for (NewsModel model : newsModel.getListEntity()) {
                                                    // The flag is re-read from the local state store,
                                                    // keyed by the media-follow module, the current user
                                                    // id, the nested item's id and the FOLLOW state. A
                                                    // stored follow gives 1 and anything else gives 0.
                                                    model.setIsFollow(StateDatabaseFactory.getITEM().isFollow(StateDatabaseFactory.ModuleType.MEDIA_FOLLOW, ResourcePreloadUtil.getPreload().getUserId(), model.getId(), StateDatabaseFactory.StateType.FOLLOW) ? 1 : 0);
                                                    Logger.d(model.getTitle() + ":" + (model.getIsFollow() == 1 ? "已订阅" : "+订阅"));
                                                }
                                            }
                                            if (mListAdapter != null) {
                                                // Only the changed row is rebound, so the rest of
                                                // the list keeps its views and scroll position.
                                                mListAdapter.notifyItemChanged(i);
                                            }
                                        }
                                    }
                                }
                                break;
                            default:
                                break;
                        }
                    }
                }
        );

    }

    /**
     * 设置列表点击事件
     */
    private void initAdapter() {
        mListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                NewsModel model = (NewsModel) adapter.getData().get(position);
                if (model != null) {
                    int type = model.getItemType();
                    // Types of 1000 and above, such as the 1013 media strip, open nothing on a row
                    // click. Their inner views handle their own clicks.
                    if (type < 1000) {
                        DetailUtils.getDetailActivity(model);
                    }
                }
            }
        });
        // 设置需要点击的子控件id
        mListAdapter.addChildClickViewIds(R.id.lineraLayout_myfocus);
        // Both ids must be registered before the adapter reports clicks on these child views.
        mListAdapter.addChildClickViewIds(R.id.lineraLayout_gengduo);

        mListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                // Clicks on these views inside a row are forwarded to the header buttons, so both
                // places share one navigation path and one login check.
                if (R.id.lineraLayout_gengduo == view.getId()) {
                    binding.lineraLayoutGengduo.performClick();
                } else if (R.id.lineraLayout_myfocus == view.getId()) {
                    binding.lineraLayoutMyfocus.performClick();
                }
            }
        });
    }



    @Override
    protected void loadMore() {
        viewModel.loadMoreData("all");
    }

    @Override
    protected void refreshData() {
        viewModel.refreshData("all");
    }

    /**
     * Compares by id only. A model with a null id is never treated as present, and nothing is
     * found while mDataList is empty.
     */
    private boolean isHaveEntity(NewsModel model) {
        if (model.getId() != null && !mDataList.isEmpty()) {
            for (NewsModel newsModel : mDataList) {
                if (model.getId().equals(newsModel.getId())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected List<NewsModel> diffList(List<NewsModel> beanList) {
        List<NewsModel> dataList = new ArrayList<>();
        if (beanList != null) {
            for (NewsModel bean : beanList) {
                if (!isHaveEntity(bean))
                    dataList.add(bean);
            }
        }
        return dataList;
    }

}
