/*
 * Gives typed access to the fragment_web_live layout. The static inflate and bind factories hand
 * the layout id to the androidx data binding library, which returns an instance of a concrete
 * subclass. That subclass passes the view with id web_view_layout into the protected constructor.
 * Callers then read webViewLayout directly, because the class declares no bindable variables.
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
 * Binding of fragment_web_live.
 */
public abstract class FragmentWebLiveBinding extends ViewDataBinding {
  /**
   * Final and marked non-null, so it is assigned exactly once, in the constructor, and stays fixed
   * for the life of the binding.
   */
  @NonNull
  public final LinearLayout webViewLayout;

  /**
   * _localFieldCount tells the base class how many observed fields to track;
   * FragmentWebLiveBindingImpl passes 0 because nothing here is observed.
   */
  protected FragmentWebLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout webViewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webViewLayout = webViewLayout;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated tree is added to root,
   * and with false root only supplies layout parameters.
   */
  @NonNull
  public static FragmentWebLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload that takes a parent ends here, giving inflateInternal the
   * fragment_web_live id so the matching binding comes back.
   */
  @NonNull
  @Deprecated
  public static FragmentWebLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWebLiveBinding>inflateInternal(inflater, R.layout.fragment_web_live, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the root view gets no layout parameters
   * from any container.
   */
  @NonNull
  @Deprecated
  public static FragmentWebLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWebLiveBinding>inflateInternal(inflater, R.layout.fragment_web_live, null, false, component);
  }

  /**
   * Binds a view that already exists instead of inflating a new one, using the default component.
   */
  public static FragmentWebLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library return the binding for fragment_web_live, which is then cast
    // to this type.
    return (FragmentWebLiveBinding)bind(component, view, R.layout.fragment_web_live);
  }
}
