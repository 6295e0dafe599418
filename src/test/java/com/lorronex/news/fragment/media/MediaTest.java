/*
 * Checks the media tab, the media-more screen with its categories, an account page with its follow
 * and share actions, and media search. The public static helpers are shared with other tests.
 * intent() builds an intent by class name, with a screen key. find() searches fragments depth
 * first through child managers. rows(), title() and tap() read and click BaseQuickAdapter lists,
 * and pulled() steps the clock until the refresh header opens or closes. The follow test stops the
 * content server midway and restarts it in a finally block, so later tests still find it running.
 */
package com.lorronex.news.fragment.media;

import static com.lorronex.TestSupport.await;
import static com.lorronex.TestSupport.launch;
import static com.lorronex.TestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorronex.TestSupport;
import com.lorronex.fragment.WebLiveFragmentTest;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.activity.NewsDetailsTest;
import com.lorronex.news.model.NewsModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import server.ContentServer;

/** The media tab, its categories, an account's page with its follow button, and media search. */
@RunWith(RobolectricTestRunner.class)
public class MediaTest {

    @Before
    public void setUp() {
        TestSupport.freshServer();
    }

    /** An activity as the app opens it: the main tabs, or the container with a screen key. */
    public static Intent intent(String activity, Constant.ActivityType key) {
        // The activity is named by a string rather than a class literal. The key is put under
        // "key" even when it is null, as it is for the main tabs.
        return new Intent().setClassName(RuntimeEnvironment.getApplication(), activity).putExtra("key", key);
    }

    /** The first fragment of the named class in the activity, nested ones included. */
    public static Fragment find(Activity activity, String type) {
        return find(((FragmentActivity) activity).getSupportFragmentManager(), type);
    }

    /**
     * Each fragment is checked before its children, and names must match exactly, so a subclass of
     * the named class is not found.
     */
    private static Fragment find(FragmentManager manager, String type) {
        for (Fragment f : manager.getFragments()) {
            Fragment found = f.getClass().getName().equals(type) ? f : find(f.getChildFragmentManager(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static BaseQuickAdapter<?, ?> rows(Activity activity, int id) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(id)).getAdapter();
    }

    public static String title(BaseQuickAdapter<?, ?> rows, int position) {
        NewsModel model = (NewsModel) rows.getItem(position);
        // A row that carries a column entity, such as a category, shows that entity's title; other
        // rows show their own.
        return model.getColumEntity() != null ? model.getColumEntity().getTitle() : model.getTitle();
    }

    public static void tap(BaseQuickAdapter<?, ?> rows, int position) {
        // The listener is called directly with the adapter's own RecyclerView, so the row does not
        // need to be laid out.
        rows.getOnItemClickListener().onItemClick(rows, rows.getRecyclerView(), position);
    }

    /** Runs the main looper's clock on, for the header's animations, until it is open or closed. */
    private static void pulled(SmartRefreshLayout pull, boolean open) throws Exception {
        // Each poll advances the main looper by 100 ms. The state None counts as closed, and any
        // other state counts as open.
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return (pull.getState() != RefreshState.None) == open;
        });
    }

    @Test
    public void mediaTabListsTheAccountsNews() throws Exception {
        Activity tabs = launch(intent("com.lorronex.ActivityTab", null));
        Fragment home = find(tabs, "com.lorronex.news.fragment.media.MediaHomeFragment");
        RecyclerView list = home.requireView().findViewById(R.id.news_list);
        // The list must show at least three stories once the server data arrives.
        await(() -> list.getAdapter().getItemCount() >= 3);
    }

    @Test
    public void aCategorysAccountOpensAndItsFollowIsListedInMyFollows() throws Exception {
        WebLiveFragmentTest.login();
        Activity more = launch(intent("com.lorronex.news.activity.ActivityContainerDetails", Constant.ActivityType.MEDIA_MORE));
        // Categories fill the left list, and the selected category's accounts fill the right one.
        BaseQuickAdapter<?, ?> categories = rows(more, R.id.recycle_view_left), accounts = rows(more, R.id.list_view);
        // three server categories, then 全部 and 我的; the first one's account on the right
        await(() -> categories.getItemCount() == 5 && accounts.getItemCount() == 1);
        assertEquals("我的", title(categories, 4));
        assertEquals("首都职工之家", title(accounts, 0));

        tap(accounts, 0);
        Activity page = next(more);
        TextView name = page.findViewById(R.id.tv_name), follow = page.findViewById(R.id.tv_btn);
        // The expected button texts come from string resources, so the check follows whatever
        // those resources say.
        String on = page.getString(R.string.subscribe_on), off = page.getString(R.string.subscribe_off);
        // The account page loads its details from the server and starts in the not-followed state.
        await(() -> "首都职工之家".contentEquals(name.getText()) && off.contentEquals(follow.getText()));
        assertEquals("职工服务资讯", ((TextView) page.findViewById(R.id.tv_content)).getText().toString());
        // an account's share sheet has no tip-off entry, a story's has
        ((Toolbar) page.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_share, 0);
        shadowOf(Looper.getMainLooper()).idle();
        View sheet = ShadowDialog.getLatestDialog().findViewById(R.id.list_item);
        assertNotNull(NewsDetailsTest.find(sheet, "复制链接"));
        assertNull(NewsDetailsTest.find(sheet, "我要爆料"));
        follow.performClick();
        // The button text changes to the followed state right after the click, without any wait.
        assertEquals(on, follow.getText().toString());

        // 我的 lists the follows that the server holds for this user
        tap(categories, 4);
        await(() -> accounts.getItemCount() == 1 && "首都职工之家".equals(title(accounts, 0)));

        // pulled down while the server cannot be reached, the header closes again
        SmartRefreshLayout pull = more.findViewById(R.id.refresh_layout);
        // With the server stopped, the refresh request fails, and the header must still open and
        // then close again.
        ContentServer.stop();
        try {
            pull.autoRefresh();
            pulled(pull, true);
            pulled(pull, false);
        } finally {
            // The server is restarted even when a wait fails, so a failure here cannot break later
            // tests.
            ContentServer.start();
        }
    }

    @Test
    public void mediaSearchFindsAccountsByKeyword() throws Exception {
        Activity search = launch(intent("com.lorronex.news.activity.ActivityContainerDetails", Constant.ActivityType.MEDIA_SEARCH_DETAIL));
        ((TextView) search.findViewById(R.id.search_key_word_edit_text)).setText("劳模");
        search.findViewById(R.id.tv_search_select).performClick();
        BaseQuickAdapter<?, ?> found = rows(search, R.id.search_result_list);
        // The wait is for a single match whose title is the expected account.
        await(() -> found.getItemCount() == 1 && "劳模风采".equals(title(found, 0)));
    }
}
