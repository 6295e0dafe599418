/*
 * Builds the load-more footer in code as one 48 dp FrameLayout with four full-size children in a
 * fixed order. Each of the four getters hands the adapter library the child at the matching index
 * of the holder's item view. The index constants serve both as insertion positions in getRootView
 * and as lookup positions in child, so the two must stay in step.
 */
package com.lorronex.news.view.recycler;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Load-more footer of the lists: a spinner while loading, "没有更多了" at the end and a retry text
 * after a failure. The adapter shows one of its four child views at a time.
 */
public class CustomLoadMoreView extends BaseLoadMoreView {

    /**
     * Child positions 0 to 3. Both getRootView and child rely on these exact values in this order.
     */
    private static final int LOADING = 0;
    private static final int COMPLETE = 1;
    private static final int END = 2;
    private static final int FAIL = 3;

    @NonNull
    @Override
    public View getRootView(@NonNull ViewGroup parent) {
        Context context = parent.getContext();
        // 48 dp converted to pixels, for example 144 px at density 3.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, context.getResources().getDisplayMetrics());
        FrameLayout root = new FrameLayout(context);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));

        LinearLayout loading = new LinearLayout(context);
        loading.setGravity(Gravity.CENTER);
        // The spinner is half the footer height (72 px at density 3), and the text then gets a
        // left padding of a quarter of the height.
        int progressSize = height / 2;
        loading.addView(new ProgressBar(context), new LinearLayout.LayoutParams(progressSize, progressSize));
        TextView loadingText = text(context, "正在加载...");
        loadingText.setPadding(progressSize / 2, 0, 0, 0);
        loading.addView(loadingText);
        // An insert index may not exceed the current child count, so these four adds must run in
        // index order 0 to 3.
        root.addView(loading, LOADING, match());
        // The complete state shows an empty view, so the footer stays blank.
        root.addView(new View(context), COMPLETE, match());
        root.addView(text(context, "没有更多了"), END, match());
        root.addView(text(context, "加载失败，点击重试"), FAIL, match());
        return root;
    }

    @NonNull
    @Override
    public View getLoadingView(@NonNull BaseViewHolder holder) {
        return child(holder, LOADING);
    }

    @NonNull
    @Override
    public View getLoadComplete(@NonNull BaseViewHolder holder) {
        return child(holder, COMPLETE);
    }

    @NonNull
    @Override
    public View getLoadEndView(@NonNull BaseViewHolder holder) {
        return child(holder, END);
    }

    @NonNull
    @Override
    public View getLoadFailView(@NonNull BaseViewHolder holder) {
        return child(holder, FAIL);
    }

    private static View child(BaseViewHolder holder, int index) {
        // Casts itemView to ViewGroup, so it relies on itemView being the FrameLayout built in
        // getRootView; any other root fails the cast.
        return ((ViewGroup) holder.itemView).getChildAt(index);
    }

    private static FrameLayout.LayoutParams match() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Shared style for the three state texts: grey #999999, 13 sp and centred.
     */
    private static TextView text(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.parseColor("#999999"));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        view.setGravity(Gravity.CENTER);
        return view;
    }
}
