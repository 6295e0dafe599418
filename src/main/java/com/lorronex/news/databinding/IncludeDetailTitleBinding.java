/*
 * Base binding for include_detail_title, with no view fields and no variables. The static inflate
 * and bind factories give the layout id to the data binding library and return the binding it
 * builds. The inflated root is then reachable through getRoot.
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
 * Binding of include_detail_title.
 */
public abstract class IncludeDetailTitleBinding extends ViewDataBinding {
  /**
   * With no views or variables, only the component, the root and the local field count go to the
   * base class.
   */
  protected IncludeDetailTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Delegates with the default component; attachToRoot decides whether the result is added to
   * root.
   */
  @NonNull
  public static IncludeDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Each overload that takes a parent ends here, naming include_detail_title as the layout to
   * inflate.
   */
  @NonNull
  @Deprecated
  public static IncludeDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeDetailTitleBinding>inflateInternal(inflater, R.layout.include_detail_title, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root gets no container layout parameters.
    return ViewDataBinding.<IncludeDetailTitleBinding>inflateInternal(inflater, R.layout.include_detail_title, null, false, component);
  }

  /**
   * Binds a view that already exists, with the default component.
   */
  public static IncludeDetailTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeDetailTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the include_detail_title binding, which is then cast to this type.
    return (IncludeDetailTitleBinding)bind(component, view, R.layout.include_detail_title);
  }
}
