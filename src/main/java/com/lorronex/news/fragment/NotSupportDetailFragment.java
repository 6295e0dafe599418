/*
 * Shows a static notice layout whose back button finishes the host activity.
 */
package com.lorronex.news.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorronex.common.base.BaseViewModel;
import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.base.BaseDetailFragment;
import com.lorronex.news.databinding.FragmentNoSupportDetailLayoutBinding;

/**
 * Detail page for a story type this version cannot show: a notice and a back button.
 */
public class NotSupportDetailFragment extends BaseDetailFragment<FragmentNoSupportDetailLayoutBinding, BaseViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_no_support_detail_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        binding.imgBack.setOnClickListener(v -> {
            // getActivity is null once the fragment is detached, so a late tap does nothing
            // instead of throwing.
            if (getActivity() != null) {
                getActivity().finish();
            }
        });
    }
}
