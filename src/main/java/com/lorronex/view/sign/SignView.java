/*
 * Draws a week of sign-in state. updateData rebuilds a seven-slot flag array from the list and
 * redraws. onDraw splits the padded width into equal day cells, draws a grey line first, then each
 * day's circle over it, a tick on signed days and a label below. The current weekday is read from
 * the device calendar at each draw.
 */
package com.lorronex.view.sign;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.lorronex.news.network.entity.SignItemEntity;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * This week's sign-in strip: seven days from Monday to Sunday, joined by a line. Each day that
 * the week's list marks as signed is ticked; today's label is drawn in the theme colour.
 */
public class SignView extends View {

    private static final String[] DAYS = {"一", "二", "三", "四", "五", "六", "日"};
    private static final int SIGNED_COLOR = Color.parseColor("#E64340");
    private static final int UNSIGNED_COLOR = Color.parseColor("#DDDDDD");
    private static final int LABEL_COLOR = Color.parseColor("#999999");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    /**
     * Index 0 is Monday, matching DAYS and the weekday index worked out in onDraw.
     */
    private final boolean[] signed = new boolean[DAYS.length];

    public SignView(Context context) {
        this(context, null);
    }

    public SignView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void updateData(List<SignItemEntity> weekData) {
        // Clearing first makes days missing from the list show as unsigned; a null list clears
        // every day.
        Arrays.fill(signed, false);
        for (int i = 0; weekData != null && i < weekData.size(); i++) {
            // getWeek must be 1 to 7, with 1 for Monday; any other value throws
            // ArrayIndexOutOfBoundsException. A later entry for the same day overwrites an earlier
            // one.
            signed[weekData.get(i).getWeek() - 1] = weekData.get(i).getSigned() == 1;
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The content is a fixed 56 dp tall; the width is whatever the parent offers.
        int height = (int) (56 * density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Calendar numbers Sunday as 1, so (1 + 5) % 7 = 6 puts Sunday last, and Monday's 2 gives
        // 0.
        float radius = 10 * density;
        // For example, 350 px of padded width gives 50 px per day, with the first centre 25 px
        // past the left padding.
        float cellWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) DAYS.length;
        float circleY = getPaddingTop() + 4 * density + radius;
        float labelY = circleY + radius + 20 * density;
        // Monday is 0.
        int today = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7;

        paint.setStrokeWidth(2 * density);
        paint.setColor(UNSIGNED_COLOR);
        float firstX = getPaddingLeft() + cellWidth / 2;
        // The line runs from the first centre to the last and is drawn before the circles, so they
        // cover it.
        canvas.drawLine(firstX, circleY, firstX + cellWidth * (DAYS.length - 1), circleY, paint);
        for (int i = 0; i < DAYS.length; i++) {
            float x = firstX + cellWidth * i;
            paint.setColor(signed[i] ? SIGNED_COLOR : UNSIGNED_COLOR);
            canvas.drawCircle(x, circleY, radius, paint);
            if (signed[i]) {
                paint.setColor(Color.WHITE);
                // ascent is negative and descent positive, so moving the baseline by minus half
                // their sum centres the tick vertically on the circle.
                canvas.drawText("✓", x, circleY - (paint.ascent() + paint.descent()) / 2, paint);
            }
            paint.setColor(i == today ? SIGNED_COLOR : LABEL_COLOR);
            paint.setFakeBoldText(i == today);
            canvas.drawText(i == today ? "今天" : "周" + DAYS[i], x, labelY, paint);
            // Reset so that the next day's tick and label are not bold.
            paint.setFakeBoldText(false);
        }
    }
}
