/*
 * Drives a phone-number registration screen. It loads a picture captcha from the view model, sends
 * an SMS code using the phone number and the picture code, and checks the phone, SMS code and
 * password before asking the view model to register. A successful send status starts a 59-second
 * countdown that keeps the send button disabled, and any other status resets it. The counting flag
 * is shared by the timer, the status observer and the agreement checkbox listener, so ticking the
 * box cannot re-enable the button during a countdown. A registration result of 0 opens the login
 * screen and closes this one.
 */
package com.lorronex.news.fragment.mine;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lorronex.common.base.BaseFragment;
import com.lorronex.common.utils.ImageLoadUtile;
import com.lorronex.common.utils.KeyboardUtils;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.databinding.UserRegisterPhoneBinding;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.viewmodel.SettingLoginViewModel;

/**
 * @Describe: 手机注册页面代码
 **/
public class SettingRegisterPhoneFragment extends BaseFragment<UserRegisterPhoneBinding, SettingLoginViewModel> {
    /**
     * True from a successful send until the timer finishes, a non-success status arrives, or the
     * view is destroyed.
     */
    private boolean counting;

    /**
     * Runs 59000 ms in 1000 ms ticks. Integer division truncates, so 42500 ms left shows as
     * "42重新发送".
     */
    private final CountDownTimer timer = new CountDownTimer(59000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            binding.getCheckcodeBtn.setText(String.valueOf(millisUntilFinished / 1000).concat("重新发送"));
        }

        @Override
        public void onFinish() {
            // Clearing the flag lets the checkbox listener enable the button again. The button is
            // re-enabled here whether or not the box is checked.
            counting = false;
            binding.getCheckcodeBtn.setText(R.string.register_verification_code_send_label);
            binding.getCheckcodeBtn.setEnabled(true);
        }
    };

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.user_register_phone;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Fetches a captcha when the screen opens. Tapping the image fetches a new one.
        viewModel.getCodePic();
        binding.ivPic.setOnClickListener(view -> viewModel.getCodePic());
        binding.backBtn.setOnClickListener(view -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        });

        // Checks run in order, and the first empty or invalid field shows its toast and stops
        // registration. The password must be 6 to 20 characters inclusive, so 5 is rejected and 20
        // is accepted.
        binding.loginBtn.setOnClickListener(view -> {
            if (binding.cb.isChecked()) {
                if (TextUtils.isEmpty(binding.inputPhone.getText().toString())) {
                    ToastUtils.showShort(R.string.login_tel_input_error);
                } else if (TextUtils.isEmpty(binding.inputAuth.getText().toString())) {
                    ToastUtils.showShort(R.string.login_msg_auth_check_fail);
                } else if (TextUtils.isEmpty(binding.inputPassword.getText().toString())|| binding.inputPassword.getText().toString().length() < 6 || binding.inputPassword.getText().toString().length() > 20) {
                    ToastUtils.showShort(R.string.login_password_meg_register_check_fail);
                } else {
                    binding.getViewModel().registerUser(binding.inputPhone.getText().toString(), binding.inputAuth.getText().toString(), binding.inputPassword.getText().toString());
                }
            } else {
                // Without agreement, the send-code button is disabled. Checking the box re-enables
                // it only when no countdown is running.
                binding.getCheckcodeBtn.setEnabled(false);
                KeyboardUtils.hideKeyboard(view);
                ToastUtils.showShort(R.string.login_tel_regist_error_hint);
            }
        });

        // Needs a phone number and the picture code. The agreement is not checked here, so the
        // button's enabled state is what gates it.
        binding.getCheckcodeBtn.setOnClickListener(view -> {
            if (TextUtils.isEmpty(binding.inputPhone.getText().toString())) {
                ToastUtils.showShort(R.string.login_tel_input_error);
            } else if (TextUtils.isEmpty(binding.inputAuthPic.getText().toString())) {
                ToastUtils.showShort(R.string.graphic_verification_code_cannot_be_empty);
            } else {
                binding.getViewModel().sendVerificationCode(binding.inputPhone.getText().toString(), binding.inputAuthPic.getText().toString());
            }
        });

        binding.cb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // During a countdown the button stays disabled, and the timer's onFinish re-enables it
            // instead.
            if (isChecked && !counting) {
                binding.getCheckcodeBtn.setEnabled(true);
            }
        });

        binding.tvPolicy.setOnClickListener(view -> DetailUtils.showPrivacy());
        binding.tvClause.setOnClickListener(view -> DetailUtils.showServer());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mRegisterEvent.observe(this, integer -> {
            // Only a result of 0 counts as success. Any other value is only logged.
            if (!TextUtils.isEmpty(integer + "") && integer == 0) {
                DetailUtils.showLoginActivity();
                getActivity().finish();
            } else {
                Log.d("", integer + "");
            }
        });
        viewModel.mStatus.observe(this, status -> {
            switch (status) {
                case SUCCESS:
                    // The countdown starts and the flag is set before the button is disabled, so
                    // the checkbox cannot re-enable it meanwhile.
                    timer.start();
                    counting = true;
                    binding.getCheckcodeBtn.setEnabled(false);
                    ToastUtils.showShort("验证码已发送");
                    break;
                default:
                    // Any other status stops the countdown and restores the default label so the
                    // user can request a code again.
                    timer.cancel();
                    counting = false;
                    binding.getCheckcodeBtn.setText(R.string.register_verification_code_send_label);
                    binding.getCheckcodeBtn.setEnabled(true);
                    break;
            }
        });

        viewModel.getSubscribeState().stateEnumMutableLiveData.observe(this,
                stateEnum -> {
                    switch (stateEnum) {

                    }
                });

        viewModel.mCodeEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String url) {
                // Skips Glide's disk cache so each fetched captcha image is loaded fresh instead
                // of being reused from disk.
                ImageLoadUtile.display(binding.ivPic, DiskCacheStrategy.NONE,url);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Cancelling stops pending ticks from writing to the binding after the view is gone.
        timer.cancel();
        counting = false;
        super.onDestroyView();
    }

}
