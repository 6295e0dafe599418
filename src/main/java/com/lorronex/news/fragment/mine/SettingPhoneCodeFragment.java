/*
 * Drives a login screen that uses a phone number and SMS code, with links to password login,
 * registration, the policy pages and third-party sign-in through the Umeng share SDK. initData
 * requests the first picture captcha and wires the clicks, and both the code login and third-party
 * paths require the agreement checkbox. initViewObservable listens to SettingLoginViewModel: a
 * login result sets RESULT_OK with the user under "key" and finishes the activity, status changes
 * drive the 59-second resend countdown, and captcha addresses load into ivPic. Third-party sign-in
 * fetches the platform's user info and forwards it to loginBind with a timestamp-based signature
 * and Authorization value.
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lorronex.common.base.BaseFragment;
import com.lorronex.common.base.UserInfoModel;
import com.lorronex.common.dialog.LoadingDialogUtils;
import com.lorronex.common.utils.ImageLoadUtile;
import com.lorronex.common.utils.KeyboardUtils;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.news.BR;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.databinding.UserLoginPhoneCodeBinding;
import com.lorronex.news.utils.CommentUtils;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.viewmodel.SettingLoginViewModel;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class SettingPhoneCodeFragment extends BaseFragment<UserLoginPhoneCodeBinding, SettingLoginViewModel> {

    /**
     * Resend countdown lasting 59 s in one-second ticks. It is started on a SUCCESS status and
     * cancelled by any other status and in onDestroyView. Remaining time is shown in whole
     * seconds, so 3999 ms shows 3.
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
        return R.layout.user_login_phone_code;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onDestroyView() {
        // Stops pending ticks that would otherwise write to the binding after the view is gone.
        timer.cancel();
        super.onDestroyView();
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.getCodePic();

        binding.backBtn.setOnClickListener(v -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        });

        binding.loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The agreement checkbox gates login. When it is unchecked, the click only hides
                // the keyboard and shows the agreement hint, and the fields are not validated.
                if (binding.cb.isChecked()) {
                    // The code is checked before the phone, so with both empty the first check
                    // fires; both checks show the same message.
                    String authString = binding.inputAuth.getText().toString();
                    if (TextUtils.isEmpty(authString)) {
                        ToastUtils.showShort(R.string.login_msg_auth_check_fail);
                        return;
                    }
                    if (TextUtils.isEmpty(binding.inputPhone.getText().toString())) {
                        ToastUtils.showShort(R.string.login_msg_auth_check_fail);
                        return;
                    }
                    binding.getViewModel().loginByPhoneCode(binding.inputPhone.getText().toString(),
                            binding.inputAuth.getText().toString(), "sms", getActivity());
                } else {
                    KeyboardUtils.hideKeyboard(v);
                    ToastUtils.showShort(R.string.login_tel_regist_error_hint);
                }

            }
        });

        binding.getCheckcodeBtn.setOnClickListener(v -> {
            String numberString = binding.inputPhone.getText().toString();
            if (TextUtils.isEmpty(numberString)) {
                ToastUtils.showShort(R.string.login_tel_input_error);
                return;
            }
            String authPic = binding.inputAuthPic.getText().toString();
            if (TextUtils.isEmpty(authPic)) {
                ToastUtils.showShort(R.string.graphic_verification_code_cannot_be_empty);
                return;
            }
            // Disabled to block repeat sends. It is re-enabled by the status observer on a
            // non-SUCCESS status or by the timer's onFinish.
            binding.getCheckcodeBtn.setEnabled(false);
            binding.getViewModel().sendLoginVerificationCode(binding.inputPhone.getText().toString(), binding.inputAuthPic.getText().toString());
        });

        binding.phoneLogin.setOnClickListener(v -> {
            // Each alternative route opens the other screen and then finishes this activity, so
            // pressing back does not return here.
            DetailUtils.showLoginActivity();
            getActivity().finish();
        });
        binding.phoneRegister.setOnClickListener(v -> {
            // Registration is opened by route path, with the activity type passed as a
            // serializable extra under "key".
            ARouter.getInstance().build("/container/activity/act").withSerializable("key", Constant.ActivityType.REGISTER_PHONE).navigation();
            getActivity().finish();
        });

        binding.tvPolicy.setOnClickListener(v -> DetailUtils.showPrivacy());
        binding.tvClause.setOnClickListener(v -> DetailUtils.showServer());

        // 更新图片
        binding.ivPic.setOnClickListener(v -> viewModel.getCodePic());

        // 微信
        binding.imageViewWx.setOnClickListener(v -> bindToUM(getActivity(), SHARE_MEDIA.WEIXIN));

        // qq
        binding.imageViewQq.setOnClickListener(v -> bindToUM(getActivity(), SHARE_MEDIA.QQ));

        // weibo
        binding.imageViewWb.setOnClickListener(v -> bindToUM(getActivity(), SHARE_MEDIA.SINA));

    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // On login success the user goes back to the caller under "key" with RESULT_OK. A null
        // user or a detached fragment is ignored.
        viewModel.mEvent.observe(this, new Observer<UserInfoModel>() {
            @Override
            public void onChanged(UserInfoModel userInfoModel) {
                if (userInfoModel != null && getActivity() != null) {
                    Intent data = new Intent();
                    data.putExtra("key", userInfoModel);
                    getActivity().setResult(Activity.RESULT_OK, data);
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

        viewModel.mStatus.observe(this, new Observer<Constant.Status>() {
            @Override
            public void onChanged(Constant.Status status) {
                // Only SUCCESS starts the countdown. Every other status resets the label and
                // re-enables the button so another request can be made.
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


        viewModel.mCodeEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Disk caching is off, so a refreshed captcha is fetched again rather than served
                // from the disk cache.
                ImageLoadUtile.display(binding.ivPic, DiskCacheStrategy.NONE, s);
            }
        });

    }


    /**
     * Starts third-party sign-in for the given platform. It requires the agreement checkbox and an
     * installed app for that platform; otherwise a toast is shown and nothing is requested. A
     * loading dialog covers the wait, and each callback dismisses it.
     */
    private void bindToUM(Activity activity, SHARE_MEDIA type) {
        if (!binding.cb.isChecked()) {
            ToastUtils.showShort(R.string.login_tel_regist_error_hint);
            return;
        }
        UMShareAPI mShareAPI = UMShareAPI.get(activity);
        if (mShareAPI.isInstall(activity, type)) {

            LoadingDialogUtils.getInstance().showLoading(activity);
            // onStart already dismisses the loading dialog, so the dialog only covers the time
            // until authorization begins.
            mShareAPI.getPlatformInfo(activity, type, new UMAuthListener() {
                @Override
                public void onStart(SHARE_MEDIA shareMedia) {
                    LoadingDialogUtils.getInstance().dismiss();
                    ToastUtils.showShort(R.string.um_wx_oauth_finish);
                }

                @Override
                public void onComplete(SHARE_MEDIA shareMedia, int i, Map<String, String> map) {
                    LoadingDialogUtils.getInstance().dismiss();
                    // The same millisecond timestamp string goes to both getSig and
                    // getAuthorization. The signature is added to the platform's info map under
                    // "sig" before the map goes to loginBind with an empty second argument.
                    long timeTamp = System.currentTimeMillis();
                    String sign = CommentUtils.getSig(Long.toString(timeTamp));
                    String Authorization = CommentUtils.getAuthorization(Long.toString(timeTamp));
                    map.put("sig", sign);
                    binding.getViewModel().loginBind(shareMedia, "", map, getActivity(), Authorization);
                    ToastUtils.showShort(R.string.um_wx_oauth_finish);
                }

                @Override
                public void onError(SHARE_MEDIA shareMedia, int i, Throwable throwable) {
                    LoadingDialogUtils.getInstance().dismiss();
                    ToastUtils.showShort(R.string.um_wx_oauth_error);
                }

                @Override
                public void onCancel(SHARE_MEDIA shareMedia, int i) {
                    LoadingDialogUtils.getInstance().dismiss();
                    ToastUtils.showShort(R.string.um_wx_oauth_cancel);
                }
            });
        } else {
            // Reached when the platform's app is not installed; it uses the same message as an
            // authorization error.
            ToastUtils.showShort(R.string.um_wx_oauth_error);
        }
    }


}
