/*
 * Maps the subscription channel layout into a 17-slot array, hands the typed views to the
 * superclass, and keeps the two model variables and a dirty-flag word. The static table gives the
 * ids slots 1 to 16, slot 0 is the root ConstraintLayout, and no layouts are included. setVariable
 * routes each BR id to its setter, and the setters only store the model. executeBindings only
 * clears the flags, so neither model updates any view through this binding.
 */
package com.lorronex.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lorronex.news.BR;
import com.lorronex.news.R;

public class FragmentSubscriptionChannelLayoutBindingImpl extends FragmentSubscriptionChannelLayoutBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // No included layouts, so every slot holds a plain view.
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // These slot numbers must match the indexes read in the private constructor; for example,
    // list_view at 16 becomes listView and refreshLayout at 15 becomes refreshLayout.
    sViewsWithIds.put(R.id.appbar, 1);
    sViewsWithIds.put(R.id.headImg, 2);
    sViewsWithIds.put(R.id.iv_icon, 3);
    sViewsWithIds.put(R.id.tv_btn, 4);
    sViewsWithIds.put(R.id.tv_name, 5);
    sViewsWithIds.put(R.id.tv_public, 6);
    sViewsWithIds.put(R.id.tv_fens, 7);
    sViewsWithIds.put(R.id.tv_content, 8);
    sViewsWithIds.put(R.id.guideline, 9);
    sViewsWithIds.put(R.id.title_layout, 10);
    sViewsWithIds.put(R.id.title, 11);
    sViewsWithIds.put(R.id.viewBgToolbar, 12);
    sViewsWithIds.put(R.id.toolbar, 13);
    sViewsWithIds.put(R.id.tvTitleTop, 14);
    sViewsWithIds.put(R.id.refreshLayout, 15);
    sViewsWithIds.put(R.id.list_view, 16);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentSubscriptionChannelLayoutBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 is root slot 0 plus the 16 id-mapped slots, so the highest slot, 16, fits.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private FragmentSubscriptionChannelLayoutBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // 0 observable fields. The arguments follow the superclass parameter order: bindings[9]
    // becomes guideline as the second view argument and bindings[16] becomes listView as the
    // fifth.
    super(bindingComponent, root, 0, (com.google.android.material.appbar.AppBarLayout) bindings[1], (android.view.View) bindings[9], (android.widget.ImageView) bindings[2], (com.google.android.material.imageview.ShapeableImageView) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[16], (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[15], (android.widget.TextView) bindings[11], (android.widget.RelativeLayout) bindings[10], (androidx.appcompat.widget.Toolbar) bindings[13], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[14], (android.view.View) bindings[12]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag, and setRootTag then attaches this binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the initial dirty bit and requests the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigned rather than OR-ed, so 0x4 replaces whatever bits were set before.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any nonzero bit counts as pending; there are no nested bindings to check.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // followVM is checked before viewModel. An unmatched id returns false and stores nothing, and
    // an object of the wrong type fails its cast with ClassCastException.
    if (BR.followVM == variableId) {
      setFollowVM((com.lorronex.news.viewmodel.FollowVM) variable);
    } else if (BR.viewModel == variableId) {
      setViewModel((com.lorronex.news.viewmodel.MediaListViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFollowVM(@Nullable com.lorronex.news.viewmodel.FollowVM FollowVM) {
    // Only stored: no flag changes and no rebind is requested, so nothing in this binding reacts
    // to the new value.
    this.mFollowVM = FollowVM;
  }

  @Override
  public void setViewModel(
      @Nullable com.lorronex.news.viewmodel.MediaListViewModel ViewModel) {
    // Same as setFollowVM: stores the model and triggers nothing.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, since no local fields are observed.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flags completes the pass; no view is written.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
