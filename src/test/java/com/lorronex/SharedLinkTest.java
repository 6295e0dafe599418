/*
 * Checks, under Robolectric, that deep links and push-click intents sent to ActivityMain end on
 * the right screen. openCold walks the launch chain from a closed app and returns its last screen.
 * With the app already open, a test launches ActivityMain again and takes only the screen it
 * starts. Every activity reached is added to started, and tearDown finishes them all.
 */
package com.lorronex;

import static com.lorronex.TestSupport.launch;
import static com.lorronex.TestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorronex.news.activity.ActivityNewsDetails;
import com.lorronex.news.fragment.media.MediaTest;
import com.lorronex.news.fragment.special.SpecialDetailFragment;
import com.lorronex.news.model.NewsModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Shared links and push clicks reach ActivityMain and open their story, app closed or open. */
@RunWith(RobolectricTestRunner.class)
public class SharedLinkTest {

    /**
     * Screens opened by the current test, in order.
     */
    private final List<Activity> started = new ArrayList<>();

    @Before
    public void setUp() {
        TestSupport.freshServer();
    }

    /** Closes the app again, so that the next test starts it anew. */
    @After
    public void tearDown() {
        for (Activity activity : started) {
            activity.finish();
        }
    }

    public static Intent link(String url) {
        // The explicit class name sends the intent to ActivityMain whatever its filters; the tests
        // vary only the URI and the extras.
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url))
                .setClassName(RuntimeEnvironment.getApplication(), "com.lorronex.ActivityMain");
    }

    private Activity follow(Activity activity) throws Exception {
        started.add(activity);
        return activity;
    }

    /** The story of the detail screen that the given one opened. */
    private NewsModel detailOpenedBy(Activity activity) throws Exception {
        // Takes the screen that next returns for the given one, records it for tearDown, and
        // requires it to be the news detail activity, whose intent carries the story.
        Activity detail = follow(next(activity));
        assertEquals(ActivityNewsDetails.class, detail.getClass());
        return (NewsModel) detail.getIntent().getSerializableExtra(ActivityNewsDetails.PARAM_KEY);
    }

    /** App closed: ActivityMain -> splash (an opening ad runs out) -> tabs -> the story. */
    private NewsModel openedCold(Intent intent) throws Exception {
        Activity detail = openCold(intent, started);
        assertEquals(ActivityNewsDetails.class, detail.getClass());
        return (NewsModel) detail.getIntent().getSerializableExtra(ActivityNewsDetails.PARAM_KEY);
    }

    /** The detail screen that a link opens with the app closed; each screen started is added to the list. */
    public static Activity openCold(Intent intent, List<Activity> started) throws Exception {
        started.add(launch(intent));
        started.add(next(started.get(started.size() - 1)));
        // Runs ten seconds of main-looper time on the splash, so tasks it posted fall due before
        // the next screen is taken.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        started.add(next(started.get(started.size() - 1)));
        started.add(next(started.get(started.size() - 1)));
        // The fourth screen is the one the link leads to.
        return started.get(started.size() - 1);
    }

    @Test
    public void sharedStoryLinkOpensTheStoryAndWithTheAppOpenAPushClickOpensItsStory() throws Exception {
        // Cold start through a shared story link.
        assertEquals("s01", openedCold(link("ldwbapp://ldwbapp/news/s01")).getId());

        // The earlier screens are still open, so this push intent reaches a running app.
        // ActivityMain itself opens the story, with no splash or tabs in between.
        Activity main = follow(launch(link("ldwbapp://ldwbapp/push").putExtra("storyId", "s13").putExtra("type", "news")));
        assertEquals("s13", detailOpenedBy(main).getId());
    }

    @Test
    public void sharedSpecialLinkOpensTheSpecialTopic() throws Exception {
        FragmentActivity detail = (FragmentActivity) openCold(link("ldwbapp://ldwbapp/special/sp1"), started);
        // The topic fragment may not be attached yet when the screen is returned, so wait until
        // the content container holds one.
        TestSupport.await(() -> detail.getSupportFragmentManager().findFragmentById(com.lorronex.news.R.id.content) != null);
        assertEquals(SpecialDetailFragment.class,
                detail.getSupportFragmentManager().findFragmentById(com.lorronex.news.R.id.content).getClass());
        assertEquals("sp1", ((NewsModel) detail.getIntent().getSerializableExtra(ActivityNewsDetails.PARAM_KEY)).getId());
    }

    @Test
    public void sharedMediaAccountLinkOpensTheAccountsPage() throws Exception {
        Activity page = openCold(link("ldwbapp://ldwbapp/mps/p3"), started);
        TextView name = page.findViewById(com.lorronex.news.R.id.tv_name), follow = page.findViewById(com.lorronex.news.R.id.tv_btn);
        BaseQuickAdapter<?, ?> stories = MediaTest.rows(page, com.lorronex.news.R.id.list_view);
        // Both the account name and its single story row fill in after the page opens.
        TestSupport.await(() -> "城市服务".contentEquals(name.getText()) && stories.getData().size() == 1);
        assertEquals(page.getString(com.lorronex.news.R.string.subscribe_off), follow.getText().toString());
    }

    @Test
    public void liveWebLinkOpensTheSplashOnce() throws Exception {
        Activity main = follow(launch(link("beijingworker://live")));
        // getNextStartedActivity removes the intent it returns, so the null from the second call
        // shows that exactly one screen, the splash, was started.
        assertEquals(AdMainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(main.isFinishing());
    }

    @Test
    public void pushClickWithTheAppClosedOpensItsStory() throws Exception {
        NewsModel story = openedCold(link("ldwbapp://ldwbapp/push").putExtra("storyId", "s13").putExtra("type", "news"));
        assertEquals("s13", story.getId());
    }
}
