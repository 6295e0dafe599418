/*
 * Typed access to the settings "about" layout: an included settings bar held as a nested binding,
 * two text views, four row containers, and a bindable SettingLoginViewModel slot. The static
 * inflate and bind factories resolve the binding registered for R.layout.fragment_setting_about,
 * which fills these fields through the protected constructor. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). The subclass supplies setViewModel, and
 * getViewModel reads the field it writes.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorronex.news.R;
import com.lorronex.news.viewmodel.SettingLoginViewModel;

/**
 * Binding of fragment_setting_about.
 */
public abstract class FragmentSettingAboutBinding extends ViewDataBinding {
  /**
   * A nested binding for the included fragment_setting_bar, not a View; its own views are reached
   * through it.
   */
  @NonNull
  public final FragmentSettingBarBinding actionBarLayout;

  @NonNull
  public final TextView name;

  /**
   * The four RelativeLayout rows (privacy, rlGrade, seviceHint, version) carry no listeners from
   * this binding; callers attach them.
   */
  @NonNull
  public final RelativeLayout privacy;

  @NonNull
  public final RelativeLayout rlGrade;

  @NonNull
  public final RelativeLayout seviceHint;

  @NonNull
  public final RelativeLayout version;

  @NonNull
  public final TextView versionName;

  /**
   * Null until setViewModel is called with a model.
   */
  @Bindable
  protected SettingLoginViewModel mViewModel;

  /**
   * Only subclasses call this. _localFieldCount is 1 in the implementation, which watches
   * actionBarLayout.
   */
  protected FragmentSettingAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentSettingBarBinding actionBarLayout, TextView name, RelativeLayout privacy,
      RelativeLayout rlGrade, RelativeLayout seviceHint, RelativeLayout version,
      TextView versionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarLayout = actionBarLayout;
    this.name = name;
    this.privacy = privacy;
    this.rlGrade = rlGrade;
    this.seviceHint = seviceHint;
    this.version = version;
    this.versionName = versionName;
  }

  public abstract void setViewModel(@Nullable SettingLoginViewModel viewModel);

  /**
   * Returns null before any model is set.
   */
  @Nullable
  public SettingLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentSettingAboutBinding>inflateInternal(inflater, R.layout.fragment_setting_about, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout parameters are applied.
    return ViewDataBinding.<FragmentSettingAboutBinding>inflateInternal(inflater, R.layout.fragment_setting_about, null, false, component);
  }

  public static FragmentSettingAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_setting_about.
    return (FragmentSettingAboutBinding)bind(component, view, R.layout.fragment_setting_about);
  }
}
