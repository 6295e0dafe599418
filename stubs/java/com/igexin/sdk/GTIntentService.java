// Stand-in for Getui push's GTIntentService (com.igexin.sdk, not served by any registry): the base
// of the app's own service that the push SDK calls back with this install's client id and with the
// device token of the phone's vendor channel. Only the callbacks that the app overrides are here;
// PushManager.registerPushIntentService calls them.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public abstract class GTIntentService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public abstract void onReceiveClientId(Context context, String clientid);

    public abstract void onReceiveDeviceToken(Context context, String deviceToken);
}
