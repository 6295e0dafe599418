/*
 * Exposes three TextViews of R.layout.sign_item_header as public final fields, along with static
 * factories that inflate the layout or bind an existing view. A subclass passes the views once to
 * the protected constructor. Because they share a type, the argument order alone decides which
 * field gets which view.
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
 * Binding of sign_item_header.
 */
public abstract class SignItemHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCurrentScore;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreRule;

  /**
   * Order is tvCurrentScore, tvScore, tvScoreRule. Swapping two of them still compiles but points
   * the fields at the wrong views.
   */
  protected SignItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCurrentScore, TextView tvScore, TextView tvScoreRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCurrentScore = tvCurrentScore;
    this.tvScore = tvScore;
    this.tvScoreRule = tvScoreRule;
  }

  @NonNull
  public static SignItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<SignItemHeaderBinding>inflateInternal(inflater, R.layout.sign_item_header, root, attachToRoot, component);
  }

  @NonNull
  public static SignItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the top view gets no layout parameters from a container.
    return ViewDataBinding.<SignItemHeaderBinding>inflateInternal(inflater, R.layout.sign_item_header, null, false, component);
  }

  public static SignItemHeaderBinding bind(@NonNull View view) {
    // Wraps a view already inflated from sign_item_header.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignItemHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the library returns for that view and layout id.
    return (SignItemHeaderBinding)bind(component, view, R.layout.sign_item_header);
  }
}
