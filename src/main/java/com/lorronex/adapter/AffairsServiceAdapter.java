/*
 * Shows each affairs service section as a titled card holding its own nested list. convert sets
 * the title, shows the more link according to the item's flag and pads the card. When the section
 * has data, it builds an AffairsAdapter with a grid or a linear layout chosen by the title. The
 * more link and law items navigate to the affairs list page with mNewsColumnModel, which
 * setmNewsColumnModel must set first; other items open their URL in a web page.
 */
package com.lorronex.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorronex.R;
import com.lorronex.common.utils.Utils;
import com.lorronex.news.Constant;
import com.lorronex.news.model.AffairsModel;
import com.lorronex.news.model.AffairsServiceModel;
import com.lorronex.news.model.NewsColumnModel;
import com.lorronex.news.utils.DetailUtils;

import java.util.List;

/**
 * 政务服务
 */
public class AffairsServiceAdapter extends BaseQuickAdapter<AffairsServiceModel, BaseViewHolder> {

    public AffairsServiceAdapter(int layoutResId, List<AffairsServiceModel> data) {
        super(layoutResId, data);
    }

    /**
     * Sent as the "model" extra to the list page; it stays null until setmNewsColumnModel is
     * called.
     */
    NewsColumnModel mNewsColumnModel;
    /**
     * These titles are compared exactly with item titles to choose the layout manager and padding.
     */
    public static final String NOTIFY = "政策通知";
    public static final String WORK = "在线办事";
    public static final String MESSAGE = "留言板";

    @Override
    protected void convert(BaseViewHolder helper, AffairsServiceModel item) {

        helper.setText(R.id.title, item.getTitle());

        TextView moreTv = helper.getView(R.id.tv_more);

        moreTv.setVisibility(item.isShowMore() ? View.VISIBLE : View.GONE);

        ConstraintLayout rootLayout = helper.getView(R.id.rootView);
        // Online-service sections get no bottom padding, and every other section gets 16dp on all
        // sides. Both branches set all four sides because views are reused.
        if (WORK.equals(item.getTitle())) {
            rootLayout.setPadding(
                    Utils.dp2px(getContext(), 16f),
                    Utils.dp2px(getContext(), 16f),
                    Utils.dp2px(getContext(), 16f),
                    0);
        } else {
            rootLayout.setPadding(
                    Utils.dp2px(getContext(), 16f),
                    Utils.dp2px(getContext(), 16f),
                    Utils.dp2px(getContext(), 16f),
                    Utils.dp2px(getContext(), 16f));
        }

        if (item.getData() != null) {
            helper.setVisible(R.id.rlv, true);
            RecyclerView recyclerView = helper.getView(R.id.rlv);
            if (NOTIFY.equals(item.getTitle())) {

                // Notice sections lay out their items three per row; every other titled section
                // uses a vertical list.
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            } else {

                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            }

            moreTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Opens the route with key LIST_AFFAIRS and whatever column model this adapter
                    // holds at click time.
                    ARouter.getInstance()
                            .build("/container/activity/act")
                            .withSerializable("key", Constant.ActivityType.LIST_AFFAIRS)
                            .withSerializable("model", mNewsColumnModel)
                            .navigation();
                }
            });
            // A new nested adapter is created on every bind, so the nested list always shows this
            // item's current data.
            AffairsAdapter affairsAdapter = new AffairsAdapter(item.getData());
            recyclerView.setAdapter(affairsAdapter);
            affairsAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                    AffairsModel model = affairsAdapter.getData().get(position);
                    int itemType = model.getItemType();
                    // Law items (type 1002) go to the same list page as the more link. Any other
                    // type opens a web page titled with the item name, but only when its URL is
                    // non-empty.
                    if (itemType == 1002) {
                        ARouter.getInstance()
                                .build("/container/activity/act")
                                .withSerializable("key", Constant.ActivityType.LIST_AFFAIRS)
                                .withSerializable("model", mNewsColumnModel)
                                .navigation();
                    } else {
                        if (!TextUtils.isEmpty(model.getUrl())) {
                            DetailUtils.showWeb(model.getName(), model.getUrl());
                        }
                    }
                }
            });

        } else {
            // Only null data hides the nested list; an empty non-null list still shows it.
            helper.setVisible(R.id.rlv, false);
        }
    }

    public void setmNewsColumnModel(NewsColumnModel mNewsColumnModel) {
        this.mNewsColumnModel = mNewsColumnModel;
    }
}
