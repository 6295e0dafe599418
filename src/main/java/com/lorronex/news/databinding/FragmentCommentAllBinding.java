/*
 * Abstract binding type for fragment_comment_all that exposes the llInput LinearLayout, the
 * RecyclerView, the SmartRefreshLayout and the binding of the included top bar. All four fields
 * are final and assigned once by the constructor, which the subclass calls with views it found in
 * the tree. The static inflate and bind methods are the entry points; the plain overloads supply
 * DataBindingUtil's default component and forward to the deprecated ones.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorronex.news.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_comment_all.
 */
public abstract class FragmentCommentAllBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  /**
   * A nested binding, not a view: it owns the included layout_bar views and its own bind cycle,
   * which FragmentCommentAllBindingImpl drives from its own executeBindings.
   */
  @NonNull
  public final LayoutBarBinding viewTopBar;

  /**
   * FragmentCommentAllBindingImpl passes a local field count of 1, and its only slot, id 0, is
   * handled as a viewTopBar change.
   */
  protected FragmentCommentAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llInput,
      RecyclerView recycleView,
      SmartRefreshLayout swipeRefresh,
      LayoutBarBinding viewTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llInput = llInput;
    this.recycleView = recycleView;
    this.swipeRefresh = swipeRefresh;
    this.viewTopBar = viewTopBar;
  }

  @NonNull
  public static FragmentCommentAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommentAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root just provides layout params.
    return ViewDataBinding.<FragmentCommentAllBinding>inflateInternal(inflater, R.layout.fragment_comment_all, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommentAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommentAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent.
    return ViewDataBinding.<FragmentCommentAllBinding>inflateInternal(inflater, R.layout.fragment_comment_all, null, false, component);
  }

  public static FragmentCommentAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommentAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_comment_all tree.
    return (FragmentCommentAllBinding)bind(component, view, R.layout.fragment_comment_all);
  }
}
