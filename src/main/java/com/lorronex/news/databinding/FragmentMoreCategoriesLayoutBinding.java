/*
 * Base type for the more-categories screen: it exposes two RecyclerViews, a container
 * LinearLayout, a SmartRefreshLayout and viewTopBar, which is the binding of an included bar
 * layout rather than a view. The subclass constructor sets each final field once. Static inflate
 * overloads create R.layout.fragment_more_categories_layout, and the bind overloads wrap an
 * existing root; overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorronex.news.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_more_categories_layout.
 */
public abstract class FragmentMoreCategoriesLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final LinearLayout moreCategoriesBody;

  @NonNull
  public final RecyclerView recycleViewLeft;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A nested binding whose views live inside this layout; the concrete class forwards
   * invalidation, pending checks and lifecycle to it.
   */
  @NonNull
  public final LayoutBarBinding viewTopBar;

  protected FragmentMoreCategoriesLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listView,
      LinearLayout moreCategoriesBody,
      RecyclerView recycleViewLeft,
      SmartRefreshLayout refreshLayout,
      LayoutBarBinding viewTopBar) {
    // The concrete class passes 1 here, one slot for observing viewTopBar.
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.moreCategoriesBody = moreCategoriesBody;
    this.recycleViewLeft = recycleViewLeft;
    this.refreshLayout = refreshLayout;
    this.viewTopBar = viewTopBar;
  }

  @NonNull
  public static FragmentMoreCategoriesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreCategoriesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; false uses root, when given, only for
    // layout parameters.
    return ViewDataBinding.<FragmentMoreCategoriesLayoutBinding>inflateInternal(inflater, R.layout.fragment_more_categories_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoreCategoriesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreCategoriesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Standalone inflation, so the caller attaches the returned root.
    return ViewDataBinding.<FragmentMoreCategoriesLayoutBinding>inflateInternal(inflater, R.layout.fragment_more_categories_layout, null, false, component);
  }

  public static FragmentMoreCategoriesLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoreCategoriesLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of a fragment_more_categories_layout hierarchy for the
    // cast to hold.
    return (FragmentMoreCategoriesLayoutBinding)bind(component, view, R.layout.fragment_more_categories_layout);
  }
}
