/*
 * Declares typed references for the web-view fragment layout: a LinearLayoutCompat content
 * container, a refresh layout, a FrameLayout and a nested binding for the included top bar, plus a
 * SettingLoginViewModel slot. The constructor copies the views a subclass provides, the subclass
 * implements setViewModel, and getViewModel reads the stored value. The static inflate and bind
 * overloads mirror each other. The forms without a component delegate to DataBindingUtil's default
 * component before reaching inflateInternal or bind with this layout's id.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorronex.news.R;
import com.lorronex.news.viewmodel.SettingLoginViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentSwdWebViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat contentView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A nested binding rather than a view; the included layout's root is reached through that
   * binding.
   */
  @NonNull
  public final LayoutBarBinding viewTopBar;

  /**
   * Only the reference is held; this class adds no child to the FrameLayout.
   */
  @NonNull
  public final FrameLayout webViewLayout;

  /**
   * Null until the subclass's setViewModel stores a value.
   */
  @Bindable
  protected SettingLoginViewModel mViewModel;

  protected FragmentSwdWebViewLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat contentView, SmartRefreshLayout refreshLayout,
      LayoutBarBinding viewTopBar, FrameLayout webViewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.refreshLayout = refreshLayout;
    this.viewTopBar = viewTopBar;
    this.webViewLayout = webViewLayout;
  }

  /**
   * Implemented by the subclass, which decides whether storing the model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable SettingLoginViewModel viewModel);

  @Nullable
  public SettingLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSwdWebViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSwdWebViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether the inflated root is added to parent; parent may be null.
    return ViewDataBinding.<FragmentSwdWebViewLayoutBinding>inflateInternal(inflater, R.layout.fragment_swd_web_view_layout, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSwdWebViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSwdWebViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentSwdWebViewLayoutBinding>inflateInternal(inflater, R.layout.fragment_swd_web_view_layout, null, false, component);
  }

  public static FragmentSwdWebViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSwdWebViewLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view should be the root inflated from fragment_swd_web_view_layout; the returned binding is
    // cast to this type.
    return (FragmentSwdWebViewLayoutBinding)bind(component, view, R.layout.fragment_swd_web_view_layout);
  }
}
