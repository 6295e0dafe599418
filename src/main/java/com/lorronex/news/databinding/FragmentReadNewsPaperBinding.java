/*
 * Abstract binding type for the read-newspaper layout. It exposes a SmartRefreshLayout and the
 * RecyclerView that shows the news list. Each static inflate and bind overload delegates to
 * ViewDataBinding with the fragment_read_news_paper id. When no DataBindingComponent is given,
 * DataBindingUtil's default one is substituted. FragmentReadNewsPaperBindingImpl provides the
 * mapped views through the protected constructor.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorronex.news.R;

/**
 * Binding for fragment_read_news_paper.
 */
public abstract class FragmentReadNewsPaperBinding extends ViewDataBinding {
  /**
   * Pull-to-refresh container from the smart refresh library; set once by the constructor.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefresh;

  /**
   * List of news items; set once by the constructor and never reassigned.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView newsList;

  protected FragmentReadNewsPaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefresh,
      androidx.recyclerview.widget.RecyclerView newsList) {
    // The base class gets the component, root and observed-field count before the views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefresh = swipeRefresh;
    this.newsList = newsList;
  }

  @NonNull
  public static FragmentReadNewsPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReadNewsPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the view is added to root. Otherwise a non-null root only lends
    // layout parameters.
    return ViewDataBinding.<FragmentReadNewsPaperBinding>inflateInternal(inflater, R.layout.fragment_read_news_paper, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReadNewsPaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReadNewsPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached: no parent and no parent layout parameters.
    return ViewDataBinding.<FragmentReadNewsPaperBinding>inflateInternal(inflater, R.layout.fragment_read_news_paper, null, false, component);
  }

  public static FragmentReadNewsPaperBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReadNewsPaperBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_read_news_paper.
    return (FragmentReadNewsPaperBinding)bind(component, view, R.layout.fragment_read_news_paper);
  }
}
