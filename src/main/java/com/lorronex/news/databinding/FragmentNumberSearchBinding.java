/*
 * Gives typed access to fragment_number_search: a RecyclerView and a SmartRefreshLayout as final
 * fields, plus a bindable SearchNumberViewModel slot. The concrete subclass implements the setter,
 * and getViewModel returns the stored field. Instances come from the inflate overloads or from
 * bind on an existing view. Every overload resolves to the library with this layout's resource id.
 * The forms without a component argument use DataBindingUtil's default.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lorronex.news.R;
import com.lorronex.news.viewmodel.SearchNumberViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_number_search.
 */
public abstract class FragmentNumberSearchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView newsList;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  /**
   * Protected so the subclass setter can write it; it is null until setViewModel runs.
   */
  @Bindable
  protected SearchNumberViewModel mViewModel;

  protected FragmentNumberSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView newsList,
      SmartRefreshLayout swipeRefresh) {
    // The subclass passes a local field count of 0, because the view model is only stored and
    // never observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.newsList = newsList;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * Implemented by the concrete subclass, which also reaches it through setVariable with the
   * viewModel id.
   */
  public abstract void setViewModel(@Nullable SearchNumberViewModel viewModel);

  @Nullable
  public SearchNumberViewModel getViewModel() {
    // Returns the last value set, which may be null, and null if nothing has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentNumberSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so ordinary callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNumberSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only provides layout
    // parameters.
    return ViewDataBinding.<FragmentNumberSearchBinding>inflateInternal(inflater, R.layout.fragment_number_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNumberSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNumberSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attachment mean the root gets no parent layout parameters.
    return ViewDataBinding.<FragmentNumberSearchBinding>inflateInternal(inflater, R.layout.fragment_number_search, null, false, component);
  }

  public static FragmentNumberSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNumberSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from fragment_number_search.
    return (FragmentNumberSearchBinding)bind(component, view, R.layout.fragment_number_search);
  }
}
