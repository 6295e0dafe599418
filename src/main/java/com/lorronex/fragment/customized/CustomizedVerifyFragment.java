/*
 * Verifies the logged-in user's mobile number with a picture code and a mobile code, then opens
 * the customized container screen. initData fills and locks the phone field from preloaded user
 * info, closes the activity if there is none, and wires the buttons to the view model.
 * initViewObservable reacts to the view model's LiveData: a picture URL to show, a send status
 * that starts or resets a countdown on the send button, a user model returned as the activity
 * result, and a verification result that records a timestamp and moves on.
 */
package com.lorronex.fragment.customized;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lorronex.R;
import com.lorronex.common.base.BaseFragment;
import com.lorronex.common.base.UserInfoModel;
import com.lorronex.common.utils.ImageLoadUtile;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.coremodel.utils.RxDataStoreUtil;
import com.lorronex.databinding.FragmentCustomizedVerifyBinding;
import com.lorronex.news.Constant;
import com.lorronex.news.viewmodel.SettingLoginViewModel;

public class CustomizedVerifyFragment extends BaseFragment<FragmentCustomizedVerifyBinding, SettingLoginViewModel> {

    private boolean isLogOut = false;
    private boolean isBand = false;

    @Override
    public void initData() {
        super.initData();
        UserInfoModel userInfoModel = ResourcePreloadUtil.getPreload().getUserInfoModel();
        // Without preloaded user info there is no number to verify, so the activity closes before
        // any listener is set.
        if (userInfoModel == null) {
            getActivity().finish();
            return;
        }
        binding.inputPhone.setText(userInfoModel.getMobile());
        // The field stays locked to the stored number.
        binding.inputPhone.setEnabled(false);
        // Requests the first picture code; its URL comes back through mCodeEvent.
        viewModel.getCodePic();
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });

        binding.bingBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty code and an empty phone show the same message.
                if (TextUtils.isEmpty(binding.inputAuth.getText().toString())) {
                    ToastUtils.showShort(R.string.login_msg_auth_check_fail);
                } else if (TextUtils.isEmpty(binding.inputPhone.getText().toString())) {
                    ToastUtils.showShort(R.string.login_msg_auth_check_fail);
                } else {
                    viewModel.verifyCustomizedMobile(binding.inputPhone.getText().toString(), binding.inputAuth.getText().toString());
                }
            }
        });
        binding.getCheckcodeBtn.setOnClickListener(v -> {
            if (TextUtils.isEmpty(binding.inputPhone.getText().toString())) {
                ToastUtils.showShort(R.string.login_tel_input_error);
                return;
            }
            if (TextUtils.isEmpty(binding.inputAuthPic.getText().toString())) {
                ToastUtils.showShort("请输入图形验证码");
            } else {
                // The button stays disabled until mStatus reports. SUCCESS keeps it disabled
                // through the countdown, and any other status enables it again.
                binding.getCheckcodeBtn.setEnabled(false);
                String imgCode = binding.inputAuthPic.getText().toString();
                String phone = binding.inputPhone.getText().toString();
                binding.getViewModel().getCustomizedMobileCode(phone, imgCode);
            }

        });

        // Tapping the picture requests a new one.
        binding.ivPic.setOnClickListener(v -> {
            viewModel.getCodePic();
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mEvent.observe(this, new Observer<UserInfoModel>() {
            @Override
            public void onChanged(@Nullable UserInfoModel userInfoModel) {
                // A non-null user model ends the screen with RESULT_OK and carries the model as
                // the result.
                if (userInfoModel != null) {
                    if (getActivity() != null) {
                        Intent intent = new Intent();
                        intent.putExtra("key", userInfoModel);
                        // The caller reads the user info under "key".
                        getActivity().setResult(Activity.RESULT_OK, intent);
                        getActivity().finish();

                    }
                }

            }
        });

        viewModel.mVerifyEvent.observe(this, isVerify -> {
            if (isVerify) {
                // Stores the current time in milliseconds under the user id as key, then opens the
                // customized container and closes this screen.
                RxDataStoreUtil.Companion.getRxDataStoreUtil().put(ResourcePreloadUtil.getPreload().getUserId(), System.currentTimeMillis());
                ARouter.getInstance().build("/container/activity/act").withSerializable("key", Constant.ActivityType.CUSTOMIZED).navigation(getActivity());
                getActivity().finish();
            }
        });

        viewModel.numberCode.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                // A code delivered by the view model is written straight into the code field.
                binding.inputAuth.setText(s);
            }
        });
        viewModel.mCodeEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String url) {
                // DiskCacheStrategy.NONE stops Glide from writing the picture to its disk cache.
                ImageLoadUtile.display(binding.ivPic, DiskCacheStrategy.NONE, url);
            }
        });
        viewModel.mStatus.observe(this, new Observer<Constant.Status>() {
            @Override
            public void onChanged(@Nullable Constant.Status status) {
                switch (status) {
                    case SUCCESS:
                        timer.start();
                        break;
                    default:
                        timer.cancel();
                        binding.getCheckcodeBtn.setText(R.string.register_verification_code_send_label);
                        binding.getCheckcodeBtn.setEnabled(true);
                        break;
                }
            }
        });
        viewModel.getSubscribeState().stateEnumMutableLiveData.observe(this, stateEnum -> stateEnum.ordinal());
    }

    // 验证码计时器
    private final CountDownTimer timer = new CountDownTimer(59000, 1000) {
        @Override
        public void onTick(long millisRemain) {
            // The timer runs 59000 ms with ticks every 1000 ms. The label shows whole seconds
            // left, truncated, so 42500 ms shows 42 followed by the suffix.
            binding.getCheckcodeBtn.setText(String.valueOf(millisRemain / 1000).concat("秒后重发"));
        }

        @Override
        public void onFinish() {
            // When the countdown ends, the button text and enabled state return to what a failed
            // status sets.
            binding.getCheckcodeBtn.setText(R.string.register_verification_code_send_label);
            binding.getCheckcodeBtn.setEnabled(true);
        }
    };

    @Override
    public void onDestroyView() {
        // Cancelling before the base teardown stops later ticks from writing to the binding after
        // the view is gone.
        timer.cancel();
        super.onDestroyView();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_customized_verify;
    }

    @Override
    public int initVariableId() {
        return 13;
    }
}
