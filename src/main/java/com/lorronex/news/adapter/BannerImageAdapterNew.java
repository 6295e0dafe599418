/*
 * Binds NewsModel items to banner pages, each showing a 16:9 large thumbnail and, when the item
 * asks for it, a title. The showIndicator flag is only stored and returned; nothing in this class
 * reads it.
 */
package com.lorronex.news.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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
public class BannerImageAdapterNew extends BannerAdapter<NewsModel, BannerImageAdapterNew.BannerViewHolder> {

    private boolean showIndicator = true;

    public boolean isShowIndicator() {
        return showIndicator;
    }

    public void setShowIndicator(boolean showIndicator) {
        this.showIndicator = showIndicator;
    }

    public BannerImageAdapterNew(List<NewsModel> data) {
        super(data);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new BannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.news_list_banner_item_new, parent, false));
    }

    @Override
    public void onBindView(BannerViewHolder holder, NewsModel data, int position, int size) {
        // Both branches set visibility because holders are reused between pages, so a page without
        // a title must hide one left over from an earlier item.
        if(data.isShowTitle()){
            holder.mTitleText.setText(data.getTitle());
            holder.mTitleText.setVisibility(View.VISIBLE);
        }else{
            holder.mTitleText.setVisibility(View.GONE);
        }
        // The URL comes from NewsModelUtil for the 16:9 ratio, matching the banner's image shape.
        ImageLoadUtile.display(holder.mImageView, NewsModelUtil.getNewsModelUtil().getBigThumbnailUrl(data, Constant.ImageRatioType.I_16T9));
    }


    /**
     * Looks up the image and title views once per inflated page so binding does not search the
     * layout again.
     */
    static class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView mImageView;
        public TextView mTitleText;

        public BannerViewHolder(View view) {
            super(view);
            mImageView = view.findViewById(R.id.service_list_item_image);
            mTitleText = view.findViewById(R.id.tv_banner_title);
        }
    }
}
