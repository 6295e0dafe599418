/*
 * Declares the binding type for the fragment_customized_column layout. It exposes a TabLayout, a
 * ViewPager2 and an included top-bar binding, and it holds a bindable NewsColumnViewModel. Callers
 * get an instance from the static inflate or bind methods. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which work from
 * R.layout.fragment_customized_column. setViewModel is left to the subclass, and getViewModel
 * returns whatever that subclass stored.
 */
package com.lorronex.databinding;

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
import com.lorronex.R;
import com.lorronex.news.databinding.LayoutBarBinding;
import com.lorronex.news.viewmodel.NewsColumnViewModel;

/**
 * Binding for fragment_customized_column.
 */
public abstract class FragmentCustomizedColumnBinding extends ViewDataBinding {
  /**
   * This comes from the view with id news_column_listView, slot 2 in the subclass.
   */
  @NonNull
  public final TabLayout newsColumnListView;

  @NonNull
  public final ViewPager2 newsPager;

  /**
   * This is a nested binding for the included layout_bar, not a plain view. The subclass fills it
   * from slot 1.
   */
  @NonNull
  public final LayoutBarBinding viewTopBar;

  /**
   * This is protected so the subclass's setViewModel can write it directly. It is null until a
   * model is set.
   */
  @Bindable
  protected NewsColumnViewModel mViewModel;

  /**
   * The subclass passes a local field count of 1, the one observable slot used for viewTopBar.
   */
  protected FragmentCustomizedColumnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout newsColumnListView,
      ViewPager2 newsPager,
      LayoutBarBinding viewTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsColumnListView = newsColumnListView;
    this.newsPager = newsPager;
    this.viewTopBar = viewTopBar;
  }

  /**
   * Each concrete subclass decides whether setting the model also marks bindings dirty.
   */
  public abstract void setViewModel(@Nullable NewsColumnViewModel viewModel);

  /**
   * This returns null until setViewModel has been called with a model.
   */
  @Nullable
  public NewsColumnViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCustomizedColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomizedColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters, and attachToRoot decides whether the view is added to it.
    return ViewDataBinding.<FragmentCustomizedColumnBinding>inflateInternal(inflater, R.layout.fragment_customized_column, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomizedColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomizedColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates detached, using a null root and false.
    return ViewDataBinding.<FragmentCustomizedColumnBinding>inflateInternal(inflater, R.layout.fragment_customized_column, null, false, component);
  }

  public static FragmentCustomizedColumnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomizedColumnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from fragment_customized_column.
    return (FragmentCustomizedColumnBinding)bind(component, view, R.layout.fragment_customized_column);
  }
}
