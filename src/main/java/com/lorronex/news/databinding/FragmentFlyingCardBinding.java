/*
 * Exposes the single Button of fragment_flying_card as a typed field, which the concrete subclass
 * fills through the protected constructor. The static inflate overloads inflate the layout,
 * optionally into a parent, and bind wraps an existing view. The forms without a component
 * argument forward DataBindingUtil's default one. Every path ends in a ViewDataBinding helper
 * called with R.layout.fragment_flying_card.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorronex.news.R;

/**
 * Binding for fragment_flying_card.
 */
public abstract class FragmentFlyingCardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button openCard;

  protected FragmentFlyingCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button openCard) {
    // The subclass passes a local field count of 0, as it observes no fields and contains no child
    // bindings.
    super(_bindingComponent, _root, _localFieldCount);
    this.openCard = openCard;
  }

  @NonNull
  public static FragmentFlyingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlyingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFlyingCardBinding>inflateInternal(inflater, R.layout.fragment_flying_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFlyingCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlyingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFlyingCardBinding>inflateInternal(inflater, R.layout.fragment_flying_card, null, false, component);
  }

  public static FragmentFlyingCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFlyingCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_flying_card.
    return (FragmentFlyingCardBinding)bind(component, view, R.layout.fragment_flying_card);
  }
}
