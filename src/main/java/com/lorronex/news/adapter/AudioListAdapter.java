/*
 * Binds each audio item's title. The playing item, whose isPlay flag is set, shows red #D32F2F
 * with the label 播放中. Every other item shows dark grey with an empty label. LoadMoreModule adds
 * the library's load-more support.
 */
package com.lorronex.news.adapter;

import android.content.Context;
import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorronex.news.R;
import com.lorronex.news.model.NewsDetailModel;

import java.util.List;

/**
 * The items of an audio story; the one that plays is marked.
 */
public class AudioListAdapter extends BaseQuickAdapter<NewsDetailModel, BaseViewHolder> implements LoadMoreModule {

    public AudioListAdapter(List<NewsDetailModel> data, Context context) {
        super(R.layout.item_audio_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, NewsDetailModel item) {
        holder.setText(R.id.tv_title, item.getTitle());
        // Colour and label are both set on every bind, because a recycled row would otherwise keep
        // the previous item's values.
        holder.setTextColor(R.id.tv_title, item.isPlay() ? Color.parseColor("#D32F2F") : Color.parseColor("#333333"));
        holder.setText(R.id.tv_state, item.isPlay() ? "播放中" : "");
    }
}
