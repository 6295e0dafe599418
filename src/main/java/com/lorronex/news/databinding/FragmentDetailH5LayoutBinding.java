/*
 * Gives typed access to the views of the fragment_detail_h5_layout layout. These are a frame, a
 * linear layout and the included top-bar binding, all fixed when the object is built. Callers get
 * an instance by inflating the layout with one of the static inflate methods, or by wrapping an
 * already inflated view with bind. The overloads without a component argument pass
 * DataBindingUtil's default component. Every path ends in a ViewDataBinding helper called with
 * R.layout.fragment_detail_h5_layout. The concrete subclass finds the views in the tree and hands
 * them to the protected constructor.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorronex.news.R;

/**
 * Binding for fragment_detail_h5_layout.
 */
public abstract class FragmentDetailH5LayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LayoutBarBinding viewTopBar;

  @NonNull
  public final LinearLayout webViewLayout;

  protected FragmentDetailH5LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, LayoutBarBinding viewTopBar,
      LinearLayout webViewLayout) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 1, one
    // slot for the included top bar.
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.viewTopBar = viewTopBar;
    this.webViewLayout = webViewLayout;
  }

  @NonNull
  public static FragmentDetailH5LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only forwards the default component; the four-argument form does the inflating and returns
    // the matching binding instance.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailH5LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailH5LayoutBinding>inflateInternal(inflater, R.layout.fragment_detail_h5_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailH5LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailH5LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailH5LayoutBinding>inflateInternal(inflater, R.layout.fragment_detail_h5_layout, null, false, component);
  }

  public static FragmentDetailH5LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailH5LayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDetailH5LayoutBinding)bind(component, view, R.layout.fragment_detail_h5_layout);
  }
}
