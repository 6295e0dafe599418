/*
 * Gives typed access to the views of fragment_setting_push_message: a RecyclerView2 list, a
 * SmartRefreshLayout, and the included top bar exposed as its own LayoutBarBinding. It carries a
 * PushViewModel reference, set through the abstract setViewModel and read through getViewModel.
 * Every inflate and bind factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_setting_push_message, and a subclass passes the resolved views to the
 * protected constructor.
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

import com.lorronex.news.R;
import com.lorronex.news.viewmodel.PushViewModel;
import com.lorronex.view.RecyclerView2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentSettingPushMessageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView2 newsList;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  /**
   * A nested binding rather than a View; the bar's views are reached through its fields.
   */
  @NonNull
  public final LayoutBarBinding viewTopBar;

  /**
   * Holds null until a PushViewModel is set through setViewModel.
   */
  @Bindable
  protected PushViewModel mViewModel;

  protected FragmentSettingPushMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView2 newsList, SmartRefreshLayout swipeRefresh,
      LayoutBarBinding viewTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsList = newsList;
    this.swipeRefresh = swipeRefresh;
    this.viewTopBar = viewTopBar;
  }

  public abstract void setViewModel(@Nullable PushViewModel viewModel);

  @Nullable
  public PushViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root or root only supplies layout
   * parameters. The default binding component is used.
   */
  @NonNull
  public static FragmentSettingPushMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingPushMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingPushMessageBinding>inflateInternal(inflater, R.layout.fragment_setting_push_message, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so no container layout parameters are applied.
   */
  @NonNull
  public static FragmentSettingPushMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingPushMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingPushMessageBinding>inflateInternal(inflater, R.layout.fragment_setting_push_message, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_setting_push_message instead of inflating a new
   * tree.
   */
  public static FragmentSettingPushMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingPushMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSettingPushMessageBinding)bind(component, view, R.layout.fragment_setting_push_message);
  }
}
