/*
 * Builds the sheet in code: addSheet fills titles and listeners as parallel lists. create turns
 * them into one white rounded block of rows split by one-pixel lines, followed by a separately
 * rounded cancel row, in a dialog pinned to the bottom. A row click hands the dialog and the
 * tapped view to that row's listener, or dismisses the dialog when there is none. create also
 * shows the dialog.
 */
package com.lorronex.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * iOS-style action sheet: rounded rows of choices at the bottom and a separate cancel row.
 */
public class IOSActionSheet {

    public interface OnSheetClickListener {
        void onClick(Dialog dialog, View sheetView);
    }

    public static class DialogBuilder {

        private final Context context;
        /**
         * addSheet fills titles and listeners together, so index i of one always belongs to index
         * i of the other; a repeated title gives a second row.
         */
        private final List<String> titles = new ArrayList<>();
        private final List<OnSheetClickListener> listeners = new ArrayList<>();
        private OnSheetClickListener cancelListener;

        public DialogBuilder(Context context) {
            this.context = context;
        }

        public DialogBuilder addSheet(String title, OnSheetClickListener listener) {
            titles.add(title);
            listeners.add(listener);
            return this;
        }

        /** Tapping cancel calls listener; without one the sheet just closes. */
        public DialogBuilder addCancelListener(OnSheetClickListener listener) {
            cancelListener = listener;
            return this;
        }

        /** Builds the sheet and shows it. */
        public Dialog create() {
            final Dialog dialog = new Dialog(context);
            float density = context.getResources().getDisplayMetrics().density;
            // Sizes are dp turned into pixels by the screen density; for example, density 3 gives
            // a 30-pixel margin, a 156-pixel minimum row height and 36-pixel corners.
            int margin = (int) (10 * density);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setPadding(margin, 0, margin, margin);

            LinearLayout sheets = new LinearLayout(context);
            sheets.setOrientation(LinearLayout.VERTICAL);
            sheets.setBackground(rounded(density));
            for (int i = 0; i < titles.size(); i++) {
                // A divider goes before every row but the first, so n rows get n - 1 lines and
                // none at the ends.
                if (i > 0) {
                    View line = new View(context);
                    line.setBackgroundColor(Color.parseColor("#DDDDDD"));
                    sheets.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }
                // Held in a final local so each click handler keeps the listener of its own row.
                final OnSheetClickListener listener = listeners.get(i);
                TextView sheet = row(titles.get(i), Color.parseColor("#007AFF"), density);
                // When a listener is given, closing the dialog is left to it; only a row without
                // one dismisses the sheet here.
                sheet.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onClick(dialog, v);
                    } else {
                        dialog.dismiss();
                    }
                });
                sheets.addView(sheet);
            }
            root.addView(sheets);

            TextView cancel = row("取消", Color.parseColor("#FF3B30"), density);
            cancel.setBackground(rounded(density));
            cancel.setOnClickListener(v -> {
                if (cancelListener != null) {
                    cancelListener.onClick(dialog, v);
                } else {
                    dialog.dismiss();
                }
            });
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.topMargin = margin;
            root.addView(cancel, lp);

            // requestWindowFeature has to come before setContentView, or the dialog throws.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(root);
            dialog.setCanceledOnTouchOutside(true);
            Window window = dialog.getWindow();
            if (window != null) {
                // The transparent window background lets the gap between the two rounded white
                // blocks show through. Bottom gravity and full width place the sheet along the
                // lower edge of the screen.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            dialog.show();
            return dialog;
        }

        private TextView row(String text, int color, float density) {
            TextView view = new TextView(context);
            view.setText(text);
            view.setTextColor(color);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            view.setGravity(Gravity.CENTER);
            view.setMinHeight((int) (52 * density));
            return view;
        }

        /**
         * Each call gives a separate instance, so the row block and the cancel row do not share
         * one background.
         */
        private static GradientDrawable rounded(float density) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(Color.WHITE);
            drawable.setCornerRadius(12 * density);
            return drawable;
        }
    }
}
