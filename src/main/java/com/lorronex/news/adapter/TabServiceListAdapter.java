/*
 * Fills one grid cell per ServiceItemModel with its name and remote icon, using a light gray
 * placeholder. TabServiceAdapter uses it as the inner adapter of each service group.
 */
package com.lorronex.news.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorronex.common.utils.ImageLoadUtile;
import com.lorronex.news.R;
import com.lorronex.news.entity.ServiceItemModel;

import java.util.List;

public class TabServiceListAdapter  extends BaseQuickAdapter<ServiceItemModel, BaseViewHolder> {

    public TabServiceListAdapter(int layoutResId, List<ServiceItemModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceItemModel item) {
        helper.setText(R.id.tv_name,item.getName());
        ImageLoadUtile.loadHImage((ImageView) helper.getView(R.id.iv_icon),item.getImageUrl(), R.color.gray_f0);
    }
}
