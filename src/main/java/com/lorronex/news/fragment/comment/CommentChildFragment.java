/*
 * Shows one comment as a header with its replies listed below. The "model" argument is a NewsModel
 * whose getCommentData() is the parent comment. initData fills the header from it, shows its like
 * state and starts the first load, and pages use the "replyList" type keyed by the article id and
 * that comment id. The header's like button toggles the parent comment the same way the rows do,
 * but redraws only the header.
 */
package com.lorronex.news.fragment.comment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorronex.common.utils.DateUtil;
import com.lorronex.common.utils.ImageLoadUtile;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.news.BR;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.adapter.NewsListItemAdapter;
import com.lorronex.news.databinding.FragmentCommentChildBinding;
import com.lorronex.news.model.CommentConfigModel;
import com.lorronex.news.model.CommentData;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.utils.EmojiUtils;
import com.lorronex.news.viewmodel.CommentVM;
import com.lorronex.view.NightStatusView;

import java.io.Serializable;

/**
 * 更多子评论 fragment
 *
 */
public class CommentChildFragment extends BaseCommentFragment<FragmentCommentChildBinding> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_comment_child;
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        NightStatusView.with(this)
                .fitsSystemWindows(true)
                .init();
        binding.viewTopBar.topTitle.setText(R.string.child_comment);
        binding.viewTopBar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        // Every reply posted from this screen targets the parent comment's id, whichever reply is
        // on screen.
        binding.llInput.setOnClickListener(view -> {
            if (ResourcePreloadUtil.getPreload().getUserInfoModel() != null) {
                toolsVM.showCommentWindow(
                        new CommentConfigModel(getContext(), toolsVM, ResourcePreloadUtil.getPreload().getUserInfoModel(), newEntity.getCommentData().getId(), newEntity, Constant.CommType.ARTICLE_REPLY_COMM, null));
            } else {
                DetailUtils.showLoginActivity();
            }
        });
        binding.ivMainZan.setOnClickListener(view -> {
            if (newEntity != null) {
                CommentData cc = newEntity.getCommentData();
                // Toggle example: isPraise 0 with 3 likes becomes 1 with 4 and submits; tapping
                // again restores 0 with 3 and removes the like.
                if (cc.isPraise() == 0) {
                    cc.setPraise(1);
                    cc.setCountPraise(cc.getCountPraise() + 1);
                    viewModel.submitCommentLikes(cc, newEntity.getId());
                } else {
                    cc.setPraise(0);
                    cc.setCountPraise(cc.getCountPraise() - 1);
                    viewModel.removeCommentLikes(cc, newEntity.getId());
                }
                // The parent comment is not a list row, so only the header needs redrawing.
                refreshMainCommentStatus();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // If the argument is missing or is not a NewsModel, the header stays empty and no load
        // starts, but the list is still set up below.
        Serializable serializable = getArguments().getSerializable("model");
        if (serializable != null && serializable instanceof NewsModel) {
            newEntity = (NewsModel) serializable;

            ImageLoadUtile.headImageDisplay2(binding.ivImage, newEntity.getCommentData().getAvatar());
            binding.tvUsername.setText(newEntity.getCommentData().getName());
            // Emoji comments show an image looked up through EmojiUtils in place of the text, and
            // the two views are switched so only one is visible.
            if (newEntity.getCommentData().getEmoj()) {
                binding.ivUserEmoji.setVisibility(View.VISIBLE);
                binding.tvUserContent.setVisibility(View.GONE);
                ImageLoadUtile.displayEmoji(binding.ivUserEmoji, EmojiUtils.getInstance().getEmojiUrl(newEntity.getCommentData()));
            } else {
                binding.ivUserEmoji.setVisibility(View.GONE);
                binding.tvUserContent.setVisibility(View.VISIBLE);
                binding.tvUserContent.setText(newEntity.getCommentData().getContext());
            }
            binding.tvUserCommentTime.setText(DateUtil.getTimeFormatText(newEntity.getCommentData().getCreateTime()));
            refreshMainCommentStatus();
            refreshData();
        }

        // initView must come before initAdapter, which uses the list and adapter it sets up.
        bindView(binding.swipeRefresh);
        initView(binding.recycleView, new LinearLayoutManager(getActivity()), new NewsListItemAdapter(mDataList));
        initAdapter();
    }

    /**
     * Returns early when there is no article or parent comment yet, for example if the argument
     * was missing.
     */
    private void refreshMainCommentStatus() {
        if (newEntity == null || newEntity.getCommentData() == null) {
            return;
        }
        // Concatenating with "" turns the numeric count into a string, e.g. 12 becomes "12".
        binding.txtMainZan.setText("" + newEntity.getCommentData().getCountPraise());
        if (newEntity.getCommentData().isPraise() == 0) {
            binding.ivMainZan.setImageResource(R.mipmap.comment_list_zan_un);
        } else {
            binding.ivMainZan.setImageResource(R.mipmap.comment_list_zan_ready);
        }
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void loadMore() {
        // Both loads need the parent comment id, so newEntity and its comment data must have been
        // set in initData.
        viewModel.loadMoreData("replyList", newEntity.getId(), newEntity.getCommentData().getId());
    }

    @Override
    protected void refreshData() {
        viewModel.refreshData("replyList", newEntity.getId(), newEntity.getCommentData().getId());
    }
}
