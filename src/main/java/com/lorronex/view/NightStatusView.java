package com.lorronex.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;

/**
 * Status bar setup that follows night mode, handed on to ImmersionBar. In night mode the bar (or
 * the view given to statusBarView, which is sized to the status bar height) is tinted dark unless
 * a colour was given, and its icons are light. In day mode the icon colour follows the bar colour
 * unless statusBarDarkFont was set.
 */
public class NightStatusView {

    //夜间模式下状态栏的默认颜色
    private static final int NIGHT_STATUS_BAR_COLOR = Color.parseColor("#1E1E1E");

    private final ImmersionBar immersionBar;
    private final Context context;
    private boolean colorSet;
    private Boolean darkFont;

    private NightStatusView(ImmersionBar immersionBar, Context context) {
        this.immersionBar = immersionBar;
        this.context = context;
    }

    public static NightStatusView with(Activity activity) {
        return new NightStatusView(ImmersionBar.with(activity), activity);
    }

    public static NightStatusView with(Fragment fragment) {
        return new NightStatusView(ImmersionBar.with(fragment), fragment.requireContext());
    }

    public NightStatusView statusBarColor(@ColorRes int colorRes) {
        immersionBar.statusBarColor(colorRes);
        colorSet = true;
        return this;
    }

    public NightStatusView fitsSystemWindows(boolean fits) {
        immersionBar.fitsSystemWindows(fits);
        return this;
    }

    public NightStatusView statusBarView(View view) {
        immersionBar.statusBarView(view);
        return this;
    }

    public NightStatusView statusBarDarkFont(boolean isDarkFont) {
        darkFont = isDarkFont;
        return this;
    }

    public void init() {
        if (isNightMode(context)) {
            if (!colorSet) {
                immersionBar.statusBarColorInt(NIGHT_STATUS_BAR_COLOR);
            }
            immersionBar.statusBarDarkFont(false);
        } else if (darkFont != null) {
            immersionBar.statusBarDarkFont(darkFont, 0.2f);
        } else {
            immersionBar.autoStatusBarDarkModeEnable(true, 0.2f);
        }
        immersionBar.init();
    }

    private static boolean isNightMode(Context context) {
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }
}
