/*
 * Simulates a fresh install that reaches the main screen after accepting the privacy dialog, then
 * inspects what push registration sent to ContentServer. setUp clears the stored consent flag and
 * push ids so each test begins as a new install. The device token set on PushManager decides
 * whether a brandPush record is posted.
 */
package com.lorronex.viewmodel;

import static com.lorronex.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;

import com.google.gson.JsonObject;
import com.igexin.sdk.PushManager;
import com.lorronex.ActivityTab;
import com.lorronex.R;
import com.lorronex.TestSupport;
import com.lorronex.coremodel.utils.RxDataStoreUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.ContentServer;

import java.time.Duration;

/** The push service's ids reach the server once the user agreed and the main screen runs. */
@RunWith(RobolectricTestRunner.class)
public class PushViewModelTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final RxDataStoreUtil store = RxDataStoreUtil.Companion.getRxDataStoreUtil();

    @Before
    public void setUp() {
        TestSupport.freshServer();
        // the store outlives a test: each one starts as a new install
        store.delete("first_pop_service");
        store.delete("app_push_client_id");
        store.delete("app_push_token");
    }

    /** A new user starts the app, agrees to the privacy policy and enters the main screen. */
    private ActivityTab agreeAndEnter() throws Exception {
        // Launches ActivityMain and follows it to the activity it starts next. On the latest
        // dialog, the checkbox is ticked and the main looper's clock is advanced three seconds
        // before OK is pressed. goto_main then opens the main screen, which is returned.
        Activity welcome = TestSupport.next(TestSupport.launch(new Intent(Intent.ACTION_MAIN).setClassName(app, "com.lorronex.ActivityMain")));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((CheckBox) dialog.findViewById(R.id.cb)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        dialog.findViewById(R.id.okBtn).performClick();
        welcome.findViewById(R.id.goto_main).performClick();
        return TestSupport.next(welcome);
    }

    @Test
    public void vendorTokenIsRegisteredWithItsBrandAndWithoutItsPrefix() throws Exception {
        // With token XM_tokenXM_9 the record must name xiaomi and carry tokenXM_9; only the
        // leading XM_ is removed and the inner one stays.
        PushManager.setDeviceToken("XM_tokenXM_9");
        agreeAndEnter();
        await(() -> !ContentServer.records("brandPush").isEmpty());

        JsonObject fields = ContentServer.records("brandPush").get(0).getAsJsonObject("fields");
        assertEquals("xiaomi", fields.get("brand").getAsString());
        assertEquals("tokenXM_9", fields.get("imei").getAsString());
        assertEquals(PushManager.getInstance().getClientid(app), fields.get("cid").getAsString());
    }

    @Test
    public void withoutAVendorTokenNothingIsSent() throws Exception {
        PushManager.setDeviceToken(null);
        agreeAndEnter();
        // The client id is stored even when there is no vendor token.
        assertEquals(PushManager.getInstance().getClientid(app), store.getString("app_push_client_id", null));
        // the main screen's timer has run its first send
        Thread.sleep(2000);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ContentServer.records("brandPush").isEmpty());
    }
}
