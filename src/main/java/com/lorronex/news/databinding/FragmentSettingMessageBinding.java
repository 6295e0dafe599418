package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorronex.news.R;
import com.lorronex.news.viewmodel.SettingLoginViewModel;

/**
 * Gives typed access to the views of fragment_setting_message and carries a SettingLoginViewModel
 * reference, which the subclass's setViewModel stores and getViewModel returns. The views are
 * RelativeLayout rows with title and count TextViews, two divider views, a SwipeRefreshLayout, a
 * RecyclerView, and the included bar layout exposed as its own FragmentSettingBarBinding. Every
 * inflate and bind factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_setting_message. FragmentSettingMessageBindingImpl resolves the views and
 * passes them to the protected constructor.
 */
public abstract class FragmentSettingMessageBinding extends ViewDataBinding {
  /**
   * Holds the included bar layout's own binding rather than a View, so the bar's views are reached
   * through that binding's fields. The subclass invalidates and executes it together with this
   * binding.
   */
  @NonNull
  public final FragmentSettingBarBinding actionBarLayout;

  @NonNull
  public final RecyclerView newsList;

  @NonNull
  public final RelativeLayout rlActionMessage;

  @NonNull
  public final RelativeLayout rlCircleMessage;

  @NonNull
  public final RelativeLayout rlHistoryMessage;

  @NonNull
  public final RelativeLayout rlLiveAppoint;

  @NonNull
  public final RelativeLayout rlReply;

  @NonNull
  public final RelativeLayout rlSystemMessage;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvActionMessageCount;

  @NonNull
  public final TextView tvActionTitle;

  @NonNull
  public final TextView tvAppointLive;

  @NonNull
  public final TextView tvCircleMessageCount;

  @NonNull
  public final TextView tvCircleTitle;

  @NonNull
  public final TextView tvHistoryMessageCount;

  @NonNull
  public final TextView tvHistoryTitle;

  @NonNull
  public final TextView tvLiveAppoint;

  /**
   * This is a RelativeLayout, not a TextView. The subclass casts its slot to RelativeLayout, so
   * the layout element must stay one.
   */
  @NonNull
  public final RelativeLayout tvPrivateMessage;

  @NonNull
  public final TextView tvPrivateMessageCount;

  @NonNull
  public final TextView tvPrivateTitle;

  @NonNull
  public final TextView tvReplyCount;

  @NonNull
  public final TextView tvReplyTitle;

  @NonNull
  public final TextView tvSystemMessageCount;

  @NonNull
  public final TextView tvSystemTitle;

  /**
   * Plain View references with no widget type, used as the two dividers in the layout.
   */
  @NonNull
  public final View vSplic;

  @NonNull
  public final View vSplicTop;

  /**
   * Set only through the subclass's setViewModel, so getViewModel returns null until one is set.
   */
  @Bindable
  protected SettingLoginViewModel mViewModel;

  /**
   * Assigns the 26 references in parameter order. Fourteen of them are TextViews and seven are
   * RelativeLayouts, so the subclass must pass them in exactly this order or fields will point at
   * the wrong views without any error.
   */
  protected FragmentSettingMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentSettingBarBinding actionBarLayout, RecyclerView newsList,
      RelativeLayout rlActionMessage, RelativeLayout rlCircleMessage,
      RelativeLayout rlHistoryMessage, RelativeLayout rlLiveAppoint, RelativeLayout rlReply,
      RelativeLayout rlSystemMessage, SwipeRefreshLayout swipeRefresh,
      TextView tvActionMessageCount, TextView tvActionTitle, TextView tvAppointLive,
      TextView tvCircleMessageCount, TextView tvCircleTitle, TextView tvHistoryMessageCount,
      TextView tvHistoryTitle, TextView tvLiveAppoint, RelativeLayout tvPrivateMessage,
      TextView tvPrivateMessageCount, TextView tvPrivateTitle, TextView tvReplyCount,
      TextView tvReplyTitle, TextView tvSystemMessageCount, TextView tvSystemTitle, View vSplic,
      View vSplicTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarLayout = actionBarLayout;
    this.newsList = newsList;
    this.rlActionMessage = rlActionMessage;
    this.rlCircleMessage = rlCircleMessage;
    this.rlHistoryMessage = rlHistoryMessage;
    this.rlLiveAppoint = rlLiveAppoint;
    this.rlReply = rlReply;
    this.rlSystemMessage = rlSystemMessage;
    this.swipeRefresh = swipeRefresh;
    this.tvActionMessageCount = tvActionMessageCount;
    this.tvActionTitle = tvActionTitle;
    this.tvAppointLive = tvAppointLive;
    this.tvCircleMessageCount = tvCircleMessageCount;
    this.tvCircleTitle = tvCircleTitle;
    this.tvHistoryMessageCount = tvHistoryMessageCount;
    this.tvHistoryTitle = tvHistoryTitle;
    this.tvLiveAppoint = tvLiveAppoint;
    this.tvPrivateMessage = tvPrivateMessage;
    this.tvPrivateMessageCount = tvPrivateMessageCount;
    this.tvPrivateTitle = tvPrivateTitle;
    this.tvReplyCount = tvReplyCount;
    this.tvReplyTitle = tvReplyTitle;
    this.tvSystemMessageCount = tvSystemMessageCount;
    this.tvSystemTitle = tvSystemTitle;
    this.vSplic = vSplic;
    this.vSplicTop = vSplicTop;
  }

  public abstract void setViewModel(@Nullable SettingLoginViewModel viewModel);

  @Nullable
  public SettingLoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the inflated tree is added to
   * root or root only supplies layout parameters.
   */
  @NonNull
  public static FragmentSettingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_setting_message through the shared ViewDataBinding path with the
   * given component instead of the default one.
   */
  @NonNull
  @Deprecated
  public static FragmentSettingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingMessageBinding>inflateInternal(inflater, R.layout.fragment_setting_message, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so no container layout parameters are applied.
   */
  @NonNull
  public static FragmentSettingMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingMessageBinding>inflateInternal(inflater, R.layout.fragment_setting_message, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_setting_message instead of inflating a new tree.
   */
  public static FragmentSettingMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettingMessageBinding)bind(component, view, R.layout.fragment_setting_message);
  }
}
