/*
 * Lists either push messages or live appointments, chosen by the "key" argument, using the paging
 * and refresh support of BaseListFragment. initData sets the title from the key and wires the
 * load-state view, swipe refresh and adapter in that order, then calls refreshData for the first
 * page. Both refreshData and loadMore pass keyType to PushViewModel, so the key decides which list
 * is fetched. Tapping an item opens its detail page and redraws that row a second later.
 */
package com.lorronex.news.fragment.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lorronex.common.base.BaseListFragment;
import com.lorronex.news.BR;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.adapter.NewsListItemAdapter;
import com.lorronex.news.databinding.FragmentSettingPushMessageBinding;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.viewmodel.PushViewModel;
import com.lorronex.view.NightStatusView;

import java.util.Iterator;

/**
 * 推送消息
 */
public class MessagePushFragment extends BaseListFragment<FragmentSettingPushMessageBinding, PushViewModel, NewsModel> {

    /**
     * Value of the "key" argument, read once in initData and sent with every load request.
     */
    private String keyType;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_setting_push_message;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        NightStatusView.with(this).init();
        // Without arguments there is no list type, so the activity is closed before any list setup
        // or load.
        if (getArguments() == null) {
            getActivity().finish();
            return;
        }
        keyType = getArguments().getString("key");
        // Only "push" and "appoint" set a title; any other key leaves the title unchanged but is
        // still used for loading.
        if ("push".equals(keyType)) {
            binding.viewTopBar.topTitle.setText("消息列表");
        } else if ("appoint".equals(keyType)) {
            binding.viewTopBar.topTitle.setText("直播预约");
        }
        binding.viewTopBar.imgBack.setOnClickListener(view -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        });
        setLoadSir(binding.newsList);
        bindView(binding.swipeRefresh);
        initView(binding.newsList, new LinearLayoutManager(getActivity()), new NewsListItemAdapter(this, mDataList));
        mListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                NewsModel newsModel = (NewsModel) (adapter.getData().get(position));
                if (newsModel != null) {
                    // 仅处理 itemType 小于 1000 的条目
                    if (newsModel.getItemType() < 1000) {
                        // For short videos, the detail page gets a model built by iterating over
                        // all items currently in the adapter, not just the tapped one.
                        if (Constant.ArticleType.SHORT == newsModel.getType()) {
                            newsModel.setShortVideoEntity(DetailUtils.getVideoNewsModel((Iterator<NewsModel>) adapter.getData().iterator()));
                        }
                        DetailUtils.getDetailActivity(newsModel);
                        // After 1000 ms the tapped row is redrawn, so it reflects any change made
                        // to its model in the meantime.
                        binding.newsList.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mListAdapter.notifyItemChanged(position);
                            }
                        }, 1000);
                    }
                }
            }
        });

        this.refreshData();
    }

    @Override
    protected void loadMore() {
        viewModel.loadMoreData(keyType);
    }

    @Override
    protected void refreshData() {
        viewModel.refreshData(keyType);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
