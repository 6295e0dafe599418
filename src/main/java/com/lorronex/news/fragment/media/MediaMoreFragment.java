/*
 * Presents media as a left category column list and a right media list, both filled through
 * MediaListViewModel. initData requests the categories. When mCategoryEvent delivers a non-empty
 * list, asColumn is replaced, the first column's id becomes columnId and the right list refreshes.
 * columnId decides every request: empty or null means the "follow" feed, and anything else means
 * the "category" feed for that id. Picking the "mine" column needs a logged-in user. Otherwise
 * loginFlag is set and the login screen opens, and onResume falls back to the first column if the
 * user is still logged out.
 */
package com.lorronex.news.fragment.media;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.news.BR;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.adapter.MediaColumnAdapter;
import com.lorronex.news.databinding.FragmentMoreCategoriesLayoutBinding;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.viewmodel.MediaListViewModel;
import com.lorronex.view.NightStatusView;

import java.util.ArrayList;
import java.util.List;

public class MediaMoreFragment extends BaseMediaFragment<FragmentMoreCategoriesLayoutBinding, MediaListViewModel> {

    /**
     * Set only when a "mine" click sent the user to log in, and cleared on every onResume. It
     * limits the fallback in onResume to the return from that login screen.
     */
    private boolean loginFlag;
    /**
     * Backs mMediaColumnAdapter, so it must be changed in place and followed by a notify call;
     * replacing the list would detach it from the adapter.
     */
    private final List<NewsModel> asColumn = new ArrayList<>();
    private final MediaColumnAdapter mMediaColumnAdapter = new MediaColumnAdapter(asColumn);

    /**
     * Null or empty selects the follow feed in refreshData and loadMore. Any other value is sent
     * as the category id.
     */
    private String columnId = null; //类目Id

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        return R.layout.fragment_more_categories_layout;
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        NightStatusView.with(this).fitsSystemWindows(false).init();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        bindView(binding.refreshLayout);
        // This second MediaColumnAdapter, over mDataList, draws the right-hand media list. The
        // field adapter draws only the left column list.
        initView(binding.listView, new LinearLayoutManager(getActivity()), new MediaColumnAdapter(mDataList));
        viewModel.getMediaCategory();
        binding.viewTopBar.topTitle.setText("更多分类");
        binding.viewTopBar.rlRightMore.setVisibility(View.GONE);
        binding.viewTopBar.ivShare.setImageResource(R.drawable.ic_button_search);
        // The search icon is hidden, so its click listener below only fires if the button is made
        // visible again.
        binding.viewTopBar.ivShare.setVisibility(View.GONE);

        binding.viewTopBar.imgBack.setOnClickListener(view -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        });

        binding.viewTopBar.ivShare.setOnClickListener(view -> {
            //获取跳转对象
            ARouter.getInstance().build("/container/activity/act")
                    .withSerializable("key", Constant.ActivityType.MEDIA_SEARCH_DETAIL)
                    .navigation();
        });

        this.initAdapter();
    }

    /**
     * 设置左侧分类列表
     */
    @Override
    protected void initAdapter() {
        super.initAdapter();
        binding.recycleViewLeft.setLayoutManager(new LinearLayoutManager(getContext()));

        // Row clicks switch the right list. Rows typed 1000 or above and rows without a column
        // entity do nothing.
        mMediaColumnAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                NewsModel model = (NewsModel) adapter.getData().get(position);
                if (model != null) {
                    int type = model.getItemType();
                    if (type < 1000) {
                        if (model.getColumEntity() != null) {
                            // Clears the list's no-more-data state, so the newly chosen column can
                            // load further pages.
                            binding.refreshLayout.resetNoMoreData();
                            // "mine" is a reserved column id meaning the user's own follows, not a
                            // category.
                            if (!"mine".equals(model.getColumEntity().getId())) {
                                columnId = model.getColumEntity().getId();
                                refreshData();
                                mMediaColumnAdapter.selectItem(position);
                            } else {
                                //我的
                                if (ResourcePreloadUtil.getPreload().getUserInfoModel() != null) {
                                    // An empty id makes later loadMore calls page the follow feed
                                    // too.
                                    columnId = "";
                                    viewModel.refreshData("follow");
                                    mMediaColumnAdapter.selectItem(position);
                                } else {
                                    // The selection stays unchanged here. onResume reselects the
                                    // first column if the login did not happen.
                                    loginFlag = true;
                                    DetailUtils.showLoginActivity();
                                }

                            }

                        }
                    }
                }
            }
        });
        binding.recycleViewLeft.setAdapter(mMediaColumnAdapter);
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mCategoryEvent.observe(this, new Observer<List<NewsModel>>() {
            @Override
            public void onChanged(List<NewsModel> newsModels) {
                // An empty or null category list leaves the previous columns and the right list
                // untouched.
                if (newsModels != null && !newsModels.isEmpty()) {
                    asColumn.clear();
                    asColumn.addAll(newsModels);
                    mMediaColumnAdapter.notifyDataSetChanged();

                    // The first column is selected by default. If it has no column entity,
                    // columnId becomes null and the follow feed is loaded instead.
                    if(newsModels.get(0).getColumEntity() != null){
                        columnId = newsModels.get(0).getColumEntity().getId();
                    }else{
                        columnId = null;
                    }

                    // The left adapter's selected row is not set here; it changes only through
                    // selectItem.
                    refreshData();
                }
            }
        });

    }


    @Override
    protected void loadMore() {
        if (TextUtils.isEmpty(columnId)) {
            //关注
            viewModel.loadMoreData("follow");
        } else {
            //分类
            viewModel.loadMoreData("category", columnId);
        }
    }

    @Override
    protected void refreshData() {
        if (TextUtils.isEmpty(columnId)) {
            //关注
            viewModel.refreshData("follow");
        } else {
            //分类
            viewModel.refreshData("category", columnId);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs only on the return from a login prompt that ended with no user. Then the first
        // column is reselected and reloaded, so the right list does not stay on the follow feed.
        if (loginFlag && ResourcePreloadUtil.getPreload().getUserInfoModel() == null) {
            if(asColumn != null && asColumn.size() > 0 ){
                columnId = asColumn.get(0).getId();
                refreshData();
                mMediaColumnAdapter.selectItem(0);
            }
        }
        loginFlag = false;
    }
}
