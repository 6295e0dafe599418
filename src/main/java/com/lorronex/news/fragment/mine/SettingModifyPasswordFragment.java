/*
 * Lets the user set a new password with an SMS code. initData pre-fills the phone from preloaded
 * user info and wires three buttons. Back finishes the activity, send-code disables itself and
 * requests a code, and confirm validates the fields, including a password of 6 to 20 characters,
 * before calling modifyPassword. mStatus drives the resend countdown: SUCCESS starts the timer,
 * and any other status cancels it and restores the button at once. bingingCode shows its text and
 * closes, and onDestroyView cancels the timer so ticks stop with the view.
 */
package com.lorronex.news.fragment.mine;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorronex.common.base.BaseFragment;
import com.lorronex.common.base.UserInfoModel;
import com.lorronex.common.utils.KeyboardUtils;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.databinding.FragmentModifyPasswordBycodeBinding;
import com.lorronex.news.viewmodel.SettingLoginViewModel;
import com.lorronex.view.NightStatusView;

/**
 * 修改密码: an SMS code sent to the account's phone sets a new password.
 */
public class SettingModifyPasswordFragment extends BaseFragment<FragmentModifyPasswordBycodeBinding, SettingLoginViewModel> {

    // 验证码计时器
    private final CountDownTimer timer = new CountDownTimer(59000, 1000) {
        // The timer runs 59000 ms with 1000 ms ticks. Integer division gives whole seconds, so
        // 45300 ms left shows "45秒后重发".
        @Override
        public void onTick(long millisUntilFinished) {
            binding.getCheckcodeBtn.setText(String.valueOf(millisUntilFinished / 1000).concat("秒后重发"));
        }

        @Override
        public void onFinish() {
            // Restores the label and re-enables the button that the send-code click disabled.
            binding.getCheckcodeBtn.setText(R.string.register_verification_code_send_label);
            binding.getCheckcodeBtn.setEnabled(true);
        }
    };

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_modify_password_bycode;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        NightStatusView.with(this).init();
    }

    @Override
    public void initData() {
        super.initData();
        // The logged-in account's phone is the account whose password changes.
        UserInfoModel user = ResourcePreloadUtil.getPreload().getUserInfoModel();
        // The field is filled only when a user is loaded and has a non-empty mobile. Otherwise it
        // keeps whatever the layout gives it.
        if (user != null && !TextUtils.isEmpty(user.getMobile())) {
            binding.inputPhone.setText(user.getMobile());
        }
        binding.backBtn.setOnClickListener(v -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        });
        binding.getCheckcodeBtn.setOnClickListener(v -> {
            String phone = binding.inputPhone.getText().toString();
            // Only emptiness is checked; the number's format is not.
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showShort(R.string.login_tel_input_error);
                return;
            }
            // Disabled before the request so repeated taps cannot send twice. It is re-enabled by
            // onFinish or by a non-SUCCESS status.
            binding.getCheckcodeBtn.setEnabled(false);
            viewModel.sendVerificationCodeForModifyPwd(phone);
        });
        binding.confirmBtn.setOnClickListener(v -> {
            // The keyboard is hidden on every tap, even when validation then fails.
            KeyboardUtils.hideKeyboard(v);
            String phone = binding.inputPhone.getText().toString();
            String code = binding.inputAuth.getText().toString();
            String password = binding.inputPassword.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showShort(R.string.login_tel_input_error);
            } else if (TextUtils.isEmpty(code)) {
                ToastUtils.showShort(R.string.login_msg_auth_check_fail);
            } else if (password.length() < 6 || password.length() > 20) {
                ToastUtils.showShort(R.string.login_password_meg_register_check_fail);
            } else {
                viewModel.modifyPassword(phone, code, password, getActivity());
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mStatus.observe(this, status -> {
            switch (status) {
                case SUCCESS:
                    // Only SUCCESS starts the countdown. Every other status stops it and puts the
                    // button back in its sendable state immediately.
                    timer.start();
                    ToastUtils.showShort("验证码已发送");
                    break;
                default:
                    timer.cancel();
                    binding.getCheckcodeBtn.setText(R.string.register_verification_code_send_label);
                    binding.getCheckcodeBtn.setEnabled(true);
                    break;
            }
        });
        // The new password is set: say so and close.
        viewModel.bingingCode.observe(this, s -> {
            ToastUtils.showShort(s);
            if (getActivity() != null) {
                getActivity().finish();
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Cancelled before the base teardown so no later tick writes to the binding's button.
        timer.cancel();
        super.onDestroyView();
    }
}
