/*
 * Draws a row of page dots that follows a pager. onPageScrolled and onPageSelected store the page
 * and the scroll offset, then call invalidate. onDraw turns those two values into a fraction for
 * each dot, which blends that dot's colour and radius. Every dot sits in a fixed slot as wide as
 * the maximum diameter, so a dot growing or shrinking never moves the others.
 */
package com.lorronex.view;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

/**
 * Page indicator of one circle per page: the current page's circle is drawn with the max radius
 * and the selected colour, the others with the min radius and the normal colour; while the pager
 * scrolls both change gradually between the two pages.
 */
public class ScaleCircleNavigator extends View implements IPagerNavigator {

    /**
     * One paint serves every dot; its colour is set again before each drawCircle.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    private int circleCount;
    private int minRadius;
    private int maxRadius;
    private int circleSpacing;
    private int normalCircleColor = Color.LTGRAY;
    private int selectedCircleColor = Color.GRAY;
    private int position;
    private float positionOffset;

    public ScaleCircleNavigator(Context context) {
        super(context);
        // The default sizes are given in dp and truncated to pixels: at density 2 they come to 6,
        // 10 and 16 px.
        float density = context.getResources().getDisplayMetrics().density;
        minRadius = (int) (3 * density);
        maxRadius = (int) (5 * density);
        circleSpacing = (int) (8 * density);
    }

    public void setCircleCount(int count) {
        circleCount = count;
        invalidate();
    }

    public void setMinRadius(int minRadius) {
        this.minRadius = minRadius;
        invalidate();
    }

    public void setMaxRadius(int maxRadius) {
        this.maxRadius = maxRadius;
        invalidate();
    }

    public void setCircleSpacing(int circleSpacing) {
        this.circleSpacing = circleSpacing;
        invalidate();
    }

    public void setNormalCircleColor(int normalCircleColor) {
        this.normalCircleColor = normalCircleColor;
        invalidate();
    }

    public void setSelectedCircleColor(int selectedCircleColor) {
        this.selectedCircleColor = selectedCircleColor;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width of all slots plus the gaps between them. For example, 3 dots with maxRadius 10
        // and spacing 16 give 3 * 20 + 2 * 16 = 92 px. A count of zero takes no width but still
        // the full height.
        int width = circleCount <= 0 ? 0 : circleCount * maxRadius * 2 + (circleCount - 1) * circleSpacing;
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(maxRadius * 2 + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (circleCount <= 0) {
            return;
        }
        float contentWidth = circleCount * maxRadius * 2 + (circleCount - 1) * circleSpacing;
        // Centres the row on the whole view width, ignoring padding, and starts at the first
        // slot's centre.
        float x = (getWidth() - contentWidth) / 2f + maxRadius;
        float y = getHeight() / 2f;
        for (int i = 0; i < circleCount; i++) {
            // For example, at position 2 with offset 0.25, dot 2 gets 0.75 and dot 3 gets 0.25.
            // With radii 6 and 10 they are drawn at 9 and 7 px.
            float fraction = selectedFraction(i);
            // ArgbEvaluator returns an Object boxing the blended ARGB int, hence the cast.
            paint.setColor((Integer) argbEvaluator.evaluate(fraction, normalCircleColor, selectedCircleColor));
            canvas.drawCircle(x, y, minRadius + (maxRadius - minRadius) * fraction, paint);
            // Steps by a full slot, whatever this dot's radius was.
            x += maxRadius * 2 + circleSpacing;
        }
    }

    // 1 for the page shown, 0 for pages away from it, in between while scrolling to the next page.
    private float selectedFraction(int index) {
        if (index == position) {
            return 1 - positionOffset;
        } else if (index == position + 1) {
            return positionOffset;
        }
        return 0;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        this.position = position;
        // Drops any leftover offset, so only the selected page's dot is drawn at full size.
        this.positionOffset = 0;
        invalidate();
    }
}
