/*
 * Exposes the login layout's buttons, text fields, check box and third-party login icons as final
 * fields. It also holds the ELoginViewModel variable, which the subclass sets. Callers get an
 * instance through the inflate or bind factories, all of which reach the framework with the
 * activity_e_login layout id. The constructor only copies the views it is handed into the fields.
 */
package com.lorronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorronex.R;
import com.lorronex.viewmodel.ELoginViewModel;

/**
 * Binding for activity_e_login.
 */
public abstract class ActivityELoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextView etUserPhone;

  @NonNull
  public final ImageView ivLoginQq;

  @NonNull
  public final ImageView ivLoginSina;

  @NonNull
  public final ImageView ivLoginWechat;

  @NonNull
  public final LinearLayout loginThirdParty;

  @NonNull
  public final TextView loginUserPrompt;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final TextView sloganText;

  @NonNull
  public final TextView tvLoginPassword;

  @NonNull
  public final TextView tvLoginPhone;

  @NonNull
  public final CheckBox tvSelected;

  /**
   * Written by the subclass's setViewModel and read by getViewModel; it is null until set.
   */
  @Bindable
  protected ELoginViewModel mViewModel;

  protected ActivityELoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin,
      TextView etUserPhone,
      ImageView ivLoginQq,
      ImageView ivLoginSina,
      ImageView ivLoginWechat,
      LinearLayout loginThirdParty,
      TextView loginUserPrompt,
      TextView rightBtn,
      TextView sloganText,
      TextView tvLoginPassword,
      TextView tvLoginPhone,
      CheckBox tvSelected) {
    // The fields are assigned in parameter order, which must match the order in which the subclass
    // passes its views.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etUserPhone = etUserPhone;
    this.ivLoginQq = ivLoginQq;
    this.ivLoginSina = ivLoginSina;
    this.ivLoginWechat = ivLoginWechat;
    this.loginThirdParty = loginThirdParty;
    this.loginUserPrompt = loginUserPrompt;
    this.rightBtn = rightBtn;
    this.sloganText = sloganText;
    this.tvLoginPassword = tvLoginPassword;
    this.tvLoginPhone = tvLoginPhone;
    this.tvSelected = tvSelected;
  }

  /**
   * Each subclass decides what setting the model does; the implementation in this document only
   * stores it.
   */
  public abstract void setViewModel(@Nullable ELoginViewModel viewModel);

  @Nullable
  public ELoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityELoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component set on DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityELoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Overload taking an explicit component; the three-argument inflate ends here.
    return ViewDataBinding.<ActivityELoginBinding>inflateInternal(inflater, R.layout.activity_e_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityELoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent; the caller adds the returned root view to the hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityELoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityELoginBinding>inflateInternal(inflater, R.layout.activity_e_login, null, false, component);
  }

  public static ActivityELoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityELoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is matched to this binding through the layout id, and the result is cast to this
    // type.
    return (ActivityELoginBinding)bind(component, view, R.layout.activity_e_login);
  }
}
