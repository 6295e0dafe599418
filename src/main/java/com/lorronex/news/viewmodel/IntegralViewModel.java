/*
 * Calls the points endpoints through NetWorkModel and publishes the results on single-shot events.
 * addIntegral reports an action fire-and-forget and only logs the reply. getMineIntegral and
 * getIntegralList read the total and today's tasks, and post them only on a code-0 reply with
 * data. Of the three, only getMineIntegral drives the loading state.
 */
package com.lorronex.news.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import com.lorronex.common.base.BaseViewModel;
import com.lorronex.common.event.SingleLiveEvent;
import com.lorronex.common.http.BaseResponse;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.common.utils.RxUtils;
import com.lorronex.news.Constant;
import com.lorronex.news.network.NetWorkModel;
import com.lorronex.news.network.entity.IntegralEntity;
import com.lorronex.news.network.entity.IntegralUpdate;
import com.lorronex.news.network.entity.SignData;
import com.lorronex.news.utils.NewsModelFactory;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Points of the signed-in user: earns points for actions, reads the total and today's task list.
 */
public class IntegralViewModel extends BaseViewModel {

    /** The user's total points. */
    public SingleLiveEvent<Integer> integralEvent = new SingleLiveEvent<>();
    /** Points earned today. */
    public SingleLiveEvent<Integer> mTodayEvent = new SingleLiveEvent<>();
    /** Today's point tasks, one row per action. */
    public SingleLiveEvent<List<SignData.SignItem>> mListEvent = new SingleLiveEvent<>();

    private NetWorkModel mNetWorkModel;

    public IntegralViewModel(Application application) {
        super(application);
        mNetWorkModel = new NetWorkModel();
    }

    public void addIntegral(Constant.IntegralType type) {
        // Points for an action not tied to any object; no objectId is sent.
        addIntegral(type, null);
    }

    /**
     * 加积分. Only a signed-in user earns points; an unknown type (null) earns none.
     * @param id the article or post the action was on, if any
     */
    public void addIntegral(Constant.IntegralType type, String id) {
        // Leaves before any request: a null type or a signed-out user (empty id) sends nothing and
        // posts nothing.
        if (type == null || TextUtils.isEmpty(ResourcePreloadUtil.getPreload().getUserId())) {
            return;
        }
        Map<String, String> maps = new HashMap<>();
        // The server gets the type's numeric id rather than its name; e.g. a type whose getId() is
        // 3 sends type=3.
        maps.put("type", String.valueOf(type.getId()));
        // objectId is left out entirely when id is null or empty, rather than sent blank.
        if (!TextUtils.isEmpty(id)) {
            maps.put("objectId", id);
        }
        mNetWorkModel.addIntegral(maps)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<IntegralUpdate>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<IntegralUpdate> response) {
                        // The reply is only logged; neither the total nor the task list is read
                        // again, so callers must reload them themselves.
                        Logger.d("addIntegral " + type + " : " + response.getCode());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are logged only; the caller gets no event or state change.
                        Logger.e("进入onError:" + e.getMessage(), e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取我的积分, sent on integralEvent.
     */
    public void getMineIntegral() {
        mNetWorkModel.getMineIntegral()
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<IntegralEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Loading set here is reset to idle by both onError and onComplete.
                        stateLiveData.postLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<IntegralEntity> response) {
                        // A failure code or missing data leaves integralEvent unsent, so observers
                        // keep their old value.
                        if (response.getCode() == 0 && response.getData() != null) {
                            integralEvent.setValue(response.getData().getPoints());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("进入onError:" + e.getMessage(), e);
                        stateLiveData.postIdle();
                    }

                    @Override
                    public void onComplete() {
                        stateLiveData.postIdle();
                    }
                });
    }

    /**
     * 积分任务: today's task rows on mListEvent and the points they earned on mTodayEvent.
     */
    public void getIntegralList() {
        Map<String, String> maps = new HashMap<>(1);
        // Sent as given, with no signed-in check unlike addIntegral.
        maps.put("userId", ResourcePreloadUtil.getPreload().getUserId());
        mNetWorkModel.getSignData(maps)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<SignData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<SignData> response) {
                        if (response.getCode() == 0 && response.getData() != null) {
                            List<SignData.SignItem> items = NewsModelFactory.getNewsModelFactory()
                                    .getSignModel(response.getData()).getItems();
                            // Each row's score holds the points one action earns and times the
                            // actions done today.
                            int today = 0;
                            for (SignData.SignItem item : items) {
                                // Example: one row of 5 points done 2 times and one of 10 points
                                // done once give a today total of 20.
                                today += item.getScore() * item.getTimes();
                            }
                            // Both events fire together, the total first, and only on success.
                            mTodayEvent.setValue(today);
                            mListEvent.setValue(items);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors leave both events unsent, and no state is posted, since
                        // onSubscribe posted no loading.
                        Logger.e("进入onError:" + e.getMessage(), e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
