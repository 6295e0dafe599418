/*
 * Turns each NewsModel into one banner page. The page has an image and a title, and the image is a
 * 16:9 big thumbnail. The title appears only when the model asks for it. The owner sets a
 * showIndicator flag before pages are bound, and that flag decides whether the title view gets
 * extra padding.
 */
package com.lorronex.news.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorronex.common.utils.ImageLoadUtile;
import com.lorronex.common.utils.Utils;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.utils.NewsModelUtil;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BannerImageAdapter extends BannerAdapter<NewsModel, BannerImageAdapter.BannerViewHolder> {
    /**
     * Starts as true, so padding is added only after setShowIndicator(false) is called.
     */
    private boolean showIndicator = true;

    public BannerImageAdapter(List<NewsModel> datas) {
        super(datas);
    }

    public boolean isShowIndicator() {
        return showIndicator;
    }

    public void setShowIndicator(boolean showIndicator) {
        this.showIndicator = showIndicator;
    }

    static class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView mImageView;
        public TextView mTextView;

        public BannerViewHolder(View view) {
            super(view);
            this.mImageView = (view).findViewById(R.id.service_list_item_image);
            this.mTextView = (view).findViewById(R.id.service_list_item_title);
        }
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_list_banner_item, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, NewsModel newsModel, int position, int size) {
        if (newsModel.isShowTitle()) {
            holder.mTextView.setVisibility(View.VISIBLE);
            holder.mTextView.setText(newsModel.getTitle());
        } else {
            holder.mTextView.setVisibility(View.GONE);
        }
        // NewsModelUtil builds the image URL from the model using the 16:9 ratio type.
        ImageLoadUtile.display(holder.mImageView, NewsModelUtil.getNewsModelUtil().getBigThumbnailUrl((newsModel), Constant.ImageRatioType.I_16T9));
        // With the indicator hidden, the title gets 10dp padding on all four sides. dp2px converts
        // each value to pixels for the device's screen density.
        if (!showIndicator) {
            holder.mTextView.setPadding(Utils.dp2px(Utils.getContext(), 10), Utils.dp2px(Utils.getContext(), 10), Utils.dp2px(Utils.getContext(), 10), Utils.dp2px(Utils.getContext(), 10));
        }
    }

}
