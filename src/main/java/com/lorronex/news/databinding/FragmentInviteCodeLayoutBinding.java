/*
 * Binds the fragment_invite_code_layout layout. It holds typed references to the layout's two
 * ConstraintLayout panels, the code EditText, four TextViews and the nested top-bar binding, plus
 * a SettingLoginViewModel slot. Callers get an instance through one of the inflate overloads,
 * which all end in ViewDataBinding.inflateInternal with this layout's resource id, or wrap an
 * already inflated view with bind. A concrete subclass fills the view fields through the protected
 * constructor and implements setViewModel, and getViewModel reads back the field that method
 * stores.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorronex.news.R;
import com.lorronex.news.viewmodel.SettingLoginViewModel;

/**
 * Binding for fragment_invite_code_layout.
 */
public abstract class FragmentInviteCodeLayoutBinding extends ViewDataBinding {
  /**
   * Each view field is final and is set once in the constructor from the views the subclass
   * located in the inflated layout, so callers use these fields directly instead of looking views
   * up by id.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clSuccess;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvInvitedCode;

  @NonNull
  public final TextView tvYqm;

  /**
   * This is the binding object of the included layout_bar layout, not a plain view; the top bar's
   * own views are reached through its fields.
   */
  @NonNull
  public final LayoutBarBinding viewTopBar;

  @Bindable
  protected SettingLoginViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks, and it is passed
   * unchanged to ViewDataBinding.
   */
  protected FragmentInviteCodeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent,
      ConstraintLayout clSuccess,
      EditText etCode,
      TextView tvCode,
      TextView tvCopy,
      TextView tvInvitedCode,
      TextView tvYqm,
      LayoutBarBinding viewTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.clSuccess = clSuccess;
    this.etCode = etCode;
    this.tvCode = tvCode;
    this.tvCopy = tvCopy;
    this.tvInvitedCode = tvInvitedCode;
    this.tvYqm = tvYqm;
    this.viewTopBar = viewTopBar;
  }

  public abstract void setViewModel(@Nullable SettingLoginViewModel viewModel);

  @Nullable
  public SettingLoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
   * parameters and the new view is not added to it.
   */
  @NonNull
  public static FragmentInviteCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInviteCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInviteCodeLayoutBinding>inflateInternal(inflater, R.layout.fragment_invite_code_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, the same as passing a null root and false to the three-argument
   * overload.
   */
  @NonNull
  public static FragmentInviteCodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInviteCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInviteCodeLayoutBinding>inflateInternal(inflater, R.layout.fragment_invite_code_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_invite_code_layout; the overload below casts the
   * result to this type.
   */
  public static FragmentInviteCodeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInviteCodeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInviteCodeLayoutBinding)bind(component, view, R.layout.fragment_invite_code_layout);
  }
}
