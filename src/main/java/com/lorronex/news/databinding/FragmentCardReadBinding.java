/*
 * Abstract binding type for the fragment_card_read layout; it exposes no view fields, so callers
 * get only the root and the binding machinery. The non-deprecated overloads supply
 * DataBindingUtil's default component and delegate to the deprecated ones, which pass
 * R.layout.fragment_card_read to ViewDataBinding to inflate a fresh view tree or to bind an
 * existing one.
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
 * Binding for fragment_card_read.
 */
public abstract class FragmentCardReadBinding extends ViewDataBinding {
  protected FragmentCardReadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentCardReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the new view is not added
    // to it.
    return ViewDataBinding.<FragmentCardReadBinding>inflateInternal(inflater, R.layout.fragment_card_read, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attachToRoot false, so the view is inflated detached.
    return ViewDataBinding.<FragmentCardReadBinding>inflateInternal(inflater, R.layout.fragment_card_read, null, false, component);
  }

  public static FragmentCardReadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardReadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_card_read tree.
    return (FragmentCardReadBinding)bind(component, view, R.layout.fragment_card_read);
  }
}
