/*
 * Shows paged search results for one keyword, optionally narrowed to an ArticleType and a column
 * id, all read from fragment arguments. onContentReload resets the page counter to the first page,
 * and loadMore asks the view model for the counter's page, then advances it. Pages come back
 * through mSearchEvent: the first page replaces the shared list, later pages append items not
 * already present, and reaching the total page count turns off load-more. Resume, pause and
 * destroy forward to the shared video player.
 */
package com.lorronex.news.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorronex.common.base.BaseApplication;
import com.lorronex.common.base.BaseFragment;
import com.lorronex.common.loadsir.EmptyCallback;
import com.lorronex.news.BR;
import com.lorronex.news.Constant.ArticleType;
import com.lorronex.news.R;
import com.lorronex.news.adapter.NewsListItemAdapter;
import com.lorronex.news.databinding.FragmentNewsSearchBinding;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.model.NewsPageModel;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.utils.NewsModelUtil;
import com.lorronex.news.viewmodel.SearchNewsViewModel;
import com.lorronex.video.VideoPlayerFactory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 搜索列表
 */
public class SearchTabFragment extends BaseFragment<FragmentNewsSearchBinding, SearchNewsViewModel> {

    /**
     * Results start at page 0; SEARCH_CURREN_PAGE_NUM always holds the next page to request.
     */
    private final int SEARCH_START_PAGE_NUM = 0;
    private int SEARCH_CURREN_PAGE_NUM = SEARCH_START_PAGE_NUM;
    private String keyword ="";

    private ArticleType articleType = null;

    /**
     * The adapter is built on this same list, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private final List<NewsModel> SEARCH_RESULT_NEWS = new ArrayList();
    private final NewsListItemAdapter searchItemAdapter = new NewsListItemAdapter(SEARCH_RESULT_NEWS);


    @Override
    public int initContentView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return R.layout.fragment_news_search;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getArguments() != null) {

            // On API 33 and up the typed getSerializable is used; older versions read it untyped
            // and keep it only if it is an ArticleType, so a missing or foreign value leaves
            // articleType null. keyword becomes null if the arguments exist but lack that key.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                articleType = getArguments().getSerializable("type", ArticleType.class);
            }else{
                Serializable tempSerializable = getArguments().getSerializable("type");

                if (tempSerializable != null && tempSerializable instanceof ArticleType) {
                    articleType = (ArticleType) tempSerializable;
                }
            }

            keyword = getArguments().getString("keyword");
        }
    }

    @Override
    public void initData() {
        super.initData();

        setLoadSir(binding.newsList);
        binding.newsList.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        binding.newsList.setAdapter(searchItemAdapter);

        // Short-video items first get a video entity built from an iterator over every loaded
        // item. Detail screens open only for item types below 1000.
        searchItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            NewsModel newsModel = (NewsModel) adapter.getData().get(position);

            if(ArticleType.SHORT == newsModel.getType()){
                newsModel.setShortVideoEntity(DetailUtils.getVideoNewsModel((Iterator<NewsModel>) adapter.getData().iterator()));
            }
            if (newsModel != null && newsModel.getItemType() < 1000) {
                DetailUtils.getDetailActivity(newsModel);
            }
        });

        // The refresh spinner is closed at once; new rows arrive later through mSearchEvent.
        binding.swipeRefresh.setOnRefreshListener(refreshLayout -> {
            refreshLayout.finishRefresh();
            onContentReload();


        });

        binding.swipeRefresh.setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.finishLoadMore();
            loadMore();
        });

        onContentReload();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mSearchEvent.observe(this, new Observer<NewsPageModel<List<NewsModel>>>() {
            @Override
            public void onChanged(@Nullable NewsPageModel<List<NewsModel>> newsPageModel) {
                if (newsPageModel != null) {
                    // Page 0 replaces the list and shows the empty-state callback when nothing
                    // came back, with any exception from that call ignored. Later pages append
                    // only items that isHaveEntity does not find in the current list, so repeats
                    // across pages are dropped.
                    if (newsPageModel.getCurrentPage() == SEARCH_START_PAGE_NUM) {
                        SEARCH_RESULT_NEWS.clear();
                        if (newsPageModel.getData() != null) {
                            SEARCH_RESULT_NEWS.addAll(newsPageModel.getData());
                        }
                        if (SEARCH_RESULT_NEWS.isEmpty()) {
                            try {
                                mLoadService.showCallback(EmptyCallback.class);
                            } catch (Exception e) {
                            }
                        }
                    } else {
                        if (newsPageModel.getData() != null) {
                            for (NewsModel newsModel : newsPageModel.getData()) {
                                if (!NewsModelUtil.getNewsModelUtil().isHaveEntity(newsModel, SEARCH_RESULT_NEWS))
                                    SEARCH_RESULT_NEWS.add(newsModel);
                            }
                        }
                    }

                    // For example, currentPage 2 with totalPage 2 marks the list as finished; a
                    // null page model is treated the same way.
                    if (newsPageModel.getCurrentPage() >= newsPageModel.getTotalPage()) {
                        binding.swipeRefresh.finishLoadMoreWithNoMoreData();
                    }
                    searchItemAdapter.notifyDataSetChanged();
                } else {
                    binding.swipeRefresh.finishLoadMoreWithNoMoreData();
                    searchItemAdapter.notifyDataSetChanged();
                }
            }
        });
    }


    @Override
    public void onContentReload() {
        super.onContentReload();
        // Because of the post-increment in loadMore, this request is for page 0 and leaves the
        // counter at 1, so the next load-more asks for page 1.
        SEARCH_CURREN_PAGE_NUM = SEARCH_START_PAGE_NUM;
        loadMore();

    }

    private void loadMore() {
        // columnId is read from the arguments on each request instead of being cached in
        // initParam.
        String columnId = getArguments().getString("columnId");
        binding.getViewModel().getQueryNews(keyword, columnId, SEARCH_CURREN_PAGE_NUM++, articleType);
    }


    @Override
    public void onResume() {
        super.onResume();
        VideoPlayerFactory.getInstance().onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        VideoPlayerFactory.getInstance().onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        VideoPlayerFactory.getInstance().release();
    }
}
