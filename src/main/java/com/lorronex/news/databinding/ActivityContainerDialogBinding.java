/*
 * Data binding class for activity_container_dialog, exposing the layout's FrameLayout with id
 * content as a field. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() on. The overloads that take one call
 * ViewDataBinding.inflateInternal or bind with this layout's id.
 * ActivityContainerDialogBindingImpl provides the concrete object.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorronex.news.R;

/**
 * Binding for activity_container_dialog.
 */
public abstract class ActivityContainerDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout content;

  /**
   * _localFieldCount is the count of observed fields; the Impl passes zero.
   */
  protected ActivityContainerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  @NonNull
  public static ActivityContainerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout params and the caller attaches the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContainerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContainerDialogBinding>inflateInternal(inflater, R.layout.activity_container_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContainerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContainerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root has no container layout params and stays detached.
    return ViewDataBinding.<ActivityContainerDialogBinding>inflateInternal(inflater, R.layout.activity_container_dialog, null, false, component);
  }

  public static ActivityContainerDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContainerDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Use this to wrap a view already inflated from activity_container_dialog without inflating
    // again.
    return (ActivityContainerDialogBinding)bind(component, view, R.layout.activity_container_dialog);
  }
}
