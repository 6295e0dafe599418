package com.lorronex.news.fragment.audio;

import static com.lorronex.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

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
        await(() -> tabs.getTabCount() == 3);
        assertEquals("评论", tabs.getTabAt(1).getText());
        assertEquals("推荐", tabs.getTabAt(2).getText());

        RecyclerView items = activity.findViewById(R.id.rv_list);
        await(() -> items.findViewHolderForAdapterPosition(0) != null);
        items.findViewHolderForAdapterPosition(0).itemView.performClick();
        await(() -> activity.findViewById(R.id.iv_play).isSelected());
        await(() -> "播放中".contentEquals(((TextView) items.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_state)).getText()));
        assertTrue(((TextView) activity.findViewById(R.id.tv_next_time)).getText().toString().contains("01:00"));
    }
}
