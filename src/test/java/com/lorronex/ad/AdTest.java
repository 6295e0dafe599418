package com.lorronex.ad;

import static com.lorronex.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.lorronex.TestSupport;
import com.lorronex.ad.model.AdModel;
import com.lorronex.ad.utils.ADHelper;
import com.lorronex.ad.utils.DownAdManager;
import com.lorronex.ad.utils.MD5Utils;
import com.lorronex.ad.viewmodel.AdViewModel;
import com.lorronex.common.utils.DateUtil;
import com.lorronex.common.utils.DiskUtil;
import com.lorronex.coremodel.db.DBHelper;
import com.lorronex.coremodel.db.dao.ADMaterial;
import com.lorronex.coremodel.utils.RxDataStoreUtil;
import com.lorronex.database.DaoSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.util.List;

import server.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class AdTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private DaoSession db;

    @Before
    public void setUp() {
        TestSupport.freshServer();
        db = DBHelper.Companion.getInstance().getDaoSession();
        db.getADMaterialDao().deleteAll();
        db.getADBehaviorDao().deleteAll();
    }

    @Test
    public void adListIsStoredSplashMaterialVerifiedAndShowsReported() throws Exception {
        AdViewModel viewModel = new AdViewModel(app);
        viewModel.getADList();
        await(() -> db.getADMaterialDao().loadAll().size() == 1);

        ADMaterial material = db.getADMaterialDao().loadAll().get(0);
        assertEquals(material.getMd5(), MD5Utils.md5ForFile(new File(material.getFileName())));
        // the splash ad plays the downloaded file; the feed of column "news" gets its ad at row 3
        viewModel.getAdItem(ADConstant.AdSpaceType.GPA);
        assertEquals(material.getFileName(), viewModel.adModelEvent.getValue().getFilePath());
        viewModel.getADListByColumn("news");
        List<AdModel> feed = viewModel.adListEvent.getValue();
        assertEquals(1, feed.size());
        assertEquals(3, feed.get(0).getListNum());

        // the "show" records reach the ad platform on the next refresh and are then dropped
        viewModel.updateAD();
        await(() -> db.getADBehaviorDao().loadAll().isEmpty());
        assertEquals(2, ContentServer.records("ad").size());
    }

    @Test
    public void pickIsByWeightAmongAdsInTheirPublishWindow() {
        long now = System.currentTimeMillis();
        String open = window(now - 60000, now + 60000);
        String over = window(now - 120000, now - 60000);
        RxDataStoreUtil.Companion.getRxDataStoreUtil().put(ADHelper.AD_KEY, "{\"code\":0,\"data\":[{"
                + "\"webAdSpace\":{\"typeCode\":\"DPA\"},\"adItems\":["
                + item("zero", 0, open) + "," + item("heavy", 5, open) + "," + item("ended", 1000, over) + "]}]}");
        for (int i = 0; i < 20; i++) {
            assertEquals("heavy", ADHelper.getADModelBySpace("DPA").getId());
        }
    }

    @Test
    public void materialWithAWrongMd5IsDeletedAndNotStored() throws Exception {
        ADMaterial material = new ADMaterial();
        material.setMaterialId("m1");
        material.setUrl(ContentServer.baseUrl() + "img/ad-splash.png");
        material.setMd5("00000000000000000000000000000000");
        new DownAdManager().downFile(app, material);
        await(() -> ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("md5 不同删除文件")));

        assertTrue(db.getADMaterialDao().loadAll().isEmpty());
        File[] files = new File(DiskUtil.getADDir()).listFiles();
        assertFalse(files != null && files.length > 0);
    }

    private static String window(long from, long to) {
        return "[{\"startTime\":\"" + DateUtil.getStringDateTimeFromLong(from, "yyyy-MM-dd HH:mm:ss") + "\",\"endTime\":\""
                + DateUtil.getStringDateTimeFromLong(to, "yyyy-MM-dd HH:mm:ss") + "\"}]";
    }

    private static String item(String id, int weight, String times) {
        return "{\"webAdItemNo\":\"" + id + "\",\"webAdSpaceId\":\"sp\",\"weight\":" + weight
                + ",\"publishUrls\":[\"http://localhost/" + id + ".png\"],\"publishTimes\":" + times + "}";
    }
}
