/*
 * Declares the binding type for the fragment_act_mine layout. It exposes the layout's
 * RecyclerView, SmartRefreshLayout, RelativeLayout and the included top-bar binding as final
 * fields, and holds one ActViewModel variable. Static inflate and bind overloads create instances
 * from the layout id. The overloads that take no component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the Object-typed versions, which call into
 * ViewDataBinding. The concrete subclass supplies setViewModel and all rebinding logic.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorronex.news.R;
import com.lorronex.news.viewmodel.ActViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentActMineBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView newsList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlList;

  /**
   * Holds a binding for the included layout_bar rather than a plain view; the subclass registers
   * it as a contained binding so that its rebinds follow this one.
   */
  @NonNull
  public final LayoutBarBinding viewTopBar;

  /**
   * Written by the subclass's setViewModel and returned as is by getViewModel; stays null until a
   * model is set.
   */
  @Bindable
  protected ActViewModel mViewModel;

  /**
   * Receives views the subclass has already located and cast; the local field count tells
   * ViewDataBinding how many observed slots to reserve.
   */
  protected FragmentActMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView newsList, SmartRefreshLayout refreshLayout, RelativeLayout rlList,
      LayoutBarBinding viewTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsList = newsList;
    this.refreshLayout = refreshLayout;
    this.rlList = rlList;
    this.viewTopBar = viewTopBar;
  }

  /**
   * The subclass also routes setVariable calls with BR.viewModel to this method.
   */
  public abstract void setViewModel(@Nullable ActViewModel viewModel);

  @Nullable
  public ActViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentActMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_act_mine, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentActMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_act_mine under root, adding the result to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentActMineBinding>inflateInternal(inflater, R.layout.fragment_act_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_act_mine, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentActMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<FragmentActMineBinding>inflateInternal(inflater, R.layout.fragment_act_mine, null, false, component);
  }

  public static FragmentActMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentActMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast only succeeds when the view came from
    // fragment_act_mine.
    return (FragmentActMineBinding)bind(component, view, R.layout.fragment_act_mine);
  }
}
