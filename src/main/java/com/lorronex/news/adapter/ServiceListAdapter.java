/*
 * Shows service entries with a name and an icon. A positive icon resource id loads a bundled
 * drawable; otherwise a remote image loads with a gray placeholder. A circle marker appears only
 * for one specific entry.
 */
package com.lorronex.news.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorronex.common.utils.ImageLoadUtile;
import com.lorronex.news.R;
import com.lorronex.news.entity.ServiceItemModel;

import java.util.List;

public class ServiceListAdapter extends BaseQuickAdapter<ServiceItemModel, BaseViewHolder> implements LoadMoreModule {

    public ServiceListAdapter(List<ServiceItemModel> list) {
        super(R.layout.service_item, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ServiceItemModel s) {
        baseViewHolder.setText(R.id.tv_name, s.getName());
        if(s.getIconResourceId() > 0){
            ImageLoadUtile.display((ImageView) baseViewHolder.getView(R.id.iv_icon), s.getIconResourceId());
        }else {
            ImageLoadUtile.loadHImage((ImageView) baseViewHolder.getView(R.id.iv_icon), s.getImageUrl(), R.color.gray_f0);
        }
        // The marker shows only when the name equals "舆情" exactly and its flag is set. Every other
        // case sets it GONE, so a recycled row loses an old marker.
        if ("舆情".equals(s.getName()) && s.getShowCircle()) {
            baseViewHolder.setVisible(R.id.circle, true);
        } else {
            baseViewHolder.setGone(R.id.circle, true);
        }
    }
}
