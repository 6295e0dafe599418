/*
 * Concrete binding for the about screen. mapBindings fills an eight-slot array: the root in slot
 * 0, the included settings bar's binding in slot 1, and six id-mapped views in slots 2 to 7. The
 * bar is registered as local field 0, so its whole-binding changes set bit 0x1. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all forward to it. The view model is
 * stored but read by no expression, so executeBindings writes nothing to this layout's own views.
 */
package com.lorronex.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorronex.news.BR;
import com.lorronex.news.R;

public class FragmentSettingAboutBindingImpl extends FragmentSettingAboutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 8 matches the bindings array. setIncludes(0, ...) says the root contains an
        // include tagged fragment_setting_bar whose binding goes to slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_setting_bar"},
            new int[] {1},
            new int[] {R.layout.fragment_setting_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the constructor's indexes. For example, sevice_hint is slot 7,
        // which becomes seviceHint.
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.version_name, 3);
        sViewsWithIds.put(R.id.version, 4);
        sViewsWithIds.put(R.id.rl_grade, 5);
        sViewsWithIds.put(R.id.privacy, 6);
        sViewsWithIds.put(R.id.sevice_hint, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSettingAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing sIncludes lets mapBindings build the nested FragmentSettingBarBinding for slot
        // 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSettingAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow parameter order: actionBarLayout from slot 1, privacy from 6, rlGrade
        // from 5, seviceHint from 7, version from 4.
        super(bindingComponent, root, 1
            , (com.lorronex.news.databinding.FragmentSettingBarBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included bar as local field 0; it must run after the super call has
        // assigned actionBarLayout.
        setContainedBinding(this.actionBarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 differs from the 0x1 that onChangeActionBarLayout sets; since
                // executeBindings reads neither, each only signals pending work.
                mDirtyFlags = 0x4L;
        }
        // Marks the included bar for a full rebind as well.
        actionBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included bar's pending work also counts as pending here.
        if (actionBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorronex.news.viewmodel.SettingLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorronex.news.viewmodel.SettingLoginViewModel ViewModel) {
        // Stores the model without marking anything dirty, since no view reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included bar observes with the same lifecycle.
        actionBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the included bar is registered, as local field 0; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBarLayout((com.lorronex.news.databinding.FragmentSettingBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBarLayout(com.lorronex.news.databinding.FragmentSettingBarBinding ActionBarLayout, int fieldId) {
        // Only BR._all, meaning the whole nested binding changed, sets the flag; other field ids
        // return false.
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
        // Runs the bar's pending bindings after clearing this one's flag, so a single
        // executePendingBindings call covers both.
        executeBindingsOn(actionBarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
