/*
 * Shows the full item list of a card passed as the "param" argument, under a top bar titled with
 * the card's title. The "type" argument picks the layout. Short videos are copied into new grid
 * items in two columns, columns (专栏) are copied into new list items, and any other type keeps its
 * items in a vertical list. Refresh and load-more are turned off, and an empty list shows the
 * empty state. The click listener is attached from initToolbar only when mListAdapter already
 * exists, and horizontal strips inside some items are scrolled along with vertical scrolls.
 */
package com.lorronex.news.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.GridSpanSizeLookup;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lorronex.ad.utils.ADHelper;
import com.lorronex.common.loadsir.EmptyCallback;
import com.lorronex.common.utils.Utils;
import com.lorronex.news.BR;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.adapter.NewsListItemAdapter;
import com.lorronex.news.base.BaseDetailFragment;
import com.lorronex.news.databinding.FragmentStyleCardMoreListBinding;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.viewmodel.NewsListViewModel;
import com.lorronex.view.GridSpaceItemDecoration;
import com.lorronex.view.NightStatusView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 更多
 */
public class StyleCardMoreListFragment extends BaseDetailFragment<FragmentStyleCardMoreListBinding, NewsListViewModel>  {
    /**
     * Values compared with the "type" argument. A missing argument counts as TYPE_SPECIAL.
     */
    public static final int TYPE_SHORT_VIDEO = 4097;//短视频
    public static final int TYPE_SPECIAL = 4098;//专栏
    public static final int TYPE_Horizontal = 4099;//横向

    /**
     * The adapter is built on this list object, so clearing and refilling it below changes what
     * the adapter shows without building a new one.
     */
    List<NewsModel> mDataList = new ArrayList<>();
    private NewsListItemAdapter mListAdapter;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_style_card_more_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        NightStatusView.with(this).fitsSystemWindows(true).init();
        binding.viewTopBar.imgBack.setOnClickListener(view -> getActivity().finish());
        setLoadSir(binding.newsList);
        // Without a "param" model, the else branch at the end closes the activity.
        NewsModel newsModel = (NewsModel) getArguments().getSerializable("param");
        if (null != newsModel) {
            binding.viewTopBar.topTitle.setText(newsModel.getTitle());
            mDataList.addAll(newsModel.getListEntity());
            mListAdapter = new NewsListItemAdapter(this, mDataList);
            if (getArguments().getInt("type", TYPE_SPECIAL) == TYPE_SHORT_VIDEO) {//短视频(双列)
                //转换类型
                List<NewsModel> cloneList = new ArrayList<>();
                for (NewsModel news : mDataList) {
                    // Each copy gets item type 25 and span size 1, so every video fills one of the
                    // two grid cells. Only the fields set below carry over.
                    NewsModel clone = new NewsModel(25);
                    clone.setSpanSize(1);
                    clone.setTitle(news.getTitle());
                    clone.setMediaUrl(news.getMediaUrl());
                    clone.setMediaCoverImage(news.getMediaCoverImage());
                    clone.setFirstFrameUrl(news.getFirstFrameUrl());
                    clone.setId(news.getId());
                    clone.setShareUrl(news.getShareUrl());
                    clone.setThumbnails(news.getThumbnails());
                    clone.setUrl(news.getUrl());
                    clone.setType(news.getType());
                    clone.setDescription(news.getDescription());
                    cloneList.add(clone);
                }
                // Cleared and refilled in place instead of reassigned, because mListAdapter
                // already holds this list.
                mDataList.clear();
                mDataList.addAll(cloneList);
                binding.newsList.setLayoutManager(new GridLayoutManager(getActivity(), 2, RecyclerView.VERTICAL, false));
                binding.newsList.addItemDecoration(new GridSpaceItemDecoration(2, 0, Utils.dp2px(getContext(), 8f), Utils.dp2px(getContext(), 15f), true));
                mListAdapter.setGridSpanSizeLookup(new GridSpanSizeLookup() {
                    @Override
                    public int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position) {
                        return mDataList.get(position).getSpanSize();
                    }
                });
            } else {
                // Reads the type again with the same default, so a missing type still takes the
                // column branch.
                if (getArguments().getInt("type", TYPE_SPECIAL) == TYPE_SPECIAL) {//专栏
                    List<NewsModel> cloneList = new ArrayList<>();
                    for (NewsModel news : mDataList) {
                        // Column copies use item type 20 and keep only id, type, thumbnails, title
                        // and time.
                        NewsModel clone = new NewsModel(20);
                        clone.setId(news.getId());
                        clone.setType(news.getType());
                        clone.setThumbnails(news.getThumbnails());
                        clone.setTitle(news.getTitle());
                        clone.setTime(news.getTime());
                        cloneList.add(clone);
                    }
                    mDataList.clear();
                    mDataList.addAll(cloneList);
                }
                // Columns and all other types are shown as a single vertical list.
                binding.newsList.setLayoutManager(new LinearLayoutManager(getContext()));
            }
            binding.newsList.setAdapter(mListAdapter);
            // Refresh and load-more are off, so the list stays exactly as built here.
            binding.swipeRefresh.setEnableRefresh(false);
            binding.swipeRefresh.setEnableLoadMore(false);
            // Checked after conversion, on the final list that is shown.
            if (mDataList.isEmpty()) {
                try {
                    mLoadService.showCallback(EmptyCallback.class);
                } catch (Exception e) {
                }
            } else {
                mLoadService.showSuccess();
            }
            binding.newsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    //dx：水平滚动距离   dy: 垂直滚动距离
                    for (int i = 0; i < mListAdapter.getData().size(); i++) {
                        if (mListAdapter.getItem(i) != null) {
                            int itemType = mListAdapter.getItem(i).getItemType();
                            if (itemType == 9 || itemType == 10) {
                                View itemView = binding.newsList.getLayoutManager().findViewByPosition(i);//可见的item
                                if (itemView != null) {
                                    RecyclerView strip = itemView.findViewById(R.id.news_horizontal);//横向滚动recyclerView
                                    if (strip != null && isShowAll(strip)) strip.scrollBy(dy,dx);//水平移动跟随垂直移动
                                }
                            }
                        }
                    }
                }
                // Fully visible means the on-screen part is at least as tall as the view. For
                // example, a 200 px strip with 150 px on screen is skipped.
                private boolean isShowAll(View view) {
                    Rect visibleBounds = new Rect();
                    boolean startVisible = view.getGlobalVisibleRect(visibleBounds) && (visibleBounds.bottom - visibleBounds.top) >= view.getHeight();
                    return startVisible;
                }
            });
        } else {
            getActivity().finish();
        }
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        // initAdapter needs the adapter created in initData; it returns without attaching a
        // listener while mListAdapter is null.
        initAdapter();
    }

    private void initAdapter() {
        if (mListAdapter == null) return;
        mListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                NewsModel newsModel = (NewsModel) adapter.getData().get(position);
                // Item type 999 records an ad click and opens the ad URL, but only when the ad
                // model exists and its open URL is not empty.
                if (null != newsModel && newsModel.getItemType() == 999) {
                    if (null != newsModel.getAdModel() && !TextUtils.isEmpty(newsModel.getAdModel().getOpenUrl())) {
                        ADHelper.recordAD(newsModel.getAdModel(), "click");
                        DetailUtils.showAD(newsModel.getAdModel().getOpenUrl());
                    }
                } else {
                    if (null != newsModel && newsModel.getItemType() < 1000) {//广告之外才能跳转详情页
                        // SHORT items get a short-video list built from the adapter's data. This
                        // is the same field the short video detail pager reads to build its pages.
                        if (Constant.ArticleType.SHORT == newsModel.getType()) {
                            newsModel.setShortVideoEntity(DetailUtils.getVideoNewsModel((Iterator<NewsModel>) adapter.getData().iterator()));
                        }
                        DetailUtils.getDetailActivity(newsModel);
                        // Rebinds the tapped row one second after opening the detail page, so it
                        // picks up any change made to that model in the meantime.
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
    }

}
