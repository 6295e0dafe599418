/*
 * Declares the typed handle for the fragment_news_column layout. It exposes twenty-two views,
 * including image buttons, relative layouts, a Banner, a MinSpacingTabLayout, a ViewPager2, a
 * FloatingButton and a plain status-bar View, plus one bindable NewsColumnViewModel. The protected
 * constructor only stores views that a subclass has already pulled from the inflated tree, and
 * setting the variable is left abstract. The static inflate and bind methods create or attach a
 * binding through ViewDataBinding; the overloads without a component fill in DataBindingUtil's
 * default.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorronex.common.widget.MinSpacingTabLayout;
import com.lorronex.news.R;
import com.lorronex.news.viewmodel.NewsColumnViewModel;
import com.lorronex.view.FloatingButton;
import com.youth.banner.Banner;

public abstract class FragmentNewsColumnBinding extends ViewDataBinding {

    @NonNull
    public final ImageView addColumn;

    /**
     * Typed as the Banner widget itself, so its API can be called without casting.
     */
    @NonNull
    public final Banner bannerSearch;

    @NonNull
    public final RelativeLayout bgLayout;

    @NonNull
    public final ImageView btnCamera;

    @NonNull
    public final RelativeLayout btnMore;

    @NonNull
    public final LinearLayout btnSearch;

    @NonNull
    public final RelativeLayout channelGlideRelativeLayout;

    @NonNull
    public final ImageView ePaper;

    /**
     * A FloatingButton; fabButton, fabClose and fabParent are separate views.
     */
    @NonNull
    public final FloatingButton fab;

    @NonNull
    public final ImageView fabButton;

    @NonNull
    public final ImageView fabClose;

    @NonNull
    public final RelativeLayout fabParent;

    @NonNull
    public final ImageView headImg1;

    @NonNull
    public final ConstraintLayout headLayout;

    @NonNull
    public final RelativeLayout headSeachLayout;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final ImageView jianbian;

    @NonNull
    public final MinSpacingTabLayout newsColumnListView;

    @NonNull
    public final ViewPager2 newsPager;

    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Typed only as View, so callers get just the View API.
     */
    @NonNull
    public final View statusBar;

    @NonNull
    public final ImageView tabBgBottom;

    /**
     * Null until setViewModel is called; getViewModel returns it unchanged.
     */
    @Bindable
    protected NewsColumnViewModel mViewModel;

    /**
     * The twenty-two views arrive in the alphabetical order of their field names, not in tree
     * order. A subclass must cast each bindings slot into the matching position, since a wrong
     * order with the same type would still compile.
     */
    protected FragmentNewsColumnBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView addColumn, Banner bannerSearch, RelativeLayout bgLayout, ImageView btnCamera,
        RelativeLayout btnMore, LinearLayout btnSearch, RelativeLayout channelGlideRelativeLayout,
        ImageView ePaper, FloatingButton fab, ImageView fabButton, ImageView fabClose,
        RelativeLayout fabParent, ImageView headImg1, ConstraintLayout headLayout,
        RelativeLayout headSeachLayout, ImageView ivSearch, ImageView jianbian,
        MinSpacingTabLayout newsColumnListView, ViewPager2 newsPager, RelativeLayout rootLayout,
        View statusBar, ImageView tabBgBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addColumn = addColumn;
        this.bannerSearch = bannerSearch;
        this.bgLayout = bgLayout;
        this.btnCamera = btnCamera;
        this.btnMore = btnMore;
        this.btnSearch = btnSearch;
        this.channelGlideRelativeLayout = channelGlideRelativeLayout;
        this.ePaper = ePaper;
        this.fab = fab;
        this.fabButton = fabButton;
        this.fabClose = fabClose;
        this.fabParent = fabParent;
        this.headImg1 = headImg1;
        this.headLayout = headLayout;
        this.headSeachLayout = headSeachLayout;
        this.ivSearch = ivSearch;
        this.jianbian = jianbian;
        this.newsColumnListView = newsColumnListView;
        this.newsPager = newsPager;
        this.rootLayout = rootLayout;
        this.statusBar = statusBar;
        this.tabBgBottom = tabBgBottom;
    }

    /**
     * Left to the subclass, which decides whether storing the model also marks anything for
     * rebinding.
     */
    public abstract void setViewModel(@Nullable NewsColumnViewModel viewModel);

    @Nullable
    public NewsColumnViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The layout id is fixed, so these overloads differ only in parent, attach flag and component.
     */
    @NonNull
    public static FragmentNewsColumnBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true, the inflated root is added to root, which must then be non-null.
     */
    @NonNull
    @Deprecated
    public static FragmentNewsColumnBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentNewsColumnBinding>inflateInternal(inflater, R.layout.fragment_news_column, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNewsColumnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewsColumnBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Uses a null parent and false, so the root gets no parent layout params.
        return ViewDataBinding.<FragmentNewsColumnBinding>inflateInternal(inflater, R.layout.fragment_news_column, null, false, component);
    }

    /**
     * Binds an already inflated view by passing the default component to the overload below.
     */
    @NonNull
    public static FragmentNewsColumnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewsColumnBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result for the fragment_news_column id, so view should be the root of that
        // layout.
        return (FragmentNewsColumnBinding)bind(component, view, R.layout.fragment_news_column);
    }
}
