/*
 * Typed, non-null access to the header, back button, two LinearLayouts, the SmartRefreshLayout and
 * the RecyclerView of the fragment_subscribe_layout layout, plus a MediaListViewModel slot.
 * Instances come only from the static inflate and bind methods, which pass
 * R.layout.fragment_subscribe_layout to ViewDataBinding. The library creates the concrete
 * subclass, and that subclass feeds the located views into the protected constructor here in
 * parameter order.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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
 * Binding of fragment_subscribe_layout.
 */
public abstract class FragmentSubscribeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final LinearLayout lineraLayoutGengduo;

  @NonNull
  public final LinearLayout lineraLayoutMyfocus;

  @NonNull
  public final RecyclerView newsList;

  /**
   * Typed as the third-party SmartRefreshLayout, so this binding needs that library on the
   * classpath.
   */
  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @Bindable
  protected MediaListViewModel mViewModel;

  /**
   * The two LinearLayout parameters share a type, so passing them in swapped order would compile
   * yet bind lineraLayoutGengduo to the wrong view.
   */
  protected FragmentSubscribeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn, RelativeLayout headLayout,
      LinearLayout lineraLayoutGengduo, LinearLayout lineraLayoutMyfocus, RecyclerView newsList,
      SmartRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.headLayout = headLayout;
    this.lineraLayoutGengduo = lineraLayoutGengduo;
    this.lineraLayoutMyfocus = lineraLayoutMyfocus;
    this.newsList = newsList;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setViewModel(@Nullable MediaListViewModel viewModel);

  @Nullable
  public MediaListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSubscribeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null; the view joins root only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscribeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSubscribeLayoutBinding>inflateInternal(inflater, R.layout.fragment_subscribe_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubscribeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscribeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root detached.
    return ViewDataBinding.<FragmentSubscribeLayoutBinding>inflateInternal(inflater, R.layout.fragment_subscribe_layout, null, false, component);
  }

  public static FragmentSubscribeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubscribeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_subscribe_layout layout.
    return (FragmentSubscribeLayoutBinding)bind(component, view, R.layout.fragment_subscribe_layout);
  }
}
