/*
 * Combines a story detail with a MediaPlayer that plays its audio items. initData creates the
 * second view model, registers a receiver for play requests, wires the controls and requests the
 * detail. The detail observer fills items, adds the tools fragment and asks audioViewModel for tab
 * columns, and the column observer then builds the pager and tabs. play() is the one way to start
 * an item: it resets the shared player, prepares it asynchronously, tells the list page and
 * restarts a one-second progress loop. Completion moves to the next item until play's bounds check
 * stops it; onPause pauses playback and onDestroy stops the loop, unregisters the receiver and
 * releases the player.
 */
package com.lorronex.news.fragment.audio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lorronex.common.utils.DateUtil;
import com.lorronex.common.utils.ImageLoadUtile;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.base.BaseDetailFragment;
import com.lorronex.news.databinding.FragmentAudioDetailLayoutBinding;
import com.lorronex.news.model.NewsColumnModel;
import com.lorronex.news.model.NewsDetailModel;
import com.lorronex.news.viewmodel.AudioDetailViewModel;
import com.lorronex.news.viewmodel.CompoDetailViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 音频详情: a player for the story's audio items, with tabs for the item list, comments and
 * recommendations.
 */
public class AudioDetailFragment extends BaseDetailFragment<FragmentAudioDetailLayoutBinding, CompoDetailViewModel> {

    /**
     * Set on the layout's vModel variable; it supplies the tab columns, while viewModel delivers
     * the detail.
     */
    private AudioDetailViewModel audioViewModel;
    private final List<NewsColumnModel> columns = new ArrayList<>();
    /**
     * The playable items; play() and the broadcast position index into this list.
     */
    private final List<NewsDetailModel> items = new ArrayList<>();
    /**
     * Set when the pager creates the list page and null until then, so play() checks it.
     */
    private AudioShowListFragment showListFragment;
    private BaseDetailFragment toolsFragment;

    private MediaPlayer player;
    /**
     * -1 means nothing has played yet, so the play button starts item 0 through Math.max.
     */
    private int current = -1;
    /**
     * Set only in the prepared listener and cleared at each play(), so the seek bar, progress loop
     * and play button touch the player only after preparation.
     */
    private boolean prepared;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Runs on the main looper every second and reschedules itself even while paused, until
     * onDestroy removes it.
     */
    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (player != null && prepared) {
                binding.seekBar.setProgress(player.getCurrentPosition());
                binding.tvPreTime.setText(DateUtil.longTimeToStrTime(player.getCurrentPosition()));
            }
            handler.postDelayed(this, 1000);
        }
    };

    // AudioShowListFragment sends the tapped item's position.
    private final BroadcastReceiver playReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra plays item 0.
            play(intent.getIntExtra("position", 0));
        }
    };

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_audio_detail_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        audioViewModel = createViewModel(this, AudioDetailViewModel.class);
        binding.setVModel(audioViewModel);
        // Unregistered in onDestroy.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(playReceiver, new IntentFilter("broadcast_audio_play"));
        binding.toolbar.setNavigationIcon(R.drawable.bind_a_back);
        binding.toolbar.setNavigationOnClickListener(v -> getActivity().finish());
        binding.ivPlay.setOnClickListener(v -> {
            // Not prepared yet, because nothing has played or preparation is still running: the
            // tap starts the current item, or item 0.
            if (player != null && prepared) {
                if (player.isPlaying()) {
                    player.pause();
                } else {
                    player.start();
                }
                showPlayState();
            } else {
                play(Math.max(current, 0));
            }
        });
        // play() ignores positions before the first or after the last item.
        binding.ivPre.setOnClickListener(v -> play(current - 1));
        binding.ivNext.setOnClickListener(v -> play(current + 1));
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser skips the progress loop's own setProgress calls. The seek bar max is
                // the duration, so progress goes to seekTo as a position.
                if (fromUser && player != null && prepared) {
                    player.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        if (newEntity != null) {
            binding.getViewModel().getNewsDetail(newEntity);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mEvent.observe(this, detail -> {
            if (detail == null) {
                return;
            }
            mNewsDetailModel = detail;
            // mNewsDetailModel is set here, before the tabs are requested, so pages created later
            // receive it.
            convertNewsDetailModelToNewsModel(newEntity, detail);
            binding.tvTitle.setText(detail.getTitle());
            binding.tvSource.setText(detail.getSource());
            binding.tvReadNum.setText(detail.getReadNumber() + "阅读");
            ImageLoadUtile.display(binding.ivIcon, detail.getImageUrl());
            items.clear();
            // A story with three children gives three items, a collection. A story with no
            // children but a media URL is itself the single item.
            if (detail.getAudioChildren() != null && !detail.getAudioChildren().isEmpty()) {
                items.addAll(detail.getAudioChildren());
            } else if (!TextUtils.isEmpty(detail.getMediaUrl())) {
                items.add(detail);
            }
            // The detail then carries exactly the playable list.
            detail.setAudioChildren(items);
            if (!newEntity.isPreview()) {
                toolsFragment = (BaseDetailFragment) ARouter.getInstance().build("/tools/detail/fgt")
                        .withSerializable("param", newEntity).navigation();
                // The check keeps a second copy out of fl_content when the detail event fires
                // again.
                if (toolsFragment != null && getChildFragmentManager().findFragmentById(R.id.fl_content) == null) {
                    getChildFragmentManager().beginTransaction().add(R.id.fl_content, toolsFragment).commit();
                }
            }
            // A story of several items is a collection: only its list is shown.
            audioViewModel.getNewsAudioData(items.size() > 1);
        });
        audioViewModel.mEvent.observe(this, list -> {
            // Each column event replaces the tabs with a new adapter and mediator.
            columns.clear();
            columns.addAll(list);
            binding.newsPager.setAdapter(new PageAdapter());
            new TabLayoutMediator(binding.tabLayout, binding.newsPager,
                    (tab, position) -> tab.setText(columns.get(position).getTitle())).attach();
        });
    }

    /**
     * Plays the item at position; a position outside the list does nothing.
     */
    private void play(int position) {
        // With three items, completion of the last calls play(3), which returns, so playback stops
        // at the end.
        if (position < 0 || position >= items.size()) {
            return;
        }
        current = position;
        // Cleared before the reset so the controls and progress loop leave the player alone while
        // it prepares.
        prepared = false;
        // One player is reused for all items; its listeners are set once and read current when
        // they fire.
        if (player == null) {
            player = new MediaPlayer();
            player.setOnPreparedListener(mp -> {
                prepared = true;
                binding.seekBar.setMax(mp.getDuration());
                binding.tvNextTime.setText(DateUtil.longTimeToStrTime(mp.getDuration()));
                mp.start();
                showPlayState();
            });
            player.setOnCompletionListener(mp -> {
                showPlayState();
                play(current + 1);
            });
        }
        NewsDetailModel item = items.get(position);
        try {
            // reset puts the player back to idle, which MediaPlayer requires before setDataSource
            // on a player already used.
            player.reset();
            player.setDataSource(item.getMediaUrl());
            player.prepareAsync();
        } catch (Exception e) {
            // A data source that cannot be set shows a toast, and current stays on the failed
            // item.
            ToastUtils.showShort("音频无法播放");
        }
        if (showListFragment != null) {
            showListFragment.playNext(position);
        }
        // Removing first keeps repeated plays from stacking several loops.
        handler.removeCallbacks(progress);
        handler.post(progress);
    }

    private void showPlayState() {
        boolean playing = player != null && player.isPlaying();
        // setSelected also drives any selector state on the button.
        binding.ivPlay.setSelected(playing);
        binding.ivPlay.setImageResource(playing ? R.drawable.audio_pause : R.drawable.bind_a_play);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback pauses when the screen leaves; nothing resumes it on return, so the user taps
        // play again.
        if (player != null && player.isPlaying()) {
            player.pause();
            showPlayState();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(progress);
        // Matches the registration in initData.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(playReceiver);
        if (player != null) {
            player.release();
            player = null;
        }
    }

    /**
     * Pages by tab title: 简介 the item list, 评论 the comments, 推荐 the related stories.
     */
    class PageAdapter extends FragmentStateAdapter {
        PageAdapter() {
            super(getChildFragmentManager(), getLifecycle());
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Pages are chosen by title text, and any title other than the two checked gets the
            // item list.
            String title = columns.get(position).getTitle();
            if ("评论".equals(title)) {
                return (Fragment) ARouter.getInstance().build("/comment/list/fgt")
                        .withSerializable("param", newEntity)
                        .withSerializable("param_detail", mNewsDetailModel).navigation();
            } else if ("推荐".equals(title)) {
                return (Fragment) ARouter.getInstance().build("/audio/detail/recommend/list/fgt")
                        .withSerializable("param_detail", mNewsDetailModel).navigation();
            }
            // Kept so play() can tell the list which item is playing; if the pager recreates this
            // page, the field points to the newest one.
            showListFragment = (AudioShowListFragment) ARouter.getInstance().build("/audio/detail/show/list/fgt")
                    .withSerializable("param_detail", mNewsDetailModel).navigation();
            return showListFragment;
        }

        @Override
        public int getItemCount() {
            return columns.size();
        }
    }
}
