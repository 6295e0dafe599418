/*
 * Drives the Mine tab's screens under Robolectric and checks what they do against the test
 * ContentServer and the local data store. Each screen is opened through ActivityContainerDetails
 * with an ActivityType extra. open launches the container and waits for its fragment, and rows
 * reads a list's adapter size so tests can poll it with await. The update test drives
 * SettingLoginViewModel and UpdateFragment through three steps: a skippable offer, then a forced
 * one, then the installer intent.
 */
package com.lorronex.news.fragment.mine;

import static com.lorronex.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorronex.TestSupport;
import com.lorronex.fragment.WebLiveFragmentTest;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.coremodel.utils.RxDataStoreUtil;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.activity.ActivityContainerDetails;
import com.lorronex.news.model.AppVersionModel;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.viewmodel.SettingLoginViewModel;
import com.lorronex.news.viewmodel.ToolsNewsViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import server.ContentServer;

/** The Mine tab's screens, opened as its rows open them: ActivityContainerDetails with a "key". */
@RunWith(RobolectricTestRunner.class)
public class MineScreensTest {

    @Before
    public void setUp() {
        // Runs before each test, so every test works against the state TestSupport.freshServer
        // sets up.
        TestSupport.freshServer();
    }

    /**
     * Launches the container for key and waits until R.id.content holds a fragment, so callers can
     * look up that fragment's views right away.
     */
    private static FragmentActivity open(Constant.ActivityType key) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityContainerDetails.class).putExtra("key", key);
        FragmentActivity activity = TestSupport.launch(intent);
        await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.content) != null);
        return activity;
    }

    private static int rows(FragmentActivity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        // Gives -1 while the list or its adapter is absent, so a wait for == 0 cannot pass before
        // the list is populated, and a wait for > 3 stays false until then.
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    @Test
    public void feedbackIsPosted() throws Exception {
        FragmentActivity activity = open(Constant.ActivityType.FEED_BACK);
        ((EditText) activity.findViewById(R.id.et_content)).setText("字体再大一点");
        ((EditText) activity.findViewById(R.id.et_contact)).setText("13800000001");
        activity.findViewById(R.id.btn_submit).performClick();
        // The activity finishing is the sign that the submit completed; the first feedback record
        // the server holds must then carry the typed content.
        await(activity::isFinishing);
        assertEquals("字体再大一点", ContentServer.records("feedback").get(0).getAsJsonObject("fields").get("content").getAsString());
    }

    @Test
    public void servicesGridListsTheServersItems() throws Exception {
        FragmentActivity activity = open(Constant.ActivityType.MY_SERVICE_MORE);
        // Every service of every group in the seed: 2 + 1 + the message board's.
        await(() -> rows(activity, R.id.rv_list) > 3);
    }

    @Test
    public void fontSizeStopIsStored() throws Exception {
        FragmentActivity activity = open(Constant.ActivityType.SETTING_FONT_SIZE);
        SeekBar bar = activity.findViewById(R.id.indicator);
        // The bar opens on stop 2. onStopTrackingTouch is fired by hand because setProgress alone
        // does not call it.
        assertEquals(2, bar.getProgress());
        bar.setProgress(4);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        // Stop 4 must store exactly 1.3 under settingFontSize; the 0f delta demands an exact float
        // match, and the 1f default would fail it if nothing was stored.
        assertEquals(1.3f, RxDataStoreUtil.Companion.getRxDataStoreUtil().getFloat("settingFontSize", 1f), 0f);
        assertEquals(1.3f, ResourcePreloadUtil.getPreload().getFontSize(), 0f);
        assertTrue(activity.findViewById(R.id.tv_very_big).isSelected());
    }

    @Test
    public void seededUpdateIsOfferedSkipStoresItsCodeAndUpdateOpensTheInstaller() throws Exception {
        SettingLoginViewModel vm = new SettingLoginViewModel(RuntimeEnvironment.getApplication());
        vm.checkVersionInfo();
        // The version arrives through LiveData, so the test polls until a value is set; the seeded
        // code is expected to be 167.
        await(() -> vm.mAppVersionEvent.getValue() != null);
        AppVersionModel model = vm.mAppVersionEvent.getValue();
        assertEquals(167, model.getCode());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UpdateFragment.newInstance(model).show(host.getSupportFragmentManager(), "update");
        // Runs the pending fragment transaction that show posts, so findFragmentByTag can find the
        // dialog.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        UpdateFragment update = (UpdateFragment) host.getSupportFragmentManager().findFragmentByTag("update");
        update.binding.notUpdateBtn.performClick();
        // Pressing the skip button must store the offered code under app_version_code.
        assertEquals(167, (int) RxDataStoreUtil.Companion.getRxDataStoreUtil().getInteger("app_version_code", 0));

        // a forced update offers no skip
        server.ContentServer.setForcedUpdate(true);
        vm.checkVersionInfo();
        // Compares by reference, so this waits for a newly delivered model rather than the one
        // already held.
        await(() -> vm.mAppVersionEvent.getValue() != model);
        UpdateFragment.newInstance(vm.mAppVersionEvent.getValue()).show(host.getSupportFragmentManager(), "forced");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        UpdateFragment forced = (UpdateFragment) host.getSupportFragmentManager().findFragmentByTag("forced");
        assertEquals(View.GONE, forced.binding.notUpdateBtn.getVisibility());

        // 立即更新 downloads the APK and hands it to the installer through this app's file provider
        forced.binding.updateBtn.performClick();
        // An array lets the lambda keep the intent, because getNextStartedActivity removes each
        // intent it returns and a second call would not see it again.
        Intent[] install = new Intent[1];
        await(() -> (install[0] = shadowOf(host).getNextStartedActivity()) != null);
        Uri uri = install[0].getData();
        // The URI must come from the app's file provider, be typed as an APK and grant read
        // permission to whoever opens it.
        assertEquals("content://com.lorronex.fileprovider", uri.getScheme() + "://" + uri.getAuthority());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertTrue((install[0].getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        try (InputStream served = new URL(vm.mAppVersionEvent.getValue().getApkUrl()).openStream();
             InputStream read = host.getContentResolver().openInputStream(uri)) {
            // The \A delimiter matches only at the start of input, so next returns the whole
            // stream; the downloaded file must equal what the server serves.
            assertEquals(new Scanner(served, "UTF-8").useDelimiter("\\A").next(), new Scanner(read, "UTF-8").useDelimiter("\\A").next());
        }
    }

    @Test
    public void collectedStoryIsListedAndDeleted() throws Exception {
        // Collecting needs a logged-in user; the collect event turning true shows the story was
        // accepted before the collection screen opens.
        WebLiveFragmentTest.login();
        ToolsNewsViewModel tools = new ToolsNewsViewModel(RuntimeEnvironment.getApplication());
        NewsModel story = new NewsModel(1);
        story.setId("s01");
        story.setTitle("全市职工技能大赛决赛今日开幕");
        story.setType(Constant.ArticleType.MANUSCRIPT);
        tools.collectArticle(story);
        await(() -> Boolean.TRUE.equals(tools.mCollectEvent.getValue()));

        FragmentActivity activity = open(Constant.ActivityType.MY_COLLECTION);
        await(() -> rows(activity, R.id.news_list) == 1);
        // tv_button is pressed once before the row click and once after; the test expects that
        // sequence to leave the list empty.
        activity.findViewById(R.id.tv_button).performClick();
        RecyclerView list = activity.findViewById(R.id.news_list);
        // Measuring and laying out the list creates its row views; without this,
        // findViewHolderForAdapterPosition would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        activity.findViewById(R.id.tv_button).performClick();
        await(() -> rows(activity, R.id.news_list) == 0);
    }

    @Test
    public void myCommentsAreListed() throws Exception {
        WebLiveFragmentTest.login();
        FragmentActivity activity = open(Constant.ActivityType.MINE_COMMENT);
        // Relies on the server already holding at least one comment for the logged-in user.
        await(() -> rows(activity, R.id.news_list) >= 1);
    }
}
