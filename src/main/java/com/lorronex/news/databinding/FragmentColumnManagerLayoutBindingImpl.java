/*
 * Wires the column manager layout into a concrete binding. Two static tables assign each included
 * layout and each id-only view a slot in a 10-element array, which mapBindings fills by walking
 * the view tree; the private constructor then casts those slots into the typed fields. mDirtyFlags
 * records pending work: invalidateAll sets it and requests a rebind, and executeBindings clears it
 * and runs only the included bar's bindings. setViewModel only stores the model, so nothing on
 * screen reacts to it.
 */
package com.lorronex.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorronex.news.BR;
import com.lorronex.news.R;

public class FragmentColumnManagerLayoutBindingImpl extends FragmentColumnManagerLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 10 slots are laid out as follows: slot 0 is the ScrollView root, slot 1 is the
        // ConstraintLayout that holds the include, slot 2 is the included bar binding, and slots 3
        // through 9 are the id-only views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include sits inside the view in slot 1, is found by its "layout_bar" tag, goes into
        // slot 2, and is inflated from R.layout.layout_bar.
        sIncludes.setIncludes(1, 
            new String[] {"layout_bar"},
            new int[] {2},
            new int[] {R.layout.layout_bar});
        // Maps each view id to the slot where mapBindings stores it; for example,
        // R.id.clear_all_history goes to slot 7, which the constructor then casts into
        // clearAllHistory.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.history_search_text, 3);
        sViewsWithIds.put(R.id.edit_text_info, 4);
        sViewsWithIds.put(R.id.column_button, 5);
        sViewsWithIds.put(R.id.select_column_list, 6);
        sViewsWithIds.put(R.id.clear_all_history, 7);
        sViewsWithIds.put(R.id.hot_search_text, 8);
        sViewsWithIds.put(R.id.no_select_column_list, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentColumnManagerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an Object[10] laid out by the two tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentColumnManagerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable local field, index 0, which onFieldChange treats as
        // viewTopBar.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.lorronex.news.databinding.LayoutBarBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tags on the slot-0 and slot-1 views so they no longer carry binding markers
        // once mapping is done.
        this.mboundView0.setTag(null);
        this.view.setTag(null);
        // Links viewTopBar to this binding so the bar's rebind requests are routed through this
        // binding.
        setContainedBinding(this.viewTopBar);
        // Stores this binding on the root view so a later bind or getBinding call on the same root
        // finds it.
        setRootTag(root);
        // Schedules the first pass so the included bar is bound right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags rather than OR-ing into them; any nonzero
                // value keeps hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x4L;
        }
        // The bar is invalidated as well, so its own work runs in the same pass through
        // executeBindingsOn.
        viewTopBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads its own flags under the lock, then asks the child outside the lock; the result
            // is true if either one has work pending.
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
            setViewModel((com.lorronex.news.viewmodel.NewsColumnViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorronex.news.viewmodel.NewsColumnViewModel ViewModel) {
        // Stores the model only: no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData observed inside the bar follows the same lifecycle owner as
        // this binding.
        viewTopBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the bar, is handled; any other id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewTopBar((com.lorronex.news.databinding.LayoutBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTopBar(LayoutBarBinding ViewTopBar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true to request a rebind;
        // notices about a single property of the bar return false.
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
            // The flags are reset before the work is done, so an invalidation that arrives during
            // the pass sets fresh bits that this reset does not wipe out.
            mDirtyFlags = 0;
        }
        // Nothing from mViewModel is written here; the pass only runs the bar's own pending
        // bindings.
        executeBindingsOn(viewTopBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
