package com.lorronex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * LinearLayout whose own touch listener gets vertical drags even when they start on a child: once
 * a drag turns vertical the layout takes the gesture over, replaying the down event to the
 * listener first, and keeps its parents from stealing it.
 */
public class ScrollViewLinearLayout extends LinearLayout {

    private final int touchSlop;
    private OnTouchListener touchListener;
    private MotionEvent downEvent;

    public ScrollViewLinearLayout(Context context) {
        this(context, null);
    }

    public ScrollViewLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public void setOnTouchListener(OnTouchListener l) {
        touchListener = l;
        super.setOnTouchListener(l);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (downEvent != null) {
                    downEvent.recycle();
                }
                downEvent = MotionEvent.obtain(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                if (downEvent != null) {
                    float dx = Math.abs(ev.getX() - downEvent.getX());
                    float dy = Math.abs(ev.getY() - downEvent.getY());
                    if (dy > touchSlop && dy > dx) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                        if (touchListener != null) {
                            touchListener.onTouch(this, downEvent);
                        }
                        return true;
                    }
                }
                break;
            default:
                break;
        }
        return false;
    }
}
