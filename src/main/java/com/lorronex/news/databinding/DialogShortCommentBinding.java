/*
 * Gives typed fields for the views of the dialog_short_comment layout, so callers reach them
 * without looking each one up by id. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from it.
 * Either way, the concrete subclass finds the views and hands them to the constructor here.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorronex.news.R;

/**
 * Binding for dialog_short_comment.
 */
public abstract class DialogShortCommentBinding extends ViewDataBinding {
  @NonNull
  public final View clickView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LinearLayout parent;

  /**
   * A nested binding for the included bar rather than a View, so views inside the bar are reached
   * through this object.
   */
  @NonNull
  public final LayoutBarShortCommentBinding viewTop;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks; the four
   * views are stored exactly as passed in.
   */
  protected DialogShortCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View clickView,
      FrameLayout flContent,
      LinearLayout parent,
      LayoutBarShortCommentBinding viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickView = clickView;
    this.flContent = flContent;
    this.parent = parent;
    this.viewTop = viewTop;
  }

  @NonNull
  public static DialogShortCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout params to the inflated root
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShortCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShortCommentBinding>inflateInternal(inflater, R.layout.dialog_short_comment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShortCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShortCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the returned root view has no parent and gets no parent layout
    // params.
    return ViewDataBinding.<DialogShortCommentBinding>inflateInternal(inflater, R.layout.dialog_short_comment, null, false, component);
  }

  public static DialogShortCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShortCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a layout inflated from dialog_short_comment.
    return (DialogShortCommentBinding)bind(component, view, R.layout.dialog_short_comment);
  }
}
