/*
 * Gives typed fields for the list and refresh container in the fragment_audio_recommend_list
 * layout, plus a slot for a CompoDetailViewModel. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an inflated view; the subclass then
 * passes the two views to the constructor here. Callers set the model through setViewModel, which
 * the subclass implements, and read it back through getViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lorronex.news.R;
import com.lorronex.news.viewmodel.CompoDetailViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_audio_recommend_list.
 */
public abstract class FragmentAudioRecommendListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @Bindable
  protected CompoDetailViewModel mViewModel;

  /**
   * The two views are stored as passed in, with rvList first and swipeRefresh second.
   */
  protected FragmentAudioRecommendListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList,
      SmartRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * Left to the subclass, which decides what else happens when the model changes.
   */
  public abstract void setViewModel(@Nullable CompoDetailViewModel viewModel);

  @Nullable
  public CompoDetailViewModel getViewModel() {
    // Returns null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentAudioRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only lends layout params.
    return ViewDataBinding.<FragmentAudioRecommendListBinding>inflateInternal(inflater, R.layout.fragment_audio_recommend_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAudioRecommendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the returned view is detached.
    return ViewDataBinding.<FragmentAudioRecommendListBinding>inflateInternal(inflater, R.layout.fragment_audio_recommend_list, null, false, component);
  }

  public static FragmentAudioRecommendListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAudioRecommendListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a layout inflated from fragment_audio_recommend_list.
    return (FragmentAudioRecommendListBinding)bind(component, view, R.layout.fragment_audio_recommend_list);
  }
}
