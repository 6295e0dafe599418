/*
 * Shows news recommended for the open detail item as a fixed vertical list, filled once from the
 * view model's recommendation event. initData sends the request unless the detail is a preview,
 * then builds the adapter on mList. The observer registered in initViewObservable appends each
 * non-empty result to mList and redraws. A null or empty result switches to the no-data state
 * instead. Refresh and load more are both disabled.
 */
package com.lorronex.news.fragment.audio;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorronex.common.base.BaseApplication;
import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.adapter.NewsListItemAdapter;
import com.lorronex.news.base.BaseDetailFragment;
import com.lorronex.news.databinding.FragmentAudioRecommendListBinding;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.viewmodel.CompoDetailViewModel;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class AudioRecommendListFragment extends BaseDetailFragment<FragmentAudioRecommendListBinding, CompoDetailViewModel> {
    NewsListItemAdapter mAdapter;
    private final List<NewsModel> mList = new ArrayList<>();

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_audio_recommend_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        setLoadSir(binding.rvList);
        // Pull gestures are off because the list comes from a single recommendation request.
        binding.swipeRefresh.setEnableLoadMore(false);
        binding.swipeRefresh.setEnableRefresh(false);
        binding.rvList.setFocusableInTouchMode(false);
        binding.rvList.setHasFixedSize(true);
        // Without an item animator, the full notifyDataSetChanged below redraws without change
        // animations.
        binding.rvList.setItemAnimator(null);
        //获取推荐新闻
        if (detailModel != null && !detailModel.isPreview()) {
            binding.getViewModel().getNewsRecommendDetail(detailModel);
        }
        initAdapter();
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        mAdapter = new NewsListItemAdapter(mList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(BaseApplication.getInstance());
        binding.rvList.setLayoutManager(layoutManager);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            NewsModel model = (NewsModel) adapter.getData().get(position);
            // Only items whose type is below 1000 open a detail page; other items and null entries
            // ignore the tap.
            if (model!=null&&model.getItemType() < 1000) {
                DetailUtils.getDetailActivity(model);
            }
        });
        binding.rvList.setAdapter(mAdapter);
    }

    /**
     * 初始化数据监听
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mRecommendEvent.observe(this, new Observer<List<NewsModel>>() {
            @Override
            public void onChanged(List<NewsModel> modelList) {
                Logger.d("接收数据相关新闻");
                // Results are added to mList, the adapter's own list, so a second emission extends
                // the first rather than replacing it.
                if (modelList != null && !modelList.isEmpty()) {
                    mList.addAll(modelList);
                    mAdapter.notifyDataSetChanged();
                } else {
                    //无更多数据
                    viewModel.getSubscribeState().postNoData();
                    binding.swipeRefresh.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }
}
