/*
 * Typed handle to the user_register_phone view tree. It has eleven final view fields (four
 * EditTexts, two ImageViews, two Buttons, a CheckBox and two TextViews) next to a bindable
 * SettingLoginViewModel slot, the same view model type the phone-code login binding uses.
 * Instances come from the static inflate and bind methods, which pass R.layout.user_register_phone
 * to ViewDataBinding. The views are wired once in the constructor, and the view model is supplied
 * later through setViewModel.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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
 * Binding of user_register_phone.
 */
public abstract class UserRegisterPhoneBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null and is assigned once by the constructor, so it names the
   * same view for the binding's lifetime.
   */
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final Button getCheckcodeBtn;

  @NonNull
  public final EditText inputAuth;

  @NonNull
  public final EditText inputAuthPic;

  @NonNull
  public final EditText inputPassword;

  @NonNull
  public final EditText inputPhone;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final TextView tvClause;

  @NonNull
  public final TextView tvPolicy;

  /**
   * Null until setViewModel is called; getViewModel returns it as is.
   */
  @Bindable
  protected SettingLoginViewModel mViewModel;

  /**
   * The subclass must pass views in this parameter order. The four EditText parameters share a
   * type, so a swapped pair would compile and bind the wrong input box.
   */
  protected UserRegisterPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, CheckBox cb, Button getCheckcodeBtn, EditText inputAuth,
      EditText inputAuthPic, EditText inputPassword, EditText inputPhone, ImageView ivPic,
      Button loginBtn, TextView tvClause, TextView tvPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.cb = cb;
    this.getCheckcodeBtn = getCheckcodeBtn;
    this.inputAuth = inputAuth;
    this.inputAuthPic = inputAuthPic;
    this.inputPassword = inputPassword;
    this.inputPhone = inputPhone;
    this.ivPic = ivPic;
    this.loginBtn = loginBtn;
    this.tvClause = tvClause;
    this.tvPolicy = tvPolicy;
  }

  public abstract void setViewModel(@Nullable SettingLoginViewModel viewModel);

  @Nullable
  public SettingLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the deprecated overload below lets a caller pass a
    // component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserRegisterPhoneBinding>inflateInternal(inflater, R.layout.user_register_phone, root, attachToRoot, component);
  }

  @NonNull
  public static UserRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root stands alone and gets no layout params
    // until the caller adds it to a container.
    return ViewDataBinding.<UserRegisterPhoneBinding>inflateInternal(inflater, R.layout.user_register_phone, null, false, component);
  }

  public static UserRegisterPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserRegisterPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from user_register_phone, cast to this type.
    return (UserRegisterPhoneBinding)bind(component, view, R.layout.user_register_phone);
  }
}
