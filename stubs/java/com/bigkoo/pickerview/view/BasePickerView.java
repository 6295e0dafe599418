/*
 * Stand-in for PickerView's view.BasePickerView, written from the app's callers: a bottom dialog
 * with a cancel / title / confirm bar over a row of android.widget.NumberPicker wheels, with two
 * divider lines around the selected row.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

public abstract class BasePickerView {

    private static final int DEFAULT_DIVIDER_COLOR = 0xFFD5D5D5;
    private static final int DEFAULT_TEXT_COLOR = 0xFF2A2A2A;
    private static final int DEFAULT_TEXT_SIZE_SP = 18;

    protected final Context context;
    private final String title;
    private final int dividerColor;
    private final int textColor;
    private final float textSizePx;
    private final LinearLayout wheels;
    private Dialog dialog;

    /** Null colours and a size of 0 take the defaults. */
    protected BasePickerView(Context context, String title, Integer dividerColor,
                             Integer textColorCenter, int contentTextSizeSp) {
        this.context = context;
        this.title = title;
        this.dividerColor = dividerColor != null ? dividerColor : DEFAULT_DIVIDER_COLOR;
        this.textColor = textColorCenter != null ? textColorCenter : DEFAULT_TEXT_COLOR;
        this.textSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                contentTextSizeSp > 0 ? contentTextSizeSp : DEFAULT_TEXT_SIZE_SP,
                context.getResources().getDisplayMetrics());
        wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
    }

    /** Adds one wheel, sharing the row's width with the others. */
    protected NumberPicker addWheel() {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        wheel.setSelectionDividerHeight(0);
        wheel.setTextColor(textColor);
        wheel.setTextSize(textSizePx);
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    /** Shows values on wheel (index 0 selected); a wheel without values is hidden. */
    protected static void setValues(NumberPicker wheel, String[] values) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(values.length - 1, 0));
        wheel.setDisplayedValues(values.length > 0 ? values : new String[]{""});
        wheel.setValue(0);
        wheel.setVisibility(values.length > 0 ? View.VISIBLE : View.GONE);
    }

    /** Called with the confirm button when the user confirms. */
    protected abstract void onSubmit(View v);

    /**
     * This stub always shows the picker in a Dialog anchored to the bottom of the window, unlike
     * PickerView, which by default adds its view to the activity's decor view and uses a dialog
     * only when asked to.
     */
    public void show() {
        if (dialog == null) {
            dialog = createDialog();
        }
        dialog.show();
    }

    private Dialog createDialog() {
        int pad = dp(12);
        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(0xFFF5F5F5);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText(context.getString(android.R.string.cancel), 0xFF1E88E5, pad);
        TextView titleView = barText(title == null ? "" : title, Color.BLACK, pad);
        titleView.setGravity(Gravity.CENTER);
        TextView submit = barText(context.getString(android.R.string.ok), 0xFF1E88E5, pad);
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submit);

        FrameLayout wheelArea = new FrameLayout(context);
        wheelArea.setBackgroundColor(Color.WHITE);
        wheelArea.addView(wheels, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        wheelArea.addView(new Dividers(context), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(wheelArea, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        final Dialog d = new Dialog(context);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(root);
        Window window = d.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        cancel.setOnClickListener(v -> d.dismiss());
        submit.setOnClickListener(v -> {
            onSubmit(v);
            d.dismiss();
        });
        return d;
    }

    private TextView barText(String text, int color, int pad) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics()));
    }

    /** Two lines around the selected row, which NumberPicker keeps 48dp high in its middle. */
    private class Dividers extends View {
        private final Paint paint = new Paint();

        Dividers(Context context) {
            super(context);
            paint.setColor(dividerColor);
            paint.setStrokeWidth(Math.max(1, dp(1)));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float middle = getHeight() / 2f;
            float half = dp(24);
            canvas.drawLine(0, middle - half, getWidth(), middle - half, paint);
            canvas.drawLine(0, middle + half, getWidth(), middle + half, paint);
        }
    }
}
