/*
 * Typed view holder for the fragment_worker_tab layout. It exposes a banner, a head view, a tab
 * layout, a ViewPager2, a scrollable host and the root ComboScrollLayout as final fields, each set
 * once in the constructor. Each inflate and bind factory resolves through ViewDataBinding with
 * that layout id, and the concrete subclass supplies the views from the inflated tree. mViewModel
 * carries a NewsColumnViewModel that is set through the abstract setViewModel and read through
 * getViewModel.
 */
package com.lorronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorronex.R;
import com.lorronex.common.widget.NestedScrollableHost;
import com.lorronex.news.view.scroll.ComboScrollLayout;
import com.lorronex.news.viewmodel.NewsColumnViewModel;
import com.youth.banner.Banner;

public abstract class FragmentWorkerTabBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final NestedScrollableHost contentView;

  @NonNull
  public final LinearLayout headView;

  @NonNull
  public final TabLayout newsColumnListView;

  @NonNull
  public final ViewPager2 newsPager;

  /**
   * The layout's root view; the subclass passes it from slot 0 of its bindings array, while the
   * other view fields come from id-mapped slots.
   */
  @NonNull
  public final ComboScrollLayout rootView;

  /**
   * Set only through the subclass's setViewModel; null until then.
   */
  @Bindable
  protected NewsColumnViewModel mViewModel;

  /**
   * Arguments follow field order, not bindings-array order, so the subclass must reorder its slots
   * when calling this constructor.
   */
  protected FragmentWorkerTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, NestedScrollableHost contentView, LinearLayout headView,
      TabLayout newsColumnListView, ViewPager2 newsPager, ComboScrollLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.contentView = contentView;
    this.headView = headView;
    this.newsColumnListView = newsColumnListView;
    this.newsPager = newsPager;
    this.rootView = rootView;
  }

  public abstract void setViewModel(@Nullable NewsColumnViewModel viewModel);

  @Nullable
  public NewsColumnViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWorkerTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkerTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentWorkerTabBinding>inflateInternal(inflater, R.layout.fragment_worker_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkerTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkerTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the result has no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentWorkerTabBinding>inflateInternal(inflater, R.layout.fragment_worker_tab, null, false, component);
  }

  public static FragmentWorkerTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkerTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the view being inflated from fragment_worker_tab; the base bind looks the binding
    // up by that layout id.
    return (FragmentWorkerTabBinding)bind(component, view, R.layout.fragment_worker_tab);
  }
}
