package com.lorronex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import server.ContentServer;

/**
 * Starts the app as a new user does, on the content server: the launcher's entry, the agreement
 * (ticked, agreed after its countdown), the guide page's enter button and the main screen. Prints
 * what each screen shows and saves the main screen as screen.png in the build directory.
 * Run: mvn -B test -Dtest=RunApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class RunApp {

    @Test
    public void run() throws Exception {
        ContentServer.start();
        Activity screen = StartTest.launchFromLauncher();
        screen = follow(screen);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            print(screen.getClass().getSimpleName() + " with the agreement dialog", dialog.getWindow().getDecorView());
            ((CheckBox) dialog.findViewById(R.id.cb)).setChecked(true);
            settle(3);
            dialog.findViewById(R.id.okBtn).performClick();
        }
        View enter = screen.findViewById(R.id.goto_main);
        if (enter != null && enter.isShown()) {
            print(screen.getClass().getSimpleName(), screen.getWindow().getDecorView());
            enter.performClick();
            screen = follow(screen);
        }
        // network answers arrive on other threads and are posted to the main looper
        settle(5);
        View decor = screen.getWindow().getDecorView();
        print(screen.getClass().getSimpleName(), decor);
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // the build directory: test-classes/com/android/tools/test_config.properties lies in it
        File config = new File(ClassLoader.getSystemResource("com/android/tools/test_config.properties").toURI());
        File png = new File(config.getParentFile().getParentFile().getParentFile().getParentFile().getParentFile(), "screen.png");
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + png + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
    }

    /** Launches each activity that the current one starts, to the last. */
    private static Activity follow(Activity screen) throws Exception {
        settle(1);
        while (shadowOf(screen).peekNextStartedActivity() != null) {
            screen = TestSupport.next(screen);
            settle(1);
        }
        return screen;
    }

    private static void settle(int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }

    private static void print(String title, View root) {
        System.out.println("=== Screen: " + title);
        printTexts(root);
    }

    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
