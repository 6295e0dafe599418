/*
 * Drives a screen where the user enters a phone number, a picture captcha and an SMS code, then
 * either binds the phone or logs in by code, depending on the NewsModel in the launching intent.
 * initData reads that extra into the isBand and isLogOut flags, wires the click handlers that call
 * into SettingLoginViewModel, and requests the first captcha image. initViewObservable then reacts
 * to the view model's LiveData: captcha images, the send-code status that drives the resend
 * countdown, and bind, login or logout results that set the activity result and finish it. The
 * countdown timer is shared by the status observer and onDestroyView, which cancels it.
 */
package com.lorronex.news.fragment.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lorronex.common.base.BaseFragment;
import com.lorronex.common.base.UserInfoModel;
import com.lorronex.common.utils.ImageLoadUtile;
import com.lorronex.common.utils.KeyboardUtils;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.coremodel.utils.RxDataStoreUtil;
import com.lorronex.news.BR;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.databinding.FragmentSettingBingPhoneBinding;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.viewmodel.SettingLoginViewModel;

public class SettingPhoneBingFragment extends BaseFragment<FragmentSettingBingPhoneBinding, SettingLoginViewModel> {

    /**
     * Set in initData only when the model's title is non-empty and both title and id equal the
     * bind-phone literal. The back button then asks the view model to log out, and the activity
     * closes once mLogoutEvent delivers a non-empty result.
     */
    private boolean isLogOut = false;
    /**
     * True when the model id equals the bind-phone literal; it makes the submit button call
     * bandByPhoneCode instead of loginByPhoneCode.
     */
    private boolean isBand = false;

    /**
     * Resend countdown lasting 59 s with a tick each second, started only on a SUCCESS status.
     * Each tick shows whole seconds left followed by the suffix, so 42300 ms remaining shows 42
     * because integer division truncates. onFinish restores the label and re-enables the button
     * that the send-code click disabled.
     */
    private final CountDownTimer timer = new CountDownTimer(59000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            binding.getCheckcodeBtn.setText(String.valueOf(millisUntilFinished / 1000).concat("秒后重发"));
        }

        @Override
        public void onFinish() {
            binding.getCheckcodeBtn.setText(R.string.register_verification_code_send_label);
            binding.getCheckcodeBtn.setEnabled(true);
        }
    };

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_setting_bing_phone;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Requests the first picture captcha; its address comes back through mCodeEvent and is
        // loaded into ivPic.
        viewModel.getCodePic();

        // Without the model extra, the title keeps its layout text and both flags stay false, so
        // submitting logs in by SMS code.
        if (getActivity().getIntent().hasExtra("model")) {

            NewsModel model = (NewsModel) getActivity().getIntent().getSerializableExtra("model");
            binding.tvTitle.setText(model.getTitle());
            if ("绑定手机号".equals(model.getId())) {
                isBand = true;
            }
            // isLogOut can only be true when isBand is also true, since it adds the conditions
            // that the title is non-empty and equals the id.
            isLogOut = !TextUtils.isEmpty(model.getTitle()) && model.getTitle().equals(model.getId()) && "绑定手机号".equals(model.getId());

        }

        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLogOut) {
                    binding.getViewModel().logout();//需要退出登陆
                }
            }
        });

        //绑定
        binding.bingBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideKeyboard(v);
                // Both the SMS code and the phone number must be non-empty, and either failure
                // shows the same message.
                String authString = binding.inputAuth.getText().toString();
                if (TextUtils.isEmpty(authString)) {
                    ToastUtils.showShort(R.string.login_msg_auth_check_fail);
                    return;
                }
                if (TextUtils.isEmpty(binding.inputPhone.getText().toString())) {
                    ToastUtils.showShort(R.string.login_msg_auth_check_fail);
                    return;
                }
                // Binding passes 0 as its third argument and login passes the literal "sms"; both
                // hand the activity to the view model.
                if (isBand) {
                    //需要先绑定再登陆
                    binding.getViewModel().bandByPhoneCode(binding.inputPhone.getText().toString(),
                            binding.inputAuth.getText().toString(), 0, getActivity());
                } else {
                    binding.getViewModel().loginByPhoneCode(binding.inputPhone.getText().toString(),
                            binding.inputAuth.getText().toString(), "sms", getActivity());
                }
            }
        });

        //获取验证码
        binding.getCheckcodeBtn.setOnClickListener(v -> {
            KeyboardUtils.hideKeyboard(v);
            String numberString = binding.inputPhone.getText().toString();
            if (TextUtils.isEmpty(numberString)) {
                ToastUtils.showShort(R.string.login_tel_input_error);
                return;
            }
            String authPic = binding.inputAuthPic.getText().toString();
            if (TextUtils.isEmpty(authPic)) {
                ToastUtils.showShort("请输入图形验证码");
                return;
            }
            // Disabled before the request so the code can't be requested twice. It comes back on
            // when a non-SUCCESS status arrives or the countdown finishes.
            binding.getCheckcodeBtn.setEnabled(false);
            binding.getViewModel().sendBandPhonnneVerificationCode(numberString, authPic);
        });

        // 更新图片
        binding.ivPic.setOnClickListener(v -> viewModel.getCodePic());

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // On bind success the user is read from the preload holder's temporary slot. It is saved
        // as token and user info in the data store, copied into the in-memory token and user
        // model, and returned to the caller under "key" with RESULT_OK.
        viewModel.mBandPhoneEvent.observe(this, result -> {
            Intent mit = new Intent();
            UserInfoModel mResult = ResourcePreloadUtil.getPreload().getmTempleUser();
            RxDataStoreUtil.Companion.getRxDataStoreUtil().put("token", mResult.getToken());
            RxDataStoreUtil.Companion.getRxDataStoreUtil().put("APP_LOGIN_USER_INFO", mResult);
            ResourcePreloadUtil.getPreload().setToken(mResult.getToken());
            ResourcePreloadUtil.getPreload().setUserInfoModel(mResult);
            mit.putExtra("key", mResult);
            getActivity().setResult(Activity.RESULT_OK, mit);
            getActivity().finish();
        });

        // 绑定账号成功 返回值
        viewModel.mEvent.observe(this, new Observer<UserInfoModel>() {
            @Override
            public void onChanged(UserInfoModel userInfoModel) {
                // Ignored when the user is null or the fragment is detached, because getActivity()
                // then returns null.
                if (userInfoModel != null && getActivity() != null) {
                    Intent data = new Intent();
                    data.putExtra("key", userInfoModel);
                    getActivity().setResult(Activity.RESULT_OK, data);
                    getActivity().finish();
                }
            }
        });

        viewModel.mLogoutEvent.observe(this, result -> {
            if (!TextUtils.isEmpty(result)) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });

        // Fills the SMS code field with any code the view model publishes.
        viewModel.numberCode.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                binding.inputAuth.setText(s);
            }
        });

        viewModel.mCodeEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Disk caching is off, so a refreshed captcha is fetched again rather than served
                // from the disk cache.
                ImageLoadUtile.display(binding.ivPic, DiskCacheStrategy.NONE, s);
            }
        });

        viewModel.mStatus.observe(this, new Observer<Constant.Status>() {
            @Override
            public void onChanged(Constant.Status status) {

                // Any status other than SUCCESS stops the countdown and restores the button, so
                // the user can request a code again.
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

    @Override
    public void onDestroyView() {
        // Cancelled before the view is torn down, because onTick and onFinish write to binding
        // views.
        timer.cancel();
        super.onDestroyView();
    }
}
