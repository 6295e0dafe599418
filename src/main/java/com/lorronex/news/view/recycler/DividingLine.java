/*
 * Draws a horizontal bar under each list item except the last. getItemOffsets reserves
 * dividerHeight pixels below such items, and onDraw paints a rectangle of the same height into
 * that gap. Both methods must therefore apply the same rule about which positions get a line, or
 * bars would be painted over items or gaps left empty.
 */
package com.lorronex.news.view.recycler;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A line of the given height and colour below every item of a vertical list but the last.
 */
public class DividingLine extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    /**
     * Pixels, not dp: the value is used unchanged both as the reserved gap and as the painted
     * rectangle's height.
     */
    private int dividerHeight = 1;

    public DividingLine() {
        paint.setColor(Color.LTGRAY);
    }

    public DividingLine setDividerHeight(int dividerHeight) {
        this.dividerHeight = dividerHeight;
        return this;
    }

    public DividingLine setColor(int color) {
        paint.setColor(color);
        return this;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Example: with 5 items, positions 0 to 3 get dividerHeight at the bottom and position 4
        // gets 0; a view being removed (NO_POSITION) also gets none.
        outRect.set(0, 0, 0, position != RecyclerView.NO_POSITION && position < state.getItemCount() - 1 ? dividerHeight : 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1) {
                continue;
            }
            // Adds translationY so the line follows its item while the item animates.
            int top = child.getBottom() + (int) child.getTranslationY();
            c.drawRect(left, top, right, top + dividerHeight, paint);
        }
    }
}
