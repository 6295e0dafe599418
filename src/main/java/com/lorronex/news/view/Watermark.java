/*
 * Tiles a text across the activity's content area. show finds or adds one full-size overlay under
 * android.R.id.content, tagged so the next call finds it again, and sets a WatermarkDrawable as
 * its background. The drawable rotates the canvas about the view's centre and draws the text in
 * staggered rows that span the view's diagonal. The shared singleton holds no state of its own;
 * all state lives in the overlay view.
 */
package com.lorronex.news.view;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Draws a text (the user id) tiled and slanted over an activity's whole content. The overlay does
 * not take touches; showing it again on the same activity replaces the text.
 */
public class Watermark {

    private static final Watermark INSTANCE = new Watermark();
    private static final String OVERLAY_TAG = "watermark_overlay";

    /**
     * ARGB colour whose alpha byte is 0x33 out of 0xFF, about 20 percent opaque.
     */
    private static final int TEXT_COLOR = Color.parseColor("#33AAAAAA");
    /**
     * Given in sp; show multiplies it by scaledDensity, so 14 sp at a scaledDensity of 3 becomes
     * 42 px.
     */
    private static final float TEXT_SIZE_SP = 14;
    /**
     * In degrees, and negative, so Canvas.rotate turns the text counter-clockwise.
     */
    private static final float ROTATION = -25;

    private Watermark() {
    }

    public static Watermark getInstance() {
        return INSTANCE;
    }

    public void show(Activity activity, String text) {
        ViewGroup rootView = activity.findViewById(android.R.id.content);
        // Without a content root there is nowhere to attach the overlay, so nothing is shown.
        if (rootView == null) {
            return;
        }
        // Found by its tag, so a second call reuses the first overlay instead of stacking another
        // one.
        View overlay = rootView.findViewWithTag(OVERLAY_TAG);
        if (overlay == null) {
            overlay = new View(activity);
            overlay.setTag(OVERLAY_TAG);
            // Appended last, so the FrameLayout draws it above the content's other children.
            rootView.addView(overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        float density = activity.getResources().getDisplayMetrics().scaledDensity;
        // A new drawable replaces the old background on every call; the text size passed in is
        // already in pixels.
        overlay.setBackground(new WatermarkDrawable(text, TEXT_COLOR, TEXT_SIZE_SP * density, ROTATION));
    }

    private static class WatermarkDrawable extends Drawable {

        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final String text;
        private final float rotation;

        WatermarkDrawable(String text, int color, float textSize, float rotation) {
            this.text = text;
            this.rotation = rotation;
            paint.setColor(color);
            paint.setTextSize(textSize);
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            // Null or empty text draws nothing and leaves the overlay transparent.
            if (TextUtils.isEmpty(text)) {
                return;
            }
            int width = getBounds().width();
            int height = getBounds().height();
            float textWidth = paint.measureText(text);
            // Each tile is followed by a gap of one text width, so a 100 px text repeats every 200
            // px.
            float stepX = textWidth * 2;
            // Rows sit six text sizes apart, so a 42 px text gives a row every 252 px.
            float stepY = paint.getTextSize() * 6;
            // Rotated about the centre, the tiles must cover the diagonal to fill the corners.
            int diagonal = (int) Math.sqrt(width * width + height * height);
            // Saved so that restore undoes the rotation and it does not carry over to later
            // drawing on this canvas.
            canvas.save();
            canvas.rotate(rotation, width / 2f, height / 2f);
            int row = 0;
            // y covers the diagonal's span centred on the view. For 1080 by 1920 the diagonal is
            // 2202, so y runs from -141 up to 2061.
            for (float y = (height - diagonal) / 2f; y < (height + diagonal) / 2f; y += stepY, row++) {
                // Odd rows shift left by one text width, half a step, so neighbouring rows
                // alternate like bricks.
                float offset = (row % 2) * textWidth;
                for (float x = (width - diagonal) / 2f - offset; x < (width + diagonal) / 2f; x += stepX) {
                    canvas.drawText(text, x, y, paint);
                }
            }
            canvas.restore();
        }

        @Override
        public void setAlpha(int alpha) {
            // Alpha and the colour filter go to the paint, so every drawn tile follows them.
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Translucent, because only the text is painted and the rest of the bounds stays
            // see-through.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
