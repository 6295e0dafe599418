package com.lorronex.common.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;

import androidx.appcompat.app.AlertDialog;

import com.lorronex.common.R;

/**
 * The app's shared dialogs: one loading dialog at a time, and message and permission dialogs.
 */
public class LoadingDialogUtils {

    private static final LoadingDialogUtils INSTANCE = new LoadingDialogUtils();

    private AlertDialog loadingDialog;

    private LoadingDialogUtils() {
    }

    public static LoadingDialogUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Shows the loading layout over the activity; a loading dialog still open is closed first.
     * Back does not close it, only dismiss() does.
     */
    public void showLoading(Activity activity) {
        dismiss();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        loadingDialog = new AlertDialog.Builder(activity).setCancelable(false).create();
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        loadingDialog.show();
        // Set after show(), which installs the dialog's own content first.
        loadingDialog.setContentView(R.layout.loading_alert);
        loadingDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Closes the loading dialog, if one is showing.
     */
    public void dismiss() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            try {
                loadingDialog.dismiss();
            } catch (IllegalArgumentException e) {
                // The activity's window is already gone.
            }
        }
        loadingDialog = null;
    }

    /**
     * Explains why a permission is needed; the positive button usually asks again.
     */
    public void showPermissionDialog(Context context, String message, DialogInterface.OnClickListener cancelListener,
                                     DialogInterface.OnClickListener confirmListener) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.common_permission_title)
                .setMessage(message)
                .setCancelable(false)
                .setNegativeButton(R.string.common_cancel, cancelListener)
                .setPositiveButton(R.string.common_permission_confirm, confirmListener)
                .show();
    }

    /**
     * A message with a negative and a positive button.
     */
    public void showMessage(Activity activity, String title, String message, String negativeText, String positiveText,
                            DialogInterface.OnClickListener negativeListener, DialogInterface.OnClickListener positiveListener) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setNegativeButton(negativeText, negativeListener)
                .setPositiveButton(positiveText, positiveListener)
                .show();
    }
}
