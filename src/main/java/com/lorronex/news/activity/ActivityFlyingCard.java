/*
 * Shows a card list for the column the activity is started with. initData looks up the fragment at
 * route /card/news/list/fgt and passes on the column extra under BaseColumnFragment.PARAM_COLUMN.
 */
package com.lorronex.news.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorronex.common.base.BaseActivity;
import com.lorronex.common.base.BaseViewModel;
import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.base.BaseColumnFragment;
import com.lorronex.news.databinding.ActivityFlyingCardDetailsBinding;

/**
 * Card reader (/flyingcard/activity/act): hosts the card list of the column passed as "param".
 */
public class ActivityFlyingCard extends BaseActivity<ActivityFlyingCardDetailsBinding, BaseViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_flying_card_details;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        Fragment fragment = (Fragment) ARouter.getInstance().build("/card/news/list/fgt")
                .withSerializable(BaseColumnFragment.PARAM_COLUMN, getIntent().getSerializableExtra(BaseColumnFragment.PARAM_COLUMN))
                .navigation();
        // replace removes any fragment already in card_container before adding this one, so
        // running this again leaves one list instead of stacking a second.
        getSupportFragmentManager().beginTransaction().replace(R.id.card_container, fragment).commit();
    }
}
