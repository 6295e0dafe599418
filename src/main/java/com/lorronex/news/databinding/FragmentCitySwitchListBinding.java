/*
 * Abstract binding type for fragment_city_switch_list that exposes the layout's RecyclerView as
 * cityList. Instances come only from the static inflate and bind methods. The plain overloads fill
 * in DataBindingUtil's default component, and the deprecated ones forward the layout id to
 * ViewDataBinding, which inflates or binds and returns the binding.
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
 * Binding for fragment_city_switch_list.
 */
public abstract class FragmentCitySwitchListBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass captures under R.id.city_list; final,
   * so it never changes for this binding.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView cityList;

  protected FragmentCitySwitchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView cityList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityList = cityList;
  }

  @NonNull
  public static FragmentCitySwitchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCitySwitchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated tree is added to root; otherwise root only provides
    // layout params.
    return ViewDataBinding.<FragmentCitySwitchListBinding>inflateInternal(inflater, R.layout.fragment_city_switch_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCitySwitchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCitySwitchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the view tree is created detached.
    return ViewDataBinding.<FragmentCitySwitchListBinding>inflateInternal(inflater, R.layout.fragment_city_switch_list, null, false, component);
  }

  public static FragmentCitySwitchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCitySwitchListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_city_switch_list tree.
    return (FragmentCitySwitchListBinding)bind(component, view, R.layout.fragment_city_switch_list);
  }
}
