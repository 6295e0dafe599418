/*
 * Declares the typed binding for fragment_tools_detail_layout. It holds the nested binding of a
 * comment button layout, a FrameLayout content container and a bindable ToolsNewsViewModel.
 * Subclasses locate these views, pass them to the constructor, which keeps them in final fields,
 * and implement setViewModel. The static inflate overloads go through
 * ViewDataBinding.inflateInternal, and bind wraps an existing root. Both default to
 * DataBindingUtil's default component.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorronex.news.R;
import com.lorronex.news.viewmodel.ToolsNewsViewModel;

/**
 * Binding of fragment_tools_detail_layout.
 */
public abstract class FragmentToolsDetailLayoutBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view: the included layout's views are reached through it, and
   * the subclass keeps it in step with this binding.
   */
  @NonNull
  public final CommentButtonLayoutBinding commentLayout;

  /**
   * Content container; nothing in this class adds children to it.
   */
  @NonNull
  public final FrameLayout flContent;

  @Bindable
  protected ToolsNewsViewModel mViewModel;

  protected FragmentToolsDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommentButtonLayoutBinding commentLayout, FrameLayout flContent) {
    // The base constructor records the root and the number of observed fields before the nested
    // binding and the container are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.commentLayout = commentLayout;
    this.flContent = flContent;
  }

  /**
   * The implementation decides whether a new model marks anything dirty or schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ToolsNewsViewModel viewModel);

  @Nullable
  public ToolsNewsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentToolsDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent with attachToRoot false lends layout params without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentToolsDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentToolsDetailLayoutBinding>inflateInternal(inflater, R.layout.fragment_tools_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentToolsDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentToolsDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the caller must attach the root and supply its layout params.
    return ViewDataBinding.<FragmentToolsDetailLayoutBinding>inflateInternal(inflater, R.layout.fragment_tools_detail_layout, null, false, component);
  }

  public static FragmentToolsDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentToolsDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated fragment_tools_detail_layout, so the result can
    // be cast to this type.
    return (FragmentToolsDetailLayoutBinding)bind(component, view, R.layout.fragment_tools_detail_layout);
  }
}
