/*
 * Binds dialog_short_comment at run time: it finds the layout's views in one pass, holds the
 * included bar as a child binding, and keeps dirty bits in mDirtyFlags. Bit 0x2 marks a full
 * invalidation and bit 0x1 a whole-object change reported by the bar. executeBindings clears both
 * bits and then runs the bar's own bindings, since this layout binds no variables itself.
 */
package com.lorronex.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorronex.news.BR;
import com.lorronex.news.R;

public class DialogShortCommentBindingImpl extends DialogShortCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five-slot plan for the bindings array: slot 2 is the view that holds the include, and
        // the included bar's binding goes into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(2, 
            new String[] {"layout_bar_short_comment"},
            new int[] {3},
            new int[] {R.layout.layout_bar_short_comment});
        // Ids of views found by id, each mapped to its slot: click_view to 1 and fl_content to 4,
        // with slot 0 kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.click_view, 1);
        sViewsWithIds.put(R.id.fl_content, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogShortCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogShortCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, which onFieldChange treats as viewTop; each view is cast from the
        // slot given above.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (com.lorronex.news.databinding.LayoutBarShortCommentBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.parent.setTag(null);
        // Ties viewTop to this binding, so its rebind requests run through this one.
        setContainedBinding(this.viewTop);
        // Stores this binding on the root view, so a later bind call on that view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed, so any pending 0x1 bit is replaced; the value stays non-zero
                // either way.
                mDirtyFlags = 0x2L;
        }
        // The bar is invalidated too, so a full refresh also covers its views.
        viewTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewTop((com.lorronex.news.databinding.LayoutBarShortCommentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTop(com.lorronex.news.databinding.LayoutBarShortCommentBinding ViewTop, int fieldId) {
        // Only BR._all, a change of the whole bar object, sets bit 0x1; any other field id returns
        // false and leaves the flags alone.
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
            // Cleared under the lock before the child runs, so a change arriving during this pass
            // sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
