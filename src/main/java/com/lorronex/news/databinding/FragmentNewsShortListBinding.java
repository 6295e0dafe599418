/*
 * Binds the fragment_news_short_list layout, which has no id-tagged views, so the class exposes no
 * view fields. It only offers inflate and bind entry points. Every overload resolves to the
 * library's inflateInternal or bind with this layout's resource id. The overloads without a
 * component argument pass DataBindingUtil's default.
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
 * Binding for fragment_news_short_list.
 */
public abstract class FragmentNewsShortListBinding extends ViewDataBinding {
  protected FragmentNewsShortListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // There are no view arguments to store; the subclass passes a local field count of 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentNewsShortListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsShortListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and may be null.
    return ViewDataBinding.<FragmentNewsShortListBinding>inflateInternal(inflater, R.layout.fragment_news_short_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewsShortListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsShortListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentNewsShortListBinding>inflateInternal(inflater, R.layout.fragment_news_short_list, null, false, component);
  }

  public static FragmentNewsShortListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsShortListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from fragment_news_short_list.
    return (FragmentNewsShortListBinding)bind(component, view, R.layout.fragment_news_short_list);
  }
}
