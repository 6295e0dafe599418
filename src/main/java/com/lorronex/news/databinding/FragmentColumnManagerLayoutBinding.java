/*
 * Gives typed access to the views of the column manager screen and carries one bindable
 * NewsColumnViewModel. The constructor only stores views that the concrete subclass has already
 * cast out of its slot array. Every inflate overload that takes no component fills in
 * DataBindingUtil's default component and forwards to an overload that passes
 * R.layout.fragment_column_manager_layout to ViewDataBinding.inflateInternal. bind works the same
 * way through ViewDataBinding.bind. setViewModel is abstract, so the subclass decides whether
 * storing a model triggers any rebinding.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorronex.news.R;
import com.lorronex.news.viewmodel.NewsColumnViewModel;

/**
 * Callers hold this abstract type and read the public final view fields directly; the dirty-flag
 * bookkeeping lives in the concrete subclass.
 */
public abstract class FragmentColumnManagerLayoutBinding extends ViewDataBinding {
  /**
   * This field is declared as a plain View, not a TextView, so callers can only rely on generic
   * View behaviour such as click listeners unless they cast.
   */
  @NonNull
  public final View clearAllHistory;

  @NonNull
  public final TextView columnButton;

  @NonNull
  public final TextView editTextInfo;

  @NonNull
  public final TextView historySearchText;

  @NonNull
  public final TextView hotSearchText;

  @NonNull
  public final RecyclerView noSelectColumnList;

  @NonNull
  public final RecyclerView selectColumnList;

  @NonNull
  public final ConstraintLayout view;

  /**
   * This is a binding for the included bar layout, not a view; the bar's own views are reached
   * through the fields of this object.
   */
  @NonNull
  public final LayoutBarBinding viewTopBar;

  /**
   * Stays null until the subclass setter stores a model; getViewModel returns it unchanged.
   */
  @Bindable
  protected NewsColumnViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve; the subclass
   * passes 1 here.
   */
  protected FragmentColumnManagerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View clearAllHistory, TextView columnButton, TextView editTextInfo,
      TextView historySearchText, TextView hotSearchText, RecyclerView noSelectColumnList,
      RecyclerView selectColumnList, ConstraintLayout view, LayoutBarBinding viewTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearAllHistory = clearAllHistory;
    this.columnButton = columnButton;
    this.editTextInfo = editTextInfo;
    this.historySearchText = historySearchText;
    this.hotSearchText = hotSearchText;
    this.noSelectColumnList = noSelectColumnList;
    this.selectColumnList = selectColumnList;
    this.view = view;
    this.viewTopBar = viewTopBar;
  }

  /**
   * Abstract so the subclass controls what else happens when the model changes.
   */
  public abstract void setViewModel(@Nullable NewsColumnViewModel viewModel);

  @Nullable
  public NewsColumnViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentColumnManagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For example, inflate(inflater, parent, false) becomes inflate(inflater, parent, false,
    // defaultComponent), which then reaches inflateInternal below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_column_manager_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentColumnManagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id is what makes the returned binding this type; the cast to the generic
    // type depends on that pairing.
    return ViewDataBinding.<FragmentColumnManagerLayoutBinding>inflateInternal(inflater, R.layout.fragment_column_manager_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentColumnManagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root is not attached and gets no layout params from a
    // container; the caller must add it to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_column_manager_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentColumnManagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentColumnManagerLayoutBinding>inflateInternal(inflater, R.layout.fragment_column_manager_layout, null, false, component);
  }

  public static FragmentColumnManagerLayoutBinding bind(@NonNull View view) {
    // Expects a view that was inflated from fragment_column_manager_layout, because the lookup
    // below is keyed on that layout resource.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentColumnManagerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns an untyped binding, and the cast relies on the layout id
    // selecting this class's implementation.
    return (FragmentColumnManagerLayoutBinding)bind(component, view, R.layout.fragment_column_manager_layout);
  }
}
