/*
 * Gives typed access to the detail screen: a ConstraintLayout header, a content FrameLayout, a
 * progress bar, a RecyclerView and the included bar binding. It also carries two independent
 * bindable models, a CompoDetailViewModel under viewModel and a ToolsNewsViewModel under
 * commModel. Both setters are abstract, and each getter returns whatever the subclass last stored,
 * or null before that. The static inflate and bind overloads fill in the default component when
 * none is given and resolve through R.layout.fragment_detail_layout.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorronex.news.R;
import com.lorronex.news.viewmodel.CompoDetailViewModel;
import com.lorronex.news.viewmodel.ToolsNewsViewModel;

/**
 * Callers keep this abstract type; the view fields are fixed at construction and never reassigned.
 */
public abstract class FragmentDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  /**
   * The concrete subclass fills this from slot 0, so headLayout is the root view of the layout.
   */
  @NonNull
  public final ConstraintLayout headLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * This is a nested binding for the included bar, not a view.
   */
  @NonNull
  public final LayoutBarBinding viewTopBar;

  /**
   * mViewModel and mCommModel are separate slots; setting one never changes the other.
   */
  @Bindable
  protected CompoDetailViewModel mViewModel;

  @Bindable
  protected ToolsNewsViewModel mCommModel;

  /**
   * Stores the views the subclass extracted after calling the base constructor with the local
   * field count, which the subclass sets to 1.
   */
  protected FragmentDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContent, ConstraintLayout headLayout,
      ProgressBar progressBar, RecyclerView recycleView, LayoutBarBinding viewTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.headLayout = headLayout;
    this.progressBar = progressBar;
    this.recycleView = recycleView;
    this.viewTopBar = viewTopBar;
  }

  public abstract void setViewModel(@Nullable CompoDetailViewModel viewModel);

  @Nullable
  public CompoDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract, like setViewModel, so the subclass decides what storing the model does.
   */
  public abstract void setCommModel(@Nullable ToolsNewsViewModel commModel);

  @Nullable
  public ToolsNewsViewModel getCommModel() {
    return mCommModel;
  }

  @NonNull
  public static FragmentDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload, which calls
    // inflateInternal with this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_detail_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource passed here must match this class, or the returned binding would not be
    // this type.
    return ViewDataBinding.<FragmentDetailLayoutBinding>inflateInternal(inflater, R.layout.fragment_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_detail_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailLayoutBinding>inflateInternal(inflater, R.layout.fragment_detail_layout, null, false, component);
  }

  public static FragmentDetailLayoutBinding bind(@NonNull View view) {
    // Expects a view that was inflated from fragment_detail_layout, since the lookup below is
    // keyed on that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns an untyped binding, and this cast depends on the layout id
    // selecting the detail implementation.
    return (FragmentDetailLayoutBinding)bind(component, view, R.layout.fragment_detail_layout);
  }
}
