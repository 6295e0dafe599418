/*
 * Binds a six-slot view tree to FragmentLiveVideoLayoutBinding: the root goes in slot 0, the
 * layout_bar include in slot 1, and four id-mapped views in slots 2 to 5. Of its two variables,
 * commModel and viewModel, neither is read by any expression, so their setters only store
 * references. The only real binding work is the included bar, observed as local field 0. Dirty
 * state lives in mDirtyFlags under a lock on this; invalidateAll sets it, onChangeViewTopBar ORs
 * into it, and executeBindings clears it before running the bar's bindings.
 */
package com.lorronex.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorronex.news.BR;

public class FragmentLiveVideoLayoutBindingImpl extends FragmentLiveVideoLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots; this count must agree with the 6 handed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_bar"},
            new int[] {1},
            new int[] {com.lorronex.news.R.layout.layout_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorronex.news.R.id.progressBar, 2);
        sViewsWithIds.put(com.lorronex.news.R.id.recycle_view, 3);
        sViewsWithIds.put(com.lorronex.news.R.id.video_full_container, 4);
        sViewsWithIds.put(com.lorronex.news.R.id.fl_content, 5);
    }

    public FragmentLiveVideoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentLiveVideoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 (fl_content) is passed first because parameters go in field-name order; swapping
        // two FrameLayout casts, slots 5 and 4, would compile yet bind the wrong views.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (com.lorronex.news.databinding.LayoutBarBinding) bindings[1]
            );
        // Clears the binding tag on the root view now that mapBindings has consumed it.
        this.headLayout.setTag(null);
        // Makes the include report to onFieldChange as local field 0.
        setContainedBinding(this.viewTopBar);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * With four flag slots, 0x8 is the catch-all bit meaning refresh everything; the bits for
     * commModel and viewModel are never set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        viewTopBar.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding has any bit set or the bar still has pending work. The second check
     * catches a bar invalidated on its own.
     */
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
        // Checked in order, commModel then viewModel; an unknown id returns false and leaves both
        // fields unchanged. A mistyped value throws ClassCastException at the cast.
        if (BR.commModel == variableId) {
            setCommModel((com.lorronex.news.viewmodel.ToolsNewsViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.lorronex.news.viewmodel.CompoDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommModel(@Nullable com.lorronex.news.viewmodel.ToolsNewsViewModel CommModel) {
        this.mCommModel = CommModel;
    }
    @Override
    public void setViewModel(@Nullable com.lorronex.news.viewmodel.CompoDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * Forwards the owner so the include observes with the same lifecycle as this binding.
     */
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
        // Only BR._all marks bit 0x1; for example, flags of 0x0 become 0x1, which later triggers
        // executeBindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Resets flags under the lock before running the bar, so a change raised meanwhile is kept as
     * a new bit.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewTopBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewTopBar
        flag 1 (0x2L): commModel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
