/*
 * Wires the detail layout into a concrete binding. mapBindings fills a 5-element array from the
 * view tree using the include and id tables, and the private constructor casts each slot into its
 * typed field. Unlike the column manager binding, the root itself is headLayout, so no separate
 * root field is kept. invalidateAll marks the binding dirty and cascades to the bar;
 * executeBindings clears the flags and runs only the bar's bindings. The two model setters only
 * store their values.
 */
package com.lorronex.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorronex.news.BR;
import com.lorronex.news.R;

public class FragmentDetailLayoutBindingImpl extends FragmentDetailLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 5 slots are laid out as follows: slot 0 is the root headLayout, slot 1 is the
        // included bar, and slots 2 to 4 are the id-only views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Here the include's parent is slot 0, the root itself, and the include goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_bar"},
            new int[] {1},
            new int[] {R.layout.layout_bar});
        // For example, R.id.fl_content maps to slot 4, which becomes flContent in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.recycle_view, 3);
        sViewsWithIds.put(R.id.fl_content, 4);
    }

    public FragmentDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] goes straight into headLayout, which is why the tag is cleared through that
        // field below.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.lorronex.news.databinding.LayoutBarBinding) bindings[1]
            );
        this.headLayout.setTag(null);
        // Links the bar to this binding so its rebind requests route through here.
        setContainedBinding(this.viewTopBar);
        // Stores this binding on root so later lookups on that view return it.
        setRootTag(root);
        // Schedules the first binding pass right away.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are overwritten, not OR-ed; any nonzero value keeps hasPendingBindings
                // true until executeBindings resets them.
                mDirtyFlags = 0x8L;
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
        // Checked outside the lock, after this binding's own flags, so pending work in either one
        // yields true.
        if (viewTopBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each variable id matches at most one branch, so the order of the two checks does not
        // change the result; any other id returns false.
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
        // Only stores the model; no dirty bit is set and no rebind is requested.
        this.mCommModel = CommModel;
    }
    @Override
    public void setViewModel(@Nullable com.lorronex.news.viewmodel.CompoDetailViewModel ViewModel) {
        // Same as setCommModel: the new model is stored and nothing is rebound.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the bar's LiveData observers share this binding's lifecycle.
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
    private boolean onChangeViewTopBar(LayoutBarBinding ViewTopBar, int fieldId) {
        // Only a whole-object change on the bar (BR._all) sets bit 0x1 and returns true to ask for
        // a rebind.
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
            // Flags are reset before the work, so an invalidation that arrives during the pass
            // sets new bits that survive.
            mDirtyFlags = 0;
        }
        // Neither mViewModel nor mCommModel is read here; the pass only runs the bar's pending
        // bindings.
        executeBindingsOn(viewTopBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
