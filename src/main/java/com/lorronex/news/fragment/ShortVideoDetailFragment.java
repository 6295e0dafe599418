/*
 * Shows short videos in a vertical pager, one item per page, starting on the video that was
 * opened. initData builds dataList from newEntity, using its short-video list or newEntity alone
 * when that list is absent, and then wires up the pager. Selecting a page starts playback and,
 * unless the item is a preview, asks the view model for growth counts, favourite state and like
 * state. The replies come back through LiveData observers and are pushed into the holder at the
 * pager's current item. GSYVideoManager is paused, resumed and released with the fragment.
 */
package com.lorronex.news.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.adapter.ViewPagerAdapter;
import com.lorronex.news.adapter.holder.RecyclerItemNormalHolder;
import com.lorronex.news.base.BaseDetailFragment;
import com.lorronex.news.databinding.FragmentShortVideoDetailLayoutBinding;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.network.entity.TimedGrowthEntity;
import com.lorronex.news.viewmodel.ToolsNewsViewModel;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 短视频详情页
 */
public class ShortVideoDetailFragment extends BaseDetailFragment<FragmentShortVideoDetailLayoutBinding, ToolsNewsViewModel> {

    /**
     * Items shown by the pager. initData replaces this list, and it stays empty when newEntity is
     * null.
     */
    List<NewsModel> dataList = new ArrayList<>();
    ViewPagerAdapter viewPagerAdapter;
    //最近一次获取的累计增长数据
    private TimedGrowthEntity mTimedGrowthEntity;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_short_video_detail_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        if (null != newEntity) {
            if (newEntity.getShortVideoEntity() != null) {
                // The entity's own list is used as is, so the pager shows that same list object.
                dataList = newEntity.getShortVideoEntity();
            } else {
                dataList = new ArrayList<>();
                // A single entity without a list still gets a one-item pager.
                dataList.add(newEntity);
            }
        }
        // Must run after dataList is set, because the adapter is built from it.
        initView();
    }


    private void initView() {
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        viewPagerAdapter = new ViewPagerAdapter(getActivity(), dataList, binding.getViewModel());
        viewPagerAdapter.setFragmentManager(getChildFragmentManager());
        binding.viewPager2.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        // Keeps one neighbouring page on each side laid out beyond the visible one.
        binding.viewPager2.setOffscreenPageLimit(1);
        binding.viewPager2.setAdapter(viewPagerAdapter);
        binding.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Preview items skip the three queries but are still played.
                if (!dataList.get(position).isPreview()) {
                    binding.getViewModel().getTimedGrowth(dataList.get(position).getId());//获取累计增长数
                    binding.getViewModel().checkCollect(dataList.get(position).getId());//查询是否收藏
                    binding.getViewModel().checkZan(dataList.get(position).getId());//查询是否点赞
                }
                playPosition(position);
            }
        });

        //默认选中当前点击的视频
        if(null!=newEntity&&newEntity.getShortVideoEntity() != null){
            // Looks for the item whose id matches newEntity's id, ignoring case. For example, if
            // the opened id is third in the list, the pager jumps to index 2 without animation.
            // With no match or an empty id, the pager stays on index 0.
            for (int i = 0; i < newEntity.getShortVideoEntity().size(); i++) {
                if(!TextUtils.isEmpty(newEntity.getId())&&newEntity.getId().equalsIgnoreCase(newEntity.getShortVideoEntity().get(i).getId())){
                    binding.viewPager2.setCurrentItem(i,false);
                    //待子View布局完成后再播放
                    int finalI = i;
                    binding.viewPager2.post(() -> playPosition(finalI));
                    break;
                }
            }
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each reply is applied to whichever page is current when it arrives, not necessarily the
        // page that sent the request.
        viewModel.mCollectEvent.observe(this, collect -> collectStatus(binding.viewPager2.getCurrentItem(), collect));
        viewModel.mZanStatusEvent.observe(this, zan -> likeStatus(binding.viewPager2.getCurrentItem(), zan));
        viewModel.mTimedGrowth.observe(this, entity -> {
            // Keeps the latest growth data.
            mTimedGrowthEntity = entity;
            timedGrowthStatus(binding.viewPager2.getCurrentItem(), entity);
            // The comment slot shows share reads plus reads; for example, 12 share reads and 300
            // reads show 312.
            int numCount = entity.getShare_read_num() + entity.getRead_num();
            commentStatus(binding.viewPager2.getCurrentItem(), numCount);
        });
        viewModel.mDisscussEvent.observe(this, newDiscussData -> {
        });

    }

    /**
     * The four status helpers and playPosition share one pattern. ViewPager2's first child is its
     * internal RecyclerView, and the holder for the position is null when that item is not bound,
     * in which case the update is dropped.
     */
    private void likeStatus(int currentItem, boolean zan) {
        RecyclerView.ViewHolder viewHolder = ((RecyclerView) binding.viewPager2.getChildAt(0)).findViewHolderForAdapterPosition(currentItem);
        if (null != viewHolder) {
            RecyclerItemNormalHolder recyclerItemNormalHolder = (RecyclerItemNormalHolder) viewHolder;
            recyclerItemNormalHolder.updateLikeStatus(zan);
        }
    }

    private void collectStatus(int currentItem, boolean collect) {
        RecyclerView.ViewHolder viewHolder = ((RecyclerView) binding.viewPager2.getChildAt(0)).findViewHolderForAdapterPosition(currentItem);
        if (null != viewHolder) {
            RecyclerItemNormalHolder recyclerItemNormalHolder = (RecyclerItemNormalHolder) viewHolder;
            recyclerItemNormalHolder.updateCollectStatus(collect);
        }
    }

    private void timedGrowthStatus(int currentItem, TimedGrowthEntity entity) {
        RecyclerView.ViewHolder viewHolder = ((RecyclerView) binding.viewPager2.getChildAt(0)).findViewHolderForAdapterPosition(currentItem);
        if (null != viewHolder) {
            RecyclerItemNormalHolder recyclerItemNormalHolder = (RecyclerItemNormalHolder) viewHolder;
            recyclerItemNormalHolder.updateTimedGrowthStatus(entity);
        }
    }

    private void commentStatus(int currentItem, int discuss) {
        RecyclerView.ViewHolder viewHolder = ((RecyclerView) binding.viewPager2.getChildAt(0)).findViewHolderForAdapterPosition(currentItem);
        if (null != viewHolder) {
            RecyclerItemNormalHolder recyclerItemNormalHolder = (RecyclerItemNormalHolder) viewHolder;
            recyclerItemNormalHolder.updateCommentStatus(discuss);
        }
    }

    /**
     * 播放位置
     */
    private void playPosition(int position) {
        //ViewPager2内部RecyclerView中对应位置的item
        RecyclerView.ViewHolder viewHolder = ((RecyclerView) binding.viewPager2.getChildAt(0)).findViewHolderForAdapterPosition(position);
        if (null != viewHolder) {
            RecyclerItemNormalHolder recyclerItemNormalHolder = (RecyclerItemNormalHolder) viewHolder;
            // Playback for the page is handed to the holder's getPlayer. When the holder is not
            // bound yet nothing happens, which is why the first call after setCurrentItem is
            // posted.
            recyclerItemNormalHolder.getPlayer();
        }
    }



    @Override
    public void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the shared manager when the fragment returns, matching the pause in onPause.
        GSYVideoManager.onResume(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every video held by the shared manager once this fragment is destroyed.
        GSYVideoManager.releaseAllVideos();
    }
}
