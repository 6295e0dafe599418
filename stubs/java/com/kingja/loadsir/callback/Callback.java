/*
 * Stand-in for LoadSir's callback.Callback, written from the app's callers: one state page
 * (empty, error, loading...) that LoadService shows in place of the target view.
 */
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class Callback {

    private View rootView;

    /** The layout id of this state's page. */
    protected abstract int onCreateView();

    /** Inflates the page once, into parent, and keeps it. */
    public View getRootView(Context context, ViewGroup parent) {
        if (rootView == null) {
            rootView = LayoutInflater.from(context).inflate(onCreateView(), parent, false);
        }
        return rootView;
    }

    /** Told when the user taps a state page, to load the content again. */
    public interface OnReloadListener {
        void onReload(View v);
    }
}
