/*
 * Gives typed access to the item_service_more layout through Android data binding. This layout
 * exposes no views or variables, so the binding only wraps the root view. The inflate overloads
 * build the views from the layout resource and bind them in one step. The bind overloads wrap a
 * view tree that was already inflated from this layout. The overloads without a component argument
 * pass DataBindingUtil's default component to the deprecated overloads that take one.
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
 * Binding of item_service_more.
 */
public abstract class ItemServiceMoreBinding extends ViewDataBinding {
  /**
   * The local field count passes straight through to ViewDataBinding, which uses it to size the
   * set of observable fields the binding listens to; the implementation passes 0.
   */
  protected ItemServiceMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemServiceMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemServiceMoreBinding>inflateInternal(inflater, R.layout.item_service_more, root, attachToRoot, component);
  }

  @NonNull
  public static ItemServiceMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root comes back detached and its layout parameters are not
    // resolved against a container, so the caller must attach it.
    return ViewDataBinding.<ItemServiceMoreBinding>inflateInternal(inflater, R.layout.item_service_more, null, false, component);
  }

  public static ItemServiceMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServiceMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by the item_service_more layout id, and the result is cast to this
    // type.
    return (ItemServiceMoreBinding)bind(component, view, R.layout.item_service_more);
  }
}
