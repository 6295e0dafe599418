/*
 * Checks the two video detail screens. A single video story should play, move into full screen and
 * come back. The short-video detail should page through the grid's list and post a like and a
 * comment. The static helpers open(), frame() and story() are also called by the audio and live
 * tests, to reach a detail screen from a bare id and to let layouts settle. Like and comment
 * counts are read back from the content server over HTTP, so the asserts check what the app
 * actually sent.
 */
package com.lorronex.news.fragment;

import static com.lorronex.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.ViewParent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorronex.TestSupport;
import com.lorronex.fragment.WebLiveFragmentTest;
import com.lorronex.news.R;
import com.lorronex.news.adapter.holder.RecyclerItemNormalHolder;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.fragment.live.LiveTest;
import com.lorronex.news.model.NewsColumnModel;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.time.Duration;
import java.net.URL;
import java.util.Scanner;

import server.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class VideoDetailTest {

    @Before
    public void setUp() {
        TestSupport.freshServer();
    }

    /** Opens a story the way a list does, by its id alone; the detail screen fetches its type. */
    public static FragmentActivity open(NewsModel model) throws Exception {
        // getDetailActivity starts the detail activity through the application; the recorded
        // intent is then launched as a real Robolectric activity.
        DetailUtils.getDetailActivity(model);
        FragmentActivity activity = TestSupport.launch(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The detail screen adds its fragment only after it has fetched the story's type, so
        // callers get an activity whose content fragment is in place.
        await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.content) != null);
        return activity;
    }

    /** Lets the screen draw a frame: layout waits for the next frame time. */
    public static boolean frame() {
        // Advancing the clock by 20 ms moves past the next frame time. Returning true lets the
        // call open an && chain inside await, so every poll advances the clock before it checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return true;
    }

    public static NewsModel story(String id) {
        // Only the id is set; everything else about the story is expected to come from the server.
        NewsModel model = new NewsModel(1);
        model.setId(id);
        return model;
    }

    @Test
    public void videoStoryPlaysGoesFullScreenAndBack() throws Exception {
        FragmentActivity activity = open(story("s03"));
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.content);
        assertEquals(VideoDetailFragment.class, fragment.getClass());
        // A one-element array lets the await lambda, which can only capture effectively final
        // locals, store the player it finds for later use.
        StandardGSYVideoPlayer[] player = new StandardGSYVideoPlayer[1];
        await(() -> frame() && (player[0] = activity.findViewById(R.id.player)) != null
                && player[0].getCurrentState() == StandardGSYVideoPlayer.CURRENT_STATE_PLAYING);
        // The original parent is kept so the full-screen round trip can be checked by identity.
        ViewParent home = player[0].getParent();

        // Going full screen moves the player under a different parent; the back press must put it
        // back under the same one.
        player[0].getFullscreenButton().performClick();
        assertNotSame(home, player[0].getParent());
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertSame(home, player[0].getParent());
    }

    @Test
    public void shortVideosSwipeAndOneIsLikedAndCommented() throws Exception {
        // Liking and commenting are expected to need a signed-in user.
        WebLiveFragmentTest.login();
        // The short-video column's grid hands the whole list to the detail.
        NewsColumnModel column = new NewsColumnModel();
        column.setId("video-short");
        column.setTitle("短视频");
        FragmentActivity grid = LiveTest.host((Fragment) ARouter.getInstance().build("/video/short/list/fgt")
                .withSerializable("param", column).navigation());
        RecyclerView items = grid.findViewById(R.id.news_list);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) items.getAdapter();
        await(() -> adapter.getData().size() == 2);
        // Tapping the first grid item hands the grid's whole list to the detail, which is why the
        // grid's item at index 1 below is the story on page 1.
        adapter.getOnItemClickListener().onItemClick(adapter, items, 0);
        FragmentActivity activity = TestSupport.launch(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.content) != null);
        assertEquals(ShortVideoDetailFragment.class, activity.getSupportFragmentManager().findFragmentById(R.id.content).getClass());

        androidx.viewpager2.widget.ViewPager2 pager = activity.findViewById(R.id.view_pager2);
        pager.setCurrentItem(1, false);
        // ViewPager2 keeps its pages in an internal RecyclerView, which is its first child.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        RecyclerItemNormalHolder[] holder = new RecyclerItemNormalHolder[1];
        // The holder is looked up again on each poll, because it exists only once page 1 is laid
        // out and it must also reach the playing state.
        await(() -> frame() && (holder[0] = (RecyclerItemNormalHolder) pages.findViewHolderForAdapterPosition(1)) != null
                && ((StandardGSYVideoPlayer) holder[0].itemView.findViewById(R.id.video_item_player)).getCurrentState()
                == StandardGSYVideoPlayer.CURRENT_STATE_PLAYING);

        String liked = ((NewsModel) adapter.getData().get(1)).getId();
        holder[0].itemView.findViewById(R.id.tv_like).performClick();
        // The server's like count for this story must become exactly 1.
        await(() -> "1".equals(count("uis/api/v1/articlelike/articles/" + liked + "/likes-count")));

        holder[0].itemView.findViewById(R.id.ll_input).performClick();
        // The tap on the input area is expected to open the comment dialog, which is taken as the
        // most recent dialog.
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.comment_editText)).setText("拍得真好");
        input.findViewById(R.id.comment_commit).performClick();
        await(() -> "1".equals(count("uis/api/v1/articles/" + liked + "/comments")));
    }

    /**
     * Reads the whole response body, since the \A delimiter makes next() return everything. It
     * keeps the digits that follow "data":, so for example {"code":0,"data":1} gives "1". If there
     * is no match, the body comes back unchanged and the caller's equals check fails, so await
     * keeps polling. The dot does not match line breaks, so this extraction only works on a
     * single-line body.
     */
    private static String count(String path) throws Exception {
        try (InputStream in = new URL(ContentServer.baseUrl() + path).openStream()) {
            String body = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            return body.replaceAll(".*\"data\":(\\d+).*", "$1");
        }
    }
}
