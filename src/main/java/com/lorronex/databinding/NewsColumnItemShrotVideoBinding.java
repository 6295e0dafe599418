/*
 * View holder for the news_column_item_shrot_video layout. It exposes four views as final fields:
 * two ImageViews, a ShapeableImageView and a TextView. It declares no binding variable, so its
 * role is typed access to those views. Every factory resolves through ViewDataBinding with this
 * layout id, and the concrete subclass fills the fields from the inflated tree.
 */
package com.lorronex.databinding;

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
import com.lorronex.R;

public abstract class NewsColumnItemShrotVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView videoPlayImage;

  /**
   * Takes the views in alphabetical field order; the subclass maps its array slots onto this
   * order.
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
    // Uses the default binding component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsColumnItemShrotVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the caller must add the
    // returned view.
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
    // No parent and no attachment, so the item view has no layout parameters until a container
    // adds it.
    return ViewDataBinding.<NewsColumnItemShrotVideoBinding>inflateInternal(inflater, R.layout.news_column_item_shrot_video, null, false, component);
  }

  public static NewsColumnItemShrotVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsColumnItemShrotVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from news_column_item_shrot_video, because the base
    // bind resolves the binding by that layout id.
    return (NewsColumnItemShrotVideoBinding)bind(component, view, R.layout.news_column_item_shrot_video);
  }
}
