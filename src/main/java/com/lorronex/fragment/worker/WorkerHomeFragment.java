/*
 * Shows a worker's detail page: a collapsing header with an image, title and texts, a two-tab
 * strip, and a news list whose first row is a WebView profile header. initData calls
 * viewModel.getWorkerData for newEntity. The mWorkerEvent observer then fills the header, resets
 * mDataList to a single section row and requests the column list. Those results arrive through
 * mListEvent and are appended to mDataList. Selecting a tab scrolls the list to the matching
 * position, and scrolling the list selects the matching tab, both through linearLayoutManager.
 * Paging states from the view model end the load-more indicator, or replace the page with an error
 * view when the failing page is the first one.
 */
package com.lorronex.fragment.worker;

import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.lorronex.R;
import com.lorronex.ad.utils.ADHelper;
import com.lorronex.common.event.StateLiveData;
import com.lorronex.common.loadsir.ErrorCallback;
import com.lorronex.common.loadsir.NetWorkErrorCallback;
import com.lorronex.common.utils.HtmlBuilder;
import com.lorronex.common.utils.ImageLoadUtile;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.common.utils.Utils;
import com.lorronex.databinding.FragmentWorkerDetailLayoutBinding;
import com.lorronex.news.Constant;
import com.lorronex.news.adapter.NewsListItemAdapter;
import com.lorronex.news.base.BaseDetailFragment;
import com.lorronex.news.model.NewsColumnModel;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.model.SpecialModel;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.utils.ShareDialogUtils;
import com.lorronex.view.NightStatusView;
import com.lorronex.viewmodel.WorkerViewModel;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class WorkerHomeFragment extends BaseDetailFragment<FragmentWorkerDetailLayoutBinding, WorkerViewModel> {
    /**
     * Created in initRecycleView over mDataList, so it is null until initData runs; the list
     * observer checks it before notifying.
     */
    protected BaseQuickAdapter<NewsModel, BaseViewHolder> mListAdapter;
    /**
     * Cleared and refilled only when a worker model carries a non-empty column list; otherwise the
     * previous contents stay.
     */
    protected final List<NewsColumnModel> asColumnEntitiy = new ArrayList<>();
    private LinearLayoutManager linearLayoutManager;
    private View headerView;
    /**
     * Records which side of the -100dp collapse threshold the app bar was last on, so the colour
     * swap runs once per crossing rather than on every offset callback.
     */
    private boolean toolbarInTop = false;
    /**
     * The observers change this list directly and follow each change with notifyDataSetChanged.
     */
    protected List<NewsModel> mDataList = new ArrayList<>();

    @Override
    public int initVariableId() {
        return 13;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_worker_detail_layout;
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initToolbar() {
        // The toolbar and its background view are both padded by the status bar height and made
        // 50dp plus that height, so their content sits below the status bar; with a 24px status
        // bar at density 2 the height is 100 + 24 = 124px.
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        binding.viewBgToolbar.setPadding(0, statusBarHeight, 0, 0);
        binding.viewBgToolbar.getLayoutParams().height = Utils.dp2px(getContext(), 50) + statusBarHeight;
        binding.toolbar.setPadding(0, statusBarHeight, 0, 0);
        binding.toolbar.getLayoutParams().height = statusBarHeight + Utils.dp2px(getContext(), 50);
        // White is the starting colour for the expanded state; the offset listener switches to
        // black once the bar has collapsed past the threshold.
        setMenuColor(binding.toolbar.getMenu(), R.color.white);
        binding.toolbar.setNavigationIcon(ImageLoadUtile.GetTintDrawable(getContext(), R.drawable.common_nav_back_white, R.color.white));
        binding.toolbar.setNavigationOnClickListener(view -> getActivity().finish());

        // Every menu click is reported as handled, but only the share item acts, and only once
        // newEntity exists.
        binding.toolbar.setOnMenuItemClickListener(menuItem -> {
            if (R.id.action_share == menuItem.getItemId()) {
                if(newEntity != null) {
                    ShareDialogUtils.getITEM().showShareDialog(getActivity(), newEntity);
                }
            }
            return true;
        });
        binding.appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // The offset is 0 when fully expanded and grows more negative as the bar
                // collapses. At or beyond -130dp the background is fully opaque; above that its
                // alpha is |i| / 140dp, so at -70dp it is 0.5.
                if (i <= Utils.dp2px(getContext(), -130)) {
                    binding.viewBgToolbar.setAlpha(1);
                } else {
                    binding.viewBgToolbar.setAlpha(Math.abs(i * 1.0f / Utils.dp2px(getContext(), 140)));
                }
                // Past -100dp the toolbar counts as collapsed: the icons turn black and the top
                // title appears. Crossing back restores white icons and hides the title.
                if (i <= Utils.dp2px(getContext(), -100)) {
                    if (!toolbarInTop) {
                        toolbarInTop = true;
                        // setTint needs API 21, so on older devices the navigation icon keeps its
                        // colour.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            binding.toolbar.getNavigationIcon().setTint(ContextCompat.getColor(getContext(), R.color.black));
                        }
                        // The alpha is set only on the crossing callback, not updated while the
                        // bar keeps moving.
                        binding.tvTitleTop.setAlpha(Math.abs(i * 1.0f / Utils.dp2px(getContext(), 30)));
                        setMenuColor(binding.toolbar.getMenu(), R.color.black);
                        // Runs on every crossing, in either direction, after the icon colours have
                        // changed.
                        NightStatusView.with(getActivity()).init();
                    }
                } else {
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
        // Must run before the tab listener is added and before getWorkerData, because the listener
        // and the data observers use linearLayoutManager and mListAdapter.
        initRecycleView();
        binding.newsColumnListView.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Scrolls only when the selected tab differs from what the list already shows.
                // When the scroll listener selected the tab itself the two match, which avoids a
                // loop. For example, with first visible item 5 and 2 tabs the shown tab is min(5,
                // 1) = 1.
                if (binding.newsColumnListView.getSelectedTabPosition() != Math.min(linearLayoutManager.findFirstVisibleItemPosition(), binding.newsColumnListView.getTabCount() - 1)) {
                    // The tab index is used directly as an adapter position: tab 0 is the profile
                    // header and tab 1 is the section row added by the mWorkerEvent observer.
                    binding.appbar.setExpanded(false, true);
                    linearLayoutManager.scrollToPositionWithOffset(binding.newsColumnListView.getSelectedTabPosition(), 0);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // A reselected tab always scrolls, with no mismatch check, so tapping the current
                // tab jumps back to its section.
                binding.appbar.setExpanded(false, true);
                linearLayoutManager.scrollToPositionWithOffset(binding.newsColumnListView.getSelectedTabPosition(), 0);
            }
        });
        if (null != newEntity) {
            viewModel.getWorkerData(newEntity);
            // Clearing the menu in preview removes the share action.
            if (newEntity.isPreview()) {
                binding.toolbar.getMenu().clear();
            }
        }
    }

    private void initRecycleView() {
        // Only load-more is used; pull-to-refresh is off.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for the next page only when newEntity has a non-empty id, which the
                // mWorkerEvent observer replaces with the worker model's id.
                if (!TextUtils.isEmpty(newEntity.getId())) {
                    viewModel.loadMoreWorkerList(newEntity.getId());
                }
            }
        });
        linearLayoutManager = new LinearLayoutManager(getContext());
        binding.listView.setLayoutManager(linearLayoutManager);
        mListAdapter = new NewsListItemAdapter(mDataList);
        binding.listView.setAdapter(mListAdapter);
        // The header is added with the default text straight away, so position 0 exists before any
        // data arrives; later profile text replaces its content.
        addProfile("");
        initAdapter();
    }

    /**
     * Reuses one header view: the first call inflates it, and later calls remove all headers and
     * add the same view back after loading new HTML, so the adapter keeps a single header.
     */
    private void addProfile(String profile) {
        if (TextUtils.isEmpty(profile)) {
            // Null or empty input falls back to the fixed default text.
            profile = "暂无简介";
        }
        String htmlDetail = new HtmlBuilder(3).setContent(profile).build();
        if (null != headerView) {
            mListAdapter.removeAllHeaderView();
        } else {
            headerView = getLayoutInflater().inflate(R.layout.detail_item_header_profile, null);
        }
        WebView wb_content = headerView.findViewById(R.id.wv_content);
        // Loading against the preload base URL lets relative resources in the generated HTML
        // resolve from it.
        wb_content.loadDataWithBaseURL(ResourcePreloadUtil.getPreload().getBaseUrl(), htmlDetail, "text/html", "utf-8", null);
        mListAdapter.addHeaderView(headerView);
        mListAdapter.notifyDataSetChanged();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mListEvent.observe(this, new Observer<List<NewsModel>>() {
            @Override
            public void onChanged(List<NewsModel> newsModels) {
                // Each batch goes through diffList and is then appended, not swapped in. Only the
                // mWorkerEvent observer clears mDataList, so pages pile up after the section row.
                List<NewsModel> list = diffList(newsModels);
                mDataList.addAll(list);
                if (null != mListAdapter) {
                    mListAdapter.notifyDataSetChanged();
                }
            }
        });
        viewModel.getSubscribeState().stateEnumMutableLiveData.observe(this, new Observer<StateLiveData.StateEnum>() {
            @Override
            public void onChanged(StateLiveData.StateEnum stateEnum) {
                try {
                    switch (stateEnum) {
                        case NoData:
                            if (null != mLoadService) {
                                finishRefresh();
                            }
                            break;
                        case NoMoreData:
                            // Ends the current load-more and stops further load-more requests.
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            break;
                        case Error:
                            // On the first page an error replaces the whole page with the matching
                            // callback view. On later pages only the load-more indicator stops,
                            // and the items already loaded stay visible.
                            if (viewModel.pageNo == viewModel.defaultPage) {
                                mLoadService.showCallback(ErrorCallback.class);
                            } else {
                                finishRefresh();
                            }
                            break;
                        case NoNet:
                            if (viewModel.pageNo == viewModel.defaultPage) {
                                mLoadService.showCallback(NetWorkErrorCallback.class);
                            } else {
                                finishRefresh();
                            }
                            break;
                        default:
                            // Any other state just stops whichever indicator is running.
                            finishRefresh();
                    }
                } catch (Exception e) {

                }

            }
        });
        viewModel.mProfileEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Empty profile text is ignored, which keeps the current header.
                if (!TextUtils.isEmpty(s)) {
                    addProfile(s);
                }
            }
        });
        viewModel.mWorkerEvent.observe(this, new Observer<SpecialModel>() {
            @Override
            public void onChanged(SpecialModel specialModel) {
                Logger.d("接收专题详情");
                convertNewsDetailModelToNewsModel(newEntity, specialModel);
                if (null != specialModel) {
                    // newEntity takes the model's id; load-more and the column request below both
                    // read it afterwards.
                    newEntity.setId(specialModel.getId());
                    ImageLoadUtile.display(binding.ivLeft, specialModel.getHeadUrl(), R.drawable.svg_default_2_3);
                    binding.tvTitleTop.setText(specialModel.getTitle());
                    binding.title.setText(specialModel.getTitle());
                    binding.alias.setText(specialModel.getContext());
                    binding.content.setText(specialModel.getAlias());
                    if (null != specialModel.getColumnModelList() && !specialModel.getColumnModelList().isEmpty()) {
                        asColumnEntitiy.clear();
                        asColumnEntitiy.addAll(specialModel.getColumnModelList());
                        // Centre gravity is set only for this one item type; any other type keeps
                        // the tab layout's default gravity.
                        if (214 == newEntity.getItemType()) {
                            binding.newsColumnListView.setTabGravity(TabLayout.GRAVITY_CENTER);
                        }
                        binding.newsColumnListView.setTabMode(TabLayout.MODE_SCROLLABLE);
                        binding.newsColumnListView.setVisibility(View.VISIBLE);
                        // Exactly two tabs are added, matching list positions 0 and 1, because tab
                        // indexes are used as adapter positions elsewhere.
                        binding.newsColumnListView.addTab(binding.newsColumnListView.newTab().setText("简介"));
                        binding.newsColumnListView.addTab(binding.newsColumnListView.newTab().setText("报道"));
                    }
                    // Clearing before adding the section row, and only then requesting the
                    // columns, keeps that row at index 0 with every later page appended after it.
                    mDataList.clear();
                    NewsModel newsModel = new NewsModel(1001);
                    newsModel.setTitle("报道");
                    mDataList.add(0, newsModel);
                    viewModel.getWorkerModelByColumn(newEntity.getId());
                }
            }
        });
    }

    /**
     * Applies a colour filter to each item's icon with SRC_ATOP, which recolours the menu without
     * rebuilding it.
     */
    private void setMenuColor(Menu menu, int color) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            Drawable drawable = item.getIcon();
            drawable.setColorFilter(ContextCompat.getColor(getContext(), color), PorterDuff.Mode.SRC_ATOP);
        }
    }

    /**
     * Stops whichever indicator is active, checking load-more first; if neither is running,
     * nothing happens.
     */
    protected void finishRefresh() {
        if (null != binding.refreshLayout) {
            if (binding.refreshLayout.isLoading()) {
                binding.refreshLayout.finishLoadMore();
            } else if (binding.refreshLayout.isRefreshing()) {
                binding.refreshLayout.finishRefresh();
            }
        }
    }

    private void initAdapter() {
        mListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                NewsModel item = (NewsModel) adapter.getData().get(position);
                // Items of type 999 record a click and open their ad's URL, but only when the ad
                // model and its URL exist. Other items below type 1000 open a detail screen, while
                // types 1000 and above, such as the 1001 section row, ignore clicks.
                if (null != item && item.getItemType() == 999) {
                    if (null != item.getAdModel()) {
                        if (!TextUtils.isEmpty(item.getAdModel().getOpenUrl())) {
                            ADHelper.recordAD(item.getAdModel(), "click");
                            DetailUtils.showAD(item.getAdModel().getOpenUrl());
                        }
                    }
                } else {
                    if (null != item && item.getItemType() < 1000) {
                        if (Constant.ArticleType.SHORT == item.getType()) {
                            // Before a short article opens, video items are collected from the
                            // adapter's data through its iterator and attached to it.
                            item.setShortVideoEntity(DetailUtils.getVideoNewsModel((Iterator<NewsModel>) adapter.getData().iterator()));
                        }
                        DetailUtils.getDetailActivity(item);
                        // One second later the clicked row is redrawn. The data position is offset
                        // by the header count because notify calls count the header: data index 2
                        // with one header refreshes adapter position 3.
                        binding.listView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mListAdapter.notifyItemChanged(position + mListAdapter.getHeaderLayoutCount());
                            }
                        }, 1000);
                    }
                }
            }
        });
        binding.listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Maps the first visible adapter position onto the tabs. Position 0, the header,
                // selects tab 0, and any later position selects the last tab; for example, first
                // visible 4 with 2 tabs gives min(4, 1) = 1. Before any tabs exist, both sides are
                // -1, so nothing is selected.
                int tabPosition = Math.min(linearLayoutManager.findFirstVisibleItemPosition(), binding.newsColumnListView.getTabCount() - 1);
                if (binding.newsColumnListView.getSelectedTabPosition() != tabPosition) {
                    binding.newsColumnListView.selectTab(binding.newsColumnListView.getTabAt(tabPosition));
                }
                // Scroll fully visible horizontal lists along with the vertical list
                for (int i = 0; i < mListAdapter.getItemCount() - 1; i++) {
                    // getItem takes a data index, while findViewByPosition needs an adapter
                    // position, hence the header count is added below.
                    if (null != mListAdapter.getItem(i)) {
                        int type = mListAdapter.getItem(i).getItemType();
                        // Only rows of these types are searched for a nested news_horizontal
                        // strip.
                        if (type == 9 || type == 10 || type == 1013) {
                            View itemView = binding.listView.getLayoutManager().findViewByPosition(i + mListAdapter.getHeaderLayoutCount());
                            if (null != itemView) {
                                RecyclerView strip = itemView.findViewById(R.id.news_horizontal);
                                // Only strips that are fully on screen are moved; partly visible
                                // ones stay where they are.
                                if (null != strip && isShowAll(strip)) {
                                    strip.scrollBy(dy, dx);
                                }
                            }
                        }
                    }
                }
            }

            // A view counts as fully shown when its visible global rect is at least as tall as the
            // view itself, so a 200px strip with 150px on screen returns false.
            private boolean isShowAll(View view) {
                Rect scrollBounds = new Rect();
                boolean visible = view.getGlobalVisibleRect(scrollBounds);
                if (visible) {
                    if (scrollBounds.bottom - scrollBounds.top >= view.getHeight()) {
                        return true;
                    }
                }
                return false;
            }
        });
    }


    /**
     * Hook for subclasses, applied to each batch from mListEvent before it is appended; this
     * version passes the batch through unchanged.
     */
    protected List<NewsModel> diffList(List<NewsModel> newsModels) {
        return newsModels;
    }

}
