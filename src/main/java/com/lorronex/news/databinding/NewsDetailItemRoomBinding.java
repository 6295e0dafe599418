/*
 * Exposes ten child views of news_detail_item_room as public final fields, along with static
 * factories that inflate the layout or wrap an existing view. A subclass looks the views up and
 * hands them to the protected constructor. After that, callers read the fields directly instead of
 * searching by id. One field uses a video player class from the GSYVideoPlayer library, and the
 * rest are standard widgets.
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

import com.lorronex.news.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Binding of news_detail_item_room.
 */
public abstract class NewsDetailItemRoomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout ll;

  /**
   * Typed as the library's player class, so callers can reach its playback methods without
   * casting.
   */
  @NonNull
  public final StandardGSYVideoPlayer player;

  @NonNull
  public final TextView tvMatter;

  @NonNull
  public final TextView tvR;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters arrive in alphabetical field order. Several share the same type, so a subclass that
   * passes two views in the wrong order would still compile and leave the fields pointing at the
   * wrong views.
   */
  protected NewsDetailItemRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, ImageView iv1, ImageView iv2, ImageView iv3, ImageView ivIcon, LinearLayout ll,
      StandardGSYVideoPlayer player, TextView tvMatter, TextView tvR, TextView tvTime) {
    // The superclass receives the root and the observed-field count before any view field is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivIcon = ivIcon;
    this.ll = ll;
    this.player = player;
    this.tvMatter = tvMatter;
    this.tvR = tvR;
    this.tvTime = tvTime;
  }

  @NonNull
  public static NewsDetailItemRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsDetailItemRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding the library creates for that
    // id, so the layout id determines which subclass comes back.
    return ViewDataBinding.<NewsDetailItemRoomBinding>inflateInternal(inflater, R.layout.news_detail_item_room, root, attachToRoot, component);
  }

  @NonNull
  public static NewsDetailItemRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsDetailItemRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the top view is built without a container's layout parameters.
    return ViewDataBinding.<NewsDetailItemRoomBinding>inflateInternal(inflater, R.layout.news_detail_item_room, null, false, component);
  }

  public static NewsDetailItemRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsDetailItemRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for an existing view of news_detail_item_room.
    return (NewsDetailItemRoomBinding)bind(component, view, R.layout.news_detail_item_room);
  }
}
