/*
 * Gives Java code typed access to the comment_button_layout layout. The layout holds an input area
 * plus four groups for comment, like, collect and share, each with a RelativeLayout, an ImageView
 * icon and a TextView count. Fields are final and assigned once by the constructor from views the
 * concrete subclass locates, and layoutBg is the layout's root. The inflate and bind overloads
 * create or wrap that tree; those without a component pass DataBindingUtil's default.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorronex.news.R;

/**
 * Binding for comment_button_layout.
 */
public abstract class CommentButtonLayoutBinding extends ViewDataBinding {
  /**
   * Icon of the collect group, paired with tvCollectCount and layoutCollect.
   */
  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivShare;

  /**
   * Icon of the like group, found under R.id.iv_zan; its count view is txtZanCount and its
   * container is layoutLike.
   */
  @NonNull
  public final ImageView ivZan;

  /**
   * The root LinearLayout itself, since the concrete subclass passes slot 0 of its bindings here.
   */
  @NonNull
  public final LinearLayout layoutBg;

  @NonNull
  public final RelativeLayout layoutCollect;

  @NonNull
  public final RelativeLayout layoutComment;

  @NonNull
  public final RelativeLayout layoutLike;

  @NonNull
  public final RelativeLayout layoutShare;

  /**
   * Container found under R.id.ll_input, separate from the four button groups.
   */
  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final TextView tvCollectCount;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvShareCount;

  @NonNull
  public final TextView txtZanCount;

  /**
   * Parameters come in field order, which differs from the order in which the subclass found the
   * views; the subclass casts each slot to match.
   */
  protected CommentButtonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCollection,
      ImageView ivComment,
      ImageView ivShare,
      ImageView ivZan,
      LinearLayout layoutBg,
      RelativeLayout layoutCollect,
      RelativeLayout layoutComment,
      RelativeLayout layoutLike,
      RelativeLayout layoutShare,
      LinearLayout llInput,
      TextView tvCollectCount,
      TextView tvCommentCount,
      TextView tvShareCount,
      TextView txtZanCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCollection = ivCollection;
    this.ivComment = ivComment;
    this.ivShare = ivShare;
    this.ivZan = ivZan;
    this.layoutBg = layoutBg;
    this.layoutCollect = layoutCollect;
    this.layoutComment = layoutComment;
    this.layoutLike = layoutLike;
    this.layoutShare = layoutShare;
    this.llInput = llInput;
    this.tvCollectCount = tvCollectCount;
    this.tvCommentCount = tvCommentCount;
    this.tvShareCount = tvShareCount;
    this.txtZanCount = txtZanCount;
  }

  @NonNull
  public static CommentButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<CommentButtonLayoutBinding>inflateInternal(inflater, R.layout.comment_button_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CommentButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommentButtonLayoutBinding>inflateInternal(inflater, R.layout.comment_button_layout, null, false, component);
  }

  public static CommentButtonLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentButtonLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a tree inflated from comment_button_layout, since this layout
    // id selects the binding class.
    return (CommentButtonLayoutBinding)bind(component, view, R.layout.comment_button_layout);
  }
}
