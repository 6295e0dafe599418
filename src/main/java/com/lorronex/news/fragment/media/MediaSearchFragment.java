/*
 * Runs a keyword media search into a paged list through the "search" feed of MediaListViewModel.
 * There are two triggers: the search button, which shows a toast when the text is empty, and the
 * search or enter key on the edit text, which also clears mDataList before querying. Both reach
 * refreshData through search().
 */
package com.lorronex.news.fragment.media;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorronex.common.utils.KeyboardUtils;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.adapter.MediaColumnAdapter;
import com.lorronex.news.databinding.SubscribeSearchLayoutBinding;
import com.lorronex.news.viewmodel.MediaListViewModel;
import com.lorronex.view.NightStatusView;

/**
 * Searches media by the keyword in the edit text. Refresh sends the current text; paging sends the text of the last refresh.
 */
public class MediaSearchFragment extends BaseMediaFragment<SubscribeSearchLayoutBinding, MediaListViewModel>{

    /**
     * Starts as an empty string, so a loadMore call before any refresh sends an empty keyword.
     */
    private String mSearchKey = "";

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        return R.layout.subscribe_search_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        NightStatusView.with(this).fitsSystemWindows(true).init();
    }

    @Override
    public void initData() {
        super.initData();


        bindView(binding.refreshLayout);

        initView(binding.searchResultList, new LinearLayoutManager(getActivity()), new MediaColumnAdapter(mDataList));
        // Starts with an empty list and the keyboard hidden.
        initLoadSearch();

        binding.rlTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });

        binding.tvSearchSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the key path, this path does not clear mDataList before the new query.
                if (TextUtils.isEmpty(binding.searchKeyWordEditText.getText().toString()))
                    ToastUtils.showShort("请输入关键字");
                else {
                    search();
                    KeyboardUtils.hideKeyboard(binding.searchKeyWordEditText);
                }
            }
        });
        ((SubscribeSearchLayoutBinding)binding).searchKeyWordEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only key releases count, so one press starts one search rather than one for the
                // press and one for the release.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if (KeyEvent.KEYCODE_SEARCH == keyCode || KeyEvent.KEYCODE_ENTER == keyCode) {
                        if (!binding.searchKeyWordEditText.getText().toString().isEmpty()) {
                            initLoadSearch();
                            search();
                            KeyboardUtils.hideKeyboard(((SubscribeSearchLayoutBinding)binding).searchKeyWordEditText);
                            // The key is consumed only when a search starts. Other keys, or an
                            // empty text, return false and keep their normal edit-text handling.
                            return true;
                        }
                    }

                }
                return false;
            }
        });
        this.initAdapter();
    }

    private void initLoadSearch() {
        // Clears mDataList directly without a notify call.
        mDataList.clear();
        KeyboardUtils.hideKeyboard(binding.searchKeyWordEditText);
    }

    private void search() {
        this.refreshData();
    }

    @Override
    protected void loadMore() {
        // The keyword of the last refresh is used, so editing without searching keeps the query of the
        // next page.
        viewModel.loadMoreData("search", mSearchKey);
    }

    @Override
    protected void refreshData() {
        mSearchKey = binding.searchKeyWordEditText.getText().toString();
        viewModel.refreshData("search", mSearchKey);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds every row on return, so the rows show whatever state their models hold at that
        // moment.
        mListAdapter.notifyDataSetChanged();
    }


}
