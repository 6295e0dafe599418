/*
 * Shows news columns as swipeable pages under a scrollable tab strip, and marks the window secure
 * while the view exists. Loading starts in initToolbar through onContentReload, which asks the
 * view model for the column list. Each non-empty list delivered through mEvent is sorted, copied
 * into asColumnEntitiy, and used to rebuild the pager adapter, the tab listener and the
 * TabLayoutMediator. The adapter, the tab configuration and the selection listener all read
 * asColumnEntitiy by position, so the list must be filled before they run. An activity result can
 * reload columns and move the pager to page 1.
 */
package com.lorronex.fragment.customized;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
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
import com.lorronex.R;
import com.lorronex.common.utils.ImageLoadUtile;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.databinding.FragmentCustomizedColumnBinding;
import com.lorronex.news.base.BaseColumnFragment;
import com.lorronex.news.base.BaseTabFragment;
import com.lorronex.news.fragment.NewsFlyingCardFragment;
import com.lorronex.news.model.NewsColumnModel;
import com.lorronex.news.view.Watermark;
import com.lorronex.news.viewmodel.NewsColumnViewModel;
import com.lorronex.video.VideoPlayerFactory;
import com.lorronex.view.NightStatusView;

import java.util.ArrayList;
import java.util.List;

public class CustomizedColumnTabFragment extends BaseTabFragment<FragmentCustomizedColumnBinding, NewsColumnViewModel> {

    /**
     * Shared by position between the adapter, the tab configuration and the selection listener;
     * cleared and refilled on each delivery so tab and page indices stay aligned.
     */
    private final List<NewsColumnModel> asColumnEntitiy = new ArrayList<>();

    /**
     * Column to open after the next list arrives. It is set from an activity result or from the
     * customized-column lookup, and cleared once applied.
     */
    private NewsColumnModel mNewsColumnModel;

    /**
     * Request codes compared in onActivityResult; REQUEST_CODE reloads and then continues into the
     * FLYING_CARD_CODE handling.
     */
    private final int REQUEST_CODE = 101;
    private final int FLYING_CARD_CODE = 102;
    /**
     * Tab index to select after a rebuild; a negative value means no tab is forced.
     */
    private int showTab = -1;
    private long clickTime = 0;
    private int clickNum = 0;
    /**
     * Kept so the previous listener and mediator can be removed before their replacements are
     * attached.
     */
    private TabLayout.OnTabSelectedListener mTabSelectedListener;
    private TabLayoutMediator mTabLayoutMediator;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // FLAG_SECURE keeps the window contents out of screenshots and non-secure displays until
        // onDestroyView clears it.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        return com.lorronex.R.layout.fragment_customized_column;
    }

    @Override
    public int initVariableId() {
        return 13;
    }


    @Override
    public void initToolbar() {
        super.initToolbar();
        NightStatusView.with(this).init();

        // The back arrow closes the host activity.
        binding.viewTopBar.imgBack.setOnClickListener(view -> getActivity().finish());
        binding.viewTopBar.topTitle.setText("舆情频道");
        // Starts the first column request as soon as the toolbar is set up.
        onContentReload();
    }

    @Override
    public void initData() {
        super.initData();
        // Overlays a watermark with the current user id on the activity.
        Watermark.getInstance().show(getActivity(), ResourcePreloadUtil.getPreload().getUserId());
        // Hands the pager to the base class's load-state handling.
        setLoadSir(binding.newsPager);
    }


    @Override
    public void onContentReload() {
        super.onContentReload();
        // The list arrives later through viewModel.mEvent and is handled in initViewObservable.
        binding.getViewModel().getCustomizedColumnList();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mEvent.observe(this, new Observer<List<NewsColumnModel>>() {
            @Override
            public void onChanged(@Nullable final List<NewsColumnModel> newsColumnModelList) {
                // A null or empty list leaves the current tabs and pages untouched.
                if (null == newsColumnModelList || newsColumnModelList.isEmpty()) return;
                asColumnEntitiy.clear();
                // Sorts the delivered list in place before it is copied, so asColumnEntitiy takes
                // the sorted order.
                viewModel.sortColumnModel(newsColumnModelList);
                asColumnEntitiy.addAll(newsColumnModelList);
                // A fresh adapter for each delivery drops pages that were built for the old list.
                ColumnFragmentAdapter mAdapter = new ColumnFragmentAdapter(getChildFragmentManager(), getLifecycle());
                binding.newsPager.setAdapter(mAdapter);
                binding.newsColumnListView.setTabMode(TabLayout.MODE_SCROLLABLE);
                // Removing the earlier listener stops each rebuild from stacking another one that
                // would fire on every selection.
                if (null != mTabSelectedListener) {
                    binding.newsColumnListView.removeOnTabSelectedListener(mTabSelectedListener);
                }
                mTabSelectedListener = new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        // Image tabs make the indicator transparent and animate their icon. Text
                        // tabs colour both the indicator and the title with the theme colour.
                        if (!TextUtils.isEmpty(asColumnEntitiy.get(tab.getPosition()).getImageUrl())) {
                            tab.parent.setSelectedTabIndicatorColor(ContextCompat.getColor(getContext(), R.color.transparent_color));
                            Animation anim = AnimationUtils.loadAnimation(requireContext(), R.anim.anim_tab_selected);
                            tab.view.findViewById(com.lorronex.R.id.tab_icon).setAnimation(anim);
                        } else {
                            TextView textView = tab.getCustomView().findViewById(com.lorronex.R.id.tab_title);
                            tab.parent.setSelectedTabIndicatorColor(ContextCompat.getColor(getContext(), R.color.theme_color));
                            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.theme_color));
                        }

                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                        // Releases the shared video player whenever a tab loses selection, then
                        // resets the title colour to black_33.
                        VideoPlayerFactory.getInstance().release();
                        TextView textView = tab.getCustomView().findViewById(com.lorronex.R.id.tab_title);
                        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.black_33));
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {
                    }
                };
                binding.newsColumnListView.addOnTabSelectedListener(mTabSelectedListener);

                // Detaching the old mediator before attaching a new one leaves only one link
                // between the tabs and the pager.
                if (null != mTabLayoutMediator) {
                    mTabLayoutMediator.detach();
                }
                mTabLayoutMediator = new TabLayoutMediator(binding.newsColumnListView, binding.newsPager, new TabLayoutMediator.TabConfigurationStrategy() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onConfigureTab(TabLayout.Tab tab, int position) {
                        NewsColumnModel newsColumnModel = asColumnEntitiy.get(position);
                        View customView = LayoutInflater.from(mContext).inflate(com.lorronex.R.layout.tab_item_custom, null);
                        TextView tabTitle = (TextView) customView.findViewById(com.lorronex.R.id.tab_title);
                        tabTitle.setText(newsColumnModel.getTitle());
                        ImageView imageView = (ImageView) customView.findViewById(R.id.tab_icon);
                        if (TextUtils.isEmpty(newsColumnModel.getImageUrl())) {
                            imageView.setVisibility(View.GONE);
                            tabTitle.setVisibility(View.VISIBLE);
                        } else {
                            tabTitle.setVisibility(View.GONE);
                            imageView.setVisibility(View.VISIBLE);
                            ImageLoadUtile.display(imageView, newsColumnModel.getImageUrl());
                        }
                        tab.setCustomView(customView);
                    }
                });
                mTabLayoutMediator.attach();

                binding.newsPager.setOffscreenPageLimit(-1);
                // The first column whose id equals the customized_column_id string resource
                // becomes the target, replacing any model set by onActivityResult.
                for (NewsColumnModel columnModel : asColumnEntitiy) {
                    if (getString(R.string.customized_column_id).equals(columnModel.getId())) {
                        mNewsColumnModel = columnModel;
                        break;
                    }
                }
                if (null != mNewsColumnModel) {
                    int size = asColumnEntitiy.size();
                    // The search starts at index 1, so a target at index 0 leaves the pager where
                    // it is. A match at index 3 calls setCurrentItem(3).
                    for (int i = 1; i < size; i++) {
                        if (!TextUtils.isEmpty(mNewsColumnModel.getId()) && mNewsColumnModel.getId().equals(asColumnEntitiy.get(i).getId())) {
                            binding.newsPager.setCurrentItem(i);
                            break;
                        }
                    }
                    // Clearing the target means it applies to this delivery only.
                    mNewsColumnModel = null;
                }
                mAdapter.notifyDataSetChanged();
                // getTabAt returns null for an out-of-range index, and this check guards against
                // that.
                if (showTab >= 0 && null != binding.newsColumnListView.getTabAt(showTab)) {
                    binding.newsColumnListView.getTabAt(showTab).select();
                }
            }
        });

    }


    /**
     * Builds one page per entry of asColumnEntitiy, so the page count always follows the list
     * size.
     */
    class ColumnFragmentAdapter extends FragmentStateAdapter {

        public ColumnFragmentAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            NewsColumnModel columnModel = asColumnEntitiy.get(position);
            // Sets the flag on the shared model itself, so it stays set on the entry in
            // asColumnEntitiy.
            columnModel.setNoShare(true);
            BaseColumnFragment columnFragment;
            // Checks run in this order: type "6", then contentShowType 4, then type "1", then the
            // default list route. Every routed page receives the column model as "param".
            if ("6".equals(columnModel.getType())) {
                // ARouter's navigation() returns the fragment instance for a fragment route, and
                // it is cast to BaseColumnFragment.
                columnFragment = (BaseColumnFragment) ARouter.getInstance().build("/news/read/fgt").withSerializable("param", columnModel).navigation();
            } else {
                if (4 == columnModel.getContentShowType()) {
                    columnFragment = (BaseColumnFragment) ARouter.getInstance().build("/newsDouble/list/fgt").withSerializable("param", columnModel).navigation();
                } else {
                    if ("1".equals(columnModel.getType())) {
                        // Every type "1" position gets its own NewsFlyingCardFragment instance.
                        return new NewsFlyingCardFragment();
                    }
                    columnFragment = (BaseColumnFragment) ARouter.getInstance().build("/news/list/fgt").withSerializable("param", columnModel).navigation();
                }
            }
            return columnFragment;
        }

        @Override
        public int getItemCount() {
            return asColumnEntitiy.size();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // REQUEST_CODE reloads the visible column list, may take mNewsColumnModel from the "key"
        // extra, and then continues into FLYING_CARD_CODE. Both paths end on page 1, and other
        // codes do nothing.
        switch (requestCode) {
            case REQUEST_CODE:
                binding.getViewModel().getColumnListByShow();
                if (null != data && data.hasExtra("key")) {
                    mNewsColumnModel = (NewsColumnModel) data.getSerializableExtra("key");
                }
                // falls through
            case FLYING_CARD_CODE:
                binding.newsPager.setCurrentItem(1);
                return;

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }
}
