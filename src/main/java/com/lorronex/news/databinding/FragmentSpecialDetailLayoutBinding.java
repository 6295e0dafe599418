/*
 * Declares typed handles for the special-detail screen and exposes static entry points to inflate
 * or bind it. The screen has an app bar holding a head image and a text card, a toolbar with its
 * own title text, and a tab strip placed alongside a pager. A bindable slot holds a
 * SpecialDetailViewModel. Every entry point reaches the base class with the
 * fragment_special_detail_layout resource, and the concrete subclass supplies each final field
 * through its constructor.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lorronex.news.R;
import com.lorronex.news.viewmodel.SpecialDetailViewModel;

public abstract class FragmentSpecialDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  /**
   * This is a TextView. It is not an Android Context, despite the field name.
   */
  @NonNull
  public final TextView context;

  @NonNull
  public final FrameLayout flContent;

  /**
   * guideline, viewBgToolbar and viewTop are typed only as View, so widget-specific calls need a
   * cast.
   */
  @NonNull
  public final View guideline;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final CoordinatorLayout headLayout;

  @NonNull
  public final CardView layoutContext;

  /**
   * This is a TabLayout, not a list view, despite the name.
   */
  @NonNull
  public final TabLayout newsColumnListView;

  /**
   * A ViewPager2. Pairing it with the tab layout is left to the code that uses this binding.
   */
  @NonNull
  public final ViewPager2 newsPager;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitleTop;

  @NonNull
  public final View viewBgToolbar;

  @NonNull
  public final View viewTop;

  /**
   * Marked bindable, but only the subclass's setViewModel writes it. It stays null until that
   * call.
   */
  @Bindable
  protected SpecialDetailViewModel mViewModel;

  /**
   * Receives references already resolved by the subclass, in this parameter order.
   * _localFieldCount tells the base class how many observed fields the subclass reports.
   */
  protected FragmentSpecialDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, TextView context, FrameLayout flContent,
      View guideline, ImageView headImg, CoordinatorLayout headLayout, CardView layoutContext,
      TabLayout newsColumnListView, ViewPager2 newsPager, TextView title,
      RelativeLayout titleLayout, Toolbar toolbar, TextView tvTitleTop, View viewBgToolbar,
      View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.context = context;
    this.flContent = flContent;
    this.guideline = guideline;
    this.headImg = headImg;
    this.headLayout = headLayout;
    this.layoutContext = layoutContext;
    this.newsColumnListView = newsColumnListView;
    this.newsPager = newsPager;
    this.title = title;
    this.titleLayout = titleLayout;
    this.toolbar = toolbar;
    this.tvTitleTop = tvTitleTop;
    this.viewBgToolbar = viewBgToolbar;
    this.viewTop = viewTop;
  }

  /**
   * The concrete class decides whether assigning the view model schedules a view update.
   */
  public abstract void setViewModel(@Nullable SpecialDetailViewModel viewModel);

  @Nullable
  public SpecialDetailViewModel getViewModel() {
    // Returns the last value set, or null before any assignment.
    return mViewModel;
  }

  @NonNull
  public static FragmentSpecialDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpecialDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the parent only supplies layout parameters and
    // does not receive the inflated view.
    return ViewDataBinding.<FragmentSpecialDetailLayoutBinding>inflateInternal(inflater, R.layout.fragment_special_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpecialDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpecialDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<FragmentSpecialDetailLayoutBinding>inflateInternal(inflater, R.layout.fragment_special_detail_layout, null, false, component);
  }

  public static FragmentSpecialDetailLayoutBinding bind(@NonNull View view) {
    // Same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpecialDetailLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from fragment_special_detail_layout for the cast to match.
    return (FragmentSpecialDetailLayoutBinding)bind(component, view, R.layout.fragment_special_detail_layout);
  }
}
