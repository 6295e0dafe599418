/*
 * Binds layout_no_data_comment_list, which exposes no views or variables, so the binding only
 * wraps the root. inflate builds the views from the layout resource, and bind wraps a tree already
 * inflated from it. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated overloads that take one.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorronex.news.R;

/**
 * Binding of layout_no_data_comment_list.
 */
public abstract class LayoutNoDataCommentListBinding extends ViewDataBinding {
  /**
   * The local field count goes to ViewDataBinding for its observed-field slots; the implementation
   * passes 0.
   */
  protected LayoutNoDataCommentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutNoDataCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoDataCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, if given, supplies layout parameters; attachToRoot decides whether the inflated view
    // is also added to it.
    return ViewDataBinding.<LayoutNoDataCommentListBinding>inflateInternal(inflater, R.layout.layout_no_data_comment_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNoDataCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoDataCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view comes back detached and must be added by the caller.
    return ViewDataBinding.<LayoutNoDataCommentListBinding>inflateInternal(inflater, R.layout.layout_no_data_comment_list, null, false, component);
  }

  public static LayoutNoDataCommentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNoDataCommentListBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by this layout's id, so the view must have been inflated from it.
    return (LayoutNoDataCommentListBinding)bind(component, view, R.layout.layout_no_data_comment_list);
  }
}
