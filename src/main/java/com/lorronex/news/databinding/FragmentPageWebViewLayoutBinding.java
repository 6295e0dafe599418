/*
 * Gives typed access to fragment_page_web_view_layout. That layout includes a layout_bar, exposed
 * here as its own LayoutBarBinding, and a LinearLayout that holds web content. Instances come from
 * the inflate overloads or from bind on an inflated view. Every overload ends in the library with
 * this layout's resource id. The forms without a component pass DataBindingUtil's default. The
 * subclass supplies the child binding and the container through the protected constructor.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorronex.news.R;

/**
 * Binding for fragment_page_web_view_layout.
 */
public abstract class FragmentPageWebViewLayoutBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a plain view, so the bar's own fields are reached through it.
   */
  @NonNull
  public final LayoutBarBinding viewTopBar;

  /**
   * The container view with id web_view_layout, set once at construction.
   */
  @NonNull
  public final LinearLayout webViewLayout;

  protected FragmentPageWebViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBarBinding viewTopBar,
      LinearLayout webViewLayout) {
    // The subclass passes a local field count of 1, because it observes the included bar binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.viewTopBar = viewTopBar;
    this.webViewLayout = webViewLayout;
  }

  @NonNull
  public static FragmentPageWebViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPageWebViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and may be null.
    return ViewDataBinding.<FragmentPageWebViewLayoutBinding>inflateInternal(inflater, R.layout.fragment_page_web_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPageWebViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPageWebViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentPageWebViewLayoutBinding>inflateInternal(inflater, R.layout.fragment_page_web_view_layout, null, false, component);
  }

  public static FragmentPageWebViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPageWebViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_page_web_view_layout.
    return (FragmentPageWebViewLayoutBinding)bind(component, view, R.layout.fragment_page_web_view_layout);
  }
}
