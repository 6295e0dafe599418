/*
 * Gives typed, non-null handles to six views of fragment_tab_affairs, plus the static ways to
 * obtain them. The fields are set once in the constructor, which only a subclass can call, passing
 * views it has already found. The inflate overloads create the view tree from
 * R.layout.fragment_tab_affairs, and the bind overloads wrap a tree that already exists. Overloads
 * without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.lorronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorronex.R;

/**
 * Binding for fragment_tab_affairs.
 */
public abstract class FragmentTabAffairsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnSearch;

  @NonNull
  public final ImageView headImg1;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView jianbian;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final View statusBar;

  /**
   * The views arrive in the same order as the fields, and _localFieldCount tells the base class
   * how many observed fields to track.
   */
  protected FragmentTabAffairsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnSearch,
      ImageView headImg1,
      ImageView ivSearch,
      ImageView jianbian,
      RecyclerView listView,
      View statusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.headImg1 = headImg1;
    this.ivSearch = ivSearch;
    this.jianbian = jianbian;
    this.listView = listView;
    this.statusBar = statusBar;
  }

  @NonNull
  public static FragmentTabAffairsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabAffairsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning: with true the new tree is added to
    // root, and with false a non-null root only supplies layout parameters.
    return ViewDataBinding.<FragmentTabAffairsBinding>inflateInternal(inflater, R.layout.fragment_tab_affairs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabAffairsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabAffairsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentTabAffairsBinding>inflateInternal(inflater, R.layout.fragment_tab_affairs, null, false, component);
  }

  public static FragmentTabAffairsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabAffairsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTabAffairsBinding)bind(component, view, R.layout.fragment_tab_affairs);
  }
}
