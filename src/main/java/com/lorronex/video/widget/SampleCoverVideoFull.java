package com.lorronex.video.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 短视频全屏播放器：封面图与底部可点击的标题
 */
public class SampleCoverVideoFull extends StandardGSYVideoPlayer {

    private final ImageView mCoverImage;
    private final TextView mRealTitle;

    public SampleCoverVideoFull(Context context) {
        this(context, null);
    }

    public SampleCoverVideoFull(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCoverImage = new ImageView(context);
        setThumbImageView(mCoverImage);
        mRealTitle = new TextView(context);
        mRealTitle.setTextColor(Color.WHITE);
        mRealTitle.setTextSize(16);
        mRealTitle.setMaxLines(2);
        mRealTitle.setEllipsize(TextUtils.TruncateAt.END);
        mRealTitle.setPadding(dp(12), dp(8), dp(12), dp(48));
        addView(mRealTitle, new LayoutParams(-1, -2, Gravity.BOTTOM));
    }

    /**
     * Loads the cover; full crops it to fill the player (portrait videos), otherwise the whole
     * frame shows. placeholder 0 means none.
     */
    public void loadCoverImage(String url, int placeholder, boolean full) {
        mCoverImage.setScaleType(full ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_CENTER);
        RequestBuilder<?> request = Glide.with(getContext().getApplicationContext()).load(url);
        if (placeholder != 0) {
            request = request.placeholder(placeholder);
        }
        request.into(mCoverImage);
    }

    /**
     * Shows the title at the bottom; a tap on it runs the listener.
     */
    public void setRealTitle(String title, View.OnClickListener listener) {
        mRealTitle.setText(title);
        mRealTitle.setOnClickListener(listener);
    }
}
