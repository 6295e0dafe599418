/*
 * Shows a paged list of the user's own comments, or of the replies to them when the "type"
 * argument is "reply", and opens the commented article when a row is tapped. That argument picks
 * the CommentVM query for both refresh and load-more, so both always read the same list. diffList
 * filters each incoming page against the rows already held and drops entries whose comment id is
 * already shown. A tap does not open the article directly: it asks CompoDetailViewModel for the
 * article detail, and the mEvent observer opens the detail screen with the returned id and type.
 */
package com.lorronex.news.fragment.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lorronex.common.base.BaseListFragment;
import com.lorronex.news.BR;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.adapter.MineCommentAdapter;
import com.lorronex.news.databinding.FragmentSettingCommentBinding;
import com.lorronex.news.model.NewsDetailModel;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.viewmodel.CommentVM;
import com.lorronex.news.viewmodel.CompoDetailViewModel;
import com.lorronex.view.NightStatusView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的评论
 */
public class SettingCommentFragment extends BaseListFragment<FragmentSettingCommentBinding, CommentVM, NewsModel> {

    /**
     * Created lazily in initData and used only to fetch an article's detail before opening it;
     * initViewObservable dereferences it, so it must be set before the observers are registered.
     */
    private CompoDetailViewModel compoDetailViewModel;
    /**
     * Read from the "type" argument; only the exact value "reply" switches to the replies list,
     * and any other value, including null, gives the user's own comments.
     */
    private String listType;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_setting_comment;
    }

    @Override
    public int initVariableId() {
        return com.lorronex.news.BR.viewModel;
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        NightStatusView.with(this)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    public void initData() {
        super.initData();
        if (getArguments() != null) {
            listType = getArguments().getString("type");
        }
        bindView(binding.refreshLayout);
        // The adapter is handed mDataList itself, so the rows it shows are the same list that
        // isHaveEntity scans for duplicates.
        initView(binding.newsList, new LinearLayoutManager(getActivity()), new MineCommentAdapter(R.layout.item_mine_comment, mDataList));
        if (compoDetailViewModel == null) {
            compoDetailViewModel = createViewModel(this, CompoDetailViewModel.class);
        }
        if (getArguments() != null) {
            // The "console_win" argument lets a host that shows its own header hide this one;
            // without the argument the header stays visible.
            if (Constant.ConsoleWin.NO_BAR == getArguments().getSerializable("console_win")) {
                binding.viewTopBar.headLayout.setVisibility(View.GONE);
            }
        }
        if ("reply".equals(listType)) {
            binding.viewTopBar.topTitle.setText("回复我的");
        } else {
            binding.viewTopBar.topTitle.setText(getString(R.string.setting_my_title, getString(R.string.setting_comment)));
        }
        binding.viewTopBar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        // Starts the first load at once rather than waiting for a pull-to-refresh.
        refreshNewsList();
        initAdapter();
    }

    private void initAdapter() {
        mListAdapter.addChildClickViewIds(R.id.ll_article);
        mListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A row without comment data or with an empty article id does nothing.
                // Otherwise the click only starts a detail fetch, and the screen opens in the
                // mEvent observer.
                if (mDataList.get(position).getCommentData() != null
                        && !TextUtils.isEmpty(mDataList.get(position).getCommentData().getArticleId())) {
                    // The request carries only the article id; the type is not known here and is
                    // taken from the detail response in the mEvent observer.
                    NewsModel newsModel = new NewsModel(1);
                    newsModel.setId(mDataList.get(position).getCommentData().getArticleId());
                    compoDetailViewModel.getNewsDetail(newsModel);
                }
            }
        });
    }

    @Override
    protected void loadMore() {
        // Must use the same query as refreshNewsList, otherwise later pages would come from a
        // different list than the first one.
        if ("reply".equals(listType)) {
            viewModel.loadMoreData("replyMine");
        } else {
            viewModel.loadMoreData("mine", "1");
        }
    }

    @Override
    protected void refreshData() {
        refreshNewsList();
    }

    private void refreshNewsList() {
        if ("reply".equals(listType)) {
            viewModel.refreshData("replyMine");
        } else {
            viewModel.refreshData("mine", "1");
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        compoDetailViewModel.mEvent.observe(this, new Observer<NewsDetailModel>() {
            @Override
            public void onChanged(NewsDetailModel model) {
                // A null value opens nothing.
                if (model != null) {
                    // A fresh model is built from the response's id and type instead of reusing
                    // the tapped row, which holds only comment data.
                    NewsModel newsModel = new NewsModel(1);
                    newsModel.setId(model.getId());
                    newsModel.setType(model.getType());
                    DetailUtils.getDetailActivity(newsModel);
                }
            }
        });
    }

    /**
     * A row counts as already shown when some row in mDataList has the same comment id; rows with
     * no comment data or no comment id are never counted as duplicates, so they are always kept.
     */
    private boolean isHaveEntity(NewsModel entity) {
        if (entity.getCommentData() == null) {
            return false;
        }
        if (entity.getCommentData().getId() == null) return false;
        if (!mDataList.isEmpty()) {
            for (NewsModel data : mDataList) {
                if (data.getCommentData() != null
                        && entity.getCommentData().getId().equals(data.getCommentData().getId())) return true;
            }
            return false;
        } else {

            return false;
        }
    }

    @Override
    protected List<NewsModel> diffList(List<NewsModel> dataList) {
        // Example: with comments "a" and "b" already listed, an incoming page of "b" and "c"
        // returns just "c"; a null page returns an empty list.
        List<NewsModel> tempList = new ArrayList<>();
        if (dataList != null) {
            for (NewsModel data : dataList) {
                if (!isHaveEntity(data)) tempList.add(data);
            }
        }
        return tempList;
    }
}
