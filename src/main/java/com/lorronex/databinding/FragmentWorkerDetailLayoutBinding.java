/*
 * Holds typed handles to twelve views of fragment_worker_detail_layout, among them an
 * AppBarLayout, a Toolbar, a TabLayout, a SmartRefreshLayout and a RecyclerView, plus static
 * factories that produce a binding for that layout. The protected constructor is called by a
 * subclass with views it has located, and it assigns each argument to the field of the same name.
 * The fields are final, so they stay fixed for the binding's life. The inflate overloads create a
 * new tree from R.layout.fragment_worker_detail_layout, while the bind overloads attach to a tree
 * that already exists. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.lorronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lorronex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_worker_detail_layout.
 */
public abstract class FragmentWorkerDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView alias;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TabLayout newsColumnListView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitleTop;

  @NonNull
  public final View viewBgToolbar;

  @NonNull
  public final LinearLayout workerHeader;

  /**
   * Four TextView parameters sit among the twelve, so swapping alias, content, title or tvTitleTop
   * at the call site would still compile but bind the wrong views.
   */
  protected FragmentWorkerDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alias,
      AppBarLayout appbar,
      TextView content,
      ImageView ivLeft,
      RecyclerView listView,
      TabLayout newsColumnListView,
      SmartRefreshLayout refreshLayout,
      TextView title,
      Toolbar toolbar,
      TextView tvTitleTop,
      View viewBgToolbar,
      LinearLayout workerHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alias = alias;
    this.appbar = appbar;
    this.content = content;
    this.ivLeft = ivLeft;
    this.listView = listView;
    this.newsColumnListView = newsColumnListView;
    this.refreshLayout = refreshLayout;
    this.title = title;
    this.toolbar = toolbar;
    this.tvTitleTop = tvTitleTop;
    this.viewBgToolbar = viewBgToolbar;
    this.workerHeader = workerHeader;
  }

  @NonNull
  public static FragmentWorkerDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkerDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, a non-null root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentWorkerDetailLayoutBinding>inflateInternal(inflater, R.layout.fragment_worker_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkerDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkerDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add getRoot() to a hierarchy, for example by
    // returning it from a fragment's onCreateView.
    return ViewDataBinding.<FragmentWorkerDetailLayoutBinding>inflateInternal(inflater, R.layout.fragment_worker_detail_layout, null, false, component);
  }

  public static FragmentWorkerDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkerDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout.
    return (FragmentWorkerDetailLayoutBinding)bind(component, view, R.layout.fragment_worker_detail_layout);
  }
}
