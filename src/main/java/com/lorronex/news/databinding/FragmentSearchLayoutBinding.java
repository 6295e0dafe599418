/*
 * Abstract binding type for the search layout. It exposes the search bar, back and delete icons,
 * keyword input, history and hot-search lists, select text and the surrounding containers. It also
 * holds a bindable SearchNewsViewModel that subclasses assign through setViewModel. The static
 * inflate and bind overloads all route to ViewDataBinding with the fragment_search_layout id,
 * falling back to DataBindingUtil's default component. FragmentSearchLayoutBindingImpl passes the
 * views through the protected constructor, whose parameter order differs from the order of the
 * field declarations.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorronex.news.R;
import com.lorronex.news.viewmodel.SearchNewsViewModel;

/**
 * Binding for fragment_search_layout.
 */
public abstract class FragmentSearchLayoutBinding extends ViewDataBinding {
  /**
   * Set once by the constructor; every view field here is non-null.
   */
  @NonNull
  public final LinearLayout historyHotLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHistorySearchDel;

  @NonNull
  public final LinearLayout searchBar;

  /**
   * RecyclerView for hot searches; it is the fourth constructor parameter even though it is
   * declared fifth.
   */
  @NonNull
  public final RecyclerView hotSearchList;

  @NonNull
  public final RecyclerView searchHistoryList;

  @NonNull
  public final EditText searchKeyWordEditText;

  @NonNull
  public final FrameLayout searchLayout;

  @NonNull
  public final TextView tvSearchSelect;

  /**
   * Bindable view model, null until setViewModel is called.
   */
  @Bindable
  protected SearchNewsViewModel mViewModel;

  protected FragmentSearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout historyHotLayout,
      ImageView ivBack,
      ImageView ivHistorySearchDel,
      RecyclerView hotSearchList,
      LinearLayout searchBar,
      RecyclerView searchHistoryList,
      EditText searchKeyWordEditText,
      FrameLayout searchLayout,
      TextView tvSearchSelect) {
    // The base class receives the component, root and observed-field count before the nine views
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.historyHotLayout = historyHotLayout;
    this.ivBack = ivBack;
    this.ivHistorySearchDel = ivHistorySearchDel;
    this.hotSearchList = hotSearchList;
    this.searchBar = searchBar;
    this.searchHistoryList = searchHistoryList;
    this.searchKeyWordEditText = searchKeyWordEditText;
    this.searchLayout = searchLayout;
    this.tvSearchSelect = tvSearchSelect;
  }

  /**
   * Implemented by FragmentSearchLayoutBindingImpl, which only stores the value.
   */
  public abstract void setViewModel(@Nullable SearchNewsViewModel viewModel);

  @Nullable
  public SearchNewsViewModel getViewModel() {
    // Returns the last value from setViewModel, or null.
    return mViewModel;
  }

  @NonNull
  public static FragmentSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the view joins root. Otherwise a non-null root only provides
    // layout parameters.
    return ViewDataBinding.<FragmentSearchLayoutBinding>inflateInternal(inflater, R.layout.fragment_search_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: detached, without parent layout parameters.
    return ViewDataBinding.<FragmentSearchLayoutBinding>inflateInternal(inflater, R.layout.fragment_search_layout, null, false, component);
  }

  public static FragmentSearchLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_search_layout.
    return (FragmentSearchLayoutBinding)bind(component, view, R.layout.fragment_search_layout);
  }
}
