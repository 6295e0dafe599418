/*
 * Implements the fragment_tools_detail_layout binding for a root LinearLayout. The root holds an
 * included comment_button_layout and a FrameLayout found by ID. mapBindings places the views in a
 * three-slot array, the constructor casts them into the superclass, and it registers the comment
 * binding as a child. Dirty bits are shared under the object lock. Invalidation, pending checks,
 * execution and lifecycle-owner changes each reach the comment binding too, so both stay refreshed
 * in one pass.
 */
package com.lorronex.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorronex.news.BR;
import com.lorronex.news.R;

public class FragmentToolsDetailLayoutBindingImpl extends FragmentToolsDetailLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots read back by the constructor: 0 is the root, 1 is the comment_button_layout
        // include inside the root (index 0), and 2 is fl_content.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"comment_button_layout"},
            new int[] {1},
            new int[] {R.layout.comment_button_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_content, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentToolsDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentToolsDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the included comment layout, which onFieldChange handles as id
        // 0.
        super(bindingComponent, root, 1
            , (com.lorronex.news.databinding.CommentButtonLayoutBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the comment binding as a child so its rebind requests go through this binding and
        // executeBindingsOn can run it.
        setContainedBinding(this.commentLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full invalidation; bit 0x1 is left for changes reported by the
                // comment layout.
                mDirtyFlags = 0x4L;
        }
        // The comment binding has separate dirty state, so it is invalidated on its own.
        commentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the comment layout makes this binding report pending too.
        if (commentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // Only BR.viewModel is handled; a value of the wrong type under that id throws
            // ClassCastException, and any other id returns false.
            setViewModel((com.lorronex.news.viewmodel.ToolsNewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorronex.news.viewmodel.ToolsNewsViewModel ViewModel) {
        // Only stores the model: no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the comment binding the same owner, so lifecycle-aware observation in it starts
        // and stops with this binding's owner.
        commentLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommentLayout((com.lorronex.news.databinding.CommentButtonLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommentLayout(com.lorronex.news.databinding.CommentButtonLayoutBinding CommentLayout, int fieldId) {
        // Only a whole-binding change of the comment layout (BR._all) sets bit 0x1 and returns
        // true; any other field id is ignored.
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
            mDirtyFlags = 0;
        }
        // Clearing the flags first means a comment change during this call sets a new bit for the
        // next pass.
        executeBindingsOn(commentLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
