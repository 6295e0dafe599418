/*
 * Exposes the RecyclerView list, its SmartRefreshLayout wrapper and the included top bar of
 * fragment_setting_follow as typed fields, with a bindable MediaListViewModel slot. Static
 * factories inflate the layout or bind an existing tree, and each one ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_setting_follow.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The
 * subclass implements setViewModel and passes lifecycle, invalidation and rebinding on to the
 * nested top-bar binding.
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
import com.lorronex.news.viewmodel.MediaListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of fragment_setting_follow.
 */
public abstract class FragmentSettingFollowBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView newsList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Binding of the included layout_bar, not a plain view; the subclass registers it as contained
   * so its refresh follows this binding's.
   */
  @NonNull
  public final LayoutBarBinding viewTopBar;

  /**
   * Last MediaListViewModel handed to setViewModel; it is null until one is set.
   */
  @Bindable
  protected MediaListViewModel mViewModel;

  /**
   * Fields are stored as passed; viewTopBar must already be a LayoutBarBinding created for the
   * include.
   */
  protected FragmentSettingFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView newsList, SmartRefreshLayout refreshLayout, LayoutBarBinding viewTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsList = newsList;
    this.refreshLayout = refreshLayout;
    this.viewTopBar = viewTopBar;
  }

  public abstract void setViewModel(@Nullable MediaListViewModel viewModel);

  @Nullable
  public MediaListViewModel getViewModel() {
    // Returns null until setViewModel has been called with a value.
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static FragmentSettingFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingFollowBinding>inflateInternal(inflater, R.layout.fragment_setting_follow, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, so the root gets layout parameters only when it is added to
   * a container.
   */
  @NonNull
  public static FragmentSettingFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingFollowBinding>inflateInternal(inflater, R.layout.fragment_setting_follow, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from fragment_setting_follow; the library result
   * is cast to this type.
   */
  public static FragmentSettingFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingFollowBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettingFollowBinding)bind(component, view, R.layout.fragment_setting_follow);
  }
}
