/*
 * Drives the account screens of ActivityContainerDetails under Robolectric against the in-process
 * ContentServer: password, SMS and third-party login, registration, password change, logout,
 * account deletion, profile edits, invite codes and the daily sign-in page. Each test first resets
 * the server and the logged-out state through freshStart. It then opens a screen with open, takes
 * its fragment with shown, fills the binding's fields and clicks, and waits with await for the
 * screen to finish or a toast to appear. Results are read back from the ResourcePreloadUtil
 * singleton and the "token" entry of the data store, often after a new login so that the server's
 * stored copy is what gets checked. freshStart, open, shown, login and signedInApp are public
 * static; MineJobsTest calls freshStart.
 */
package com.lorronex.news.fragment.mine;

import static com.lorronex.TestSupport.await;
import static com.lorronex.TestSupport.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorronex.TestSupport;
import com.lorronex.common.base.BaseFragment;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.coremodel.utils.RxDataStoreUtil;
import com.lorronex.news.Constant;
import com.lorronex.news.Constant.ActivityType;
import com.lorronex.news.R;
import com.lorronex.news.activity.ActivityContainerDetails;
import com.lorronex.news.fragment.TradeFragment;
import com.lorronex.news.fragment.WebViewFragment;
import com.lorronex.news.network.NetWorkModel;
import com.lorronex.news.network.entity.SignData;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Observable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.Serializable;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import server.ContentServer;

/** The account screens as the Mine tab opens them, against the content server. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * The phone number most tests log in with; passwordLoginStoresTheTokenAndTheUser shows that a
     * freshly reset server accepts it with "Passw0rd".
     */
    static final String READER = "13800000001";

    @Before
    public void setUp() {
        // Runs before every test, so a password changed, an account deleted or a nickname edited
        // in one test is gone again for the next.
        freshStart();
    }

    /** Seeded server, and an app process that starts logged out as a new install does. */
    public static void freshStart() {
        TestSupport.freshServer();
        // Clears both the in-memory token and the user in the preload singleton. Tests that assert
        // getUserInfoModel() is null after a logout or an unfinished third-party login rely on it
        // starting from null.
        ResourcePreloadUtil.getPreload().setToken(null);
        ResourcePreloadUtil.getPreload().setUserInfoModel(null);
    }

    /** The container screen for one account job, with the extras the Mine tab passes. */
    public static ActivityContainerDetails open(ActivityType type, Serializable model) throws Exception {
        // The "key" extra selects which account screen the container shows. "model" is added only
        // when one is given, so a null model leaves the extra absent rather than present with a
        // null value.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityContainerDetails.class)
                .putExtra("key", type);
        if (model != null) {
            intent.putExtra("model", model);
        }
        return launch(intent);
    }

    /**
     * Walks the container's fragments in the manager's order and returns the first BaseFragment,
     * cast unchecked to whatever type the caller assigns it to. Because the generic cast is
     * erased, a wrong fragment type fails with ClassCastException at the caller's assignment. A
     * container with no BaseFragment fails with AssertionError. The activity passed in must be an
     * ActivityContainerDetails.
     */
    @SuppressWarnings("unchecked")
    public static <F extends Fragment> F shown(Activity activity) {
        for (Fragment f : ((ActivityContainerDetails) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof BaseFragment) {
                return (F) f;
            }
        }
        throw new AssertionError("no screen shown");
    }

    /**
     * Reads the persisted token, not the preload's copy; the tests expect an empty string here,
     * never null, whenever no one is logged in.
     */
    private static String token() {
        return RxDataStoreUtil.Companion.getRxDataStoreUtil().getString("token");
    }

    /** Password and captcha login on the login screen; returns the finished screen. */
    public static Activity login(String mobile, String password) throws Exception {
        ActivityContainerDetails a = open(ActivityType.LOGIN, null);
        SettingLoginFragment f = shown(a);
        // The picture captcha is fetched when the screen opens, so the server must have issued one
        // before lastCaptcha() can be typed into the field below.
        await(() -> ContentServer.lastCaptcha() != null);
        f.binding.inputPhone.setText(mobile);
        f.binding.inputPassword.setText(password);
        f.binding.inputAuthPic.setText(ContentServer.lastCaptcha());
        f.binding.cb.setChecked(true);
        // The toast count is taken before the click so that the wait ends on either outcome. On
        // success the screen finishes; on refusal a new toast appears, such as the server's
        // message. A wrong password therefore returns a still-open screen instead of waiting for a
        // finish that never comes.
        int toasts = ShadowToast.shownToastCount();
        f.binding.loginBtn.performClick();
        await(() -> a.isFinishing() || ShadowToast.shownToastCount() > toasts);
        return a;
    }

    /** Asks for an SMS code and waits until the button counts down. */
    private static void sendSms(TextView button, String phone) throws Exception {
        // Ready only when both hold: the server has issued a code for this exact phone, and the
        // button's label starts with a digit, which marks its countdown as running. Any label
        // beginning with digits matches "\\d+.*".
        button.performClick();
        await(() -> ContentServer.lastSmsCode(phone) != null && button.getText().toString().matches("\\d+.*"));
    }

    @Test
    public void passwordLoginStoresTheTokenAndTheUser() throws Exception {
        Activity a = login(READER, "Passw0rd");
        assertTrue(a.isFinishing());
        // The login screen hands RESULT_OK back to its caller as it finishes.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertFalse(token().isEmpty());
        assertEquals(READER, ResourcePreloadUtil.getPreload().getUserInfoModel().getMobile());
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServersMessage() throws Exception {
        Activity a = login(READER, "wrong-one");
        assertFalse(a.isFinishing());
        // The toast carries the server's own error text unchanged, and a refused login leaves the
        // stored token an empty string.
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("", token());
    }

    @Test
    public void smsLoginRefusesAWrongCodeThenLogsIn() throws Exception {
        ActivityContainerDetails a = open(ActivityType.PHONE_CODE_LOGIN, null);
        SettingPhoneCodeFragment f = shown(a);
        await(() -> ContentServer.lastCaptcha() != null);
        f.binding.inputPhone.setText(READER);
        f.binding.inputAuthPic.setText(ContentServer.lastCaptcha());
        sendSms(f.binding.getCheckcodeBtn, READER);
        f.binding.cb.setChecked(true);
        // Picks a code certain to be wrong. If the server sent "000000", the test types "111111";
        // for any other code it types "000000". The first attempt therefore fails whatever code
        // was issued.
        f.binding.inputAuth.setText("000000".equals(ContentServer.lastSmsCode(READER)) ? "111111" : "000000");
        f.binding.loginBtn.performClick();
        // The refusal shows only as the latest toast's text. The screen stays open on the same
        // fragment for the retry.
        await(() -> "短信验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        // The same screen then accepts the code that was sent, so a wrong attempt does not spoil
        // the real one.
        f.binding.inputAuth.setText(ContentServer.lastSmsCode(READER));
        f.binding.loginBtn.performClick();
        await(a::isFinishing);
        assertEquals(READER, ResourcePreloadUtil.getPreload().getUserInfoModel().getMobile());
    }

    @Test
    public void registeredPhoneLogsInWithItsPassword() throws Exception {
        // A number other than READER, used to create a new account.
        String phone = "13900000009";
        ActivityContainerDetails a = open(ActivityType.REGISTER_PHONE, null);
        SettingRegisterPhoneFragment f = shown(a);
        await(() -> ContentServer.lastCaptcha() != null);
        f.binding.inputPhone.setText(phone);
        f.binding.inputAuthPic.setText(ContentServer.lastCaptcha());
        // register before the agreement is ticked is refused; once ticked, a code can be asked for
        f.binding.loginBtn.performClick();
        f.binding.cb.setChecked(true);
        assertTrue(f.binding.getCheckcodeBtn.isEnabled());
        sendSms(f.binding.getCheckcodeBtn, phone);
        f.binding.inputAuth.setText(ContentServer.lastSmsCode(phone));
        f.binding.inputPassword.setText("secret99");
        // Ticking again changes nothing, since setChecked(true) on a box that is already checked
        // leaves it as it is.
        f.binding.cb.setChecked(true);
        f.binding.loginBtn.performClick();
        // Registration is complete once the container finishes.
        await(a::isFinishing);

        // A separate password login with the new number proves that the server stored the password
        // chosen at registration. The preload then holds that number's user.
        assertTrue(login(phone, "secret99").isFinishing());
        assertEquals(phone, ResourcePreloadUtil.getPreload().getUserInfoModel().getMobile());
    }

    /** The platform's app with a signed-in user on the device, its profile given as name, value pairs. */
    public static void signedInApp(SHARE_MEDIA platform, String... info) {
        // Installing a bare PackageInfo under the platform's package name is enough for the
        // package manager to report that app as present on the device.
        PackageInfo app = new PackageInfo();
        app.packageName = platform.getAppPackage();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
        // info alternates names and values. For example, ("openid", "wx-open-1", "screen_name",
        // "微信用户") gives {openid=wx-open-1, screen_name=微信用户}. An odd count throws
        // ArrayIndexOutOfBoundsException on the last name, and a repeated name keeps its later
        // value.
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < info.length; i += 2) {
            map.put(info[i], info[i + 1]);
        }
        // The map becomes the profile that UMShareAPI reports for this platform's signed-in user.
        UMShareAPI.setPlatformInfo(platform, map);
    }

    /** The platform's app with a signed-in user on the device; the button is clicked on the login screen. */
    private static ActivityContainerDetails thirdLogin(SHARE_MEDIA platform, String... info) throws Exception {
        // The platform app and its profile are in place before the login screen opens and before
        // its button is clicked.
        signedInApp(platform, info);
        ActivityContainerDetails login = open(ActivityType.LOGIN, null);
        SettingLoginFragment lf = shown(login);
        // The agreement is ticked first. The platform then selects the button: WEIXIN clicks
        // imageViewWx, QQ clicks imageViewQq, and any other platform (SINA in these tests) clicks
        // imageViewWb.
        lf.binding.cb.setChecked(true);
        (platform == SHARE_MEDIA.WEIXIN ? lf.binding.imageViewWx
                : platform == SHARE_MEDIA.QQ ? lf.binding.imageViewQq : lf.binding.imageViewWb).performClick();
        // The login screen finishes once the platform answers. The caller then takes whatever it
        // started next through TestSupport.next.
        await(login::isFinishing);
        return login;
    }

    @Test
    public void weChatUserBindsAPhone() throws Exception {
        // For WeChat only openid and screen_name are supplied.
        ActivityContainerDetails login = thirdLogin(SHARE_MEDIA.WEIXIN, "openid", "wx-open-1", "screen_name", "微信用户");

        // A WeChat account has no phone yet: the bind screen follows.
        Activity bind = TestSupport.next(login);
        SettingPhoneBingFragment f = shown(bind);
        String phone = "13900000010";
        await(() -> ContentServer.lastCaptcha() != null);
        f.binding.inputPhone.setText(phone);
        f.binding.inputAuthPic.setText(ContentServer.lastCaptcha());
        sendSms(f.binding.getCheckcodeBtn, phone);
        f.binding.inputAuth.setText(ContentServer.lastSmsCode(phone));
        // A valid SMS code on the bind screen finishes it and completes the login.
        f.binding.bingBut.performClick();
        await(bind::isFinishing);
        assertEquals(phone, ResourcePreloadUtil.getPreload().getUserInfoModel().getMobile());
        // The nickname comes from the platform's screen_name and survives the phone binding. The
        // token is stored only at this point.
        assertEquals("微信用户", ResourcePreloadUtil.getPreload().getUserInfoModel().getNickName());
        assertFalse(token().isEmpty());
    }

    @Test
    public void qqAndWeiboUsersAreNamedFromTheirProfiles() throws Exception {
        // Each platform names its fields differently; both reach the bind screen as new users.
        TestSupport.next(thirdLogin(SHARE_MEDIA.QQ, "openid", "qq-open-1", "access_token", "t", "screen_name", "QQ用户"));
        // QQ's openid becomes the temporary user's third-party id and its screen_name becomes the
        // nickname. getmTempleUser holds these while the bind screen waits.
        assertEquals("QQ用户", ResourcePreloadUtil.getPreload().getmTempleUser().getNickName());
        assertEquals("qq-open-1", ResourcePreloadUtil.getPreload().getmTempleUser().getThirdUid());

        // Weibo supplies its id under "uid" rather than "openid", and its token under
        // "accessToken" rather than "access_token", yet fills the same fields.
        TestSupport.next(thirdLogin(SHARE_MEDIA.SINA, "uid", "wb-1", "accessToken", "t", "screen_name", "微博用户"));
        assertEquals("微博用户", ResourcePreloadUtil.getPreload().getmTempleUser().getNickName());
        assertEquals("wb-1", ResourcePreloadUtil.getPreload().getmTempleUser().getThirdUid());
        // Reaching the bind screen without binding leaves no full user in the preload, only the
        // temporary one.
        assertNull(ResourcePreloadUtil.getPreload().getUserInfoModel());
    }

    @Test
    public void changedPasswordIsTheOneThatLogsIn() throws Exception {
        // A logged-in user is needed so that the modify screen can fill in the phone itself.
        login(READER, "Passw0rd");
        ActivityContainerDetails a = open(ActivityType.MODIFY_PASSWORD, null);
        SettingModifyPasswordFragment f = shown(a);
        // The phone field arrives filled with the logged-in number, so only the SMS code and the
        // new password are typed.
        assertEquals(READER, f.binding.inputPhone.getText().toString());
        sendSms(f.binding.getCheckcodeBtn, READER);
        f.binding.inputAuth.setText(ContentServer.lastSmsCode(READER));
        f.binding.inputPassword.setText("newPass1");
        f.binding.confirmBtn.performClick();
        await(a::isFinishing);

        // Afterwards the old password is refused (the login screen stays open) and the new one
        // finishes it.
        assertFalse(login(READER, "Passw0rd").isFinishing());
        assertTrue(login(READER, "newPass1").isFinishing());
    }

    @Test
    public void logoutClearsTheToken() throws Exception {
        login(READER, "Passw0rd");
        ActivityContainerDetails a = open(ActivityType.USER_SECURITY, null);
        SettingUserSecurityFragment f = shown(a);
        // Logging out finishes the security screen.
        f.binding.loginOut.performClick();
        await(a::isFinishing);
        // Both the persisted token and the preload's user are cleared.
        assertEquals("", token());
        assertNull(ResourcePreloadUtil.getPreload().getUserInfoModel());
    }

    @Test
    public void deletedAccountCanNoLongerLogIn() throws Exception {
        login(READER, "Passw0rd");
        ActivityContainerDetails a = open(ActivityType.USER_SECURITY, null);
        ((SettingUserSecurityFragment) shown(a)).binding.cancellation.performClick();
        // The cancellation row starts another activity. The test takes it from the application's
        // started-activity queue and launches it; the ok button of its WebViewFragment confirms
        // the deletion.
        Application app = RuntimeEnvironment.getApplication();
        Activity page = TestSupport.launch(shadowOf(app).getNextStartedActivity());
        ((WebViewFragment) shown(page)).binding.ok.performClick();
        await(page::isFinishing);
        assertEquals("", token());
        assertNull(ResourcePreloadUtil.getPreload().getUserInfoModel());
        // The old credentials no longer finish the login screen.
        assertFalse(login(READER, "Passw0rd").isFinishing());
    }

    @Test
    public void pickedHeadPictureIsUploaded() throws Exception {
        login(READER, "Passw0rd");
        // The icon before the change, kept to prove that the upload replaced it.
        String before = ResourcePreloadUtil.getPreload().getUserInfoModel().getIcon();
        Application app = RuntimeEnvironment.getApplication();
        // Granting the permission up front lets the picker open without a runtime permission
        // prompt.
        shadowOf(app).grantPermissions(Constant.HEARD_PERMISSION);
        ActivityContainerDetails a = open(ActivityType.USER_INFO, null);
        SettingUserInfoFragment f = shown(a);
        // The picker takes clicks within 0.6 s of the clock's start for double clicks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        f.binding.viewIcon.performClick();
        // Confirms the dialog that the icon click shows, which starts the picker for a result.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();

        // The picker answers with the picture chosen in it.
        ShadowActivity.IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();
        // A stub file that holds only the first four bytes of the PNG signature. Only its path
        // reaches the picker result.
        File png = new File(app.getCacheDir(), "head.png");
        Files.write(png.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia media = new LocalMedia();
        media.setRealPath(png.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // Answers the very intent the screen started, with RESULT_OK and the picked media packed
        // by PictureSelector.putIntentResult, as the picker itself would.
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        // The head-changed tip toast marks the upload as finished.
        await(() -> app.getString(R.string.modify_user_head_tip).equals(ShadowToast.getTextOfLatestToast()));

        // A new login reloads the user from the server, so the icon checked is the stored one. It
        // must end in ".png" and differ from before; the assertion message shows its value on
        // failure.
        login(READER, "Passw0rd");
        String after = ResourcePreloadUtil.getPreload().getUserInfoModel().getIcon();
        assertTrue(after, after.endsWith(".png") && !after.equals(before));
    }

    @Test
    public void pickedTradeIsSavedWithTheProfile() throws Exception {
        login(READER, "Passw0rd");
        SettingUserInfoFragment f = shown(open(ActivityType.USER_INFO, null));
        // The trade row opens TradeFragment in its own activity, which is launched here from the
        // application's started queue.
        f.binding.trade.performClick();
        Activity picker = TestSupport.launch(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        RecyclerView list = ((TradeFragment) shown(picker)).binding.rvList;
        // Rows arrive asynchronously. At least four must exist for child 3 to be clicked.
        await(() -> list.getChildCount() > 3);
        list.getChildAt(3).performClick();
        // The picker finishes as soon as the row is clicked, with no wait needed.
        assertTrue(picker.isFinishing());

        // The profile shows the pick when it comes back, and saves it.
        ActivityContainerDetails a = open(ActivityType.USER_INFO, null);
        SettingUserInfoFragment again = shown(a);
        // A freshly opened profile screen already shows the pick, so the choice outlives both the
        // picker and the first profile screen. Saving then sends it to the server.
        assertEquals("教育", again.binding.tvTrade.getText().toString());
        again.binding.rlSave.performClick();
        await(a::isFinishing);
        // A new login re-reads the profile, so the trade checked is the one the server kept.
        login(READER, "Passw0rd");
        assertEquals("教育", ResourcePreloadUtil.getPreload().getUserInfoModel().getSocialPosition());
    }

    @Test
    public void editedNicknameIsSaved() throws Exception {
        login(READER, "Passw0rd");
        ActivityContainerDetails a = open(ActivityType.USER_INFO, null);
        SettingUserInfoFragment f = shown(a);
        f.binding.tvNickName.setText("新昵称");
        f.binding.rlSave.performClick();
        await(a::isFinishing);
        // Saving updates the preload's user at once, before any new login.
        assertEquals("新昵称", ResourcePreloadUtil.getPreload().getUserInfoModel().getNickName());

        // The server keeps it: a new login reads it back.
        login(READER, "Passw0rd");
        assertEquals("新昵称", ResourcePreloadUtil.getPreload().getUserInfoModel().getNickName());
    }

    @Test
    public void friendsInviteCodeIsBound() throws Exception {
        // The second user logs in first, to read its own code from its invite screen.
        login("13800000002", "Passw0rd");
        InviteCodeFragment mine = shown(open(ActivityType.MY_CODE, null));
        // The code loads asynchronously; an empty label means it has not arrived yet.
        await(() -> mine.binding.tvYqm.getText().length() > 0);
        String code = mine.binding.tvYqm.getText().toString();

        login(READER, "Passw0rd");
        InviteCodeFragment f = shown(open(ActivityType.MY_CODE, null));
        f.binding.etCode.setText(code);
        // The wait ends on any new toast after binding, whether success or refusal. The reopened
        // screen below shows which.
        int toasts = ShadowToast.shownToastCount();
        f.binding.tvCode.performClick();
        await(() -> ShadowToast.shownToastCount() > toasts);

        // A new invite screen shows the success panel with the inviter's nickname, "热心网友", the
        // name of the user whose code was bound.
        InviteCodeFragment again = shown(open(ActivityType.MY_CODE, null));
        await(() -> again.binding.clSuccess.getVisibility() == View.VISIBLE);
        assertEquals("热心网友", again.binding.tvInvitedCode.getText().toString());
    }

    /** The days that this week's strip shows ticked, Monday first, read from the ticks it draws. */
    private static String ticked(MySignFragment page) {
        // The week strip lives in the header layout of the sign list's adapter, not in the list
        // rows.
        RecyclerView list = page.requireView().findViewById(R.id.rv_list);
        View week = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getHeaderLayout().findViewById(R.id.signView);
        // Measures the strip at exactly 700 px wide with an unspecified height (a spec of 0 is
        // UNSPECIFIED with size 0). It is then laid out and drawn into a bitmap of the same size,
        // so the shadow canvas records every text it draws.
        week.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY), 0);
        week.layout(0, 0, 700, week.getMeasuredHeight());
        Canvas canvas = new Canvas(Bitmap.createBitmap(700, week.getMeasuredHeight(), Bitmap.Config.ARGB_8888));
        week.draw(canvas);
        ShadowLegacyCanvas drawn = Shadow.extract(canvas);
        // Each of the 7 days gets an equal share of the width inside the padding. With 20 px
        // padding on each side, cell = 660 / 7 ≈ 94.3, and a tick drawn at x = 300 falls in column
        // (300 − 20) / 94.3 ≈ 2.97, truncated to 2, Wednesday.
        float cell = (700 - week.getPaddingLeft() - week.getPaddingRight()) / 7f;
        // '-' marks a day without a tick and 'x' a day with one; any drawn text other than "✓" is
        // ignored.
        char[] days = "-------".toCharArray();
        for (int i = 0; i < drawn.getTextHistoryCount(); i++) {
            if ("✓".equals(drawn.getDrawnTextEvent(i).text)) {
                days[(int) ((drawn.getDrawnTextEvent(i).x - week.getPaddingLeft()) / cell)] = 'x';
            }
        }
        return new String(days);
    }

    @Test
    public void signingInAddsPointsOnceADay() throws Exception {
        login(READER, "Passw0rd");
        MySignFragment f = shown(open(ActivityType.MY_SIGN, null));
        // Opening the sign page signs in. The score label reads "0" until the server answers.
        await(() -> !"0".equals(f.tvScore.getText().toString()));
        int points = Integer.parseInt(f.tvScore.getText().toString());
        assertTrue(points > 0);

        MySignFragment again = shown(open(ActivityType.MY_SIGN, null));
        // On a second visit the same day the toast says today is already signed. Once loaded, the
        // score equals the first visit's, so no points were added twice.
        await(() -> "今天已签到".equals(ShadowToast.getTextOfLatestToast())
                && !"0".equals(again.tvScore.getText().toString()));
        assertEquals(points, Integer.parseInt(again.tvScore.getText().toString()));

        // this week's strip ticks today alone
        int today = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7;
        // With today = 3 this builds "---x---".
        String expected = "-------".substring(0, today) + "x" + "-------".substring(today + 1);
        // Polled with await, since the strip may be drawn before the week's sign data reaches it.
        await(() -> expected.equals(ticked(again)));
    }

    @Test
    public void theSignPageListsTodaysPointsPerTask() throws Exception {
        login(READER, "Passw0rd");
        // three shares today, 2 points each
        for (String story : new String[] {"s01", "s02", "s03"}) {
            Map<String, String> share = new HashMap<>();
            share.put("type", String.valueOf(Constant.IntegralType.INTEGRAL_SHARE.getId()));
            // Each share names a different story. blockingFirst on the next line waits for the
            // server's answer, so all three are recorded before the sign page opens.
            share.put("objectId", story);
            ((Observable<?>) new NetWorkModel().addIntegral(share)).blockingFirst();
        }

        MySignFragment f = shown(open(ActivityType.MY_SIGN, null));
        // Today's total is 3 shares × 2 points = 6.
        await(() -> "6积分".contentEquals(f.tvCurrentScore.getText()));
        RecyclerView list = f.requireView().findViewById(R.id.rv_list);
        BaseQuickAdapter<?, ?> tasks = (BaseQuickAdapter<?, ?>) list.getAdapter();
        int row = 0;
        // The share task is found by name, as its row position in the list is not fixed.
        while (!"分享".equals(((SignData.SignItem) tasks.getItem(row)).getName())) {
            row++;
        }
        // Measuring with 0 specs and laying out 6000 px tall leaves room for view holders far down
        // the list. The adapter position adds the header count because header rows come before the
        // items.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 6000);
        View shown = list.findViewHolderForAdapterPosition(row + tasks.getHeaderLayoutCount()).itemView;
        // The row states the points per share and today's count; the score is 2 × 3.
        assertEquals("每次2积分，今日已完成3次", ((TextView) shown.findViewById(R.id.tv_time)).getText().toString());
        assertEquals("+6", ((TextView) shown.findViewById(R.id.tv_score)).getText().toString());
    }
}
