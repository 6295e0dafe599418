/*
 * Renders service groups. Each row shows the group name and a nested three-column grid of its
 * services, filled by a TabServiceListAdapter. Tapping a grid cell opens that service through
 * DetailUtils.showServer.
 */
package com.lorronex.news.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorronex.news.R;
import com.lorronex.news.entity.ServiceItemModel;
import com.lorronex.news.entity.ServicesModel;
import com.lorronex.news.utils.DetailUtils;

import java.util.List;

public class TabServiceAdapter  extends BaseQuickAdapter<ServicesModel, BaseViewHolder> {

    public TabServiceAdapter(int layoutResId, List<ServicesModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServicesModel item) {
        helper.setText(R.id.tv_service_type,item.getName());
        RecyclerView rlv = helper.getView(R.id.rlv);
        // A new layout manager and inner adapter are made on every bind, so a recycled row never
        // keeps the previous group's services.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        rlv.setLayoutManager(gridLayoutManager);
        TabServiceListAdapter tabServiceListAdapter = new TabServiceListAdapter(R.layout.item_service_icon, item.getServices());
        rlv.setAdapter(tabServiceListAdapter);
        // The position indexes the group's own service list, the same list given to the inner
        // adapter.
        tabServiceListAdapter.setOnItemClickListener((adapter, view, position) -> DetailUtils.showServer((ServiceItemModel) item.getServices().get(position)));
        tabServiceListAdapter.notifyDataSetChanged();
    }
}
