/*
 * Wraps the top bar layout with typed references to its back image, title, two text buttons, share
 * image, right-side container and bottom line, and exposes the root RelativeLayout itself as
 * headLayout. The layout declares no variables or expressions, so these fields are the whole
 * interface. Instances come from inflate, which builds the views, or from bind, which wraps an
 * existing tree inflated from layout_bar. Both hand off to ViewDataBinding with either the given
 * component or DataBindingUtil's default one.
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
 * Binding of the common top bar: back button, title, right-hand buttons and bottom line.
 */
public abstract class LayoutBarBinding extends ViewDataBinding {
  @NonNull
  public final View actionBarLine;

  @NonNull
  public final TextView editButton;

  /**
   * This is the layout's root, not a child; the implementation takes it from slot 0 of the mapped
   * views.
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

  @NonNull
  public final TextView tvButton;

  /**
   * Parameters are in alphabetical order of field name, and the implementation passes its mapped
   * views in exactly this order, so adding or renaming a view means updating both sides.
   */
  protected LayoutBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View actionBarLine, TextView editButton, RelativeLayout headLayout, ImageView imgBack,
      ImageView ivShare, RelativeLayout rlRightMore, TextView topTitle, TextView tvButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarLine = actionBarLine;
    this.editButton = editButton;
    this.headLayout = headLayout;
    this.imgBack = imgBack;
    this.ivShare = ivShare;
    this.rlRightMore = rlRightMore;
    this.topTitle = topTitle;
    this.tvButton = tvButton;
  }

  @NonNull
  public static LayoutBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBarBinding>inflateInternal(inflater, R.layout.layout_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the bar is returned detached, and its root layout parameters are not applied
    // until the caller adds it to a container.
    return ViewDataBinding.<LayoutBarBinding>inflateInternal(inflater, R.layout.layout_bar, null, false, component);
  }

  public static LayoutBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_bar, because the binding is resolved by that layout id before
    // the cast.
    return (LayoutBarBinding)bind(component, view, R.layout.layout_bar);
  }
}
