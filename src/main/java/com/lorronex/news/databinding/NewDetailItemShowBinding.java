/*
 * Binding type for the new_detail_item_show layout. It declares no view fields, so callers reach
 * the content only through getRoot. Each static factory passes R.layout.new_detail_item_show to
 * the library's inflateInternal or bind, using DataBindingUtil's default component when none is
 * supplied. The concrete subclass performs the view mapping.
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
 * Binding of new_detail_item_show.
 */
public abstract class NewDetailItemShowBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 because it observes no fields.
   */
  protected NewDetailItemShowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NewDetailItemShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewDetailItemShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewDetailItemShowBinding>inflateInternal(inflater, R.layout.new_detail_item_show, root, attachToRoot, component);
  }

  @NonNull
  public static NewDetailItemShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewDetailItemShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is returned without a parent.
    return ViewDataBinding.<NewDetailItemShowBinding>inflateInternal(inflater, R.layout.new_detail_item_show, null, false, component);
  }

  public static NewDetailItemShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewDetailItemShowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from new_detail_item_show.
    return (NewDetailItemShowBinding)bind(component, view, R.layout.new_detail_item_show);
  }
}
