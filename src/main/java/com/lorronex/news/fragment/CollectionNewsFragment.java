/*
 * Lists the user's saved articles through CollectListVM, with pull-to-refresh and paging, and lets
 * the user tick rows and remove them. The isEdit flag decides whether a row tap toggles its check
 * or opens the article, and whether the adapter shows checkboxes. Deletes are only requests to the
 * view model; a row leaves mDataList when mCollectEvent reports that article id back.
 */
package com.lorronex.news.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorronex.common.base.BaseListFragment;
import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.databinding.FragmentNewsCollectionBinding;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.viewmodel.CollectListVM;
import com.lorronex.view.NightStatusView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏：收藏文章列表，编辑模式下勾选删除
 */
public class CollectionNewsFragment extends BaseListFragment<FragmentNewsCollectionBinding, CollectListVM, NewsModel> {

    /**
     * Read by the click handlers and by CollectAdapter on every bind; only setEdit changes it.
     */
    private boolean isEdit;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_news_collection;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        NightStatusView.with(this).init();
    }

    @Override
    public void initData() {
        super.initData();
        binding.viewTopBar.topTitle.setText("我的收藏");
        binding.viewTopBar.imgBack.setOnClickListener(v -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        });
        // 编辑 toggles edit mode; in edit mode the same button deletes the checked rows.
        binding.viewTopBar.tvButton.setVisibility(View.VISIBLE);
        binding.viewTopBar.tvButton.setText("编辑");
        binding.viewTopBar.tvButton.setOnClickListener(v -> {
            // clickDel runs before setEdit, while the ticks still exist. For example, with two
            // rows ticked, two delete requests go out, then setEdit leaves edit mode, clears every
            // tick and relabels the button 编辑. The two rows disappear later, one per confirmed id.
            if (isEdit) {
                clickDel();
            }
            setEdit();
        });
        bindView(binding.swipeRefresh);
        // The adapter is built over mDataList itself, so removals in the observer and
        // notifyItemRemoved stay in step with what is shown.
        initView(binding.newsList, new LinearLayoutManager(getActivity()), new CollectAdapter(mDataList));
        mListAdapter.setOnItemClickListener((adapter, view, position) -> {
            NewsModel item = mDataList.get(position);
            if (isEdit) {
                item.setChecked(!item.isChecked());
                mListAdapter.notifyItemChanged(position);
            } else if (item.getItemType() < 1000) {
                DetailUtils.getDetailActivity(item);
            }
        });
        // Requests the first page.
        refreshData();
    }

    /**
     * 切换编辑状态，退出时清除勾选
     */
    public void setEdit() {
        isEdit = !isEdit;
        // Leaving edit mode unticks every row, so the next edit session starts with nothing
        // selected.
        if (!isEdit) {
            for (NewsModel model : mDataList) {
                model.setChecked(false);
            }
        }
        binding.viewTopBar.tvButton.setText(isEdit ? "删除" : "编辑");
        // A full refresh is needed because every row's checkbox visibility changes, not just one
        // item.
        mListAdapter.notifyDataSetChanged();
    }

    /**
     * 删除勾选的收藏
     */
    public void clickDel() {
        for (NewsModel model : mDataList) {
            // Only sends requests; each row is removed when its id comes back through
            // mCollectEvent.
            if (model.isChecked()) {
                viewModel.delNewsModelCollection(model.getId());
            }
        }
    }

    /**
     * 删除全部收藏
     */
    public void clickDelAll() {
        // Loops over a copy, so rows that the mCollectEvent observer removes while the loop runs
        // cannot disturb the iteration.
        for (NewsModel model : new ArrayList<>(mDataList)) {
            viewModel.delNewsModelCollection(model.getId());
        }
    }

    @Override
    protected void loadMore() {
        viewModel.loadMoreData();
    }

    @Override
    protected void refreshData() {
        viewModel.refreshData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The server confirmed the delete of this article id: drop its row.
        viewModel.mCollectEvent.observe(this, articleId -> {
            // Removes the first row with a matching id and stops. An id with no row changes
            // nothing, but the empty check below still runs.
            for (int i = 0; i < mDataList.size(); i++) {
                if (articleId.equals(mDataList.get(i).getId())) {
                    mDataList.remove(i);
                    mListAdapter.notifyItemRemoved(i);
                    break;
                }
            }
            if (mDataList.isEmpty()) {
                showEmptyView();
            }
        });
    }

    /**
     * Inner rather than static, so convert sees the fragment's current isEdit. Implementing
     * LoadMoreModule gives BaseQuickAdapter its load-more support.
     */
    class CollectAdapter extends BaseQuickAdapter<NewsModel, BaseViewHolder> implements LoadMoreModule {
        CollectAdapter(List<NewsModel> data) {
            super(R.layout.item_collection_news, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, NewsModel item) {
            helper.setText(R.id.service_list_item_title, item.getTitle());
            helper.setText(R.id.service_list_item_source, item.getSource() + "  " + item.getTime());
            // The checkbox shows only in edit mode, and its checked state is set on every bind so
            // a recycled holder never keeps a stale tick.
            helper.setGone(R.id.cb_select, !isEdit);
            ((CheckBox) helper.getView(R.id.cb_select)).setChecked(item.isChecked());
        }
    }
}
