/*
 * Renders a share poster as a view: it inflates a fixed layout, then init fills in a title and a
 * QR code built from the share URL, and for show types 1 and 2 it also loads the first thumbnail
 * with Glide. The show type comes from the poster_showType XML attribute or from setShowType, and
 * it must be set before init because initData and the image load both branch on it. Type 2 hides
 * the title and logo, type 1 shows everything, and any other value collapses the top area and
 * hides the picture. The callback variant of init tells the caller when the view is ready to be
 * captured.
 */
package com.lorronex.share;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.zxing.client.android.utils.ZXingUtils;
import com.lorronex.common.model.ShareInfoModel;

/**
 * 海报分享
 */

public class PosterView extends ConstraintLayout {
    private ConstraintLayout container;
    private ConstraintLayout topView;
    private ConstraintLayout bottomView;
    private ImageView imageView, logo;
    private TextView title;
    private ImageView qrcode, shareIcon;

    private View rootView;

    private int showType;
    private Context mContext;

    public PosterView(Context context) {
        this(context, null);
    }

    /**
     * Each constructor reads the attributes and inflates the child views; without attributes the
     * show type is 0 until setShowType is called.
     */
    public PosterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initAttr(context, attrs);
        initView();
    }

    public PosterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initAttr(context, attrs);
        initView();
    }

    private void initAttr(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.poster);
        showType = typedArray.getInt(R.styleable.poster_showType, 0);
        // Returns the TypedArray to the system pool, so it must not be read after this line.
        typedArray.recycle();
    }

    private void initView() {
        rootView = LayoutInflater.from(mContext).inflate(R.layout.layout_poster_swd_view, this, true);
        container = rootView.findViewById(R.id.container);
        topView = rootView.findViewById(R.id.top);
        bottomView = rootView.findViewById(R.id.bottom);
        imageView = rootView.findViewById(R.id.pic);
        logo = rootView.findViewById(R.id.iv_logo);
        title = rootView.findViewById(R.id.text);
        qrcode = findViewById(R.id.iv_code);
        shareIcon = findViewById(R.id.iv_icon);
        // Posted so it runs after the first layout pass, when shareIcon has a measured width; read
        // directly here, the width would be 0. The QR code is made square at 1022/1462 of the icon
        // width, so a 1462 px icon gives a 1022 px code, and integer division drops any fraction.
        qrcode.post(new Runnable() {
            @Override
            public void run() {
                LayoutParams params = (LayoutParams) qrcode.getLayoutParams();
                params.width = 1022 * shareIcon.getWidth() / 1462;
                params.height = 1022 * shareIcon.getWidth() / 1462;
                params.setMargins(0, 0, 0, 0);
                qrcode.setLayoutParams(params);
            }
        });
    }


    public void setShowType(int showType) {
        this.showType = showType;
    }


    public void init(ShareInfoModel shareInfoModel) {
        initData(shareInfoModel);
        // Only types 1 and 2 load an image, and getThumbnail() must hold at least one entry or
        // get(0) throws. This variant gives no completion signal.
        if (showType == 1 || showType == 2) {
            Glide.with(mContext)
                    .load(shareInfoModel.getThumbnail().get(0))
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            // FIT_CENTER keeps the whole thumbnail visible at its own aspect ratio
                            // inside the picture view.
                            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            imageView.setImageDrawable(resource);
                        }
                    });
        }
    }

    /**
     * onFinish runs once: when the image is ready for types 1 and 2, and right away for every other type.
     * Only onResourceReady is overridden, so it does not run if the load fails.
     */
    public void init(ShareInfoModel shareInfoModel, FinishCallback callback) {
        initData(shareInfoModel);
        if (showType == 1 || showType == 2) {
            Glide.with(mContext)
                    .load(shareInfoModel.getThumbnail().get(0))
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            imageView.setImageDrawable(resource);
                            callback.onFinish();
                        }
                    });
        } else {
            callback.onFinish();
        }
    }


    /**
     * Edits the layout params for the current show type, then sets the title text and the QR
     * bitmap. The params objects are changed in place and then set again on each view so that the
     * changes trigger a new layout.
     */
    private void initData(ShareInfoModel shareInfoModel) {
        LayoutParams containerParams = (LayoutParams) container.getLayoutParams();
        LayoutParams topViewParams = (LayoutParams) topView.getLayoutParams();
        LayoutParams bottomViewParams = (LayoutParams) bottomView.getLayoutParams();
        bottomViewParams.width = LayoutParams.MATCH_PARENT;


        if (showType == 2) {
            title.setVisibility(GONE);
            logo.setVisibility(GONE);
        } else if (showType != 1) {
            containerParams.height = LayoutParams.WRAP_CONTENT;
            topViewParams.height = LayoutParams.WRAP_CONTENT;
            imageView.setVisibility(GONE);
        }


        topView.setLayoutParams(topViewParams);
        container.setLayoutParams(containerParams);
        bottomView.setLayoutParams(bottomViewParams);

        if (title != null) title.setText(shareInfoModel.getTitle());
        // The QR code encodes shareUrl and is generated synchronously on the calling thread every
        // time initData runs.
        Bitmap bitmap = ZXingUtils.createQRCodeImage(shareInfoModel.getShareUrl());
        if (qrcode != null) qrcode.setImageBitmap(bitmap);
    }

    /**
     * ShareDialogView implements this to capture the poster once its content is in place.
     */
    public interface FinishCallback {
        void onFinish();
    }

}
