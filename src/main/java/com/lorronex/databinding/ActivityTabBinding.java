/*
 * Declares the binding type for the activity_tab layout, exposing its ViewPager2 and
 * MagicIndicator as final fields set once in the constructor. The static inflate overloads without
 * a component fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads, which inflate R.layout.activity_tab through inflateInternal. The bind overloads
 * attach to an existing view hierarchy instead of inflating one.
 */
package com.lorronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorronex.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for activity_tab.
 */
public abstract class ActivityTabBinding extends ViewDataBinding {
  /**
   * This is filled from the view with id container_pager, found at slot 1 of the mapped array.
   */
  @NonNull
  public final ViewPager2 containerPager;

  /**
   * This is filled from the view with id magic_indicator_main, found at slot 2.
   */
  @NonNull
  public final MagicIndicator magicIndicatorMain;

  /**
   * The views arrive already cast by the subclass, and this constructor only stores them.
   */
  protected ActivityTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 containerPager,
      MagicIndicator magicIndicatorMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerPager = containerPager;
    this.magicIndicatorMain = magicIndicatorMain;
  }

  @NonNull
  public static ActivityTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the caller must add the
    // view.
    return ViewDataBinding.<ActivityTabBinding>inflateInternal(inflater, R.layout.activity_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This passes a null root and false, so the inflated view is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ActivityTabBinding>inflateInternal(inflater, R.layout.activity_tab, null, false, component);
  }

  public static ActivityTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_tab.
    return (ActivityTabBinding)bind(component, view, R.layout.activity_tab);
  }
}
