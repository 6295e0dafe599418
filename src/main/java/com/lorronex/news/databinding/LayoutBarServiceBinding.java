/*
 * Binds layout_bar_service, exposing its back image, title and divider view as typed fields; the
 * root is not exposed. The layout declares no variables. A caller gets an instance from inflate,
 * which builds and binds the views, or from bind, which wraps views already inflated from this
 * layout. The overloads without a component fill in DataBindingUtil's default one and defer to the
 * deprecated overloads.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorronex.news.R;

/**
 * Binding of the service tab top bar.
 */
public abstract class LayoutBarServiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  /**
   * Typed only as View, so callers can change its visibility or background but not any
   * widget-specific state.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView topTitle;

  /**
   * The implementation casts its mapped slots in this parameter order: image, line, title.
   */
  protected LayoutBarServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, View line, TextView topTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.line = line;
    this.topTitle = topTitle;
  }

  @NonNull
  public static LayoutBarServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBarServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id fixed here is what makes the returned binding match this class.
    return ViewDataBinding.<LayoutBarServiceBinding>inflateInternal(inflater, R.layout.layout_bar_service, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBarServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBarServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is detached until the caller adds it somewhere.
    return ViewDataBinding.<LayoutBarServiceBinding>inflateInternal(inflater, R.layout.layout_bar_service, null, false, component);
  }

  public static LayoutBarServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBarServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from layout_bar_service, because the binding is found by that
    // layout id.
    return (LayoutBarServiceBinding)bind(component, view, R.layout.layout_bar_service);
  }
}
