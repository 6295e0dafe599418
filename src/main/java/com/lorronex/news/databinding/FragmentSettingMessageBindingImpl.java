/*
 * Implements the message binding together with its nested bar binding. One pass over the view tree
 * fills a 27-slot array, and the root, 25 id'd views and the included FragmentSettingBarBinding
 * are cast from it into fields. A single dirty-flag word, guarded by the instance lock, is shared
 * by invalidateAll, hasPendingBindings, the bar-change callback and executeBindings.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also forward to
 * the bar binding, so all four cover both bindings. executeBindings writes no values to the views
 * itself; it clears the flags and runs the bar binding's pending work.
 */
package com.lorronex.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorronex.news.BR;
import com.lorronex.news.R;

public class FragmentSettingMessageBindingImpl extends FragmentSettingMessageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares that the view in slot 0 holds one included layout, fragment_setting_bar, whose
        // binding goes into slot 1. The value 27 is the slot count and matches the mapBindings
        // call below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_setting_bar"},
            new int[] {1},
            new int[] {R.layout.fragment_setting_bar});
        // These ids fill slots 2 to 26. With slot 0 as the root and slot 1 as the include, all 27
        // slots are used.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_splic_top, 2);
        sViewsWithIds.put(R.id.rl_system_message, 3);
        sViewsWithIds.put(R.id.tv_system_title, 4);
        sViewsWithIds.put(R.id.tv_system_message_count, 5);
        sViewsWithIds.put(R.id.rl_history_message, 6);
        sViewsWithIds.put(R.id.tv_history_title, 7);
        sViewsWithIds.put(R.id.tv_history_message_count, 8);
        sViewsWithIds.put(R.id.rl_action_message, 9);
        sViewsWithIds.put(R.id.tv_action_title, 10);
        sViewsWithIds.put(R.id.tv_action_message_count, 11);
        sViewsWithIds.put(R.id.rl_reply, 12);
        sViewsWithIds.put(R.id.tv_reply_title, 13);
        sViewsWithIds.put(R.id.tv_reply_count, 14);
        sViewsWithIds.put(R.id.rl_live_appoint, 15);
        sViewsWithIds.put(R.id.tv_live_appoint, 16);
        sViewsWithIds.put(R.id.tv_appoint_live, 17);
        sViewsWithIds.put(R.id.rl_circle_message, 18);
        sViewsWithIds.put(R.id.tv_circle_title, 19);
        sViewsWithIds.put(R.id.tv_circle_message_count, 20);
        sViewsWithIds.put(R.id.v_splic, 21);
        sViewsWithIds.put(R.id.tv_private_message, 22);
        sViewsWithIds.put(R.id.tv_private_title, 23);
        sViewsWithIds.put(R.id.tv_private_message_count, 24);
        sViewsWithIds.put(R.id.swipe_refresh, 25);
        sViewsWithIds.put(R.id.news_list, 26);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentSettingMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentSettingMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes one observed field: local field 0 is the included bar binding, which
        // onFieldChange routes to onChangeActionBarLayout.
        super(bindingComponent, root, 1
            , (com.lorronex.news.databinding.FragmentSettingBarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[2]
            );
        // The root RelativeLayout has no public field in the base class, so it is kept here. Its
        // tag is cleared before setRootTag stores this binding on root.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the bar binding as a child, so its changes reach this binding as local field 0
        // and its rebind requests go through this binding.
        setContainedBinding(this.actionBarLayout);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x4 and invalidates the bar
        // binding as well.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The bar binding is invalidated before the rebind request, so the next pass refreshes it
        // too.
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
        // Pending work in the bar binding counts as pending here, even when this binding's own
        // flags are 0.
        if (actionBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        // Only stores the reference. No dirty bit is raised, and executeBindings reads nothing
        // from it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the bar binding is tied to the same lifecycle owner as this binding.
        actionBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the bar binding, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBarLayout((com.lorronex.news.databinding.FragmentSettingBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBarLayout(com.lorronex.news.databinding.FragmentSettingBarBinding ActionBarLayout, int fieldId) {
        // Only a whole-object change of the bar binding, BR._all, sets bit 0x1 and returns true to
        // ask for a rebind. A change to a single property returns false and is ignored.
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
            // Flags are cleared inside the lock before the bar binding runs, so a change raised
            // while it runs sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the bar binding's own pending bindings as part of this pass.
        executeBindingsOn(actionBarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
