/*
 * Binds a ten-slot view tree to the fields of FragmentGalleryDetailLayout2Binding. The static
 * tables tell mapBindings where to put each view: the root goes in slot 0, the layout_bar_black
 * include in slot 1, and eight id-mapped views in slots 2 to 9. The private constructor then hands
 * each slot to the parent, registers the top bar as local field 0 and marks everything dirty.
 * mDirtyFlags is guarded by synchronizing on this, and every invalidate, pending check, rebind and
 * lifecycle call is also forwarded to viewTopBar.
 */
package com.lorronex.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorronex.news.BR;

public class FragmentGalleryDetailLayout2BindingImpl extends FragmentGalleryDetailLayout2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots (root, one include, eight ids); this count must equal the 10 passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_bar_black"},
            new int[] {1},
            new int[] {com.lorronex.news.R.layout.layout_bar_black});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorronex.news.R.id.viewPager, 2);
        sViewsWithIds.put(com.lorronex.news.R.id.title_layout, 3);
        sViewsWithIds.put(com.lorronex.news.R.id.title, 4);
        sViewsWithIds.put(com.lorronex.news.R.id.number_title, 5);
        sViewsWithIds.put(com.lorronex.news.R.id.service_list_item_title, 6);
        sViewsWithIds.put(com.lorronex.news.R.id.line, 7);
        sViewsWithIds.put(com.lorronex.news.R.id.tv_report, 8);
        sViewsWithIds.put(com.lorronex.news.R.id.fl_content, 9);
    }

    public FragmentGalleryDetailLayout2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentGalleryDetailLayout2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, for the single observed slot used by viewTopBar.
        // Parameters follow the alphabetical order of the parent's field names, not slot order:
        // for example, fl_content sits in slot 9 but is passed first.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.lorronex.view.JustifyTextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (com.lorronex.news.databinding.LayoutBarBlackBinding) bindings[1]
            );
        this.headLayout.setTag(null);
        setContainedBinding(this.viewTopBar);
        setRootTag(root);
        // Runs last because it touches viewTopBar and requests a rebind, so every field must
        // already be assigned.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs: 0x4 is the catch-all bit, so any partial bits are replaced by one
     * full refresh request.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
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
        if (BR.viewModel == variableId) {
            setViewModel((com.lorronex.news.viewmodel.CompoDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. No expression here reads the view model, so no dirty bit is set
     * and no rebind is requested.
     */
    @Override
    public void setViewModel(@Nullable com.lorronex.news.viewmodel.CompoDetailViewModel ViewModel) {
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
                return onChangeViewTopBar((com.lorronex.news.databinding.LayoutBarBlackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTopBar(com.lorronex.news.databinding.LayoutBarBlackBinding ViewTopBar, int fieldId) {
        // Only a whole-object change counts. It ORs in 0x1, so flags of 0 become 0x1 and
        // hasPendingBindings turns true; a change to a single property returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clearing before the work means a change arriving during the bindings sets fresh bits instead
     * of being wiped. The include's bindings are the only work this layout does.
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
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
