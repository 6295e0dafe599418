/*
 * Declares the typed view handles and the view model slot for the user-security settings screen.
 * It also offers static entry points that inflate that layout or attach to an already inflated
 * view. Every entry point reaches the base class with the fragment_setting_user_security resource.
 * The concrete subclass fills the final fields through the constructor, so callers work only with
 * this abstract type.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorronex.news.R;
import com.lorronex.news.viewmodel.SettingLoginViewModel;

public abstract class FragmentSettingUserSecurityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout accountData;

  @NonNull
  public final TextView accountHint;

  /**
   * Holds a binding for the included bar layout, not a view. The bar's own views are reached
   * through this object.
   */
  @NonNull
  public final LayoutBarBinding actionBarLayout;

  @NonNull
  public final RelativeLayout cancellation;

  @NonNull
  public final ImageView checkLabel;

  @NonNull
  public final ImageView checkLabelqq;

  @NonNull
  public final ImageView img;

  /**
   * Typed only as View, so widget-specific calls on it need a cast.
   */
  @NonNull
  public final View lineTop;

  @NonNull
  public final Button loginOut;

  @NonNull
  public final RelativeLayout modifyPassword;

  @NonNull
  public final RelativeLayout qq;

  @NonNull
  public final TextView qqName;

  @NonNull
  public final TextView socialHint;

  @NonNull
  public final RelativeLayout wechat;

  @NonNull
  public final TextView wechatName;

  @NonNull
  public final RelativeLayout weibo;

  @NonNull
  public final TextView weiboName;

  /**
   * Marked bindable, but only the subclass's setViewModel writes it. It stays null until that
   * call.
   */
  @Bindable
  protected SettingLoginViewModel mViewModel;

  /**
   * Receives references the subclass has already resolved, in this parameter order.
   * _localFieldCount tells the base class how many observed fields the subclass will report.
   */
  protected FragmentSettingUserSecurityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout accountData, TextView accountHint,
      LayoutBarBinding actionBarLayout, RelativeLayout cancellation, ImageView checkLabel,
      ImageView checkLabelqq, ImageView img, View lineTop, Button loginOut,
      RelativeLayout modifyPassword, RelativeLayout qq, TextView qqName, TextView socialHint,
      RelativeLayout wechat, TextView wechatName, RelativeLayout weibo, TextView weiboName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountData = accountData;
    this.accountHint = accountHint;
    this.actionBarLayout = actionBarLayout;
    this.cancellation = cancellation;
    this.checkLabel = checkLabel;
    this.checkLabelqq = checkLabelqq;
    this.img = img;
    this.lineTop = lineTop;
    this.loginOut = loginOut;
    this.modifyPassword = modifyPassword;
    this.qq = qq;
    this.qqName = qqName;
    this.socialHint = socialHint;
    this.wechat = wechat;
    this.wechatName = wechatName;
    this.weibo = weibo;
    this.weiboName = weiboName;
  }

  /**
   * The concrete class decides whether setting the view model also schedules a view update.
   */
  public abstract void setViewModel(@Nullable SettingLoginViewModel viewModel);

  @Nullable
  public SettingLoginViewModel getViewModel() {
    // Returns the last value set, or null before any assignment.
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingUserSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingUserSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the parent only supplies layout parameters, and
    // the inflated root is not added to it.
    return ViewDataBinding.<FragmentSettingUserSecurityBinding>inflateInternal(inflater, R.layout.fragment_setting_user_security, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingUserSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingUserSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no layout parameters from a container until it is
    // added somewhere.
    return ViewDataBinding.<FragmentSettingUserSecurityBinding>inflateInternal(inflater, R.layout.fragment_setting_user_security, null, false, component);
  }

  public static FragmentSettingUserSecurityBinding bind(@NonNull View view) {
    // Same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingUserSecurityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from fragment_setting_user_security for the cast to match.
    return (FragmentSettingUserSecurityBinding)bind(component, view, R.layout.fragment_setting_user_security);
  }
}
