/*
 * Logs in, opens the verify-mobile screen and completes it with the image captcha and SMS code
 * that the content server recorded, then checks that the columns screen it starts shows tabs and
 * sets FLAG_SECURE. The account helpers come from AccountTest.
 */
package com.lorronex.fragment.customized;

import static com.lorronex.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.WindowManager;

import com.lorronex.TestSupport;
import com.lorronex.news.Constant.ActivityType;
import com.lorronex.news.fragment.mine.AccountTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class CustomizedColumnsTest {

    @Before
    public void setUp() {
        AccountTest.freshStart();
    }

    @Test
    public void verifiedPhoneOpensTheSecuredColumns() throws Exception {
        String phone = "13800000001";
        AccountTest.login(phone, "Passw0rd");
        Activity verify = AccountTest.open(ActivityType.VERIFY_MOBILE, null);
        CustomizedVerifyFragment f = AccountTest.shown(verify);
        // The phone field is filled in from the logged-in account, not typed by the test.
        assertEquals(phone, f.binding.inputPhone.getText().toString());
        // The captcha exists only once the screen has requested its image, so the test waits for
        // it.
        await(() -> ContentServer.lastCaptcha() != null);
        f.binding.inputAuthPic.setText(ContentServer.lastCaptcha());
        f.binding.getCheckcodeBtn.performClick();
        // The server keeps the last SMS code for each phone; it appears only after the code
        // request has been handled.
        await(() -> ContentServer.lastSmsCode(phone) != null);
        f.binding.inputAuth.setText(ContentServer.lastSmsCode(phone));
        f.binding.bingBut.performClick();
        // The verify screen finishes once binding succeeds, and only then is the next screen
        // started.
        await(verify::isFinishing);

        // Launches the activity that the verify screen started last, as the system would.
        Activity columns = TestSupport.next(verify);
        CustomizedColumnTabFragment c = AccountTest.shown(columns);
        await(() -> c.binding.newsColumnListView.getTabCount() > 0);
        // Tests the FLAG_SECURE bit in the window flags, which keeps the screen out of
        // screenshots.
        assertTrue((columns.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
    }
}
