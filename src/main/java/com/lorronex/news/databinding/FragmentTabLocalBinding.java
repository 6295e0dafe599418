/*
 * Declares the typed binding for fragment_tab_local and the static entry points that create it. It
 * adds no views or variables of its own. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_tab_local, and bind wraps a root that is
 * already inflated. The shorter overloads fill in DataBindingUtil's default component.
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
 * Binding of fragment_tab_local.
 */
public abstract class FragmentTabLocalBinding extends ViewDataBinding {
  protected FragmentTabLocalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentTabLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the inflater still takes layout params from the parent
    // but does not add the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTabLocalBinding>inflateInternal(inflater, R.layout.fragment_tab_local, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabLocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent and no layout params from
    // one; the caller must add it to a container.
    return ViewDataBinding.<FragmentTabLocalBinding>inflateInternal(inflater, R.layout.fragment_tab_local, null, false, component);
  }

  public static FragmentTabLocalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabLocalBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated fragment_tab_local layout, so the result can be
    // cast to this type.
    return (FragmentTabLocalBinding)bind(component, view, R.layout.fragment_tab_local);
  }
}
