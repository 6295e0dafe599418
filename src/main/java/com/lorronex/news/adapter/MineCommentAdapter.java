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

import java.util.List;

/**
 * 我的评论 / 回复我的：评论人、时间、评论内容和所评论的文章标题
 */
public class MineCommentAdapter extends BaseQuickAdapter<NewsModel, BaseViewHolder> implements LoadMoreModule {

    public MineCommentAdapter(int layoutResId, List<NewsModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, NewsModel item) {
        CommentData comment = item.getCommentData();
        if (comment == null) return;
        helper.setText(R.id.tv_name, comment.getName());
        helper.setText(R.id.tv_time, comment.getCreateTime() > 0 ? DateUtil.getTimeFormatText(comment.getCreateTime()) : "");
        helper.setText(R.id.tv_content, comment.getContext());
        helper.setText(R.id.tv_title, comment.getTitle());
        ImageLoadUtile.headImageDisplay((ImageView) helper.getView(R.id.iv_image), comment.getAvatar());
    }
}
