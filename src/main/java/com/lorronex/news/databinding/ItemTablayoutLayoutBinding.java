/*
 * Binds item_tablayout_layout, exposing its TabLayout and ViewPager2 as typed fields and holding a
 * SearchNewsViewModel variable. Callers get an instance from inflate, which builds the views, or
 * from bind, which wraps views already inflated from this layout. The short overloads supply
 * DataBindingUtil's default component. The implementation provides the abstract setter for the
 * view model, and getViewModel reads it back.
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
import com.lorronex.news.viewmodel.SearchNewsViewModel;

/**
 * Binding of item_tablayout_layout.
 */
public abstract class ItemTablayoutLayoutBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor from the mapped view array, so it cannot be replaced
   * afterwards.
   */
  @NonNull
  public final ViewPager2 newsPager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Backing field for the viewModel variable; it is null until setViewModel is called.
   */
  @Bindable
  protected SearchNewsViewModel mViewModel;

  /**
   * The implementation passes the pager before the tab layout to match this parameter order, even
   * though the tab layout has the lower mapped slot.
   */
  protected ItemTablayoutLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 newsPager, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsPager = newsPager;
    this.tabLayout = tabLayout;
  }

  /**
   * setVariable routes BR.viewModel to this setter, and the implementation stores the model in
   * mViewModel.
   */
  public abstract void setViewModel(@Nullable SearchNewsViewModel viewModel);

  @Nullable
  public SearchNewsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTablayoutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTablayoutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTablayoutLayoutBinding>inflateInternal(inflater, R.layout.item_tablayout_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTablayoutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTablayoutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned views are detached and the caller must add them
    // to a container.
    return ViewDataBinding.<ItemTablayoutLayoutBinding>inflateInternal(inflater, R.layout.item_tablayout_layout, null, false, component);
  }

  public static ItemTablayoutLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTablayoutLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from item_tablayout_layout yields this binding type, since the lookup
    // uses that layout id.
    return (ItemTablayoutLayoutBinding)bind(component, view, R.layout.item_tablayout_layout);
  }
}
