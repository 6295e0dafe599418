/*
 * Exposes eight views of fragment_tab_container as public final fields. Static factories either
 * inflate R.layout.fragment_tab_container or wrap a tree already inflated from it. A subclass
 * supplies the views through the protected constructor, which assigns each argument to the field
 * of the same name, in order; after that the references never change. Each factory without a
 * component argument delegates to its counterpart with DataBindingUtil.getDefaultComponent().
 */
package com.lorronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorronex.R;

/**
 * Binding for fragment_tab_container.
 */
public abstract class FragmentTabContainerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnSearch;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView headImg1;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView jianbian;

  @NonNull
  public final ImageView right;

  @NonNull
  public final View statusBar;

  @NonNull
  public final LinearLayout tabContainerHead;

  /**
   * Argument order must match the subclass call exactly, since the two LinearLayout and four
   * ImageView parameters would accept each other's views without a compile error.
   */
  protected FragmentTabContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnSearch,
      FrameLayout container,
      ImageView headImg1,
      ImageView ivSearch,
      ImageView jianbian,
      ImageView right,
      View statusBar,
      LinearLayout tabContainerHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.container = container;
    this.headImg1 = headImg1;
    this.ivSearch = ivSearch;
    this.jianbian = jianbian;
    this.right = right;
    this.statusBar = statusBar;
    this.tabContainerHead = tabContainerHead;
  }

  @NonNull
  public static FragmentTabContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning: with false, a non-null root only
    // lends layout parameters.
    return ViewDataBinding.<FragmentTabContainerBinding>inflateInternal(inflater, R.layout.fragment_tab_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTabContainerBinding>inflateInternal(inflater, R.layout.fragment_tab_container, null, false, component);
  }

  public static FragmentTabContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from fragment_tab_container, since the cast
    // expects the returned binding to be of this type.
    return (FragmentTabContainerBinding)bind(component, view, R.layout.fragment_tab_container);
  }
}
