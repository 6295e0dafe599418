/*
 * Exposes the seventeen views with ids in the news_datail_item_hot_discuss layout as final fields:
 * six ImageViews, one RelativeLayout (rlChild) and ten TextViews. The fields form a main set (user
 * emoji, name, comment time, content, image, zan and number) and a parallel set with the Child
 * prefix, plus tvCount and tvSum. The constructor assigns each field once. The static factories
 * inflate news_datail_item_hot_discuss or wrap an inflated view, using DataBindingUtil's default
 * component unless one is given.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorronex.news.R;

/**
 * Binding of news_datail_item_hot_discuss.
 */
public abstract class NewsDatailItemHotDiscussBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChildImage;

  @NonNull
  public final ImageView ivChildUserEmoji;

  @NonNull
  public final ImageView ivChildZan;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivUserEmoji;

  @NonNull
  public final ImageView ivZan;

  /**
   * The only RelativeLayout field; a view of another class with id rl_child would fail the
   * subclass's cast.
   */
  @NonNull
  public final RelativeLayout rlChild;

  @NonNull
  public final TextView tvChildNumber;

  @NonNull
  public final TextView tvChildUserCommentTime;

  @NonNull
  public final TextView tvChildUserContent;

  @NonNull
  public final TextView tvChildUsername;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvUserCommentTime;

  @NonNull
  public final TextView tvUserContent;

  @NonNull
  public final TextView tvUsername;

  /**
   * The seventeen views are passed in alphabetical order by field name. Putting two views of the
   * same type in the wrong order, such as tvCount and tvNumber, would compile and assign them to
   * the wrong fields; a type mismatch would not compile.
   */
  protected NewsDatailItemHotDiscussBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivChildImage, ImageView ivChildUserEmoji,
      ImageView ivChildZan, ImageView ivImage, ImageView ivUserEmoji, ImageView ivZan,
      RelativeLayout rlChild, TextView tvChildNumber, TextView tvChildUserCommentTime,
      TextView tvChildUserContent, TextView tvChildUsername, TextView tvCount, TextView tvNumber,
      TextView tvSum, TextView tvUserCommentTime, TextView tvUserContent, TextView tvUsername) {
    // The parent constructor must run before the fields are assigned, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChildImage = ivChildImage;
    this.ivChildUserEmoji = ivChildUserEmoji;
    this.ivChildZan = ivChildZan;
    this.ivImage = ivImage;
    this.ivUserEmoji = ivUserEmoji;
    this.ivZan = ivZan;
    this.rlChild = rlChild;
    this.tvChildNumber = tvChildNumber;
    this.tvChildUserCommentTime = tvChildUserCommentTime;
    this.tvChildUserContent = tvChildUserContent;
    this.tvChildUsername = tvChildUsername;
    this.tvCount = tvCount;
    this.tvNumber = tvNumber;
    this.tvSum = tvSum;
    this.tvUserCommentTime = tvUserCommentTime;
    this.tvUserContent = tvUserContent;
    this.tvUsername = tvUsername;
  }

  @NonNull
  public static NewsDatailItemHotDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsDatailItemHotDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the layout and the binding type.
    return ViewDataBinding.<NewsDatailItemHotDiscussBinding>inflateInternal(inflater, R.layout.news_datail_item_hot_discuss, root, attachToRoot, component);
  }

  @NonNull
  public static NewsDatailItemHotDiscussBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsDatailItemHotDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with a null parent and no attach.
    return ViewDataBinding.<NewsDatailItemHotDiscussBinding>inflateInternal(inflater, R.layout.news_datail_item_hot_discuss, null, false, component);
  }

  public static NewsDatailItemHotDiscussBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsDatailItemHotDiscussBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from news_datail_item_hot_discuss.
    return (NewsDatailItemHotDiscussBinding)bind(component, view, R.layout.news_datail_item_hot_discuss);
  }
}
