/*
 * Shows each NewsModel as a title with a rounded-corner image taken from its first thumbnail, in a
 * layout passed in by the caller. A 16:9 placeholder drawable is used in both cases.
 */
package com.lorronex.news.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorronex.common.utils.ImageLoadUtile;
import com.lorronex.news.R;
import com.lorronex.news.model.NewsModel;

import java.util.List;

public class HorizontalSpecialListAdapter extends BaseQuickAdapter<NewsModel,BaseViewHolder> {

    public HorizontalSpecialListAdapter(int layoutResId, List<NewsModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsModel item) {
        helper.setText(R.id.tv_title,item.getTitle());
        // Only the first thumbnail is used; later ones are ignored.
        if(item.getThumbnails() != null && !item.getThumbnails().isEmpty()){
            ImageLoadUtile.displayRoundCornerImg(helper.getView(R.id.siv_image), item.getThumbnails().get(0).getImageUrl(),R.drawable.svg_default_16_9);
        }else {
            // With no thumbnails the loader is still called with a null URL and the same
            // placeholder, rather than leaving the view holding whatever it showed for an earlier
            // item.
            ImageLoadUtile.displayRoundCornerImg(helper.getView(R.id.siv_image),null, R.drawable.svg_default_16_9);
        }
    }
}
