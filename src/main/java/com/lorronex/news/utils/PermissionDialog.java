/*
 * Shows, at most once per key, a modal dialog that explains why the app wants the given Android
 * permissions, then hands control to the caller's callback. A boolean flag stored in
 * RxDataStoreUtil under the key records that the user confirmed. While that flag is set,
 * showPermissionDialog calls the callback at once with no dialog. Otherwise getIntentModels turns
 * the permission strings into rows for a RecyclerView inside the dialog, and pressing OK saves the
 * flag, closes the dialog and only then calls the callback.
 */
package com.lorronex.news.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorronex.common.utils.Utils;
import com.lorronex.coremodel.utils.RxDataStoreUtil;
import com.lorronex.news.R;
import com.lorronex.news.adapter.PermissionAdapter;
import com.lorronex.news.model.PermissionIntentModel;
import com.lorronex.view.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The string constants are meant for the key argument; each names its own stored flag, so
 * confirming one does not skip the dialog for another.
 */
public class PermissionDialog {
    /**
     * 修改头像
     */
    public static final String PERMISSION_MODIFY_HEAD = "permission_modify_head";
    /**
     * 扫一扫
     */
    public static final String PERMISSION_SCAN = "permission_scan";
    public static final String PERMISSION_UPDATE_MEDIA = "permission_update_media";

    public static void showPermissionDialog(Context context, String key, PermissionCallback callback, String... permissions) {
        // A key never confirmed reads as false through the default, so the first call for each key
        // shows the dialog.
        boolean isShow = RxDataStoreUtil.Companion.getRxDataStoreUtil().getBoolean(key, false);
        if (isShow) {
            callback.permission();
        }else {
            final String permissionKey = key;
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_permission_intent,null);
            Dialog dialog = new Dialog(context, R.style.common_style_dialog);
            // With both back-press cancel and outside-touch cancel off, the OK button is the only
            // way the shown code closes the dialog, so the callback runs only after the user
            // confirms.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setContentView(view);
            Window window = dialog.getWindow();
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lp = window.getAttributes();
            // Width is the screen width less 50 dp converted to pixels; with centre gravity that
            // leaves an equal margin on each side, while height follows the content.
            lp.width = Utils.getScreenWidth(context) - Utils.dp2px(context, 50);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            RecyclerView rlvContent = view.findViewById(R.id.rlv);
            rlvContent.setLayoutManager(new LinearLayoutManager(context));
            List<PermissionIntentModel> intentModels = getIntentModels(permissions);
            rlvContent.setAdapter(new PermissionAdapter(R.layout.item_permission_intent, intentModels));
            view.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is stored before the callback so that a later call with the same
                    // key goes straight to the callback.
                    RxDataStoreUtil.Companion.getRxDataStoreUtil().put(permissionKey, true);
                    dialog.dismiss();
                    callback.permission();
                }
            });
            dialog.show();
        }
    }

    /**
     * Builds one row per permission in argument order; strings not matched below still get a row,
     * just with no name or content set, and no permissions gives an empty list.
     */
    private static List<PermissionIntentModel> getIntentModels(String[] permissions) {
        ArrayList<PermissionIntentModel> intentModels = new ArrayList<>();
        for (String permission : permissions) {
            PermissionIntentModel intentModel = new PermissionIntentModel();
            switch (permission) {
                case "android.permission.WRITE_EXTERNAL_STORAGE":
                    intentModel.setName("存储空间");
                    intentModel.setContent("用于示例客户端对图片、视频、音频的读取、发送以及保存的场景");
                    break;
                case "android.permission.RECORD_AUDIO":
                    intentModel.setName("录音");
                    intentModel.setContent("用于示例客户端录音、录制视频等场景");
                    break;
                case "android.permission.CAMERA":
                    intentModel.setName("摄像头");
                    intentModel.setContent("用于示例客户端拍照、扫码、视频录制等场景");
                    break;
                default:
                    break;
            }
            intentModels.add(intentModel);
        }
        return intentModels;
    }

    public interface PermissionCallback {
        void permission();
    }
}
