/*
 * Shows service entries in a three-column grid. The view model's getServiceData is requested
 * during setup and again on every pull-to-refresh or load-more. The observer flattens every
 * group's services into one list that the adapter shares. Tapping an item passes its model to
 * DetailUtils.showServer.
 */
package com.lorronex.news.fragment.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lorronex.news.BR;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.adapter.TabServiceListAdapter;
import com.lorronex.news.base.BaseTabFragment;
import com.lorronex.news.databinding.FragmentTabServiceBindingImpl;
import com.lorronex.news.entity.ServiceItemModel;
import com.lorronex.news.entity.ServicesModel;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.viewmodel.TabServiceViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @Desc 列表
 */
public class ServiceTabFragment extends BaseTabFragment<FragmentTabServiceBindingImpl, TabServiceViewModel> {

    private final List<ServiceItemModel> modelList = new ArrayList<>();
    /**
     * The adapter is created at field initialisation around modelList. The list must therefore be
     * changed in place, never reassigned.
     */
    private final TabServiceListAdapter serviceAdapter = new TabServiceListAdapter(R.layout.item_service_icon, modelList);

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_tab_service;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        binding.rvList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.rvList.setAdapter(serviceAdapter);
        // Both refresh and load-more close their indicator at once and reload the full data set.
        // Load-more does not fetch a next page.
        binding.swipeRefresh.setOnRefreshListener(refreshLayout -> {
            refreshLayout.finishRefresh();
            onContentReload();
        });
        binding.swipeRefresh.setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.finishLoadMore();
            onContentReload();
        });

        // The position indexes modelList directly, so it relies on the adapter having no header
        // rows.
        serviceAdapter.setOnItemClickListener((adapter, view, position) -> DetailUtils.showServer(modelList.get(position)));
        // initToolbar and initData both call onContentReload, so a setup that runs both requests
        // the data twice.
        onContentReload();
    }

    @Override
    public void initData() {
        super.initData();
        // The back button and divider are shown only when the "console_win" argument equals
        // SHOW_BAR; any other value hides them. With no arguments at all, both keep their layout
        // defaults.
        if (getArguments() != null) {
            if (Constant.ConsoleWin.SHOW_BAR.equals(getArguments().getSerializable("console_win"))) {
                binding.viewTopBar.imgBack.setVisibility(View.VISIBLE);
                binding.viewTopBar.imgBack.setOnClickListener(v -> getActivity().finish());
                binding.viewTopBar.line.setVisibility(View.VISIBLE);
            } else {
                binding.viewTopBar.imgBack.setVisibility(View.GONE);
                binding.viewTopBar.line.setVisibility(View.GONE);
            }
        }
        binding.viewTopBar.topTitle.setText(getString(R.string.service));
        onContentReload();
    }

    @Override
    public void onContentReload() {
        super.onContentReload();
        viewModel.getServiceData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mEvent.observe(this, servicesModels -> {
            // The list is cleared before the null check, so a null result empties the grid. Groups
            // whose services are null are skipped.
            modelList.clear();
            if (servicesModels != null) {
                for (ServicesModel servicesModel : servicesModels) {
                    if (servicesModel.getServices() != null) {
                        modelList.addAll(servicesModel.getServices());
                    }
                }
            }
            serviceAdapter.notifyDataSetChanged();
        });

    }

}
