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
import com.lorronex.fragment.WebLiveFragmentTest;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.activity.ActivityContainerDetails;
import com.lorronex.news.activity.ActivityNewsDetails;
import com.lorronex.news.model.AuthorModel;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.viewmodel.FollowVM;
import com.lorronex.news.viewmodel.LiveCommonViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

/** The Mine tab's switches and tools, and the lists that its rows open. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestSupport.freshServer();
    }

    /** The Mine tab as ActivityTab makes it: by its route. */
    private static Fragment mineTab() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment mine = (Fragment) ARouter.getInstance().build("/my/setting/fgt").navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        return mine;
    }

    private Activity open(Constant.ActivityType key) throws Exception {
        return TestSupport.launch(new Intent(app, ActivityContainerDetails.class).putExtra("key", key));
    }

    private static BaseQuickAdapter<?, ?> rows(Activity activity) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.news_list)).getAdapter();
    }

    /** A view of the list's first row, laid out as the screen shows it. */
    private static TextView firstRow(Activity activity, int id) {
        RecyclerView list = activity.findViewById(R.id.news_list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(0).itemView.findViewById(id);
    }

    @Test
    public void pushIsSwitchedOffAndOnWithTheNotificationPrompt() throws Exception {
        Fragment mine = mineTab();
        CompoundButton push = mine.requireView().findViewById(R.id.switch_push);
        assertTrue(push.isChecked());
        push.performClick();
        assertFalse(PushManager.getInstance().isPushTurnedOn(app));

        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        push.performClick();
        assertTrue(PushManager.getInstance().isPushTurnedOn(app));
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(mine.requireActivity()).getNextStartedActivity().getAction());
    }

    @Test
    public void nightModeIsSwitchedOnAndOff() throws Exception {
        CompoundButton night = mineTab().requireView().findViewById(R.id.switch_night);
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
        File cached = new File(Glide.getPhotoCacheDir(app), "cached.0");
        Files.write(cached.toPath(), new byte[2048]);
        View mine = mineTab().requireView();
        TextView size = mine.findViewById(R.id.tv_clear_cache);
        String before = size.getText().toString();
        mine.findViewById(R.id.rl_clear_cache).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> !cached.exists());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The label is read again; Glide keeps its journal there, so it need not be empty.
        assertNotEquals(before, size.getText().toString());
    }

    @Test
    public void aScannedStoryCodeOpensTheStory() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MNScanManager.setScanResult("{\"c\":\"s01\",\"d\":\"" + Constant.ArticleType.MANUSCRIPT.getContentType() + "\"}");
        mineTab().requireView().findViewById(R.id.iv_scan).performClick();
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
        live.appointLive(s33, true);
        await(() -> live.mAppointEvent.getValue() != null);

        Activity messages = open(Constant.ActivityType.MY_MESSAGE);
        messages.findViewById(R.id.rl_history_message).performClick();
        Activity pushes = TestSupport.next(messages);
        await(() -> rows(pushes).getData().size() == 3);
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
        assertTrue(media.getColumEntity().isFollow());
        firstRow(mine, R.id.service_follow).performClick();
        await(() -> !media.getColumEntity().isFollow());
    }

    @Test
    public void aFanIsFollowedBackAndUnfollowed() throws Exception {
        WebLiveFragmentTest.login();
        Activity fans = open(Constant.ActivityType.MINE_FANS);
        BaseQuickAdapter<?, ?> rows = rows(fans);
        await(() -> rows.getData().size() == 1);
        AuthorModel fan = ((NewsModel) rows.getItem(0)).getAuthorModel();
        assertEquals("热心网友", fan.getName());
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
            Robolectric.buildActivity(ActivityNewsDetails.class,
                    new Intent(app, ActivityNewsDetails.class).putExtra(ActivityNewsDetails.PARAM_KEY, story)).create();
        }
        Activity history = open(Constant.ActivityType.MY_HISTORY);
        assertEquals(2, rows(history).getData().size());
        ((EditText) history.findViewById(R.id.et_search)).setText("公园");
        history.findViewById(R.id.tv_search).performClick();
        assertEquals(1, rows(history).getData().size());
        history.findViewById(R.id.rl_right_more).performClick();
        history.findViewById(R.id.del_all).performClick();
        assertEquals("全市职工技能大赛决赛开幕", ((NewsModel) rows(history).getItem(0)).getTitle());
        assertEquals(1, rows(history).getData().size());
    }
}
