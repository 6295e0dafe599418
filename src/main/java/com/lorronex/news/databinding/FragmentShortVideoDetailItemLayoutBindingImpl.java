/*
 * Binds the short-video detail item layout, which has no expressions and no included layouts.
 * Seventeen id-tagged views fill slots 1 to 17 of an 18-slot array, slot 0 is the root, and the
 * constructor passes them to the superclass. Nothing is observed, so mDirtyFlags only tracks
 * whether the pass requested by invalidateAll has run. executeBindings simply clears it.
 */
package com.lorronex.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentShortVideoDetailItemLayoutBindingImpl extends FragmentShortVideoDetailItemLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because no other layouts are included, so every non-root slot is located by id.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The constructor reads back these slot numbers. For example, the player sits at slot 1
        // and the logo at slot 17.
        sViewsWithIds.put(com.lorronex.news.R.id.video_item_player, 1);
        sViewsWithIds.put(com.lorronex.news.R.id.bottom_layout, 2);
        sViewsWithIds.put(com.lorronex.news.R.id.end_layout, 3);
        sViewsWithIds.put(com.lorronex.news.R.id.layout_comment, 4);
        sViewsWithIds.put(com.lorronex.news.R.id.tv_comment, 5);
        sViewsWithIds.put(com.lorronex.news.R.id.text_comment, 6);
        sViewsWithIds.put(com.lorronex.news.R.id.layout_collect, 7);
        sViewsWithIds.put(com.lorronex.news.R.id.tv_collect, 8);
        sViewsWithIds.put(com.lorronex.news.R.id.text_collect, 9);
        sViewsWithIds.put(com.lorronex.news.R.id.layout_share, 10);
        sViewsWithIds.put(com.lorronex.news.R.id.tv_share, 11);
        sViewsWithIds.put(com.lorronex.news.R.id.text_share, 12);
        sViewsWithIds.put(com.lorronex.news.R.id.layout_like, 13);
        sViewsWithIds.put(com.lorronex.news.R.id.tv_like, 14);
        sViewsWithIds.put(com.lorronex.news.R.id.text_like, 15);
        sViewsWithIds.put(com.lorronex.news.R.id.start_layout, 16);
        sViewsWithIds.put(com.lorronex.news.R.id.logo, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;
    public FragmentShortVideoDetailItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root plus the seventeen id entries. This count must match the highest slot
        // read in the constructor plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentShortVideoDetailItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so nothing is registered for change tracking.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (com.lorronex.video.widget.SampleCoverVideoFull) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because there are no variables or observed fields. The
                // only pending work is the pass this call requests.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero only between invalidateAll and the next executeBindings, and there is no
            // contained binding to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is declared for this layout, so nothing is stored and the result is true
        // whatever the id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to mark dirty, so no change ever requests a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, because no view values come from expressions.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
