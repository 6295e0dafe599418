/*
 * Exposes the four views with ids in the news_column_item_shrot_video layout as final fields: the
 * iv_collection image, a Material ShapeableImageView icon, the title text and the video_play_image
 * image. Its static factories inflate that layout or wrap an inflated view, using
 * DataBindingUtil's default component unless one is given. The concrete subclass maps the views
 * and passes them in alphabetical field order.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorronex.news.R;

/**
 * Binding of news_column_item_shrot_video.
 */
public abstract class NewsColumnItemShrotVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCollection;

  /**
   * Typed as Material's ShapeableImageView, so the element with id iv_icon must be that class or a
   * subclass of it for the subclass's cast to succeed.
   */
  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView videoPlayImage;

  /**
   * Parameters are in alphabetical order by field name. Because ivCollection and videoPlayImage
   * are both ImageView, swapping them would compile but bind the wrong views.
   */
  protected NewsColumnItemShrotVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCollection, ShapeableImageView ivIcon, TextView tvTitle,
      ImageView videoPlayImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCollection = ivCollection;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.videoPlayImage = videoPlayImage;
  }

  @NonNull
  public static NewsColumnItemShrotVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsColumnItemShrotVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides both what is inflated and which binding type is built.
    return ViewDataBinding.<NewsColumnItemShrotVideoBinding>inflateInternal(inflater, R.layout.news_column_item_shrot_video, root, attachToRoot, component);
  }

  @NonNull
  public static NewsColumnItemShrotVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsColumnItemShrotVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and no attach.
    return ViewDataBinding.<NewsColumnItemShrotVideoBinding>inflateInternal(inflater, R.layout.news_column_item_shrot_video, null, false, component);
  }

  public static NewsColumnItemShrotVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsColumnItemShrotVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view from news_column_item_shrot_video.
    return (NewsColumnItemShrotVideoBinding)bind(component, view, R.layout.news_column_item_shrot_video);
  }
}
