/*
 * Binds each TagModel of the given list to one item_user_tag row, showing its name in tv_name.
 */
package com.lorronex.news.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorronex.common.base.UserInfoModel;
import com.lorronex.news.R;

import java.util.List;

/**
 * 用户标签，流式排列
 */
public class HorizontaTagsAdapter extends BaseQuickAdapter<UserInfoModel.TagModel, BaseViewHolder> {

    /**
     * The list goes to BaseQuickAdapter, which renders one row per element in list order.
     */
    public HorizontaTagsAdapter(List<UserInfoModel.TagModel> data) {
        super(R.layout.item_user_tag, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, UserInfoModel.TagModel item) {
        helper.setText(R.id.tv_name, item.getName());
    }
}
