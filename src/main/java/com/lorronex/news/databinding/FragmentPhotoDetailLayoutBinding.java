/*
 * Abstract binding type for the photo-detail layout. It exposes the layout's one ImageView and
 * provides static inflate and bind entry points. Each overload funnels into
 * ViewDataBinding.inflateInternal or bind with the fragment_photo_detail_layout id. When the
 * caller gives no DataBindingComponent, the default one is substituted.
 * FragmentPhotoDetailLayoutBindingImpl fills in the view through the protected constructor.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorronex.news.R;

/**
 * Binding for fragment_photo_detail_layout.
 */
public abstract class FragmentPhotoDetailLayoutBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and never reassigned.
   */
  @NonNull
  public final ImageView ivPhoto;

  protected FragmentPhotoDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPhoto) {
    // _localFieldCount tells the base class how many observed fields to track; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
  }

  @NonNull
  public static FragmentPhotoDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root when attachToRoot is true; otherwise root only supplies layout
    // parameters. The result is cast to this type.
    return ViewDataBinding.<FragmentPhotoDetailLayoutBinding>inflateInternal(inflater, R.layout.fragment_photo_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhotoDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: inflates detached with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is not attached and gets no parent layout parameters.
    return ViewDataBinding.<FragmentPhotoDetailLayoutBinding>inflateInternal(inflater, R.layout.fragment_photo_detail_layout, null, false, component);
  }

  public static FragmentPhotoDetailLayoutBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhotoDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_photo_detail_layout.
    return (FragmentPhotoDetailLayoutBinding)bind(component, view, R.layout.fragment_photo_detail_layout);
  }
}
