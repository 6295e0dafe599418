/*
 * Drives a list of media items whose rows have a follow button, turning taps into follow or
 * unfollow requests and into detail-page navigation, and keeping each row's follow flag in step.
 * Follow taps go to FollowVM; its followEvent and cancelFollowEvent results set the matching row's
 * flag, report it through EventFactory and redraw that row. A LiveEventBus observer applies
 * FOLLOW_MEDIA events from anywhere in the app to this list. initViewObservable dereferences
 * followVM, so initData must have set it first. Incoming pages pass through diffList, which drops
 * items whose id is already listed.
 */
package com.lorronex.news.fragment.media;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lorronex.common.base.BaseListFragment;
import com.lorronex.common.base.BaseListViewModel;
import com.lorronex.common.base.IBaseView;
import com.lorronex.common.utils.EventFactory;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.news.R;
import com.lorronex.news.model.NewsColumnModel;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.viewmodel.FollowVM;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseMediaFragment<V extends ViewDataBinding, VM extends BaseListViewModel<NewsModel>> extends BaseListFragment<V, VM, NewsModel> implements IBaseView {
    public static final String PARAM_COLUMN = "param";
    /**
     * Read here only by getTitle; when it is null the title is empty.
     */
    protected NewsColumnModel mNewsColumnModel;

    protected void initAdapter() {
        //关注button点击事件
        mListAdapter.addChildClickViewIds(R.id.service_follow);
        // The flag is not toggled here: the current isFollow value only picks the request, and the
        // row changes once FollowVM reports back. Without preloaded user info the tap opens login
        // instead, and rows without a column entity ignore the tap.
        mListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            if (id == R.id.service_follow) {
                if (ResourcePreloadUtil.getPreload().getUserInfoModel() != null) {
                    if (adapter.getData().get(position) instanceof NewsModel) {
                        NewsModel resModel = (NewsModel) adapter.getData().get(position);
                        if (resModel.getColumEntity() != null) {
                            if (resModel.getColumEntity().isFollow()) {
                                followVM.removeMedia(resModel.getColumEntity().getId());
                            } else {
                                followVM.followMedia(resModel.getColumEntity().getId());
                            }
                        }
                    }
                } else {
                    //没有登录,重定向登录界面
                    DetailUtils.showLoginActivity();
                }
            }
        });
        mListAdapter.setOnItemClickListener((adapter, view, position) -> {
            NewsModel newsModel = (NewsModel) adapter.getData().get(position);
            // Null entries and rows with an item type of 1000 or more ignore taps.
            if (newsModel == null || newsModel.getItemType() >= 1000) {
                return;
            }
            // A null type is handled as a media entry and opens the media detail for its column
            // entity, or does nothing when there is none; any other type opens the item detail.
            if (newsModel.getType() == null) {
                if (newsModel.getColumEntity() == null) {
                    return;
                }
                DetailUtils.getMediaDetailActivity(newsModel.getColumEntity());
                return;
            }
            DetailUtils.getDetailActivity(newsModel);
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Keeps an already set followVM rather than creating a second one on a repeated initData.
        if (this.followVM == null) {
            this.followVM = createViewModel(this, FollowVM.class);
        }
    }

    @Override
    public void initParam() {
        super.initParam();
        //同步关注状态
        LiveEventBus.get(EventFactory.EventModel.class).observe(this, model -> {
            if (EventFactory.EventType.FOLLOW_MEDIA == model.getType()) {
                if (mDataList != null && mDataList.size() > 0) {
                    for (int i = 0; i < mDataList.size(); i++) {
                        NewsModel newsModel = mDataList.get(i);
                        if (newsModel.getColumEntity() != null) {
                            NewsColumnModel columnModel = newsModel.getColumEntity();
                            if (model.getId().equals(newsModel.getColumEntity().getId())) {
                                columnModel.setFollow(model.isFollow());
                                mListAdapter.notifyItemChanged(i);
                            }
                        }
                    }
                }
            }
        });
    }

    protected FollowVM followVM;

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        followVM.followEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String id) {
                // Stops at the first row whose column id matches, so a later row for the same
                // media keeps its old flag until the FOLLOW_MEDIA observer reaches it.
                for (int i = 0; i < mDataList.size(); i++) {
                    NewsModel newsModel = mDataList.get(i);
                    if (newsModel.getColumEntity() != null && id.equals(newsModel.getColumEntity().getId())) {
                        newsModel.getColumEntity().setFollow(true);
                        EventFactory.getEventFactory().refreshFollowMedia(newsModel.getColumEntity().getId(), true);
                        mListAdapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        });
        followVM.cancelFollowEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String id) {
                for (int i = 0; i < mDataList.size(); i++) {
                    NewsModel newsModel = mDataList.get(i);
                    if (newsModel.getColumEntity() != null && id.equals(newsModel.getColumEntity().getId())) {
                        newsModel.getColumEntity().setFollow(false);
                        EventFactory.getEventFactory().refreshFollowMedia(newsModel.getColumEntity().getId(), false);
                        mListAdapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        });
    }

    /**
     * 排除已经存在的媒体号
     */
    protected boolean isHaveEntity(NewsModel entity) {
        // An item with a null id never counts as a duplicate, so it is always kept.
        if (entity.getId() == null) {
            return false;
        }
        if (mDataList.isEmpty()) {
            return false;
        }
        for (NewsModel newsModel : mDataList) {
            if (entity.getId().equals(newsModel.getId())) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected List<NewsModel> diffList(List<NewsModel> mDataList) {
        // Compares only against items already listed, not within the batch: with A and B listed,
        // an incoming A, C, C yields C, C.
        List<NewsModel> list = new ArrayList<>();
        for (NewsModel entity : mDataList) {
            if (!isHaveEntity(entity)) {
                list.add(entity);
            }
        }
        return list;
    }

    public String getTitle() {
        // Falls back to the empty string when the column or its title is null.
        if (mNewsColumnModel != null && mNewsColumnModel.getTitle() != null) {
            return mNewsColumnModel.getTitle();
        }
        // Returns an empty title when no column or no title was set (a shared link carries none).
        return "";
    }
}
