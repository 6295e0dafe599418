/*
 * Declares the binding type for the fragment_customized_verify layout. It exposes its nine
 * id-bearing views as final fields and holds a bindable SettingLoginViewModel. The concrete
 * subclass maps each view and passes it through the constructor in alphabetical field order, not
 * in slot order. The static inflate overloads without a component add
 * DataBindingUtil.getDefaultComponent() and reach inflateInternal with
 * R.layout.fragment_customized_verify. bind wraps a hierarchy that already exists, and
 * getViewModel returns the model the subclass stored.
 */
package com.lorronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorronex.R;
import com.lorronex.news.viewmodel.SettingLoginViewModel;

/**
 * Binding for fragment_customized_verify.
 */
public abstract class FragmentCustomizedVerifyBinding extends ViewDataBinding {
  /**
   * This comes from the view with id back_btn, slot 1.
   */
  @NonNull
  public final ImageView backBtn;

  /**
   * This comes from id bing_but, slot 9, and is passed second to the constructor.
   */
  @NonNull
  public final Button bingBut;

  /**
   * This is a TextView, taken from slot 8.
   */
  @NonNull
  public final TextView getCheckcodeBtn;

  /**
   * This comes from slot 7, inside the row held in verifyCodeRow.
   */
  @NonNull
  public final EditText inputAuth;

  /**
   * This comes from slot 4, which follows verify_pic_row in the slot table.
   */
  @NonNull
  public final EditText inputAuthPic;

  /**
   * This comes from id input_phone, slot 2.
   */
  @NonNull
  public final EditText inputPhone;

  /**
   * This ImageView comes from id iv_pic, slot 5.
   */
  @NonNull
  public final ImageView ivPic;

  /**
   * This LinearLayout comes from slot 6, and inputAuth and getCheckcodeBtn follow it in the slot
   * table.
   */
  @NonNull
  public final LinearLayout verifyCodeRow;

  /**
   * This LinearLayout comes from slot 3, and inputAuthPic and ivPic follow it in the slot table.
   */
  @NonNull
  public final LinearLayout verifyPicRow;

  /**
   * This is written by the subclass's setViewModel and is null until then.
   */
  @Bindable
  protected SettingLoginViewModel mViewModel;

  /**
   * Parameters arrive in alphabetical order by field name, so the subclass must pass each slot in
   * this order.
   */
  protected FragmentCustomizedVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn,
      Button bingBut,
      TextView getCheckcodeBtn,
      EditText inputAuth,
      EditText inputAuthPic,
      EditText inputPhone,
      ImageView ivPic,
      LinearLayout verifyCodeRow,
      LinearLayout verifyPicRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.bingBut = bingBut;
    this.getCheckcodeBtn = getCheckcodeBtn;
    this.inputAuth = inputAuth;
    this.inputAuthPic = inputAuthPic;
    this.inputPhone = inputPhone;
    this.ivPic = ivPic;
    this.verifyCodeRow = verifyCodeRow;
    this.verifyPicRow = verifyPicRow;
  }

  /**
   * This is implemented by the concrete binding, which decides whether a rebind follows.
   */
  public abstract void setViewModel(@Nullable SettingLoginViewModel viewModel);

  /**
   * This may return null when no model has been set.
   */
  @Nullable
  public SettingLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCustomizedVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomizedVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the inflated view is added to it only when attachToRoot
    // is true.
    return ViewDataBinding.<FragmentCustomizedVerifyBinding>inflateInternal(inflater, R.layout.fragment_customized_verify, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomizedVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomizedVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This uses a null root and false, so the returned root is detached.
    return ViewDataBinding.<FragmentCustomizedVerifyBinding>inflateInternal(inflater, R.layout.fragment_customized_verify, null, false, component);
  }

  public static FragmentCustomizedVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomizedVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from fragment_customized_verify.
    return (FragmentCustomizedVerifyBinding)bind(component, view, R.layout.fragment_customized_verify);
  }
}
