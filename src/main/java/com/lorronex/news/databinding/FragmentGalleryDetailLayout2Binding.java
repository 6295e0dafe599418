/*
 * Gives typed access to the gallery detail screen: a header root, a content frame, a ViewPager2, a
 * NestedScrollView that wraps the title, several text views, a JustifyTextView and an included
 * black bar binding. It also carries one bindable CompoDetailViewModel. The constructor only
 * stores the views the concrete subclass has cast from its slot array, and setViewModel is
 * abstract. The static inflate and bind overloads fill in the default component when none is given
 * and resolve through R.layout.fragment_gallery_detail_layout2.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorronex.news.R;
import com.lorronex.news.viewmodel.CompoDetailViewModel;
import com.lorronex.view.JustifyTextView;

/**
 * Callers read the public final view fields directly; the fields are set once at construction.
 */
public abstract class FragmentGalleryDetailLayout2Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ConstraintLayout headLayout;

  @NonNull
  public final View line;

  @NonNull
  public final TextView numberTitle;

  /**
   * Typed as JustifyTextView, not TextView, so members specific to that class are reachable
   * without a cast.
   */
  @NonNull
  public final JustifyTextView serviceListItemTitle;

  @NonNull
  public final TextView title;

  /**
   * A NestedScrollView rather than a plain layout, so its title content can scroll inside the
   * screen.
   */
  @NonNull
  public final NestedScrollView titleLayout;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * This is a LayoutBarBlackBinding, a different include type from the LayoutBarBinding used by
   * the other screens here.
   */
  @NonNull
  public final LayoutBarBlackBinding viewTopBar;

  /**
   * Stays null until the subclass setter stores a model.
   */
  @Bindable
  protected CompoDetailViewModel mViewModel;

  /**
   * The subclass passes a local field count along with each already-cast view.
   */
  protected FragmentGalleryDetailLayout2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContent, ConstraintLayout headLayout, View line,
      TextView numberTitle, JustifyTextView serviceListItemTitle, TextView title,
      NestedScrollView titleLayout, TextView tvReport, ViewPager2 viewPager,
      LayoutBarBlackBinding viewTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.headLayout = headLayout;
    this.line = line;
    this.numberTitle = numberTitle;
    this.serviceListItemTitle = serviceListItemTitle;
    this.title = title;
    this.titleLayout = titleLayout;
    this.tvReport = tvReport;
    this.viewPager = viewPager;
    this.viewTopBar = viewTopBar;
  }

  /**
   * Abstract so the subclass decides what storing the model triggers.
   */
  public abstract void setViewModel(@Nullable CompoDetailViewModel viewModel);

  @Nullable
  public CompoDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGalleryDetailLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the overload that calls inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_gallery_detail_layout2, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentGalleryDetailLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id must be fragment_gallery_detail_layout2 so that the returned binding is this
    // type.
    return ViewDataBinding.<FragmentGalleryDetailLayout2Binding>inflateInternal(inflater, R.layout.fragment_gallery_detail_layout2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGalleryDetailLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller must add the root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_gallery_detail_layout2, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentGalleryDetailLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGalleryDetailLayout2Binding>inflateInternal(inflater, R.layout.fragment_gallery_detail_layout2, null, false, component);
  }

  public static FragmentGalleryDetailLayout2Binding bind(@NonNull View view) {
    // Expects a view that was inflated from fragment_gallery_detail_layout2, since the lookup
    // below is keyed on that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentGalleryDetailLayout2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns an untyped binding, and this cast relies on the layout id
    // selecting this class's implementation.
    return (FragmentGalleryDetailLayout2Binding)bind(component, view, R.layout.fragment_gallery_detail_layout2);
  }
}
