/*
 * Typed access to the service and privacy prompt layout: the two buttons, the prompt container,
 * three text views and a bindable SettingLoginViewModel slot. The static inflate and bind
 * factories resolve the binding registered for R.layout.fragment_service_privacy_layout, which
 * fills these fields through the protected constructor. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). The subclass supplies setViewModel, and getViewModel
 * reads the field it writes.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Binding of fragment_service_privacy_layout.
 */
public abstract class FragmentServicePrivacyLayoutBinding extends ViewDataBinding {
  /**
   * Click listeners for cancelBtn and okBtn are not wired here; callers attach them through these
   * fields.
   */
  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final LinearLayout llPrompt;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final TextView textInfo;

  @NonNull
  public final TextView tvClause;

  @NonNull
  public final TextView tvPolicy;

  /**
   * Holds whatever model was last passed to setViewModel, and is null before that.
   */
  @Bindable
  protected SettingLoginViewModel mViewModel;

  /**
   * Only subclasses call this, with views already resolved from the inflated tree.
   * _localFieldCount is zero in the implementation.
   */
  protected FragmentServicePrivacyLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cancelBtn, LinearLayout llPrompt, Button okBtn,
      TextView textInfo, TextView tvClause, TextView tvPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.llPrompt = llPrompt;
    this.okBtn = okBtn;
    this.textInfo = textInfo;
    this.tvClause = tvClause;
    this.tvPolicy = tvPolicy;
  }

  public abstract void setViewModel(@Nullable SettingLoginViewModel viewModel);

  /**
   * Returns null until setViewModel is called with a model.
   */
  @Nullable
  public SettingLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentServicePrivacyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServicePrivacyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // later.
    return ViewDataBinding.<FragmentServicePrivacyLayoutBinding>inflateInternal(inflater, R.layout.fragment_service_privacy_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServicePrivacyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServicePrivacyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout parameters are applied.
    return ViewDataBinding.<FragmentServicePrivacyLayoutBinding>inflateInternal(inflater, R.layout.fragment_service_privacy_layout, null, false, component);
  }

  public static FragmentServicePrivacyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServicePrivacyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_service_privacy_layout.
    return (FragmentServicePrivacyLayoutBinding)bind(component, view, R.layout.fragment_service_privacy_layout);
  }
}
