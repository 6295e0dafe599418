/*
 * Exposes the views of fragment_web_view_layout as public fields, together with a nullable
 * SettingLoginViewModel variable. The static inflate and bind factories pass the layout id to the
 * data binding library, which returns a concrete subclass. That subclass fills the final fields
 * through the protected constructor and implements setViewModel. The top bar arrives as a nested
 * FragmentSettingBarBinding rather than a plain view, so callers reach its views through
 * viewTopBar.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorronex.news.R;
import com.lorronex.news.viewmodel.SettingLoginViewModel;

/**
 * Binding of fragment_web_view_layout.
 */
public abstract class FragmentWebViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView pass;

  /**
   * Child binding for the included top bar; FragmentWebViewLayoutBindingImpl forwards
   * invalidation, pending checks and the lifecycle owner to it.
   */
  @NonNull
  public final FragmentSettingBarBinding viewTopBar;

  @NonNull
  public final LinearLayout webViewLayout;

  @Bindable
  protected SettingLoginViewModel mViewModel;

  /**
   * The view arguments after _localFieldCount come in the order the subclass casts them from its
   * bindings array: slots 3, 5, 4, 1 and 2.
   */
  protected FragmentWebViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, TextView ok, TextView pass, FragmentSettingBarBinding viewTopBar,
      LinearLayout webViewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.ok = ok;
    this.pass = pass;
    this.viewTopBar = viewTopBar;
    this.webViewLayout = webViewLayout;
  }

  /**
   * Implemented by the subclass, which stores the reference that getViewModel returns.
   */
  public abstract void setViewModel(@Nullable SettingLoginViewModel viewModel);

  /**
   * Returns null until setViewModel, or setVariable with BR.viewModel, has stored a value.
   */
  @Nullable
  public SettingLoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default component; attachToRoot decides whether the inflated tree is added
   * to root.
   */
  @NonNull
  public static FragmentWebViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads that take a parent end here, tying the result to
   * fragment_web_view_layout.
   */
  @NonNull
  @Deprecated
  public static FragmentWebViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWebViewLayoutBinding>inflateInternal(inflater, R.layout.fragment_web_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root without container layout parameters.
    return ViewDataBinding.<FragmentWebViewLayoutBinding>inflateInternal(inflater, R.layout.fragment_web_view_layout, null, false, component);
  }

  /**
   * Binds a view that already exists, using the default component.
   */
  public static FragmentWebViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for fragment_web_view_layout, which is then cast to this
    // type.
    return (FragmentWebViewLayoutBinding)bind(component, view, R.layout.fragment_web_view_layout);
  }
}
