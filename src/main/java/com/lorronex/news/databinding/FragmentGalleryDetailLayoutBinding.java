/*
 * Gives typed access to the views of fragment_gallery_detail_layout. These are a ViewPager2, a
 * ScrollViewLinearLayout, two TextViews, a FrameLayout and the included top-bar binding, plus a
 * bindable CompoDetailViewModel. The concrete subclass passes the located views to the protected
 * constructor and implements setViewModel, while getViewModel returns the stored reference. Static
 * inflate overloads create the tree, optionally attached to a parent, and bind wraps an already
 * inflated view. Every path routes to a ViewDataBinding helper called with
 * R.layout.fragment_gallery_detail_layout.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorronex.news.R;
import com.lorronex.news.viewmodel.CompoDetailViewModel;
import com.lorronex.view.ScrollViewLinearLayout;

/**
 * Binding for fragment_gallery_detail_layout.
 */
public abstract class FragmentGalleryDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  /**
   * The type comes from com.lorronex.view rather than the platform. The subclass casts slot 3 of
   * the mapped array to it, so the view with the ll id must be of that class.
   */
  @NonNull
  public final ScrollViewLinearLayout ll;

  @NonNull
  public final TextView serviceListItemTitle;

  @NonNull
  public final TextView text;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Holds the included top-bar binding, which the subclass rebinds on each of its own passes.
   */
  @NonNull
  public final LayoutBarBinding viewTopBar;

  /**
   * May be null; written only through the subclass's setViewModel and read back by getViewModel.
   */
  @Bindable
  protected CompoDetailViewModel mViewModel;

  protected FragmentGalleryDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent,
      ScrollViewLinearLayout ll,
      TextView serviceListItemTitle,
      TextView text,
      ViewPager2 viewPager,
      LayoutBarBinding viewTopBar) {
    // The subclass passes 1 here, one observed slot for the included top bar.
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.ll = ll;
    this.serviceListItemTitle = serviceListItemTitle;
    this.text = text;
    this.viewPager = viewPager;
    this.viewTopBar = viewTopBar;
  }

  public abstract void setViewModel(@Nullable CompoDetailViewModel viewModel);

  @Nullable
  public CompoDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGalleryDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the four-argument form does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGalleryDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGalleryDetailLayoutBinding>inflateInternal(inflater, R.layout.fragment_gallery_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGalleryDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGalleryDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGalleryDetailLayoutBinding>inflateInternal(inflater, R.layout.fragment_gallery_detail_layout, null, false, component);
  }

  public static FragmentGalleryDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGalleryDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_gallery_detail_layout.
    return (FragmentGalleryDetailLayoutBinding)bind(component, view, R.layout.fragment_gallery_detail_layout);
  }
}
