/*
 * Declares the binding type for fragment_audio_detail_layout, exposing 24 of its views as final
 * fields. It holds two independent model variables: a CompoDetailViewModel named viewModel and an
 * AudioDetailViewModel named vModel. Static inflate and bind overloads build instances from the
 * layout id; the shorter overloads supply DataBindingUtil.getDefaultComponent() and forward to the
 * Object-typed ones. The subclass fills the fields by casting entries of the array it maps from
 * the root view, and it implements both setters.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.lorronex.news.R;
import com.lorronex.news.viewmodel.AudioDetailViewModel;
import com.lorronex.news.viewmodel.CompoDetailViewModel;

public abstract class FragmentAudioDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivBg;

  /**
   * Declared as ShapeableImageView rather than ImageView, so the subclass casts its mapped slot to
   * that Material type.
   */
  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPre;

  /**
   * Typed only as View, so any subclass-specific call on it needs a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ViewPager2 newsPager;

  @NonNull
  public final RelativeLayout rlIcon;

  @NonNull
  public final RelativeLayout rlPlay;

  @NonNull
  public final RelativeLayout rlSeekBar;

  @NonNull
  public final RelativeLayout rlShape;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Two Toolbar fields exist. This one comes from R.id.toolbar in slot 18, and toolbarTop comes
   * from R.id.toolbarTop in slot 23, so they refer to separate views.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Toolbar toolbarTop;

  @NonNull
  public final TextView tvNextTime;

  @NonNull
  public final TextView tvPreTime;

  @NonNull
  public final TextView tvReadNum;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBgToolbar;

  /**
   * Backing field for viewModel; it is set through setViewModel or through setVariable with
   * BR.viewModel and is null until then.
   */
  @Bindable
  protected CompoDetailViewModel mViewModel;

  /**
   * Backing field for vModel; it is separate from mViewModel, so setting one leaves the other
   * unchanged.
   */
  @Bindable
  protected AudioDetailViewModel mVModel;

  /**
   * Parameters follow the field order, not the slot order. For example, the subclass passes slot 2
   * as appBar and slot 6 as tvTitle, so a view added to either list must go into the matching
   * position in both places.
   */
  protected FragmentAudioDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, CoordinatorLayout coordinator,
      FrameLayout flContent, ImageView ivBg, ShapeableImageView ivIcon, ImageView ivNext,
      ImageView ivPlay, ImageView ivPre, View line, ViewPager2 newsPager, RelativeLayout rlIcon,
      RelativeLayout rlPlay, RelativeLayout rlSeekBar, RelativeLayout rlShape, SeekBar seekBar,
      TabLayout tabLayout, Toolbar toolbar, Toolbar toolbarTop, TextView tvNextTime,
      TextView tvPreTime, TextView tvReadNum, TextView tvSource, TextView tvTitle,
      View viewBgToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.coordinator = coordinator;
    this.flContent = flContent;
    this.ivBg = ivBg;
    this.ivIcon = ivIcon;
    this.ivNext = ivNext;
    this.ivPlay = ivPlay;
    this.ivPre = ivPre;
    this.line = line;
    this.newsPager = newsPager;
    this.rlIcon = rlIcon;
    this.rlPlay = rlPlay;
    this.rlSeekBar = rlSeekBar;
    this.rlShape = rlShape;
    this.seekBar = seekBar;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarTop = toolbarTop;
    this.tvNextTime = tvNextTime;
    this.tvPreTime = tvPreTime;
    this.tvReadNum = tvReadNum;
    this.tvSource = tvSource;
    this.tvTitle = tvTitle;
    this.viewBgToolbar = viewBgToolbar;
  }

  /**
   * Implemented in the subclass, which stores the model without requesting a rebind.
   */
  public abstract void setViewModel(@Nullable CompoDetailViewModel viewModel);

  @Nullable
  public CompoDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same contract as setViewModel, but for the AudioDetailViewModel variable; setVariable reaches
   * it through BR.vModel.
   */
  public abstract void setVModel(@Nullable AudioDetailViewModel vModel);

  @Nullable
  public AudioDetailViewModel getVModel() {
    return mVModel;
  }

  @NonNull
  public static FragmentAudioDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_audio_detail_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAudioDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root and attaches it only when attachToRoot is true; the returned
    // binding's fields are already filled from the view tree.
    return ViewDataBinding.<FragmentAudioDetailLayoutBinding>inflateInternal(inflater, R.layout.fragment_audio_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAudioDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_audio_detail_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAudioDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the root view in a
    // hierarchy.
    return ViewDataBinding.<FragmentAudioDetailLayoutBinding>inflateInternal(inflater, R.layout.fragment_audio_detail_layout, null, false, component);
  }

  public static FragmentAudioDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentAudioDetailLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view inflated from fragment_audio_detail_layout.
    return (FragmentAudioDetailLayoutBinding)bind(component, view, R.layout.fragment_audio_detail_layout);
  }
}
