/*
 * Connects the user-security settings layout to its typed fields. A static table places the
 * included bar at slot 1 and sixteen id-tagged views at slots 2 to 17. mapBindings fills an
 * 18-slot array from the root, and the constructor casts each slot into the matching superclass
 * parameter. The bar is the only observed field. mDirtyFlags records pending work: invalidateAll
 * and bar changes set it, and executeBindings clears it before handing control to the bar's own
 * bindings.
 */
package com.lorronex.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorronex.news.BR;

public class FragmentSettingUserSecurityBindingImpl extends FragmentSettingUserSecurityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 counts the root, the included bar and the sixteen id entries below. mapBindings is
        // called with the same count.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"layout_bar"},
            new int[] {1},
            new int[] {com.lorronex.news.R.layout.layout_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number is a slot in the bindings array, and the constructor reads those same
        // numbers. A new id therefore needs an unused slot, a larger count and a matching cast.
        sViewsWithIds.put(com.lorronex.news.R.id.line_top, 2);
        sViewsWithIds.put(com.lorronex.news.R.id.accountData, 3);
        sViewsWithIds.put(com.lorronex.news.R.id.account_hint, 4);
        sViewsWithIds.put(com.lorronex.news.R.id.modifyPassword, 5);
        sViewsWithIds.put(com.lorronex.news.R.id.cancellation, 6);
        sViewsWithIds.put(com.lorronex.news.R.id.social_hint, 7);
        sViewsWithIds.put(com.lorronex.news.R.id.wechat, 8);
        sViewsWithIds.put(com.lorronex.news.R.id.img, 9);
        sViewsWithIds.put(com.lorronex.news.R.id.wechatName, 10);
        sViewsWithIds.put(com.lorronex.news.R.id.qq, 11);
        sViewsWithIds.put(com.lorronex.news.R.id.checkLabelqq, 12);
        sViewsWithIds.put(com.lorronex.news.R.id.qqName, 13);
        sViewsWithIds.put(com.lorronex.news.R.id.weibo, 14);
        sViewsWithIds.put(com.lorronex.news.R.id.checkLabel, 15);
        sViewsWithIds.put(com.lorronex.news.R.id.weiboName, 16);
        sViewsWithIds.put(com.lorronex.news.R.id.login_out, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * Starts with every bit set. The constructor's call to invalidateAll replaces it before any
     * binding pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentSettingUserSecurityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentSettingUserSecurityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, checkLabel
        // is the fifth view argument and is read from slot 15, where the checkLabel id was
        // registered.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.lorronex.news.databinding.LayoutBarBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[2]
            , (android.widget.Button) bindings[17]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[16]
            );
        // Registering the bar makes it local field 0, matching the count of 1 passed above, so its
        // changes reach onFieldChange.
        setContainedBinding(this.actionBarLayout);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings clears it.
                // 0x4 is a different bit from the bar's 0x1.
                mDirtyFlags = 0x4L;
        }
        // The bar keeps its own dirty state, so it is invalidated separately and then asked about
        // in hasPendingBindings.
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
        // The bar is asked only when this binding's own flags are already zero.
        if (actionBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value that is not a SettingLoginViewModel fails the cast here. Any other id returns
        // false.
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
        // Only stores the reference. No bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the bar the same owner so its lifecycle-aware observers follow this screen.
        actionBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionBarLayout((com.lorronex.news.databinding.LayoutBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBarLayout(com.lorronex.news.databinding.LayoutBarBinding ActionBarLayout, int fieldId) {
        // Only whole-binding changes from the bar set 0x1 and return true. Other field ids leave
        // the flags as they are.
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
            // The reset comes before the bar executes, so a change signalled during that call is
            // kept as a new bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionBarLayout);
    }
    /* flag mapping
        flag 0 (0x1L): actionBarLayout
    flag mapping end*/
}
