/*
 * Exposes the back button, title, menu button and bottom line of the fragment_setting_bar layout
 * as typed final fields, plus static factories that either inflate that layout or bind a view tree
 * that is already inflated. All six factories end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_setting_bar, so the data binding runtime creates the
 * concrete instance from that layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorronex.news.R;

/**
 * Binding of the settings top bar: back and menu buttons, title and bottom line.
 */
public abstract class FragmentSettingBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView menuBtn;

  @NonNull
  public final TextView tvTitle;

  /**
   * The four views are stored exactly as passed, so the caller decides which view ends up in which
   * field; _localFieldCount tells the base class how many observed fields it must track.
   */
  protected FragmentSettingBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, View line, ImageView menuBtn, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.line = line;
    this.menuBtn = menuBtn;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned root view itself; with true, the inflated tree is added to root.
   */
  @NonNull
  public static FragmentSettingBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingBarBinding>inflateInternal(inflater, R.layout.fragment_setting_bar, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static FragmentSettingBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach mean the returned tree is detached, matching the one-argument
    // inflate above.
    return ViewDataBinding.<FragmentSettingBarBinding>inflateInternal(inflater, R.layout.fragment_setting_bar, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from fragment_setting_bar; the result of the
   * library bind is cast to this type.
   */
  public static FragmentSettingBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettingBarBinding)bind(component, view, R.layout.fragment_setting_bar);
  }
}
