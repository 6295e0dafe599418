/*
 * Holds the five views with ids on the empty-list page as final fields, each set once by the
 * constructor: a hint image, the layout_2 container, two text lines and the goto_default_page
 * text. Its static factories inflate loading_no_data_list or wrap an existing view, and use
 * DataBindingUtil's default component unless one is given. The concrete subclass finds the views
 * and passes them in the constructor's parameter order.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorronex.news.R;

/**
 * Binding of the empty-list page: hint image, two lines of text and a button.
 */
public abstract class LoadingNoDataListBinding extends ViewDataBinding {
  /**
   * Typed as TextView, so the element with id goto_default_page must be a TextView or a subclass
   * of it for the subclass's cast to succeed.
   */
  @NonNull
  public final TextView gotoDefaultPage;

  @NonNull
  public final ImageView imageHint;

  /**
   * Container with id layout_2; the subclass maps it to slot 1.
   */
  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final TextView nodataTv;

  @NonNull
  public final TextView nodataTvTwo;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of the layout.
   * Passing two TextViews in swapped order would compile and bind them to the wrong fields.
   */
  protected LoadingNoDataListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView gotoDefaultPage, ImageView imageHint, LinearLayout layout2, TextView nodataTv,
      TextView nodataTvTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gotoDefaultPage = gotoDefaultPage;
    this.imageHint = imageHint;
    this.layout2 = layout2;
    this.nodataTv = nodataTv;
    this.nodataTvTwo = nodataTvTwo;
  }

  @NonNull
  public static LoadingNoDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut that passes the default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingNoDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the inflated layout and the binding type.
    return ViewDataBinding.<LoadingNoDataListBinding>inflateInternal(inflater, R.layout.loading_no_data_list, root, attachToRoot, component);
  }

  @NonNull
  public static LoadingNoDataListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingNoDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with a null parent and no attach.
    return ViewDataBinding.<LoadingNoDataListBinding>inflateInternal(inflater, R.layout.loading_no_data_list, null, false, component);
  }

  public static LoadingNoDataListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingNoDataListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from loading_no_data_list.
    return (LoadingNoDataListBinding)bind(component, view, R.layout.loading_no_data_list);
  }
}
