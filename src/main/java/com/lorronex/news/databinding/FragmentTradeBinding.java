/*
 * Declares the typed binding for fragment_trade. It exposes a back ImageView and a RecyclerView as
 * final fields and has no bindable variables. Subclasses find the views and pass them to the
 * constructor. The static inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.fragment_trade, and bind wraps an existing root. Each uses DataBindingUtil's default
 * component unless one is passed.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorronex.news.R;

/**
 * Binding of fragment_trade.
 */
public abstract class FragmentTradeBinding extends ViewDataBinding {
  /**
   * Set once in the constructor, so the field keeps referring to this tree's back button for the
   * binding's lifetime.
   */
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RecyclerView rvList;

  /**
   * The base constructor records the root and the count of observed fields; the two views are then
   * stored in their final fields.
   */
  protected FragmentTradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.rvList = rvList;
  }

  @NonNull
  public static FragmentTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only provides layout params and the root is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTradeBinding>inflateInternal(inflater, R.layout.fragment_trade, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The no-parent form returns a detached root without layout params from a parent.
    return ViewDataBinding.<FragmentTradeBinding>inflateInternal(inflater, R.layout.fragment_trade, null, false, component);
  }

  public static FragmentTradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTradeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated fragment_trade layout, so the result can be cast
    // to this type.
    return (FragmentTradeBinding)bind(component, view, R.layout.fragment_trade);
  }
}
