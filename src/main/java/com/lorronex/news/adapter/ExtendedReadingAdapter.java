/*
 * Shows each string as one row of the platform's simple_list_item_1 layout, writing it into that
 * layout's text1 view.
 */
package com.lorronex.news.adapter;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

/**
 * Titles of the extended reading under a detail, one line each.
 */
public class ExtendedReadingAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ExtendedReadingAdapter(ArrayList<String> data, FragmentActivity activity) {
        super(android.R.layout.simple_list_item_1, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        // This is set on every bind, so a recycled row never keeps an earlier title.
        holder.setText(android.R.id.text1, item);
    }
}
