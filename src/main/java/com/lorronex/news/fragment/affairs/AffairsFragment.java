/*
 * Loads the stories of the column passed as "model" and shows them in a two-level node list.
 * AffairsNodeAdapter gives group models view type 0, a title row from GroupProvider, and every
 * other node type 1, a story row from ItemProvider. mListEvent delivers the group list, which
 * replaces the adapter data. A tap on a story row is handled in ItemProvider.onClick.
 */
package com.lorronex.news.fragment.affairs;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorronex.common.base.BaseFragment;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.databinding.FragmentAffairsBinding;
import com.lorronex.news.model.AffairsGroupModel;
import com.lorronex.news.model.AffairsItemModel;
import com.lorronex.news.model.NewsColumnModel;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.viewmodel.AffairsViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 政务列表: the stories of the affairs column ("model"), grouped by its blocks. Manuscripts open
 * the news detail, everything else opens as a web page.
 */
public class AffairsFragment extends BaseFragment<FragmentAffairsBinding, AffairsViewModel> {

    private final AffairsNodeAdapter mAdapter = new AffairsNodeAdapter();

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_affairs;
    }

    @Override
    public int initVariableId() {
        return 13;
    }

    @Override
    public void initData() {
        super.initData();
        binding.listView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.listView.setAdapter(mAdapter);
        // Missing arguments or a null model send no request and leave the list empty; a different
        // Serializable under "model" fails the cast.
        NewsColumnModel model = getArguments() == null ? null : (NewsColumnModel) getArguments().getSerializable("model");
        if (model != null) {
            viewModel.getNewsListByColumnAndPageNumber(model.getId());
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mListEvent.observe(this, new Observer<List<AffairsGroupModel>>() {
            @Override
            public void onChanged(List<AffairsGroupModel> groups) {
                // Copied into a List<BaseNode> because setList takes base nodes and a
                // List<AffairsGroupModel> is not assignable to it.
                mAdapter.setList(new ArrayList<BaseNode>(groups));
            }
        });
    }

    static class AffairsNodeAdapter extends BaseNodeAdapter {

        AffairsNodeAdapter() {
            // Each provider answers for the view type it returns from getItemViewType.
            addNodeProvider(new GroupProvider());
            addNodeProvider(new ItemProvider());
        }

        @Override
        protected int getItemType(@NonNull List<? extends BaseNode> data, int position) {
            // These values must match the providers' getItemViewType, 0 for GroupProvider and 1
            // for ItemProvider; any non-group node is sent to ItemProvider, which casts it to
            // AffairsItemModel.
            return data.get(position) instanceof AffairsGroupModel ? 0 : 1;
        }
    }

    static class GroupProvider extends BaseNodeProvider {
        @Override
        public int getItemViewType() {
            return 0;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_affairs_group;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, BaseNode node) {
            helper.setText(R.id.title, ((AffairsGroupModel) node).getTitle());
        }
    }

    static class ItemProvider extends BaseNodeProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_affairs_story;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, BaseNode node) {
            AffairsItemModel item = (AffairsItemModel) node;
            helper.setText(R.id.title, item.getTitle());
            // Source "A" with time "T" shows "A  T" with two spaces between them; an empty source
            // shows the time alone.
            helper.setText(R.id.content, TextUtils.isEmpty(item.getSource()) ? item.getPublishTime()
                    : item.getSource() + "  " + item.getPublishTime());
        }

        @Override
        public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode node, int position) {
            AffairsItemModel item = (AffairsItemModel) node;
            if (Constant.ArticleType.MANUSCRIPT == item.getType()) {
                // The NewsModel carries only the id, title and type of the tapped item.
                NewsModel newsModel = new NewsModel(1);
                newsModel.setId(item.getId());
                newsModel.setTitle(item.getTitle());
                newsModel.setType(item.getType());
                DetailUtils.getDetailActivity(newsModel);
            } else if (!TextUtils.isEmpty(item.getUrl())) {
                DetailUtils.showWeb(item.getTitle(), item.getUrl());
            }
        }
    }
}
