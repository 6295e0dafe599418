/*
 * Connects the push-message settings layout to its typed fields. A static table places the
 * included top bar at slot 1 and the refresh layout and list at slots 2 and 3. The constructor
 * casts those slots into the base class fields and watches the bar as local field 0. Bits in
 * mDirtyFlags drive the refresh cycle: invalidateAll and bar changes set them, hasPendingBindings
 * reads them, and executeBindings clears them and then lets the bar run its own bindings.
 */
package com.lorronex.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorronex.news.BR;

public class FragmentSettingPushMessageBindingImpl extends FragmentSettingPushMessageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root, the included bar, and the two views found by id. mapBindings must
        // receive the same count.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The include is registered under parent slot 0, so slot 1 holds the bar's binding object
        // rather than a view.
        sIncludes.setIncludes(0, 
            new String[] {"layout_bar"},
            new int[] {1},
            new int[] {com.lorronex.news.R.layout.layout_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorronex.news.R.id.swipe_refresh, 2);
        sViewsWithIds.put(com.lorronex.news.R.id.news_list, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public FragmentSettingPushMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The literal 1 is the number of observed local fields, which here is only the included bar.
     */
    private FragmentSettingPushMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.lorronex.view.RecyclerView2) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.lorronex.news.databinding.LayoutBarBinding) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registering the bar as a contained binding routes its changes into onFieldChange under
        // local id 0.
        setContainedBinding(this.viewTopBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings runs. 0x4
                // is a different bit from the bar's 0x1.
                mDirtyFlags = 0x4L;
        }
        // The bar keeps its own dirty flags, so it has to be invalidated separately.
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
        // A value that is not a PushViewModel fails the cast here. Any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorronex.news.viewmodel.PushViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorronex.news.viewmodel.PushViewModel ViewModel) {
        // Only stores the reference. No bit is set and no rebind is requested, so this call
        // schedules no view update.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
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
        // Only whole-binding changes from the bar set 0x1 and return true. Other field ids leave
        // the flags alone.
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
        synchronized(this) {
            // The flags are reset before the bar executes, so a change signalled during that call
            // survives as a fresh bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewTopBar);
    }
    /* flag mapping
        flag 0 (0x1L): viewTopBar
    flag mapping end*/
}
