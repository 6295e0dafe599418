/*
 * Declares the binding type for the activity_tab12 layout, which exposes no views and no
 * variables, and collects the static ways to obtain one. Each overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() on to its deprecated sibling. inflate
 * builds the views from R.layout.activity_tab12 through inflateInternal, while bind wraps a view
 * hierarchy that already exists.
 */
package com.lorronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorronex.R;

/**
 * Binding for activity_tab12.
 */
public abstract class ActivityTab12Binding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable slots the base class tracks. The Impl subclass
   * passes 0.
   */
  protected ActivityTab12Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityTab12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTab12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters. When attachToRoot is true, root also becomes the parent of
    // the inflated view.
    return ViewDataBinding.<ActivityTab12Binding>inflateInternal(inflater, R.layout.activity_tab12, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTab12Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTab12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with a null parent and no attachment, so the new root gets no layout
    // parameters from a parent.
    return ViewDataBinding.<ActivityTab12Binding>inflateInternal(inflater, R.layout.activity_tab12, null, false, component);
  }

  public static ActivityTab12Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTab12Binding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from activity_tab12.
    return (ActivityTab12Binding)bind(component, view, R.layout.activity_tab12);
  }
}
