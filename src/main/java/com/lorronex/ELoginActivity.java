/*
 * Drives a login screen that signs the user in with the device's own number through GYManager,
 * with QQ, Sina and WeChat sign-in through UMShareAPI as alternatives. When a valid pre-login
 * result exists, refreshWin builds the agreement text and passes the screen's views to
 * eAccountLogin; a successful token is sent to ELoginViewModel.loginByMobileCode. If there is no
 * valid pre-login, onResume first runs GYFactory.preLogin and calls initData again when it
 * succeeds. Both login paths report back through viewModel.mEvent, whose observers set the
 * activity result and finish, or open the phone-binding screen. The isOtherLogin flag is shared
 * across these paths so that leaving by another route suppresses the failure toast from the number
 * login.
 */
package com.lorronex;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.g.gysdk.EloginActivityParam;
import com.g.gysdk.GYManager;
import com.g.gysdk.GYResponse;
import com.g.gysdk.GyCallBack;
import com.g.gysdk.GyPreloginResult;
import com.lorronex.common.base.BaseActivity;
import com.lorronex.common.dialog.LoadingDialogUtils;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.coremodel.utils.RxDataStoreUtil;
import com.lorronex.databinding.ActivityELoginBinding;
import com.lorronex.gy.GYFactory;
import com.lorronex.news.Constant.ActivityType;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.utils.CommentUtils;
import com.lorronex.view.LoadingDialog;
import com.lorronex.viewmodel.ELoginViewModel;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * desc ： e登录
 */
public class ELoginActivity extends BaseActivity<ActivityELoginBinding, ELoginViewModel> implements View.OnClickListener {

    private String TAG = getClass().getSimpleName();
    private AlertDialog alertDialog;
    /**
     * Set to true by every path that leaves this screen on purpose: close, password or code login,
     * back, or social sign-in. GyCallBack.onFailed reads it and skips its toast when it is set, so
     * a failure caused by leaving is not reported as an error.
     */
    private boolean isOtherLogin = false;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_e_login;
    }

    @Override
    public int initVariableId() {
        return 13;
    }

    @Override
    public void initData() {
        super.initData();
        binding.ivLoginQq.setOnClickListener(this);
        binding.ivLoginSina.setOnClickListener(this);
        binding.ivLoginWechat.setOnClickListener(this);
        // Each of these three exits sets isOtherLogin before finish(), so a failure callback from
        // a pending eAccountLogin stays silent.
        binding.rightBtn.setOnClickListener(view -> {
            isOtherLogin = true;
            finish();
        });
        binding.tvLoginPassword.setOnClickListener(view -> {
            isOtherLogin = true;
            ARouter.getInstance().
                build("/container/activity/act")
                .withSerializable("key", ActivityType.LOGIN).navigation();
            finish();
        });
        binding.tvLoginPhone.setOnClickListener(view -> {
            isOtherLogin = true;
            ARouter.getInstance().
                build("/container/activity/act")
                .withSerializable("key", ActivityType.PHONE_CODE_LOGIN).navigation();
            finish();
        });

        // initData can run a second time from onResume after preLogin succeeds. The listeners are
        // simply set again, and refreshWin then starts the login with the now-valid result.
        refreshWin();
    }

    /**
     * Does nothing unless GYManager holds a valid pre-login result. Without one, onResume is the
     * path that fetches a result and calls back into initData.
     */
    private void refreshWin() {
        if (GYManager.getInstance().isPreLoginResultValid()) {
            GyPreloginResult result = GYManager.getInstance().getPreLoginResult();
            binding.loginUserPrompt.setLineSpacing(8,1);
            // LinkMovementMethod is needed for the ClickableSpans built by generateSpan to receive
            // taps; without it the agreement names render but cannot be clicked.
            binding.loginUserPrompt.setMovementMethod(LinkMovementMethod.getInstance());
            // The text is cleared first because the rest is built with append, and refreshWin can
            // run more than once.
            binding.loginUserPrompt.setText("");
            binding.loginUserPrompt.append("登录即认可");
            // The first link uses the privacy name and URL supplied by the pre-login result. The
            // next two use URLs read from the data store keys config_service_agreement and
            // config_privacy_agreement.
            binding.loginUserPrompt.append(
                generateSpan("《" + result.getPrivacyName() + "》", result.getPrivacyUrl()));
            binding.loginUserPrompt.append("、");
            binding.loginUserPrompt.append(generateSpan("《用户协议》", RxDataStoreUtil.Companion.getRxDataStoreUtil().getString("config_service_agreement")));
            binding.loginUserPrompt.append("和");
            binding.loginUserPrompt.append(generateSpan("《隐私政策》", RxDataStoreUtil.Companion.getRxDataStoreUtil().getString("config_privacy_agreement")));
            binding.loginUserPrompt.append("并使\u2f64用本机号码登录");
            // A transparent highlight keeps a tapped link from showing a coloured background
            // block.
            binding.loginUserPrompt.setHighlightColor(ContextCompat.getColor(this, android.R.color.transparent));

            //拉起运营商登录页面
            EloginActivityParam param = new EloginActivityParam()
                .setActivity(this)
                .setNumberTextview(binding.etUserPhone)//默认手机号码字体控件
                .setNumberTextview(binding.etUserPhone)//默认手机号码字体控件
                .setSloganTextview(binding.sloganText)//slogan字体控件
                .setLoginButton(binding.btnLogin)//登录按钮控件
                .setPrivacyCheckbox(binding.tvSelected)//条款勾选框
                .setPrivacyTextview(binding.loginUserPrompt)//条款文案控件
                .setUiErrorListener(new EloginActivityParam.UIErrorListener() {
                    @Override
                    public void onError(String s) {
                        LoadingDialog.cancelDialogForLoading();
                    }
                })
                .setLoginOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // This click hook checks the terms checkbox before login proceeds. When it
                        // is unchecked, the user sees a toast and the listener throws
                        // IllegalStateException.
                        if(!binding.tvSelected.isChecked()){
                            ToastUtils.showShort("请先仔细阅读协议并勾选，然后再点击登录");
                            throw new IllegalStateException("请先仔细阅读协议并勾选，然后再点击登录");
                        }
                    }
                });

            GYManager.getInstance().eAccountLogin(param, 5000, new GyCallBack() {
                @Override
                public void onSuccess(GYResponse response) {
                    // The loading dialog is closed here and shown again after loginByMobileCode is
                    // called. It stays up until the mEvent observer cancels it once the server
                    // login answers.
                    LoadingDialog.cancelDialogForLoading();
                    try {
                        // The token comes from a JSON string in getMsg() with the shape
                        // {"data":{"token":...,"expiredTime":...}}. If the JSON cannot be parsed
                        // or a key is missing, a JSONException reaches the catch block, so no
                        // server login is sent and no dialog remains.
                        JSONObject jsonObject = new JSONObject(response.getMsg());
                        jsonObject = jsonObject.getJSONObject("data");
                        String token = jsonObject.getString("token");
                        long expiredTime = jsonObject.getLong("expiredTime");

                        Log.d(TAG, "expiredTime:" + expiredTime);

                        // The server login receives only the token and the gyuid from this
                        // response; expiredTime is only logged.
                        Map<String, String> paramsMap = new HashMap<>();
                        paramsMap.put("token", token);
                        paramsMap.put("gyuid", response.getGyuid());

                        viewModel.loginByMobileCode(paramsMap);
                        LoadingDialog.showDialogForLoading(ELoginActivity.this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailed(GYResponse response) {
                    LoadingDialog.cancelDialogForLoading();
                    if (!isOtherLogin) {
                        ToastUtils.showShort("登录失败，请尝试试使用其它方式登录!");
                    }
                    // Any failure closes the screen, whether or not the toast was shown.
                    finish();
                }

            });
        }
    }

    /**
     * Wraps the whole name, from 0 to name.length(), in one ClickableSpan.
     * SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later, such as "、", from joining the link. For
     * example, "《用户协议》" opens the web view container with a NewsModel whose title is that text and
     * whose url is the stored service-agreement URL.
     */
    private SpannableString generateSpan(String name, String url) {
        SpannableString spannableString = new SpannableString(name);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                final NewsModel model = new NewsModel(1);
                model.setTitle(name);
                model.setUrl(url);
                ARouter.getInstance().
                    build("/container/activity/act")
                    .withSerializable("key", ActivityType.WEB_VIEW)
                    .withSerializable("model", model)
                    .navigation();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                try {
                    // Drawn in the theme colour with no underline, so the link stands out from the
                    // surrounding prompt text.
                    ds.setColor(ContextCompat.getColor(getApplicationContext(), R.color.color_main_theme));
                    ds.setUnderlineText(false);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }, 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    public void onBackPressed() {
        // Marks the exit as deliberate before the activity closes, so a later onFailed does not
        // toast.
        isOtherLogin = true;
        super.onBackPressed();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The first observer cancels the LoadingDialog shown after loginByMobileCode. It returns
        // early only for a non-null user with an empty mobile. In every other case it sets
        // RESULT_OK with the user under "key", finishes, and broadcasts LOGIN_BROADCAST_RECEIVER.
        viewModel.mEvent.observe(this, model -> {
            LoadingDialog.cancelDialogForLoading();
            if (model != null && TextUtils.isEmpty(model.getMobile())) {
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("key", model);
            setResult(RESULT_OK, intent);
            finish();
            sendBroadcast(new Intent("LOGIN_BROADCAST_RECEIVER"));
        });
        // The second observer on the same LiveData handles a non-null user by mobile. With a
        // mobile, it returns RESULT_OK and finishes. With an empty mobile, it opens the
        // BING_PHONE_NUM screen with a NewsModel titled "绑定手机号" and then finishes.
        viewModel.mEvent.observe(this, user -> {
            if (user != null) {
                if (!TextUtils.isEmpty(user.getMobile())) {
                    Intent intent = new Intent();
                    intent.putExtra("key", user);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    NewsModel model = new NewsModel(1);
                    model.setId("绑定手机号");
                    model.setTitle("绑定手机号");
                    ARouter.getInstance().
                        build("/container/activity/act")
                        .withSerializable("key", ActivityType.BING_PHONE_NUM)
                        .withSerializable("model", model)
                        .navigation();
                    finish();
                }
            }
        });


        // Only the Loading state shows the AlertDialog. Every other state value dismisses it.
        viewModel.getSubscribeState().stateEnumMutableLiveData.observe(this, stateEnum -> {
            switch (stateEnum) {
                case Loading:
                    showLoadingDialog();
                    break;
                default:
                    dismissLoadingDialog();
                    break;

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The pre-login is checked on every resume. While it is being fetched, the LoadingDialog
        // is cancelled and shown again, so only one is visible.
        if (!GYFactory.getInstance().isPreLoginResultValid()) {
            LoadingDialog.cancelDialogForLoading();
            LoadingDialog.showDialogForLoading(this);
            GYFactory.getInstance().preLogin(new GYFactory.StartLogin() {
                @Override
                public void success() {
                    LoadingDialog.cancelDialogForLoading();
                    // Re-running initData is what reaches refreshWin with a valid result and
                    // starts eAccountLogin. On failure the screen stays open for the other login
                    // methods.
                    initData();
                }

                @Override
                public void fail(int code, String msg) {
                    LoadingDialog.cancelDialogForLoading();
                    ToastUtils.showLong("一键登录初使化失败，请尝试试使用其它方式登录!");
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is forwarded so that UMShareAPI can complete an authorization started in
        // bindToUM and call its UMAuthListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        // Only the three social-login icons are registered with this listener; any other id falls
        // through without action.
        switch (v.getId()) {
            case R.id.iv_login_qq://QQ
                bindToUM(ELoginActivity.this, SHARE_MEDIA.QQ);
                break;
            case R.id.iv_login_sina://新浪微博
                bindToUM(ELoginActivity.this, SHARE_MEDIA.SINA);
                break;
            case R.id.iv_login_wechat://微信
                bindToUM(ELoginActivity.this, SHARE_MEDIA.WEIXIN);
                break;
        }
    }

    /**
     * 其他登录授权
     *
     * @param activity
     */
    private void bindToUM(final Activity activity, SHARE_MEDIA share_medir) {
        // The flag is set before the checkbox test, so it stays true even when the user is only
        // told to tick the terms.
        isOtherLogin = true;
        if(!binding.tvSelected.isChecked()){
            ToastUtils.showShort("请先仔细阅读协议并勾选，然后再点击登录");
            return;
        }
        UMShareAPI umShareAPI = UMShareAPI.get(activity);
        // When the chosen app is not installed, only the error toast is shown and no authorization
        // starts.
        if (umShareAPI.isInstall(activity, share_medir)) {
            LoadingDialogUtils.getInstance().showLoading(activity);
            umShareAPI.getPlatformInfo(activity, share_medir, new UMAuthListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {
                    LoadingDialogUtils.getInstance().dismiss();
                    ToastUtils.showShort(R.string.um_wx_oauth_finish);
                }

                @Override
                public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                    LoadingDialogUtils.getInstance().dismiss();

                    // The signature and the authorization header are derived from the same
                    // timestamp string, so both describe one request. The signature is added to
                    // the platform's user-info map under "sig" before the map is passed to
                    // loginBind.
                    final long timestamp = System.currentTimeMillis();
                    String sign = CommentUtils.getSig(Long.toString(timestamp));
                    String authorization = CommentUtils.getAuthorization(Long.toString(timestamp));
                    map.put("sig", sign);
                    binding.getViewModel().loginBind(share_media, "", map,
                        ELoginActivity.this, authorization);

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

    public void showLoadingDialog() {
        // Each call builds a new dialog and keeps the latest one in alertDialog, which
        // dismissLoadingDialog then closes.
        alertDialog = new AlertDialog.Builder(this).create();
        // A ColorDrawable with no colour is transparent, so only the loading_alert layout is
        // visible, without the default dialog frame.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        alertDialog.setCancelable(false);
        alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Consuming the back and search keys, together with setCancelable(false), keeps
                // the user from dismissing the dialog while a request runs.
                if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_SEARCH) {
                    return true;
                } else {
                    return false; //默认返回 false
                }
            }
        });
        alertDialog.show();

        // The layout is set after show() because an AlertDialog installs its own content when it
        // is first shown, which would replace a layout set earlier.
        alertDialog.setContentView(R.layout.loading_alert);

        alertDialog.setCanceledOnTouchOutside(false);

    }

    //关闭加载框
    public void dismissLoadingDialog() {
        // Does nothing if no dialog has been created yet or the current one is already hidden.
        if (alertDialog != null && alertDialog.isShowing())
            alertDialog.dismiss();
    }
}
