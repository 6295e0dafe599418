/*
 * Shows a live room's message list through RoomListAdapter over a local list. initData reads the
 * detail from "param_detail" and builds the adapter with the live's cover URL. It adds a full-size
 * RecyclerView to the binding root and requests room entries starting at index 0. Each non-null
 * batch from mRoomEvent is appended to the shared list, and the whole adapter is then refreshed.
 */
package com.lorronex.news.fragment.live;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorronex.common.base.BaseFragment;
import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.adapter.RoomListAdapter;
import com.lorronex.news.databinding.FragmentLiveDetailRoomLayoutBinding;
import com.lorronex.news.model.NewsDetailModel;
import com.lorronex.news.network.entity.RoomData;
import com.lorronex.news.viewmodel.LiveCommonViewModel;

import java.util.ArrayList;
import java.util.List;

//直播间消息列表
public class LiveDetailRoomFragment extends BaseFragment<FragmentLiveDetailRoomLayoutBinding, LiveCommonViewModel> {

    private NewsDetailModel detailModel;
    /**
     * The adapter is built over this list, so entries added here appear after a notify call.
     * Nothing removes entries, so delivered batches accumulate.
     */
    private final List<RoomData.LiveBean> data = new ArrayList<>();
    private RoomListAdapter adapter;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_live_detail_room_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        if (getArguments() != null) {
            detailModel = (NewsDetailModel) getArguments().getSerializable("param_detail");
        }
        // Every entry shows the live's cover as its head image.
        adapter = new RoomListAdapter(data, detailModel == null ? null : detailModel.getImageUrl());
        RecyclerView list = new RecyclerView(getContext());
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        ((ViewGroup) binding.getRoot()).addView(list, new ViewGroup.LayoutParams(-1, -1));
        if (detailModel != null) {
            // Only the first request, at index 0, is made here. Without a detail model nothing is
            // requested and the list stays empty.
            viewModel.getRoomListById(detailModel.getId(), 0, "", true);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mRoomEvent.observe(this, beans -> {
            // A null batch is ignored. An empty batch adds nothing but still triggers a refresh.
            if (beans != null) {
                data.addAll(beans);
                // Rebinds every row, since the appended range is not tracked.
                adapter.notifyDataSetChanged();
            }
        });
    }
}
