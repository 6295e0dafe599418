/*
 * Hosts the live-room detail screen: a video player or cover image, a horizontal list of
 * alternative stream sources, a sort toggle and tabbed pages built from column data. initData
 * requests the detail for newEntity and wires the top bar, source list and sort toggle. The mEvent
 * observer stores the result in detailData, adds the tools fragment, shows the player or image and
 * then asks for the columns. The mLiveEvent observer fills asColumnEntity and builds the pager.
 * Playback follows the fragment lifecycle through the VideoPlayerFactory singleton, and the sort
 * choice reaches the room page through h5Fragment and other listeners through a local broadcast.
 */
package com.lorronex.news.fragment.live;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.TextUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lorronex.common.base.BaseApplication;
import com.lorronex.common.utils.ImageLoadUtile;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.common.utils.Utils;
import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.base.BaseDetailFragment;
import com.lorronex.news.databinding.FragmentLiveDetailLayoutBinding;
import com.lorronex.news.fragment.DetailToolsFragment;
import com.lorronex.news.model.LiveSourceModel;
import com.lorronex.news.model.NewsColumnModel;
import com.lorronex.news.model.NewsDetailModel;
import com.lorronex.news.utils.ShareDialogUtils;
import com.lorronex.news.view.recycler.HorizontalSpacesDecoration;
import com.lorronex.news.viewmodel.CompoDetailViewModel;
import com.lorronex.news.viewmodel.NewsListViewModel;
import com.lorronex.video.VideoPlayerFactory;
import com.lorronex.view.NightStatusView;
import com.orhanobut.logger.Logger;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import java.util.ArrayList;
import java.util.List;

//直播间详情
@Route(path = "/live/detail/fgt")
public class LiveDetailFragment extends BaseDetailFragment<FragmentLiveDetailLayoutBinding, CompoDetailViewModel> {
    /**
     * createFragment compares each column title with these tab titles to choose a page; any other
     * title falls back to the introduction page.
     */
    public static final String PARAM_ROOM = "直播间";
    public static final String PARAM_ABOUT = "简介";
    public static final String PARAM_CHAT = "聊天室";

    /**
     * Detail returned by the view model. It stays null until the first mEvent arrives, and
     * initVideo, the source click handler and createFragment all read it.
     */
    NewsDetailModel detailData;
    BaseDetailFragment toolsFragment;
    /**
     * Starts true, matching the initial 正序 label; the room page is given !sort, so the default
     * loads the plain .html page.
     */
    boolean sort = true;
    /**
     * Login token copied from the preloaded user info when it exists; it stays empty when there is
     * no user info.
     */
    String token = "";
    /**
     * Set when the pager creates the room tab, so the sort toggle can reload that page; it stays
     * null until then.
     */
    protected LiveH5Fragment h5Fragment;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_live_detail_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        NightStatusView.with(this)
                .fitsSystemWindows(true)
                .init();


        // The detail is only requested when newEntity is present, and everything driven by mEvent
        // depends on that request.
        if (newEntity != null) {
            if (ResourcePreloadUtil.getPreload().getUserInfoModel() != null) {
                token = ResourcePreloadUtil.getPreload().getUserInfoModel().getToken();
            }
            binding.getViewModel().getNewsDetail(newEntity);


        }
        binding.viewTopBar.headLayout.setVisibility(View.VISIBLE);
        binding.viewTopBar.imgBack.setVisibility(View.VISIBLE);
        binding.viewTopBar.rlRightMore.setVisibility(View.VISIBLE);

        binding.viewTopBar.imgBack.setOnClickListener(view -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        });

        binding.viewTopBar.rlRightMore.setOnClickListener(view -> {
            if (newEntity != null) {
                ShareDialogUtils.getITEM().showShareDialog(getActivity(), newEntity);
            }
        });
        binding.liveSourceRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.liveSourceRv.setAdapter(adapter);
        // Every item gets 20dp of right spacing. The second rect also adds 15dp on the left, and
        // HorizontalSpacesDecoration decides which items get it.
        int jouuum = Utils.dp2px(getContext(), 20);
        Rect rect = new Rect(0, 0, jouuum, 0); //设置偏移
        int pad = Utils.dp2px(getContext(), 15);
        Rect rectandLast = new Rect(pad, 0, jouuum, 0); //设置偏移
        binding.liveSourceRv.addItemDecoration(new HorizontalSpacesDecoration(rect, rectandLast));
        // Single selection: every source is cleared and then the tapped one is flagged, so exactly
        // one item shows as selected. data is the adapter's own list, so position indexes it
        // directly.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            for (LiveSourceModel mdel : data) {
                mdel.setSelect(false);
            }
            data.get(position).setSelect(true);
            // The chosen source URL replaces the media URL before initVideo() rebuilds the player
            // with it.
            detailData.setMediaUrl(data.get(position).getUrl());
            // A full refresh is needed because both the old and the new selected rows change.
            adapter.notifyDataSetChanged();
            initVideo();
        });
        binding.rlType.setOnClickListener(view -> {
            // Each tap flips the order and updates the label and icon to match before telling
            // listeners.
            sort = !sort;
            if (sort) {
                binding.tvType.setText("正序");
                binding.ivType.setImageResource(R.drawable.zx);
            } else {
                binding.tvType.setText("倒序");
                binding.ivType.setImageResource(R.drawable.dx);
            }
            if (h5Fragment != null) {
                // The room page receives the inverse flag: sort true (正序) loads id.html and false
                // loads id_asc.html.
                h5Fragment.loadAcs(!sort);
            }
            // Receivers registered for broadcast_live_sort get the new value under the "sort"
            // extra; LocalBroadcastManager keeps the broadcast inside the app process.
            Intent intent = new Intent("broadcast_live_sort");
            intent.putExtra("sort", sort);
            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
        });
        binding.liveNotice.setOnClickListener(view -> {
        });
    }

    /**
     * 观察者模式
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mEvent.observe(this, detailData -> {
            Logger.d("接收数据新闻详情" + (detailData != null ? detailData.getImageUrl() : null));
            if (detailData != null) {
                LiveDetailFragment.this.detailData = detailData;
                // Runs before newEntity is passed to the tools fragment below, so that fragment
                // receives the entity after the conversion.
                convertNewsDetailModelToNewsModel(newEntity,this.detailData);
                // The tools fragment is resolved by route and added to the activity's fl_content
                // container. If navigation returns null, nothing is added and onResume skips its
                // refresh.
                toolsFragment = (BaseDetailFragment) ARouter.getInstance().build("/tools/detail/fgt")
                        .withSerializable("param", newEntity)
                        .navigation();
                if (toolsFragment != null)
                    getActivity().getSupportFragmentManager().beginTransaction().add(R.id.fl_content, toolsFragment).commit();
                if (newEntity != null) {
                    newEntity.setTitle(detailData.getTitle());
                }
                // With no media URL a static cover image is shown. Otherwise the player is shown,
                // the source row hidden and playback started.
                if (TextUtils.isEmpty(detailData.getMediaUrl())) {
                    binding.image.setVisibility(View.VISIBLE);
                    ImageLoadUtile.display(binding.image, detailData.getImageUrl());
                } else {
                    binding.player.setVisibility(View.VISIBLE);
                    binding.liveSourceLl.setVisibility(View.GONE);
                    initVideo();
                }
                binding.flContent.setVisibility(View.VISIBLE);
                // Columns are requested only after detailData is set, because createFragment
                // passes detailData or its id to each page.
                binding.getViewModel().getNewsLiveData();
            }
        });
        viewModel.mLiveEvent.observe(this, newsEntity -> {
            // A null or empty column list leaves any existing tabs and pages as they are.
            if (newsEntity != null && !newsEntity.isEmpty()) {
                asColumnEntity.clear();
                asColumnEntity.addAll(newsEntity);
                // Tab titles read asColumnEntity by position, so the list is refilled before the
                // adapter is set and the mediator attached.
                ColumnFragmentAdapter adapter = new ColumnFragmentAdapter(getChildFragmentManager(), getLifecycle());
                binding.newsPager.setAdapter(adapter);
                new TabLayoutMediator(binding.tabLayout, binding.newsPager, new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                        tab.setText(asColumnEntity.get(position).getTitle());
                    }
                }).attach();
                binding.tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        tab.select();
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {

                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }
                });
                // Keeps up to five pages on each side of the current one alive, so switching tabs
                // does not recreate the room page.
                binding.newsPager.setOffscreenPageLimit(5);
                binding.newsPager.getAdapter().notifyDataSetChanged();
            }
        });
    }

    /**
     * Records whether the last fullscreen entry was landscape. The fullscreen button sets it, and
     * the quit-fullscreen callback reads it.
     */
    private boolean fullLand;

    /**
     * Does nothing when the media URL is empty. Otherwise it builds the detail player for that
     * URL, shows the cover as its thumbnail and starts playback. It runs when the detail first
     * arrives and again after each source switch.
     */
    private void initVideo() {
        if (!TextUtils.isEmpty(detailData.getMediaUrl())) {
            VideoPlayerFactory.getInstance().initDetailVideoPlayer(getActivity(), binding.player, "", detailData.getMediaUrl(), false, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A video wider than it is tall goes to locked landscape fullscreen. For
                    // example, 1920×1080 sets fullLand true, while 720×1280 opens portrait
                    // fullscreen with a black status bar.
                    if (binding.player.getCurrentVideoWidth() > binding.player.getCurrentVideoHeight()) {
                        fullLand = true;
                        binding.player.setLockLand(true);// 锁定横屏播放
                        NightStatusView.with(getActivity())
                                .statusBarColor(R.color.win_background)
                                .fitsSystemWindows(false)
                                .init();
                        binding.player.startWindowFullscreen(getContext(), true, true);
                    } else {
                        fullLand = false;
                        NightStatusView.with(getActivity())
                                .statusBarColor(R.color.black)
                                .fitsSystemWindows(true)
                                .init();
                        binding.player.setLockLand(false);
                        binding.player.startWindowFullscreen(getContext(), true, false);
                    }
                }
            }, new GSYSampleCallBack() {
                @Override
                public void onQuitFullscreen(String url, Object... objects) {
                    super.onQuitFullscreen(url, objects);
                    if (!fullLand) {
                        NightStatusView.with(getActivity())
                                .statusBarColor(R.color.win_background)
                                .fitsSystemWindows(true)
                                .init();
                    } else {
                        NightStatusView.with(getActivity())
                                .statusBarColor(R.color.win_background)
                                .fitsSystemWindows(true)
                                .init();
                    }
                }
            });
            ImageLoadUtile.display((ImageView) binding.player.getThumbImageView(), detailData.getImageUrl());
            binding.player.startPlayLogic();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        VideoPlayerFactory.getInstance().onResume();
        // The cast requires the /tools/detail/fgt route to yield a DetailToolsFragment. Its data
        // is requested again each time this screen resumes.
        if (toolsFragment != null) {
            ((DetailToolsFragment) toolsFragment).requestData();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        VideoPlayerFactory.getInstance().onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is a shared singleton, so it is released here rather than left to the view
        // teardown.
        VideoPlayerFactory.getInstance().release();
    }


    /**
     * Creates each tab page through ARouter by matching the column title. The introduction and
     * chat pages get the whole detailData; the room page gets only its id.
     */
    class ColumnFragmentAdapter extends FragmentStateAdapter {
        public ColumnFragmentAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            NewsColumnModel entity = asColumnEntity.get(position);

            if (PARAM_ABOUT.equals(entity.getTitle())) {
                return (BaseDetailFragment) ARouter.getInstance().build("/live/detail/about/fgt")
                        .withSerializable("param_detail", detailData)
                        .navigation();
            } else if (PARAM_ROOM.equals(entity.getTitle())) {
                // h5Fragment is replaced each time the room page is created or recreated, so
                // loadAcs always reaches the latest instance.
                h5Fragment = (LiveH5Fragment) ARouter.getInstance().build("/live/web/fgt")
                        .withSerializable("param_id", detailData.getId())
                        .navigation();
                return h5Fragment;
            } else if (PARAM_CHAT.equals(entity.getTitle())) {
                return (Fragment) ARouter.getInstance().build("/live/detail/chat/fgt")
                        .withSerializable("param_detail", detailData)
                        .navigation();
            }

            return (BaseDetailFragment) ARouter.getInstance().build("/live/detail/about/fgt")
                    .withSerializable("param_detail", detailData)
                    .navigation();
        }

        @Override
        public int getItemCount() {
            // One page per column, so the tab count follows asColumnEntity.
            return asColumnEntity.size();
        }
    }

    private void showSubscribed() {
        // A subscription flag of 0 shows 预约; any other value shows 已预约.
        if (detailData.getIsSubscribed() == 0) {
            binding.liveNotice.setText("预约");
        } else {
            binding.liveNotice.setText("已预约");
        }
    }

    /**
     * Shared by the column observer, the tab titles and the pager adapter. It is cleared and
     * refilled in place, so existing references stay valid.
     */
    final List<NewsColumnModel> asColumnEntity = new ArrayList<>();

    private NewsListViewModel mNewsListViewModel = new NewsListViewModel(BaseApplication.getInstance());
    /**
     * Backing list for the source adapter. The click handler indexes it by adapter position, so it
     * must stay the list the adapter displays.
     */
    private final List<LiveSourceModel> data = new ArrayList<>();
    private LiveSourceAdapterh adapter = new LiveSourceAdapterh(data);

    /**
     * Binds each source's title; the selected item uses black text and the others white, and
     * select_view is set differently in the two states.
     */
    public class LiveSourceAdapterh extends BaseQuickAdapter<LiveSourceModel, BaseViewHolder> {

        public LiveSourceAdapterh(List<LiveSourceModel> data) {
            super(R.layout.item_live_source, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, LiveSourceModel item) {
            holder.setText(R.id.title, item.getTitle());
            if (item.isSelect()) {
                holder.setGone(R.id.select_view, true);
                holder.setTextColor(R.id.title, getResources().getColor(R.color.black));
            } else {
                holder.setVisible(R.id.select_view, true);
                holder.setTextColor(R.id.title, getResources().getColor(R.color.white));
            }
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // After a configuration change the pager jumps to its second page and the second tab is
        // selected. Both steps are skipped while the pager has no adapter or the tabs are missing.
        if (binding != null && binding.newsPager != null && binding.newsPager.getAdapter() != null) {
            binding.newsPager.setCurrentItem(1);
        }
        if (binding != null && binding.tabLayout != null) {
            // 栏目未加载时还没有标签
            TabLayout.Tab tab = binding.tabLayout.getTabAt(1);
            if (tab != null) {
                tab.select();
            }
        }
    }
}
