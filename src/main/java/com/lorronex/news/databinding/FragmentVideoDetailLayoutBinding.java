/*
 * Declares the typed binding for fragment_video_detail_layout. It exposes a content FrameLayout, a
 * ProgressBar, a RecyclerView and the nested binding of an included top bar, and it has two
 * bindable models. The models are a CompoDetailViewModel for the screen and a ToolsNewsViewModel
 * kept separately as commModel. Subclasses locate the views and implement both setters, while the
 * getters read the protected fields. The static inflate and bind overloads create or attach an
 * instance through ViewDataBinding.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorronex.news.R;
import com.lorronex.news.viewmodel.CompoDetailViewModel;
import com.lorronex.news.viewmodel.ToolsNewsViewModel;

/**
 * Binding of fragment_video_detail_layout.
 */
public abstract class FragmentVideoDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * A nested binding, not a view: the bar's own views are reached through it, and the subclass
   * keeps it in step with this binding.
   */
  @NonNull
  public final LayoutBarBinding viewTopBar;

  /**
   * Exposed as BR.viewModel; it stays null until a setter stores a value.
   */
  @Bindable
  protected CompoDetailViewModel mViewModel;

  /**
   * Exposed as BR.commModel; it is kept independent of mViewModel, so either can be set without
   * the other.
   */
  @Bindable
  protected ToolsNewsViewModel mCommModel;

  /**
   * Views arrive already located, and the base constructor records the root and observed-field
   * count before they are stored.
   */
  protected FragmentVideoDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContent, ProgressBar progressBar,
      RecyclerView recycleView, LayoutBarBinding viewTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.progressBar = progressBar;
    this.recycleView = recycleView;
    this.viewTopBar = viewTopBar;
  }

  /**
   * The implementation decides whether a new model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable CompoDetailViewModel viewModel);

  @Nullable
  public CompoDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Set separately from setViewModel; each setter writes only its own field.
   */
  public abstract void setCommModel(@Nullable ToolsNewsViewModel commModel);

  @Nullable
  public ToolsNewsViewModel getCommModel() {
    return mCommModel;
  }

  @NonNull
  public static FragmentVideoDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.fragment_video_detail_layout ties the inflated tree to this binding type.
    return ViewDataBinding.<FragmentVideoDetailLayoutBinding>inflateInternal(inflater, R.layout.fragment_video_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must attach the root and give it layout params.
    return ViewDataBinding.<FragmentVideoDetailLayoutBinding>inflateInternal(inflater, R.layout.fragment_video_detail_layout, null, false, component);
  }

  public static FragmentVideoDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated fragment_video_detail_layout, so the result can
    // be cast to this type.
    return (FragmentVideoDetailLayoutBinding)bind(component, view, R.layout.fragment_video_detail_layout);
  }
}
