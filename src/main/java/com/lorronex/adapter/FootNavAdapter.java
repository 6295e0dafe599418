/*
 * Supplies the bottom navigation tabs to a MagicIndicator CommonNavigator. The tab list is built
 * once in the constructor from two resource arrays. getTitleView inflates one tab view per index
 * and toggles its icon and label selection as the navigator selects and deselects that tab. A tap
 * on a tab reports its index to the IFootChangedListener, and no indicator is drawn.
 */
package com.lorronex.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorronex.R;
import com.lorronex.common.utils.Utils;
import com.lorronex.model.FootNavBean;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * 底部导航栏适配器
 */
public class FootNavAdapter extends CommonNavigatorAdapter {

    private static final String TAG = "FootNavAdapter";

    private int mCurrentIdx = -1;
    /**
     * Holds the last index handled by onSelected so that a repeated selection is skipped; -1 means
     * none yet.
     */
    private int mLastIdx = -1;
    private IFootChangedListener mFootClickListener;
    private Context mContext;
    private List<FootNavBean> mFootList;

    public FootNavAdapter(IFootChangedListener listener) {
        initFootList();
        mFootClickListener = listener;
    }

    private void initFootList() {
        TypedArray typedArray = null;
        try {
            String[] titles = Utils.getContext().getResources().getStringArray(R.array.foot_nav_title);
            typedArray = Utils.getContext().getResources().obtainTypedArray(R.array.foot_nav_icons);
            // The icon array's length sets the tab count, so the title array needs at least as
            // many entries; titles[i] and imgIds[i] describe the same tab.
            int size = typedArray.length();

            int[] imgIds = new int[size];
            for (int i = 0; i < size; i++) {
                imgIds[i] = typedArray.getResourceId(i, 0);
            }
            // The ids are copied out first because the TypedArray must not be read after it is
            // recycled.
            typedArray.recycle();

            mFootList = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                FootNavBean bean = new FootNavBean();
                bean.setTitle(titles[i]);
                bean.setSourceId(imgIds[i]);
                mFootList.add(bean);
            }
        } catch (Exception e) {
            // A failure is only printed, and mFootList keeps whatever had been built before it.
            e.printStackTrace();
        }

    }

    @Override
    public int getCount() {
        return mFootList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        mContext = context;
        FootNavBean bean = mFootList.get(index);
        CommonPagerTitleView titleView = new CommonPagerTitleView(context);
        FootNavHolder holder = new FootNavHolder(mContext, bean);
        // The third tab's icon is hidden but still takes up space, because INVISIBLE keeps its
        // layout slot where GONE would not.
        if (2 == index) {
            holder.ivFootIcon.setVisibility(View.INVISIBLE);
        }
        titleView.setContentView(holder.footLayout);

        titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

            }

            @Override
            public void onSelected(int index, int totalCount) {
                // 防止重复选择
                if (mLastIdx == index) {
                    return;
                }
                mLastIdx = index;

                holder.ivFootIcon.setSelected(true);
                holder.tvFootName.setSelected(true);
            }

            @Override
            public void onDeselected(int index, int totalCount) {
                holder.ivFootIcon.setSelected(false);
                holder.tvFootName.setSelected(false);
            }
        });
        // A tap only records the index and tells the listener; the visual state changes only in
        // onSelected and onDeselected. With no listener set, a tap does nothing.
        titleView.setOnClickListener(view -> {
            if (mFootClickListener != null) {
                mCurrentIdx = index;
                mFootClickListener.footChanged(index);
            }
        });

        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        return null;
    }

    public class FootNavHolder {
        public View footLayout;
        public ImageView ivFootIcon;
        public TextView tvFootName;

        public FootNavHolder(Context context, FootNavBean item) {
            // Inflated with no parent, so the root's XML layout attributes are not applied here.
            footLayout = LayoutInflater.from(context).inflate(R.layout.item_foot_acr_nav, null);
            ivFootIcon = footLayout.findViewById(R.id.iv_foot_icon);
            tvFootName = footLayout.findViewById(R.id.tv_foot_name);
            ivFootIcon.setImageResource(item.getSourceId());
            tvFootName.setText(item.getTitle());
        }
    }

    public interface IFootChangedListener {
        /**
         * 底部导航切换 index
         *
         * @param index 序号
         */
        void footChanged(int index);
    }
}
