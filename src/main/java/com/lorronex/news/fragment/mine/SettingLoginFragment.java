/*
 * Runs the account login screen: it validates the account, password and graphic code, then asks
 * the view model to log in. It can also sign in through a third-party platform via UMShareAPI and
 * pass that platform's user data to loginBind. Both paths end in mEvent. A returned model with a
 * mobile number is sent back as RESULT_OK; one without a number goes to the bind-phone screen. A
 * loading dialog follows the view model's subscribe state, and a tap on either code image requests
 * a new one, which mCodeEvent then displays.
 */
package com.lorronex.news.fragment.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lorronex.common.base.BaseFragment;
import com.lorronex.common.dialog.LoadingDialogUtils;
import com.lorronex.common.utils.ImageLoadUtile;
import com.lorronex.common.utils.KeyboardUtils;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.news.BR;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.databinding.FragmentSettingLoginBinding;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.utils.CommentUtils;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.viewmodel.SettingLoginViewModel;
import com.lorronex.view.NightStatusView;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * 登录
 */
public class SettingLoginFragment extends BaseFragment<FragmentSettingLoginBinding, SettingLoginViewModel> {


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_setting_login;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        NightStatusView.with(this).init();

        viewModel.getCodePic();

        binding.backBtn.setOnClickListener(v -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        });
        // Tapping the code image requests a fresh one, and the new image is shown by the
        // mCodeEvent observer.
        binding.ivPicCode.setOnClickListener(v -> viewModel.getCodePic());

        binding.loginBtn.setOnClickListener(v -> {
            // Login goes ahead only while cb is checked. Otherwise the keyboard is hidden and a
            // hint is shown, and no field is checked.
            if (binding.cb.isChecked()) {
                if (TextUtils.isEmpty(binding.inputPhone.getText().toString())) {
                    ToastUtils.showShort("请输入账号");
                    return;
                }
                if (TextUtils.isEmpty(binding.inputPassword.getText().toString())) {
                    ToastUtils.showShort("请输入密码");
                    return;
                }
                if (TextUtils.isEmpty(binding.inputAuthPic.getText().toString())) {
                    ToastUtils.showShort(R.string.graphic_verification_code_cannot_be_empty);
                    return;
                }
                KeyboardUtils.hideKeyboard(binding.inputPhone);
                // inputPic is passed as the third argument without an emptiness check, unlike the
                // other three fields, so it may be empty.
                viewModel.login(binding.inputPhone.getText().toString(),
                        binding.inputPassword.getText().toString(), binding.inputPic.getText().toString(), binding.inputAuthPic.getText().toString());
            } else {
                KeyboardUtils.hideKeyboard(v);
                ToastUtils.showShort(R.string.login_tel_regist_error_hint);
            }
        });
        // Each platform button goes through bindToUM, which applies the same cb check as the login
        // button.
        binding.imageViewWx.setOnClickListener(v -> bindToUM(getActivity(), SHARE_MEDIA.WEIXIN));
        binding.imageViewQq.setOnClickListener(v -> bindToUM(getActivity(), SHARE_MEDIA.QQ));
        binding.imageViewWb.setOnClickListener(v -> bindToUM(getActivity(), SHARE_MEDIA.SINA));
        binding.phoneRegister.setOnClickListener(v -> {
            // Opens the container activity with the register-phone type and closes this screen, so
            // returning does not land back here.
            ARouter.getInstance().build("/container/activity/act").withSerializable("key", Constant.ActivityType.REGISTER_PHONE).navigation();
            getActivity().finish();
        });
        binding.phoneLogin.setOnClickListener(v -> {
            ARouter.getInstance().build("/container/activity/act").withSerializable("key", Constant.ActivityType.PHONE_CODE_LOGIN).navigation();
            getActivity().finish();
        });

        binding.tvPolicy.setOnClickListener(v -> DetailUtils.showPrivacy());
        binding.tvClause.setOnClickListener(v -> DetailUtils.showServer());
        binding.ivPic.setOnClickListener(v -> viewModel.getCodePic());
        viewModel.getCodePic();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mEvent.observe(this, model -> {
            if (model != null) {
                // A detached fragment has no activity to finish or return a result to, so the
                // event is dropped.
                if (getActivity() == null) return;
                if (!TextUtils.isEmpty(model.getMobile())) {
                    Intent intent = new Intent();
                    intent.putExtra("key", model);
                    // The caller receives the logged-in model under "key" together with RESULT_OK.
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                } else {
                    // A model of type 1 carries that string as both id and title to the bind-phone
                    // screen, which is opened under the BING_PHONE_NUM type.
                    NewsModel newsModel = new NewsModel(1);
                    newsModel.setId("绑定手机号");
                    newsModel.setTitle("绑定手机号");
                    ARouter.getInstance().build("/container/activity/act").withSerializable("key", Constant.ActivityType.BING_PHONE_NUM).withSerializable("model", newsModel).navigation();
                    getActivity().finish();
                }
            }
        });
        viewModel.getSubscribeState().stateEnumMutableLiveData.observe(this, stateEnum -> {
            // Only Loading shows the dialog; Error, Idle and every other state dismiss it.
            switch (stateEnum) {
                case Loading:
                    showLoadingDialog();
                    break;
                case Error:
                    dismissLoadingDialog();
                    break;
                case Idle:
                    dismissLoadingDialog();
                    break;
                default:
                    dismissLoadingDialog();
                    break;
            }
        });

        viewModel.mCodeEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Disk caching is off, so a code image at an unchanged address is fetched again
                // instead of being served from cache.
                ImageLoadUtile.display(binding.ivPicCode, DiskCacheStrategy.NONE, s);
            }
        });
        viewModel.message.observe(this, message-> ToastUtils.showShort(message));
    }

    private void bindToUM(Activity activity, SHARE_MEDIA share_media) {

        // Without cb checked, no platform call is made and only the hint is shown.
        if (!binding.cb.isChecked()) {
            ToastUtils.showShort(R.string.login_tel_regist_error_hint);
            return;
        }
        UMShareAPI mShareAPI = UMShareAPI.get(activity);
        // Platform info is requested only when the platform's app is installed on the device;
        // otherwise the error toast below is shown.
        if (mShareAPI.isInstall(activity, share_media)) {
            LoadingDialogUtils.getInstance().showLoading(activity);
            // Each callback dismisses the loading dialog, so it closes on start as well as on
            // completion, error or cancel.
            mShareAPI.getPlatformInfo(activity, share_media, new UMAuthListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {
                    LoadingDialogUtils.getInstance().dismiss();
                    ToastUtils.showShort(R.string.um_wx_oauth_finish);
                }

                @Override
                public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                    LoadingDialogUtils.getInstance().dismiss();
                    // One millisecond timestamp, turned into a string once, feeds both getSig and
                    // getAuthorization, so the two values agree. The sig is added to the
                    // platform's map before that map is passed to loginBind.
                    long timestamp = System.currentTimeMillis();
                    String sig = CommentUtils.getSig(Long.toString(timestamp));
                    String authorization = CommentUtils.getAuthorization(Long.toString(timestamp));
                    map.put("sig", sig);
                    // The second argument is passed as an empty string. The result comes back
                    // through mEvent like a normal login.
                    binding.getViewModel().loginBind(share_media, "", map, getActivity(), authorization);
                    ToastUtils.showShort(R.string.um_wx_oauth_finish);
                }

                @Override
                public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                    LoadingDialogUtils.getInstance().dismiss();
                    ToastUtils.showShort(R.string.um_wx_oauth_error);
                }

                @Override
                public void onCancel(SHARE_MEDIA share_media, int i) {
                    LoadingDialogUtils.getInstance().dismiss();
                    ToastUtils.showShort(R.string.um_wx_oauth_cancel);
                }
            });
        } else {
            ToastUtils.showShort(R.string.um_wx_oauth_error);
        }

    }
}
