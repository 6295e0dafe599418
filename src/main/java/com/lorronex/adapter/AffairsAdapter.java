/*
 * Binds affairs items in one list using four view types, 1001 to 1004, each mapped to its own
 * layout in the constructor. convert picks the binding by item type. Notices show an icon and a
 * title, and law items load a banner image with a placeholder. Work and message items show an
 * icon, a title and a divider line that is hidden on the last item.
 */
package com.lorronex.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorronex.R;
import com.lorronex.common.utils.ImageLoadUtile;
import com.lorronex.news.model.AffairsModel;

import java.util.List;

public class AffairsAdapter extends BaseMultiItemQuickAdapter<AffairsModel, BaseViewHolder> {

    public AffairsAdapter(List<AffairsModel> data) {
        super(data);
        addItemType(1001, R.layout.item_affairs_notify);
        addItemType(1002, R.layout.item_affairs_laws);
        addItemType(1003, R.layout.item_affairs_work);
        addItemType(1004, R.layout.item_affairs_message);

    }

    @Override
    protected void convert(BaseViewHolder helper, AffairsModel item) {
        switch (item.getItemType()) {
            case 1001:
                ImageView icon = helper.getView(R.id.icon);
                helper.setText(R.id.title, item.getName());
                ImageLoadUtile.display(icon, item.getIconUrl());
                break;

            case 1002:
                ImageView bannerImage = helper.getView(R.id.iv_bg);
                Glide.with(getContext())
                        .load(item.getIconUrl())
                        .placeholder(R.drawable.ic_default_placeholder)
                        .into(bannerImage);
                break;

            case 1003:
                helper.setText(R.id.content, item.getContent());
            // Type 1003 has no break, so it sets its content text and then runs the 1004 binding
            // as well.
            case 1004:
                ImageView messageIcon = helper.getView(R.id.icon);

                ImageLoadUtile.display(messageIcon, item.getIconUrl());

                helper.setText(R.id.title, item.getName());
                View line = helper.getView(R.id.line);
                // The position is looked up in the current data. For example, with 4 items only
                // the item at index 3 hides its line. The else branch restores visibility because
                // holders are reused.
                if (getItemPosition(item) == (getData().size() - 1)) {
                    line.setVisibility(View.GONE);
                } else {
                    line.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

}
