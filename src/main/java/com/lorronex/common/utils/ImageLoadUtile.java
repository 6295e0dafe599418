package com.lorronex.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.imageview.ShapeableImageView;
import com.lorronex.common.R;
import com.lorronex.common.base.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Image loading through Glide, and saving images to the app's DCIM folder.
 */
public final class ImageLoadUtile {

    /**
     * Corner radius of the rounded list images, in dp.
     */
    private static final int CORNER_RADIUS_DP = 4;

    private ImageLoadUtile() {
    }

    public static void display(ImageView imageView, String url) {
        Glide.with(imageView).load(url).into(imageView);
    }

    public static void display(ImageView imageView, String url, int placeholder) {
        Glide.with(imageView).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    /**
     * A drawable or colour resource.
     */
    public static void display(ImageView imageView, int resId) {
        Glide.with(imageView).load(resId).into(imageView);
    }

    /**
     * With the given disk cache strategy, e.g. NONE for captcha images that change on every load.
     */
    public static void display(ImageView imageView, DiskCacheStrategy strategy, String url) {
        Glide.with(imageView).load(url).diskCacheStrategy(strategy).skipMemoryCache(strategy == DiskCacheStrategy.NONE).into(imageView);
    }

    public static void displayRoundCornerImg(ImageView imageView, String url) {
        Glide.with(imageView).load(url).transform(new CenterCrop(), roundedCorners(imageView.getContext())).into(imageView);
    }

    public static void displayRoundCornerImg(ImageView imageView, String url, int placeholder) {
        Glide.with(imageView).load(url).transform(new CenterCrop(), roundedCorners(imageView.getContext()))
                .placeholder(placeholder).error(placeholder).into(imageView);
    }

    public static void displayRoundCornerImg(ImageView imageView, int resId) {
        Glide.with(imageView).load(resId).transform(new CenterCrop(), roundedCorners(imageView.getContext())).into(imageView);
    }

    /**
     * A local image file, cropped to a circle.
     */
    public static void displayRoundImgByFile(ImageView imageView, String path, int placeholder, int error) {
        Glide.with(imageView).load(new File(path)).circleCrop().placeholder(placeholder).error(error).into(imageView);
    }

    /**
     * A user's head image, cropped to a circle, with the default head while loading or missing.
     */
    public static void headImageDisplay(ImageView imageView, String url) {
        Glide.with(imageView).load(url).circleCrop()
                .placeholder(R.drawable.common_default_head).error(R.drawable.common_default_head).into(imageView);
    }

    /**
     * A commenter's head image, shown like headImageDisplay.
     */
    public static void headImageDisplay2(ImageView imageView, String url) {
        headImageDisplay(imageView, url);
    }

    /**
     * An emoji image at its own proportions; GIFs play.
     */
    public static void displayEmoji(ImageView imageView, String url) {
        Glide.with(imageView).load(url).fitCenter().into(imageView);
    }

    /**
     * An image with a colour as placeholder.
     */
    public static void loadHImage(ImageView imageView, String url, int colorRes) {
        ColorDrawable placeholder = new ColorDrawable(ContextCompat.getColor(imageView.getContext(), colorRes));
        Glide.with(imageView).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    public static void loadCircleImg(FragmentActivity activity, int placeholder, ShapeableImageView imageView, String url) {
        Glide.with(activity).load(url).circleCrop().placeholder(placeholder).error(placeholder).into(imageView);
    }

    /**
     * The drawable tinted with the colour, on a copy so other users of it keep their colour.
     */
    public static Drawable GetTintDrawable(Context context, int drawableRes, int colorRes) {
        Drawable drawable = DrawableCompat.wrap(ContextCompat.getDrawable(context, drawableRes).mutate());
        DrawableCompat.setTint(drawable, ContextCompat.getColor(context, colorRes));
        return drawable;
    }

    /**
     * The size of Glide's disk cache, e.g. "1.5MB".
     */
    public static String getCacheSize(Context context) {
        return DiskUtil.byte2FitMemorySize(folderSize(Glide.getPhotoCacheDir(context)));
    }

    /**
     * Clears Glide's memory cache now and its disk cache on a background thread.
     */
    public static void clearImageAllCache(FragmentActivity activity) {
        Context context = activity.getApplicationContext();
        Glide.get(context).clearMemory();
        new Thread(() -> Glide.get(context).clearDiskCache()).start();
    }

    /**
     * Fetches the image and saves it with saveToDCIM.
     */
    public static void downloadToDCIM(String url) {
        Glide.with(Utils.getContext()).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                saveToDCIM(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                ToastUtils.showShort(R.string.common_image_save_fail);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /**
     * Writes the bitmap as a JPEG into getPath() and tells the media scanner about it.
     */
    public static void saveToDCIM(Bitmap bitmap) {
        File file = new File(getPath(), getFileName());
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
        } catch (IOException e) {
            ToastUtils.showShort(R.string.common_image_save_fail);
            return;
        }
        MediaScannerConnection.scanFile(Utils.getContext(), new String[]{file.getAbsolutePath()}, new String[]{"image/jpeg"}, null);
        ToastUtils.showShort(R.string.common_image_saved);
    }

    /**
     * The app's DCIM folder, created when missing.
     */
    public static String getPath() {
        BaseApplication app = BaseApplication.getInstance();
        File dir = app.getExternalFilesDir(Environment.DIRECTORY_DCIM);
        if (dir == null) {
            dir = new File(app.getFilesDir(), Environment.DIRECTORY_DCIM);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * A new file name from the current time, e.g. "IMG_1700000000000.jpg".
     */
    public static String getFileName() {
        return "IMG_" + System.currentTimeMillis() + ".jpg";
    }

    private static RoundedCorners roundedCorners(Context context) {
        return new RoundedCorners(Utils.dp2px(context, CORNER_RADIUS_DP));
    }

    private static long folderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += folderSize(child);
            }
        }
        return size;
    }
}
