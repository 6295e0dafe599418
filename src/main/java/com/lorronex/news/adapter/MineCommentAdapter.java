/*
 * Binds each NewsModel's CommentData to a row: commenter name and avatar, time text, content, and
 * the title of the article commented on. The caller passes the layout, so any layout with these
 * view ids can be used. An emotion comment hides its text and shows an image whose URL EmojiUtils
 * derives from the comment.
 */
package com.lorronex.news.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorronex.common.utils.DateUtil;
import com.lorronex.common.utils.ImageLoadUtile;
import com.lorronex.news.R;
import com.lorronex.news.model.CommentData;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.utils.EmojiUtils;

import java.util.List;

/**
 * 我的评论 / 回复我的：评论人、时间、评论内容（表情评论显示表情图）和所评论的文章标题
 */
public class MineCommentAdapter extends BaseQuickAdapter<NewsModel, BaseViewHolder> implements LoadMoreModule {

    public MineCommentAdapter(int layoutResId, List<NewsModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, NewsModel item) {
        CommentData comment = item.getCommentData();
        // An item without CommentData is skipped entirely and none of the row's views are set.
        if (comment == null) return;
        helper.setText(R.id.tv_name, comment.getName());
        // A createTime of zero or below counts as unset and shows an empty time.
        helper.setText(R.id.tv_time, comment.getCreateTime() > 0 ? DateUtil.getTimeFormatText(comment.getCreateTime()) : "");
        helper.setText(R.id.tv_content, comment.getContext());
        // an emotion comment shows its image instead of its key
        helper.setGone(R.id.tv_content, comment.getEmoj()).setGone(R.id.iv_emoji, !comment.getEmoj());
        // An image is loaded only for an emotion comment. getEmojiUrl receives the whole comment,
        // not just its text.
        if (comment.getEmoj()) {
            ImageLoadUtile.displayEmoji(helper.getView(R.id.iv_emoji), EmojiUtils.getInstance().getEmojiUrl(comment));
        }
        helper.setText(R.id.tv_title, comment.getTitle());
        ImageLoadUtile.headImageDisplay((ImageView) helper.getView(R.id.iv_image), comment.getAvatar());
    }
}
