/*
 * Exposes three TextViews of R.layout.sign_item as public final fields, along with static
 * factories that inflate the layout or bind an existing view. A subclass passes the views once to
 * the protected constructor. Since all three share a type, their order there decides which field
 * gets which view.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorronex.news.R;

/**
 * Binding of sign_item.
 */
public abstract class SignItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Order is tvScore, tvTime, tvTitle. Swapping two of them still compiles but points the fields
   * at the wrong views.
   */
  protected SignItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvScore, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvScore = tvScore;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<SignItemBinding>inflateInternal(inflater, R.layout.sign_item, root, attachToRoot, component);
  }

  @NonNull
  public static SignItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no layout parameters are resolved for the top view.
    return ViewDataBinding.<SignItemBinding>inflateInternal(inflater, R.layout.sign_item, null, false, component);
  }

  public static SignItemBinding bind(@NonNull View view) {
    // Wraps an existing view of sign_item instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the library finds for that view and layout id.
    return (SignItemBinding)bind(component, view, R.layout.sign_item);
  }
}
