/*
 * Checks the live room detail and the live list by status, each shown full screen by host() in a
 * plain AppCompatActivity; the short-video test also uses host(). The room's tab pages are
 * gathered by pages() from the child managers of every top-level fragment. posts() then pulls the
 * WebView out of the posts page with web(), a depth-first search. chat() takes the chat page's
 * adapter from the page root's first child. Both return null until their page has a view, so the
 * waits call them again on each poll.
 */
package com.lorronex.news.fragment.live;

import static com.lorronex.TestSupport.await;
import static com.lorronex.news.fragment.VideoDetailTest.frame;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.lorronex.TestSupport;
import com.lorronex.news.R;
import com.lorronex.news.fragment.VideoDetailTest;
import com.lorronex.news.model.NewsColumnModel;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.network.entity.ChatData;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LiveTest {

    @Before
    public void setUp() {
        TestSupport.freshServer();
    }

    /** Shows a routed fragment full screen in a plain activity. */
    public static FragmentActivity host(Fragment fragment) {
        // setup() drives the activity through create, start and resume, so the fragment added with
        // commitNow moves straight to resumed.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    @Test
    public void theLiveRoomShowsAboutRoomAndChatTabs() throws Exception {
        FragmentActivity activity = host((Fragment) ARouter.getInstance().build("/live/detail/fgt")
                .withSerializable("param", VideoDetailTest.story("s09")).navigation());
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // The room's tabs are filled after the story loads, so the wait polls for all three.
        await(() -> frame() && tabs.getTabCount() == 3);
        assertEquals("聊天室", tabs.getTabAt(2).getText());

        // the live posts page; the order toggle reloads it the other way round
        ((ViewPager2) activity.findViewById(R.id.news_pager)).setCurrentItem(1, false);
        // The WebView shadow records the last URL it loaded; it stays null until the posts page
        // has loaded its content.
        await(() -> frame() && posts(activity) != null && shadowOf(posts(activity)).getLastLoadedUrl() != null);
        assertTrue(shadowOf(posts(activity)).getLastLoadedUrl().endsWith("/live/contents/s09.html"));
        // The order toggle reloads the same page with the _asc variant of the URL.
        activity.findViewById(R.id.rl_type).performClick();
        assertTrue(shadowOf(posts(activity)).getLastLoadedUrl().endsWith("/live/contents/s09_asc.html"));

        ((ViewPager2) activity.findViewById(R.id.news_pager)).setCurrentItem(2, false);
        // The chat page is expected to hold exactly one message from the server.
        await(() -> frame() && chat(activity) != null && chat(activity).getData().size() == 1);
        assertTrue(chat(activity).getData().get(0).getContent().contains("开幕式现场气氛热烈"));
    }

    /** The live detail's pages: its pager adds them to its own child fragment manager. */
    private static List<Fragment> pages(FragmentActivity activity) {
        List<Fragment> pages = new ArrayList<>();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Only one level of nesting is collected: the children of each top-level fragment.
            pages.addAll(f.getChildFragmentManager().getFragments());
        }
        return pages;
    }

    private static android.webkit.WebView posts(FragmentActivity activity) {
        for (Fragment f : pages(activity)) {
            if (f instanceof LiveH5Fragment && f.getView() != null) {
                return web(f.getView());
            }
        }
        return null;
    }

    private static android.webkit.WebView web(android.view.View view) {
        if (view instanceof android.webkit.WebView) {
            return (android.webkit.WebView) view;
        }
        // The instanceof check in the loop condition stops at once for leaf views. Children are
        // searched in order, so the first WebView found depth first is the one returned.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            android.webkit.WebView found = web(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static BaseQuickAdapter<ChatData.Chat, ?> chat(FragmentActivity activity) {
        for (Fragment f : pages(activity)) {
            if (f instanceof LiveDetailChatFragment && f.getView() != null) {
                // This relies on the chat page's root view having its RecyclerView as its first
                // child.
                return (BaseQuickAdapter<ChatData.Chat, ?>) ((RecyclerView) ((ViewGroup) f.getView()).getChildAt(0)).getAdapter();
            }
        }
        return null;
    }

    @Test
    public void livesAreListedByStatusAndAFinishedOnePlaysBack() throws Exception {
        NewsColumnModel column = new NewsColumnModel();
        column.setId("video-live");
        column.setTitle("直播");
        FragmentActivity activity = host((Fragment) ARouter.getInstance().build("/live/status/fgt")
                .withSerializable("param", column).navigation());
        RecyclerView list = activity.findViewById(R.id.news_list);
        List<String> ids = new ArrayList<>();
        // Rows arrive from the server, so the wait is for a set adapter with at least one item.
        await(() -> frame() && list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        for (Object item : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            ids.add(((NewsModel) item).getId());
        }
        // Not started, living and finished lives, each under its heading.
        assertTrue(ids.containsAll(Arrays.asList("s33", "s09", "s34")));

        // Tapping the finished live opens its playback.
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // The index in the adapter's data doubles as the click position, since both come from the
        // same list.
        adapter.getOnItemClickListener().onItemClick(adapter, list, ids.indexOf("s34"));
        FragmentActivity detail = TestSupport.launch(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        await(() -> frame() && detail.getSupportFragmentManager().findFragmentById(R.id.content) != null);
        // A finished live opens LiveVideoFragment for playback, and its player must then reach the
        // playing state.
        assertEquals(LiveVideoFragment.class, detail.getSupportFragmentManager().findFragmentById(R.id.content).getClass());
        await(() -> frame() && detail.findViewById(R.id.player) != null
                && ((StandardGSYVideoPlayer) detail.findViewById(R.id.player)).getCurrentState()
                == StandardGSYVideoPlayer.CURRENT_STATE_PLAYING);
    }
}
