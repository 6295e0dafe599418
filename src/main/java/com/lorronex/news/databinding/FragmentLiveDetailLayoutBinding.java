/*
 * Binds the fragment_live_detail_layout layout, the live-detail screen. It holds typed references
 * to the video player, image views, live-source list, tab bar, ViewPager2, content frame and the
 * included top-bar binding, plus a CompoDetailViewModel slot. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with this layout's resource id, and bind wraps an existing view
 * of the same layout. A concrete subclass fills the fields through the protected constructor and
 * implements setViewModel, and getViewModel returns what that method stored.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorronex.news.R;
import com.lorronex.news.viewmodel.CompoDetailViewModel;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Binding for fragment_live_detail_layout.
 */
public abstract class FragmentLiveDetailLayoutBinding extends ViewDataBinding {
  /**
   * Each view field is final and is assigned once in the constructor, so callers use these
   * references for the life of the binding instead of looking views up by id.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout liveBar;

  @NonNull
  public final TextView liveNotice;

  @NonNull
  public final LinearLayout liveSourceLl;

  /**
   * A RecyclerView with no adapter set here; the caller supplies its adapter and layout manager.
   */
  @NonNull
  public final RecyclerView liveSourceRv;

  /**
   * A ViewPager2 with no adapter set here; the caller supplies it, and it can be linked with
   * tabLayout.
   */
  @NonNull
  public final ViewPager2 newsPager;

  /**
   * A StandardGSYVideoPlayer from the GSYVideoPlayer library; its playback is driven by the
   * caller, not by this binding.
   */
  @NonNull
  public final StandardGSYVideoPlayer player;

  @NonNull
  public final RelativeLayout rlType;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvType;

  /**
   * This is the binding of the included layout_bar layout rather than a plain view; the top bar's
   * views are reached through its fields.
   */
  @NonNull
  public final LayoutBarBinding viewTopBar;

  @Bindable
  protected CompoDetailViewModel mViewModel;

  /**
   * The parameter order must match the order in which the concrete subclass passes its casted
   * slots.
   */
  protected FragmentLiveDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent,
      ImageView image,
      ImageView ivType,
      LinearLayout liveBar,
      TextView liveNotice,
      LinearLayout liveSourceLl,
      RecyclerView liveSourceRv,
      ViewPager2 newsPager,
      StandardGSYVideoPlayer player,
      RelativeLayout rlType,
      TabLayout tabLayout,
      TextView tvType,
      LayoutBarBinding viewTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.image = image;
    this.ivType = ivType;
    this.liveBar = liveBar;
    this.liveNotice = liveNotice;
    this.liveSourceLl = liveSourceLl;
    this.liveSourceRv = liveSourceRv;
    this.newsPager = newsPager;
    this.player = player;
    this.rlType = rlType;
    this.tabLayout = tabLayout;
    this.tvType = tvType;
    this.viewTopBar = viewTopBar;
  }

  /**
   * Implemented by the concrete subclass, which decides whether setting a model triggers any
   * rebind.
   */
  public abstract void setViewModel(@Nullable CompoDetailViewModel viewModel);

  /**
   * Returns null until a model has been set.
   */
  @Nullable
  public CompoDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static FragmentLiveDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's resource id, so the returned binding always belongs to
   * fragment_live_detail_layout.
   */
  @NonNull
  @Deprecated
  public static FragmentLiveDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveDetailLayoutBinding>inflateInternal(inflater, R.layout.fragment_live_detail_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, the same as passing a null root and false.
   */
  @NonNull
  public static FragmentLiveDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveDetailLayoutBinding>inflateInternal(inflater, R.layout.fragment_live_detail_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_live_detail_layout.
   */
  public static FragmentLiveDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view came from this layout.
   */
  @Deprecated
  public static FragmentLiveDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLiveDetailLayoutBinding)bind(component, view, R.layout.fragment_live_detail_layout);
  }
}
