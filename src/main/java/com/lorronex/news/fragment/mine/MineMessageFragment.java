/*
 * Message centre menu with three rows: replies to the user, message history and live appointments.
 * Each row opens the same routed container activity with a different Constant.ActivityType under
 * the "key" extra. The back button closes the host activity when there is one.
 */
package com.lorronex.news.fragment.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorronex.common.base.BaseFragment;
import com.lorronex.news.BR;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.databinding.FragmentSettingMessageBinding;
import com.lorronex.news.viewmodel.SettingLoginViewModel;
import com.lorronex.view.NightStatusView;

public class MineMessageFragment extends BaseFragment<FragmentSettingMessageBinding, SettingLoginViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_setting_message;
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
        // getActivity is checked because it returns null once the fragment is detached.
        binding.actionBarLayout.backBtn.setOnClickListener(view -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        });
        binding.rlReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three rows use this same ARouter path and differ only in the serialized
                // "key" value.
                ARouter.getInstance().build("/container/activity/act")
                        .withSerializable("key", Constant.ActivityType.REPLY_MINE).navigation();
            }
        });
        binding.rlHistoryMessage.setOnClickListener(view -> {
            ARouter.getInstance().build("/container/activity/act")
                    .withSerializable("key", Constant.ActivityType.MESSAGE_PUSH).navigation();
        });
        binding.rlLiveAppoint.setOnClickListener(view -> {
            ARouter.getInstance().build("/container/activity/act")
                    .withSerializable("key", Constant.ActivityType.MESSAGE_APPOINT).navigation();
        });
    }

}
