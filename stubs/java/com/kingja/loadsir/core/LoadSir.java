/*
 * Stand-in for LoadSir's core.LoadSir, written from the app's callers: register(view, listener)
 * wraps the view so that LoadService can swap state pages in for it.
 */
package com.kingja.loadsir.core;

import android.view.View;

import com.kingja.loadsir.callback.Callback;

public class LoadSir {

    private static final LoadSir DEFAULT = new LoadSir();

    public static LoadSir getDefault() {
        return DEFAULT;
    }

    public LoadService<View> register(View target, Callback.OnReloadListener listener) {
        return new LoadService<>(target, listener);
    }
}
