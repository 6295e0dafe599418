/*
 * Configures GSYVideoPlayer players for a detail page, a list item and a full-screen ad, and
 * builds a GSYVideoHelper for small inline videos. The class is a lazily created singleton that
 * also holds a Wi-Fi tip flag. GSYVideoType.setShowType is a static setting, so whichever of the
 * detail or ad setups ran last decides the scaling for the players that follow. onPause, onResume
 * and release act through the static GSYVideoManager rather than on any one player.
 */
package com.lorronex.video;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 视频播放工厂类
 */
public class VideoPlayerFactory {

    /**
     * The field is public as well as lazily set in getInstance, so a caller that reads it directly
     * gets null before the first getInstance call.
     */
    public static VideoPlayerFactory instance;
    /**
     * Starts as true and is only stored and returned here.
     */
    private boolean showWifiTip = true;


    private VideoPlayerFactory() {
    }

    public static VideoPlayerFactory getInstance() {
        if (instance == null) {
            instance = new VideoPlayerFactory();
        }
        return instance;
    }

    public boolean isShowWifiTip() {
        return showWifiTip;
    }

    public void setShowWifiTip(boolean showWifiTip) {
        this.showWifiTip = showWifiTip;
    }

    /**
     * 初始化详情页视频
     */
    public StandardGSYVideoPlayer initDetailVideoPlayer(Context context,
                                                        StandardGSYVideoPlayer videoPlayer,
                                                        String title, String url,
                                                        boolean isIndependentView,
                                                        View.OnClickListener detailFullScreenClickListener,
                                                        GSYSampleCallBack gsySampleCallBack) {

        //全屏时锁定横屏
        videoPlayer.setLockLand(true);

        // A null or empty url skips setUp, so the player keeps whatever source it already had; the
        // cover, buttons and callback are set either way.
        if (!TextUtils.isEmpty(url))
            videoPlayer.setUp(url, false, title);


        ImageView ivCover = new ImageView(context);
        videoPlayer.setThumbImageView(ivCover);
        //设置返回按键功能
        videoPlayer.getBackButton().setVisibility(isIndependentView ? View.VISIBLE : View.GONE);

        // The caller's listener replaces the player's own full-screen click handling, because a
        // view holds only one click listener.
        videoPlayer.getFullscreenButton().setOnClickListener(detailFullScreenClickListener);

        videoPlayer.setVideoAllCallBack(gsySampleCallBack);

        GSYVideoType.setShowType(0); // 默认显示比例
        return videoPlayer;
    }

    /**
     * 视频列表页
     */
    public StandardGSYVideoPlayer initListVideoPlayer(Context context, String url, StandardGSYVideoPlayer videoPlayer) {
        //全屏时锁定横屏
        videoPlayer.setLockLand(true);
        videoPlayer.setUp(url, false, "");
        ImageView ivCover = new ImageView(context);
        videoPlayer.setThumbImageView(ivCover);
        videoPlayer.getBackButton().setVisibility(View.GONE);
        videoPlayer.getFullscreenButton().setVisibility(View.VISIBLE);
        // 竖屏视频全屏时不锁定横屏
        videoPlayer.getFullscreenButton().setOnClickListener(view -> {
            // Chooses the orientation from the current video size: a 720x1280 video or a square
            // one unlocks landscape, while a 1920x1080 video locks it. Equal sizes, including 0
            // and 0, count as portrait.
            if (videoPlayer.getCurrentVideoWidth() <= videoPlayer.getCurrentVideoHeight()) {
                videoPlayer.setLockLand(false);
                videoPlayer.startWindowFullscreen(context, true, true);
            } else {
                videoPlayer.setLockLand(true);
                videoPlayer.startWindowFullscreen(context, true, true);
            }
        });

        return videoPlayer;
    }

    /**
     * 视频广告页
     */
    public StandardGSYVideoPlayer initADVideoPlayer(StandardGSYVideoPlayer videoPlayer, String url) {
        videoPlayer.setIfCurrentIsFullscreen(true);
        videoPlayer.setUp(url, true, "");
        // Overrides the type 0 set by initDetailVideoPlayer for every player that follows, because
        // the setting is static.
        GSYVideoType.setShowType(4); // 铺满全屏显示
        return videoPlayer;
    }

    /**
     * 创建小视频
     */
    public GSYVideoHelper getSmallVideo(Context context, GSYSampleCallBack mCallback) {
        // A new helper is made on each call, and the builder's settings reach it only through
        // setGsyVideoOptionBuilder below.
        GSYVideoHelper smallVideoHelper = new GSYVideoHelper(context);
        //配置
        GSYVideoHelper.GSYVideoHelperBuilder gsyVideoOption = new GSYVideoHelper.GSYVideoHelperBuilder();
        gsyVideoOption.setHideStatusBar(true)//全屏时是否隐藏状态栏
                .setNeedLockFull(true)
                .setCacheWithPlay(true)//边播边缓存
                .setShowFullAnimation(false)
                .setRotateViewAuto(false)//关闭自动旋转
                .setLockLand(true)//全屏时锁定横屏
                .setVideoAllCallBack(mCallback);//回调
        smallVideoHelper.setGsyVideoOptionBuilder(gsyVideoOption);
        return smallVideoHelper;
    }

    public void onPause() {
        GSYVideoManager.onPause();
    }

    public void onResume() {
        GSYVideoManager.onResume();
    }


    public void release() {
        GSYVideoManager.releaseAllVideos();
    }
}
