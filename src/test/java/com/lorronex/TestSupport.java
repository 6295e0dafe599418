package com.lorronex;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;

import server.ContentServer;

/** What the app's tests share: the content server, and waiting for the app's background work. */
public final class TestSupport {

    private TestSupport() {
    }

    public interface Condition {
        boolean holds() throws Exception;
    }

    /** Starts the content server once and gives each test the seeded state. */
    public static void freshServer() {
        ContentServer.start();
        ContentServer.reset();
    }

    /**
     * Runs the main looper until the condition holds: network answers come back on other
     * threads and are posted to the main thread.
     */
    public static void await(Condition condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.holds()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("condition not reached");
    }

    /** Creates, starts and resumes the activity that the intent names. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) throws Exception {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The activity that the given one started last, launched as the system would. */
    public static <T extends Activity> T next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        return launch(intent);
    }
}
