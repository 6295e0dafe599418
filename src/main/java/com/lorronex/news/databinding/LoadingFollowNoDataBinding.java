/*
 * Binding type for the loading_follow_no_data layout. It exposes no view fields, so only the root
 * is reachable, through getRoot. The static inflate and bind factories all go to the data binding
 * library with R.layout.loading_follow_no_data, using DataBindingUtil's default component when
 * none is given. The concrete subclass does the view lookup.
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
 * Binding of loading_follow_no_data.
 */
public abstract class LoadingFollowNoDataBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the subclass shown
   * passes 0.
   */
  protected LoadingFollowNoDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LoadingFollowNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root and still returns the binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingFollowNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one library call, keyed by the layout id.
    return ViewDataBinding.<LoadingFollowNoDataBinding>inflateInternal(inflater, R.layout.loading_follow_no_data, root, attachToRoot, component);
  }

  @NonNull
  public static LoadingFollowNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingFollowNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the view is returned detached.
    return ViewDataBinding.<LoadingFollowNoDataBinding>inflateInternal(inflater, R.layout.loading_follow_no_data, null, false, component);
  }

  public static LoadingFollowNoDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingFollowNoDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from loading_follow_no_data.
    return (LoadingFollowNoDataBinding)bind(component, view, R.layout.loading_follow_no_data);
  }
}
