/*
 * Typed handle to the user_login_phone_code view tree. It has fifteen final view fields (five
 * ImageViews, three EditTexts, two Buttons, a CheckBox, two LinearLayouts and two TextViews) and a
 * bindable SettingLoginViewModel slot. Instances come only from the static inflate and bind
 * methods, which pass R.layout.user_login_phone_code to ViewDataBinding. The views are wired once
 * in the constructor, and the view model is supplied later through setViewModel.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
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
 * Binding of user_login_phone_code.
 */
public abstract class UserLoginPhoneCodeBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null and is set once by the constructor from the inflated
   * tree, so it refers to the same view for as long as the binding lives.
   */
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final Button getCheckcodeBtn;

  @NonNull
  public final ImageView imageViewQq;

  @NonNull
  public final ImageView imageViewWb;

  @NonNull
  public final ImageView imageViewWx;

  @NonNull
  public final EditText inputAuth;

  @NonNull
  public final EditText inputAuthPic;

  @NonNull
  public final EditText inputPhone;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final LinearLayout phoneLogin;

  @NonNull
  public final LinearLayout phoneRegister;

  @NonNull
  public final TextView tvClause;

  @NonNull
  public final TextView tvPolicy;

  /**
   * Null until setViewModel runs; this class only reads it in getViewModel.
   */
  @Bindable
  protected SettingLoginViewModel mViewModel;

  /**
   * The subclass must pass views in exactly this parameter order when it casts entries of its
   * bindings array. Swapping two arguments of the same type, such as two of the ImageViews, would
   * still compile but would wire the wrong views.
   */
  protected UserLoginPhoneCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, CheckBox cb, Button getCheckcodeBtn, ImageView imageViewQq,
      ImageView imageViewWb, ImageView imageViewWx, EditText inputAuth, EditText inputAuthPic,
      EditText inputPhone, ImageView ivPic, Button loginBtn, LinearLayout phoneLogin,
      LinearLayout phoneRegister, TextView tvClause, TextView tvPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.cb = cb;
    this.getCheckcodeBtn = getCheckcodeBtn;
    this.imageViewQq = imageViewQq;
    this.imageViewWb = imageViewWb;
    this.imageViewWx = imageViewWx;
    this.inputAuth = inputAuth;
    this.inputAuthPic = inputAuthPic;
    this.inputPhone = inputPhone;
    this.ivPic = ivPic;
    this.loginBtn = loginBtn;
    this.phoneLogin = phoneLogin;
    this.phoneRegister = phoneRegister;
    this.tvClause = tvClause;
    this.tvPolicy = tvPolicy;
  }

  public abstract void setViewModel(@Nullable SettingLoginViewModel viewModel);

  @Nullable
  public SettingLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserLoginPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent(), the same path the deprecated overload
    // takes with an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserLoginPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserLoginPhoneCodeBinding>inflateInternal(inflater, R.layout.user_login_phone_code, root, attachToRoot, component);
  }

  @NonNull
  public static UserLoginPhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserLoginPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root gets no layout params
    // from a container and the caller must add it itself.
    return ViewDataBinding.<UserLoginPhoneCodeBinding>inflateInternal(inflater, R.layout.user_login_phone_code, null, false, component);
  }

  public static UserLoginPhoneCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserLoginPhoneCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from user_login_phone_code, the layout id passed for
    // the lookup.
    return (UserLoginPhoneCodeBinding)bind(component, view, R.layout.user_login_phone_code);
  }
}
