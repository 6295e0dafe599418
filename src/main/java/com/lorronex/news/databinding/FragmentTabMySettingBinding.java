/*
 * Declares the binding for fragment_tab_my_setting: one final field for each view with an id, plus
 * two bindable variables, a DownloadViewModel and a SettingLoginViewModel. The protected
 * constructor only stores views that a subclass has already mapped and cast, such as
 * FragmentTabMySettingBindingImpl in this document. That subclass also supplies both variable
 * setters. Callers get an instance through the static inflate and bind methods. Each of these
 * resolves to inflateInternal or the inherited bind with the same layout id, and the
 * DataBindingUtil default component fills in when none is given.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorronex.common.viewModel.DownloadViewModel;
import com.lorronex.news.R;
import com.lorronex.news.viewmodel.SettingLoginViewModel;
import com.youth.banner.Banner;

public abstract class FragmentTabMySettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowMore;

  /**
   * Typed as the Banner widget from com.youth.banner, so callers use that library's API directly.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clService;

  @NonNull
  public final ImageView headImg1;

  @NonNull
  public final ImageView ivArrow;

  /**
   * A ShapeableImageView rather than a plain ImageView, so it accepts material shape styling.
   */
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivClearCache;

  @NonNull
  public final ImageView ivCustomized;

  @NonNull
  public final ImageView ivFontSize;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivVersionDetection;

  @NonNull
  public final LinearLayout llActivity;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llIntegral;

  @NonNull
  public final LinearLayout llServiceMore;

  @NonNull
  public final ConstraintLayout llUsername;

  @NonNull
  public final ImageView myMessage;

  @NonNull
  public final RelativeLayout reUser;

  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlAddMedia;

  @NonNull
  public final RelativeLayout rlBaoliao;

  @NonNull
  public final RelativeLayout rlClearCache;

  @NonNull
  public final RelativeLayout rlCustomized;

  @NonNull
  public final RelativeLayout rlFontSize;

  @NonNull
  public final RelativeLayout rlInvitationCode;

  @NonNull
  public final RelativeLayout rlLlbf;

  @NonNull
  public final RelativeLayout rlNight;

  @NonNull
  public final RelativeLayout rlPersonalData;

  @NonNull
  public final RelativeLayout rlPush;

  @NonNull
  public final RelativeLayout rlScan;

  @NonNull
  public final RelativeLayout rlSecurity;

  @NonNull
  public final RelativeLayout rlService;

  @NonNull
  public final RelativeLayout rlStart;

  @NonNull
  public final RelativeLayout rlSuggestions;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final RelativeLayout rlVersionDetection;

  @NonNull
  public final RelativeLayout rlYjfk;

  @NonNull
  public final RecyclerView rlvService;

  @NonNull
  public final RecyclerView serviceRv;

  /**
   * The three switches, switchLlbf, switchNight and switchPush, are plain Switch fields with no
   * binding expressions. Their state is read and set only through these references.
   */
  @NonNull
  public final Switch switchLlbf;

  @NonNull
  public final Switch switchNight;

  @NonNull
  public final Switch switchPush;

  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvClearCache;

  @NonNull
  public final TextView tvCustomized;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFontSize;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvSignIn;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVersionDetection;

  @NonNull
  public final TextView tvWorks;

  /**
   * Stored by the subclass setter and read back through getDownloadModel; it is null until a value
   * is set.
   */
  @Bindable
  protected DownloadViewModel mDownloadModel;

  /**
   * The same rule applies as for mDownloadModel, with a SettingLoginViewModel value.
   */
  @Bindable
  protected SettingLoginViewModel mViewModel;

  /**
   * Parameters follow field-name order, not layout order, so each one must receive the view from
   * the matching slot. For example, arrowMore comes first but is taken from bindings[29], the slot
   * that FragmentTabMySettingBindingImpl assigns to R.id.arrow_more.
   */
  protected FragmentTabMySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowMore, Banner banner, ConstraintLayout clService, ImageView headImg1,
      ImageView ivArrow, ShapeableImageView ivAvatar, ImageView ivClearCache, ImageView ivCustomized,
      ImageView ivFontSize, ImageView ivScan, ImageView ivVersionDetection, LinearLayout llActivity,
      LinearLayout llCollect, LinearLayout llComment, LinearLayout llCount, LinearLayout llFans,
      LinearLayout llFollow, LinearLayout llHistory, LinearLayout llIntegral,
      LinearLayout llServiceMore, ConstraintLayout llUsername, ImageView myMessage,
      RelativeLayout reUser, RelativeLayout rlAbout, RelativeLayout rlAddMedia,
      RelativeLayout rlBaoliao, RelativeLayout rlClearCache, RelativeLayout rlCustomized,
      RelativeLayout rlFontSize, RelativeLayout rlInvitationCode, RelativeLayout rlLlbf,
      RelativeLayout rlNight, RelativeLayout rlPersonalData, RelativeLayout rlPush,
      RelativeLayout rlScan, RelativeLayout rlSecurity, RelativeLayout rlService,
      RelativeLayout rlStart, RelativeLayout rlSuggestions, RelativeLayout rlUser,
      RelativeLayout rlVersionDetection, RelativeLayout rlYjfk, RecyclerView rlvService,
      RecyclerView serviceRv, Switch switchLlbf, Switch switchNight, Switch switchPush,
      RecyclerView tagList, TextView tvAttention, TextView tvClearCache, TextView tvCustomized,
      TextView tvFans, TextView tvFontSize, TextView tvPraise, TextView tvSignIn,
      TextView tvUserName, TextView tvVersionDetection, TextView tvWorks) {
    // _localFieldCount sets how many observable fields the base class tracks; the Impl in this
    // document passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowMore = arrowMore;
    this.banner = banner;
    this.clService = clService;
    this.headImg1 = headImg1;
    this.ivArrow = ivArrow;
    this.ivAvatar = ivAvatar;
    this.ivClearCache = ivClearCache;
    this.ivCustomized = ivCustomized;
    this.ivFontSize = ivFontSize;
    this.ivScan = ivScan;
    this.ivVersionDetection = ivVersionDetection;
    this.llActivity = llActivity;
    this.llCollect = llCollect;
    this.llComment = llComment;
    this.llCount = llCount;
    this.llFans = llFans;
    this.llFollow = llFollow;
    this.llHistory = llHistory;
    this.llIntegral = llIntegral;
    this.llServiceMore = llServiceMore;
    this.llUsername = llUsername;
    this.myMessage = myMessage;
    this.reUser = reUser;
    this.rlAbout = rlAbout;
    this.rlAddMedia = rlAddMedia;
    this.rlBaoliao = rlBaoliao;
    this.rlClearCache = rlClearCache;
    this.rlCustomized = rlCustomized;
    this.rlFontSize = rlFontSize;
    this.rlInvitationCode = rlInvitationCode;
    this.rlLlbf = rlLlbf;
    this.rlNight = rlNight;
    this.rlPersonalData = rlPersonalData;
    this.rlPush = rlPush;
    this.rlScan = rlScan;
    this.rlSecurity = rlSecurity;
    this.rlService = rlService;
    this.rlStart = rlStart;
    this.rlSuggestions = rlSuggestions;
    this.rlUser = rlUser;
    this.rlVersionDetection = rlVersionDetection;
    this.rlYjfk = rlYjfk;
    this.rlvService = rlvService;
    this.serviceRv = serviceRv;
    this.switchLlbf = switchLlbf;
    this.switchNight = switchNight;
    this.switchPush = switchPush;
    this.tagList = tagList;
    this.tvAttention = tvAttention;
    this.tvClearCache = tvClearCache;
    this.tvCustomized = tvCustomized;
    this.tvFans = tvFans;
    this.tvFontSize = tvFontSize;
    this.tvPraise = tvPraise;
    this.tvSignIn = tvSignIn;
    this.tvUserName = tvUserName;
    this.tvVersionDetection = tvVersionDetection;
    this.tvWorks = tvWorks;
  }

  @Nullable
  public DownloadViewModel getDownloadModel() {
    // Returns whatever was last set, including null; this getter does not create or look up a
    // model.
    return mDownloadModel;
  }

  /**
   * Abstract, so the subclass decides whether setting this variable marks anything dirty or
   * requests a rebind.
   */
  public abstract void setDownloadModel(@Nullable DownloadViewModel downloadModel);

  @Nullable
  public SettingLoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The same contract as setDownloadModel applies, for the SettingLoginViewModel variable.
   */
  public abstract void setViewModel(@Nullable SettingLoginViewModel viewModel);

  @NonNull
  public static FragmentTabMySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up here so that callers without a custom
    // DataBindingComponent can use the short form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabMySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root is
    // used only for layout parameters, and the caller must add the view itself.
    return ViewDataBinding.<FragmentTabMySettingBinding>inflateInternal(inflater, R.layout.fragment_tab_my_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabMySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabMySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and has
    // no parent layout parameters.
    return ViewDataBinding.<FragmentTabMySettingBinding>inflateInternal(inflater, R.layout.fragment_tab_my_setting, null, false, component);
  }

  public static FragmentTabMySettingBinding bind(@NonNull View view) {
    // Used on a view that is already inflated, for example one created by a fragment, to get its
    // binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabMySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind checks the view against fragment_tab_my_setting. The cast assumes the
    // result is this binding type, which holds only when the view came from that layout.
    return (FragmentTabMySettingBinding)bind(component, view, R.layout.fragment_tab_my_setting);
  }
}
