/*
 * Typed access to the text-size settings layout: a seek bar, eight text views, and viewTopBar, the
 * nested binding of an included top bar layout. The static inflate and bind factories resolve the
 * binding registered for R.layout.fragment_set_text_size, which fills these fields through the
 * protected constructor. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). No layout variables are declared, so there is no
 * view-model getter or setter.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorronex.news.R;
import com.warkiz.widget.IndicatorSeekBar;

/**
 * Binding of fragment_set_text_size.
 */
public abstract class FragmentSetTextSizeBinding extends ViewDataBinding {
  /**
   * A seek bar from the warkiz IndicatorSeekBar library; its tick and listener setup happens
   * outside this binding.
   */
  @NonNull
  public final IndicatorSeekBar indicator;

  @NonNull
  public final TextView tvBig;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView tvDetailTitle;

  @NonNull
  public final TextView tvListTitle;

  @NonNull
  public final TextView tvSmall;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVeryBig;

  /**
   * This is a binding object rather than a View; reach the bar's own views through its fields.
   */
  @NonNull
  public final LayoutBarBinding viewTopBar;

  /**
   * Only subclasses call this. _localFieldCount is 1 in the implementation, which watches
   * viewTopBar as an observable.
   */
  protected FragmentSetTextSizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndicatorSeekBar indicator, TextView tvBig, TextView tvContent, TextView tvCustom,
      TextView tvDetailTitle, TextView tvListTitle, TextView tvSmall, TextView tvTime,
      TextView tvVeryBig, LayoutBarBinding viewTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.tvBig = tvBig;
    this.tvContent = tvContent;
    this.tvCustom = tvCustom;
    this.tvDetailTitle = tvDetailTitle;
    this.tvListTitle = tvListTitle;
    this.tvSmall = tvSmall;
    this.tvTime = tvTime;
    this.tvVeryBig = tvVeryBig;
    this.viewTopBar = viewTopBar;
  }

  @NonNull
  public static FragmentSetTextSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetTextSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentSetTextSizeBinding>inflateInternal(inflater, R.layout.fragment_set_text_size, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSetTextSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetTextSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout parameters are applied.
    return ViewDataBinding.<FragmentSetTextSizeBinding>inflateInternal(inflater, R.layout.fragment_set_text_size, null, false, component);
  }

  public static FragmentSetTextSizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetTextSizeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_set_text_size.
    return (FragmentSetTextSizeBinding)bind(component, view, R.layout.fragment_set_text_size);
  }
}
