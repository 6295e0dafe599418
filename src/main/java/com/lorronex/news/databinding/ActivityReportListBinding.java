/*
 * Gives Java code typed access to the activity_report_list layout: its RecyclerView, the submit
 * TextView and the included top bar. The top bar arrives as its own LayoutBarBinding rather than
 * as a plain view. The class also holds a CompoDetailViewModel as a bindable variable, which
 * subclasses set through setViewModel and callers read back with getViewModel. The inflate and
 * bind overloads create or wrap the layout's tree, and those without a component forward
 * DataBindingUtil's default one.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorronex.news.R;
import com.lorronex.news.viewmodel.CompoDetailViewModel;

/**
 * Binding for activity_report_list.
 */
public abstract class ActivityReportListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Binding of the included layout_bar; the bar's own views are reached through it rather than
   * through this class.
   */
  @NonNull
  public final LayoutBarBinding viewTopBar;

  /**
   * Holds the last model given to setViewModel; null until one is set.
   */
  @Bindable
  protected CompoDetailViewModel mViewModel;

  protected ActivityReportListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList,
      TextView tvSubmit,
      LayoutBarBinding viewTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tvSubmit = tvSubmit;
    this.viewTopBar = viewTopBar;
  }

  /**
   * Implemented by the concrete subclass, which also accepts the model through setVariable with
   * BR.viewModel.
   */
  public abstract void setViewModel(@Nullable CompoDetailViewModel viewModel);

  @Nullable
  public CompoDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReportListBinding>inflateInternal(inflater, R.layout.activity_report_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReportListBinding>inflateInternal(inflater, R.layout.activity_report_list, null, false, component);
  }

  public static ActivityReportListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a tree inflated from activity_report_list, since this layout
    // id selects the binding class.
    return (ActivityReportListBinding)bind(component, view, R.layout.activity_report_list);
  }
}
