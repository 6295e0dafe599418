/*
 * Binds NewsModel items to special-style banner pages, which have a rounded-corner 16:9 thumbnail
 * and a tag marking SPECIAL articles. There is no title; the tag's visibility is the only per-item
 * state besides the image.
 */
package com.lorronex.news.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorronex.common.utils.ImageLoadUtile;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.utils.NewsModelUtil;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * 轮播图 适配器
 */
public class BannerImageSpecialAdapter extends BannerAdapter<NewsModel, BannerImageSpecialAdapter.BannerViewHolder> {

    public BannerImageSpecialAdapter(List<NewsModel> data) {
        super(data);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new BannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.news_list_banner_special_item, parent, false));
    }

    @Override
    public void onBindView(BannerViewHolder holder, NewsModel data, int position, int size) {
        ViewGroup specialTag = holder.mSpecialTag;
        // Visibility is set in both branches because recycled pages may still show the tag from a
        // previous SPECIAL item.
        if (data.getType() == Constant.ArticleType.SPECIAL) {
            specialTag.setVisibility(View.VISIBLE);
        } else {
            specialTag.setVisibility(View.GONE);
        }
        // Uses the rounded-corner loader, unlike the plain banner adapter, with the same 16:9 big
        // thumbnail URL.
        ImageLoadUtile.displayRoundCornerImg(holder.mImageView, NewsModelUtil.getNewsModelUtil().getBigThumbnailUrl(data, Constant.ImageRatioType.I_16T9));
    }


    /**
     * Keeps the image and the tag container found once when the page is inflated.
     */
    static class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView mImageView;
        public ViewGroup mSpecialTag;

        public BannerViewHolder(View view) {
            super(view);
            mImageView = view.findViewById(R.id.service_list_item_image);
            mSpecialTag = view.findViewById(R.id.special_tag);
        }
    }
}
