/*
 * Shows a profile as HTML in a WebView header above a news list. It starts with a default text. On
 * each SEND_PROFILE event from LiveEventBus it asks CompoDetailViewModel for the detail of that
 * event's id, and the mEvent observer turns the returned content into HTML and reloads the header.
 */
package com.lorronex.fragment.worker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lorronex.R;
import com.lorronex.common.utils.EventFactory;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.databinding.FragmentWorkerProfileBinding;
import com.lorronex.news.adapter.NewsListItemAdapter;
import com.lorronex.news.base.BaseDetailFragment;
import com.lorronex.news.model.NewsDetailModel;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.viewmodel.CompoDetailViewModel;

import java.util.ArrayList;

public class WorkerProfileFragment extends BaseDetailFragment<FragmentWorkerProfileBinding, CompoDetailViewModel> {
    private View headerView;

    @Override
    public int initVariableId() {
        return 13;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_worker_profile;
    }

    @Override
    public void initData() {
        super.initData();
        initRecycleView();
        // The observer is tied to this fragment's lifecycle, so it stops with the fragment.
        LiveEventBus.get(EventFactory.EventModel.class).observe(this, new Observer<EventFactory.EventModel>() {
            @Override
            public void onChanged(EventFactory.EventModel eventModel) {
                // Only SEND_PROFILE is handled; other event types are ignored.
                switch (eventModel.getType()) {
                    case SEND_PROFILE:
                        NewsModel newsEntity = new NewsModel(5);
                        // The new model carries only the event's id into getNewsDetail.
                        newsEntity.setId(eventModel.getId());
                        viewModel.getNewsDetail(newsEntity);
                        break;
                }
            }
        });


    }

    private NewsListItemAdapter mAdapter;

    private void initRecycleView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.newsList.setLayoutManager(layoutManager);
        // No items are added to this list here, so the profile header is its only content.
        mAdapter = new NewsListItemAdapter(new ArrayList<>());
        binding.newsList.setAdapter(mAdapter);
        String profile = "暂无简介";
        String profilehtml = getHtmlStringWithProfile(profile);
        loadWebView(profilehtml);
    }

    @Override
    public void loadWebView(String content1) {
        // Reuses one header view: later calls remove it and add it back after loading the new
        // HTML, so the adapter keeps a single header.
        if (null != headerView) {
            mAdapter.removeHeaderView(headerView);
        } else {
            headerView = getLayoutInflater().inflate(R.layout.detail_item_header_profile, null);
        }
        WebView wb_content = headerView.findViewById(R.id.wv_content);
        wb_content.loadDataWithBaseURL(ResourcePreloadUtil.getPreload().getBaseUrl(), content1, "text/html", "utf-8", null);
        mAdapter.addHeaderView(headerView);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mEvent.observe(this, new Observer<NewsDetailModel>() {
            @Override
            public void onChanged(NewsDetailModel newsModel) {
                // A null detail leaves the previous profile in place.
                if (null != newsModel) {
                    String profilehtml = getHtmlStringWithProfile(newsModel.getContent());
                    loadWebView(profilehtml);
                }
            }
        });
    }
}
