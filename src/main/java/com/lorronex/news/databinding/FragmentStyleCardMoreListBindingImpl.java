/*
 * Connects the card-more list layout to its binding, including a nested binding for the included
 * top bar. The static tables put the include in slot 1 and the refresh layout and list in slots 2
 * and 3. The constructor maps the tree into a 4-slot array, registers the nested binding and marks
 * everything dirty. Invalidation, pending checks, the lifecycle owner and each binding pass are
 * passed on to the nested binding, and a change to that binding as a whole sets dirty bit 0x1. The
 * view model is only stored.
 */
package com.lorronex.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.lorronex.news.BR;
import com.lorronex.news.R;

public class FragmentStyleCardMoreListBindingImpl extends FragmentStyleCardMoreListBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // 4 is the array size. setIncludes(0, ...) places the include directly under root slot 0,
    // tagged layout_bar, and fills slot 1 with a binding of layout_bar.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"layout_bar"},
        new int[] {1},
        new int[] {com.lorronex.news.R.layout.layout_bar});
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 2 and 3 follow the include's slot 1, so the ids and the include together fill slots 1
    // to 3.
    sViewsWithIds.put(R.id.swipe_refresh, 2);
    sViewsWithIds.put(R.id.news_list, 3);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentStyleCardMoreListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentStyleCardMoreListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 local field: observed field 0 is the nested top-bar binding, which onFieldChange handles
    // as case 0.
    super(bindingComponent, root, 1
        , (com.lorronex.view.RecyclerView2) bindings[3]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
        , (com.lorronex.news.databinding.LayoutBarBinding) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers the top-bar binding as a contained binding, so its changes reach onFieldChange.
    setContainedBinding(this.viewTopBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is distinct from the 0x1 bit set by onChangeViewTopBar. The nested binding is also
        // invalidated so that both rebind on the same pass.
        mDirtyFlags = 0x4L;
    }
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
    // Pending work in the included bar counts as pending here even when this binding's own flags
    // are zero.
    if (viewTopBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.lorronex.news.viewmodel.NewsListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.lorronex.news.viewmodel.NewsListViewModel ViewModel) {
    // Only stored; no dirty bit or rebind follows.
    this.mViewModel = ViewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Passed on so the included bar observes the same lifecycle owner.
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
  private boolean onChangeViewTopBar(LayoutBarBinding viewTopBar, int fieldId) {
    // Only a whole-binding change (BR._all) marks this binding dirty and returns true. A change to
    // a single field of the bar returns false and is left to the bar.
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
      // The flags are cleared inside the lock, then the bar's pending bindings run outside it, so
      // each pass of this binding also binds the bar.
      mDirtyFlags = 0;
    }
    executeBindingsOn(viewTopBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
