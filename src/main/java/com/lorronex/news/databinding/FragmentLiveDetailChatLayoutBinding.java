/*
 * Binds the fragment_live_detail_chat_layout layout, which exposes no child views and no
 * variables. The inflate overloads all end in ViewDataBinding.inflateInternal with this layout's
 * resource id, and bind wraps an existing view of the same layout. The binding's root view is the
 * only handle it gives callers.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorronex.news.R;

/**
 * Binding for fragment_live_detail_chat_layout.
 */
public abstract class FragmentLiveDetailChatLayoutBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the layout has no child views with ids.
   */
  protected FragmentLiveDetailChatLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentLiveDetailChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveDetailChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveDetailChatLayoutBinding>inflateInternal(inflater, R.layout.fragment_live_detail_chat_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, the same as passing a null root and false to the three-argument
   * overload.
   */
  @NonNull
  public static FragmentLiveDetailChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveDetailChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveDetailChatLayoutBinding>inflateInternal(inflater, R.layout.fragment_live_detail_chat_layout, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_live_detail_chat_layout.
   */
  public static FragmentLiveDetailChatLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view came from this layout.
   */
  @Deprecated
  public static FragmentLiveDetailChatLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLiveDetailChatLayoutBinding)bind(component, view, R.layout.fragment_live_detail_chat_layout);
  }
}
