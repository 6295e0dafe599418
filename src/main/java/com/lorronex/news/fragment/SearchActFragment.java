/*
 * Runs a search screen that switches between a history panel (historyHotLayout) and a result panel
 * (searchLayout). A search starts from the search button, the search or enter key, or a tap on a
 * history chip. Each of these goes through initLoadSearch, which saves the keyword through the
 * view model, asks the routed community module for a result fragment and swaps it into
 * searchLayout. History lives in HISTORY_NEWS: the observer of mSearchHistoryEvent refills it and
 * the adapter reads it, and every clear, delete or return to the history panel calls
 * getSearchHistory to refresh it. Leaving the result panel or pausing stops video through
 * VideoPlayerFactory, and onDestroy releases it.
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
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.BR;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.JustifyContent;
import com.lorronex.common.base.BaseApplication;
import com.lorronex.common.base.BaseFragment;
import com.lorronex.common.console.CommunityConsoleI;
import com.lorronex.coremodel.db.dao.Search;
import com.lorronex.news.R;
import com.lorronex.news.databinding.FragmentSearchActLayoutBinding;
import com.lorronex.news.view.recycler.FlexBoxLayoutMaxLines;
import com.lorronex.news.viewmodel.SearchActViewModel;
import com.lorronex.video.VideoPlayerFactory;

import java.util.ArrayList;
import java.util.List;

public class SearchActFragment  extends BaseFragment<FragmentSearchActLayoutBinding, SearchActViewModel> {

    /**
     * Holds the history entries that are displayed. Only the observer in initViewObservable
     * replaces its contents, and the adapter reads the same list by position.
     */
    private final List<Search> HISTORY_NEWS = new ArrayList<>();
    /**
     * An inner adapter, so it reads HISTORY_NEWS directly instead of keeping its own copy.
     */
    private final HistoryListAdapter historyListAdapter = new HistoryListAdapter();

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        return R.layout.fragment_search_act_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registered with this fragment as lifecycle owner. Back first leaves the result panel and
        // stops video, and it finishes the activity only when the result panel is not visible.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (binding.searchLayout.getVisibility() == View.VISIBLE) {
                    stopPlay();
                    showSearchResultLayout(false);
                }else {
                    requireActivity().finish();
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Chips flow left to right, wrap into new rows and start at the left edge; 4 is passed to
        // setMaxLine of this custom layout manager.
        FlexBoxLayoutMaxLines flexBoxLayout = new FlexBoxLayoutMaxLines(BaseApplication.getInstance());
        flexBoxLayout.setFlexWrap(FlexWrap.WRAP);
        flexBoxLayout.setFlexDirection(FlexDirection.ROW);
        flexBoxLayout.setAlignItems(AlignItems.STRETCH);
        flexBoxLayout.setJustifyContent(JustifyContent.FLEX_START);
        flexBoxLayout.setMaxLine(4);
        binding.ivHistorySearchDel.setOnClickListener(view -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setMessage("确定删除全部历史记录?");
            builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The history is fetched again after cleaning so that the observer replaces
                    // HISTORY_NEWS and the list redraws empty.
                    binding.getViewModel().cleanSearchHistory();
                    binding.getViewModel().getSearchHistory();
                    dialog.dismiss();
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.show();
        });
        binding.searchHistoryList.setLayoutManager(flexBoxLayout);
        binding.searchHistoryList.setAdapter(historyListAdapter);
        historyListAdapter.setOnItemClickLitener(new SearchNumberFragment.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position was captured when the row was bound, so it is checked against the
                // current list size before any get call.
                if (position < HISTORY_NEWS.size()) {
                    // One listener serves both the chip and its delete icon; the adapter passes
                    // the ImageView with id iv_del for the icon, so the view id tells a delete
                    // from a search.
                    if (view.getId() == R.id.iv_del) {
                        binding.getViewModel().delSearchHistoryBySearch(HISTORY_NEWS.get(position));
                        binding.getViewModel().getSearchHistory();
                    } else {
                        Search search = HISTORY_NEWS.get(position);
                        if (search != null) {
                            binding.searchKeyWordEditText.setText(search.getKeyword());
                            // Puts the cursor after the inserted keyword; for a keyword of 4
                            // characters the selection is 4.
                            binding.searchKeyWordEditText.setSelection(search.getKeyword().length());
                            initLoadSearch();
                        }
                    }
                }
            }
        });
        binding.tvSearchSelect.setOnClickListener(view -> {
            // Empty input is ignored, so no blank keyword reaches the history or the result
            // fragment.
            if (binding.searchKeyWordEditText.getText()!=null&& !binding.searchKeyWordEditText.getText().toString().isEmpty()){
                initLoadSearch();
            }
        });
        binding.searchKeyWordEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acts only on key release, so one press runs the search once and not on both the
                // down and up events.
                if(event.getAction() == KeyEvent.ACTION_UP){//回车键
                    if (KeyEvent.KEYCODE_SEARCH ==keyCode||KeyEvent.KEYCODE_ENTER==keyCode){
                        if (!binding.searchKeyWordEditText.getText().toString().isEmpty()){
                            initLoadSearch();
                            return true;
                        }
                    }else if (KeyEvent.KEYCODE_DEL ==keyCode){
                        stopPlay();
                        showSearchResultLayout(false);
                        return true;
                    }
                }
                return false;
            }
        });
        binding.ivBack.setOnClickListener(view -> {
            stopPlay();
            // The back icon stops video in both cases. It closes the screen only from the history
            // panel; from the results it goes back to the history.
            if (binding.historyHotLayout.getVisibility() == View.VISIBLE) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }else {
                showSearchResultLayout(false);
            }
        });
        // First load of the history list; the chips appear once the observer receives the result.
        binding.getViewModel().getSearchHistory();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mSearchHistoryEvent.observe(this, newsModels -> {
            // The list is cleared before anything is added, so a null or empty result leaves an
            // empty list, and the whole adapter is refreshed.
            HISTORY_NEWS.clear();
            if (newsModels != null&&!newsModels.isEmpty()) {
                HISTORY_NEWS.addAll(newsModels);
            }
            historyListAdapter.notifyDataSetChanged();
        });

    }


    /**
     * Reads the same text twice, so the saved keyword and the searched keyword match. The route
     * path must give an object that implements CommunityConsoleI, or the cast fails.
     */
    private void initLoadSearch() {
        viewModel.addHistory(binding.searchKeyWordEditText.getText().toString());
        CommunityConsoleI communityConsole= (CommunityConsoleI) ARouter.getInstance().build("/communityModel/community").navigation();
        Fragment fragment = communityConsole.createSearchActListFragment(binding.searchKeyWordEditText.getText().toString());
        // Uses the activity's fragment manager to replace whatever is in the search_layout
        // container, so each search swaps out the previous result fragment.
        getActivity().getSupportFragmentManager().
                beginTransaction().replace(R.id.search_layout, fragment).commit();
        showSearchResultLayout(true);
    }

    /**
     * Keeps the two panels mutually exclusive. Hiding the results also fetches the history again,
     * so a keyword just added by initLoadSearch shows up.
     */
    private void showSearchResultLayout(boolean show) {
        if (show) {
            binding.searchLayout.setVisibility(View.VISIBLE);
            binding.historyHotLayout.setVisibility(View.GONE);
        } else {
            binding.historyHotLayout.setVisibility(View.VISIBLE);
            binding.searchLayout.setVisibility(View.GONE);
            binding.getViewModel().getSearchHistory();
        }
    }

    /**
     * Pauses video whenever the fragment leaves the foreground, including when the activity goes
     * to the background.
     */
    @Override
    public void onPause() {
        super.onPause();
        stopPlay();
    }

    /**
     * Only pauses the shared player, so it can resume later; full release happens in onDestroy.
     */
    private void stopPlay(){
        VideoPlayerFactory.getInstance().onPause();
    }

    /**
     * Unlike stopPlay, this frees the shared player when the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //释放所有
        VideoPlayerFactory.getInstance().release();

    }

    /**
     * Callback that gets the tapped view and the bound position, so the receiver can tell the chip
     * from its delete icon.
     */
    interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }
    /**
     * Shows one chip per entry of HISTORY_NEWS, and the item count always equals the list size.
     */
    class HistoryListAdapter extends RecyclerView.Adapter<HistoryListAdapter.SearchHistoryHolder> {
        private SearchNumberFragment.OnItemClickLitener mOnItemClickLitener;

        public void setOnItemClickLitener(SearchNumberFragment.OnItemClickLitener mOnItemClickLitener) {
            this.mOnItemClickLitener = mOnItemClickLitener;
        }

        @Override
        public SearchHistoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            SearchHistoryHolder viewHolder = new SearchHistoryHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.search_history_list_item, parent, false));
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(SearchHistoryHolder holder, int position) {
            // Click handlers are attached on each bind and only when a listener was set
            // beforehand; each lambda keeps the position of this bind.
            if (!HISTORY_NEWS.isEmpty()&&position < HISTORY_NEWS.size()) {
                holder.mTextView.setText(HISTORY_NEWS.get(position).getKeyword());
                if (mOnItemClickLitener != null) {
                    if (holder.mViewGroup != null)
                        holder.mViewGroup.setOnClickListener(view -> mOnItemClickLitener.onItemClick(holder.mViewGroup, position));
                    if (holder.mImageView != null)
                        holder.mImageView.setOnClickListener(view -> mOnItemClickLitener.onItemClick(holder.mImageView, position));
                }
            }
        }

        @Override
        public int getItemCount() {
            return HISTORY_NEWS.size();
        }



        /**
         * Caches the chip container, its title and its delete icon; onBindViewHolder skips the
         * click handler for either view that is null.
         */
        class SearchHistoryHolder extends RecyclerView.ViewHolder {
            public ViewGroup mViewGroup;
            public TextView mTextView;
            public ImageView mImageView;

            public SearchHistoryHolder( View itemView) {
                super(itemView);
                mViewGroup = itemView.findViewById(R.id.flex_box_layout);
                mTextView = itemView.findViewById(R.id.service_list_item_title);
                mImageView = itemView.findViewById(R.id.iv_del);
            }
        }
    }

}
