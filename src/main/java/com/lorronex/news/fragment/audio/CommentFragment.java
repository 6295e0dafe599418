/*
 * Shows the comment list for a news item, using the refresh and paging logic of the base comment
 * fragment. initData makes sure a news entity exists, building one from the detail model when none
 * was given. It then binds the list and loads the first page unless the entity is a preview. Both
 * refresh and load-more ask the view model for "all" comments of the entity's id.
 */
package com.lorronex.news.fragment.audio;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.adapter.NewsListItemAdapter;
import com.lorronex.news.databinding.FragmentCommentBinding;
import com.lorronex.news.fragment.comment.BaseCommentFragment;
import com.lorronex.news.model.NewsModel;

public class CommentFragment extends BaseCommentFragment<FragmentCommentBinding> {


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_comment;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // If no entity was handed in, one is built from the detail model's id and title; if
        // detailModel is also null, it keeps only the constructor's defaults.
        if (newEntity == null) {
            newEntity = new NewsModel(1);
            if (detailModel != null) {
                newEntity.setId(detailModel.getId());
                newEntity.setTitle(detailModel.getTitle());
            }
        }
        bindView(binding.swipeRefresh);
        initView(binding.rvList, new LinearLayoutManager(getActivity()), new NewsListItemAdapter(mDataList));
        // Preview entities show the list without sending any request.
        if (!newEntity.isPreview()) {
            refreshList();
        }
        initAdapter();
    }

    /**
     * 刷新列表数据
     */
    private void refreshList() {
        refreshData();
    }

    /**
     * 加载更多
     */
    @Override
    protected void loadMore() {
        // newEntity is always set by initData before this runs, so its id is available here.
        viewModel.loadMoreData("all", newEntity.getId());
    }

    /**
     * 刷新数据
     */
    @Override
    protected void refreshData() {
        viewModel.refreshData("all", newEntity.getId());
    }
}
