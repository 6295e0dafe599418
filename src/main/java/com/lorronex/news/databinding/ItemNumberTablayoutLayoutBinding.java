/*
 * Exposes the TabLayout and ViewPager2 of item_number_tablayout_layout as public fields, with a
 * nullable SearchNumberViewModel variable. The static inflate and bind factories pass the layout
 * id to the data binding library, which returns a concrete subclass. That subclass fills both
 * final fields through the protected constructor and implements setViewModel. Callers wire the
 * tabs to the pager themselves, because no code here links them.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorronex.news.R;
import com.lorronex.news.viewmodel.SearchNumberViewModel;

/**
 * Binding of item_number_tablayout_layout.
 */
public abstract class ItemNumberTablayoutLayoutBinding extends ViewDataBinding {
  /**
   * Final and non-null, cast from slot 2 of the bindings array by the subclass.
   */
  @NonNull
  public final ViewPager2 newsPager;

  /**
   * Final and non-null, cast from slot 1 of the bindings array by the subclass.
   */
  @NonNull
  public final TabLayout tabLayout;

  @Bindable
  protected SearchNumberViewModel mViewModel;

  /**
   * newsPager comes before tabLayout here, the reverse of their slot order, so the subclass passes
   * slot 2 first.
   */
  protected ItemNumberTablayoutLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager2 newsPager, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsPager = newsPager;
    this.tabLayout = tabLayout;
  }

  /**
   * Implemented by the subclass, which only stores the reference.
   */
  public abstract void setViewModel(@Nullable SearchNumberViewModel viewModel);

  /**
   * Returns null until setViewModel, or setVariable with BR.viewModel, has run.
   */
  @Nullable
  public SearchNumberViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default component; attachToRoot decides whether the result joins root.
   */
  @NonNull
  public static ItemNumberTablayoutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Each overload that takes a parent ends here, with the item_number_tablayout_layout id.
   */
  @NonNull
  @Deprecated
  public static ItemNumberTablayoutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNumberTablayoutLayoutBinding>inflateInternal(inflater, R.layout.item_number_tablayout_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNumberTablayoutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNumberTablayoutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root without container layout parameters.
    return ViewDataBinding.<ItemNumberTablayoutLayoutBinding>inflateInternal(inflater, R.layout.item_number_tablayout_layout, null, false, component);
  }

  /**
   * Binds a view that already exists, using the default component.
   */
  public static ItemNumberTablayoutLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNumberTablayoutLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects this layout's binding, which is then cast to this type.
    return (ItemNumberTablayoutLayoutBinding)bind(component, view, R.layout.item_number_tablayout_layout);
  }
}
