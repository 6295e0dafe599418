/*
 * Holds typed references to the short-video detail item's views. These are the player, the start,
 * end and bottom containers, a logo, and four action groups (comment, collect, share and like),
 * each made of a layout, an icon and a count text. Static entry points inflate
 * fragment_short_video_detail_item_layout or bind a view already inflated from it. No view model
 * or other variable is declared, so the class is purely a holder for view references.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorronex.news.R;
import com.lorronex.video.widget.SampleCoverVideoFull;

public abstract class FragmentShortVideoDetailItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout endLayout;

  @NonNull
  public final LinearLayoutCompat layoutCollect;

  @NonNull
  public final LinearLayoutCompat layoutComment;

  @NonNull
  public final LinearLayoutCompat layoutLike;

  @NonNull
  public final LinearLayoutCompat layoutShare;

  @NonNull
  public final ShapeableImageView logo;

  @NonNull
  public final ConstraintLayout startLayout;

  @NonNull
  public final TextView textCollect;

  @NonNull
  public final TextView textComment;

  @NonNull
  public final TextView textLike;

  @NonNull
  public final TextView textShare;

  /**
   * The four tv-prefixed fields are ImageView. Their text-prefixed counterparts are the TextView
   * fields.
   */
  @NonNull
  public final ImageView tvCollect;

  @NonNull
  public final ImageView tvComment;

  @NonNull
  public final ImageView tvLike;

  @NonNull
  public final ImageView tvShare;

  /**
   * This class only stores the player reference and calls nothing on it.
   */
  @NonNull
  public final SampleCoverVideoFull videoItemPlayer;

  /**
   * Every reference arrives resolved from the subclass. The base class receives only the local
   * field count, which the subclass passes as zero for this layout.
   */
  protected FragmentShortVideoDetailItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomLayout, ConstraintLayout endLayout,
      LinearLayoutCompat layoutCollect, LinearLayoutCompat layoutComment,
      LinearLayoutCompat layoutLike, LinearLayoutCompat layoutShare, ShapeableImageView logo,
      ConstraintLayout startLayout, TextView textCollect, TextView textComment, TextView textLike,
      TextView textShare, ImageView tvCollect, ImageView tvComment, ImageView tvLike,
      ImageView tvShare, SampleCoverVideoFull videoItemPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.endLayout = endLayout;
    this.layoutCollect = layoutCollect;
    this.layoutComment = layoutComment;
    this.layoutLike = layoutLike;
    this.layoutShare = layoutShare;
    this.logo = logo;
    this.startLayout = startLayout;
    this.textCollect = textCollect;
    this.textComment = textComment;
    this.textLike = textLike;
    this.textShare = textShare;
    this.tvCollect = tvCollect;
    this.tvComment = tvComment;
    this.tvLike = tvLike;
    this.tvShare = tvShare;
    this.videoItemPlayer = videoItemPlayer;
  }

  @NonNull
  public static FragmentShortVideoDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShortVideoDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the parent only supplies layout parameters and
    // does not receive the inflated view.
    return ViewDataBinding.<FragmentShortVideoDetailItemLayoutBinding>inflateInternal(inflater, R.layout.fragment_short_video_detail_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShortVideoDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the result must be attached by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShortVideoDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<FragmentShortVideoDetailItemLayoutBinding>inflateInternal(inflater, R.layout.fragment_short_video_detail_item_layout, null, false, component);
  }

  public static FragmentShortVideoDetailItemLayoutBinding bind(@NonNull View view) {
    // Same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShortVideoDetailItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from fragment_short_video_detail_item_layout for the cast
    // to match.
    return (FragmentShortVideoDetailItemLayoutBinding)bind(component, view, R.layout.fragment_short_video_detail_item_layout);
  }
}
