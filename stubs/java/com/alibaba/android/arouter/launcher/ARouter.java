/*
 * Stand-in for ARouter's runtime (launcher.ARouter), written from the app's calls. It routes for
 * real: a path's first segment names the generated table
 * com.alibaba.android.arouter.routes.ARouter$$Group$$<segment>, loaded by reflection, whose
 * loadInto gives the RouteMeta. An ACTIVITY is started with the Postcard's extras, a FRAGMENT is
 * created with them as arguments, a PROVIDER is created once, init(context) called, and kept.
 */
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class ARouter {

    private static final String TAG = "ARouter";
    private static final String GROUP_PREFIX = "com.alibaba.android.arouter.routes.ARouter$$Group$$";
    private static final String AUTOWIRED_SUFFIX = "$$ARouter$$Autowired";

    private static final ARouter INSTANCE = new ARouter();
    private static Context appContext;

    private final Map<String, RouteMeta> routes = new HashMap<>();
    private final Set<String> loadedGroups = new HashSet<>();
    private final Map<Class<?>, IProvider> providers = new HashMap<>();

    private ARouter() {
    }

    /** Keeps the application context, used when a navigation gives none. */
    public static void init(Application application) {
        appContext = application;
    }

    public static ARouter getInstance() {
        return INSTANCE;
    }

    /** A postcard for path; its group is the path's first segment. */
    public Postcard build(String path) {
        int end = path.indexOf('/', 1);
        return new Postcard(path, end > 0 ? path.substring(1, end) : path.substring(1));
    }

    /** Fills the target's @Autowired fields through its generated injector, when there is one. */
    public void inject(Object target) {
        try {
            Class<?> injector = Class.forName(target.getClass().getName() + AUTOWIRED_SUFFIX);
            injector.getMethod("inject", Object.class).invoke(injector.newInstance(), target);
        } catch (ClassNotFoundException e) {
            // no @Autowired fields in this class
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Looks the postcard's path up and opens it. requestCode >= 0 starts the activity for a result.
     * Returns the new fragment, the provider, or null.
     */
    public synchronized Object navigation(Context context, Postcard postcard, int requestCode,
                                          NavigationCallback callback) {
        RouteMeta meta = find(postcard);
        if (meta == null) {
            Log.w(TAG, "No route for " + postcard.getPath());
            if (callback != null) {
                callback.onLost(postcard);
            }
            return null;
        }
        postcard.setType(meta.getType());
        postcard.setDestination(meta.getDestination());
        if (callback != null) {
            callback.onFound(postcard);
        }
        Context current = context == null ? appContext : context;
        switch (meta.getType()) {
            case ACTIVITY:
                startActivity(current, postcard, requestCode);
                if (callback != null) {
                    callback.onArrival(postcard);
                }
                return null;
            case FRAGMENT:
                return newFragment(postcard);
            case PROVIDER:
                return provider(meta.getDestination());
            default:
                return null;
        }
    }

    private RouteMeta find(Postcard postcard) {
        RouteMeta meta = routes.get(postcard.getPath());
        String group = postcard.getGroup();
        if (meta == null && loadedGroups.add(group)) {
            try {
                IRouteGroup table = (IRouteGroup) Class.forName(GROUP_PREFIX + group).newInstance();
                table.loadInto(routes);
            } catch (ClassNotFoundException e) {
                Log.w(TAG, "No route table for group " + group);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
            meta = routes.get(postcard.getPath());
        }
        return meta;
    }

    private static void startActivity(Context context, Postcard postcard, int requestCode) {
        Intent intent = new Intent(context, postcard.getDestination());
        intent.putExtras(postcard.getExtras());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (requestCode >= 0 && context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode, postcard.getOptionsBundle());
        } else {
            context.startActivity(intent, postcard.getOptionsBundle());
        }
        if (postcard.getEnterAnim() != -1 && postcard.getExitAnim() != -1 && context instanceof Activity) {
            ((Activity) context).overridePendingTransition(postcard.getEnterAnim(), postcard.getExitAnim());
        }
    }

    private static Object newFragment(Postcard postcard) {
        try {
            Object fragment = postcard.getDestination().newInstance();
            if (fragment instanceof Fragment) {
                ((Fragment) fragment).setArguments(postcard.getExtras());
            }
            return fragment;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create " + postcard.getDestination(), e);
        }
    }

    private IProvider provider(Class<?> type) {
        IProvider provider = providers.get(type);
        if (provider == null) {
            try {
                provider = (IProvider) type.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create " + type, e);
            }
            provider.init(appContext);
            providers.put(type, provider);
        }
        return provider;
    }
}
