package com.lorronex.common.viewModel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.lorronex.common.base.BaseViewModel;
import com.lorronex.common.network.NetWorkModel;
import com.lorronex.common.utils.Constant;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.common.utils.RxUtils;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

/**
 * Statistics reports: the app start, and what the user does with a story. Reports are fire and
 * forget; a failure is only logged.
 */
public class StaticViewModel extends BaseViewModel {

    private final NetWorkModel mNetWorkModel = new NetWorkModel();

    public StaticViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Reports the app start, on the logged-in endpoint when a token is held.
     */
    public void startApp() {
        if (TextUtils.isEmpty(ResourcePreloadUtil.getPreload().getToken())) {
            report(mNetWorkModel.startAppNoLogin());
        } else {
            report(mNetWorkModel.startAppLogin());
        }
    }

    /**
     * Reports one action of the user on a story.
     */
    public void behavior(String storyId, String title, boolean original, Constant.Behavior behavior) {
        Map<String, Object> body = new HashMap<>();
        body.put("deviceId", ResourcePreloadUtil.getPreload().getUUID());
        body.put("userId", ResourcePreloadUtil.getPreload().getUserId());
        body.put("storyId", storyId);
        body.put("title", title);
        body.put("original", original);
        body.put("behavior", behavior.name());
        body.put("platform", Constant.PLATFORM);
        report(mNetWorkModel.behavior(body));
    }

    private void report(Observable observable) {
        observable.compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(o -> {
                }, e -> Logger.e("上报失败:" + ((Throwable) e).getMessage()));
    }
}
