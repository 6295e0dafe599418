/*
 * Exercises the Mine tab fragment, built from its ARouter route inside a bare AppCompatActivity,
 * together with the screens and lists its rows open. Each test starts from AccountTest.freshStart
 * and logs in through WebLiveFragmentTest.login where needed. Data is created by calling view
 * models such as ToolsNewsViewModel, FollowVM, CommentVM and LiveCommonViewModel, waiting on their
 * LiveData events before the screen under test opens. Activities the tab starts are read from the
 * shadow of the application or of the host and launched through TestSupport or started(). List
 * contents are read from the news_list adapter through rows and firstRow.
 */
package com.lorronex.news.fragment.mine;

import static com.lorronex.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.zxing.client.android.MNScanManager;
import com.igexin.sdk.PushManager;
import com.lorronex.TestSupport;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.coremodel.utils.RxDataStoreUtil;
import com.lorronex.fragment.WebLiveFragmentTest;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.activity.ActivityContainerDetails;
import com.lorronex.news.activity.ActivityNewsDetails;
import com.lorronex.news.adapter.ServiceListAdapter;
import com.lorronex.news.fragment.ArticleTest;
import com.lorronex.news.fragment.media.MediaTest;
import com.lorronex.news.model.AuthorModel;
import com.lorronex.news.model.CommentData;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.viewmodel.CommentVM;
import com.lorronex.news.viewmodel.FollowVM;
import com.lorronex.news.viewmodel.LiveCommonViewModel;
import com.lorronex.news.viewmodel.ToolsNewsViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

/** The Mine tab's switches and tools, and the lists that its rows open. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {

    /**
     * The Robolectric application, whose started-activity queue the helpers and tests read.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AccountTest.freshStart();
    }

    /** The Mine tab as ActivityTab makes it: by its route. */
    private static Fragment mineTab() {
        // A plain host stands in for the app's tab activity. The fragment comes from the
        // "/my/setting/fgt" route, and commitNow attaches it synchronously so its view exists on
        // return.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment mine = (Fragment) ARouter.getInstance().build("/my/setting/fgt").navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        return mine;
    }

    private Activity open(Constant.ActivityType key) throws Exception {
        // Only "key" is set, so screens opened here get no "model" extra.
        return TestSupport.launch(new Intent(app, ActivityContainerDetails.class).putExtra("key", key));
    }

    private static BaseQuickAdapter<?, ?> rows(Activity activity) {
        // Each list screen used here keeps its rows in a RecyclerView with id news_list whose
        // adapter is a BaseQuickAdapter.
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.news_list)).getAdapter();
    }

    /** A view of the list's first row, laid out as the screen shows it. */
    private static TextView firstRow(Activity activity, int id) {
        RecyclerView list = activity.findViewById(R.id.news_list);
        // The list is measured with 0 specs and laid out at 1080 × 1920 so that visible view
        // holders are bound. Without a layout, findViewHolderForAdapterPosition(0) finds no
        // holder.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(0).itemView.findViewById(id);
    }

    /** Logs in as the seed's other user (an editor, and the one who replies). */
    private static void loginOther() throws Exception {
        // Logs in with the number "13800000002".
        WebLiveFragmentTest.login("13800000002");
    }

    /** The screen that the app's last startActivity opened, as the system launches it. */
    private Activity started() throws Exception {
        // The start may be posted after the click, so the queue is first polled without consuming
        // it. getNextStartedActivity then removes the intent, so a later call sees a newer one.
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        return TestSupport.launch(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void theFontSizeChosenOnTheMineTabReachesTheArticlePage() throws Exception {
        View mine = mineTab().requireView();
        mine.findViewById(R.id.rl_font_size).performClick();
        SeekBar bar = ShadowDialog.getLatestDialog().findViewById(R.id.indicator);
        // Progress 4 is the step labelled "特大". onStopTrackingTouch is called by hand because
        // setProgress alone does not fire it.
        bar.setProgress(4);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        assertEquals("特大", ((TextView) mine.findViewById(R.id.tv_font_size)).getText().toString());

        NewsModel s01 = new NewsModel(1);
        s01.setId("s01");
        // getDetailActivity starts the article screen for s01, which started() then launches.
        DetailUtils.getDetailActivity(s01);
        Activity article = started();
        await(() -> ArticleTest.web(article.getWindow().getDecorView()) != null);
        // The chosen size reaches the article's WebView as a text zoom of 130.
        assertEquals(130, ArticleTest.web(article.getWindow().getDecorView()).getSettings().getTextZoom());
    }

    @Test
    public void aCollectedStoryOpensFromTheCollectionsList() throws Exception {
        WebLiveFragmentTest.login();
        ToolsNewsViewModel tools = new ToolsNewsViewModel(app);
        NewsModel s01 = new NewsModel(1);
        s01.setId("s01");
        s01.setType(Constant.ArticleType.MANUSCRIPT);
        tools.collectArticle(s01);
        // The collect event turns TRUE once the server has stored the collection.
        await(() -> Boolean.TRUE.equals(tools.mCollectEvent.getValue()));

        Fragment mine = mineTab();
        mine.requireView().findViewById(R.id.ll_collect).performClick();
        // The collections list opens from the Mine tab's host activity.
        Activity collections = TestSupport.next(mine.requireActivity());
        await(() -> rows(collections).getData().size() == 1);
        // Called only for its layout, so that a view holder exists for the click on the next line.
        firstRow(collections, R.id.service_list_item_title);
        ((RecyclerView) collections.findViewById(R.id.news_list)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // Tapping the row starts the news details screen with the collected story under PARAM_KEY.
        assertEquals("s01", ((NewsModel) shadowOf(app).getNextStartedActivity().getSerializableExtra(ActivityNewsDetails.PARAM_KEY)).getId());
    }

    @Test
    public void oneOfMyCommentsOpensItsStory() throws Exception {
        WebLiveFragmentTest.login();
        ToolsNewsViewModel tools = new ToolsNewsViewModel(app);
        NewsModel s09 = new NewsModel(1);
        s09.setId("s09");
        tools.sendComment(s09, "决赛现场见", false);
        // Any non-null send event means the comment's request has answered.
        await(() -> tools.mSendCommentEvent.getValue() != null);

        Fragment mine = mineTab();
        mine.requireView().findViewById(R.id.ll_comment).performClick();
        Activity comments = TestSupport.next(mine.requireActivity());
        // newest first
        await(() -> !rows(comments).getData().isEmpty());
        assertEquals("决赛现场见", ((NewsModel) rows(comments).getItem(0)).getCommentData().getContext());
        // Tapping the comment starts the screen of the story it was made on.
        MediaTest.tap(rows(comments), 0);
        Activity story = started();
        assertEquals(ActivityNewsDetails.class, story.getClass());
        assertEquals("s09", ((NewsModel) story.getIntent().getSerializableExtra(ActivityNewsDetails.PARAM_KEY)).getId());
    }

    @Test
    public void theMineTabCountsLikesFansAndFollows() throws Exception {
        loginOther();
        CommentVM likes = new CommentVM(app);
        // The other user likes comments c2 and c3. The tab below expects the default user's praise
        // count to be 2.
        for (String id : new String[] {"c2", "c3"}) {
            CommentData mine = new CommentData();
            mine.setId(id);
            // Reset to null before each like so that the wait sees this like's answer, not the
            // previous one.
            likes.mLikeEvent.setValue(null);
            likes.submitCommentLikes(mine, "s01");
            await(() -> likes.mLikeEvent.getValue() != null);
        }

        WebLiveFragmentTest.login();
        FollowVM follow = new FollowVM(app);
        for (String id : new String[] {"p1", "p2", "p3"}) {
            follow.followMedia(id);
            // followEvent carries the followed id, so waiting for equality settles each follow
            // before the next starts.
            await(() -> id.equals(follow.followEvent.getValue()));
        }

        // The tab is built after every change, so its counters load from the server's final state.
        View mine = mineTab().requireView();
        TextView praise = mine.findViewById(R.id.tvPraise), fans = mine.findViewById(R.id.tvFans),
                follows = mine.findViewById(R.id.tvAttention);
        // the seed's other user follows this one; three media accounts and no circle followed
        await(() -> "2".contentEquals(praise.getText()) && "1".contentEquals(fans.getText())
                && "3".contentEquals(follows.getText()));
    }

    @Test
    public void aReplyToMyCommentIsListedUnderRepliesToMe() throws Exception {
        loginOther();
        ToolsNewsViewModel tools = new ToolsNewsViewModel(app);
        NewsModel s01 = new NewsModel(1);
        s01.setId("s01");
        // The other user replies "说得好" to comment c2 on s01; the default user then finds it among
        // replies to them.
        tools.sendArticleReplyComment(s01, "c2", "说得好", false);
        await(() -> Boolean.TRUE.equals(tools.mSendCommentEvent.getValue()));

        WebLiveFragmentTest.login();
        Activity messages = open(Constant.ActivityType.MY_MESSAGE);
        // The reply row of the messages screen opens the replies list.
        messages.findViewById(R.id.rl_reply).performClick();
        Activity replies = TestSupport.next(messages);
        await(() -> rows(replies).getData().size() == 1);
        assertEquals("说得好", ((NewsModel) rows(replies).getItem(0)).getCommentData().getContext());
    }

    @Test
    public void theTipOffRowAsksForLoginThenOpensItsPage() throws Exception {
        Fragment mine = mineTab();
        mine.requireView().findViewById(R.id.rl_baoliao).performClick();
        // While logged out, the tip-off row sends the user to the login screen, started from the
        // host activity.
        Intent prompt = shadowOf(mine.requireActivity()).getNextStartedActivity();
        assertEquals(Constant.ActivityType.LOGIN, prompt.getSerializableExtra("key"));

        WebLiveFragmentTest.login();
        mine.requireView().findViewById(R.id.rl_baoliao).performClick();
        // After login the same row opens the reporting page, started through the application, with
        // its address in the model's url.
        Intent page = shadowOf(app).getNextStartedActivity();
        assertTrue(((NewsModel) page.getSerializableExtra("model")).getUrl().endsWith("/cos-h5/#/UserReporting"));
    }

    @Test
    public void aboutOpensThePrivacyPageAndTheConsentScreenAgreesAfterItsCountdown() throws Exception {
        mineTab().requireView().findViewById(R.id.rl_about).performClick();
        Activity about = started();
        about.findViewById(R.id.privacy).performClick();
        Intent privacy = shadowOf(app).getNextStartedActivity();
        // The about screen's privacy row opens a page titled with the privacy string.
        assertEquals(app.getString(R.string.setting_privacy_title), ((NewsModel) privacy.getSerializableExtra("model")).getTitle());

        // Shows the service consent screen directly, without going through the about screen.
        DetailUtils.showServicePrivacyWin();
        Activity consent = started();
        View ok = consent.findViewById(R.id.ok_btn);
        consent.findViewById(R.id.ll_prompt).performClick();
        // Ticking the prompt does not yet enable the ok button; its countdown must run out first.
        assertFalse(ok.isEnabled());
        // Advancing the main looper's clock by 2 seconds runs out the countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ok.performClick();
        // Agreeing stores first_pop_service = true and finishes the consent screen.
        assertTrue(RxDataStoreUtil.Companion.getRxDataStoreUtil().getBoolean("first_pop_service", false));
        assertTrue(consent.isFinishing());
    }

    @Test
    public void anEditorSeesTheEditorialShortcut() throws Exception {
        loginOther();
        Fragment mine = mineTab();
        RecyclerView grid = mine.requireView().findViewById(R.id.service_rv);
        ServiceListAdapter items = (ServiceListAdapter) grid.getAdapter();
        // The editor's grid: 舆情 (this user has customised columns), then 采编.
        await(() -> items.getData().size() == 8 && "采编".equals(items.getItem(1).getName()));
        // none of the customised stories read yet: 舆情 carries its dot
        await(() -> items.getItem(0).getShowCircle());
        // Clicks position 1, the 采编 item, through the grid's listener directly.
        items.getOnItemClickListener().onItemClick(items, grid, 1);
        // Without that app on the device, the click only shows this toast.
        assertEquals("当前设备上未安装采编!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pushIsSwitchedOffAndOnWithTheNotificationPrompt() throws Exception {
        Fragment mine = mineTab();
        CompoundButton push = mine.requireView().findViewById(R.id.switch_push);
        // Push is switched on for a fresh install.
        assertTrue(push.isChecked());
        push.performClick();
        assertFalse(PushManager.getInstance().isPushTurnedOn(app));

        // With notifications disabled, switching push on still turns it on, but also shows a
        // dialog offering the system settings.
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        push.performClick();
        assertTrue(PushManager.getInstance().isPushTurnedOn(app));
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        // Runs the start posted by the dialog's positive button before the queue is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(mine.requireActivity()).getNextStartedActivity().getAction());
    }

    @Test
    public void nightModeIsSwitchedOnAndOff() throws Exception {
        CompoundButton night = mineTab().requireView().findViewById(R.id.switch_night);
        // The night switch sets the default night mode and the preload's night flag; a second
        // click turns the mode back off.
        night.performClick();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertTrue(ResourcePreloadUtil.getPreload().isNight());
        night.performClick();
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void clearingTheCacheEmptiesTheImageCache() throws Exception {
        // Glide is one per JVM: an earlier test's instance would clear that test's folder.
        Glide.tearDown();
        // A 2048-byte file in Glide's photo cache folder, which clearing must delete.
        File cached = new File(Glide.getPhotoCacheDir(app), "cached.0");
        Files.write(cached.toPath(), new byte[2048]);
        View mine = mineTab().requireView();
        TextView size = mine.findViewById(R.id.tv_clear_cache);
        // The size label before clearing, compared afterwards.
        String before = size.getText().toString();
        mine.findViewById(R.id.rl_clear_cache).performClick();
        // Confirming the dialog starts the clearing, which removes the file asynchronously.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> !cached.exists());
        // Lets the posted label refresh run before reading it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The label is read again; Glide keeps its journal there, so it need not be empty.
        assertNotEquals(before, size.getText().toString());
    }

    @Test
    public void aScannedStoryCodeOpensTheStory() throws Exception {
        // Both permissions are granted up front so the scan opens without a runtime prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The scanner returns this JSON: "c" is the story id and "d" the manuscript content type.
        MNScanManager.setScanResult("{\"c\":\"s01\",\"d\":\"" + Constant.ArticleType.MANUSCRIPT.getContentType() + "\"}");
        mineTab().requireView().findViewById(R.id.iv_scan).performClick();
        // Confirms the dialog shown before scanning; the scan result then starts the story screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent story = shadowOf(app).getNextStartedActivity();
        assertEquals("s01", ((NewsModel) story.getSerializableExtra(ActivityNewsDetails.PARAM_KEY)).getId());
    }

    @Test
    public void pushMessagesAndBookingsAreRead() throws Exception {
        WebLiveFragmentTest.login();
        LiveCommonViewModel live = new LiveCommonViewModel(app);
        NewsModel s33 = new NewsModel(1);
        s33.setId("s33");
        // Books the live stream s33, which the bookings list must then show.
        live.appointLive(s33, true);
        await(() -> live.mAppointEvent.getValue() != null);

        Activity messages = open(Constant.ActivityType.MY_MESSAGE);
        messages.findViewById(R.id.rl_history_message).performClick();
        Activity pushes = TestSupport.next(messages);
        // The test expects three push messages for this user.
        await(() -> rows(pushes).getData().size() == 3);
        // The messages screen stays open, so its booking row is clicked next on the same instance.
        messages.findViewById(R.id.rl_live_appoint).performClick();
        Activity bookings = TestSupport.next(messages);
        await(() -> rows(bookings).getData().size() == 1);
        assertEquals("s33", ((NewsModel) rows(bookings).getItem(0)).getId());
    }

    @Test
    public void followedMediaIsListedAndUnfollowed() throws Exception {
        WebLiveFragmentTest.login();
        FollowVM follow = new FollowVM(app);
        follow.followMedia("p2");
        await(() -> "p2".equals(follow.followEvent.getValue()));

        Activity mine = open(Constant.ActivityType.USER_SUBSCRIBE);
        BaseQuickAdapter<?, ?> rows = rows(mine);
        await(() -> rows.getData().size() == 1);
        NewsModel media = (NewsModel) rows.getItem(0);
        // The listed media starts as followed.
        assertTrue(media.getColumEntity().isFollow());
        // Clicking the row's follow button unfollows. The model in the adapter is updated in
        // place, which the wait observes.
        firstRow(mine, R.id.service_follow).performClick();
        await(() -> !media.getColumEntity().isFollow());
    }

    @Test
    public void aFanIsFollowedBackAndUnfollowed() throws Exception {
        WebLiveFragmentTest.login();
        Activity fans = open(Constant.ActivityType.MINE_FANS);
        BaseQuickAdapter<?, ?> rows = rows(fans);
        // The single fan is the other seeded user, named "热心网友".
        await(() -> rows.getData().size() == 1);
        AuthorModel fan = ((NewsModel) rows.getItem(0)).getAuthorModel();
        assertEquals("热心网友", fan.getName());
        // The button's selected state mirrors whether this user follows the fan back. firstRow is
        // called again each time because the row may be rebound after a change.
        assertFalse(firstRow(fans, R.id.service_follow).isSelected());
        firstRow(fans, R.id.service_follow).performClick();
        await(fan::isFollow);
        assertTrue(firstRow(fans, R.id.service_follow).isSelected());
        firstRow(fans, R.id.service_follow).performClick();
        await(() -> !fan.isFollow());
    }

    @Test
    public void historyIsSearchedAndTheFoundStoryDeleted() throws Exception {
        for (String[] s : new String[][]{{"s01", "全市职工技能大赛决赛开幕"}, {"s02", "组图：夏日城市公园新景"}}) {
            NewsModel story = new NewsModel(1);
            story.setId(s[0]);
            story.setTitle(s[1]);
            // Creating ActivityNewsDetails for a story records it in the reading history. Each
            // activity is only created, not resumed.
            Robolectric.buildActivity(ActivityNewsDetails.class,
                    new Intent(app, ActivityNewsDetails.class).putExtra(ActivityNewsDetails.PARAM_KEY, story)).create();
        }
        Activity history = open(Constant.ActivityType.MY_HISTORY);
        // One history row for each story opened.
        assertEquals(2, rows(history).getData().size());
        // a story ticked before a search is no longer selected in the search's results
        history.findViewById(R.id.rl_right_more).performClick();
        // Edit mode is on and row 0 is ticked before the search.
        MediaTest.tap(rows(history), 0);
        ((EditText) history.findViewById(R.id.et_search)).setText("大赛");
        history.findViewById(R.id.tv_search).performClick();
        // Deleting the selection after the 大赛 search removes nothing, because the tick was dropped
        // by the search.
        history.findViewById(R.id.del_item).performClick();
        history.findViewById(R.id.rl_right_more).performClick();
        ((EditText) history.findViewById(R.id.et_search)).setText("公园");
        history.findViewById(R.id.tv_search).performClick();
        assertEquals(1, rows(history).getData().size());
        // With only the 公园 result listed, delete-all removes that story alone, and the list then
        // holds only the 大赛 story.
        history.findViewById(R.id.rl_right_more).performClick();
        history.findViewById(R.id.del_all).performClick();
        assertEquals("全市职工技能大赛决赛开幕", ((NewsModel) rows(history).getItem(0)).getTitle());
        assertEquals(1, rows(history).getData().size());
    }
}
