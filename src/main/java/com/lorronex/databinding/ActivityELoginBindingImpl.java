/*
 * Builds the login binding by mapping twelve id-bearing views plus the root LinearLayout into a
 * 13-slot array and passing them to the parent constructor. The view model is its one variable.
 * setVariable routes BR.viewModel to setViewModel, which only stores it. executeBindings clears
 * the dirty flags without pushing any values into the views.
 */
package com.lorronex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorronex.BR;
import com.lorronex.R;

public class ActivityELoginBindingImpl extends ActivityELoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots are numbered in the layout's id order here, not in field order; the constructor
        // below reads them back by these numbers.
        sViewsWithIds.put(R.id.right_btn, 1);
        sViewsWithIds.put(R.id.slogan_text, 2);
        sViewsWithIds.put(R.id.et_user_phone, 3);
        sViewsWithIds.put(R.id.btn_login, 4);
        sViewsWithIds.put(R.id.tv_selected, 5);
        sViewsWithIds.put(R.id.login_user_prompt, 6);
        sViewsWithIds.put(R.id.tv_login_phone, 7);
        sViewsWithIds.put(R.id.tv_login_password, 8);
        sViewsWithIds.put(R.id.login_third_party, 9);
        sViewsWithIds.put(R.id.iv_login_wechat, 10);
        sViewsWithIds.put(R.id.iv_login_qq, 11);
        sViewsWithIds.put(R.id.iv_login_sina, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityELoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityELoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so each one reads the slot its id was
        // given. For example, btnLogin takes bindings[4] because btn_login was put at 4, and
        // etUserPhone takes bindings[3].
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.CheckBox) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves a nonzero flag, so hasPendingBindings reports true until executeBindings
                // clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is left unhandled, and false tells the caller that this binding has no such
        // variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorronex.viewmodel.ELoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorronex.viewmodel.ELoginViewModel ViewModel) {
        // Only stores the model; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
