package com.lorronex.news.fragment;

import android.text.TextUtils;

import com.lorronex.news.R;
import com.lorronex.news.viewmodel.NewsListViewModel;

/**
 * Card reading list (/card/news/list/fgt) that ActivityFlyingCard shows: the stories of the
 * column given as "param", read and paged as in the reading column. The flying-card column of
 * the home tabs has no id of its own; it reads the hot column.
 */
public class CardNewsFragment extends ReadNewsPaperFragment {

    @Override
    public NewsListViewModel initViewModel() {
        // the view model type is read from the direct superclass, which names none here
        return createViewModel(this, NewsListViewModel.class);
    }

    @Override
    protected String columnId() {
        String id = super.columnId();
        return TextUtils.isEmpty(id) ? getString(R.string.hot_colum_id) : id;
    }
}
