/*
 * Declares the binding for fragment_collect. It exposes two Buttons, an ImageView, a plain View, a
 * LinearLayout, a ViewPager2, a TabLayout and the included top-bar binding as final fields. Unlike
 * the other bindings in this package, it declares no data variables, so it has no setter or getter
 * pair. Static inflate and bind overloads create instances from the layout id; the short forms
 * supply DataBindingUtil.getDefaultComponent() and forward to the deprecated Object-typed
 * versions.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorronex.news.R;

public abstract class FragmentCollectBinding extends ViewDataBinding {
  @NonNull
  public final Button delAll;

  @NonNull
  public final Button delItem;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout linearLayoutMenu;

  @NonNull
  public final ViewPager2 newsPager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Holds the binding of the included layout_bar, whose rebinding the subclass drives along with
   * this one.
   */
  @NonNull
  public final LayoutBarBinding viewTopBar;

  /**
   * Parameters follow the field order; the subclass passes slot 7 as delAll and slot 1 as
   * viewTopBar, so both lists must change together.
   */
  protected FragmentCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button delAll, Button delItem, ImageView imgBack, View line, LinearLayout linearLayoutMenu,
      ViewPager2 newsPager, TabLayout tabLayout, LayoutBarBinding viewTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delAll = delAll;
    this.delItem = delItem;
    this.imgBack = imgBack;
    this.line = line;
    this.linearLayoutMenu = linearLayoutMenu;
    this.newsPager = newsPager;
    this.tabLayout = tabLayout;
    this.viewTopBar = viewTopBar;
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_collect, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_collect under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<FragmentCollectBinding>inflateInternal(inflater, R.layout.fragment_collect, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_collect, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment; the caller adds the root view to a hierarchy.
    return ViewDataBinding.<FragmentCollectBinding>inflateInternal(inflater, R.layout.fragment_collect, null, false, component);
  }

  public static FragmentCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from fragment_collect.
    return (FragmentCollectBinding)bind(component, view, R.layout.fragment_collect);
  }
}
