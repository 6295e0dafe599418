/*
 * Stand-in for ARouter's facade.Postcard: one navigation request (a path, its extras and how to
 * open it), written from the app's calls. ARouter.getInstance().build(path) makes it and
 * navigation(...) hands it to the router.
 */
package com.alibaba.android.arouter.facade;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.core.app.ActivityOptionsCompat;

import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;

import java.io.Serializable;

public final class Postcard extends RouteMeta {

    private final Bundle mBundle = new Bundle();
    private Bundle optionsBundle;
    // -1 means no custom transition
    private int enterAnim = -1;
    private int exitAnim = -1;

    public Postcard(String path, String group) {
        setPath(path);
        setGroup(group);
    }

    public Postcard withSerializable(String key, Serializable value) {
        mBundle.putSerializable(key, value);
        return this;
    }

    public Postcard withString(String key, String value) {
        mBundle.putString(key, value);
        return this;
    }

    public Postcard withInt(String key, int value) {
        mBundle.putInt(key, value);
        return this;
    }

    /** Animations used when an activity is started from an activity context. */
    public Postcard withTransition(int enterAnim, int exitAnim) {
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
        return this;
    }

    /** Options handed to startActivity. */
    public Postcard withOptionsCompat(ActivityOptionsCompat compat) {
        optionsBundle = compat == null ? null : compat.toBundle();
        return this;
    }

    public Bundle getExtras() {
        return mBundle;
    }

    public Bundle getOptionsBundle() {
        return optionsBundle;
    }

    public int getEnterAnim() {
        return enterAnim;
    }

    public int getExitAnim() {
        return exitAnim;
    }

    /** Opens the route with the router's context; returns a fragment or provider, else null. */
    public Object navigation() {
        return navigation(null);
    }

    public Object navigation(Context context) {
        return navigation(context, null);
    }

    public Object navigation(Context context, NavigationCallback callback) {
        return ARouter.getInstance().navigation(context, this, -1, callback);
    }

    /** Starts the activity for a result that comes back to activity under requestCode. */
    public void navigation(Activity activity, int requestCode) {
        ARouter.getInstance().navigation(activity, this, requestCode, null);
    }
}
