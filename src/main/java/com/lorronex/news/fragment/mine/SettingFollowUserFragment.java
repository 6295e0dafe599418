/*
 * Shows a paged list of accounts, either those the user subscribes to or the user's fans, chosen
 * by the "user_list_type" argument. That value selects the "follow" or "fan" query that UserListVM
 * uses for both refresh and load-more. Each row has a subscribe button that calls followVM. A row
 * changes only when followVM's followEvent or cancelFollowEvent reports that author id back; the
 * matching row's flag is then flipped and the row redrawn. Tapping a row opens that author's user
 * page through the community console obtained from ARouter.
 */
package com.lorronex.news.fragment.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorronex.common.base.BaseListFragment;
import com.lorronex.common.console.CommunityConsoleI;
import com.lorronex.common.utils.ImageLoadUtile;
import com.lorronex.news.BR;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.databinding.FragmentSettingFollowUserBinding;
import com.lorronex.news.model.AuthorModel;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.viewmodel.UserListVM;
import com.lorronex.view.NightStatusView;

import java.util.ArrayList;
import java.util.List;

/**
 * 订阅号
 */
public class SettingFollowUserFragment extends BaseListFragment<FragmentSettingFollowUserBinding, UserListVM, NewsModel> {
    /**
     * Looked up once by route in initData and used to open an author's user page when a row is
     * tapped.
     */
    CommunityConsoleI communityConsoleI;
    /**
     * loadMore and refreshData treat any value other than 0 as the fans list.
     */
    private int listType = 0;//0 我的订阅，1 我的粉丝

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_setting_follow_user;
    }

    @Override
    public int initVariableId() {
        return com.lorronex.news.BR.viewModel;
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        // listType is assigned from the arguments only in initData, so this check sees whatever
        // value the field holds when initToolbar runs.
        if (listType == 1) {
            NightStatusView.with(this)
                    .fitsSystemWindows(true)
                    .init();
        }
    }

    @Override
    public void initData() {
        super.initData();
        if (communityConsoleI == null) {
            communityConsoleI = (CommunityConsoleI) ARouter.getInstance().build("/communityModel/community").navigation();
        }
        bindView(binding.refreshLayout);
        initView(binding.newsList, new LinearLayoutManager(getActivity()), new ListItemSelectAdapter(mDataList));
        if (getArguments() != null) {
            // listType is set before refreshData runs below, so the first load already asks for
            // the chosen list.
            listType = getArguments().getInt("user_list_type", 0);
            boolean noBar = getArguments().getSerializable("console_win") == Constant.ConsoleWin.NO_BAR;
            if (noBar) {
                binding.viewTopBar.headLayout.setVisibility(View.GONE);
            } else {
                binding.viewTopBar.headLayout.setVisibility(View.VISIBLE);
                // Only the fans list gets a title here; for the subscriptions list no title is set
                // in this method.
                if (listType == 1) {
                    binding.viewTopBar.topTitle.setText(getString(R.string.mine_fans));
                }
            }
        }
        binding.viewTopBar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        refreshData();
        initAdapter();
    }

    private void initAdapter() {
        mListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                List<?> data = adapter.getData();
                // Reads from the adapter's data, which is the mDataList passed in at construction.
                NewsModel itemData = (NewsModel) data.get(position);
                if (itemData == null) return;
                // Rows with an item type of 1000 or above do not navigate, and a row below that
                // still needs an author to open a page.
                if (itemData.getItemType() < 1000) {
                    if (itemData.getAuthorModel() != null) {
                        communityConsoleI.startUserAct(getActivity(), itemData.getAuthorModel().getId());
                    }
                }
            }
        });
    }

    @Override
    protected void loadMore() {
        // Must match the choice in refreshData so that later pages extend the same list.
        if (listType == 0) {
            viewModel.loadMoreData("follow");
        } else {
            viewModel.loadMoreData("fan");
        }
    }

    @Override
    protected void refreshData() {
        if (listType == 0) {
            viewModel.refreshData("follow");
        } else {
            viewModel.refreshData("fan");
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // followEvent carries the id of the author just followed; because of the break, only the
        // first row with that author is marked and redrawn.
        viewModel.followVM.followEvent.observe(this, s -> {
            for (int i = 0; i < mDataList.size(); i++) {
                NewsModel newsModel = mDataList.get(i);
                if (newsModel.getAuthorModel() != null && s.equals(newsModel.getAuthorModel().getId())) {
                    newsModel.getAuthorModel().setFollow(true);
                    mListAdapter.notifyItemChanged(i);
                    break;
                }
            }
        });
        // Same lookup for an unfollow, clearing the flag instead of setting it.
        viewModel.followVM.cancelFollowEvent.observe(this, s -> {
            for (int i = 0; i < mDataList.size(); i++) {
                NewsModel newsModel = mDataList.get(i);
                if (newsModel.getAuthorModel() != null && s.equals(newsModel.getAuthorModel().getId())) {
                    newsModel.getAuthorModel().setFollow(false);
                    mListAdapter.notifyItemChanged(i);
                    break;
                }
            }
        });
    }

    /**
     * Duplicates are judged by the row's own id, not by the author id; a row with a null id is
     * never a duplicate and is always kept.
     */
    protected boolean isHaveEntity(NewsModel entity) {
        if (entity.getId() == null) return false;
        if (!mDataList.isEmpty()) {
            for (NewsModel data : mDataList) {
                if (entity.getId().equals(data.getId())) return true;
            }
            return false;
        } else {
            return false;
        }
    }

    @Override
    protected List<NewsModel> diffList(List<NewsModel> dataList) {
        List<NewsModel> tempList = new ArrayList<>();
        if (dataList != null && !dataList.isEmpty()) {
            for (NewsModel data : dataList) {
                if (!isHaveEntity(data)) tempList.add(data);
            }
        }
        return tempList;
    }

    class ListItemSelectAdapter extends BaseMultiItemQuickAdapter<NewsModel, BaseViewHolder> implements LoadMoreModule {
        public ListItemSelectAdapter(List<NewsModel> data) {
            super(data);
            // Only item type 24 has a layout registered, mapped to news_user_item.
            addItemType(24, R.layout.news_user_item);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, NewsModel data) {
            // A row without an author gets no text, button state or image set here.
            if (data.getAuthorModel() == null) return;
            AuthorModel authorModel = data.getAuthorModel();
            helper.setText(R.id.service_list_item_title, authorModel.getName());
            helper.setText(R.id.item_description, authorModel.getContext());
            TextView followTv = helper.getView(R.id.service_follow);
            // The text and the selected state both come from isFollow, so the button reflects the
            // flag that the follow observers update.
            followTv.setText(authorModel.isFollow() ? R.string.subscribe_on : R.string.subscribe_off);
            followTv.setSelected(authorModel.isFollow());
            // The listener is set on every bind because views are recycled, and it captures this
            // row's authorModel. Example: for author "42" not yet followed, a tap calls
            // followUser("42"); when followEvent then emits "42", the flag becomes true and
            // notifyItemChanged rebinds the row as subscribed.
            followTv.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    if (authorModel.isFollow()) {
                        viewModel.followVM.cancelFollowUser(authorModel.getId());
                    } else {
                        viewModel.followVM.followUser(authorModel.getId());
                    }
                }
            });
            ImageLoadUtile.headImageDisplay((ImageView) helper.findView(R.id.iv_image), authorModel.getImageUrl());

        }
    }

}
