/*
 * Feeds a banner with NewsModel items. It inflates news_list_news_top_item for each page and shows
 * the item's title in service_list_item_title.
 */
package com.lorronex.news.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorronex.news.R;
import com.lorronex.news.model.NewsModel;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * Rolling banner of a live item's previews, one title per page.
 */
public class RollPreviewAdapter extends BannerAdapter<NewsModel, RollPreviewAdapter.BannerViewHolder> {

    public RollPreviewAdapter(List<NewsModel> datas) {
        super(datas);
    }

    /**
     * The holder caches the title TextView, so onBindView needs no view lookup. It is static, so
     * it keeps no reference to the adapter.
     */
    static class BannerViewHolder extends RecyclerView.ViewHolder {
        public TextView mTextView;

        public BannerViewHolder(View view) {
            super(view);
            this.mTextView = view.findViewById(R.id.service_list_item_title);
        }
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so parent only supplies layout params and the RecyclerView
        // attaches the view itself.
        return new BannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.news_list_news_top_item, parent, false));
    }

    @Override
    public void onBindView(BannerViewHolder holder, NewsModel newsModel, int position, int size) {
        holder.mTextView.setText(newsModel.getTitle());
    }
}
