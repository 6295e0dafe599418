/*
 * Provides static factories that either inflate R.layout.news_datail_item_report or wrap a view
 * already inflated from it. Each factory returns the binding the data binding library creates for
 * that layout id. The class declares no view fields, so any state it has is held by
 * ViewDataBinding.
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
 * Binding of news_datail_item_report.
 */
public abstract class NewsDatailItemReportBinding extends ViewDataBinding {
  protected NewsDatailItemReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // A subclass supplies the count of observed local fields. The shown implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NewsDatailItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered on DataBindingUtil, which is null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsDatailItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the new view is not added to root, but root still supplies
    // layout parameters for the inflated top view.
    return ViewDataBinding.<NewsDatailItemReportBinding>inflateInternal(inflater, R.layout.news_datail_item_report, root, attachToRoot, component);
  }

  @NonNull
  public static NewsDatailItemReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsDatailItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's top view gets no layout parameters from a container, so the
    // caller has to supply them when adding it.
    return ViewDataBinding.<NewsDatailItemReportBinding>inflateInternal(inflater, R.layout.news_datail_item_report, null, false, component);
  }

  public static NewsDatailItemReportBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsDatailItemReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for
    // news_datail_item_report.
    return (NewsDatailItemReportBinding)bind(component, view, R.layout.news_datail_item_report);
  }
}
