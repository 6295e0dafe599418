/*
 * Gives typed access to the views of the fragment_news_live_status layout, a RecyclerView and a
 * SmartRefreshLayout, held as final fields. Callers get an instance by inflating the layout
 * through an inflate overload or by wrapping an already inflated view with bind. Every overload
 * ends in the library's inflateInternal or bind with this layout's resource id. The forms without
 * a component argument pass DataBindingUtil's default component. A concrete subclass supplies the
 * view references through the protected constructor.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorronex.news.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_news_live_status.
 */
public abstract class FragmentNewsLiveStatusBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the mapped view tree and never reassigned afterwards.
   */
  @NonNull
  public final RecyclerView newsList;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  protected FragmentNewsLiveStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView newsList,
      SmartRefreshLayout swipeRefresh) {
    // The local field count is how many observable fields the binding watches; the concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.newsList = newsList;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentNewsLiveStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so ordinary callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsLiveStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters, and it may be null.
    return ViewDataBinding.<FragmentNewsLiveStatusBinding>inflateInternal(inflater, R.layout.fragment_news_live_status, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewsLiveStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsLiveStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, so the returned root view carries no parent layout
    // parameters.
    return ViewDataBinding.<FragmentNewsLiveStatusBinding>inflateInternal(inflater, R.layout.fragment_news_live_status, null, false, component);
  }

  public static FragmentNewsLiveStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsLiveStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_news_live_status, since the
    // layout id chooses which binding is built.
    return (FragmentNewsLiveStatusBinding)bind(component, view, R.layout.fragment_news_live_status);
  }
}
