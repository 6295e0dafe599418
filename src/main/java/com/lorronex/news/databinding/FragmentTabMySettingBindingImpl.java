/*
 * Maps the fragment_tab_my_setting view tree into a 59-slot array, with slot 0 for the root
 * ConstraintLayout and slots 1 to 58 for views looked up by id. Each slot is then cast into the
 * superclass fields. The layout has no includes and no observed fields. As a result, invalidateAll
 * only sets a dirty bit and requests a rebind, and executeBindings only clears the flags. The two
 * variables are stored when set and never pushed into a view.
 */
package com.lorronex.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorronex.news.BR;
import com.lorronex.news.R;

public class FragmentTabMySettingBindingImpl extends FragmentTabMySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other layouts, so mapBindings has no nested
        // bindings to create.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot that the constructor reads by index. For example, head_img1
        // goes to slot 1, and the constructor casts bindings[1] to the headImg1 ImageView.
        sViewsWithIds.put(R.id.head_img1, 1);
        sViewsWithIds.put(R.id.rl_scan, 2);
        sViewsWithIds.put(R.id.iv_scan, 3);
        sViewsWithIds.put(R.id.my_message, 4);
        sViewsWithIds.put(R.id.rl_user, 5);
        sViewsWithIds.put(R.id.iv_avatar, 6);
        sViewsWithIds.put(R.id.reUser, 7);
        sViewsWithIds.put(R.id.ll_username, 8);
        sViewsWithIds.put(R.id.tv_user_name, 9);
        sViewsWithIds.put(R.id.iv_arrow, 10);
        sViewsWithIds.put(R.id.tagList, 11);
        sViewsWithIds.put(R.id.tv_sign_in, 12);
        sViewsWithIds.put(R.id.ll_count, 13);
        sViewsWithIds.put(R.id.ll_comment, 14);
        sViewsWithIds.put(R.id.tvWorks, 15);
        sViewsWithIds.put(R.id.tvPraise, 16);
        sViewsWithIds.put(R.id.llFans, 17);
        sViewsWithIds.put(R.id.tvFans, 18);
        sViewsWithIds.put(R.id.ll_follow, 19);
        sViewsWithIds.put(R.id.tvAttention, 20);
        sViewsWithIds.put(R.id.ll_collect, 21);
        sViewsWithIds.put(R.id.ll_activity, 22);
        sViewsWithIds.put(R.id.ll_integral, 23);
        sViewsWithIds.put(R.id.ll_history, 24);
        sViewsWithIds.put(R.id.service_rv, 25);
        sViewsWithIds.put(R.id.cl_service, 26);
        sViewsWithIds.put(R.id.rl_service, 27);
        sViewsWithIds.put(R.id.ll_service_more, 28);
        sViewsWithIds.put(R.id.arrow_more, 29);
        sViewsWithIds.put(R.id.rlv_service, 30);
        sViewsWithIds.put(R.id.rl_add_media, 31);
        sViewsWithIds.put(R.id.banner, 32);
        sViewsWithIds.put(R.id.rl_customized, 33);
        sViewsWithIds.put(R.id.tv_customized, 34);
        sViewsWithIds.put(R.id.iv_customized, 35);
        sViewsWithIds.put(R.id.rl_font_size, 36);
        sViewsWithIds.put(R.id.tv_font_size, 37);
        sViewsWithIds.put(R.id.iv_font_size, 38);
        sViewsWithIds.put(R.id.rl_night, 39);
        sViewsWithIds.put(R.id.switch_night, 40);
        sViewsWithIds.put(R.id.rl_clear_cache, 41);
        sViewsWithIds.put(R.id.tv_clear_cache, 42);
        sViewsWithIds.put(R.id.iv_clear_cache, 43);
        sViewsWithIds.put(R.id.rl_push, 44);
        sViewsWithIds.put(R.id.switch_push, 45);
        sViewsWithIds.put(R.id.rl_security, 46);
        sViewsWithIds.put(R.id.rl_invitation_code, 47);
        sViewsWithIds.put(R.id.rl_about, 48);
        sViewsWithIds.put(R.id.rl_baoliao, 49);
        sViewsWithIds.put(R.id.rl_llbf, 50);
        sViewsWithIds.put(R.id.switch_llbf, 51);
        sViewsWithIds.put(R.id.rl_yjfk, 52);
        sViewsWithIds.put(R.id.rl_start, 53);
        sViewsWithIds.put(R.id.rl_personal_data, 54);
        sViewsWithIds.put(R.id.rl_suggestions, 55);
        sViewsWithIds.put(R.id.rl_version_detection, 56);
        sViewsWithIds.put(R.id.tv_version_detection, 57);
        // The highest slot is 58, which matches the size of 59 passed to mapBindings along with
        // slot 0 for the root.
        sViewsWithIds.put(R.id.iv_version_detection, 58);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTabMySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the array by the slots above. A view whose id does
        // not appear in the layout leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    private FragmentTabMySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, since nothing in this binding is observed. The casts are listed
        // in the superclass parameter order, so indexes jump about; for example, the fourth
        // argument is bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[29]
            , (com.youth.banner.Banner) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[50]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[53]
            , (android.widget.RelativeLayout) bindings[55]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[56]
            , (android.widget.RelativeLayout) bindings[52]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.Switch) bindings[51]
            , (android.widget.Switch) bindings[40]
            , (android.widget.Switch) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked the root for mapping; setRootTag then links root to this
        // binding so DataBindingUtil can look it up.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every bit of mDirtyFlags, and narrows them to
        // 0x4 before the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit this class ever sets, because no variable setter or field
                // change marks any other bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True only between an invalidateAll and the next executeBindings, since nothing else sets
        // a bit.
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
        // Accepts two variable ids and returns false for any other. A value of the wrong type
        // throws ClassCastException at the cast.
        if (BR.downloadModel == variableId) {
            setDownloadModel((com.lorronex.common.viewModel.DownloadViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.lorronex.news.viewmodel.SettingLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDownloadModel(@Nullable com.lorronex.common.viewModel.DownloadViewModel DownloadModel) {
        // Stores the reference only, with no dirty bit and no rebind, because no view in this
        // binding reads it.
        this.mDownloadModel = DownloadModel;
    }

    @Override
    public void setViewModel(@Nullable com.lorronex.news.viewmodel.SettingLoginViewModel ViewModel) {
        // Stores the reference in the same way as setDownloadModel and triggers nothing.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every input, since the local field count is 0 and no observable is
        // ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is all a pass does here, because the layout has no
            // expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
