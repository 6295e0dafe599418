/*
 * Gives Java code typed access to the comment_button_layout2 layout. It exposes no views by id, so
 * callers reach the tree only through getRoot(). The inflate overloads build that tree from the
 * layout, and the bind overloads wrap one already inflated. Those without a component forward
 * DataBindingUtil's default one.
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
 * Binding for comment_button_layout2.
 */
public abstract class CommentButtonLayout2Binding extends ViewDataBinding {
  /**
   * No view fields to assign; only the ViewDataBinding state is set up.
   */
  protected CommentButtonLayout2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CommentButtonLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentButtonLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommentButtonLayout2Binding>inflateInternal(inflater, R.layout.comment_button_layout2, root, attachToRoot, component);
  }

  @NonNull
  public static CommentButtonLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentButtonLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommentButtonLayout2Binding>inflateInternal(inflater, R.layout.comment_button_layout2, null, false, component);
  }

  public static CommentButtonLayout2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentButtonLayout2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a tree inflated from comment_button_layout2, since this
    // layout id selects the binding class.
    return (CommentButtonLayout2Binding)bind(component, view, R.layout.comment_button_layout2);
  }
}
