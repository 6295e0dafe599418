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
 * Flying-card column (column type "1"): opens the card reader with this column.
 */
public class NewsFlyingCardFragment extends BaseFragment<FragmentFlyingCardBinding, BaseViewModel> {

    /** The request code that the column tabs' onActivityResult reads. */
    private static final int FLYING_CARD_CODE = 102;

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
        binding.openCard.setOnClickListener(v -> openCard());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shown as the current column: opens the reader at once. The tab strip moves on to
        // another column when the reader returns (FLYING_CARD_CODE).
        openCard();
    }

    private void openCard() {
        Serializable column = getArguments() != null ? getArguments().getSerializable(BaseColumnFragment.PARAM_COLUMN) : null;
        ARouter.getInstance()
                .build("/flyingcard/activity/act")
                .withSerializable(BaseColumnFragment.PARAM_COLUMN, column)
                .navigation(getActivity(), FLYING_CARD_CODE);
    }
}
