/*
 * Fetches one news story by id and publishes it as a NewsDetailModel through mEvent, reporting
 * request state through the inherited stateLiveData. getNewsDetail builds the request from
 * NetWorkModel and converts a code-0 payload with NewsModelFactory. It emits null for a non-zero
 * code or for any error.
 */
package com.lorronex.news.viewmodel;

import android.app.Application;

import com.lorronex.common.base.BaseViewModel;
import com.lorronex.common.event.SingleLiveEvent;
import com.lorronex.common.http.BaseResponse;
import com.lorronex.common.http.ResponseException;
import com.lorronex.common.utils.RxUtils;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.common.utils.Utils;
import com.lorronex.news.R;
import com.lorronex.news.model.NewsDetailModel;
import com.lorronex.news.network.NetWorkModel;
import com.lorronex.news.network.entity.NewsStoryEntity;
import com.lorronex.news.utils.NewsModelFactory;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 新闻详情ViewModel
 *
 */
public class NewsDetailsViewModel extends BaseViewModel {
    private final String TAG = Utils.getClassName(this);
    /**
     * Receives the loaded model, or null when the story could not be loaded.
     */
    public SingleLiveEvent<NewsDetailModel> mEvent = new SingleLiveEvent<>();
    /**
     * One NetWorkModel per ViewModel, visible to subclasses.
     */
    protected final NetWorkModel mNetWorkModel = new NetWorkModel();

    public NewsDetailsViewModel(Application application) {
        super(application);
    }

    /**
     * The state moves to idle on subscribe, to loading in onNext, then to success in onComplete. A
     * non-zero code is handled inside onNext, so it still ends in success while mEvent carries
     * null.
     */
    public void getNewsDetail(String id, boolean isPreview, boolean isEncryption) {
        mNetWorkModel.getNewsDetailById(id, isPreview, isEncryption)

                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<NewsStoryEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        stateLiveData.postIdle();
                    }

                    @Override
                    public void onNext(BaseResponse<NewsStoryEntity> response) {
                        stateLiveData.postLoading();
                        if (response.getCode() == 0) {
                            NewsDetailModel newsDetailModel = NewsModelFactory.getNewsModelFactory().getNewsDetailModel(response.getData());
                            // A preview result is stamped with the requested id and the preview
                            // flag, replacing any id the converted payload carried.
                            if (isPreview) {
                                newsDetailModel.setId(id);
                                newsDetailModel.setPreview(true);
                            }
                            // The flag is only set when true, so a false request leaves the
                            // model's own encryption value as converted.
                            if (isEncryption) {
                                newsDetailModel.setEncryption(isEncryption);
                            }
                            mEvent.setValue(newsDetailModel);
                        } else {
                            ToastUtils.showShort(R.string.story_down);
                            mEvent.setValue(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Null is emitted before any state change. Codes 1002, 1003 and 1005 map
                        // to no network here, while 1006, unlike in the column loader, falls
                        // through to the generic error.
                        mEvent.setValue(null);
                        if (e instanceof ResponseException) {
                            ResponseException responseException = (ResponseException) e;
                            ToastUtils.showShort(responseException.message);

                            if (1002 == responseException.code
                                    || 1003 == responseException.code
                                    || 1005 == responseException.code) {
                                stateLiveData.postNoNet();
                                return;
                            }
                        }
                        stateLiveData.postError();
                    }

                    @Override
                    public void onComplete() {
                        stateLiveData.postSuccess();
                    }
                });
    }
}
