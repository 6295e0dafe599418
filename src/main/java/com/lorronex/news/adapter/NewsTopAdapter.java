/*
 * Feeds top-news titles into a banner, one text-only page per NewsModel. Festival mode sets the
 * text to white first. Otherwise a colour passed to setColor is used, and with neither the
 * layout's own colour stays.
 */
package com.lorronex.news.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.news.R;
import com.lorronex.news.model.NewsModel;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class NewsTopAdapter extends BannerAdapter<NewsModel, NewsTopAdapter.BannerViewHolder> {
    /**
     * 0 means no colour was set, so a fully transparent black can never be chosen.
     */
    private int color;

    public NewsTopAdapter(List<NewsModel> datas) {
        super(datas);
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        public TextView mTextView;

        public BannerViewHolder(View view) {
            super(view);
            this.mTextView = (view).findViewById(R.id.service_list_item_title);
        }
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_list_news_top_item, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, NewsModel newsModel, int position, int size) {
        if (ResourcePreloadUtil.getPreload().isFestival()) {
            holder.mTextView.setTextColor(Color.WHITE);
        } else {
            // When color is 0 the text colour is left as it is.
            if (color != 0)
                holder.mTextView.setTextColor(color);
        }
        holder.mTextView.setText(newsModel.getTitle());
    }

    public void setColor(int color) {
        this.color = color;
    }
}
