/*
 * Typed handle to the subscribe_search_layout view tree. Five final fields give direct access to
 * its title bar, keyword box, filter text, refresh container and result list, and a bindable
 * MediaListViewModel slot holds the screen's view model. Callers get an instance only through the
 * static inflate or bind methods, which pass the layout id to ViewDataBinding and return the
 * concrete binding it builds. The view fields are filled once in the constructor, and the view
 * model is supplied afterwards through setViewModel.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
 * Binding of subscribe_search_layout.
 */
public abstract class SubscribeSearchLayoutBinding extends ViewDataBinding {
  /**
   * Each view field is assigned exactly once in the constructor and, being final and non-null,
   * points at the same view for the binding's whole lifetime.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTitleBack;

  @NonNull
  public final EditText searchKeyWordEditText;

  @NonNull
  public final RecyclerView searchResultList;

  @NonNull
  public final TextView tvSearchSelect;

  /**
   * Stays null until setViewModel is called; getViewModel only returns it.
   */
  @Bindable
  protected MediaListViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
   * passes in the view references it has already looked up in the inflated tree.
   */
  protected SubscribeSearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RelativeLayout rlTitleBack, EditText searchKeyWordEditText,
      RecyclerView searchResultList, TextView tvSearchSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rlTitleBack = rlTitleBack;
    this.searchKeyWordEditText = searchKeyWordEditText;
    this.searchResultList = searchResultList;
    this.tvSearchSelect = tvSearchSelect;
  }

  public abstract void setViewModel(@Nullable MediaListViewModel viewModel);

  @Nullable
  public MediaListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SubscribeSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so this overload and the deprecated one that takes a
    // component follow the same inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscribeSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubscribeSearchLayoutBinding>inflateInternal(inflater, R.layout.subscribe_search_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SubscribeSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscribeSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SubscribeSearchLayoutBinding>inflateInternal(inflater, R.layout.subscribe_search_layout, null, false, component);
  }

  public static SubscribeSearchLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscribeSearchLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (SubscribeSearchLayoutBinding)bind(component, view, R.layout.subscribe_search_layout);
  }
}
