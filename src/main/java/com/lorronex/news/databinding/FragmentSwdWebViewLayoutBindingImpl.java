/*
 * Connects a view tree rooted at a NestedScrollableHost to its binding fields: a
 * LinearLayoutCompat that includes layout_bar, a SmartRefreshLayout and a FrameLayout. The
 * included top-bar binding is watched as local field 0. Invalidation, pending-binding checks, the
 * lifecycle owner and each rebind are all passed on to it. The viewModel variable is only stored,
 * and no view reads it.
 */
package com.lorronex.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorronex.news.BR;
import com.lorronex.news.R;

public class FragmentSwdWebViewLayoutBindingImpl extends FragmentSwdWebViewLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Tells mapBindings that the view in slot 1 contains an include of layout_bar, and that
        // its binding goes into slot 2 of the five-slot array.
        sIncludes.setIncludes(1, 
            new String[] {"layout_bar"},
            new int[] {2},
            new int[] {R.layout.layout_bar});
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but no expressions get fixed slots, so the constructor can cast
        // bindings[3] and bindings[4] directly.
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.web_view_layout, 4);
    }
    @NonNull
    private final com.lorronex.news.view.NestedScrollableHost mboundView0;

    public FragmentSwdWebViewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSwdWebViewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is for viewTopBar, which is watched as field 0. Slot 2 holds
        // a LayoutBarBinding rather than a View, so the casts must follow the superclass parameter
        // order exactly.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (com.lorronex.news.databinding.LayoutBarBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            );
        this.contentView.setTag(null);
        this.mboundView0 = (com.lorronex.news.view.NestedScrollableHost) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding as the top bar's container, so the top bar's rebinds are
        // scheduled through this one.
        setContainedBinding(this.viewTopBar);
        setRootTag(root);
        // The field initializer has just set every dirty bit, and this narrows them to 0x4 and
        // requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too; otherwise its views would keep stale values
        // after a full invalidate.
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
        // This binding's own bits can be clear while the top bar still has work, so the top bar is
        // asked as well.
        if (viewTopBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted, and a value of the wrong type throws
        // ClassCastException at the cast. Any other id returns false.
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
        // Sets no dirty bit and requests no rebind, because nothing in this binding reads the
        // value.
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
                return onChangeViewTopBar((com.lorronex.news.databinding.LayoutBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTopBar(com.lorronex.news.databinding.LayoutBarBinding ViewTopBar, int fieldId) {
        // Only BR._all marks bit 0x1 and returns true; other field ids of the top bar return false
        // and cause no rebind here.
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
            // The flags are cleared under the lock before any work. A change that arrives during
            // the pass therefore sets fresh bits and schedules another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewTopBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
