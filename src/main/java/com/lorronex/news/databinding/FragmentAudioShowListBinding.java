/*
 * Gives a typed field for the rv_list RecyclerView in the fragment_audio_show_list layout. The
 * inflate overloads create the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view already inflated from it. Either way, the concrete subclass passes the
 * list to the constructor here. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorronex.news.R;

/**
 * Binding for fragment_audio_show_list.
 */
public abstract class FragmentAudioShowListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  /**
   * The list is stored as passed in; the count tells the base class how many observed fields
   * exist.
   */
  protected FragmentAudioShowListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  @NonNull
  public static FragmentAudioShowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioShowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only lends layout params to the inflated root.
    return ViewDataBinding.<FragmentAudioShowListBinding>inflateInternal(inflater, R.layout.fragment_audio_show_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAudioShowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioShowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the returned view has no parent and no parent layout params.
    return ViewDataBinding.<FragmentAudioShowListBinding>inflateInternal(inflater, R.layout.fragment_audio_show_list, null, false, component);
  }

  public static FragmentAudioShowListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAudioShowListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a layout inflated from fragment_audio_show_list.
    return (FragmentAudioShowListBinding)bind(component, view, R.layout.fragment_audio_show_list);
  }
}
