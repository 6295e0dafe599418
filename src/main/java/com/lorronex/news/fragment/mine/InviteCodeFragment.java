/*
 * Shows the user's own invite code, lets them copy it, and lets them submit someone else's code.
 * The cached user info fills the code at once, then checkInviteCode and getInviteCode ask the view
 * model for data, which arrives through the LiveData observers in initViewObservable. A submitted
 * code goes through bingInviteCode. The inviteCode response then either closes the activity on
 * code 200 or shows its message, and an inviteName value switches the screen to the success panel.
 */
package com.lorronex.news.fragment.mine;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.lorronex.common.base.UserInfoModel;
import com.lorronex.common.http.BaseResponse;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.base.BaseDetailFragment;
import com.lorronex.news.databinding.FragmentInviteCodeLayoutBinding;
import com.lorronex.news.viewmodel.SettingLoginViewModel;
import com.lorronex.view.NightStatusView;

public class InviteCodeFragment extends BaseDetailFragment<FragmentInviteCodeLayoutBinding, SettingLoginViewModel>
        implements View.OnClickListener {

    /**
     * Snapshot of the preloaded user info taken in initData; the code shown below reads it again
     * from ResourcePreloadUtil rather than from this field.
     */
    protected UserInfoModel userInfoModel;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_invite_code_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        NightStatusView.with(this).fitsSystemWindows(true).init();
    }

    @Override
    public void initData() {
        super.initData();
        userInfoModel = ResourcePreloadUtil.getPreload().getUserInfoModel();
        binding.viewTopBar.topTitle.setText("邀请码");
        // The cached code is shown only when user info exists; otherwise the field stays empty
        // until mCode delivers a value.
        if (ResourcePreloadUtil.getPreload().getUserInfoModel() != null) {
            binding.tvYqm.setText(ResourcePreloadUtil.getPreload().getUserInfoModel().getMyCode());
        }
        binding.getViewModel().checkInviteCode();
        binding.getViewModel().getInviteCode();
        registerListener();
    }

    private void registerListener() {
        binding.viewTopBar.imgBack.setOnClickListener(this);
        binding.tvCopy.setOnClickListener(this);
        binding.tvCode.setOnClickListener(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // A non-null mCode result replaces whatever the cached user info put in tvYqm.
        viewModel.mCode.observe(this, codeMode -> {
            if (codeMode != null) {
                binding.tvYqm.setText(codeMode.getCode());
            }
        });

        // Any value, null included, hides the entry form and shows the success panel with that
        // text.
        viewModel.inviteName.observe(this, s -> {
            binding.clSuccess.setVisibility(View.VISIBLE);
            binding.clContent.setVisibility(View.GONE);
            binding.tvInvitedCode.setText(s);
        });

        viewModel.inviteCode.observe(this, new Observer<BaseResponse<Void>>() {
            @Override
            public void onChanged(BaseResponse<Void> voidBaseResponse) {
                // Only 200 counts as success and closes the activity; every other code keeps the
                // screen open and shows the server message as a toast.
                if (voidBaseResponse.getCode() == 200) {
                    getActivity().finish();
                } else {
                    ToastUtils.showShort(voidBaseResponse.getMessage());
                }
            }
        });

    }

    private boolean copy(String string) {
        // Any exception, for example from a null activity or clipboard service, is swallowed and
        // reported as false, so the caller shows no toast.
        try {
            ClipboardManager clipboardManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("Label", string);
            clipboardManager.setPrimaryClip(mClipData);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_back) {
            getActivity().finish();
        } else if (v.getId() == R.id.tv_copy) {
            if (copy(binding.tvYqm.getText().toString())) {
                ToastUtils.showShort("复制成功");
            }
        } else if (v.getId() == R.id.tv_code) {
            // Empty input is ignored, but spaces count as content and are sent as typed.
            if (binding.etCode.getText().toString().length() > 0) {
                binding.getViewModel().bingInviteCode(binding.etCode.getText().toString());
            }
        }

    }


}
