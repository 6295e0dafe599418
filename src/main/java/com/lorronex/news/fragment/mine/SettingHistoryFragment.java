/*
 * Shows the reading history list, lets the user search it, and deletes selected entries or all of
 * them. The view model loads, searches and deletes the records, and every result comes back
 * through mList. The mList observer rebuilds asItems, which backs the adapter, and shows the empty
 * page when no items remain. The trash-can button toggles the adapter's edit mode. In edit mode,
 * row taps tick items into asSelectItem; otherwise a row tap opens the item's detail page.
 */
package com.lorronex.news.fragment.mine;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorronex.common.base.BaseApplication;
import com.lorronex.common.base.BaseFragment;
import com.lorronex.common.utils.EventFactory;
import com.lorronex.common.utils.ImageLoadUtile;
import com.lorronex.common.utils.StringUtils;
import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.adapter.NewsListItemAdapter;
import com.lorronex.news.databinding.FragmentHistoryCollectionBinding;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.view.recycler.CustomLoadMoreView;
import com.lorronex.news.viewmodel.SettingLoginViewModel;
import com.lorronex.view.NightStatusView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SettingHistoryFragment extends BaseFragment<FragmentHistoryCollectionBinding, SettingLoginViewModel> {
    /**
     * Backing list handed to the adapter; it is changed in place and followed by
     * notifyDataSetChanged so the RecyclerView stays in step.
     */
    private final List<NewsModel> asItems = new ArrayList<>();
    /**
     * Items currently ticked in edit mode; it is the list sent for deletion and is cleared after
     * each mList update.
     */
    private final List<NewsModel> asSelectItem = new ArrayList<>();

    private final NewsListItemAdapter mItemAdapter = new NewsListItemAdapter(asItems);


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_history_collection;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        NightStatusView.with(this).init();

        binding.viewTopBar.topTitle.setText("历史记录");
        binding.clSearch.setVisibility(View.VISIBLE);

        binding.viewTopBar.editButton.setVisibility(View.GONE);
        binding.viewTopBar.tvButton.setVisibility(View.GONE);

        binding.viewTopBar.rlRightMore.setVisibility(View.VISIBLE);
        binding.viewTopBar.actionBarLine.setVisibility(View.GONE);
        ImageLoadUtile.display(binding.viewTopBar.ivShare, R.drawable.icon_trash_can);
        // tvButton is hidden above, but performClick still runs its listener, so the trash-can
        // area toggles edit mode.
        binding.viewTopBar.rlRightMore.setOnClickListener(v -> binding.viewTopBar.tvButton.performClick());

        binding.rlNewsCount.setVisibility(View.VISIBLE);
        binding.delAll.setText("一键删除");

        binding.loadLayout.gotoDefaultPage.setVisibility(View.VISIBLE);
        binding.loadLayout.imageHint.setImageResource(R.drawable.base_no_data);
        binding.loadLayout.nodataTv.setText(getString(R.string.loading_nodata_collection_one, "历史记录"));
        binding.loadLayout.nodataTvTwo.setText("赶紧去看新闻，留下自己的足迹吧～");

        binding.loadLayout.gotoDefaultPage.setOnClickListener(v -> {
            EventFactory.getEventFactory().getTabMain(0);
            getActivity().finish();
        });
        binding.viewTopBar.imgBack.setOnClickListener(v -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        });

        binding.viewTopBar.tvButton.setOnClickListener(v -> {

            // The menu's visibility follows the adapter's edit state as it stands after setEdit,
            // and a full refresh redraws each row's check state.
            mItemAdapter.setEdit();
            if (!mItemAdapter.isEdit()) {
                binding.linearLayoutMenu.setVisibility(View.GONE);
            } else {
                binding.linearLayoutMenu.setVisibility(View.VISIBLE);
            }
            mItemAdapter.notifyDataSetChanged();
        });
        binding.delAll.setOnClickListener(v -> {
            // With nothing loaded there is nothing to delete. Otherwise every loaded item is
            // copied into the selection so delete-all and delete-selected use the same path.
            if (asItems.isEmpty()) return;
            asSelectItem.clear();
            asSelectItem.addAll(asItems);
            delCollection(asSelectItem);

        });
        binding.delItem.setOnClickListener(v -> {
            if (asSelectItem.isEmpty()) return;
            delCollection(asSelectItem);
        });
        binding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty query reloads the full history rather than searching for an empty key.
                if (StringUtils.isEmpty(binding.etSearch.getText().toString())) {
                    refreshList();
                } else {
                    search(binding.etSearch.getText().toString());
                }
            }
        });
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Returning false leaves the IME's default handling in place after the search
                    // runs.
                    binding.tvSearch.performClick();
                }
                return false;
            }
        });
        // The list request is made before the adapter is attached, so results can arrive from the
        // observer into asItems at any point after this.
        refreshList();
        initAdapter();
    }

    private void delCollection(List<NewsModel> list) {
        // The outcome reaches this screen only through the mList observer, which rebuilds the list
        // and clears the selection.
        binding.getViewModel().deleteReadList(list);

    }

    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(BaseApplication.getInstance());
        binding.newsList.setLayoutManager(linearLayoutManager);
        binding.swipeRefresh.setEnabled(false);
        mItemAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // In edit mode a tap flips the row's checked flag and keeps asSelectItem in step with it.
        // Outside edit mode the item opens only when its type is below 1000, so a row of type 1000
        // or higher does nothing.
        mItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mItemAdapter.isEdit()) {
                if (asItems.get(position).isChecked()) {
                    asSelectItem.remove(adapter.getData().get(position));
                    asItems.get(position).setChecked(false);
                } else {
                    asSelectItem.add((NewsModel) adapter.getData().get(position));
                    asItems.get(position).setChecked(true);
                }
                mItemAdapter.notifyDataSetChanged();
            } else {
                NewsModel item = (NewsModel) adapter.getData().get(position);
                if (item != null && item.getItemType() < 1000) {
                    DetailUtils.getDetailActivity(item);
                }
            }
        });
        binding.newsList.setAdapter(mItemAdapter);
    }

    private void refreshList() {
        binding.getViewModel().getReadList();
    }

    private void search(String key) {
        binding.getViewModel().searchHistory(key);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Search, reload and delete results all arrive here, and each one replaces asItems
        // completely.
        viewModel.mList.observe(this, list -> {
            asItems.clear();
            if (list != null && list.size() > 0) {
                // The received list is reversed in place before copying, so a list of [a, b, c] is
                // shown as c, b, a.
                Collections.reverse(list);
                asItems.addAll(list);
            } else {
                if (!asSelectItem.isEmpty()) {
                    for (NewsModel selectItem : asSelectItem) {
                        for (NewsModel item : asItems) {
                            if (selectItem.getId().equals(item.getId())) {
                                asItems.remove(item);
                                break;
                            }
                        }
                    }
                }
            }
            // The new list holds new, unticked items: what was ticked before is no longer selected.
            asSelectItem.clear();
            // layout2 is the empty-state page and is shown whenever nothing remains after an
            // update.
            if (asItems.isEmpty()) {
                binding.loadLayout.layout2.setVisibility(View.VISIBLE);
            } else {
                binding.loadLayout.layout2.setVisibility(View.GONE);
                binding.tvNewsCount.setText("今天浏览了" + asItems.size() + "条新闻");
                binding.rlNewsCount.setVisibility(View.GONE);
            }
            mItemAdapter.notifyDataSetChanged();

        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The shared backing list is emptied when the fragment is destroyed.
        asItems.clear();

    }

}
