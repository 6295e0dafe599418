/*
 * Declares the binding type for the fragment_live_webview layout. It exposes two TextViews, a
 * LinearLayout, a GdyWebView and an included top-bar binding as final fields, and it has no
 * variables. The static inflate overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which inflate
 * R.layout.fragment_live_webview through inflateInternal. bind wraps a view hierarchy that already
 * exists instead of inflating a new one.
 */
package com.lorronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gdy.jsbridge.GdyWebView;
import com.lorronex.R;
import com.lorronex.news.databinding.LayoutBarBinding;

/**
 * Binding for fragment_live_webview.
 */
public abstract class FragmentLiveWebviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubscribe;

  @NonNull
  public final LinearLayout layoutSubscribe;

  @NonNull
  public final TextView tvAppointTime;

  /**
   * This is a nested binding for an included layout, not a single view, so it has its own views
   * and pending state.
   */
  @NonNull
  public final LayoutBarBinding viewTopBar;

  /**
   * This is the only view held through the GdyWebView type. It is assigned once in the constructor
   * and never replaced.
   */
  @NonNull
  public final GdyWebView webViewLayout;

  /**
   * Parameters follow alphabetical field order, and each is stored unchanged in its final field.
   */
  protected FragmentLiveWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSubscribe,
      LinearLayout layoutSubscribe,
      TextView tvAppointTime,
      LayoutBarBinding viewTopBar,
      GdyWebView webViewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubscribe = btnSubscribe;
    this.layoutSubscribe = layoutSubscribe;
    this.tvAppointTime = tvAppointTime;
    this.viewTopBar = viewTopBar;
    this.webViewLayout = webViewLayout;
  }

  @NonNull
  public static FragmentLiveWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters, and it becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<FragmentLiveWebviewBinding>inflateInternal(inflater, R.layout.fragment_live_webview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This passes a null root and false, so the caller must attach the returned view.
    return ViewDataBinding.<FragmentLiveWebviewBinding>inflateInternal(inflater, R.layout.fragment_live_webview, null, false, component);
  }

  public static FragmentLiveWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from fragment_live_webview.
    return (FragmentLiveWebviewBinding)bind(component, view, R.layout.fragment_live_webview);
  }
}
