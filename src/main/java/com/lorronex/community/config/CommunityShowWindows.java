/*
 * Implements the community console interface by routing each request to a screen of this app or to
 * the picture selector. Fragment factories build ARouter paths with their extras and cast the
 * navigation result to Fragment. The search list is the exception: it is built directly with a
 * Bundle. The two picker methods open an image-only gallery through the nested Glide engine and
 * hand the selection back to the calling activity under the given request code.
 */
package com.lorronex.community.config;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.lorronex.common.console.CommunityConsoleI;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.news.Constant;
import com.lorronex.news.fragment.CollectionNewsFragment;
import com.lorronex.news.fragment.activity.ActNewsFragment;

/**
 * Community provider (/communityModel/community): the pickers, and the app's own list screens for
 * collections, follows, activities and messages.
 */
public class CommunityShowWindows implements CommunityConsoleI {

    private Context mContext;

    @Override
    public void init(Context context) {
        mContext = context;
    }

    @Override
    public void selectHeadPics(int reqCode, Activity activity) {
        // Caps the gallery at one image, so the result under reqCode holds at most a single
        // picture.
        PictureSelector.create(activity).openGallery(SelectMimeType.ofImage())
                .setImageEngine(new GlideEngine())
                .setMaxSelectNum(1)
                .forResult(reqCode);
    }

    @Override
    public void selectPics(int max, Activity activity, int requestCode) {
        // max goes straight to the selector as the selection cap; for example, 9 lets the user
        // pick up to nine images.
        PictureSelector.create(activity).openGallery(SelectMimeType.ofImage())
                .setImageEngine(new GlideEngine())
                .setMaxSelectNum(max)
                .forResult(requestCode);
    }

    @Override
    public Fragment createCollectFragment(int type) {
        return (Fragment) ARouter.getInstance().build("/collection/news/fgt").navigation();
    }

    /**
     * type 0: my follows, 1: my fans.
     */
    @Override
    public Fragment createFollowFragment(int type) {
        // type is forwarded unchanged under user_list_type; the fragment, not this method, acts on
        // it.
        return (Fragment) ARouter.getInstance().build("/follow/user/fgt")
                .withSerializable("console_win", Constant.ConsoleWin.NO_BAR)
                .withInt("user_list_type", type)
                .navigation();
    }

    @Override
    public Fragment createActListFragment() {
        // The shared tab container chooses its content from the key extra, here activity.
        return (Fragment) ARouter.getInstance().build("/tab/container/fgt").withString("key", "activity").navigation();
    }

    @Override
    public Fragment createMineActFragment() {
        return (Fragment) ARouter.getInstance().build("/act/mine/fgt").navigation();
    }

    @Override
    public Fragment createMessageFragment() {
        return (Fragment) ARouter.getInstance().build("/message/push/fgt").withSerializable("key", "push").navigation();
    }

    @Override
    public void setEditFragment(Fragment fragment, boolean isEdit) {
        // Fragments of any other class are left unchanged.
        if (fragment instanceof CollectionNewsFragment) {
            ((CollectionNewsFragment) fragment).setEdit();
        }
    }

    @Override
    public void searchFragment(Activity activity) {
        // The router starts the search screen from the given activity.
        ARouter.getInstance().build("/news/search/act").navigation(activity);
    }

    /**
     * The activity list, searched by the keyword that it gets as its "param" argument.
     */
    @Override
    public Fragment createSearchActListFragment(String params) {
        // Created directly rather than routed. The keyword travels as the param string in its
        // arguments, which are set before the fragment is added anywhere.
        Fragment fragment = new ActNewsFragment();
        Bundle args = new Bundle();
        args.putString("param", params);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The community's user page is not part of this app.
     */
    @Override
    public void startUserAct(Activity activity, String userId) {
        // Only shows a short toast; no screen is opened and userId is not read.
        ToastUtils.showShort("暂不支持查看用户主页");
    }

    /** Glide-backed image loading for the picture selector. */
    static class GlideEngine implements ImageEngine {
        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            // Plain load with no size override, unlike the overload below.
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
            // Glide decodes at maxWidth by maxHeight instead of the view's size, for example 200
            // by 200 for a small preview.
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
        }

        @Override
        public void loadAlbumCover(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void pauseRequests(Context context) {
            // Pauses the requests Glide tracks for this context; resumeRequests below restarts
            // them, so the two calls work as a pair.
            Glide.with(context).pauseRequests();
        }

        @Override
        public void resumeRequests(Context context) {
            Glide.with(context).resumeRequests();
        }
    }
}
