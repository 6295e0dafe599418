/*
 * Chooses a search screen from the "searchType" extra and puts it in the content container.
 * SEARCH_ACT routes to the activity search fragment and SEARCH_NUMBER to the media account search.
 * Any other value, including a missing extra, which reads as null, routes to the news search,
 * which is handed the "columnId" extra.
 */
package com.lorronex.news.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorronex.common.base.BaseActivity;
import com.lorronex.common.base.BaseViewModel;
import com.lorronex.news.R;
import com.lorronex.news.databinding.ActivitySearchDetailsBinding;
import com.lorronex.view.NightStatusView;

/**
 * Search host. The "searchType" extra picks the search screen: activities, media accounts, or news
 * (the default, searched inside the "columnId" extra when one is given).
 */
@Route(path = "/news/search/act")
public class ActivitySearchDetails extends BaseActivity<ActivitySearchDetailsBinding, BaseViewModel> {

    /**
     * These are the values callers put under "searchType". SEARCH_NEWS has no branch of its own
     * because the default branch serves it.
     */
    public enum SearchType {
        SEARCH_NEWS, SEARCH_NUMBER, SEARCH_ACT
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search_details;
    }

    @Override
    public int initVariableId() {
        return com.lorronex.news.BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The status bar is set up with fitsSystemWindows before any fragment is added.
        NightStatusView.with(this).fitsSystemWindows(true).init();
        SearchType type = (SearchType) getIntent().getSerializableExtra("searchType");
        Fragment fragment;
        if (type == SearchType.SEARCH_ACT) {
            fragment = (Fragment) ARouter.getInstance().build("/searchAct/act/fgt").navigation();
        } else if (type == SearchType.SEARCH_NUMBER) {
            fragment = (Fragment) ARouter.getInstance().build("/searchNumber/number/fgt").navigation();
        } else {
            fragment = (Fragment) ARouter.getInstance().build("/search/news/fgt")
                    .withString("columnId", getIntent().getStringExtra("columnId"))
                    .navigation();
        }
        // The null check skips a route that yields no fragment. findFragmentById skips the add
        // when R.id.content already holds a fragment, for example one the fragment manager
        // restored after recreation, so two screens never overlap.
        if (fragment != null && getSupportFragmentManager().findFragmentById(R.id.content) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.content, fragment).commit();
        }
    }
}
