/*
 * Provides login helpers that work like the login screen, and checks that booking a live that has
 * not started changes its button and puts it in the server's booking list for the logged-in user.
 * login(mobile) asks for a captcha image, fetches that image, then logs in with the password and
 * the captcha the content server recorded. The booking check calls the server directly with the
 * token that the login left in the preload.
 */
package com.lorronex.fragment;

import static com.lorronex.TestSupport.await;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lorronex.R;
import com.lorronex.TestSupport;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.news.fragment.VideoDetailTest;
import com.lorronex.news.viewmodel.SettingLoginViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Scanner;

import server.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class WebLiveFragmentTest {

    @Before
    public void setUp() {
        TestSupport.freshServer();
    }

    /** Logs in as the seed's reader. */
    public static void login() throws Exception {
        login("13800000001");
    }

    /** Logs in with the password and the captcha read off its image, as the login screen does. */
    public static void login(String mobile) throws Exception {
        SettingLoginViewModel vm = new SettingLoginViewModel(RuntimeEnvironment.getApplication());
        vm.getCodePic();
        // The captcha image is fetched before lastCaptcha is read, as the login screen would load
        // it; the stream is only opened and then closed.
        try (InputStream ignored = new URL(vm.mCodeEvent.getValue()).openStream()) {
            vm.login(mobile, "Passw0rd", "", ContentServer.lastCaptcha());
        }
        // This login's own user: the preload may still hold an earlier test's (stale token).
        await(() -> vm.mEvent.getValue() != null);
    }

    @Test
    public void aLiveNotStartedIsBookedAndListedInMyBookings() throws Exception {
        login();
        FragmentActivity activity = VideoDetailTest.open(VideoDetailTest.story("s33"));
        TextView button = activity.findViewById(R.id.btn_subscribe);
        // The subscribe block must be visible and the button must show the not-booked label before
        // the click means anything.
        await(() -> activity.findViewById(R.id.layout_subscribe).getVisibility() == View.VISIBLE
                && "预约".contentEquals(button.getText()));

        button.performClick();
        await(() -> "已预约".contentEquals(button.getText()));

        // My bookings list what the server holds for this user.
        URLConnection bookings = new URL(ContentServer.baseUrl() + "live/appoint-lives/v1/app/getList").openConnection();
        // The server returns the bookings of the user named by the bearer token that login stored
        // in the preload.
        bookings.setRequestProperty("Authorization", "Bearer " + ResourcePreloadUtil.getPreload().getToken());
        try (InputStream in = bookings.getInputStream()) {
            // The "\\A" delimiter reads the whole body as one token, and the story id "s33" must
            // appear in it.
            assertTrue(new Scanner(in, "UTF-8").useDelimiter("\\A").next().contains("\"s33\""));
        }
    }
}
