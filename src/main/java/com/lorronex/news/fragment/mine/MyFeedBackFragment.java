/*
 * Collects feedback text and an optional contact, sends both through the view model and closes the
 * screen on success. initData sets the title and makes the back button finish the host activity.
 * It also wires submit to check that the trimmed content is non-empty before calling feedback.
 * When mFeedbackEvent emits, a thank-you toast is shown and the activity finishes.
 */
package com.lorronex.news.fragment.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorronex.common.base.BaseFragment;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.databinding.FragmentFeedbackBinding;
import com.lorronex.news.viewmodel.SettingLoginViewModel;
import com.lorronex.view.NightStatusView;

/**
 * 意见反馈：内容必填，联系方式选填
 */
public class MyFeedBackFragment extends BaseFragment<FragmentFeedbackBinding, SettingLoginViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_feedback;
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
        binding.viewTopBar.topTitle.setText("意见反馈");
        binding.viewTopBar.imgBack.setOnClickListener(v -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        });
        binding.btnSubmit.setOnClickListener(v -> {
            // Trimming makes whitespace-only content count as empty, so it is rejected with a
            // toast. The contact is trimmed too but may be empty.
            String content = binding.etContent.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showShort("请输入反馈内容");
                return;
            }
            viewModel.feedback(content, binding.etContact.getText().toString().trim());
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Any emission is treated as success; the msg payload is not read.
        viewModel.mFeedbackEvent.observe(this, msg -> {
            ToastUtils.showShort("提交成功，感谢您的反馈");
            if (getActivity() != null) {
                getActivity().finish();
            }
        });
    }
}
