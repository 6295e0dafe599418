/*
 * Shows the child columns of the column passed in the fragment arguments as a plain list. A tap
 * stores the chosen city and ends the hosting activity with RESULT_OK. The result carries no
 * Intent data, so the caller must read the stored location.
 */
package com.lorronex.news.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorronex.common.base.BaseFragment;
import com.lorronex.common.base.BaseViewModel;
import com.lorronex.common.base.LocationModel;
import com.lorronex.coremodel.utils.RxDataStoreUtil;
import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.base.BaseColumnFragment;
import com.lorronex.news.databinding.FragmentCitySwitchListBinding;
import com.lorronex.news.model.NewsColumnModel;

import java.util.ArrayList;
import java.util.List;

/**
 * City switch (/city/switch/fgt) for a local column: lists the column's cities; a tap stores the
 * city as "key_location_select", which the local column's list reads when it resumes.
 */
public class CitySwitchListFragment extends BaseFragment<FragmentCitySwitchListBinding, BaseViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_city_switch_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Missing arguments or a missing column give null, and a column without children gives an
        // empty list, so the screen then shows nothing rather than failing.
        NewsColumnModel column = getArguments() != null ? (NewsColumnModel) getArguments().getSerializable(BaseColumnFragment.PARAM_COLUMN) : null;
        List<NewsColumnModel> cities = column != null && column.getChildren() != null ? column.getChildren() : new ArrayList<>();
        BaseQuickAdapter<NewsColumnModel, BaseViewHolder> adapter = new BaseQuickAdapter<NewsColumnModel, BaseViewHolder>(R.layout.news_list_column_item, cities) {
            @Override
            protected void convert(BaseViewHolder holder, NewsColumnModel city) {
                holder.setText(R.id.service_list_item_title, city.getTitle());
            }
        };
        // position indexes the same cities list the adapter displays. Only the id is set on the
        // new LocationModel before it is stored.
        adapter.setOnItemClickListener((a, view, position) -> {
            LocationModel location = new LocationModel();
            location.setId(cities.get(position).getId());
            RxDataStoreUtil.Companion.getRxDataStoreUtil().put("key_location_select", location);
            // The result has no extras; the choice reaches the caller only through the stored
            // value.
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        });
        binding.cityList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.cityList.setAdapter(adapter);
    }
}
