/*
 * Tests the login screen under Robolectric. A shared helper starts the one-click SDK against the
 * content server, waits for its pre-login, opens the login activity and ticks its checkbox. Each
 * test then presses one login button and checks how the screen finishes. The first expects the
 * served number to become the logged-in user's mobile, with a stored token. The second, with a
 * WeChat account set up first, expects a cancelled result and a phone-binding screen.
 */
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
import com.lorronex.news.Constant.ActivityType;
import com.lorronex.news.fragment.mine.AccountTest;
import com.lorronex.news.utils.DetailUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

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

    /** The one-click login screen, as the login button opens it once the SDK has pre-logged in. */
    private static Activity oneClickScreen(Application app) throws Exception {
        // Gives the shadow telephony manager a SIM operator before the SDK is started.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimOperator("46000");
        // The number that the content server returns for one-click login; the first test compares
        // it with the user's mobile afterwards.
        ContentServer.setOneClickPhone("13800000001");
        // ActivityTab starts the one-click SDK when it opens.
        GYFactory.getInstance().initGY(app);
        // The login screen is opened only after the SDK reports a valid pre-login result.
        await(() -> GYFactory.getInstance().isPreLoginResultValid());

        DetailUtils.showLoginActivity();
        Activity a = TestSupport.launch(shadowOf(app).getNextStartedActivity());
        ((CheckBox) a.findViewById(R.id.tv_selected)).setChecked(true);
        return a;
    }

    @Test
    public void oneClickLoginLogsTheSimsNumberIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity a = oneClickScreen(app);
        a.findViewById(R.id.btn_login).performClick();
        // Finishing marks the end of the login flow; the result code is read only after it.
        await(a::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertFalse(RxDataStoreUtil.Companion.getRxDataStoreUtil().getString("token").isEmpty());
        assertEquals("13800000001", ResourcePreloadUtil.getPreload().getUserInfoModel().getMobile());
    }

    @Test
    public void aWeChatUserWithoutAPhoneIsSentToBindingNotLoggedIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AccountTest.signedInApp(SHARE_MEDIA.WEIXIN, "openid", "wx-open-2", "screen_name", "微信用户");
        Activity a = oneClickScreen(app);
        a.findViewById(R.id.iv_login_wechat).performClick();
        await(a::isFinishing);

        assertEquals(Activity.RESULT_CANCELED, shadowOf(a).getResultCode());
        // The activity started in its place carries the binding type under the "key" extra.
        assertEquals(ActivityType.BING_PHONE_NUM, shadowOf(app).getNextStartedActivity().getSerializableExtra("key"));
    }
}
