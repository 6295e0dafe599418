/*
 * Gives a typed field for the RecyclerView in the fragment_affairs layout. The inflate overloads
 * create the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap a view
 * already inflated from it; the concrete subclass then passes the list view to the constructor
 * here. Overloads without a component use DataBindingUtil.getDefaultComponent().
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

/**
 * Binding for fragment_affairs.
 */
public abstract class FragmentAffairsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listView;

  /**
   * The list is stored as passed in; the count tells the base class how many observed fields
   * exist.
   */
  protected FragmentAffairsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }

  @NonNull
  public static FragmentAffairsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAffairsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only lends layout params.
    return ViewDataBinding.<FragmentAffairsBinding>inflateInternal(inflater, R.layout.fragment_affairs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAffairsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAffairsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the returned view is detached and has no parent layout params.
    return ViewDataBinding.<FragmentAffairsBinding>inflateInternal(inflater, R.layout.fragment_affairs, null, false, component);
  }

  public static FragmentAffairsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAffairsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a layout inflated from fragment_affairs.
    return (FragmentAffairsBinding)bind(component, view, R.layout.fragment_affairs);
  }
}
