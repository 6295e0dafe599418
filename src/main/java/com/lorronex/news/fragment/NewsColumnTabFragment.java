/*
 * Runs the news home screen: a scrolling tab strip bound to a ViewPager2 of column pages, a
 * vertical banner of hot-search entries, search and column-manager entry points, and a floating
 * button shown only when the view model reports the AI fixed time as active. onContentReload asks
 * NewsColumnViewModel for the column list and SearchNewsViewModel for hot searches. The observers
 * in initViewObservable copy the results into asColumnEntitiy and hotSearch, then rebuild the
 * pager adapter, tab mediator and tab listener from them. asColumnEntitiy is the one list that
 * ColumnFragmentAdapter, the tab configuration and the selection listener all index by position. A
 * target column held in mNewsColumnModel is selected by id once it is found and is then cleared.
 */
package com.lorronex.news.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lorronex.common.utils.ImageLoadUtile;
import com.lorronex.common.utils.OperatingEnvironmentUtil;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.common.utils.Utils;
import com.lorronex.common.widget.IOSActionSheet;
import com.lorronex.news.BR;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.adapter.NewsTopAdapter;
import com.lorronex.news.base.BaseColumnFragment;
import com.lorronex.news.base.BaseTabFragment;
import com.lorronex.news.databinding.FragmentNewsColumnBinding;
import com.lorronex.news.model.NewsColumnModel;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.viewmodel.NewsColumnViewModel;
import com.lorronex.news.viewmodel.SearchNewsViewModel;
import com.lorronex.video.VideoPlayerFactory;
import com.lorronex.view.NightStatusView;
import com.youth.banner.transformer.AlphaPageTransformer;

import java.util.ArrayList;
import java.util.List;

public class NewsColumnTabFragment extends BaseTabFragment<FragmentNewsColumnBinding, NewsColumnViewModel> {

    /**
     * Ordered columns behind the tabs and pages. It is refilled as a whole on each non-empty
     * column emission, so pager position, tab position and list index always name the same column.
     */
    private final List<NewsColumnModel> asColumnEntitiy = new ArrayList<>();
    /**
     * Request code for the column manager; onActivityResult reloads the columns when this code
     * comes back.
     */
    private final int REQUEST_CODE = 101;
    private final int FLYING_CARD_CODE = 102;
    /**
     * Column to select by id once it is present in asColumnEntitiy. It is cleared after each
     * lookup so that a later list refresh does not jump back to it.
     */
    private NewsColumnModel mNewsColumnModel;
    private int showTab = 1;
    private long clickTime = 0;
    private int clickNum = 0;
    /**
     * Kept so the previous listener and mediator can be removed before new ones are attached on
     * each column emission; without this, every reload would add one more listener to the tab
     * strip.
     */
    private TabLayout.OnTabSelectedListener tabSelectedListener;
    private TabLayoutMediator tabLayoutMediator;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_news_column;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        // Created lazily because onContentReload and initViewObservable both use it.
        if (searchNewsViewModel == null) {
            searchNewsViewModel = createViewModel(this, SearchNewsViewModel.class);
        }
        NightStatusView.with(this).statusBarView(binding.statusBar).init();
        // changeTheme must run before the banner setup below, because it is where newsTopAdapter
        // is first created; in the other order the banner would be handed a null adapter.
        changeTheme();

        // 1 = vertical orientation
        binding.bannerSearch.setAdapter(newsTopAdapter).setUserInputEnabled(false)
                .setOrientation(1)
                .setPageTransformer(new AlphaPageTransformer());
        // Any banner item click opens the search screen; the clicked entry and its position are
        // not used.
        binding.bannerSearch.setOnBannerListener((data, position) -> {
            ARouter.getInstance()
                    .build("/news/search/act")
                    .navigation();
        });
        // Starts the first load of columns and hot searches; the results arrive through the
        // observers registered in initViewObservable.
        onContentReload();

    }

    @Override
    public void initData() {
        super.initData();
        // getArguments() must be non-null here. A null "key" value forces no initial column, and
        // the "hotspot" default chosen in the column observer applies.
        mNewsColumnModel = (NewsColumnModel) getArguments().getSerializable("key");
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.fab.getLayoutParams();
        // Bottom margin is a third of the screen height minus 65 dp; e.g. with a 2400 px screen
        // and 65 dp converting to 195 px, the margin is 800 − 195 = 605 px.
        layoutParams.setMargins(0, 0, 0, Utils.getScreenHeight(getActivity()) / 3 - Utils.dp2px(getContext(), 65));
        binding.fab.setLayoutParams(layoutParams);
        binding.fabButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a fixed activity-type article and opens it in the web-view container; its
                // title and link are constants and are not taken from any column.
                NewsModel newsModel = new NewsModel(1);
                newsModel.setTitle("首都职工云诵读活动智能阅读助手");
                newsModel.setUrl("https://bot.example/h5/#/opened-agent/AGENT_ID?orgId=ORG_ID&userId=USER_ID&theme=skyblue&consumer=CONSUMER_ID&tail=1");
                newsModel.setShareUrl("https://bot.example/h5/#/opened-agent/AGENT_ID?orgId=ORG_ID&userId=USER_ID&theme=skyblue&consumer=CONSUMER_ID&tail=1");
                newsModel.setType(Constant.ArticleType.ACTIVITY);
                ARouter.getInstance().build("/container/activity/act").withSerializable("key", Constant.ActivityType.WEB_VIEW).withSerializable("model", newsModel).navigation();
            }
        });
        binding.fabClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the button for now only; a later mAiFixedTime emission of true shows it
                // again.
                binding.fab.setVisibility(View.GONE);
            }
        });
        setLoadSir(binding.newsPager);
        binding.addColumn.setVisibility(View.VISIBLE);
        binding.ePaper.setOnClickListener(view -> DetailUtils.showEPaper());
        binding.addColumn.setOnClickListener(view -> {
            // Taps are ignored until at least one column has loaded, because the current page
            // index picks the column handed to the manager.
            if (asColumnEntitiy.size() > 0) {
                // The manager is started for a result with REQUEST_CODE, which onActivityResult
                // handles by reloading the columns.
                ARouter.getInstance()
                        .build("/container/activity/act")
                        .withSerializable("key", Constant.ActivityType.COLUMN_MANAGER)
                        .withSerializable("model", asColumnEntitiy.get(binding.newsPager.getCurrentItem()))
                        .navigation(getActivity(), REQUEST_CODE);
            }
        });

        binding.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance()
                        .build("/news/search/act")
                        .navigation();
            }
        });
        // Passes the current time in milliseconds as a string; the answer arrives through
        // mAiFixedTime and shows or hides the floating button.
        viewModel.getAiFixedTime(String.valueOf(System.currentTimeMillis()));
    }

    private void onEnvironmentSwitchClick(View view) {

        if (System.currentTimeMillis() - clickTime < 1000) {
            if (clickNum >= 1) {
                new IOSActionSheet.DialogBuilder(getActivity())
                        .addSheet("生产环境",
                                (dialog, sheetView) -> {
                                    (new OperatingEnvironmentUtil()).switchEnvironment(true);
                                    dialog.dismiss();
                                    getActivity().finish();
                                })
                        .addSheet("测试环境",
                                (dialog, sheetView) -> {
                                    (new OperatingEnvironmentUtil()).switchEnvironment(false);
                                    dialog.dismiss();
                                    getActivity().finish();
                                })
                        .addCancelListener((dialog, sheetView) -> dialog.dismiss())
                        .create();
                clickNum = 0;
            } else {
                clickNum += 1;
            }
        } else {
            clickTime = System.currentTimeMillis();
            clickNum = 1;
        }
    }

    @Override
    public void onContentReload() {
        super.onContentReload();
        // The response is delivered to viewModel.mEvent, where tabs and pages are rebuilt.
        binding.getViewModel().getColumnListByShow();
        // The null check covers a reload that runs before initToolbar has created the search view
        // model.
        if (searchNewsViewModel != null) {
            searchNewsViewModel.getHostNewsList();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private SearchNewsViewModel searchNewsViewModel;
    private NewsTopAdapter newsTopAdapter;
    private List<NewsModel> hotSearch = new ArrayList<>();

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // searchNewsViewModel is used here without a null check, so initToolbar must have run
        // first. hotSearch is the list NewsTopAdapter was built on, so it is refilled in place
        // rather than replaced; a null emission keeps the old entries.
        searchNewsViewModel.mHotSearchEvent.observe(this, newsTopModels -> {
            if (newsTopModels != null) {
                hotSearch.clear();
                hotSearch.addAll(newsTopModels);
                newsTopAdapter.notifyDataSetChanged();
            }
        });
        viewModel.mEvent.observe(this, new Observer<List<NewsColumnModel>>() {
            @Override
            public void onChanged(List<NewsColumnModel> newsColumnModels) {
                // Null or empty emissions leave the current tabs and pages as they are.
                if (newsColumnModels != null && !newsColumnModels.isEmpty()) {
                    asColumnEntitiy.clear();
                    // The emitted list is sorted before it is copied, so asColumnEntitiy takes the
                    // sorted order that the tabs and pages follow.
                    viewModel.sortColumnModel(newsColumnModels);
                    asColumnEntitiy.addAll(newsColumnModels);
                    // Detaching the old mediator and removing the old listener first keeps exactly
                    // one of each attached when the list is emitted again, for example after a
                    // return from the column manager.
                    if (tabLayoutMediator != null) {
                        tabLayoutMediator.detach();
                    }
                    if (tabSelectedListener != null) {
                        binding.newsColumnListView.removeOnTabSelectedListener(tabSelectedListener);
                    }
                    // A new adapter on every emission drops the previous page set, so the pages
                    // are rebuilt for the new column order.
                    ColumnFragmentAdapter adapter = new ColumnFragmentAdapter(getChildFragmentManager(), getLifecycle());
                    binding.newsPager.setAdapter(adapter);
                    binding.newsColumnListView.setTabMode(TabLayout.MODE_SCROLLABLE);
                    tabSelectedListener = new TabLayout.OnTabSelectedListener() {
                        @Override
                        public void onTabSelected(TabLayout.Tab tab) {
                            // Image tabs make the indicator transparent and play the selection
                            // animation on their icon. Text tabs recolor both indicator and title:
                            // white in festival mode, the theme color otherwise.
                            if (!TextUtils.isEmpty(asColumnEntitiy.get(tab.getPosition()).getImageUrl())) {
                                tab.parent.setSelectedTabIndicatorColor(ContextCompat.getColor(getContext(), R.color.transparent_color));
                                Animation animation = AnimationUtils.loadAnimation(requireContext(), R.anim.anim_tab_selected);
                                View icon = tab.view.findViewById(R.id.tab_icon);
                                icon.setAnimation(animation);
                            } else {
                                TextView textView = tab.getCustomView().findViewById(R.id.tab_title);
                                if (ResourcePreloadUtil.getPreload().isFestival()) {
                                    tab.parent.setSelectedTabIndicatorColor(ContextCompat.getColor(getContext(), R.color.white));
                                    textView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                                } else {
                                    tab.parent.setSelectedTabIndicatorColor(ContextCompat.getColor(getContext(), R.color.theme_color));
                                    textView.setTextColor(ContextCompat.getColor(getContext(), R.color.theme_color));
                                }
                            }
                        }

                        @Override
                        public void onTabUnselected(TabLayout.Tab tab) {
                            // Any playing video is released whenever a tab loses selection, and
                            // the title returns to the unselected color for the current theme.
                            VideoPlayerFactory.getInstance().release();
                            TextView textView = tab.getCustomView().findViewById(R.id.tab_title);
                            if (ResourcePreloadUtil.getPreload().isFestival()) {
                                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.white_70));
                            } else {
                                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.black_33));
                            }
                        }

                        @Override
                        public void onTabReselected(TabLayout.Tab tab) {

                        }
                    };
                    binding.newsColumnListView.addOnTabSelectedListener(tabSelectedListener);
                    tabLayoutMediator = new TabLayoutMediator(binding.newsColumnListView, binding.newsPager, new TabLayoutMediator.TabConfigurationStrategy() {
                        @Override
                        public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                            // Position indexes straight into asColumnEntitiy, which was refilled
                            // above before the mediator is attached.
                            NewsColumnModel model = asColumnEntitiy.get(position);
                            View customView = LayoutInflater.from(mContext).inflate(R.layout.tab_item_custom, null);
                            TextView textView = customView.findViewById(R.id.tab_title);
                            ImageView imageView = customView.findViewById(R.id.tab_icon);
                            // A column with an image URL shows only its icon; any other column
                            // shows only its title.
                            if (TextUtils.isEmpty(model.getImageUrl())) {
                                imageView.setVisibility(View.GONE);
                                textView.setVisibility(View.VISIBLE);
                            } else {
                                textView.setVisibility(View.GONE);
                                imageView.setVisibility(View.VISIBLE);
                                ImageLoadUtile.display(imageView, model.getImageUrl());

                            }
                            if (ResourcePreloadUtil.getPreload().isFestival()) {
                                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.white_70));
                            } else {
                                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.black_33));
                            }
                            textView.setText(model.getTitle());
                            // getCode() must be non-null here. The "bjghswd" column always shows
                            // the bundled logo image, overriding the text or remote image chosen
                            // above.
                            if (model.getCode().equals("bjghswd")) {
                                textView.setVisibility(View.GONE);
                                imageView.setVisibility(View.VISIBLE);
                                imageView.setImageResource(R.mipmap.icon_swd_logo);
                            }
                            tab.setCustomView(customView);
                        }
                    });
                    // attach() builds one tab per adapter item through onConfigureTab and keeps
                    // the tabs and pages in step from then on.
                    tabLayoutMediator.attach();
                    // -1 is ViewPager2's default offscreen limit, which leaves the retention of
                    // off-screen pages to its RecyclerView cache.
                    binding.newsPager.setOffscreenPageLimit(-1);
                    // The "hotspot" column becomes the default page; e.g. columns [recommend,
                    // hotspot, local] open on index 1. If no column matches, no page is chosen
                    // here.
                    for (int i = 0; i < newsColumnModels.size(); i++) {
                        if (newsColumnModels.get(i).getCode().equals("hotspot")) {
                            binding.newsPager.setCurrentItem(i);
                            break;
                        }
                    }
                    // A pending target column overrides the hotspot default when its non-empty id
                    // matches. It is cleared whether or not it matched, so it applies to this
                    // emission only.
                    if (mNewsColumnModel != null) {
                        int count = asColumnEntitiy.size();
                        for (int i = 0; i < count; i++) {
                            if (!TextUtils.isEmpty(mNewsColumnModel.getId()) && mNewsColumnModel.getId().equals(asColumnEntitiy.get(i).getId())) {
                                binding.newsPager.setCurrentItem(i);
                                break;
                            }
                        }
                        mNewsColumnModel = null;
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
        //判断AI固定时间，是否在时间内展示悬浮球
        viewModel.mAiFixedTime.observe(this, aBoolean -> {
            if (aBoolean) {
                binding.fab.setVisibility(View.VISIBLE);
            } else {
                binding.fab.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Page factory for the column pager. Its count and each page come from asColumnEntitiy at the
     * requested position.
     */
    class ColumnFragmentAdapter extends FragmentStateAdapter {

        public ColumnFragmentAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Checks run in order and the first match wins: code "songs" in any case, then type
            // "6", then content show type 4, then type "1", then code "bjghswd", else the plain
            // list. For example, a type "6" column with content show type 4 gets the reading page,
            // not the double-image list.
            NewsColumnModel model = asColumnEntitiy.get(position);
            // The "songs" page receives only the column id, while the other routed pages receive
            // the whole model as "param".
            if ("songs".equalsIgnoreCase(model.getCode())) {
                return (Fragment) ARouter.getInstance()
                        .build("/worker/tab/fgt")
                        .withSerializable("key", model.getId())
                        .navigation();
            }
            if ("6".equals(model.getType())) {
                return (BaseColumnFragment) ARouter.getInstance()
                        .build("/news/read/fgt").withSerializable("param", model)
                        .navigation();
            }
            //双图
            if (4 == model.getContentShowType()) {
                return (BaseColumnFragment) ARouter.getInstance().build("/newsDouble/list/fgt").withSerializable("param", model).navigation();
            }
            if ("1".equals(model.getType())) {
                // Every matching position gets its own NewsFlyingCardFragment instance.
                return new NewsFlyingCardFragment();
            }
            // Unlike the "songs" check above, this call needs a non-null code.
            if (model.getCode().equals("bjghswd")) {
                return (Fragment) ARouter.getInstance().build("/pageWebView/detail/swd/fgt").navigation();
            } else {
                return (BaseColumnFragment) ARouter.getInstance().build("/news/list/fgt").withSerializable("param", model).navigation();
            }
        }

        @Override
        public int getItemCount() {
            // The count follows asColumnEntitiy, so the adapter must be replaced or notified
            // whenever that list changes.
            return asColumnEntitiy.size();
        }
    }

    /**
     * Selects the loaded page whose id equals the given column's id, then clears the target.
     * Unlike the argument path, a column that is not yet in the list is not kept for a later load.
     * A null model or an empty id selects nothing.
     */
    public void changeTab(NewsColumnModel model) {
        mNewsColumnModel = model;
        if (mNewsColumnModel != null) {
            String targetId = mNewsColumnModel.getId();
            int count = asColumnEntitiy.size();
            for (int i = 0; i < count; i++) {
                String columnId = asColumnEntitiy.get(i).getId();
                if (!TextUtils.isEmpty(mNewsColumnModel.getId()) && targetId.equals(columnId)) {
                    Log.d("test", "i:" + i + ",mNewsColumnModel:" + targetId + ",id:" + columnId);
                    binding.newsPager.setCurrentItem(i);
                    break;
                }
            }
            mNewsColumnModel = null;
        }

    }

    private void addFlyingCard(List<NewsColumnModel> newsColumnModels) {
        NewsColumnModel columnModel = new NewsColumnModel();
        columnModel.setType("1");
        columnModel.setTitle("飞卡阅读");
        // Placed at index 0 with type "1", which createFragment maps to a new NewsFlyingCardFragment.
        newsColumnModels.add(0, columnModel);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case FLYING_CARD_CODE:
                break;
            case REQUEST_CODE:
                binding.newsColumnListView.removeAllTabs();
                binding.getViewModel().getColumnListByShow();
                if (data != null && data.hasExtra("key")) {
                    mNewsColumnModel = (NewsColumnModel) data.getSerializableExtra("key");
                }
                break;
            default:
                return;
        }
        binding.newsPager.setCurrentItem(1);
    }

    @Override
    public void changeTheme() {
        super.changeTheme();
        if (ResourcePreloadUtil.getPreload().isFestival()) {
            binding.headImg1.setVisibility(View.VISIBLE);
            ImageLoadUtile.display(binding.jianbian, R.drawable.svg_festival_logo2);
            ImageLoadUtile.display(binding.headImg1, R.drawable.icon_festival_1290x480);
            binding.tabBgBottom.setVisibility(View.GONE);
            binding.ivSearch.setColorFilter(-1);
            binding.btnSearch.setBackgroundResource(R.drawable.news_title_search_festival);
            binding.addColumn.setColorFilter(-1);
        } else {
            binding.headImg1.setVisibility(View.GONE);
            ImageLoadUtile.display(binding.headImg1, R.drawable.pj1);
            ImageLoadUtile.display(binding.jianbian, R.drawable.svg_logo);
            binding.tabBgBottom.setVisibility(View.GONE);
            binding.ivSearch.setColorFilter(ContextCompat.getColor(getContext(), R.color.gray_B4));
            binding.btnSearch.setBackgroundResource(R.drawable.news_title_search);
        }

        // The adapter is built only once, over hotSearch, so later theme changes keep the instance
        // the banner already holds.
        if (newsTopAdapter == null) {
            newsTopAdapter = new NewsTopAdapter(hotSearch);
        }
    }
}
