/*
 * Binds layout_bar_short_comment, giving typed access to its back image and title. The layout
 * declares no variables, so these two fields are everything the binding offers. inflate builds and
 * binds the views in one step, and bind wraps views already inflated from this layout. The
 * overloads without a component use DataBindingUtil's default one and call through to the
 * deprecated overloads.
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
 * Binding of the top bar of the short comment dialog.
 */
public abstract class LayoutBarShortCommentBinding extends ViewDataBinding {
  /**
   * Final and set once at construction, so it always refers to the view mapped from the layout.
   */
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView topTitle;

  /**
   * The implementation passes a local field count of 0 because it observes nothing, then the two
   * views in this order.
   */
  protected LayoutBarShortCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, TextView topTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.topTitle = topTitle;
  }

  @NonNull
  public static LayoutBarShortCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBarShortCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here fixes which resource is inflated and which binding type comes
    // back.
    return ViewDataBinding.<LayoutBarShortCommentBinding>inflateInternal(inflater, R.layout.layout_bar_short_comment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBarShortCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBarShortCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the bar comes back detached.
    return ViewDataBinding.<LayoutBarShortCommentBinding>inflateInternal(inflater, R.layout.layout_bar_short_comment, null, false, component);
  }

  public static LayoutBarShortCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBarShortCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_bar_short_comment, since the lookup uses
    // that layout id.
    return (LayoutBarShortCommentBinding)bind(component, view, R.layout.layout_bar_short_comment);
  }
}
