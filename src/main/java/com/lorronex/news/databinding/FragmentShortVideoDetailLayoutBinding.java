/*
 * Typed access to the back image and the ViewPager2 of the fragment_short_video_detail_layout
 * layout, plus a slot for a ToolsNewsViewModel. Instances come only from the static inflate and
 * bind methods. These pass the layout's id to ViewDataBinding, so the library builds the concrete
 * subclass and feeds the located views into the protected constructor.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorronex.news.R;
import com.lorronex.news.viewmodel.ToolsNewsViewModel;

/**
 * Binding of fragment_short_video_detail_layout.
 */
public abstract class FragmentShortVideoDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ViewPager2 viewPager2;

  @Bindable
  protected ToolsNewsViewModel mViewModel;

  /**
   * Called only by the subclass, which must pass imgBack before viewPager2.
   */
  protected FragmentShortVideoDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBack, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.viewPager2 = viewPager2;
  }

  public abstract void setViewModel(@Nullable ToolsNewsViewModel viewModel);

  @Nullable
  public ToolsNewsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentShortVideoDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null; the view joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShortVideoDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShortVideoDetailLayoutBinding>inflateInternal(inflater, R.layout.fragment_short_video_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShortVideoDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShortVideoDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root stays detached.
    return ViewDataBinding.<FragmentShortVideoDetailLayoutBinding>inflateInternal(inflater, R.layout.fragment_short_video_detail_layout, null, false, component);
  }

  public static FragmentShortVideoDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShortVideoDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_short_video_detail_layout.
    return (FragmentShortVideoDetailLayoutBinding)bind(component, view, R.layout.fragment_short_video_detail_layout);
  }
}
