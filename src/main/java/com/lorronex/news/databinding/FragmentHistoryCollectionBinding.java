/*
 * Gives typed access to the views of fragment_history_collection through twelve final fields. They
 * include a RecyclerView, a SmartRefreshLayout, two Buttons, an EditText, several containers and
 * labels, and two included bindings, one for layout_bar and one for loading_no_data_list. A
 * bindable SettingLoginViewModel reference completes the fields. The concrete subclass passes
 * every located view to the protected constructor and implements setViewModel. Static inflate
 * overloads and bind obtain an instance, ending in a ViewDataBinding helper called with
 * R.layout.fragment_history_collection and DataBindingUtil's default component when none is given.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorronex.news.R;
import com.lorronex.news.viewmodel.SettingLoginViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_history_collection.
 */
public abstract class FragmentHistoryCollectionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final Button delAll;

  @NonNull
  public final Button delItem;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout linearLayoutMenu;

  /**
   * Holds the binding of the included loading_no_data_list layout rather than a view. The subclass
   * registers it as a child, so its passes and lifecycle owner follow this binding.
   */
  @NonNull
  public final LoadingNoDataListBinding loadLayout;

  @NonNull
  public final RecyclerView newsList;

  @NonNull
  public final RelativeLayout rlNewsCount;

  /**
   * A pull-to-refresh container from the SmartRefreshLayout library, typed here so callers need no
   * cast.
   */
  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvNewsCount;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final LayoutBarBinding viewTopBar;

  /**
   * Bindable and nullable, with the same SettingLoginViewModel type the feedback binding holds;
   * written by the subclass's setViewModel.
   */
  @Bindable
  protected SettingLoginViewModel mViewModel;

  protected FragmentHistoryCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSearch,
      Button delAll,
      Button delItem,
      EditText etSearch,
      LinearLayout linearLayoutMenu,
      LoadingNoDataListBinding loadLayout,
      RecyclerView newsList,
      RelativeLayout rlNewsCount,
      SmartRefreshLayout swipeRefresh,
      TextView tvNewsCount,
      TextView tvSearch,
      LayoutBarBinding viewTopBar) {
    // The subclass passes 2: local fields 0 and 1 for the two included bindings.
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearch = clSearch;
    this.delAll = delAll;
    this.delItem = delItem;
    this.etSearch = etSearch;
    this.linearLayoutMenu = linearLayoutMenu;
    this.loadLayout = loadLayout;
    this.newsList = newsList;
    this.rlNewsCount = rlNewsCount;
    this.swipeRefresh = swipeRefresh;
    this.tvNewsCount = tvNewsCount;
    this.tvSearch = tvSearch;
    this.viewTopBar = viewTopBar;
  }

  public abstract void setViewModel(@Nullable SettingLoginViewModel viewModel);

  @Nullable
  public SettingLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHistoryCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHistoryCollectionBinding>inflateInternal(inflater, R.layout.fragment_history_collection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHistoryCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHistoryCollectionBinding>inflateInternal(inflater, R.layout.fragment_history_collection, null, false, component);
  }

  public static FragmentHistoryCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistoryCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_history_collection.
    return (FragmentHistoryCollectionBinding)bind(component, view, R.layout.fragment_history_collection);
  }
}
