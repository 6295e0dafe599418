package com.lorronex.video.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 列表与详情的视频播放器：播放前显示封面，中间是开始按钮
 */
public class StartButtonVideo extends StandardGSYVideoPlayer {

    public StartButtonVideo(Context context) {
        super(context);
    }

    public StartButtonVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the cover, cropped to the player, in place of the thumb; the placeholder shows while
     * it loads or when it fails.
     */
    public void setThumbImage(String url, int placeholder) {
        ImageView cover = getThumbImageView() instanceof ImageView
                ? (ImageView) getThumbImageView() : new ImageView(getContext());
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (cover != getThumbImageView()) {
            setThumbImageView(cover);
        }
        Glide.with(getContext().getApplicationContext()).load(url)
                .placeholder(placeholder).error(placeholder).into(cover);
    }
}
