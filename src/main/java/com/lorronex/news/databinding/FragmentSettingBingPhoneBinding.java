/*
 * Gives typed access to the eight views of fragment_setting_bing_phone, a phone-number form with
 * three text inputs, an image, two buttons, a back button and a title, plus a bindable
 * SettingLoginViewModel slot. Static factories inflate the layout or bind an existing tree, and
 * each one ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_setting_bing_phone. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. The subclass provides
 * setViewModel; this class only keeps the field and reads it back.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorronex.news.R;
import com.lorronex.news.viewmodel.SettingLoginViewModel;

/**
 * Binding of fragment_setting_bing_phone.
 */
public abstract class FragmentSettingBingPhoneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final Button bingBut;

  @NonNull
  public final Button getCheckcodeBtn;

  @NonNull
  public final EditText inputAuth;

  @NonNull
  public final EditText inputAuthPic;

  @NonNull
  public final EditText inputPhone;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvTitle;

  /**
   * Last view model handed to setViewModel; it is null until one is set, and the shown code reads
   * it only through getViewModel.
   */
  @Bindable
  protected SettingLoginViewModel mViewModel;

  /**
   * Each view is stored as passed, so the subclass must pass them in this parameter order no
   * matter how its slots are numbered.
   */
  protected FragmentSettingBingPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn, Button bingBut, Button getCheckcodeBtn,
      EditText inputAuth, EditText inputAuthPic, EditText inputPhone, ImageView ivPic,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.bingBut = bingBut;
    this.getCheckcodeBtn = getCheckcodeBtn;
    this.inputAuth = inputAuth;
    this.inputAuthPic = inputAuthPic;
    this.inputPhone = inputPhone;
    this.ivPic = ivPic;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass decides how a new view model is stored and whether it triggers a rebind.
   */
  public abstract void setViewModel(@Nullable SettingLoginViewModel viewModel);

  @Nullable
  public SettingLoginViewModel getViewModel() {
    // Returns null until setViewModel has been called with a value.
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static FragmentSettingBingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingBingPhoneBinding>inflateInternal(inflater, R.layout.fragment_setting_bing_phone, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, so the root gets layout parameters only when it is added to
   * a container.
   */
  @NonNull
  public static FragmentSettingBingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingBingPhoneBinding>inflateInternal(inflater, R.layout.fragment_setting_bing_phone, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from fragment_setting_bing_phone; the library
   * result is cast to this type.
   */
  public static FragmentSettingBingPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBingPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettingBingPhoneBinding)bind(component, view, R.layout.fragment_setting_bing_phone);
  }
}
