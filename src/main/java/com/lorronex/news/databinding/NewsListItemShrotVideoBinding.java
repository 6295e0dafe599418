/*
 * Exposes three views of news_list_item_shrot_video as public final fields: two images and a
 * TextView. Static factories either inflate that layout or bind a view already inflated from it,
 * and both paths return the binding the library builds for the layout id. The subclass fills the
 * fields once through the protected constructor.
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
 * Binding of news_list_item_shrot_video.
 */
public abstract class NewsListItemShrotVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCollection;

  /**
   * A Material Components ShapeableImageView, so callers can change its shape through that
   * library's API without casting.
   */
  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass must pass the views in the order ivCollection, ivIcon, tvTitle.
   */
  protected NewsListItemShrotVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCollection, ShapeableImageView ivIcon, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCollection = ivCollection;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static NewsListItemShrotVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsListItemShrotVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Even when attachToRoot is true and the view is added to root, the return value is the
    // binding, not root.
    return ViewDataBinding.<NewsListItemShrotVideoBinding>inflateInternal(inflater, R.layout.news_list_item_shrot_video, root, attachToRoot, component);
  }

  @NonNull
  public static NewsListItemShrotVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsListItemShrotVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no layout parameters are resolved for the top view.
    return ViewDataBinding.<NewsListItemShrotVideoBinding>inflateInternal(inflater, R.layout.news_list_item_shrot_video, null, false, component);
  }

  public static NewsListItemShrotVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsListItemShrotVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the library finds for a view of this layout.
    return (NewsListItemShrotVideoBinding)bind(component, view, R.layout.news_list_item_shrot_video);
  }
}
