package com.lorronex;

import static com.lorronex.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.widget.CheckBox;

import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.coremodel.utils.RxDataStoreUtil;
import com.lorronex.gy.GYFactory;
import com.lorronex.news.fragment.mine.AccountTest;
import com.lorronex.news.utils.DetailUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class ELoginActivityTest {

    @Before
    public void setUp() {
        AccountTest.freshStart();
    }

    @Test
    public void oneClickLoginLogsTheSimsNumberIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimOperator("46000");
        ContentServer.setOneClickPhone("13800000001");
        // ActivityTab starts the one-click SDK when it opens.
        GYFactory.getInstance().initGY(app);
        await(() -> GYFactory.getInstance().isPreLoginResultValid());

        DetailUtils.showLoginActivity();
        Activity a = TestSupport.launch(shadowOf(app).getNextStartedActivity());
        ((CheckBox) a.findViewById(R.id.tv_selected)).setChecked(true);
        a.findViewById(R.id.btn_login).performClick();
        await(a::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertFalse(RxDataStoreUtil.Companion.getRxDataStoreUtil().getString("token").isEmpty());
        assertEquals("13800000001", ResourcePreloadUtil.getPreload().getUserInfoModel().getMobile());
    }
}
