/*
 * Declares the typed handle for the fragment_news_collection layout. It exposes a RecyclerView2
 * list, a SmartRefreshLayout and the included top bar as its own LayoutBarBinding, plus one
 * bindable CollectListVM. The subclass passes in views it has already extracted, and only the
 * setter for the variable is left to it. The inflate overloads and bind create or attach a binding
 * via ViewDataBinding; the ones without a component argument use DataBindingUtil's default.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorronex.news.R;
import com.lorronex.news.viewmodel.CollectListVM;
import com.lorronex.view.RecyclerView2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentNewsCollectionBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView2 newsList;

    @NonNull
    public final SmartRefreshLayout swipeRefresh;

    /**
     * The included bar as a nested binding; its views are reached through this object.
     */
    @NonNull
    public final LayoutBarBinding viewTopBar;

    /**
     * Null until setViewModel runs; getViewModel returns it as is.
     */
    @Bindable
    protected CollectListVM mViewModel;

    /**
     * Arguments arrive in field-name order: newsList, swipeRefresh, viewTopBar.
     */
    protected FragmentNewsCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView2 newsList, SmartRefreshLayout swipeRefresh, LayoutBarBinding viewTopBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newsList = newsList;
        this.swipeRefresh = swipeRefresh;
        this.viewTopBar = viewTopBar;
    }

    public abstract void setViewModel(@Nullable CollectListVM viewModel);

    @Nullable
    public CollectListVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentNewsCollectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated root is added to root; root may be null only
        // when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewsCollectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentNewsCollectionBinding>inflateInternal(inflater, R.layout.fragment_news_collection, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNewsCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewsCollectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent, so parent-specific layout params are not applied to the inflated root.
        return ViewDataBinding.<FragmentNewsCollectionBinding>inflateInternal(inflater, R.layout.fragment_news_collection, null, false, component);
    }

    @NonNull
    public static FragmentNewsCollectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewsCollectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding class to build for view.
        return (FragmentNewsCollectionBinding)bind(component, view, R.layout.fragment_news_collection);
    }
}
