package com.lorronex.common.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the app's live activities in the order they were created. BaseApplication registers it
 * for the activity lifecycle callbacks.
 */
public final class AppUtils implements Application.ActivityLifecycleCallbacks {

    public static final AppUtils instance = new AppUtils();

    private final List<Activity> activities = new ArrayList<>();

    private AppUtils() {
    }

    /**
     * True while an activity of the class is created and not yet destroyed.
     */
    public boolean isActivityExist(Class<? extends Activity> cls) {
        for (Activity activity : activities) {
            if (activity.getClass() == cls && !activity.isFinishing()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Finishes every activity above the newest one of the class, so that one is shown again.
     */
    public void returnToActivity(Class<? extends Activity> cls) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (activities.get(i).getClass() == cls) {
                for (int j = activities.size() - 1; j > i; j--) {
                    activities.get(j).finish();
                }
                return;
            }
        }
    }

    /**
     * Finishes every activity above the first one in the stack.
     */
    public void returnToFirstActivity() {
        for (int i = activities.size() - 1; i > 0; i--) {
            activities.get(i).finish();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
