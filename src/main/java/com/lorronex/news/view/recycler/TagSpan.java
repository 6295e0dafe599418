/*
 * Replaces a run of text with a drawable sized to it. getSize reports the width the characters
 * would take and copies the line's font metrics. draw then stretches the drawable over that width,
 * from the ascent to the descent around the baseline, so the tag lines up with the surrounding
 * text.
 */
package com.lorronex.news.view.recycler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

/**
 * Draws a drawable (a status tag) in place of the characters it covers, as wide as they are and
 * as tall as the line's text.
 */
public class TagSpan extends ReplacementSpan {

    private final Drawable drawable;

    public TagSpan(Context context, @DrawableRes int bgRes) {
        // Can be null if the resource does not resolve; draw then paints nothing, but the width is
        // still reserved.
        drawable = ContextCompat.getDrawable(context, bgRes);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        if (fm != null) {
            // Copying the paint's own metrics keeps the line height the same as for plain text.
            paint.getFontMetricsInt(fm);
        }
        return Math.round(paint.measureText(text, start, end));
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        if (drawable == null) {
            return;
        }
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        int width = Math.round(paint.measureText(text, start, end));
        // y is the baseline and ascent is negative, so y + ascent lies above it and y + descent
        // below.
        drawable.setBounds((int) x, y + metrics.ascent, (int) x + width, y + metrics.descent);
        drawable.draw(canvas);
    }
}
