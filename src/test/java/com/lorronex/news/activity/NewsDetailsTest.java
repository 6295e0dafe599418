/*
 * Tests for reading a story: opening it by id through DetailUtils, toolbar actions that need a
 * login, likes, collects and comments checked against the server's statistics and the counts on
 * screen, copying the link from the share sheet, and swiping the picture gallery. setUp resets the
 * server and clears the preloaded user and token, so each test starts logged out. open launches
 * what DetailUtils starts, and find searches a view tree for a label or a WebView.
 */
package com.lorronex.news.activity;

import static com.lorronex.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lorronex.TestSupport;
import com.lorronex.fragment.WebLiveFragmentTest;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.news.R;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.viewmodel.SettingLoginViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import server.ContentServer;

/** Reading a story: the detail screens, the toolbar, comments and sharing. */
@RunWith(RobolectricTestRunner.class)
public class NewsDetailsTest {

    @Before
    public void setUp() {
        TestSupport.freshServer();
        // Together with the next line this starts every test logged out, so the first toolbar taps
        // must lead to login.
        ResourcePreloadUtil.getPreload().setUserInfoModel(null);
        ResourcePreloadUtil.getPreload().setToken(null);
    }

    /** Opens a story as a list does, by its id alone; ActivityNewsDetails fetches its type. */
    static FragmentActivity open(String id) throws Exception {
        // Only the id is set; the detail activity fetches the story's type itself.
        NewsModel model = new NewsModel(1);
        model.setId(id);
        // getDetailActivity starts an activity rather than returning one, so its intent is read
        // back from the application and launched.
        DetailUtils.getDetailActivity(model);
        FragmentActivity activity = TestSupport.launch(started());
        // The story's fragment appears in R.id.content only after the type has been fetched.
        await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.content) != null);
        return activity;
    }

    static Intent started() {
        // Robolectric's getNextStartedActivity removes the intent it returns, so each call gives
        // the next one, or null when none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String get(String path) throws Exception {
        // Reads the whole body as one string through the "\\A" delimiter; an empty body would make
        // next() throw.
        try (InputStream in = new URL(ContentServer.baseUrl() + path).openStream()) {
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }

    private static TextView text(Activity activity, int id) {
        return activity.findViewById(id);
    }

    @Test
    public void toolbarAsksForLoginThenLikesCollectsAndComments() throws Exception {
        FragmentActivity activity = open("s02");
        await(() -> activity.findViewById(R.id.layout_collect) != null);
        activity.findViewById(R.id.layout_collect).performClick();
        // Logged out, the collect tap starts login instead; started() takes that intent, so the
        // next check sees only the input tap's.
        assertNotNull("login opens", started());
        activity.findViewById(R.id.ll_input).performClick();
        assertNotNull("login opens", started());

        WebLiveFragmentTest.login();
        activity.findViewById(R.id.layout_like).performClick();
        // The like is confirmed on the server's statistics for s02 before the collect tap.
        await(() -> get("doas-rest/rest/api/v1/statistics/timedGrowth?storyId=s02").contains("\"like_num\":1"));
        activity.findViewById(R.id.layout_collect).performClick();
        await(() -> get("doas-rest/rest/api/v1/statistics/timedGrowth?storyId=s02").contains("\"collect_num\":1"));
        // The counts on screen update after the server calls, so they are checked in a separate
        // poll.
        await(() -> "1".contentEquals(text(activity, R.id.txt_zan_count).getText())
                && "1".contentEquals(text(activity, R.id.tv_collect_count).getText()));

        activity.findViewById(R.id.ll_input).performClick();
        // The comment box is the latest dialog shown after the input tap.
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.comment_editText)).setText("好图");
        input.findViewById(R.id.comment_commit).performClick();
        // The server's comment endpoint for s02 must report one comment before the count on screen
        // is checked.
        await(() -> get("uis/api/v1/articles/s02/comments").contains("\"data\":1"));
        await(() -> "1".contentEquals(text(activity, R.id.tv_comment_count).getText()));
    }

    @Test
    public void shareSheetCopiesTheLink() throws Exception {
        FragmentActivity activity = open("s02");
        await(() -> activity.findViewById(R.id.layout_share) != null);
        activity.findViewById(R.id.layout_share).performClick();
        // Runs pending main-thread work so the share sheet's dialog and its list exist before the
        // search.
        shadowOf(Looper.getMainLooper()).idle();
        // The search finds the "复制链接" label; the click goes to its parent, the item that holds the
        // label.
        View copy = find(ShadowDialog.getLatestDialog().findViewById(R.id.list_item), "复制链接");
        ((View) copy.getParent()).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text must contain the story id s02.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("s02"));
    }

    /** The first view under root showing the text, or with no text given, the first web view. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View root, String text) {
        // With text null, the first WebView matches; otherwise a TextView whose text equals the
        // given text exactly. The search is depth-first in child order, and the unchecked cast
        // means a caller asking for the wrong view type gets a ClassCastException.
        if (text == null ? root instanceof WebView : root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (T) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void gallerySwipesToItsNextPicture() throws Exception {
        FragmentActivity activity = open("s02");
        ViewPager2 pager = activity.findViewById(R.id.viewPager);
        // The gallery must have at least two pictures before a swipe to index 1 can be checked.
        await(() -> pager.getAdapter() != null && pager.getAdapter().getItemCount() > 1);
        // Passing false skips the smooth scroll, so the page changes at once.
        pager.setCurrentItem(1, false);
        // The counter is 1-based: index 1 shows as "2/" followed by the total.
        await(() -> text(activity, R.id.number_title).getText().toString().startsWith("2/"));
    }
}
