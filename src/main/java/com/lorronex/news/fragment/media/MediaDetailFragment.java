/*
 * Shows one media account's page: a collapsing header with cover, avatar, name, introduction and
 * publish count, a subscribe button, and a paged list of that account's news. onCreate reads the
 * NewsColumnModel argument, and initParam creates MediaViewModel and listens for event-bus follow
 * changes. initData wires the list, the subscribe click and the detail request. initViewObservable
 * fills the header when the detail arrives and only then starts the list refresh. Follow state is
 * read from StateDatabaseFactory and mirrored on the button and on item type 1013 rows, while
 * toolbar colours and alpha follow the AppBarLayout offset.
 */
package com.lorronex.news.fragment.media;

import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lorronex.common.base.UserInfoModel;
import com.lorronex.common.utils.EventFactory;
import com.lorronex.common.utils.ImageLoadUtile;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.common.utils.Utils;
import com.lorronex.coremodel.utils.StateDatabaseFactory;
import com.lorronex.news.BR;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.adapter.NewsListItemAdapter;
import com.lorronex.news.databinding.FragmentSubscriptionChannelLayoutBinding;
import com.lorronex.news.model.NewsColumnModel;
import com.lorronex.news.model.NewsImageModel;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.network.entity.MediaEntity;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.utils.ShareDialogUtils;
import com.lorronex.news.viewmodel.FollowVM;
import com.lorronex.news.viewmodel.MediaListViewModel;
import com.lorronex.news.viewmodel.MediaViewModel;
import com.lorronex.view.NightStatusView;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;

public class MediaDetailFragment extends BaseMediaFragment<FragmentSubscriptionChannelLayoutBinding, MediaListViewModel> {
    /**
     * Whether the toolbar is in its collapsed, dark-icon state; it lets onOffsetChanged recolour
     * icons and menu once per threshold crossing instead of on every offset callback.
     */
    private boolean toolbarInTop = false;

    /**
     * Serves the header (detail and publish count); the inherited viewModel, a MediaListViewModel,
     * serves the article list.
     */
    private MediaViewModel detailVM;
    /**
     * Last detail delivered by mDetailEvent; null until then, which is why the share action and
     * the event-bus handler check it first.
     */
    private MediaEntity mMediaEntity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Arguments are optional here, but getDetail, loadMore and the follow handlers all use
        // mNewsColumnModel.
        if(getArguments() != null){
            mNewsColumnModel = (NewsColumnModel)getArguments().getSerializable("param");
            Logger.i(getTitle());
        }
        // The model is assigned before super.onCreate, so it is already set for anything the base
        // class runs during creation.
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initParam() {
        super.initParam();
        // Created only when absent, so a repeated initParam keeps the same instance and its
        // observers.
        if(detailVM == null){
            detailVM = createViewModel(this,MediaViewModel.class);
        }
        // Bound to this fragment's lifecycle; REFRESH and FOLLOW_MEDIA share one branch, so a
        // follow change made anywhere re-reads both the button and the list rows.
        LiveEventBus.get(EventFactory.EventModel.class).observe(this, eventModel -> {
            if (eventModel != null) {
                switch (eventModel.getType()) {
                    case REFRESH:
                    case FOLLOW_MEDIA: {
                        if (mMediaEntity != null) {
                            // The store is keyed by module, current user id and media uuid.
                            // Followed shows subscribe_on unselected; not followed shows
                            // subscribe_off selected, so the selected look means "not yet
                            // subscribed".
                            if(StateDatabaseFactory.getITEM().isFollow(StateDatabaseFactory.ModuleType.MEDIA_FOLLOW, ResourcePreloadUtil.getPreload().getUserId(), mMediaEntity.getUuid(), StateDatabaseFactory.StateType.FOLLOW)){
                                binding.tvBtn.setText(R.string.subscribe_on);
                                binding.tvBtn.setSelected(false);
                            }else{
                                binding.tvBtn.setText(R.string.subscribe_off);
                                binding.tvBtn.setSelected(true);
                            }
                        }

                        //RecyclerView数据刷新
                        if(mDataList != null){
                            // Only item type 1013 rows carry a nested list of media; each nested
                            // item gets isFollow 1 or 0 from the same store, keyed by its own id,
                            // and the row at that mDataList index is re-bound.
                            for(int i=0;i<mDataList.size();i++){
                                NewsModel model = mDataList.get(i);
                                if(model.getItemType() == 1013){
                                    if(model.getListEntity() != null){
                                        for(NewsModel itemModel:model.getListEntity()){
                                            itemModel.setIsFollow(StateDatabaseFactory.getITEM().isFollow(StateDatabaseFactory.ModuleType.MEDIA_FOLLOW, ResourcePreloadUtil.getPreload().getUserId(), itemModel.getId(), StateDatabaseFactory.StateType.FOLLOW) ? 1 : 0);
                                            Logger.d(itemModel.getTitle()+":"+(itemModel.getIsFollow() ==1 ? "已订阅":"+订阅"));
                                        }
                                    }
                                    if(mListAdapter != null){
                                        mListAdapter.notifyItemChanged(i);
                                    }
                                }
                            }
                        }
                        break;
                    }
                }
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_subscription_channel_layout;
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initToolbar() {
        super.initToolbar();

        NightStatusView.with(this).init();
        // The status bar height is added as top padding and to the 50dp height of both bars. For
        // example, a 72 px status bar and 50dp = 150 px at density 3 give 222 px bars.
        int stateHeight = ImmersionBar.getStatusBarHeight(this);
        binding.viewBgToolbar.setPadding(0, stateHeight, 0, 0);
        binding.viewBgToolbar.getLayoutParams().height = Utils.dp2px(getContext(), 50) + stateHeight;
        binding.toolbar.setPadding(0, stateHeight, 0, 0);
        binding.toolbar.getLayoutParams().height = stateHeight + Utils.dp2px(getContext(), 50);
        // Icons start white to match the expanded header, where toolbarInTop is false.
        setMenuColor(binding.toolbar.getMenu(), R.color.white);

        //设置导航栏图标
        binding.toolbar.setNavigationIcon(ImageLoadUtile.GetTintDrawable(getContext(), R.drawable.common_nav_back_white, R.color.white));
        //设置导航栏图标点击事件
        binding.toolbar.setNavigationOnClickListener(v -> getActivity().finish());
        //toolbar的menu点击事件
        binding.toolbar.setOnMenuItemClickListener(menuItem -> {
            // Every menu click returns true, so it counts as handled; only action_share does
            // anything.
            int itemId = menuItem.getItemId();
            if (R.id.action_share == itemId) {
                if (mMediaEntity != null && !TextUtils.isEmpty(mMediaEntity.getUuid())) {
                    // The link is the base URL plus "/mpsRootColumn/" plus the uuid, e.g. uuid
                    // "abc" gives base + "/mpsRootColumn/abc".
                    String shareUrl = ResourcePreloadUtil.getPreload().getBaseUrl().concat("/mpsRootColumn/").concat(mMediaEntity.getUuid());
                    // The media is wrapped as a NewsModel of type MEDIA_NUMBER carrying name,
                    // link, uuid and, when present, the avatar as its single thumbnail.
                    NewsModel model = new NewsModel(1);
                    model.setTitle(mMediaEntity.getName());
                    model.setShareUrl(shareUrl);
                    model.setId(mMediaEntity.getUuid());
                    if (mMediaEntity.getAvatar() != null && !TextUtils.isEmpty(mMediaEntity.getAvatar().getUrl())) {
                        model.setThumbnails(new ArrayList<>());
                        NewsImageModel imageModel = new NewsImageModel();
                        imageModel.setImageUrl(mMediaEntity.getAvatar().getUrl());
                        model.getThumbnails().add(imageModel);
                    }
                    model.setType(Constant.ArticleType.MEDIA_NUMBER);
                    ShareDialogUtils.getITEM().showShareDialog(getActivity(), model);
                }
            }
            return true;
        });

        //监听滚动事件
        binding.appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // i is the AppBar offset, 0 when expanded and negative while collapsing.
                // Background alpha is |i| / 140dp until i reaches -130dp, then 1; at -70dp it is
                // 0.5, and at -130dp it jumps from about 0.93 to 1.
                if (i <= Utils.dp2px(getContext(), -130)) {
                    binding.viewBgToolbar.setAlpha(1f);
                } else {
                    binding.viewBgToolbar.setAlpha(Math.abs(i * 1.0f / Utils.dp2px(getContext(), 140)));
                }

                // Past -100dp the toolbar switches to black icons and menu. The title alpha |i| /
                // 30dp is computed only at the crossing, giving about 3.3 at -100dp rather than a
                // gradual fade. setTint is guarded to API 21 and later.
                if (i <= Utils.dp2px(getContext(), -100)) {
                    if (!toolbarInTop) {
                        toolbarInTop = true;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            binding.toolbar.getNavigationIcon().setTint(ContextCompat.getColor(getContext(), R.color.black));
                        }
                        binding.tvTitleTop.setAlpha(Math.abs(i * 1.0f / Utils.dp2px(getContext(), 30)));
                        setMenuColor(binding.toolbar.getMenu(), R.color.black);
                        NightStatusView.with(getActivity()).init();
                    }
                } else {
                    // Scrolling back above -100dp reverses the switch: white icons and menu, title
                    // hidden.
                    if (toolbarInTop) {
                        toolbarInTop = false;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            binding.toolbar.getNavigationIcon().setTint(ContextCompat.getColor(getContext(), R.color.white));
                        }
                        binding.tvTitleTop.setAlpha(0);
                        setMenuColor(binding.toolbar.getMenu(), R.color.white);
                        NightStatusView.with(getActivity()).init();
                    }
                }


            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Stored on the binding; the click handler and the follow observers in initViewObservable
        // read it back through binding.getFollowVM().
        binding.setFollowVM(createViewModel(this,FollowVM.class));

        //Adapter
        bindView(binding.refreshLayout);
        // The adapter is built on mDataList, the same list the event-bus handler scans by index.
        initView(binding.listView, new LinearLayoutManager(getActivity()), new NewsListItemAdapter(this, mDataList));

        //解决垂直和水平滚动冲突
        binding.listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Vertical scroll deltas are forwarded to the nested horizontal list of each type
                // 9, 10 or 1013 row, but only when that nested list is shown at full height. Rows
                // not laid out return null from findViewByPosition and are skipped.
                for(int i = 0;i < mListAdapter.getData().size(); i++){
                    if(mListAdapter.getItem(i) == null){
                        continue;
                    }
                    int itemType = mListAdapter.getItem(i).getItemType();
                    if(itemType == 9
                            ||itemType == 10
                            ||itemType == 1013){
                        View view = binding.listView.getLayoutManager().findViewByPosition(i);
                        if(view != null){
                            RecyclerView horRecyclerView = view.findViewById(R.id.news_horizontal);
                            if (null != horRecyclerView && isShowAll(horRecyclerView)) {
                                horRecyclerView.scrollBy(dx, dy);
                            }
                        }
                    }
                }
            }

            // True only when the view is at least partly on screen and its visible rect is as tall
            // as the view, i.e. not clipped vertically.
            private boolean isShowAll(View view) {
                Rect rect = new Rect();
                return view.getGlobalVisibleRect(rect) && rect.bottom - rect.top >= view.getHeight();
            }
        });

        //订阅
        binding.tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserInfoModel userInfo = ResourcePreloadUtil.getPreload().getUserInfoModel();

                // A user counts as logged in only with non-empty token; otherwise the login screen
                // opens and nothing changes.
                if (userInfo != null && !TextUtils.isEmpty(userInfo.getToken())) {
                    // The current button text picks the action: subscribe_off means not yet
                    // followed, so it follows. Text changes at once, and followEvent or
                    // cancelFollowEvent later sets text and selected state together.
                    if(getResources().getString(R.string.subscribe_off).equals(binding.tvBtn.getText())){
                        binding.tvBtn.setText(R.string.subscribe_on);
                        binding.getFollowVM().followMedia(mNewsColumnModel.getId());
                    }else{
                        binding.tvBtn.setText(R.string.subscribe_off);
                        binding.getFollowVM().removeMedia(mNewsColumnModel.getId());
                    }
                } else {
                    DetailUtils.showLoginActivity();
                }
            }
        });

        // The list is not loaded here; refreshNewsList waits for a valid detail in mDetailEvent.
        getDetail();
        initAdapter();


        // setShowMedia(false) is applied only when the adapter is a NewsListItemAdapter, as
        // initView set it above.
        if(mListAdapter instanceof NewsListItemAdapter){
            ((NewsListItemAdapter)mListAdapter).setShowMedia(false);
        }
    }

    private void getDetail(){
        // The detail is looked up by column code, while list paging uses the column id.
        detailVM.getDetail(mNewsColumnModel.getCode());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //停止刷新和加载
        viewModel.mFinishEvent.observe(this, aBoolean -> {
            // With loading finished and no items, the header is frozen: scroll flags cleared,
            // background bar hidden, plain toolbar shown. Otherwise it scrolls and exits until
            // collapsed; setLayoutParams applies the changed flags.
            View mFirstChild = binding.appbar.getChildAt(0);
            AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) mFirstChild.getLayoutParams();
            if(aBoolean && mDataList.size() == 0){
                //不可滚动
                params.setScrollFlags(0);
                binding.viewBgToolbar.setVisibility(View.GONE);
                binding.toolbar.setVisibility(View.VISIBLE);
            }else{
                //可滚动
                params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
            }
            mFirstChild.setLayoutParams(params);
        });

        detailVM.mPublisherEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Publish count is shown as a plain number.
                binding.tvPublic.setText(String.valueOf(integer));
            }
        });


        detailVM.mDetailEvent.observe(this, new Observer<MediaEntity>() {
            @Override
            public void onChanged(MediaEntity mediaEntity) {
                mMediaEntity = mediaEntity;
                // An empty uuid is handled as a failed lookup: the activity closes and the
                // entity's name is shown in a toast.
                if(TextUtils.isEmpty(mediaEntity.getUuid())){
                    getActivity().finish();
                    ToastUtils.showShort(mediaEntity.getName());
                }else{
                    binding.tvTitleTop.setText(mediaEntity.getName());
                    detailVM.getPublishByMedia(mediaEntity.getUuid());

                    // Without user info the button shows not-subscribed without consulting the
                    // store.
                    if (ResourcePreloadUtil.getPreload().getUserInfoModel() == null) {
                        binding.tvBtn.setText(R.string.subscribe_off);
                        binding.tvBtn.setSelected(true);
                    } else {
                        if(StateDatabaseFactory.getITEM().isFollow(StateDatabaseFactory.ModuleType.MEDIA_FOLLOW, ResourcePreloadUtil.getPreload().getUserId(), mediaEntity.getUuid(), StateDatabaseFactory.StateType.FOLLOW)){
                            binding.tvBtn.setText(R.string.subscribe_on);
                            binding.tvBtn.setSelected(false);
                        }else{
                            binding.tvBtn.setText(R.string.subscribe_off);
                            binding.tvBtn.setSelected(true);
                        }
                    }

                    ImageLoadUtile.display(binding.ivIcon, mediaEntity.getAvatar() != null ? mediaEntity.getAvatar().getUrl() : null, R.drawable.svg_default_1_1);

                    if (mediaEntity.getProfile() != null && !TextUtils.isEmpty(mediaEntity.getProfile().getCoverUrl())) {
                        Glide.with(MediaDetailFragment.this)
                                .load(mediaEntity.getProfile().getCoverUrl())
                                .placeholder(R.drawable.bg_media)
                                .error(R.drawable.bg_media)
                                .into(binding.headImg);
                    } else {
                        binding.headImg.setImageResource(R.drawable.bg_media);
                    }

                    // Zero or negative fan counts show "0", though the view is then hidden in
                    // either case.
                    if (mediaEntity.getFansCount() > 0) {
                        binding.tvFens.setText(String.valueOf(mediaEntity.getFansCount()));
                    } else {
                        binding.tvFens.setText("0");
                    }
                    binding.tvFens.setVisibility(View.GONE);

                    binding.tvName.setText(mediaEntity.getName());
                    // The introduction is set only when present; otherwise the layout's existing
                    // text stays.
                    if(mediaEntity.getProfile() != null && mediaEntity.getProfile().getIntroduction() != null){
                        binding.tvContent.setText(mediaEntity.getProfile().getIntroduction());
                    }

                    // The list refresh starts only after a valid detail has filled the header.
                    refreshNewsList();
                }

            }
        });

        //follow
        binding.getFollowVM().followEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // A successful follow updates the model, broadcasts the change by column id, and
                // sets the followed button state.
                mNewsColumnModel.setFollow(true);
                EventFactory.getEventFactory().refreshFollowMedia(mNewsColumnModel.getId(),true);
                binding.tvBtn.setText(R.string.subscribe_on);
                binding.tvBtn.setSelected(false);
            }
        });

        //unfollow
        binding.getFollowVM().cancelFollowEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // A successful unfollow mirrors the follow path with false and the not-subscribed
                // button state.
                mNewsColumnModel.setFollow(false);
                EventFactory.getEventFactory().refreshFollowMedia(mNewsColumnModel.getId(),false);
                binding.tvBtn.setText(R.string.subscribe_off);
                binding.tvBtn.setSelected(true);
            }
        });

    }


    //加载数据
    @Override
    protected void loadMore() {
        // Paging and refresh both filter by the "mediaId" key with the column id.
        viewModel.loadMoreData("mediaId", mNewsColumnModel.getId());
    }

    //刷新数据
    @Override
    protected void refreshData() {
        refreshNewsList();
    }

    private void refreshNewsList() {
        viewModel.refreshData("mediaId", mNewsColumnModel.getId());
    }


    /**
     * Tints each menu icon with SRC_ATOP, which recolours the icon's opaque pixels while keeping
     * its shape.
     */
    private void setMenuColor(Menu menu, @ColorRes int color) {
        for (int i = 0; i < menu.size(); i++) {
            menu.getItem(i).getIcon().setColorFilter(ContextCompat.getColor(getContext(), color), PorterDuff.Mode.SRC_ATOP);
        }
    }
}
