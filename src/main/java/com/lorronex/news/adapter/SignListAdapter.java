/*
 * Binds each SignItem to a sign_item row: its name as the title, a line built from its score per
 * action and today's count, and its sum.
 */
package com.lorronex.news.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorronex.news.R;
import com.lorronex.news.network.entity.SignData;

import java.util.List;

/**
 * 积分任务: one row per point action, with what it earned today.
 */
public class SignListAdapter extends BaseQuickAdapter<SignData.SignItem, BaseViewHolder> {

    public SignListAdapter(List<SignData.SignItem> data, Context context) {
        super(R.layout.sign_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignData.SignItem item) {
        helper.setText(R.id.tv_title, item.getName());
        // For score 5 and times 2 this reads 每次5积分，今日已完成2次.
        helper.setText(R.id.tv_time, "每次" + item.getScore() + "积分，今日已完成" + item.getTimes() + "次");
        // A sum of 10 shows as +10.
        helper.setText(R.id.tv_score, "+" + item.getSum());
    }
}
