/*
 * Lists trades by name. Picking one writes its name into the cached user model and closes the
 * activity. The list comes from the "model" argument when that is a non-empty List; otherwise it
 * is fetched with getTradeList, and the tradeEvent result replaces it. Both paths go through
 * showTrades.
 */
package com.lorronex.news.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorronex.common.base.BaseFragment;
import com.lorronex.common.base.UserInfoModel;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.databinding.FragmentTradeBinding;
import com.lorronex.news.network.entity.TradeEntity;
import com.lorronex.news.viewmodel.SettingLoginViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择行业: the picked trade becomes the user's social position, which the profile screen shows
 * on resume and saves.
 */
@SuppressWarnings("unchecked")
public class TradeFragment extends BaseFragment<FragmentTradeBinding, SettingLoginViewModel> {

    /**
     * Backing list handed to the adapter; showTrades changes it in place so the adapter keeps
     * seeing it.
     */
    private final List<TradeEntity> tradeList = new ArrayList<>();
    private BaseQuickAdapter<TradeEntity, BaseViewHolder> mAdapter;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_trade;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        binding.backBtn.setOnClickListener(v -> getActivity().finish());
        mAdapter = new BaseQuickAdapter<TradeEntity, BaseViewHolder>(android.R.layout.simple_list_item_1, tradeList) {
            @Override
            protected void convert(BaseViewHolder helper, TradeEntity item) {
                helper.setText(android.R.id.text1, item.getName());
            }
        };
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only the in-memory user object changes here; with no user the choice is dropped, but
            // the screen still closes.
            UserInfoModel user = ResourcePreloadUtil.getPreload().getUserInfoModel();
            if (user != null) {
                user.setSocialPosition(tradeList.get(position).getName());
            }
            getActivity().finish();
        });
        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvList.setAdapter(mAdapter);

        // The caller hands on the list it has; without one the trades are fetched.
        Serializable model = getArguments() == null ? null : getArguments().getSerializable("model");
        // instanceof checks only for a List, so the elements are assumed to be TradeEntity; an
        // empty list falls back to fetching.
        if (model instanceof List && !((List<TradeEntity>) model).isEmpty()) {
            showTrades((List<TradeEntity>) model);
        } else {
            viewModel.getTradeList();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.tradeEvent.observe(this, list -> {
            // A null result leaves the current list as it is.
            if (list != null) {
                showTrades(list);
            }
        });
    }

    private void showTrades(List<TradeEntity> list) {
        // Clearing first makes a repeated event replace the list instead of appending to it.
        tradeList.clear();
        tradeList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }
}
