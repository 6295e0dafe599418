/*
 * Lists report reasons fetched through CompoDetailViewModel, lets the user pick one, and closes
 * with a success toast on submit. initData wires the clicks, reads the login state and the "model"
 * and "key" extras, requests the reasons and then builds the adapter. The mReportEvent observer
 * appends arriving reasons to mList, which the adapter shares, and selection is single-choice.
 */
package com.lorronex.news.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorronex.common.base.BaseActivity;
import com.lorronex.common.base.UserInfoModel;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.news.BR;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.adapter.ReportListItemAdapter;
import com.lorronex.news.databinding.ActivityReportListBinding;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.network.entity.ReportData;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.viewmodel.CompoDetailViewModel;
import com.lorronex.view.NightStatusView;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class ActivityReportDetails extends BaseActivity<ActivityReportListBinding, CompoDetailViewModel> implements View.OnClickListener {

    /**
     * Shared with the adapter by reference, so adding to it and calling notifyDataSetChanged
     * updates the visible list.
     */
    private final List<ReportData> mList = new ArrayList<>();
    private ReportListItemAdapter mAdapter;
    private Constant.ReportType mReportType;
    private NewsModel mNewsModel;
    /**
     * The most recently tapped reason; stays null until a row is tapped.
     */
    private ReportData mReportData;
    private UserInfoModel mUserInfoModel;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_report_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        NightStatusView.with(this)
                .statusBarColor(R.color.win_background)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    public void initData() {
        super.initData();
        registerListener();
        binding.getViewModel().getReportsData();
        binding.viewTopBar.topTitle.setText("举报");
        initAdapter();
    }

    private void registerListener() {
        binding.viewTopBar.imgBack.setOnClickListener(this);
        binding.tvSubmit.setOnClickListener(this);
        // With no logged-in user, the login screen is opened and this activity is finished.
        mUserInfoModel = ResourcePreloadUtil.getPreload().getUserInfoModel();
        if (mUserInfoModel == null) {
            DetailUtils.showLoginActivity();
            finish();
        }
        if (getIntent() != null && getIntent().hasExtra("model")) {
            mNewsModel = (NewsModel) getIntent().getSerializableExtra("model");
        }
        if (getIntent() != null && getIntent().hasExtra("key")) {
            mReportType = (Constant.ReportType) getIntent().getSerializableExtra("key");
        }
    }

    private void initAdapter() {
        mAdapter = new ReportListItemAdapter(mList, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.rvList.setLayoutManager(linearLayoutManager);
        binding.rvList.setAdapter(mAdapter);
        // Tapping position 2 after position 0 clears every flag, checks row 2, stores it as
        // mReportData and redraws the whole list.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (ReportData reportData : mList) {
                reportData.setCheck(false);
            }
            mList.get(position).setCheck(true);
            mReportData = mList.get(position);
            mAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_back) {
            finish();
        } else if (v.getId() == R.id.tv_submit) {
            ToastUtils.showShort("举报成功");
            finish();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mReportEvent.observe(this, list -> {
            Logger.d("接收数据举报列表");
            // Appends rather than replaces, so each emission adds its rows to those already shown.
            mList.addAll(list);
            mAdapter.notifyDataSetChanged();
        });

    }
}
