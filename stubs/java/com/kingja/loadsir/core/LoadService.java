/*
 * Stand-in for LoadSir's core.LoadService, written from the app's callers. It puts a FrameLayout
 * in the target's place (same parent, index and layout params) with the target inside;
 * showCallback shows the callback's page over a hidden target, showSuccess shows the target again.
 * Callbacks are created from their class (no-argument constructor) on first use.
 */
package com.kingja.loadsir.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.Map;

public class LoadService<T> {

    private final View target;
    private final FrameLayout container;
    private final Callback.OnReloadListener listener;
    private final Map<Class<? extends Callback>, View> pages = new HashMap<>();

    LoadService(View target, Callback.OnReloadListener listener) {
        this.target = target;
        this.listener = listener;
        container = new FrameLayout(target.getContext());
        ViewGroup parent = (ViewGroup) target.getParent();
        int index = parent != null ? parent.indexOfChild(target) : -1;
        ViewGroup.LayoutParams params = target.getLayoutParams();
        if (parent != null) {
            parent.removeViewAt(index);
        }
        container.addView(target, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (parent instanceof RefreshLayout) {
            // a refresh layout measures and lays out only its content view
            ((RefreshLayout) parent).setRefreshContent(container);
        } else if (parent != null) {
            parent.addView(container, index, params);
        }
    }

    public void showCallback(Class<? extends Callback> type) {
        View page = pages.get(type);
        if (page == null) {
            Callback callback;
            try {
                callback = type.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Cannot create " + type, e);
            }
            page = callback.getRootView(container.getContext(), container);
            page.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onReload(v);
                }
            });
            container.addView(page);
            pages.put(type, page);
        }
        for (Map.Entry<Class<? extends Callback>, View> entry : pages.entrySet()) {
            entry.getValue().setVisibility(entry.getKey() == type ? View.VISIBLE : View.GONE);
        }
        target.setVisibility(View.INVISIBLE);
    }

    public void showSuccess() {
        for (View page : pages.values()) {
            page.setVisibility(View.GONE);
        }
        target.setVisibility(View.VISIBLE);
    }
}
