/*
 * Loads the child columns of the video column and shows each one as a swipeable page under a
 * scrollable tab bar. When the view model emits a non-empty column list, the observer sorts it and
 * copies it into asColumnEntitiy. It then rebuilds the pager adapter, the tab mediator and the tab
 * listener. The adapter and the tab titles both read that one list by position. Each page is built
 * through ARouter according to the column's fields. A video player singleton is released on every
 * tab change and follows this fragment's pause and resume.
 */
package com.lorronex.news.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lorronex.common.utils.OperatingEnvironmentUtil;
import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.base.BaseColumnFragment;
import com.lorronex.news.base.BaseTabFragment;
import com.lorronex.news.databinding.FragmentTabVideoBinding;
import com.lorronex.news.model.NewsColumnModel;
import com.lorronex.news.viewmodel.NewsColumnViewModel;
import com.lorronex.video.VideoPlayerFactory;
import com.lorronex.view.NightStatusView;

import java.util.ArrayList;
import java.util.List;

public class VideoTabFragment extends BaseTabFragment<FragmentTabVideoBinding, NewsColumnViewModel> {

    /**
     * Filled only by the column observer and read by createFragment, getItemCount and the tab
     * configuration, so tab i and page i always describe the same column.
     */
    private final List<NewsColumnModel> asColumnEntitiy = new ArrayList<>();
    private final int REQUEST_CODE=101;
    /**
     * Tab to select after each rebuild when it is zero or more; the initial -1 skips the
     * selection.
     */
    private int showTab=-1;
    /**
     * Column to open once the next list arrives; it is matched by id a single time and then
     * cleared.
     */
    private NewsColumnModel mNewsColumnModel;
    private TabLayoutMediator tabLayoutMediator;
    private TabLayout.OnTabSelectedListener onTabSelectedListener;

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_tab_video;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        setLoadSir(binding.newsPager);
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        NightStatusView.with(this)
                .statusBarView(binding.statusBar)
                .init();
        // Requesting the columns here starts the first load as soon as the toolbar is ready;
        // reloads go through onContentReload with the same video column id.
        onContentReload();
    }

    @Override
    public void onContentReload() {
        super.onContentReload();
        binding.getViewModel().getChildrenColumnList(OperatingEnvironmentUtil.getVideoColumnId());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mEvent.observe(this, new Observer<List<NewsColumnModel>>() {
            @Override
            public void onChanged(List<NewsColumnModel> asBeans) {
                // A null or empty list is ignored, so the tabs and pages already shown stay as
                // they were.
                if (asBeans != null && !asBeans.isEmpty()) {
                    // Clearing before the sorted beans are added means a repeated event replaces
                    // the columns rather than appending a second copy.
                    asColumnEntitiy.clear();
                    viewModel.sortColumnModel(asBeans);
                    asColumnEntitiy.addAll(asBeans);
                    // A new adapter for each event makes the pager create its pages again for the
                    // new list.
                    ColumnFragmentAdapter adapter = new ColumnFragmentAdapter(getChildFragmentManager(), getLifecycle());
                    binding.newsPager.setAdapter(adapter);
                    binding.newsColumnListView.setTabMode(TabLayout.MODE_SCROLLABLE);
                    // The previous mediator is detached before a new one is attached to the new
                    // adapter, so only one mediator links the tab bar and the pager.
                    if (tabLayoutMediator != null) {
                        tabLayoutMediator.detach();
                    }
                    tabLayoutMediator = new TabLayoutMediator(binding.newsColumnListView, binding.newsPager, new TabLayoutMediator.TabConfigurationStrategy() {
                        @Override
                        public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                            // Titles come from the same list the adapter uses, so each tab names
                            // its own page.
                            tab.setText(asColumnEntitiy.get(position).getTitle());
                        }
                    });
                    tabLayoutMediator.attach();
                    // Removing the old listener keeps a single listener after repeated events, so
                    // the player is released once per tab change.
                    if (onTabSelectedListener != null) {
                        binding.newsColumnListView.removeOnTabSelectedListener(onTabSelectedListener);
                    }
                    onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
                        @Override
                        public void onTabSelected(TabLayout.Tab tab) {

                        }

                        @Override
                        public void onTabUnselected(TabLayout.Tab tab) {
                            // Leaving a tab releases the shared player, so playback from the old
                            // page stops before the next page shows.
                            VideoPlayerFactory.getInstance().release();
                        }

                        @Override
                        public void onTabReselected(TabLayout.Tab tab) {

                        }
                    };
                    binding.newsColumnListView.addOnTabSelectedListener(onTabSelectedListener);
                    // -1 is ViewPager2's default offscreen limit, which leaves pages outside the
                    // screen to RecyclerView's own caching.
                    binding.newsPager.setOffscreenPageLimit(-1);
                    if (mNewsColumnModel != null) {
                        int length = asColumnEntitiy.size();
                        for (int i = 0; i < length; i++) {
                            // Example: with columns of ids a, b, c and a pending id of b, the
                            // pager moves to page 1 and the loop stops; an empty pending id
                            // matches nothing.
                            if (!TextUtils.isEmpty(mNewsColumnModel.getId()) && mNewsColumnModel.getId().equals(asColumnEntitiy.get(i).getId())) {
                                binding.newsPager.setCurrentItem(i);
                                break;
                            }
                        }
                        // Cleared whether or not a match was found, so the jump applies only to
                        // the first list after it was set.
                        mNewsColumnModel = null;
                    }
                    binding.newsPager.getAdapter().notifyDataSetChanged();
                    if(showTab>=0){
                        binding.newsColumnListView.getTabAt(showTab).select();
                    }
                }
            }
        });

    }



    class ColumnFragmentAdapter extends FragmentStateAdapter {

        public ColumnFragmentAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            NewsColumnModel newsColumnModel = asColumnEntitiy.get(position);
            // The checks run in order and the first match picks the route. A column of type "6"
            // opens the read route even if its code is shortVideo. contentShowType 4 applies only
            // when neither earlier check matched. Every other column uses the plain news list
            // route. Each route receives the column under the "param" key.
            if("6".equals(newsColumnModel.getType())) {
                return (BaseColumnFragment) ARouter.getInstance()
                        .build("/news/read/fgt")
                        .withSerializable("param", newsColumnModel)
                        .navigation();
            }else if("shortVideo".equals(newsColumnModel.getCode())){
                return (BaseColumnFragment) ARouter.getInstance()
                        .build("/video/short/list/fgt")
                        .withSerializable("param", newsColumnModel)
                        .navigation();
            }else if(4 == newsColumnModel.getContentShowType()){
                return (BaseColumnFragment) ARouter.getInstance()
                        .build("/newsDouble/list/fgt")
                        .withSerializable("param", newsColumnModel)
                        .navigation();
            }else{
                return (BaseColumnFragment) ARouter.getInstance()
                        .build("/news/list/fgt")
                        .withSerializable("param", newsColumnModel)
                        .navigation();
            }
        }

        @Override
        public int getItemCount() {
            // The page count follows the shared list, which stays empty until the first non-empty
            // column event.
            return asColumnEntitiy.size();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Passing pause and resume to the shared player pauses and resumes playback together with
        // this fragment.
        VideoPlayerFactory.getInstance().onPause();
    }

    @Override
    public void onResume(){
        super.onResume();
        VideoPlayerFactory.getInstance().onResume();
    }

}
