/*
 * Shows a live room's chat as a vertical list of "nickname：content" rows. initData reads the
 * detail model from the "param_detail" argument, builds a RecyclerView in code, adds it to the
 * binding's root and asks the view model for the first chat page. initViewObservable listens on
 * mChatEvent and appends each non-empty page to the adapter, advancing the page counter. The
 * adapter and the page counter are the state the two methods share. Without a "param_detail"
 * argument no request is made and the list stays empty.
 */
package com.lorronex.news.fragment.live;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorronex.common.base.BaseFragment;
import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.databinding.FragmentLiveDetailChatLayoutBinding;
import com.lorronex.news.model.NewsDetailModel;
import com.lorronex.news.network.entity.ChatData;
import com.lorronex.news.viewmodel.LiveCommonViewModel;

import java.util.ArrayList;

//直播间聊天室
public class LiveDetailChatFragment extends BaseFragment<FragmentLiveDetailChatLayoutBinding, LiveCommonViewModel> {

    private NewsDetailModel detailModel;
    /**
     * Page index passed to getChatListById: it starts at 0 and rises by one for each non-empty
     * page received.
     */
    private int page = 0;
    /**
     * The adapter owns its backing list. convert joins nickname and content with a full-width
     * colon, so nickname "A" and content "hi" show "A：hi". A null part prints as "null" through
     * string concatenation.
     */
    private final BaseQuickAdapter<ChatData.Chat, BaseViewHolder> adapter =
            new BaseQuickAdapter<ChatData.Chat, BaseViewHolder>(R.layout.news_datail_item_chat, new ArrayList<>()) {
                @Override
                protected void convert(BaseViewHolder holder, ChatData.Chat item) {
                    holder.setText(R.id.tv_content, item.getNickname() + "：" + item.getContent());
                }
            };

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_live_detail_chat_layout;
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
        // The list is built in code and added as a child of the binding root, so the root must be
        // a ViewGroup for the cast. Both -1 values are MATCH_PARENT, so the list fills the root.
        RecyclerView list = new RecyclerView(getContext());
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        ((ViewGroup) binding.getRoot()).addView(list, new ViewGroup.LayoutParams(-1, -1));
        if (detailModel != null) {
            viewModel.getChatListById(detailModel.getId(), page, "");
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each page is appended; an empty page leaves the list as it is.
        viewModel.mChatEvent.observe(this, chatData -> {
            if (chatData != null && chatData.getList() != null && !chatData.getList().isEmpty()) {
                adapter.addData(chatData.getList());
                // Advancing only here keeps page equal to the number of non-empty pages received
                // so far.
                page++;
            }
        });
    }
}
