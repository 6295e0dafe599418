/*
 * Gives typed access to the follow screen's views: a back ImageView, a divider View, a ViewPager2,
 * a TabLayout and the included bar binding. This layout declares no bindable variables, so there
 * are no model fields, getters or setters. The static inflate and bind overloads fill in the
 * default component when none is passed and resolve through R.layout.fragment_follow.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorronex.news.R;

/**
 * Only the public final view fields are exposed; the concrete subclass builds them from its slot
 * array.
 */
public abstract class FragmentFollowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  /**
   * A plain View with no widget type, so only generic View calls apply to it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ViewPager2 newsPager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * This is a nested binding for the included bar, not a view.
   */
  @NonNull
  public final LayoutBarBinding viewTopBar;

  /**
   * Stores the views already cast by the subclass; the subclass passes a local field count of 1.
   */
  protected FragmentFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, View line, ViewPager2 newsPager, TabLayout tabLayout,
      LayoutBarBinding viewTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.line = line;
    this.newsPager = newsPager;
    this.tabLayout = tabLayout;
    this.viewTopBar = viewTopBar;
  }

  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the overload that calls inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_follow, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here must be fragment_follow so that the returned binding is this type.
    return ViewDataBinding.<FragmentFollowBinding>inflateInternal(inflater, R.layout.fragment_follow, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds the root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_follow, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFollowBinding>inflateInternal(inflater, R.layout.fragment_follow, null, false, component);
  }

  public static FragmentFollowBinding bind(@NonNull View view) {
    // Expects a view that was inflated from fragment_follow, since the lookup below is keyed on
    // that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentFollowBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns an untyped binding, and this cast relies on the layout id
    // selecting the follow implementation.
    return (FragmentFollowBinding)bind(component, view, R.layout.fragment_follow);
  }
}
