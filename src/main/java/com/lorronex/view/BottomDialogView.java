package com.lorronex.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Dialog that shows a content view along the bottom edge at full width.
 */
public class BottomDialogView extends Dialog {

    private final boolean isBackCancelable;

    /**
     * @param isCancelable     an outside tap closes the dialog
     * @param isBackCancelable the back key closes the dialog
     */
    public BottomDialogView(Context context, View view, boolean isCancelable, boolean isBackCancelable) {
        super(context);
        this.isBackCancelable = isBackCancelable;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(view);
        setCancelable(isCancelable || isBackCancelable);
        setCanceledOnTouchOutside(isCancelable);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onBackPressed() {
        if (isBackCancelable) {
            super.onBackPressed();
        }
    }
}
