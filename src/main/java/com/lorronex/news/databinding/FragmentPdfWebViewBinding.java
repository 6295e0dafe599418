/*
 * Gives typed access to fragment_pdf_web_view. The layout includes a settings bar, exposed as its
 * own FragmentSettingBarBinding, and a WebView, held as final fields. Instances come from the
 * inflate overloads or from bind on an existing view. Every overload ends in the library's
 * inflateInternal or bind with this layout's resource id. The forms without a component use
 * DataBindingUtil's default.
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
 * Binding for fragment_pdf_web_view.
 */
public abstract class FragmentPdfWebViewBinding extends ViewDataBinding {
  /**
   * A nested binding, so the bar's views are reached through its own fields.
   */
  @NonNull
  public final FragmentSettingBarBinding viewTopBar;

  /**
   * The WebView that shows the content, set once in the constructor.
   */
  @NonNull
  public final WebView webViewLayout;

  protected FragmentPdfWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentSettingBarBinding viewTopBar,
      WebView webViewLayout) {
    // Passes the local field count through to the library, which sizes this binding's
    // observable-field tracking by it.
    super(_bindingComponent, _root, _localFieldCount);
    this.viewTopBar = viewTopBar;
    this.webViewLayout = webViewLayout;
  }

  @NonNull
  public static FragmentPdfWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so ordinary callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPdfWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only gives layout
    // parameters.
    return ViewDataBinding.<FragmentPdfWebViewBinding>inflateInternal(inflater, R.layout.fragment_pdf_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPdfWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPdfWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no parent layout parameters apply.
    return ViewDataBinding.<FragmentPdfWebViewBinding>inflateInternal(inflater, R.layout.fragment_pdf_web_view, null, false, component);
  }

  public static FragmentPdfWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPdfWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from fragment_pdf_web_view, whose layout id chooses
    // the binding that is built.
    return (FragmentPdfWebViewBinding)bind(component, view, R.layout.fragment_pdf_web_view);
  }
}
