/*
 * Gives typed access to the single ImageView of item_pop_news. The static inflate and bind
 * factories pass the layout id to the data binding library, which returns a concrete subclass.
 * That subclass fills the image field through the protected constructor. The class declares no
 * bindable variables, so callers set the image content directly.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorronex.news.R;

/**
 * Binding of item_pop_news.
 */
public abstract class ItemPopNewsBinding extends ViewDataBinding {
  /**
   * Final and non-null, taken from slot 1 of the bindings array by the subclass.
   */
  @NonNull
  public final ImageView image;

  /**
   * ItemPopNewsBindingImpl passes a _localFieldCount of 0, so the base class observes nothing.
   */
  protected ItemPopNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  /**
   * Delegates with the default component; attachToRoot decides whether the inflated item joins
   * root.
   */
  @NonNull
  public static ItemPopNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every overload that takes a parent ends here, naming item_pop_news.
   */
  @NonNull
  @Deprecated
  public static ItemPopNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPopNewsBinding>inflateInternal(inflater, R.layout.item_pop_news, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root without container layout parameters.
    return ViewDataBinding.<ItemPopNewsBinding>inflateInternal(inflater, R.layout.item_pop_news, null, false, component);
  }

  /**
   * Binds a view that already exists, using the default component.
   */
  public static ItemPopNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPopNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the item_pop_news binding, which is then cast to this type.
    return (ItemPopNewsBinding)bind(component, view, R.layout.item_pop_news);
  }
}
