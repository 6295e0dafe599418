/*
 * Lists permission explanations, binding each PermissionIntentModel's name and content into the
 * row layout given to the constructor. That layout must contain views with the name and content
 * ids.
 */
package com.lorronex.news.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorronex.news.R;
import com.lorronex.news.model.PermissionIntentModel;

import java.util.List;

public class PermissionAdapter extends BaseQuickAdapter<PermissionIntentModel, BaseViewHolder> {

    public PermissionAdapter(int layoutResId, List<PermissionIntentModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PermissionIntentModel item) {
        helper.setText(R.id.name, item.getName())
                .setText(R.id.content, item.getContent());
    }
}
