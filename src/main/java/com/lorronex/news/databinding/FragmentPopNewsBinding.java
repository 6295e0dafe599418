/*
 * Abstract binding type for the pop-news layout. It gives typed access to a close TextView, a
 * MagicIndicator and a ViewPager. Each static inflate overload and bind call routes to
 * ViewDataBinding with the fragment_pop_news layout id. When no DataBindingComponent is passed,
 * the default one is used. FragmentPopNewsBindingImpl supplies the mapped views through the
 * protected constructor, in the order close view, indicator, pager.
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
import androidx.viewpager.widget.ViewPager;

import com.lorronex.news.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for fragment_pop_news.
 */
public abstract class FragmentPopNewsBinding extends ViewDataBinding {
  /**
   * These view references are filled once by the constructor and never reassigned.
   */
  @NonNull
  public final TextView closeTv;

  /**
   * Indicator view from the magicindicator library.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  protected FragmentPopNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView closeTv,
      MagicIndicator magicIndicator,
      ViewPager viewPager) {
    // The superclass receives the component, root and observed-field count before the view fields
    // are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeTv = closeTv;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentPopNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPopNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. Otherwise a non-null root
    // only supplies layout parameters.
    return ViewDataBinding.<FragmentPopNewsBinding>inflateInternal(inflater, R.layout.fragment_pop_news, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPopNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPopNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the view stays detached with no parent layout parameters.
    return ViewDataBinding.<FragmentPopNewsBinding>inflateInternal(inflater, R.layout.fragment_pop_news, null, false, component);
  }

  public static FragmentPopNewsBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPopNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_pop_news.
    return (FragmentPopNewsBinding)bind(component, view, R.layout.fragment_pop_news);
  }
}
