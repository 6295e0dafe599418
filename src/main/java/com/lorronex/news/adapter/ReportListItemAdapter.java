/*
 * Renders each ReportData as a CheckedTextView row. A row whose isCheck flag is set is checked and
 * shown in theme_color; any other row uses utils_text.
 */
package com.lorronex.news.adapter;

import android.content.Context;
import android.widget.CheckedTextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorronex.news.R;
import com.lorronex.news.network.entity.ReportData;

import java.util.List;

/**
 * Report reasons, one row each; the picked reason shows checked in the theme colour.
 */
public class ReportListItemAdapter extends BaseQuickAdapter<ReportData, BaseViewHolder> {

    /**
     * This context is kept only to resolve the two text colours.
     */
    private final Context mContext;

    public ReportListItemAdapter(List<ReportData> data, Context context) {
        super(R.layout.news_datail_item_report, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportData item) {
        CheckedTextView name = helper.getView(R.id.tv_report_name);
        name.setText(item.getName());
        // The check state and the colour both follow isCheck, so flipping the flag and notifying
        // the adapter updates the row.
        name.setChecked(item.isCheck());
        name.setTextColor(ContextCompat.getColor(mContext, item.isCheck() ? R.color.theme_color : R.color.utils_text));
    }
}
