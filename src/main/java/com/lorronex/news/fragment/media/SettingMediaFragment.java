/*
 * Lists the media the current user follows, using the "follow" feed of MediaListViewModel for both
 * the first page and later pages.
 */
package com.lorronex.news.fragment.media;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorronex.news.BR;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.adapter.MediaColumnAdapter;
import com.lorronex.news.databinding.FragmentSettingFollowBinding;
import com.lorronex.news.viewmodel.MediaListViewModel;
import com.lorronex.view.NightStatusView;

public class SettingMediaFragment extends BaseMediaFragment<FragmentSettingFollowBinding, MediaListViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        return R.layout.fragment_setting_follow;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        NightStatusView.with(this).fitsSystemWindows(false).init();
    }

    @Override
    public void initData() {
        super.initData();

        bindView(binding.refreshLayout);
        initView(binding.newsList, new LinearLayoutManager(getActivity()), new MediaColumnAdapter(mDataList));

        // The header is hidden only when the "console_win" argument is the NO_BAR constant itself;
        // the comparison is by identity. A missing bundle keeps the header.
        if (getArguments() !=null && Constant.ConsoleWin.NO_BAR == getArguments().getSerializable("console_win")) {
            binding.viewTopBar.headLayout.setVisibility(View.GONE);
        }
        // The title is built by formatting the setting_my_title string with the
        // setting_subscribe_title string.
        binding.viewTopBar.topTitle.setText(getString(R.string.setting_my_title, getString(R.string.setting_subscribe_title)));
        binding.viewTopBar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        // Loads the first page as soon as the views are wired.
        this.refreshNewsList();
        this.initAdapter();
    }


    @Override
    protected void loadMore() {
        viewModel.loadMoreData("follow");
    }

    @Override
    protected void refreshData() {
        // Pull-to-refresh and the first load both go through refreshNewsList, so they always
        // request the same feed.
        this.refreshNewsList();
    }

    private void refreshNewsList() {
        viewModel.refreshData("follow");
    }
}
