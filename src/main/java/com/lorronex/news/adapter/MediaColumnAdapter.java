/*
 * Binds subscription NewsModel items in three layouts. Type 1 is a subscribe row with a follow
 * button, and types 5 and 6 are column and city entries that highlight a selected position. The
 * selected position is held in index and changes only through selectItem, which rebinds every row.
 * Each branch skips binding when the column entity is null, leaving a recycled view unchanged.
 * LoadMoreModule adds paging.
 */
package com.lorronex.news.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorronex.common.utils.ImageLoadUtile;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.news.R;
import com.lorronex.news.model.NewsModel;

import java.util.List;

/**
 * 订阅列表
 */
public class MediaColumnAdapter extends BaseMultiItemQuickAdapter<NewsModel, BaseViewHolder> implements LoadMoreModule {
    /**
     * Starts at 0, so the first item is highlighted before any selectItem call.
     */
    private int index;

    public MediaColumnAdapter(List<NewsModel> list) {
        super(list);
        addItemType(5, R.layout.subscription_column_item);
        addItemType(1, R.layout.subscription_number_item);
        addItemType(6, R.layout.subscription_city_children_item);
    }


    @Override
    protected void convert(BaseViewHolder helper, NewsModel item) {
        switch (item.getItemType()) {
            case 1:
                if (item != null && item.getColumEntity() != null) {
                    // Registers the follow button for child clicks, which go to the child-click
                    // listener set on this adapter.
                    addChildClickViewIds(R.id.service_follow);
                    helper.setText(R.id.service_list_item_title, item.getColumEntity().getTitle());
                    helper.setText(R.id.item_description, item.getColumEntity().getDescription());
                    TextView subscribe_btn = helper.getView(R.id.service_follow);
                    // isShowTitle controls the button here. INVISIBLE keeps the button's space, so
                    // the row does not shift.
                    subscribe_btn.setVisibility(item.isShowTitle() ? View.VISIBLE : View.INVISIBLE);
                    // With no user info model, the button always shows the unsubscribed text and
                    // unselected state, whatever isFollow says.
                    if (ResourcePreloadUtil.getPreload().getUserInfoModel() != null) {
                        if (item.getColumEntity().isFollow()) {
                            helper.setText(R.id.service_follow, R.string.subscribe_on);
                            subscribe_btn.setSelected(true);
                        } else {
                            helper.setText(R.id.service_follow, R.string.subscribe_off);
                            subscribe_btn.setSelected(false);
                        }
                    } else {
                        helper.setText(R.id.service_follow, R.string.subscribe_off);
                        subscribe_btn.setSelected(false);
                    }
                    ImageView imageView = helper.findView(R.id.iv_image);
                    ImageLoadUtile.display(imageView, item.getColumEntity().getImageUrl(),R.drawable.svg_default_1_1);
                }
                break;
            case 5:
                if (item != null && item.getColumEntity() != null) {
                    helper.setText(R.id.city_name, item.getColumEntity().getTitle());
                    // getItemPosition finds the item in the data list. The row at the stored index
                    // gets the theme colour on white; every other row gets the main font colour on
                    // the common background.
                    if (index == getItemPosition(item)) {
                        helper.setTextColor(R.id.city_name, getContext().getResources().getColor(R.color.theme_color));
                        helper.setBackgroundResource(R.id.column_layout, R.color.white);
                    } else {
                        helper.setTextColor(R.id.city_name, getContext().getResources().getColor(R.color.font_main));
                        helper.setBackgroundResource(R.id.column_layout, R.color.common_bg);
                    }
                }
                break;
            case 6:
                if (item != null && item.getColumEntity() != null) {
                    helper.setText(R.id.city_name, item.getColumEntity().getTitle());
                    // Same rule as type 5, but the selected and normal states use round button
                    // drawables and gray text.
                    if (index == getItemPosition(item)) {
                        helper.setTextColor(R.id.city_name, getContext().getResources().getColor(R.color.theme_color));
                        helper.setBackgroundResource(R.id.city_name_layout, R.drawable.subscription_button_round_pressed);
                    } else {
                        helper.setTextColor(R.id.city_name, getContext().getResources().getColor(R.color.gray_88));
                        helper.setBackgroundResource(R.id.city_name_layout, R.drawable.subscription_button_round_normal);
                    }
                }
                break;
        }
    }

    /**
     * notifyDataSetChanged rebinds all rows, because both the old and the new selected row change
     * appearance.
     */
    public void selectItem(int index) {
        this.index = index;
        notifyDataSetChanged();
    }
}
