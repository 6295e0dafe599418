/*
 * Abstract binding type for the fragment_column_manager_layoutbak layout, with no view fields of
 * its own. Callers create it through the static methods: the inflate overloads build a new view
 * tree from that layout id, and the bind overloads wrap a tree already inflated. The
 * non-deprecated variants just supply DataBindingUtil's default component.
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
 * Binding for fragment_column_manager_layoutbak.
 */
public abstract class FragmentColumnManagerLayoutbakBinding extends ViewDataBinding {
  protected FragmentColumnManagerLayoutbakBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Forwards the local observable-field count; FragmentColumnManagerLayoutbakBindingImpl passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentColumnManagerLayoutbakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentColumnManagerLayoutbakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot false it only supplies layout params.
    return ViewDataBinding.<FragmentColumnManagerLayoutbakBinding>inflateInternal(inflater, R.layout.fragment_column_manager_layoutbak, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentColumnManagerLayoutbakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentColumnManagerLayoutbakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: there is no parent, so no layout params come from one.
    return ViewDataBinding.<FragmentColumnManagerLayoutbakBinding>inflateInternal(inflater, R.layout.fragment_column_manager_layoutbak, null, false, component);
  }

  public static FragmentColumnManagerLayoutbakBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentColumnManagerLayoutbakBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this layout.
    return (FragmentColumnManagerLayoutbakBinding)bind(component, view, R.layout.fragment_column_manager_layoutbak);
  }
}
