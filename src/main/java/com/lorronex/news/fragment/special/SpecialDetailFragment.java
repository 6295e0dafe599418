/*
 * Shows a special topic's header and its child columns as swipeable tabs. initData sets the
 * toolbar's back action and requests the special for newEntity, which comes from
 * BaseDetailFragment. When mEvent delivers a model, it is passed with newEntity to
 * convertNewsDetailModelToNewsModel. The title fills two views, an empty introduction is hidden,
 * the cover is loaded and mColumnList is refilled. A new FragmentStateAdapter and
 * TabLayoutMediator then turn each column into a page and a tab. Tabs are hidden when there is at
 * most one column.
 */
package com.lorronex.news.fragment.special;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lorronex.common.utils.ImageLoadUtile;
import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.base.BaseDetailFragment;
import com.lorronex.news.databinding.FragmentSpecialDetailLayoutBinding;
import com.lorronex.news.model.NewsColumnModel;
import com.lorronex.news.viewmodel.SpecialDetailViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 专题详情: the special's cover, title and introduction, then one tab per child column, each a
 * story list of that column.
 */
public class SpecialDetailFragment extends BaseDetailFragment<FragmentSpecialDetailLayoutBinding, SpecialDetailViewModel> {

    /**
     * Backs both the pager's page count and the tab titles. It is refilled on each event, so
     * positions always match the adapter built in the same event.
     */
    private final List<NewsColumnModel> mColumnList = new ArrayList<>();

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_special_detail_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        binding.toolbar.setNavigationIcon(R.drawable.bind_a_back);
        binding.toolbar.setNavigationOnClickListener(v -> getActivity().finish());
        // newEntity is set by the base class. Without it nothing is requested and the header stays
        // empty.
        if (newEntity != null) {
            viewModel.getSpecialChildrenBySpecialId(newEntity);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mEvent.observe(this, specialModel -> {
            if (specialModel == null) {
                return;
            }
            convertNewsDetailModelToNewsModel(newEntity, specialModel);
            binding.title.setText(specialModel.getTitle());
            binding.tvTitleTop.setText(specialModel.getTitle());
            // A null or empty introduction hides the whole introduction block.
            if (TextUtils.isEmpty(specialModel.getContext())) {
                binding.layoutContext.setVisibility(View.GONE);
            } else {
                binding.context.setText(specialModel.getContext());
            }
            ImageLoadUtile.display(binding.headImg, specialModel.getHeadUrl());
            // Clearing first makes a repeated event replace the columns rather than duplicate
            // them. A null column list leaves zero pages.
            mColumnList.clear();
            if (specialModel.getColumnModelList() != null) {
                mColumnList.addAll(specialModel.getColumnModelList());
            }
            // A fresh adapter is built per event. Passing this ties the pages to this fragment's
            // lifecycle.
            binding.newsPager.setAdapter(new FragmentStateAdapter(this) {
                @NonNull
                @Override
                public Fragment createFragment(int position) {
                    // Each page is built from the "/news/colum/special/fgt" route with that
                    // position's column as "param". The navigation result is cast, so the route
                    // must resolve to a Fragment.
                    return (Fragment) ARouter.getInstance().build("/news/colum/special/fgt")
                            .withSerializable("param", mColumnList.get(position))
                            .navigation();
                }

                @Override
                public int getItemCount() {
                    return mColumnList.size();
                }
            });
            // The mediator reads each tab title from mColumnList by position. It is attached after
            // the adapter is set, as TabLayoutMediator requires.
            new TabLayoutMediator(binding.newsColumnListView, binding.newsPager,
                    (tab, position) -> tab.setText(mColumnList.get(position).getTitle())).attach();
            // A special with a single column needs no tabs.
            binding.newsColumnListView.setVisibility(mColumnList.size() > 1 ? View.VISIBLE : View.GONE);
        });
    }
}
