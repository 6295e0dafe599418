/*
 * Exposes the single TextView with id tv_content in the news_datail_item_chat layout as a final
 * field. Its static factories inflate that layout or wrap an inflated view, passing
 * R.layout.news_datail_item_chat to the library with DataBindingUtil's default component unless
 * one is given. The concrete subclass finds the text view and hands it to the constructor.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorronex.news.R;

/**
 * Binding of news_datail_item_chat.
 */
public abstract class NewsDatailItemChatBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and annotated non-null, so text can be assigned without a check.
   */
  @NonNull
  public final TextView tvContent;

  /**
   * _localFieldCount is 0 when called from the subclass, which observes no fields.
   */
  protected NewsDatailItemChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static NewsDatailItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsDatailItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsDatailItemChatBinding>inflateInternal(inflater, R.layout.news_datail_item_chat, root, attachToRoot, component);
  }

  @NonNull
  public static NewsDatailItemChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsDatailItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewsDatailItemChatBinding>inflateInternal(inflater, R.layout.news_datail_item_chat, null, false, component);
  }

  public static NewsDatailItemChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsDatailItemChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from news_datail_item_chat.
    return (NewsDatailItemChatBinding)bind(component, view, R.layout.news_datail_item_chat);
  }
}
