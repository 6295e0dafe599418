/*
 * Exposes the two views with ids in the layout_service_row layout, a RecyclerView and a title
 * TextView, as final fields. Its static factories either inflate that layout or wrap a view that
 * is already inflated. Every factory ends in the library's inflateInternal or bind call with
 * R.layout.layout_service_row, using DataBindingUtil's default component unless one is given. The
 * concrete subclass finds the views and passes them to the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lorronex.news.R;

/**
 * Binding of layout_service_row.
 */
public abstract class LayoutServiceRowBinding extends ViewDataBinding {
  /**
   * Nested list of the row, assigned once by the constructor and annotated non-null, so an adapter
   * can be attached without a null check.
   */
  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final TextView tvServiceType;

  protected LayoutServiceRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlv, TextView tvServiceType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlv = rlv;
    this.tvServiceType = tvServiceType;
  }

  @NonNull
  public static LayoutServiceRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the four-argument form. attachToRoot true adds
    // the row to root right away; the binding is returned either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutServiceRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutServiceRowBinding>inflateInternal(inflater, R.layout.layout_service_row, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutServiceRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutServiceRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutServiceRowBinding>inflateInternal(inflater, R.layout.layout_service_row, null, false, component);
  }

  public static LayoutServiceRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutServiceRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_service_row; the layout id tells the
    // library which binding type to build.
    return (LayoutServiceRowBinding)bind(component, view, R.layout.layout_service_row);
  }
}
