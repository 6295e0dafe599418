/*
 * Gives typed access to the views of the fragment_setting_login layout and carries a
 * SettingLoginViewModel reference for it. Every static inflate and bind method ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.fragment_setting_login.
 * FragmentSettingLoginBindingImpl supplies setViewModel and finds the views it passes to the
 * protected constructor. Callers get an instance from one of these factories, read the public
 * final view fields, which stay fixed for the life of the binding, and may set or read the view
 * model.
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

public abstract class FragmentSettingLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final Button forgetPasswordBtn;

  @NonNull
  public final ImageView imageViewQq;

  @NonNull
  public final ImageView imageViewWb;

  @NonNull
  public final ImageView imageViewWx;

  @NonNull
  public final EditText inputAuthPic;

  @NonNull
  public final EditText inputPassword;

  @NonNull
  public final EditText inputPhone;

  @NonNull
  public final EditText inputPic;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivPicCode;

  @NonNull
  public final LinearLayout linearLayoutParent;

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

  @NonNull
  public final TextView tvThird;

  /**
   * Set only through the subclass's setViewModel and read back through getViewModel, so it holds
   * null until a view model is set.
   */
  @Bindable
  protected SettingLoginViewModel mViewModel;

  /**
   * Stores each view handed in by the subclass in parameter order. Several parameters share a
   * type, six ImageViews and four EditTexts, so swapping two arguments would still compile but
   * point a field at the wrong view.
   */
  protected FragmentSettingLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, CheckBox cb, Button forgetPasswordBtn, ImageView imageViewQq,
      ImageView imageViewWb, ImageView imageViewWx, EditText inputAuthPic, EditText inputPassword,
      EditText inputPhone, EditText inputPic, ImageView ivPic, ImageView ivPicCode,
      LinearLayout linearLayoutParent, Button loginBtn, LinearLayout phoneLogin,
      LinearLayout phoneRegister, TextView tvClause, TextView tvPolicy, TextView tvThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.cb = cb;
    this.forgetPasswordBtn = forgetPasswordBtn;
    this.imageViewQq = imageViewQq;
    this.imageViewWb = imageViewWb;
    this.imageViewWx = imageViewWx;
    this.inputAuthPic = inputAuthPic;
    this.inputPassword = inputPassword;
    this.inputPhone = inputPhone;
    this.inputPic = inputPic;
    this.ivPic = ivPic;
    this.ivPicCode = ivPicCode;
    this.linearLayoutParent = linearLayoutParent;
    this.loginBtn = loginBtn;
    this.phoneLogin = phoneLogin;
    this.phoneRegister = phoneRegister;
    this.tvClause = tvClause;
    this.tvPolicy = tvPolicy;
    this.tvThird = tvThird;
  }

  public abstract void setViewModel(@Nullable SettingLoginViewModel viewModel);

  @Nullable
  public SettingLoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the library's default binding component. With attachToRoot true the inflated tree is
   * added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentSettingLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_setting_login through the shared ViewDataBinding path with the
   * given component instead of the default one.
   */
  @NonNull
  @Deprecated
  public static FragmentSettingLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingLoginBinding>inflateInternal(inflater, R.layout.fragment_setting_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the new root view gets no layout parameters from
   * a container.
   */
  @NonNull
  public static FragmentSettingLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingLoginBinding>inflateInternal(inflater, R.layout.fragment_setting_login, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_setting_login rather than inflating a new tree,
   * using the default component.
   */
  public static FragmentSettingLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettingLoginBinding)bind(component, view, R.layout.fragment_setting_login);
  }
}
