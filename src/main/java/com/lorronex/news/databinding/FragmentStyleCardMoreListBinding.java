/*
 * Declares the typed view references and view-model slot for the card-more list fragment layout,
 * with static factories that either inflate the layout or bind an existing root. Each overload
 * without a component delegates to the one that takes DataBindingUtil's default component, which
 * passes this layout's id to ViewDataBinding.inflateInternal or bind. A subclass implements
 * setViewModel, and getViewModel returns whatever that subclass stored in mViewModel.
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
import com.lorronex.news.viewmodel.NewsListViewModel;
import com.lorronex.view.RecyclerView2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentStyleCardMoreListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView2 newsList;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  /**
   * A nested binding for the included top-bar layout rather than a plain view; the subclass
   * registers it so its bindings run together with this one.
   */
  @NonNull
  public final LayoutBarBinding viewTopBar;

  /**
   * Written by the subclass's setViewModel and read by getViewModel; null until set.
   */
  @Bindable
  protected NewsListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * are stored exactly as given.
   */
  protected FragmentStyleCardMoreListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView2 newsList, SmartRefreshLayout swipeRefresh, LayoutBarBinding viewTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsList = newsList;
    this.swipeRefresh = swipeRefresh;
    this.viewTopBar = viewTopBar;
  }

  public abstract void setViewModel(@Nullable NewsListViewModel viewModel);

  @Nullable
  public NewsListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStyleCardMoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only supplies layout parameters and the returned root is
    // not added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStyleCardMoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentStyleCardMoreListBinding>inflateInternal(inflater, R.layout.fragment_style_card_more_list, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentStyleCardMoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStyleCardMoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root receives no layout parameters from a container.
    return ViewDataBinding.<FragmentStyleCardMoreListBinding>inflateInternal(inflater, R.layout.fragment_style_card_more_list, null, false, component);
  }

  public static FragmentStyleCardMoreListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStyleCardMoreListBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root inflated from fragment_style_card_more_list; the result is cast to
    // this binding type.
    return (FragmentStyleCardMoreListBinding)bind(component, view, R.layout.fragment_style_card_more_list);
  }
}
