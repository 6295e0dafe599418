/*
 * Runs a search screen with two panels: a history panel (historyHotLayout) and a result panel
 * (searchLayout), and shows exactly one of them at a time. Past searches come from the view
 * model's mSearchHistoryEvent and are copied into HISTORY_NEWS, which both the chip adapter and
 * the click handler read by position. Submitting a keyword builds a result fragment through
 * ARouter, swaps it into the result container and switches panels. Going back from results pauses
 * the shared VideoPlayerFactory player and refreshes history. Destroying the fragment releases
 * that player.
 */
package com.lorronex.news.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.JustifyContent;
import com.lorronex.common.base.BaseApplication;
import com.lorronex.coremodel.db.dao.Search;
import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.base.BaseDetailFragment;
import com.lorronex.news.databinding.FragmentSearchNumberLayoutBinding;
import com.lorronex.news.view.recycler.FlexBoxLayoutMaxLines;
import com.lorronex.news.viewmodel.SearchNumberViewModel;
import com.lorronex.video.VideoPlayerFactory;

import java.util.ArrayList;
import java.util.List;

public class SearchNumberFragment extends BaseDetailFragment<FragmentSearchNumberLayoutBinding, SearchNumberViewModel> {

    /**
     * Mirror of the latest history emission; it is replaced only in the observer, and the
     * adapter's count, its binding and the click handler's position lookups all read it, so they
     * always agree on indexes.
     */
    private final List<Search> HISTORY_NEWS = new ArrayList<>();
    private final HistoryListAdapter historyListAdapter = new HistoryListAdapter();

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        return R.layout.fragment_search_number_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Registered with the fragment as lifecycle owner, so it only intercepts back presses
        // while the fragment is started. With results showing, back pauses video and returns to
        // history; otherwise it closes the whole activity.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (binding.searchLayout.getVisibility() == View.VISIBLE) {
                    stopPlay();
                    showSearchResultLayout(false);
                } else {
                    requireActivity().finish();
                }
            }
        });
    }


    @Override
    public void initData() {
        super.initData();

        // History chips flow left to right in rows that wrap and stretch to equal height; the
        // custom manager is given a limit of four lines.
        FlexBoxLayoutMaxLines layoutManager = new FlexBoxLayoutMaxLines(BaseApplication.getInstance());

        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setAlignItems(AlignItems.STRETCH);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        layoutManager.setMaxLine(4);

        // 定义一个 AlertDialog
        binding.ivHistorySearchDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setMessage("确定删除全部历史记录?");
                // 设置 AlertDialog 的按钮
                builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // History is requested again right after the clear so the observer gets a
                        // fresh list and empties the chips.
                        binding.getViewModel().cleanSearchHistory();
                        binding.getViewModel().getSearchHistory();
                        dialogInterface.dismiss();
                    }
                });

                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
                builder.show();
            }
        });


        binding.searchHistoryList.setLayoutManager(layoutManager);
        binding.searchHistoryList.setAdapter(historyListAdapter);

        // The clicked view tells the two actions apart: the delete icon (iv_del) removes that one
        // entry and reloads history, while the row container copies its keyword into the edit box,
        // puts the caret at the end and runs the search. The size check skips positions that are
        // stale after the list shrank.
        historyListAdapter.setOnItemClickLitener((view, position) -> {
            if (position < HISTORY_NEWS.size()) {
                if (view.getId() == R.id.iv_del) {
                    binding.getViewModel().delSearchHistoryBySearch(HISTORY_NEWS.get(position));
                    binding.getViewModel().getSearchHistory();
                } else {
                    Search search = HISTORY_NEWS.get(position);
                    if (search != null) {
                        binding.searchKeyWordEditText.setText(search.getKeyword());
                        binding.searchKeyWordEditText.setSelection(search.getKeyword().length());
                        initLoadSearch();
                    }
                }

            }
        });

        // The select button runs a search only when the box holds text; an empty box does nothing.
        binding.tvSearchSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.searchKeyWordEditText.getText() != null) {
                    if (!binding.searchKeyWordEditText.getText().toString().isEmpty()) {
                        initLoadSearch();
                    }
                }
            }
        });
        binding.searchKeyWordEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only key releases count. Search or Enter with text runs the search and consumes
                // the key, but with an empty box it falls through and returns false. Every release
                // of the delete key hides results and shows history.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if (KeyEvent.KEYCODE_SEARCH == keyCode || KeyEvent.KEYCODE_ENTER == keyCode) {
                        if (!binding.searchKeyWordEditText.getText().toString().isEmpty()) {
                            initLoadSearch();
                            return true;
                        }
                    } else if (KeyEvent.KEYCODE_DEL == keyCode) {
                        stopPlay();
                        showSearchResultLayout(false);
                        return true;
                    }
                }

                return false;
            }
        });

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Video is paused on every tap. Unlike the system back callback, this branch tests
                // the history panel: if history is already visible the activity finishes,
                // otherwise results are swapped back to history.
                stopPlay();
                if (binding.historyHotLayout.getVisibility() == View.VISIBLE) {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                } else {
                    showSearchResultLayout(false);
                }
            }
        });

        // Initial history load; the chips fill in when mSearchHistoryEvent emits.
        binding.getViewModel().getSearchHistory();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // The list is cleared before copying, so a null or empty emission leaves no chips. The
        // whole adapter is then redrawn.
        viewModel.mSearchHistoryEvent.observe(this, historyNewsModels -> {
            HISTORY_NEWS.clear();
            if (historyNewsModels != null && !historyNewsModels.isEmpty()) {
                HISTORY_NEWS.addAll(historyNewsModels);

            }
            historyListAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Each call creates a new result fragment holding the current text as "keyword". It replaces
     * whatever is in search_layout through the activity's fragment manager, then shows the result
     * panel.
     */
    private void initLoadSearch() {
        Fragment fragment = (Fragment) ARouter.getInstance()
                .build("/searchNumberTab/number/fgt")
                .withString("keyword", binding.searchKeyWordEditText.getText().toString())
                .navigation();

        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.search_layout, fragment)
                .commit();

        showSearchResultLayout(true);
    }

    /**
     * true shows results and hides history. false does the reverse and also re-requests history,
     * so the history panel is current every time it reappears.
     */
    private void showSearchResultLayout(boolean b) {

        if (b) {
            binding.searchLayout.setVisibility(View.VISIBLE);
            binding.historyHotLayout.setVisibility(View.GONE);

        } else {
            binding.historyHotLayout.setVisibility(View.VISIBLE);
            binding.searchLayout.setVisibility(View.GONE);
            binding.getViewModel().getSearchHistory();
        }
    }

    /**
     * 搜索历史列表适配器
     */
    class HistoryListAdapter extends RecyclerView.Adapter<HistoryListAdapter.SearchHistoryHolder> {

        private OnItemClickLitener mOnItemClickLitener;

        public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
            this.mOnItemClickLitener = mOnItemClickLitener;
        }

        @NonNull
        @Override
        public SearchHistoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new SearchHistoryHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.search_history_list_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull SearchHistoryHolder holder, int position) {

            // The listeners capture the position at bind time and pass the exact view that was
            // clicked. The fragment's handler compares that view's id with iv_del to choose
            // between delete and search.
            if (!HISTORY_NEWS.isEmpty() && position < HISTORY_NEWS.size()) {
                holder.mTextView.setText(HISTORY_NEWS.get(position).getKeyword());
                if (mOnItemClickLitener != null) {
                    if (holder.mViewGroup != null) {
                        holder.mViewGroup.setOnClickListener(view -> mOnItemClickLitener.onItemClick(holder.mViewGroup, position));
                    }
                    if (holder.mImageView != null) {
                        holder.mImageView.setOnClickListener(view -> mOnItemClickLitener.onItemClick(holder.mImageView, position));
                    }
                }
            }
        }

        @Override
        public int getItemCount() {
            return HISTORY_NEWS.size();
        }

        class SearchHistoryHolder extends RecyclerView.ViewHolder {
            public ViewGroup mViewGroup;
            public TextView mTextView;
            public ImageView mImageView;

            public SearchHistoryHolder(@NonNull View itemView) {
                super(itemView);
                // The row container, keyword text and delete icon are found by id; binding checks
                // the container and icon for null before attaching listeners.
                this.mViewGroup = itemView.findViewById(R.id.flex_box_layout);
                this.mTextView = itemView.findViewById(R.id.service_list_item_title);
                this.mImageView = itemView.findViewById(R.id.iv_del);
            }
        }
    }

    /**
     * Item callback; the view argument says which part of the row was clicked, the position
     * indexes HISTORY_NEWS.
     */
    interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen only pauses the shared player; it is released in onDestroy.
        stopPlay();

    }

    private void stopPlay() {
        VideoPlayerFactory.getInstance().onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The shared player is released here, whereas stopPlay only pauses it.
        VideoPlayerFactory.getInstance().release();
    }
}
