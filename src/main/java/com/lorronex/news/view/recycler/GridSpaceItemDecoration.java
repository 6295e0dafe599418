/*
 * Wraps the base grid spacing so only positions inside the data list get offsets. Any position
 * after the data, and every view while data is null, is given a zero rect.
 */
package com.lorronex.news.view.recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Grid spacing of {@link com.lorronex.view.GridSpaceItemDecoration}, computed over the list's
 * data: positions past the data (a load-more footer) get no spacing.
 */
public class GridSpaceItemDecoration extends com.lorronex.view.GridSpaceItemDecoration {

    /**
     * Kept by reference, so the list's size at each layout call decides which positions are
     * spaced.
     */
    private final List<?> data;

    public GridSpaceItemDecoration(int spanCount, int rowSpacing, int columnSpacing, int edgeSpacing,
                                   boolean includeEdge, List<?> data) {
        super(spanCount, rowSpacing, columnSpacing, edgeSpacing, includeEdge);
        this.data = data;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Example: with 6 data items, position 6 gets zero offsets; NO_POSITION, being negative,
        // falls through to the base class.
        if (data == null || position >= data.size()) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        super.getItemOffsets(outRect, view, parent, state);
    }
}
