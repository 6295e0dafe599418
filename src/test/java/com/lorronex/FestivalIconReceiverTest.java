/*
 * Tests the festival launcher-icon receiver under a faked clock. setDate rewrites the clock file
 * and waits until the JVM sees the new date. deliver hands an intent straight to a new receiver.
 * awaitIcon polls the receiver's preferences until its background check has saved, then checks
 * which of the two launcher aliases is enabled. A boot delivery is expected to schedule the daily
 * check alarm. Check deliveries are expected to switch the icon on festival dates and back
 * afterwards.
 */
package com.lorronex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Runs under libfaketime (see the pom's "festival" execution): the date that the JVM sees is
 * the one written to the file named by FAKETIME_TIMESTAMP_FILE.
 */
@RunWith(RobolectricTestRunner.class)
public class FestivalIconReceiverTest {

    /**
     * Must equal the action of the intent the receiver schedules; the boot test compares the two.
     */
    private static final String ACTION_CHECK = "com.lorronex.ACTION_CHECK_FESTIVAL";

    private Application app;
    private PackageManager pm;
    private ComponentName aliasDefault;
    private ComponentName aliasFestival;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        pm = app.getPackageManager();
        aliasDefault = new ComponentName(app, "com.lorronex.AliasDefault");
        aliasFestival = new ComponentName(app, "com.lorronex.AliasFestival");
        // Lets the shadow alarm manager accept exact alarms.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
    }

    /**
     * Replaces the file in one step, so that libfaketime never reads it half written, then waits
     * until the clock shows the new date (libfaketime may take a moment to read it again).
     */
    private static void setDate(String date) throws Exception {
        // FAKETIME_TIMESTAMP_FILE must be set in the environment, or Paths.get is handed null and
        // throws.
        Path file = Paths.get(System.getenv("FAKETIME_TIMESTAMP_FILE"));
        // A sibling file lies on the same file system, which ATOMIC_MOVE needs.
        Path next = file.resolveSibling("faketime.next");
        // The leading @ makes libfaketime start the clock at that time and let it run on from
        // there.
        Files.write(next, ("@" + date + "\n").getBytes(StandardCharsets.US_ASCII));
        Files.move(next, file, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
        long wanted = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date).getTime();
        // Polls every 20 ms for up to 500 rounds, about 10 s, until the clock is within a minute
        // of the wanted time. The assert below fails if it never gets there.
        for (int i = 0; i < 500 && Math.abs(System.currentTimeMillis() - wanted) > 60_000; i++) {
            Thread.sleep(20);
        }
        assertTrue("clock at " + date, Math.abs(System.currentTimeMillis() - wanted) <= 60_000);
    }

    private AlarmManager alarms() {
        return (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
    }

    private void deliver(String action) {
        // onReceive is called directly on a new receiver, so no broadcast dispatch or manifest
        // filter takes part.
        Intent intent = new Intent(action).setComponent(new ComponentName(app, FestivalIconReceiver.class));
        new FestivalIconReceiver().onReceive(app, intent);
    }

    /** The check runs on a background thread: wait until it has switched and saved the state. */
    private void awaitIcon(boolean festival) throws InterruptedException {
        SharedPreferences prefs = app.getSharedPreferences("festival_prefs", Context.MODE_PRIVATE);
        // Defaulting to the opposite value makes a missing key count as not yet switched. It polls
        // up to 100 times, 50 ms apart, about 5 s.
        for (int i = 0; i < 100 && prefs.getBoolean("is_festival", !festival) != festival; i++) {
            Thread.sleep(50);
        }
        // Exactly one alias must be enabled and the other disabled.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                pm.getComponentEnabledSetting(festival ? aliasFestival : aliasDefault));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                pm.getComponentEnabledSetting(festival ? aliasDefault : aliasFestival));
    }

    private static long at(int year, int month, int day, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        // clear zeroes the seconds and milliseconds, so the time matches an alarm set on the
        // minute. Months are 1-based in this helper and 0-based in Calendar.
        c.clear();
        c.set(year, month - 1, day, hour, minute);
        return c.getTimeInMillis();
    }

    @Test
    public void bootSchedulesTheCheckAtFiveAfterMidnight() throws Exception {
        setDate("2026-12-17 10:00:00");
        deliver(Intent.ACTION_BOOT_COMPLETED);

        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms()).getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        // Booting at 10:00 on 17 December puts the next 00:05 on the following day.
        assertEquals(at(2026, 12, 18, 0, 5), alarm.getTriggerAtMs());
        assertEquals(ACTION_CHECK, shadowOf(alarm.operation).getSavedIntent().getAction());
    }

    @Test
    public void checkSwitchesToTheFestivalIconOnNewYearAndBackAfter() throws Exception {
        setDate("2027-01-01 00:05:00");
        deliver(ACTION_CHECK);
        awaitIcon(true);
        // The fired alarm is armed again for the next day.
        assertEquals(at(2027, 1, 2, 0, 5), shadowOf(alarms()).getNextScheduledAlarm().getTriggerAtMs());

        // Three days on, the default icon is expected back.
        setDate("2027-01-04 00:05:00");
        deliver(ACTION_CHECK);
        awaitIcon(false);
    }

    @Test
    public void springFestivalLabourDayAndNationalDayAlsoShowTheFestivalIcon() throws Exception {
        SharedPreferences prefs = app.getSharedPreferences("festival_prefs", Context.MODE_PRIVATE);
        // 2026-02-17 is the first day of the first lunar month, 02-24 the eighth
        setDate("2026-02-17 00:05:00");
        deliver(ACTION_CHECK);
        awaitIcon(true);
        assertEquals(FestivalChecker.FESTIVAL_SPRING, prefs.getInt("festival_type", 0));
        // Seven days after the first lunar day, the default icon is expected again.
        setDate("2026-02-24 00:05:00");
        deliver(ACTION_CHECK);
        awaitIcon(false);

        setDate("2027-05-01 00:05:00");
        deliver(ACTION_CHECK);
        awaitIcon(true);
        assertEquals(FestivalChecker.FESTIVAL_NATIONAL, prefs.getInt("festival_type", 0));
        setDate("2027-05-06 00:05:00");
        deliver(ACTION_CHECK);
        awaitIcon(false);
        // National Day switches it on once more.
        setDate("2027-10-01 00:05:00");
        deliver(ACTION_CHECK);
        awaitIcon(true);
    }
}
