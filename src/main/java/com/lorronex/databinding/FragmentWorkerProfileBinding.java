/*
 * Binds the fragment_worker_profile layout to typed fields. Every inflate and bind factory ends in
 * ViewDataBinding's inflateInternal or bind, called with that layout id. The concrete subclass
 * picks the list view out of the inflated tree and hands it to the constructor. mViewModel holds a
 * CompoDetailViewModel that the subclass sets through setViewModel and callers read back through
 * getViewModel.
 */
package com.lorronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorronex.R;
import com.lorronex.news.viewmodel.CompoDetailViewModel;
import com.lorronex.view.RecyclerView2;

public abstract class FragmentWorkerProfileBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView2 newsList;

  /**
   * Written only by the subclass's setViewModel, so it stays null until that is called.
   */
  @Bindable
  protected CompoDetailViewModel mViewModel;

  protected FragmentWorkerProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView2 newsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsList = newsList;
  }

  public abstract void setViewModel(@Nullable CompoDetailViewModel viewModel);

  @Nullable
  public CompoDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWorkerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one; the four-argument
    // overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkerProfileBinding>inflateInternal(inflater, R.layout.fragment_worker_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkerProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and the
    // caller must add it to a parent itself.
    return ViewDataBinding.<FragmentWorkerProfileBinding>inflateInternal(inflater, R.layout.fragment_worker_profile, null, false, component);
  }

  public static FragmentWorkerProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkerProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind resolving the binding from this layout id; a view inflated
    // from another layout would not yield this type.
    return (FragmentWorkerProfileBinding)bind(component, view, R.layout.fragment_worker_profile);
  }
}
