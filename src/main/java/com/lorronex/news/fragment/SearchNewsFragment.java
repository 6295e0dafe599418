/*
 * Holds two panels in one layout, historyHotLayout with search history and hot stories and
 * searchLayout with a child results fragment, and showResult swaps their visibility. Every way to
 * search ends in search(): a history tap, a hot tap, the search button, and the Enter or Search
 * key. search() syncs the edit text, puts a new result fragment from the router in place of the
 * old one and shows the results. The history and hot lists arrive through view-model events
 * observed in initViewObservable and go straight into the two adapters. Each change to the history
 * is followed by a fresh getSearchHistory.
 */
package com.lorronex.news.fragment;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexWrap;
import com.lorronex.common.base.BaseApplication;
import com.lorronex.common.base.BaseFragment;
import com.lorronex.coremodel.db.dao.Search;
import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.databinding.FragmentSearchLayoutBinding;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.view.recycler.FlexBoxLayoutMaxLines;
import com.lorronex.news.viewmodel.SearchNewsViewModel;

/**
 * News search: history and hot words until a keyword is searched, then the result tabs of
 * /searchTab/news/fgt in search_layout. The optional "columnId" argument limits the search.
 */
@Route(path = "/search/news/fgt")
public class SearchNewsFragment extends BaseFragment<FragmentSearchLayoutBinding, SearchNewsViewModel> {

    /**
     * Saved keywords; each row has a delete icon, iv_del, that is registered for child clicks in
     * initData.
     */
    private final BaseQuickAdapter<Search, BaseViewHolder> historyAdapter =
            new BaseQuickAdapter<Search, BaseViewHolder>(R.layout.search_history_list_item) {
                @Override
                protected void convert(BaseViewHolder holder, Search item) {
                    holder.setText(R.id.service_list_item_title, item.getKeyword());
                }
            };

    /**
     * Reuses the history row but hides its delete icon, since hot entries cannot be removed; a tap
     * searches for the story's title.
     */
    private final BaseQuickAdapter<NewsModel, BaseViewHolder> hotAdapter =
            new BaseQuickAdapter<NewsModel, BaseViewHolder>(R.layout.search_history_list_item) {
                @Override
                protected void convert(BaseViewHolder holder, NewsModel item) {
                    holder.setText(R.id.service_list_item_title, item.getTitle());
                    holder.setGone(R.id.iv_del, true);
                }
            };

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_search_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Each list gets its own manager from flexLayout, because a RecyclerView layout manager
        // can be attached to only one RecyclerView.
        binding.searchHistoryList.setLayoutManager(flexLayout());
        binding.searchHistoryList.setAdapter(historyAdapter);
        binding.hotSearchList.setLayoutManager(flexLayout());
        binding.hotSearchList.setAdapter(hotAdapter);

        historyAdapter.setOnItemClickListener((adapter, view, position) -> search(historyAdapter.getItem(position).getKeyword()));
        // Without this registration the child-click listener below would never fire for the delete
        // icon.
        historyAdapter.addChildClickViewIds(R.id.iv_del);
        historyAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Deletes the tapped entry and then asks for the history again, so the list is
            // refreshed from storage.
            viewModel.delSearchHistoryBySearch(historyAdapter.getItem(position));
            viewModel.getSearchHistory();
        });
        hotAdapter.setOnItemClickListener((adapter, view, position) -> search(hotAdapter.getItem(position).getTitle()));

        binding.ivHistorySearchDel.setOnClickListener(v -> new AlertDialog.Builder(getActivity())
                .setMessage("确定删除全部历史记录?")
                .setPositiveButton("确认", (dialog, which) -> {
                    viewModel.cleanSearchHistory();
                    viewModel.getSearchHistory();
                })
                .setNegativeButton("取消", null)
                .show());

        binding.tvSearchSelect.setOnClickListener(v -> search(binding.searchKeyWordEditText.getText().toString()));
        binding.searchKeyWordEditText.setOnKeyListener((v, keyCode, event) -> {
            // The listener sees both the down and up events of a key, so filtering on ACTION_UP
            // runs one search per press; only that up event is consumed.
            if (event.getAction() == KeyEvent.ACTION_UP
                    && (KeyEvent.KEYCODE_SEARCH == keyCode || KeyEvent.KEYCODE_ENTER == keyCode)) {
                search(binding.searchKeyWordEditText.getText().toString());
                return true;
            }
            return false;
        });
        binding.ivBack.setOnClickListener(v -> {
            // From the results, back returns to history and hot words; from there it closes the
            // activity.
            if (binding.searchLayout.getVisibility() == View.VISIBLE) {
                showResult(false);
            } else if (getActivity() != null) {
                getActivity().finish();
            }
        });

        // Both lists are requested on first show; they arrive through the observers below.
        viewModel.getSearchHistory();
        viewModel.getHostNewsList();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mSearchHistoryEvent.observe(this, historyAdapter::setList);
        viewModel.mHotSearchEvent.observe(this, hotAdapter::setList);
    }

    private FlexBoxLayoutMaxLines flexLayout() {
        // Rows wrap, and the custom manager's line limit is set to 4.
        FlexBoxLayoutMaxLines layoutManager = new FlexBoxLayoutMaxLines(BaseApplication.getInstance());
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setMaxLine(4);
        return layoutManager;
    }

    /**
     * An empty keyword is ignored. The results page saves the keyword to the history.
     */
    private void search(String keyword) {
        if (keyword == null || keyword.trim().isEmpty()) {
            return;
        }
        // The text is set only when it differs, so a typed search keeps the cursor. A tap on
        // history "abc" while the field holds "ab" sets "abc" and puts the cursor at 3.
        if (!keyword.equals(binding.searchKeyWordEditText.getText().toString())) {
            binding.searchKeyWordEditText.setText(keyword);
            binding.searchKeyWordEditText.setSelection(keyword.length());
        }
        // A new results fragment is created for each search and replaces the previous one;
        // "columnId" is forwarded as null when there are no arguments.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/searchTab/news/fgt")
                .withString("keyword", keyword)
                .withString("columnId", getArguments() != null ? getArguments().getString("columnId") : null)
                .navigation();
        getChildFragmentManager().beginTransaction().replace(R.id.search_layout, fragment).commit();
        showResult(true);
    }

    /**
     * Going back to the history reloads it, so the keywords just searched show up.
     */
    private void showResult(boolean show) {
        // The two panels are always opposite: one VISIBLE, the other GONE.
        binding.searchLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.historyHotLayout.setVisibility(show ? View.GONE : View.VISIBLE);
        if (!show) {
            viewModel.getSearchHistory();
        }
    }
}
