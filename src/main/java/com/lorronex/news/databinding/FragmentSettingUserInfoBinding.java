/*
 * Gives typed, non-null references to the views of the fragment_setting_user_info layout and a
 * slot for a SettingLoginViewModel. Instances come only from the static inflate and bind methods,
 * which hand the layout id to ViewDataBinding. The library then builds the concrete subclass,
 * whose constructor passes each located view into the protected constructor here. The view fields
 * are final, so the set of views is fixed for the binding's life.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

/**
 * Binding of fragment_setting_user_info.
 */
public abstract class FragmentSettingUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RelativeLayout bing;

  @NonNull
  public final RelativeLayout birthDay;

  /**
   * Declared as TextView, as is integralEt, so code gets no EditText methods from it;
   * introductionEt, realEt, tvEmailName and tvNickName are the EditText fields.
   */
  @NonNull
  public final TextView gradeEt;

  @NonNull
  public final TextView integralEt;

  @NonNull
  public final EditText introductionEt;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final Button loginOutbtn;

  @NonNull
  public final EditText realEt;

  @NonNull
  public final RelativeLayout region;

  @NonNull
  public final RelativeLayout rlSave;

  @NonNull
  public final RelativeLayout sex;

  @NonNull
  public final RelativeLayout trade;

  @NonNull
  public final TextView tvBing;

  @NonNull
  public final TextView tvBingText;

  @NonNull
  public final TextView tvBirthDay;

  @NonNull
  public final EditText tvEmailName;

  @NonNull
  public final EditText tvNickName;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTrade;

  @NonNull
  public final RelativeLayout viewIcon;

  @Bindable
  protected SettingLoginViewModel mViewModel;

  /**
   * Parameters run in alphabetical field order, not layout order. Many share a type, such as the
   * seven RelativeLayouts, so swapped arguments would still compile but wire the wrong view to a
   * field.
   */
  protected FragmentSettingUserInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn, RelativeLayout bing, RelativeLayout birthDay,
      TextView gradeEt, TextView integralEt, EditText introductionEt, ImageView ivUserIcon,
      Button loginOutbtn, EditText realEt, RelativeLayout region, RelativeLayout rlSave,
      RelativeLayout sex, RelativeLayout trade, TextView tvBing, TextView tvBingText,
      TextView tvBirthDay, EditText tvEmailName, EditText tvNickName, TextView tvRegion,
      TextView tvSex, TextView tvTrade, RelativeLayout viewIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.bing = bing;
    this.birthDay = birthDay;
    this.gradeEt = gradeEt;
    this.integralEt = integralEt;
    this.introductionEt = introductionEt;
    this.ivUserIcon = ivUserIcon;
    this.loginOutbtn = loginOutbtn;
    this.realEt = realEt;
    this.region = region;
    this.rlSave = rlSave;
    this.sex = sex;
    this.trade = trade;
    this.tvBing = tvBing;
    this.tvBingText = tvBingText;
    this.tvBirthDay = tvBirthDay;
    this.tvEmailName = tvEmailName;
    this.tvNickName = tvNickName;
    this.tvRegion = tvRegion;
    this.tvSex = tvSex;
    this.tvTrade = tvTrade;
    this.viewIcon = viewIcon;
  }

  public abstract void setViewModel(@Nullable SettingLoginViewModel viewModel);

  @Nullable
  public SettingLoginViewModel getViewModel() {
    // Null until setViewModel stores a model.
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null; root supplies layout parameters, and the view is added to
    // it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates fragment_setting_user_info and builds the matching concrete
    // binding.
    return ViewDataBinding.<FragmentSettingUserInfoBinding>inflateInternal(inflater, R.layout.fragment_setting_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and gets no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingUserInfoBinding>inflateInternal(inflater, R.layout.fragment_setting_user_info, null, false, component);
  }

  public static FragmentSettingUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated fragment_setting_user_info layout.
    return (FragmentSettingUserInfoBinding)bind(component, view, R.layout.fragment_setting_user_info);
  }
}
