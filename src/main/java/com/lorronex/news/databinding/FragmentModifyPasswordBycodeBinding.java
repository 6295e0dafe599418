/*
 * Base type for the modify-password-by-code screen: it exposes the back image, two buttons and
 * three text inputs as final fields that the subclass constructor fills once. The inflate
 * overloads build R.layout.fragment_modify_password_bycode either under a parent or standalone,
 * and the bind overloads wrap a view that was already inflated. Each overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() to its deprecated twin.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorronex.news.R;

/**
 * Binding for fragment_modify_password_bycode.
 */
public abstract class FragmentModifyPasswordBycodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final Button getCheckcodeBtn;

  @NonNull
  public final EditText inputAuth;

  @NonNull
  public final EditText inputPassword;

  @NonNull
  public final EditText inputPhone;

  protected FragmentModifyPasswordBycodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn,
      Button confirmBtn,
      Button getCheckcodeBtn,
      EditText inputAuth,
      EditText inputPassword,
      EditText inputPhone) {
    // _localFieldCount sizes the table of observed objects that the superclass keeps; the concrete
    // class passes 0 here.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.confirmBtn = confirmBtn;
    this.getCheckcodeBtn = getCheckcodeBtn;
    this.inputAuth = inputAuth;
    this.inputPassword = inputPassword;
    this.inputPhone = inputPhone;
  }

  @NonNull
  public static FragmentModifyPasswordBycodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModifyPasswordBycodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root, if not null, only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentModifyPasswordBycodeBinding>inflateInternal(inflater, R.layout.fragment_modify_password_bycode, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentModifyPasswordBycodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModifyPasswordBycodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root view itself.
    return ViewDataBinding.<FragmentModifyPasswordBycodeBinding>inflateInternal(inflater, R.layout.fragment_modify_password_bycode, null, false, component);
  }

  public static FragmentModifyPasswordBycodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentModifyPasswordBycodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_modify_password_bycode layout.
    return (FragmentModifyPasswordBycodeBinding)bind(component, view, R.layout.fragment_modify_password_bycode);
  }
}
