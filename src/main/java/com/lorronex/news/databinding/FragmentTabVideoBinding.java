/*
 * Declares the typed binding for fragment_tab_video. It exposes the tab strip, the ViewPager2 and
 * the status-bar view as final fields, plus a bindable NewsColumnViewModel slot. The constructor
 * only stores views that a subclass has already located. setViewModel is left abstract, while
 * getViewModel reads the protected field directly. The static inflate and bind overloads create or
 * attach an instance through ViewDataBinding, using DataBindingUtil's default component unless one
 * is given.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorronex.news.R;
import com.lorronex.news.viewmodel.NewsColumnViewModel;

/**
 * Binding of fragment_tab_video.
 */
public abstract class FragmentTabVideoBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so each field always points at a view of the tree this
   * binding was made from.
   */
  @NonNull
  public final TabLayout newsColumnListView;

  @NonNull
  public final ViewPager2 newsPager;

  @NonNull
  public final View statusBar;

  @Bindable
  protected NewsColumnViewModel mViewModel;

  protected FragmentTabVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout newsColumnListView, ViewPager2 newsPager, View statusBar) {
    // The base constructor records the root and the number of observed fields; the views are
    // assigned afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.newsColumnListView = newsColumnListView;
    this.newsPager = newsPager;
    this.statusBar = statusBar;
  }

  /**
   * The implementation decides whether setting the model marks anything dirty or triggers a
   * rebind.
   */
  public abstract void setViewModel(@Nullable NewsColumnViewModel viewModel);

  @Nullable
  public NewsColumnViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTabVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.fragment_tab_video ties the inflated tree to this binding type.
    return ViewDataBinding.<FragmentTabVideoBinding>inflateInternal(inflater, R.layout.fragment_tab_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The no-parent form gives the root no layout params, so the caller supplies them when adding
    // it to a container.
    return ViewDataBinding.<FragmentTabVideoBinding>inflateInternal(inflater, R.layout.fragment_tab_video, null, false, component);
  }

  public static FragmentTabVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated fragment_tab_video layout, so the result can be
    // cast to this type.
    return (FragmentTabVideoBinding)bind(component, view, R.layout.fragment_tab_video);
  }
}
