/*
 * Lists every comment on one article, loading pages of the "all" type keyed by the article id.
 * initData reads the article from the "model" argument and starts the first load, then sets up the
 * list and adapter before initAdapter so the base class can attach its row handlers. The input bar
 * opens a top-level comment window for logged-in users, unless the article disallows comments.
 */
package com.lorronex.news.fragment.comment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.news.BR;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.adapter.NewsListItemAdapter;
import com.lorronex.news.databinding.FragmentCommentAllBinding;
import com.lorronex.news.model.CommentConfigModel;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.view.NightStatusView;

import java.io.Serializable;

/**
 * 评论列表
 *
 */
public class CommentAllFragment extends BaseCommentFragment<FragmentCommentAllBinding> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_comment_all;
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        // CommentDialogFragment marks articles SHORT before building its embedded list and draws
        // its own top bar, so in that case the header is hidden and the status-bar setup is
        // skipped.
        if (newEntity != null && newEntity.getType() == Constant.ArticleType.SHORT) {
            binding.viewTopBar.headLayout.setVisibility(View.GONE);
        } else {
            NightStatusView.with(this)
                    .fitsSystemWindows(true)
                    .init();
        }
        binding.viewTopBar.topTitle.setText(R.string.all_comment);
        binding.viewTopBar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        binding.llInput.setOnClickListener(view -> {
            if (ResourcePreloadUtil.getPreload().getUserInfoModel() != null) {
                // Articles flagged isNoComment show a toast instead of opening the window.
                if (newEntity.isNoComment()) {
                    ToastUtils.showShort("该文章不允许评论");
                    return;
                }
                // Passes an empty target id with ARTICLE_COMM, whereas replies pass a comment id
                // with ARTICLE_REPLY_COMM.
                toolsVM.showCommentWindow(
                        new CommentConfigModel(getContext(), toolsVM, ResourcePreloadUtil.getPreload().getUserInfoModel(), "", newEntity, Constant.CommType.ARTICLE_COMM, null));
            } else {
                DetailUtils.showLoginActivity();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();

        bindView(binding.swipeRefresh);
        initView(binding.recycleView, new LinearLayoutManager(getActivity()), new NewsListItemAdapter(mDataList));

        // Only this key starts the first load; an article passed only under PARAM_KEY is kept in
        // newEntity but not loaded here.
        Serializable serializable = getArguments().getSerializable("model");
        if (serializable != null && serializable instanceof NewsModel) {
            newEntity = (NewsModel) serializable;
            refreshData();
        }
        initAdapter();
    }

    @Override
     protected void initAdapter() {
        super.initAdapter();

    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void refreshData() {
        // Both loads use the "all" list type and the article id; the reply screen uses "replyList"
        // plus a comment id instead.
        viewModel.refreshData("all", newEntity.getId());
    }

    @Override
    protected void loadMore() {
        viewModel.loadMoreData("all", newEntity.getId());
    }

}
