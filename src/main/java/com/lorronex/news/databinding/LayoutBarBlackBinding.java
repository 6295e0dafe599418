/*
 * Exposes the dark bar layout, layout_bar_black, through typed fields for its root RelativeLayout,
 * back image, title, share image and right-side container. It holds no variables, so these fields
 * are all a caller uses. inflate builds the views from the layout resource and binds them, while
 * bind wraps a tree already inflated from the same layout. The overloads without a component
 * argument use DataBindingUtil's default component and call the deprecated overloads that take
 * one.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorronex.news.R;

/**
 * Binding of the dark top bar of the gallery.
 */
public abstract class LayoutBarBlackBinding extends ViewDataBinding {
  /**
   * This is the root view itself, taken from slot 0 of the implementation's mapped array.
   */
  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RelativeLayout rlRightMore;

  @NonNull
  public final TextView topTitle;

  /**
   * Views arrive in alphabetical order of field name, and the implementation's indices must follow
   * the same order.
   */
  protected LayoutBarBlackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout headLayout, ImageView imgBack, ImageView ivShare, RelativeLayout rlRightMore,
      TextView topTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headLayout = headLayout;
    this.imgBack = imgBack;
    this.ivShare = ivShare;
    this.rlRightMore = rlRightMore;
    this.topTitle = topTitle;
  }

  @NonNull
  public static LayoutBarBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBarBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies layout parameters for the bar; attachToRoot decides whether
    // the bar is also added to it.
    return ViewDataBinding.<LayoutBarBlackBinding>inflateInternal(inflater, R.layout.layout_bar_black, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBarBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBarBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the bar is returned detached and the caller must add it to a container.
    return ViewDataBinding.<LayoutBarBlackBinding>inflateInternal(inflater, R.layout.layout_bar_black, null, false, component);
  }

  public static LayoutBarBlackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBarBlackBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a tree inflated from layout_bar_black resolves to this type, because the lookup uses
    // that layout id.
    return (LayoutBarBlackBinding)bind(component, view, R.layout.layout_bar_black);
  }
}
