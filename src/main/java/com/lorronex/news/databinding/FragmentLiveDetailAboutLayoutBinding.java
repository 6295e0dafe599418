/*
 * Binds the fragment_live_detail_about_layout layout, which exposes a single WebView. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout's resource id, and
 * bind wraps an existing view of the same layout. The layout has no binding variables, so callers
 * use the binding only to reach webText.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorronex.news.R;

/**
 * Binding for fragment_live_detail_about_layout.
 */
public abstract class FragmentLiveDetailAboutLayoutBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass located in the layout; callers load
   * content through it directly.
   */
  @NonNull
  public final WebView webText;

  /**
   * _localFieldCount is passed through to ViewDataBinding; the concrete subclass passes 0 because
   * nothing is observed.
   */
  protected FragmentLiveDetailAboutLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webText = webText;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentLiveDetailAboutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveDetailAboutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveDetailAboutLayoutBinding>inflateInternal(inflater, R.layout.fragment_live_detail_about_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching the view anywhere.
   */
  @NonNull
  public static FragmentLiveDetailAboutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveDetailAboutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveDetailAboutLayoutBinding>inflateInternal(inflater, R.layout.fragment_live_detail_about_layout, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_live_detail_about_layout; the overload below casts the
   * result to this type.
   */
  public static FragmentLiveDetailAboutLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveDetailAboutLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLiveDetailAboutLayoutBinding)bind(component, view, R.layout.fragment_live_detail_about_layout);
  }
}
