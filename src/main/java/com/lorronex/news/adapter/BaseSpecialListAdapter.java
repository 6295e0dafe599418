/*
 * Shows a title and an optional subtitle for each NewsModel, using a layout chosen by the caller.
 * The subtitle row is hidden when the subtitle is null or empty.
 */
package com.lorronex.news.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorronex.news.R;
import com.lorronex.news.model.NewsModel;

import java.util.List;

public class BaseSpecialListAdapter extends BaseQuickAdapter<NewsModel, BaseViewHolder> {
    public BaseSpecialListAdapter(int layoutResId, List<NewsModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsModel item) {
        helper.setText(R.id.tv_title,item.getTitle());
        // Both branches set the gone state because rows are reused, so an item without a subtitle
        // must hide one shown for an earlier item.
        if(!TextUtils.isEmpty(item.getSubtitle())){
            helper.setText(R.id.tv_sub_title,item.getSubtitle());
            helper.setGone(R.id.tv_sub_title,false);
        }else{
            helper.setGone(R.id.tv_sub_title,true);
        }
    }
}
