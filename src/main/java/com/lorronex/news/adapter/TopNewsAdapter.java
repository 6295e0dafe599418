/*
 * Binds news headlines into list rows. Each row's title goes into the layout's top_title view,
 * wrapped to two lines for the first item and cut to one line for every other item.
 */
package com.lorronex.news.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorronex.news.R;
import com.lorronex.news.model.NewsModel;

import java.util.List;

public class TopNewsAdapter extends BaseQuickAdapter<NewsModel,BaseViewHolder> {

    public TopNewsAdapter(int layoutResId, List<NewsModel> data) {
        super(layoutResId,data);
    }
    @Override
    protected void convert(BaseViewHolder holder, NewsModel item) {
        TextView textView=holder.getView(R.id.top_title);
        //第一个新闻展示两行
        if(getItemPosition(item) == 0) {
            textView.setMaxLines(2);
        }else {
            //其余新闻展示一行
            textView.setMaxLines(1);
        }
        holder.setText(R.id.top_title, item.getTitle());
    }
}
