/*
 * Declares the typed handle for the fragment_live_video_layout layout. It exposes six views as
 * final fields, including the included top bar as its own LayoutBarBinding, plus two bindable
 * variables, a CompoDetailViewModel and a ToolsNewsViewModel. The constructor only stores the
 * views that a subclass extracted from the inflated tree. The static inflate and bind methods
 * create or attach a binding through ViewDataBinding; the non-deprecated overloads fill in
 * DataBindingUtil's default component, and the rest take it explicitly. Setting the variables is
 * left abstract, while reading them goes through plain getters.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorronex.news.R;
import com.lorronex.news.viewmodel.CompoDetailViewModel;
import com.lorronex.news.viewmodel.ToolsNewsViewModel;

public abstract class FragmentLiveVideoLayoutBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final ConstraintLayout headLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final FrameLayout videoFullContainer;

    /**
     * Holds the whole binding of the included bar rather than a single view, so the bar's own
     * views are reached through it.
     */
    @NonNull
    public final LayoutBarBinding viewTopBar;

    /**
     * Written only by the subclass's setViewModel; the getter returns whatever was last set, or
     * null before any call.
     */
    @Bindable
    protected CompoDetailViewModel mViewModel;

    /**
     * Second variable of this layout, set through setCommModel or through setVariable with its id.
     */
    @Bindable
    protected ToolsNewsViewModel mCommModel;

    /**
     * Parameters follow the alphabetical order of the field names; a subclass must cast each slot
     * of its bindings array into the matching position.
     */
    protected FragmentLiveVideoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout flContent, ConstraintLayout headLayout, ProgressBar progressBar,
        RecyclerView recycleView, FrameLayout videoFullContainer, LayoutBarBinding viewTopBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContent = flContent;
        this.headLayout = headLayout;
        this.progressBar = progressBar;
        this.recycleView = recycleView;
        this.videoFullContainer = videoFullContainer;
        this.viewTopBar = viewTopBar;
    }

    public abstract void setViewModel(@Nullable CompoDetailViewModel viewModel);

    @Nullable
    public CompoDetailViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setCommModel(@Nullable ToolsNewsViewModel commModel);

    @Nullable
    public ToolsNewsViewModel getCommModel() {
        return mCommModel;
    }

    /**
     * With attachToRoot false, the root only supplies layout params, and the returned binding's
     * root view is not added to it.
     */
    @NonNull
    public static FragmentLiveVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id fixes which layout is inflated. The cast type must match, or the call yields a
     * binding of a different class.
     */
    @NonNull
    @Deprecated
    public static FragmentLiveVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentLiveVideoLayoutBinding>inflateInternal(inflater, R.layout.fragment_live_video_layout, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLiveVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLiveVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the inflated root gets no parent layout params.
        return ViewDataBinding.<FragmentLiveVideoLayoutBinding>inflateInternal(inflater, R.layout.fragment_live_video_layout, null, false, component);
    }

    @NonNull
    public static FragmentLiveVideoLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLiveVideoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result for this layout id; view is expected to be the root of a
        // fragment_live_video_layout tree.
        return (FragmentLiveVideoLayoutBinding)bind(component, view, R.layout.fragment_live_video_layout);
    }
}
