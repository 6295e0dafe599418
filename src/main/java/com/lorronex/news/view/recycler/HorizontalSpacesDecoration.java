package com.lorronex.news.view.recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Offsets for a horizontal list: the first item takes firstRect (it adds the leading edge), every
 * other item takes rect.
 */
public class HorizontalSpacesDecoration extends RecyclerView.ItemDecoration {

    private final Rect rect;
    private final Rect firstRect;

    public HorizontalSpacesDecoration(Rect rect, Rect firstRect) {
        this.rect = rect;
        this.firstRect = firstRect;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(parent.getChildAdapterPosition(view) == 0 ? firstRect : rect);
    }
}
