/*
 * Gives typed access to the icon ImageView and the name TextView of item_service_icon. The static
 * inflate and bind factories pass the layout id to the data binding library, which returns a
 * concrete subclass. That subclass fills both final fields through the protected constructor. The
 * class has no bindable variables, so callers fill the icon and the text themselves.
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
 * Binding of item_service_icon.
 */
public abstract class ItemServiceIconBinding extends ViewDataBinding {
  /**
   * Final and non-null, cast from slot 1 of the bindings array by the subclass.
   */
  @NonNull
  public final ImageView ivIcon;

  /**
   * Final and non-null, cast from slot 2 of the bindings array by the subclass.
   */
  @NonNull
  public final TextView tvName;

  /**
   * The view arguments follow slot order: ivIcon from slot 1, then tvName from slot 2.
   */
  protected ItemServiceIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  /**
   * Delegates with the default component; attachToRoot decides whether the inflated item joins
   * root.
   */
  @NonNull
  public static ItemServiceIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every overload that takes a parent ends here, naming item_service_icon.
   */
  @NonNull
  @Deprecated
  public static ItemServiceIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemServiceIconBinding>inflateInternal(inflater, R.layout.item_service_icon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemServiceIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root gets no container layout parameters.
    return ViewDataBinding.<ItemServiceIconBinding>inflateInternal(inflater, R.layout.item_service_icon, null, false, component);
  }

  /**
   * Binds a view that already exists, using the default component.
   */
  public static ItemServiceIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServiceIconBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the item_service_icon binding, which is then cast to this type.
    return (ItemServiceIconBinding)bind(component, view, R.layout.item_service_icon);
  }
}
