/*
 * Builds two bottom-sheet dialogs from inflated layouts. One shows all comments: it hosts a
 * caller-supplied fragment in a container sized to two thirds of the screen height. The other
 * picks a font size: it maps the stored font scale onto a four-step seek bar. When the drag ends,
 * it writes the chosen scale to the data store and to ResourcePreloadUtil, then marks the matching
 * label as selected. Finally it reports the current size through FontSizeCallback.
 */
package com.lorronex.news.utils;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lorronex.common.utils.Constant;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.common.utils.Utils;
import com.lorronex.coremodel.utils.RxDataStoreUtil;
import com.lorronex.news.R;
import com.lorronex.view.BottomDialogView;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

public class DialogUtils {

    /**
     * 显示全部评论的对话框
     */
    public static void showALLComment(Activity mContext,FragmentManager fragmentManager,Fragment fragment) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_short_comment, null);
        FrameLayout frameLayout = view.findViewById(R.id.fl_content);
        ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
        // The container height is fixed at two thirds of the screen; for example, a 2400 px screen
        // gives 1600 px. Integer division rounds down, so 2000 px gives 1333.
        layoutParams.height = Utils.getScreenHeight(mContext) * 2 / 3;
        frameLayout.setLayoutParams(layoutParams);
        // The dialog is shown first, and only then is the fragment added into fl_content.
        // fl_content lives in this dialog's own inflated view.
        new BottomDialogView(mContext, view, true, true).show();

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.fl_content, fragment).commit();
    }

    public static void showFontSizeDialog(Context mContext,FontSizeCallback callback) {
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_font_size_mine, null);
        BottomDialogView bottomDialogView = new BottomDialogView(mContext, dialogView, true, true);
        bottomDialogView.show();
        // textView28 acts as the cancel button and only dismisses the dialog.
        TextView cancelButton = dialogView.findViewById(R.id.textView28);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialogView.cancel();
            }
        });
        IndicatorSeekBar indicator = dialogView.findViewById(R.id.indicator);
        TextView tv_small = dialogView.findViewById(R.id.tv_small);
        TextView tv_custom = dialogView.findViewById(R.id.tv_custom);
        TextView tv_big = dialogView.findViewById(R.id.tv_big);
        TextView tv_very_big = dialogView.findViewById(R.id.tv_very_big);
        // Reads the saved scale, defaulting to FONT_SIZE_NORMAL when nothing is stored.
        float fontScale = RxDataStoreUtil.Companion.getRxDataStoreUtil().getFloat(Constant.CONFIG_FONT_SIZE,Constant.FONT_SIZE_NORMAL);
        // The checks run in ascending order and each is inclusive, so a value between two levels
        // lands on the higher step. For example, a stored value above SMALL but not above NORMAL
        // becomes step 2 with the normal label selected.
        if(fontScale <= Constant.FONT_SIZE_SMALL){
            indicator.setProgress(1);
            tv_small.setSelected(true);
        }else if(fontScale <= Constant.FONT_SIZE_NORMAL){
            indicator.setProgress(2);
            tv_custom.setSelected(true);
        }else if(fontScale <= Constant.FONT_SIZE_BIG){
            indicator.setProgress(3);
            tv_big.setSelected(true);
        }else{
            indicator.setProgress(4);
            tv_very_big.setSelected(true);
        }

        // Only onStopTrackingTouch does any work, so the size is saved once when the user lets go,
        // not on every intermediate seek.
        indicator.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                if (seekBar != null) {
                    // Steps 1 to 4 map to SMALL, NORMAL, BIG and SUPER_BIG. Each step writes its
                    // scale to both the data store and the preload cache, and selects its own
                    // label while clearing the other three.
                    if (seekBar.getProgress() == 1) {
                        //字体缩放设置小字号
                        RxDataStoreUtil.Companion.getRxDataStoreUtil().put(Constant.CONFIG_FONT_SIZE,Constant.FONT_SIZE_SMALL);
                        ResourcePreloadUtil.getPreload().setFontSize(Constant.FONT_SIZE_SMALL);
                        tv_small.setSelected(true);
                        tv_custom.setSelected(false);
                        tv_big.setSelected(false);
                        tv_very_big.setSelected(false);
                    }
                    if (seekBar.getProgress() == 2) {
                        //字体缩放设置默认字号
                        RxDataStoreUtil.Companion.getRxDataStoreUtil().put(Constant.CONFIG_FONT_SIZE,Constant.FONT_SIZE_NORMAL);
                        ResourcePreloadUtil.getPreload().setFontSize(Constant.FONT_SIZE_NORMAL);
                        tv_small.setSelected(false);
                        tv_custom.setSelected(true);
                        tv_big.setSelected(false);
                        tv_very_big.setSelected(false);
                    }
                    if (seekBar.getProgress() == 3) {
                        //字体缩放设置大字号
                        RxDataStoreUtil.Companion.getRxDataStoreUtil().put(Constant.CONFIG_FONT_SIZE,Constant.FONT_SIZE_BIG);
                        ResourcePreloadUtil.getPreload().setFontSize(Constant.FONT_SIZE_BIG);
                        tv_small.setSelected(false);
                        tv_custom.setSelected(false);
                        tv_big.setSelected(true);
                        tv_very_big.setSelected(false);
                    }
                    if (seekBar.getProgress() == 4) {
                        //字体缩放设置特大字号
                        RxDataStoreUtil.Companion.getRxDataStoreUtil().put(Constant.CONFIG_FONT_SIZE,Constant.FONT_SIZE_SUPER_BIG);
                        ResourcePreloadUtil.getPreload().setFontSize(Constant.FONT_SIZE_SUPER_BIG);
                        tv_small.setSelected(false);
                        tv_custom.setSelected(false);
                        tv_big.setSelected(false);
                        tv_very_big.setSelected(true);
                    }
                    // The callback receives the value read back from ResourcePreloadUtil after the
                    // writes above, so it matches what was just stored.
                    if(callback != null){
                        callback.changeSize(ResourcePreloadUtil.getPreload().getFontSize());
                    }

                }
            }
        });
    }

    /**
     * Receives the font scale after the user ends a drag on the seek bar.
     */
    public interface FontSizeCallback{
        void changeSize(float size);
    }

}
