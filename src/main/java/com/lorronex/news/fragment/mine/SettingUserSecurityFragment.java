/*
 * Settings screen for account security that shows whether a user is logged in and which WeChat, QQ
 * and Weibo names are bound, taken from the preloaded user info. Its click handlers re-read that
 * user info on every tap before acting. They open the password screen through ARouter, start a
 * cancellation dialog, or ask the view model to log out. View-model events end the host activity
 * with RESULT_OK: a logout returns an empty intent, and a user-info event returns the user under
 * the extra "key".
 */
package com.lorronex.news.fragment.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorronex.common.base.BaseFragment;
import com.lorronex.common.base.UserInfoModel;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.news.BR;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.databinding.FragmentSettingUserSecurityBinding;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.viewmodel.SettingLoginViewModel;
import com.lorronex.view.NightStatusView;

public class SettingUserSecurityFragment extends BaseFragment<FragmentSettingUserSecurityBinding, SettingLoginViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_setting_user_security;
    }


    @Override
    public int initVariableId() {
        // BR.viewModel is the data-binding variable in fragment_setting_user_security that
        // receives the SettingLoginViewModel.
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
    }


    /**
     * Holds the latest user info, refreshed by refreshUserInfo and again by each social-account
     * click; null means no logged-in user was available.
     */
    private UserInfoModel userInfo;

    @Override
    public void initData() {
        super.initData();
        // Fills the labels before any listener is attached, so the screen shows the current state
        // as soon as data setup runs.
        refreshUserInfo();
        binding.actionBarLayout.topTitle.setText(R.string.setting_menu_user_security);
        binding.actionBarLayout.imgBack.setOnClickListener(v -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        });
        // Opens the generic container activity by route path and passes MODIFY_PASSWORD as a
        // Serializable under "key", so that activity knows which screen to host.
        binding.modifyPassword.setOnClickListener(v -> ARouter.getInstance().
                build("/container/activity/act")
                .withSerializable("key", Constant.ActivityType.MODIFY_PASSWORD)
                .navigation(getActivity()));
        // Reads the user again at tap time so a login or binding made since the screen was drawn
        // is used; with no user nothing happens, and an already bound WeChat name skips binding.
        binding.wechat.setOnClickListener(v -> {
            userInfo = ResourcePreloadUtil.getPreload().getUserInfoModel();
            if (userInfo == null) {
                return;
            }
            if (TextUtils.isEmpty(userInfo.getWechatName())) {
                bindAccountWx();
            }
        });
        binding.qq.setOnClickListener(v -> {
            userInfo = ResourcePreloadUtil.getPreload().getUserInfoModel();
            if (userInfo == null) {
                return;
            }
            if (TextUtils.isEmpty(userInfo.getQqName())) {

            }
        });
        binding.weibo.setOnClickListener(v -> {
            userInfo = ResourcePreloadUtil.getPreload().getUserInfoModel();
            if (userInfo == null) {
                return;
            }
            // Binding is only attempted when no Weibo name is stored; a bound account makes the
            // tap do nothing.
            if (TextUtils.isEmpty(userInfo.getWeiboName())) {
                bindAccountWeibo();
            }
        });
        binding.cancellation.setOnClickListener(v -> DetailUtils.showCancellation());
        // The result of logout is not handled here; it arrives through mLogoutEvent in
        // initViewObservable.
        binding.loginOut.setOnClickListener(v -> viewModel.logout());

    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        NightStatusView.with(this).init();
    }

    private void bindAccountWx() {
    }

    private void bindAccountWeibo() {
    }

    /**
     * Each of the three account labels shows the bound name, or the user_binding text when that
     * name is empty; with no user only the account hint changes and the three labels keep their
     * layout text.
     */
    private void refreshUserInfo() {
        userInfo = ResourcePreloadUtil.getPreload().getUserInfoModel();
        if (userInfo == null) {
            binding.accountHint.setText("未登录");
        } else {
            binding.accountHint.setText("已登录");
            if (!TextUtils.isEmpty(userInfo.getWechatName())) {
                binding.wechatName.setText(userInfo.getWechatName());
            } else {
                binding.wechatName.setText(getString(R.string.user_binding));
            }
            if (!TextUtils.isEmpty(userInfo.getQqName())) {
                binding.qqName.setText(userInfo.getQqName());
            } else {
                binding.qqName.setText(getString(R.string.user_binding));
            }
            if (!TextUtils.isEmpty(userInfo.getWeiboName())) {
                binding.weiboName.setText(userInfo.getWeiboName());
            } else {
                binding.weiboName.setText(getString(R.string.user_binding));
            }
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // A logout finishes the host activity with RESULT_OK and an intent that carries no extras.
        viewModel.mLogoutEvent.observe(this, o -> {
            Intent intent = new Intent();
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        });

        // A null user or a detached fragment is ignored; otherwise the user is returned to the
        // caller under "key" before the activity closes.
        viewModel.mEvent.observe(this, userInfo -> {
            if (userInfo == null || getActivity() == null) {
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("key", userInfo);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        });
        viewModel.getSubscribeState().stateEnumMutableLiveData.observe(this, state -> {
            switch (state) {
                case Loading:
                    break;
                default:
                    break;
            }
        });
    }

}
