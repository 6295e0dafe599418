/*
 * Connects the views of an inflated item layout to a typed binding object. A static table gives
 * each of 17 view ids a slot number. The constructor asks the data binding library to collect the
 * views into an 18-slot array, passes slots 1 to 17 to the superclass and keeps slot 0, the root,
 * for itself. The remaining methods only track one dirty flag, because this binding takes no
 * variables and writes nothing to its views.
 */
package com.lorronex.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorronex.news.R;

public class NewsDatailItemHotDiscussBindingImpl extends NewsDatailItemHotDiscussBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left for the root view, so the ids take slots 1 to 17. The size 18 passed to
        // mapBindings must stay one above the highest slot used here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_image, 1);
        sViewsWithIds.put(R.id.tv_username, 2);
        sViewsWithIds.put(R.id.tv_user_comment_time, 3);
        sViewsWithIds.put(R.id.iv_zan, 4);
        sViewsWithIds.put(R.id.tv_number, 5);
        sViewsWithIds.put(R.id.tv_user_content, 6);
        sViewsWithIds.put(R.id.iv_user_emoji, 7);
        sViewsWithIds.put(R.id.rl_child, 8);
        sViewsWithIds.put(R.id.iv_child_image, 9);
        sViewsWithIds.put(R.id.tv_child_username, 10);
        sViewsWithIds.put(R.id.tv_child_user_comment_time, 11);
        sViewsWithIds.put(R.id.tv_child_user_content, 12);
        sViewsWithIds.put(R.id.iv_child_user_emoji, 13);
        sViewsWithIds.put(R.id.tv_sum, 14);
        sViewsWithIds.put(R.id.iv_child_zan, 15);
        sViewsWithIds.put(R.id.tv_child_number, 16);
        sViewsWithIds.put(R.id.tv_count, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NewsDatailItemHotDiscussBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills an 18-element array, putting each
        // view listed in sViewsWithIds at its slot and the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private NewsDatailItemHotDiscussBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order, so the
        // first argument is slot 9 (iv_child_image). Renumbering a view in the table above means
        // changing its index here as well.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping is done, before setRootTag stores this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that one rebind pass runs after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing else can become dirty. It replaces the
                // all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is refused, and false tells the caller that
        // nothing was set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to the views, so the pass only clears the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
