/*
 * Lists the audio children of the open detail item and reports taps to the player through a local
 * broadcast. initData copies the children into asItems once, and the adapter then shows that list.
 * Load-more is switched on but ends at once, so it only adds the end-of-list footer. playNext
 * keeps exactly one item flagged as playing, so the list can show the current track.
 */
package com.lorronex.news.fragment.audio;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.BR;
import com.lorronex.common.base.BaseApplication;
import com.lorronex.news.R;
import com.lorronex.news.adapter.AudioListAdapter;
import com.lorronex.news.base.BaseDetailFragment;
import com.lorronex.news.databinding.FragmentAudioShowListBinding;
import com.lorronex.news.model.NewsDetailModel;
import com.lorronex.news.view.recycler.CustomLoadMoreView;
import com.lorronex.news.viewmodel.AudioDetailViewModel;

import java.util.ArrayList;
import java.util.List;

public class AudioShowListFragment extends BaseDetailFragment<FragmentAudioShowListBinding, AudioDetailViewModel> {
    AudioListAdapter mItemAdapter;
    private final List<NewsDetailModel> asItems = new ArrayList<>();

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_audio_show_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // A null detail or null children list leaves asItems empty.
        if (detailModel != null && detailModel.getAudioChildren() != null) {
            asItems.addAll(detailModel.getAudioChildren());
        }
        initAdapter();
    }

    private void initAdapter() {
        mItemAdapter = new AudioListAdapter(asItems, getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(BaseApplication.getInstance());
        binding.rvList.setLayoutManager(linearLayoutManager);
        mItemAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        mItemAdapter.getLoadMoreModule().setEnableLoadMore(true);
        mItemAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        // The callback ends loading immediately, so no further page is ever fetched; the whole
        // list already comes from the detail model.
        mItemAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            mItemAdapter.getLoadMoreModule().loadMoreEnd();
        });
        mItemAdapter.setOnItemClickListener((a, v, position) -> {
            // Taps do not start playback here; they broadcast the tapped position under the
            // "broadcast_audio_play" action for any registered local receiver.
            Intent intent = new Intent("broadcast_audio_play");
            intent.putExtra("position", position);
            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
        });
        binding.rvList.setAdapter(mItemAdapter);
        // Marks the initial load as complete, so the load-more footer starts in its idle state.
        mItemAdapter.getLoadMoreModule().loadMoreComplete();
        mItemAdapter.notifyDataSetChanged();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    /**
     * Clears every play flag and then sets the one at position, e.g. playNext(2) leaves only the
     * third item flagged. The position must lie within asItems or get throws.
     */
    public void playNext(int position) {
        for (NewsDetailModel model : asItems) {
            model.setPlay(false);
        }
        asItems.get(position).setPlay(true);
        mItemAdapter.notifyDataSetChanged();
    }

}
