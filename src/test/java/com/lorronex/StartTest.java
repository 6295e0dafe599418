/*
 * Tests the app's start under Robolectric. launchFromLauncher resolves the package's launch intent
 * to the activity behind the enabled alias and builds it. next takes each screen that the previous
 * one started. idle moves the main looper's clock on for timed steps such as the agreement
 * countdown and the splash. setUp deletes the stored agreement, version and ad entries, so each
 * test starts as a first launch unless it writes them back. The footer helpers read the tab titles
 * out of the tab screen's indicator.
 */
package com.lorronex;

import static com.lorronex.TestSupport.await;
import static com.lorronex.TestSupport.launch;
import static com.lorronex.TestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.lorronex.ad.ADConstant;
import com.lorronex.ad.utils.ADHelper;
import com.lorronex.common.network.NetWorkModel;
import com.lorronex.common.utils.RxUtils;
import com.lorronex.coremodel.utils.RxDataStoreUtil;

import io.reactivex.observers.TestObserver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.ContentServer;

/** The start: launcher alias, agreement, splash and the main screen's five tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * The fragment class expected at each footer index; two tabs share the same container class.
     */
    private static final String[] TABS = {
            "com.lorronex.news.fragment.NewsColumnTabFragment",
            "com.lorronex.news.fragment.VideoTabFragment",
            "com.lorronex.fragment.TabContainerFragment",
            "com.lorronex.fragment.TabContainerFragment",
            "com.lorronex.news.fragment.mine.MySettingTabFragment"};

    private final RxDataStoreUtil store = RxDataStoreUtil.Companion.getRxDataStoreUtil();

    @Before
    public void setUp() {
        TestSupport.freshServer();
        // the store outlives a test: each one starts as a new user
        store.delete("first_pop_service");
        store.delete("showVersion");
        store.delete(ADHelper.AD_KEY);
    }

    /** Starts the app as the launcher does: its intent names the enabled alias. */
    static Activity launchFromLauncher() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();
        // The launch intent names the enabled launcher alias, not an activity class.
        Intent intent = pm.getLaunchIntentForPackage(app.getPackageName());
        ActivityInfo info = pm.getActivityInfo(intent.getComponent(), 0);
        // An alias's ActivityInfo gives the real activity in targetActivity. A plain activity has
        // none, so its own name is used.
        String target = info.targetActivity != null ? info.targetActivity : info.name;
        Class<? extends Activity> type = Class.forName(target).asSubclass(Activity.class);
        // Builds the target class with the launcher's own intent; setup drives it through create,
        // start and resume.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void idle(Duration time) {
        // Advances the main looper's clock, running every task that falls due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    @Test
    public void firstLaunchAgreesEntersAndLaterLaunchGoesThroughSplash() throws Exception {
        Activity main = launchFromLauncher();
        assertTrue(main instanceof ActivityMain);
        // On first launch ActivityMain hands over to the welcome screen, which shows the agreement
        // dialog.
        ActivityWelcome welcome = next(main);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView ok = dialog.findViewById(R.id.okBtn);
        // Pressed while the box is unticked.
        ok.performClick();
        ((CheckBox) dialog.findViewById(R.id.cb)).setChecked(true);
        idle(Duration.ofMillis(1500));
        ok.performClick();
        // neither unticked nor before the 2 s have passed
        assertFalse(store.getBoolean("first_pop_service", false));
        // This brings the looper time since the tick to 1500 + 600 = 2100 ms, so this press is
        // accepted.
        idle(Duration.ofMillis(600));
        ok.performClick();
        assertTrue(store.getBoolean("first_pop_service", false));
        assertFalse(dialog.isShowing());

        welcome.findViewById(R.id.goto_main).performClick();
        assertTrue(welcome.isFinishing());
        ActivityTab tab = next(welcome);
        List<String> titles = new ArrayList<>();
        for (TextView t : footer(tab)) {
            titles.add(t.getText().toString());
        }
        // The five footer titles, in layout order.
        assertEquals("[首页, 视频, 媒体号, 活动, 我的]", titles.toString());

        // the main screen fetched the ads and the opening ad's picture: the next launch shows no
        // dialog and shows that ad on the splash until it is skipped
        await(() -> ADHelper.getADModelBySpace(ADConstant.AdSpaceType.GPA.getTypeCode()) != null);
        // The dialog count before the second launch; an equal count after it shows that no new
        // dialog appeared.
        int dialogs = ShadowDialog.getShownDialogs().size();
        Activity splash = next(launchFromLauncher());
        assertTrue(splash instanceof AdMainActivity);
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        TextView skip = splash.findViewById(R.id.ad_skip);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.ad_image).getVisibility());
        // The skip label starts at 3; one second later the splash is still open, so only the click
        // ends it.
        assertEquals("跳过 3", skip.getText().toString());
        idle(Duration.ofSeconds(1));
        assertFalse(splash.isFinishing());
        skip.performClick();
        assertTrue(next(splash) instanceof ActivityTab);
    }

    @Test
    public void laterLaunchWithNoAdGoesStraightThroughTheSplash() throws Exception {
        // A returning user who has agreed, with no ad stored.
        store.put("first_pop_service", true);
        store.put("showVersion", 167);
        ADHelper.clearAD();
        Activity splash = next(launchFromLauncher());
        assertTrue(splash instanceof AdMainActivity);
        // Without an ad, the splash finishes at once and passes on to the tabs.
        assertTrue(splash.isFinishing());
        assertTrue(next(splash) instanceof ActivityTab);
    }

    @Test
    public void cancelClosesTheApp() throws Exception {
        ActivityWelcome welcome = next(launchFromLauncher());
        ShadowDialog.getLatestDialog().findViewById(R.id.cancelBtn).performClick();
        assertTrue(welcome.isFinishing());
        assertFalse(store.getBoolean("first_pop_service", false));
    }

    @Test
    public void eachFooterItemShowsItsTab() throws Exception {
        ActivityTab tab = launch(new Intent(RuntimeEnvironment.getApplication(), ActivityTab.class));
        ViewPager2 pager = tab.findViewById(R.id.container_pager);
        List<TextView> footer = footer(tab);
        // Going from the last item down means the pager has left tab 0 before that tab's item is
        // clicked.
        for (int i = footer.size() - 1; i >= 0; i--) {
            ((View) footer.get(i).getParent().getParent()).performClick();
            idle(Duration.ofMillis(100));
            assertEquals(i, pager.getCurrentItem());
            // FragmentStateAdapter tags each fragment "f" plus its item id, which by default is
            // the position.
            assertEquals(TABS[i], ((FragmentActivity) tab).getSupportFragmentManager()
                    .findFragmentByTag("f" + i).getClass().getName());
        }
    }

    @Test
    public void theStartReportEndsWithoutAnError() throws Exception {
        // subscribed to as StaticViewModel.report does at each start
        TestObserver<?> report = new NetWorkModel().startAppNoLogin().compose(RxUtils.observableToMain()).test();
        // Waits until the report completes or fails, then requires that it did not fail.
        await(report::isTerminated);
        report.assertNoErrors();
        // The content server holds exactly one startApp request.
        assertEquals(1, ContentServer.records("startApp").size());
    }

    /** The footer's title views, in order. */
    private static List<TextView> footer(Activity tab) {
        List<TextView> out = new ArrayList<>();
        // Depth-first in child order, so the titles come out in layout order.
        collect(tab.findViewById(R.id.magic_indicator_main), out);
        return out;
    }

    private static void collect(View view, List<TextView> out) {
        // A title view is collected and not searched further.
        if (view.getId() == R.id.tv_foot_name) {
            out.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
