package com.lorronex.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;

/**
 * TabLayout whose tabs are only as wide as their content plus a small spacing, instead of the
 * default minimum tab width, so short column titles sit close together.
 */
public class MinSpacingTabLayout extends TabLayout {

    //每个标签左右的间距
    private final int tabSpacing;

    public MinSpacingTabLayout(Context context) {
        this(context, null);
    }

    public MinSpacingTabLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        tabSpacing = (int) (8 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        for (int i = 0; i < getTabCount(); i++) {
            Tab tab = getTabAt(i);
            if (tab != null) {
                View tabView = tab.view;
                tabView.setMinimumWidth(0);
                tabView.setPadding(tabSpacing, tabView.getPaddingTop(), tabSpacing, tabView.getPaddingBottom());
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
