package com.lorronex.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing for a grid: rowSpacing between rows, columnSpacing between columns and, when includeEdge
 * is set, edgeSpacing on the left of the first and the right of the last column. Every column keeps
 * the same width; items spanning several columns (from the GridLayoutManager's span lookup) are
 * placed accordingly.
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int rowSpacing;
    private final int columnSpacing;
    private final int edgeSpacing;
    private final boolean includeEdge;

    public GridSpaceItemDecoration(int spanCount, int rowSpacing, int columnSpacing, int edgeSpacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.rowSpacing = rowSpacing;
        this.columnSpacing = columnSpacing;
        this.edgeSpacing = edgeSpacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spanIndex = position % spanCount;
        int spanSize = 1;
        int row = position / spanCount;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager.SpanSizeLookup lookup = ((GridLayoutManager) parent.getLayoutManager()).getSpanSizeLookup();
            spanIndex = lookup.getSpanIndex(position, spanCount);
            spanSize = Math.min(spanCount, lookup.getSpanSize(position));
            row = lookup.getSpanGroupIndex(position, spanCount);
        }
        setOffsets(outRect, spanCount, spanIndex, spanSize, row, rowSpacing, columnSpacing, includeEdge ? edgeSpacing : 0);
    }

    /**
     * Horizontal offsets that keep all columns equally wide: each column takes its share p of all
     * the horizontal spacing; rows after the first get rowSpacing above.
     */
    private static void setOffsets(Rect outRect, int spanCount, int spanIndex, int spanSize, int row,
                           int rowSpacing, int columnSpacing, int edge) {
        float p = (2f * edge + (spanCount - 1) * columnSpacing) / spanCount;
        int end = spanIndex + spanSize;
        outRect.left = Math.round(edge + spanIndex * columnSpacing - spanIndex * p);
        outRect.right = Math.round(end * p - edge - (end - 1) * columnSpacing);
        outRect.top = row > 0 ? rowSpacing : 0;
        outRect.bottom = 0;
    }
}
