/*
 * Gives Java code typed access to the activity_flying_card_details layout. The inflate overloads
 * build the view tree from that layout, and the bind overloads wrap a tree that is already
 * inflated. Each returns a binding whose cardContainer field points at the FrameLayout found under
 * R.id.card_container. The overloads without a component argument forward DataBindingUtil's
 * default component to the deprecated ones that take it.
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
 * Binding for activity_flying_card_details.
 */
public abstract class ActivityFlyingCardDetailsBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so it keeps pointing at the same FrameLayout for the
   * binding's whole life.
   */
  @NonNull
  public final android.widget.FrameLayout cardContainer;

  protected ActivityFlyingCardDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout cardContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
  }

  @NonNull
  public static ActivityFlyingCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFlyingCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFlyingCardDetailsBinding>inflateInternal(inflater, R.layout.activity_flying_card_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFlyingCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFlyingCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<ActivityFlyingCardDetailsBinding>inflateInternal(inflater, R.layout.activity_flying_card_details, null, false, component);
  }

  public static ActivityFlyingCardDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFlyingCardDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFlyingCardDetailsBinding)bind(component, view, R.layout.activity_flying_card_details);
  }
}
