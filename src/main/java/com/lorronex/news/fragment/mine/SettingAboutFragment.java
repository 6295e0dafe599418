/*
 * Shows an About screen with the app name, version name, links to the privacy and service
 * documents, a version check and an app-store rating entry. Each control hands its work off
 * directly: the documents open through DetailUtils, and the version check goes through the view
 * model.
 */
package com.lorronex.news.fragment.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorronex.common.base.BaseFragment;
import com.lorronex.common.utils.SystemUtils;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.databinding.FragmentSettingAboutBinding;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.viewmodel.SettingLoginViewModel;
import com.lorronex.view.NightStatusView;

public class SettingAboutFragment extends
        BaseFragment<FragmentSettingAboutBinding, SettingLoginViewModel> {

    private final int CLICK_TIME = 3000;
    private final int CLICK_NUM = 5;
    private long clickTime = 0;
    private int clickNum = 0;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_setting_about;
    }

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        NightStatusView.with(SettingAboutFragment.this).init();
    }

    @SuppressWarnings("ResultOfMethodCallIgnored")
    @Override
    public void initData() {
        super.initData();
        initActionBar();
        binding.name.setText(R.string.app_name);
        // The version name is read at runtime through SystemUtils rather than from a resource.
        binding.versionName.setText(SystemUtils.getVerName(mContext));
        binding.privacy.setOnClickListener(v -> DetailUtils.showPrivacy());
        binding.seviceHint.setOnClickListener(v -> DetailUtils.showServer());
        binding.version.setOnClickListener(v -> {
            // The check is delegated to the view model; nothing in this fragment observes its
            // result.
            viewModel.checkVersionInfo();
        });

        binding.rlGrade.setOnClickListener(v -> {
            try {
                Uri uri = Uri.parse("market://details?id=" + getContext().getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);

                // FLAG_ACTIVITY_NEW_TASK opens the store app in its own task rather than on top of
                // this one.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                startActivity(intent);
            } catch (Exception e) {
                ToastUtils.showShort("没有检测到应用商店");
            }
        });
    }

    private void initActionBar() {
        binding.actionBarLayout.tvTitle.setText(R.string.system_about_title);
        binding.actionBarLayout.backBtn.setOnClickListener(view -> {
            // The back handler checks for a null activity, so a tap that arrives after the
            // fragment detaches does nothing.
            if (null != getActivity()) {
                getActivity().finish();
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

    }

}
