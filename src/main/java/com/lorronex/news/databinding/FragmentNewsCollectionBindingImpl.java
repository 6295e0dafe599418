/*
 * Binds a four-slot view tree to FragmentNewsCollectionBinding: the root LinearLayout goes in slot
 * 0, the layout_bar include in slot 1, and the refresh layout and list in slots 2 and 3. The root
 * is kept privately as mboundView0 because the parent exposes no field for it. The included bar is
 * observed as local field 0 and is the only thing executeBindings runs. mDirtyFlags, guarded by
 * synchronizing on this, records pending work; invalidateAll sets it, top-bar changes OR into it,
 * and executeBindings clears it.
 */
package com.lorronex.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorronex.news.BR;

public class FragmentNewsCollectionBindingImpl extends FragmentNewsCollectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots, the same count passed to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_bar"},
            new int[] {1},
            new int[] {com.lorronex.news.R.layout.layout_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The swipe_refresh slot is 2 and news_list is 3, yet the constructor passes slot 3 first
        // because parameters follow field-name order.
        sViewsWithIds.put(com.lorronex.news.R.id.swipe_refresh, 2);
        sViewsWithIds.put(com.lorronex.news.R.id.news_list, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentNewsCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentNewsCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed slot, index 0, for viewTopBar.
        super(bindingComponent, root, 1
            , (com.lorronex.view.RecyclerView2) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.lorronex.news.databinding.LayoutBarBinding) bindings[1]
            );
        // Slot 0 is always the root; it is cast to LinearLayout, so the layout's root must be one.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.viewTopBar);
        setRootTag(root);
        // Comes after setContainedBinding, so the bar is registered before it is invalidated.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit meaning everything is stale, and it replaces any
                // partial bits.
                mDirtyFlags = 0x4L;
        }
        // The bar keeps its own flags, so it is invalidated separately.
        viewTopBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewTopBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorronex.news.viewmodel.CollectListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model. No expression reads it, so no flag is raised and nothing is rebound.
     */
    @Override
    public void setViewModel(@Nullable com.lorronex.news.viewmodel.CollectListVM ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the bar runs under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        viewTopBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewTopBar((com.lorronex.news.databinding.LayoutBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTopBar(com.lorronex.news.databinding.LayoutBarBinding ViewTopBar, int fieldId) {
        // Only a whole-object change sets bit 0x1 and returns true; a single-property change
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the bar runs, so changes raised during the run are kept for the
        // next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewTopBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewTopBar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
