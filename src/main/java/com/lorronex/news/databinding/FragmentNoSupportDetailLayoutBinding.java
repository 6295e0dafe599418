/*
 * Gives typed access to fragment_no_support_detail_layout: an ImageView and a TextView held as
 * final fields. Instances come from inflating the layout with one of the inflate overloads, or
 * from bind on an already inflated view. Every overload ends in the library's inflateInternal or
 * bind with this layout's resource id. The overloads without a component pass DataBindingUtil's
 * default. The concrete subclass supplies both views through the protected constructor.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorronex.news.R;

/**
 * Binding for fragment_no_support_detail_layout.
 */
public abstract class FragmentNoSupportDetailLayoutBinding extends ViewDataBinding {
  /**
   * Mapped from the img_back id and set once in the constructor.
   */
  @NonNull
  public final ImageView imgBack;

  /**
   * Mapped from the tv_tip id and set once in the constructor.
   */
  @NonNull
  public final TextView tvTip;

  protected FragmentNoSupportDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, TextView tvTip) {
    // The subclass passes a local field count of 0, since nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.tvTip = tvTip;
  }

  @NonNull
  public static FragmentNoSupportDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoSupportDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only gives layout
    // parameters.
    return ViewDataBinding.<FragmentNoSupportDetailLayoutBinding>inflateInternal(inflater, R.layout.fragment_no_support_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNoSupportDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoSupportDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentNoSupportDetailLayoutBinding>inflateInternal(inflater, R.layout.fragment_no_support_detail_layout, null, false, component);
  }

  public static FragmentNoSupportDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoSupportDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_no_support_detail_layout.
    return (FragmentNoSupportDetailLayoutBinding)bind(component, view, R.layout.fragment_no_support_detail_layout);
  }
}
