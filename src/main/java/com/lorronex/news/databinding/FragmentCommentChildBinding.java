/*
 * Abstract binding type for fragment_comment_child that exposes twelve views and the binding of
 * the included top bar as final fields. The subclass finds them in the tree and hands them to the
 * constructor, which only stores them. The static inflate overloads build a new tree from
 * R.layout.fragment_comment_child and the bind overloads wrap an existing one. The plain variants
 * supply DataBindingUtil's default component before delegating to the deprecated ones.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorronex.news.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_comment_child.
 */
public abstract class FragmentCommentChildBinding extends ViewDataBinding {
  /**
   * Slot 2 in the subclass's bindings array, the view with id comment_main.
   */
  @NonNull
  public final LinearLayout commentMain;

  /**
   * Slot 4, id comment_main_text, although it is declared second.
   */
  @NonNull
  public final LinearLayout commentMainText;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivMainZan;

  @NonNull
  public final ImageView ivUserEmoji;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Slot 11, id swipe_refresh.
   */
  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvUserCommentTime;

  @NonNull
  public final TextView tvUserContent;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView txtMainZan;

  /**
   * A nested binding for the included layout_bar rather than a view;
   * FragmentCommentChildBindingImpl runs its bind cycle from its own executeBindings.
   */
  @NonNull
  public final LayoutBarBinding viewTopBar;

  /**
   * Parameters follow the alphabetical order of the field names, not the slot order, so the
   * subclass passes bindings[2], [4], [3], [9] and so on.
   */
  protected FragmentCommentChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout commentMain,
      LinearLayout commentMainText,
      ImageView ivImage,
      ImageView ivMainZan,
      ImageView ivUserEmoji,
      LinearLayout llInput,
      RecyclerView recycleView,
      SmartRefreshLayout swipeRefresh,
      TextView tvUserCommentTime,
      TextView tvUserContent,
      TextView tvUsername,
      TextView txtMainZan,
      LayoutBarBinding viewTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentMain = commentMain;
    this.commentMainText = commentMainText;
    this.ivImage = ivImage;
    this.ivMainZan = ivMainZan;
    this.ivUserEmoji = ivUserEmoji;
    this.llInput = llInput;
    this.recycleView = recycleView;
    this.swipeRefresh = swipeRefresh;
    this.tvUserCommentTime = tvUserCommentTime;
    this.tvUserContent = tvUserContent;
    this.tvUsername = tvUsername;
    this.txtMainZan = txtMainZan;
    this.viewTopBar = viewTopBar;
  }

  @NonNull
  public static FragmentCommentChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommentChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<FragmentCommentChildBinding>inflateInternal(inflater, R.layout.fragment_comment_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommentChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommentChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent.
    return ViewDataBinding.<FragmentCommentChildBinding>inflateInternal(inflater, R.layout.fragment_comment_child, null, false, component);
  }

  public static FragmentCommentChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommentChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_comment_child tree.
    return (FragmentCommentChildBinding)bind(component, view, R.layout.fragment_comment_child);
  }
}
