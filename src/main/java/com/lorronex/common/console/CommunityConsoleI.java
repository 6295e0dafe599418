package com.lorronex.common.console;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * ARouter provider for community features, so other modules can open pickers, fragments and pages
 * through this interface without a direct dependency.
 */
public interface CommunityConsoleI extends IProvider {

    /**
     * 打开图片选择器，选择头像
     *
     * @param reqCode  请求码
     * @param activity 页面
     */
    void selectHeadPics(int reqCode, Activity activity);


    /**
     * 打开图片选择器
     *
     * @param activity 页面
     */
    void selectPics(int max, Activity activity, int requestCode);

    /**
     * 收藏列表页面
     */
    Fragment createCollectFragment(int type);

    /**
     * 关注列表页面
     */
    Fragment createFollowFragment(int type);

    /**
     * 活动列表
     */
    Fragment createActListFragment();

    /**
     * 我的活动
     */
    Fragment createMineActFragment();

    /**
     * 我的消息
     */
    Fragment createMessageFragment();


    /**
     * 更改fragment编辑状态
     */
    void setEditFragment(Fragment fragment, boolean isEdit);

    /**
     * 跳转帖子搜索页面
     *
     * @param activity 上下文
     */
    void searchFragment(Activity activity);

    /**
     * 搜索活动列表
     *
     * @param params 搜索标识
     */
    Fragment createSearchActListFragment(String params);

    /**
     * 跳转到UserActivity
     */
    void startUserAct(Activity activity, String userId);
}
