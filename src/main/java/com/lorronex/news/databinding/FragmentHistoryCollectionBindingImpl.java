/*
 * Concrete binding for fragment_history_collection. One mapBindings walk fills a thirteen-entry
 * array, holding the root, two included bindings and ten id-tagged views, which the private
 * constructor casts into the parent's fields. Both includes become child bindings. Their BR._all
 * changes set separate bits, 0x1 for the top bar and 0x2 for loadLayout, in a lock-guarded dirty
 * long, while invalidateAll uses 0x8. executeBindings clears the flags and rebinds both children
 * in turn. The view model is only stored.
 */
package com.lorronex.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorronex.news.BR;
import com.lorronex.news.R;

public class FragmentHistoryCollectionBindingImpl extends FragmentHistoryCollectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: the root at 0, layout_bar at 1, loading_no_data_list at 7, and id-tagged
        // views at 2 to 6 and 8 to 12; both includes are listed under slot 0, the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_bar", "loading_no_data_list"},
            new int[] {1, 7},
            new int[] {R.layout.layout_bar, R.layout.loading_no_data_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_search, 2);
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.tv_search, 4);
        sViewsWithIds.put(R.id.rl_news_count, 5);
        sViewsWithIds.put(R.id.tv_news_count, 6);
        sViewsWithIds.put(R.id.swipe_refresh, 8);
        sViewsWithIds.put(R.id.news_list, 9);
        sViewsWithIds.put(R.id.linearLayout_menu, 10);
        sViewsWithIds.put(R.id.del_all, 11);
        sViewsWithIds.put(R.id.del_item, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHistoryCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size must exceed the highest slot used: 12 + 1 = 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentHistoryCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (com.lorronex.news.databinding.LoadingNoDataListBinding) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.lorronex.news.databinding.LayoutBarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both includes are attached as child bindings before the first invalidateAll, which then
        // reaches each of them by field.
        setContainedBinding(this.viewTopBar);
        setContainedBinding(this.loadLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, above 0x1 for the top bar and 0x2 for loadLayout.
                // Both children are invalidated next, so the first pass refreshes all three.
                mDirtyFlags = 0x8L;
        }
        viewTopBar.invalidateAll();
        loadLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked after this binding's own flags; pending work in either child makes
        // the answer true.
        if (viewTopBar.hasPendingBindings()) {
            return true;
        }
        if (loadLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false.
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
        // Only stores the reference; no flag is set and no rebind follows.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewTopBar.setLifecycleOwner(lifecycleOwner);
        // Forwarded to both children so they observe against the same owner as this binding.
        loadLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the top bar and 1 is loadLayout, and each maps to its own dirty bit so
        // the two changes stay apart. For example, loadLayout reporting BR._all turns flags 0x0
        // into 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangeViewTopBar((com.lorronex.news.databinding.LayoutBarBinding) object, fieldId);
            case 1 :
                return onChangeLoadLayout((com.lorronex.news.databinding.LoadingNoDataListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTopBar(com.lorronex.news.databinding.LayoutBarBinding ViewTopBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadLayout(com.lorronex.news.databinding.LoadingNoDataListBinding LoadLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the children run, so bits set by a child change during
            // the pass remain for the next one.
            mDirtyFlags = 0;
        }
        // The top bar binds first, then the loading layout; both run on every pass, whichever bit
        // was set.
        executeBindingsOn(viewTopBar);
        executeBindingsOn(loadLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
