/*
 * Declares the binding for fragment_tab_service: a RecyclerView, a SmartRefreshLayout, the
 * included top-bar binding, and one bindable TabServiceViewModel variable. The static inflate and
 * bind methods resolve to the fragment_tab_service layout, and the DataBindingUtil default
 * component fills in when none is given.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorronex.news.R;
import com.lorronex.news.viewmodel.TabServiceViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentTabServiceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  /**
   * Holds the included layout's own binding rather than a View, so the top bar's views are reached
   * through its fields.
   */
  @NonNull
  public final LayoutBarServiceBinding viewTopBar;

  /**
   * Null until setViewModel runs; the subclass decides what setting it triggers.
   */
  @Bindable
  protected TabServiceViewModel mViewModel;

  protected FragmentTabServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList, SmartRefreshLayout swipeRefresh, LayoutBarServiceBinding viewTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.swipeRefresh = swipeRefresh;
    this.viewTopBar = viewTopBar;
  }

  @Nullable
  public TabServiceViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable TabServiceViewModel viewModel);

  @NonNull
  public static FragmentTabServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // view.
    return ViewDataBinding.<FragmentTabServiceBinding>inflateInternal(inflater, R.layout.fragment_tab_service, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached.
    return ViewDataBinding.<FragmentTabServiceBinding>inflateInternal(inflater, R.layout.fragment_tab_service, null, false, component);
  }

  public static FragmentTabServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_tab_service.
    return (FragmentTabServiceBinding)bind(component, view, R.layout.fragment_tab_service);
  }
}
