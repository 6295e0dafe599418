/*
 * Opens an audio story by its id through VideoDetailTest.open and checks three things. The story
 * must land on the audio detail, play an item and fill its comment and recommendation tabs. setUp
 * registers media info for the story's mp3 URL with ShadowMediaPlayer, because the shadow player
 * needs registered info for a data source it is asked to play. The one-minute length is why the
 * shown time must contain 01:00. rows() finds the shown tab page of a given class among the detail
 * fragment's children and counts its adapter data.
 */
package com.lorronex.news.fragment.audio;

import static com.lorronex.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.google.android.material.tabs.TabLayout;
import com.lorronex.TestSupport;
import com.lorronex.news.R;
import com.lorronex.news.fragment.VideoDetailTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import server.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class AudioDetailTest {

    @Before
    public void setUp() {
        TestSupport.freshServer();
        // The device's decoder: a one-minute file.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(ContentServer.baseUrl() + "media/s10.mp3"),
                new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    @Test
    public void anAudioStoryPlaysAnItemAndShowsItsLists() throws Exception {
        FragmentActivity activity = VideoDetailTest.open(VideoDetailTest.story("s10"));
        assertEquals(AudioDetailFragment.class, activity.getSupportFragmentManager().findFragmentById(R.id.content).getClass());
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // The tab titles are set once the story loads, so the wait is for all three.
        await(() -> tabs.getTabCount() == 3);
        assertEquals("评论", tabs.getTabAt(1).getText());
        assertEquals("推荐", tabs.getTabAt(2).getText());

        RecyclerView items = activity.findViewById(R.id.rv_list);
        // Row 0 has a holder only after the list is laid out, so the click waits for it.
        await(() -> items.findViewHolderForAdapterPosition(0) != null);
        items.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The play button turns selected and row 0's state text changes once playback starts.
        await(() -> activity.findViewById(R.id.iv_play).isSelected());
        await(() -> "播放中".contentEquals(((TextView) items.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_state)).getText()));
        assertTrue(((TextView) activity.findViewById(R.id.tv_next_time)).getText().toString().contains("01:00"));

        // the comments and the recommended stories, each on its tab
        ViewPager2 pager = activity.findViewById(R.id.news_pager);
        pager.setCurrentItem(1, false);
        // frame() lets the newly selected page create its view before its rows are counted.
        await(() -> VideoDetailTest.frame() && rows(activity, CommentFragment.class) > 0);
        pager.setCurrentItem(2, false);
        await(() -> VideoDetailTest.frame() && rows(activity, AudioRecommendListFragment.class) > 0);
    }

    /** The rows of the shown page of the given kind. */
    private static int rows(FragmentActivity activity, Class<?> page) {
        // Tab pages are children of the detail fragment, not of the activity's own manager.
        Fragment detail = activity.getSupportFragmentManager().findFragmentById(R.id.content);
        for (Fragment f : detail.getChildFragmentManager().getFragments()) {
            if (page.isInstance(f) && f.getView() != null) {
                RecyclerView list = f.getView().findViewById(R.id.rv_list);
                // Returns the first page of the requested class that has a view; a page whose
                // adapter is not set yet counts as 0 rows.
                return list.getAdapter() == null ? 0 : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
            }
        }
        return 0;
    }
}
