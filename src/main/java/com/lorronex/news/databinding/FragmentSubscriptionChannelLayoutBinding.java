/*
 * Declares typed references to the sixteen views of the subscription channel layout, plus two
 * bindable model slots, one FollowVM and one MediaListViewModel. The constructor only copies the
 * views a subclass passes in. The subclass owns both setters, and the getters here return whatever
 * those setters stored. Static factories inflate the layout through
 * ViewDataBinding.inflateInternal or attach to an existing root through bind; the overloads
 * without a component delegate to DataBindingUtil's default component.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.lorronex.news.R;
import com.lorronex.news.viewmodel.FollowVM;
import com.lorronex.news.viewmodel.MediaListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentSubscriptionChannelLayoutBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so it stays fixed for the life of
   * the binding.
   */
  @NonNull
  public final AppBarLayout appbar;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View guideline;

  @NonNull
  public final ImageView headImg;

  /**
   * A Material ShapeableImageView rather than a plain ImageView.
   */
  @NonNull
  public final ShapeableImageView ivIcon;

  /**
   * No adapter or layout manager is set in this class; code using the binding must supply them.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFens;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPublic;

  @NonNull
  public final TextView tvTitleTop;

  @NonNull
  public final View viewBgToolbar;

  /**
   * The two models are independent: setting one leaves the other unchanged, and either may be
   * null.
   */
  @Bindable
  protected FollowVM mFollowVM;

  @Bindable
  protected MediaListViewModel mViewModel;

  /**
   * The arguments follow alphabetical field order, not layout order. A subclass must pass each
   * view in the matching position, because swapping two of the many TextViews would compile
   * without error and put the wrong view in a field.
   */
  protected FragmentSubscriptionChannelLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, View guideline, ImageView headImg,
      ShapeableImageView ivIcon, RecyclerView listView, SmartRefreshLayout refreshLayout,
      TextView title, RelativeLayout titleLayout, Toolbar toolbar, TextView tvBtn,
      TextView tvContent, TextView tvFens, TextView tvName, TextView tvPublic, TextView tvTitleTop,
      View viewBgToolbar) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.guideline = guideline;
    this.headImg = headImg;
    this.ivIcon = ivIcon;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.title = title;
    this.titleLayout = titleLayout;
    this.toolbar = toolbar;
    this.tvBtn = tvBtn;
    this.tvContent = tvContent;
    this.tvFens = tvFens;
    this.tvName = tvName;
    this.tvPublic = tvPublic;
    this.tvTitleTop = tvTitleTop;
    this.viewBgToolbar = viewBgToolbar;
  }

  /**
   * Implemented by the subclass, which decides whether setting the model schedules a rebind.
   */
  public abstract void setFollowVM(@Nullable FollowVM followVM);

  @Nullable
  public FollowVM getFollowVM() {
    return mFollowVM;
  }

  public abstract void setViewModel(@Nullable MediaListViewModel viewModel);

  @Nullable
  public MediaListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSubscriptionChannelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component. With attachToParent true, the inflated root is added
    // to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionChannelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentSubscriptionChannelLayoutBinding>inflateInternal(inflater, R.layout.fragment_subscription_channel_layout, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSubscriptionChannelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionChannelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentSubscriptionChannelLayoutBinding>inflateInternal(inflater, R.layout.fragment_subscription_channel_layout, null, false, component);
  }

  public static FragmentSubscriptionChannelLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubscriptionChannelLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view should be the root inflated from fragment_subscription_channel_layout; the result is
    // cast to this binding type.
    return (FragmentSubscriptionChannelLayoutBinding)bind(component, view, R.layout.fragment_subscription_channel_layout);
  }
}
