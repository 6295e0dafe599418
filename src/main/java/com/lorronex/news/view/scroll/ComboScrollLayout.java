/*
 * Splits vertical scrolling between a header (first child) and the content (last child) by
 * scrolling this whole layout by up to the header's height. onMeasure gives the last child exactly
 * the height left after padding and the middle children. As a result, scrolling by scrollRange()
 * moves the header fully out while the rest still fills the view. Nested scrolls from inner lists
 * arrive through onNestedPreScroll and onNestedScroll. Drags that begin on the header are
 * intercepted and turned into scrollBy calls. Every path ends in scrollTo, which clamps to
 * 0..scrollRange().
 */
package com.lorronex.news.view.scroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.NestedScrollingParent2;
import androidx.core.view.NestedScrollingParentHelper;
import androidx.core.view.ViewCompat;

/**
 * Vertical layout whose first child is a header that scrolls away before the content does: the
 * last child fills the height left by the children between, so once the header is gone the rest
 * fills the screen. Lists inside the content scroll the header out first when scrolling up, and
 * back in once they reach their top; a vertical drag on the header moves it too.
 */
public class ComboScrollLayout extends LinearLayout implements NestedScrollingParent2 {

    private final NestedScrollingParentHelper parentHelper = new NestedScrollingParentHelper(this);
    /**
     * Distance in pixels a finger must move before a drag counts as a scroll.
     */
    private final int touchSlop;
    /**
     * Y of the previous touch event, the base for each move's delta in onTouchEvent.
     */
    private float lastY;
    /**
     * Where the gesture started, used to tell a vertical drag from a horizontal one.
     */
    private float downX;
    private float downY;

    public ComboScrollLayout(Context context) {
        this(context, null);
    }

    public ComboScrollLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first pass measures all children normally; the last child is measured again below
        // with the corrected height.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = getChildCount();
        // With fewer than two children there is no header and content split.
        if (count < 2) {
            return;
        }
        int fixed = getPaddingTop() + getPaddingBottom();
        // Starts at 1 because the header is left out (it scrolls away), and stops before the last
        // child because that is the one being sized.
        for (int i = 1; i < count - 1; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                fixed += child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            }
        }
        View content = getChildAt(count - 1);
        MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
        // Example: 1000 px tall, 20 px total padding, one 100 px bar in between: the content gets
        // 880 px, and the header's height is not taken off.
        int height = Math.max(0, getMeasuredHeight() - fixed - lp.topMargin - lp.bottomMargin);
        content.measure(getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin, lp.width),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    // How far the header can scroll away.
    private int scrollRange() {
        // Matches onMeasure: a single child is not treated as a header.
        if (getChildCount() < 2) {
            return 0;
        }
        View header = getChildAt(0);
        if (header.getVisibility() == GONE) {
            return 0;
        }
        MarginLayoutParams lp = (MarginLayoutParams) header.getLayoutParams();
        // Header height plus its margins, the full distance this layout can scroll.
        return header.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
    }

    @Override
    public void scrollTo(int x, int y) {
        // Every scroll, from touch or nested, is clamped here; e.g. with a 300 px header,
        // scrollTo(0, 450) stops at 300 and a negative y at 0.
        super.scrollTo(x, Math.max(0, Math.min(y, scrollRange())));
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes, int type) {
        // Accepts any nested scroll that includes the vertical axis, whatever its type.
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes, int type) {
        parentHelper.onNestedScrollAccepted(child, target, axes, type);
    }

    @Override
    public void onStopNestedScroll(@NonNull View target, int type) {
        parentHelper.onStopNestedScroll(target, type);
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        int scrollY = getScrollY();
        int consume = 0;
        // Scrolling the content up (dy > 0) hides the header first; e.g. header 300, scrollY 250,
        // dy 80: 50 is consumed here and the remaining 30 goes to the list.
        if (dy > 0 && scrollY < scrollRange()) {
            consume = Math.min(dy, scrollRange() - scrollY);
        } else if (dy < 0 && scrollY > 0 && !target.canScrollVertically(-1)) {
            consume = Math.max(dy, -scrollY);
        }
        if (consume != 0) {
            scrollBy(0, consume);
            // Reporting the consumed amount stops the child from also scrolling by it.
            consumed[1] = consume;
        }
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        // What the list could not use while pulling down brings the header back.
        if (dyUnconsumed < 0) {
            // dyUnconsumed is negative, so this lowers scrollY, and scrollTo keeps it from passing
            // 0.
            scrollBy(0, dyUnconsumed);
        }
    }

    @Override
    public int getNestedScrollAxes() {
        return parentHelper.getNestedScrollAxes();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // Recorded on every down, because a child may take the gesture and this layout
                // then sees it only here.
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                float dy = Math.abs(ev.getY() - downY);
                // Only drags that start on the header; the content scrolls the header itself.
                if (dy > touchSlop && dy > dx && downY + getScrollY() < scrollRange()) {
                    // lastY restarts at the intercept point so the header does not jump by the
                    // slop already moved.
                    lastY = ev.getY();
                    // Returning true hands the rest of the gesture to onTouchEvent and cancels it
                    // in the child.
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Claims the down so that later moves arrive here when no child took the gesture.
                return true;
            case MotionEvent.ACTION_MOVE:
                // A finger moving up gives a positive delta and scrolls the header away; e.g.
                // lastY 500 to 480 scrolls by 20.
                scrollBy(0, (int) (lastY - event.getY()));
                lastY = event.getY();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
