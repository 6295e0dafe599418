package com.lorronex.news.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorronex.common.base.BaseFragment;
import com.lorronex.common.base.BaseViewModel;
import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.base.BaseColumnFragment;
import com.lorronex.news.databinding.FragmentFlyingCardBinding;

import java.io.Serializable;

/**
 * Flying-card column (column type "1"): its button opens the card reader with this column.
 */
public class NewsFlyingCardFragment extends BaseFragment<FragmentFlyingCardBinding, BaseViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_flying_card;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        Serializable column = getArguments() != null ? getArguments().getSerializable(BaseColumnFragment.PARAM_COLUMN) : null;
        binding.openCard.setOnClickListener(v -> ARouter.getInstance()
                .build("/flyingcard/activity/act")
                .withSerializable(BaseColumnFragment.PARAM_COLUMN, column)
                .navigation());
    }
}
