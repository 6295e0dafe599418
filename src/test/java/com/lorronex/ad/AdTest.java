/*
 * Tests for the ad path against the local content server: fetching the ad list through
 * AdViewModel, downloading and md5-checking materials with DownAdManager, choosing ads by space
 * with ADHelper, and showing and tapping ads in a news feed and under a video story. setUp gives
 * every test the server's seeded state and empties the local material and behavior tables, so
 * counts and emptiness checks see only that test's rows. Background replies reach the main thread
 * through the looper, so most checks poll with await. The helpers build ad JSON, read a feed row's
 * item type and check what a tap records and opens.
 */
package com.lorronex.ad;

import static com.lorronex.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import com.lorronex.TestSupport;
import com.lorronex.ad.model.AdModel;
import com.lorronex.ad.utils.ADHelper;
import com.lorronex.ad.utils.DownAdManager;
import com.lorronex.ad.utils.MD5Utils;
import com.lorronex.ad.viewmodel.AdViewModel;
import com.lorronex.common.utils.DateUtil;
import com.lorronex.common.utils.DiskUtil;
import com.lorronex.coremodel.db.DBHelper;
import com.lorronex.coremodel.db.dao.ADBehavior;
import com.lorronex.coremodel.db.dao.ADMaterial;
import com.lorronex.coremodel.utils.RxDataStoreUtil;
import com.lorronex.database.DaoSession;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.fragment.VideoDetailTest;
import com.lorronex.news.fragment.live.LiveTest;
import com.lorronex.news.model.NewsColumnModel;
import com.lorronex.news.model.NewsModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import server.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class AdTest {

    /**
     * Robolectric's application, used to build view models and to read the activities the app
     * starts.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Session from the DBHelper singleton; the tests read and clear the ADMaterial and ADBehavior
     * tables through it.
     */
    private DaoSession db;

    @Before
    public void setUp() {
        TestSupport.freshServer();
        db = DBHelper.Companion.getInstance().getDaoSession();
        // Both tables are cleared so that checks such as size() == 1 and isEmpty() depend only on
        // what this test writes.
        db.getADMaterialDao().deleteAll();
        db.getADBehaviorDao().deleteAll();
    }

    @Test
    public void adListIsStoredSplashMaterialVerifiedAndShowsReported() throws Exception {
        AdViewModel viewModel = new AdViewModel(app);
        viewModel.getADList();
        // The list fetch and the material download finish off the main thread, so the test polls
        // until exactly one material row exists.
        await(() -> db.getADMaterialDao().loadAll().size() == 1);

        ADMaterial material = db.getADMaterialDao().loadAll().get(0);
        // Hashing the file on disk and comparing it with the stored md5 shows that the stored row
        // describes a fully downloaded file.
        assertEquals(material.getMd5(), MD5Utils.md5ForFile(new File(material.getFileName())));
        // the splash ad plays the downloaded file; the feed of column "news" gets its ad at row 3
        viewModel.getAdItem(ADConstant.AdSpaceType.GPA);
        // The value is read right after getAdItem with no await, so the pick must be posted before
        // that call returns.
        assertEquals(material.getFileName(), viewModel.adModelEvent.getValue().getFilePath());
        viewModel.getADListByColumn("news");
        // Read with no await as well: the column lookup must set adListEvent synchronously.
        List<AdModel> feed = viewModel.adListEvent.getValue();
        assertEquals(1, feed.size());
        assertEquals(3, feed.get(0).getListNum());

        // the "show" records reach the ad platform on the next refresh and are then dropped
        viewModel.updateAD();
        // The behavior table empties only after the records have been sent, so an empty table
        // marks the end of the upload.
        await(() -> db.getADBehaviorDao().loadAll().isEmpty());
        // freshServer reset the server's records before this test, so both "ad" records come from
        // this test.
        assertEquals(2, ContentServer.records("ad").size());
    }

    @Test
    public void pickIsByWeightAmongAdsInTheirPublishWindow() {
        // Windows relative to now: "open" runs from a minute ago to a minute ahead, and "over"
        // ended a minute ago.
        long now = System.currentTimeMillis();
        String open = window(now - 60000, now + 60000);
        String over = window(now - 120000, now - 60000);
        // The ad list is written straight into the store under ADHelper.AD_KEY, skipping the
        // network: one DPA space with items of weight 0, 5 and 1000, the last outside its window.
        RxDataStoreUtil.Companion.getRxDataStoreUtil().put(ADHelper.AD_KEY, "{\"code\":0,\"data\":[{"
                + "\"webAdSpace\":{\"typeCode\":\"DPA\"},\"adItems\":["
                + item("zero", 0, open) + "," + item("heavy", 5, open) + "," + item("ended", 1000, over) + "]}]}");
        // Twenty rounds: the test expects "heavy" on every pick, so any round that returned the
        // zero-weight item or the expired heavy-weight one would fail.
        for (int i = 0; i < 20; i++) {
            assertEquals("heavy", ADHelper.getADModelBySpace("DPA").getId());
            // the list a story's detail ads come from picks in the same window
            assertEquals("heavy", ADHelper.getADModelListBySpace("DPA").get(0).getId());
        }
    }

    @Test
    public void materialWithAWrongMd5IsDeletedAndNotStored() throws Exception {
        ADMaterial material = new ADMaterial();
        material.setMaterialId("m1");
        material.setUrl(ContentServer.baseUrl() + "img/ad-splash.png");
        material.setMd5("00000000000000000000000000000000");
        // downFile works in the background; the test waits for the text it logs instead of a
        // return value.
        new DownAdManager().downFile(app, material);
        await(() -> ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("md5 不同删除文件")));

        assertTrue(db.getADMaterialDao().loadAll().isEmpty());
        // A missing ad folder (null listing) and an empty one both pass the check below.
        File[] files = new File(DiskUtil.getADDir()).listFiles();
        assertFalse(files != null && files.length > 0);
    }

    @Test
    public void aMaterialWhoseUrlIsStoredTwiceIsNotFetchedAgain() {
        String url = ContentServer.baseUrl() + "img/ad-splash.png";
        for (String id : new String[] {"m1", "m2"}) {
            ADMaterial stored = new ADMaterial();
            stored.setMaterialId(id);
            stored.setUrl(url);
            // The same url is stored under two material ids, so the url is already present when
            // the third material arrives.
            db.getADMaterialDao().insert(stored);
        }
        ADMaterial material = new ADMaterial();
        material.setMaterialId("m3");
        material.setUrl(url);
        // Checked without await, so the existing-url lookup must run and log before downFile
        // returns.
        new DownAdManager().downFile(app, material);
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("广告已经存在")));
    }

    @Test
    public void aFeedAdSitsInItsColumnAndATapRecordsTheClickAndOpensTheAd() throws Exception {
        // The ads must be in the store before the feed opens so the list can place its ad.
        storeAds();
        NewsColumnModel column = new NewsColumnModel();
        column.setId("news");
        column.setTitle("要闻");
        // The list fragment comes from the ARouter path "/news/list/fgt" with the column passed as
        // "param", and LiveTest.host gives it an activity.
        FragmentActivity activity = LiveTest.host((Fragment) ARouter.getInstance().build("/news/list/fgt")
                .withSerializable("param", column).navigation());
        RecyclerView list = activity.findViewById(R.id.news_list);
        // Polls until row 3 exists and has item type 999; row 3 matches the listNum 3 asserted for
        // column "news" in the first test.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 3 && ad(list, 3) == 999);
        // The tap on row 3 must log a click for space "sp-ifa" and open the page ending in
        // "web/ad-ifa.html".
        assertTapOpens(list, 3, "sp-ifa", "web/ad-ifa.html");
    }

    @Test
    public void theDetailAdShowsUnderAVideoStoryOnceItsPageHasLoaded() throws Exception {
        storeAds();
        FragmentActivity activity = VideoDetailTest.open(VideoDetailTest.story("s03"));
        RecyclerView list = activity.findViewById(R.id.recycle_view);
        // A one-element array lets the lambda hand the found WebView out, since a lambda may
        // capture only effectively final locals.
        WebView[] page = new WebView[1];
        await(() -> (page[0] = webView(activity.getWindow().getDecorView())) != null);
        // the device's web engine reports the page loaded
        shadowOf(page[0]).getWebChromeClient().onProgressChanged(page[0], 100);
        // The ad row appears only after the page reports progress 100, at row 1 with item type
        // 998.
        await(() -> list.getAdapter().getItemCount() > 1 && ad(list, 1) == 998);
        assertTapOpens(list, 1, "sp-dpa", "web/ad-dpa.html");
    }

    /** What ActivityTab does at open: the ad platform's list is fetched and stored. */
    private void storeAds() throws Exception {
        // Same fetch as the first test; the wait below ends once ADHelper can pick a DPA ad from
        // the stored list.
        new AdViewModel(app).getADList();
        await(() -> ADHelper.getADModelBySpace("DPA") != null);
        // Records written while fetching are dropped, so the behavior table holds only what the
        // page under test writes.
        db.getADBehaviorDao().deleteAll();
    }

    /**
     * Takes the row's NewsModel from the BaseQuickAdapter's data and returns its item type;
     * callers first check that the row exists, or get() would throw.
     */
    private static int ad(RecyclerView list, int row) {
        return ((NewsModel) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(row)).getItemType();
    }

    /**
     * Invokes the adapter's click listener directly, as a touch would, then requires exactly one
     * "click" record, for the given space, and checks the next activity started on the
     * application: WEB_VIEW under "key" and a NewsModel whose url ends with the page.
     */
    private void assertTapOpens(RecyclerView list, int row, String space, String page) {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        adapter.getOnItemClickListener().onItemClick(adapter, list, row);
        List<ADBehavior> clicks = new ArrayList<>();
        for (ADBehavior record : db.getADBehaviorDao().loadAll()) {
            if ("click".equals(record.getRecordType())) {
                clicks.add(record);
            }
        }
        assertEquals(1, clicks.size());
        assertEquals(space, clicks.get(0).getWebAdSpaceId());
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Constant.ActivityType.WEB_VIEW, opened.getSerializableExtra("key"));
        assertTrue(((NewsModel) opened.getSerializableExtra("model")).getUrl().endsWith(page));
    }

    /**
     * Depth-first search in child order that returns the first WebView under view, or null when
     * there is none.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Builds a one-entry publishTimes array with start and end formatted as "yyyy-MM-dd HH:mm:ss";
     * open gives a start one minute before now and an end one minute after.
     */
    private static String window(long from, long to) {
        return "[{\"startTime\":\"" + DateUtil.getStringDateTimeFromLong(from, "yyyy-MM-dd HH:mm:ss") + "\",\"endTime\":\""
                + DateUtil.getStringDateTimeFromLong(to, "yyyy-MM-dd HH:mm:ss") + "\"}]";
    }

    /**
     * One ad item as JSON: the id serves as webAdItemNo and as the file name in its publish url,
     * and all items share webAdSpaceId "sp".
     */
    private static String item(String id, int weight, String times) {
        return "{\"webAdItemNo\":\"" + id + "\",\"webAdSpaceId\":\"sp\",\"weight\":" + weight
                + ",\"publishUrls\":[\"http://localhost/" + id + ".png\"],\"publishTimes\":" + times + "}";
    }
}
