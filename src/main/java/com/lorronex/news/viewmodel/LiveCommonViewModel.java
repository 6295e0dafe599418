/*
 * Runs the network requests behind a live-stream screen: it loads a page of chat messages, sets or
 * clears a reminder booking for a live item, and checks whether one is booked. Results reach
 * observers through the single-fire events mChatEvent and mAppointEvent. Each request uses the
 * inherited mNetWorkModel and passes through the RxUtils transformers, and doOnSubscribe receives
 * this view model. Every observer moves the shared stateLiveData from idle to loading on a
 * response. It then ends in success on completion, or in an error or no-network state on failure.
 * The check path differs: it ignores failures entirely.
 */
package com.lorronex.news.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import com.lorronex.common.event.SingleLiveEvent;
import com.lorronex.common.http.BaseResponse;
import com.lorronex.common.http.ResponseException;
import com.lorronex.common.utils.RxUtils;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.common.utils.Utils;
import com.lorronex.news.model.NewsImageModel;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.network.entity.AppointEntity;
import com.lorronex.news.network.entity.ChatData;
import com.lorronex.news.network.entity.RoomData;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

public class LiveCommonViewModel extends NewsDetailsViewModel {

    private final String TAG = Utils.getClassName(this);

    /**
     * Receives the ChatData of a successful getChatListById call; it is not updated when the
     * server returns a non-zero code or the request fails.
     */
    public SingleLiveEvent<ChatData> mChatEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<List<RoomData.LiveBean>> mRoomEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<AppointEntity> mAppointEvent = new SingleLiveEvent<>();

    public LiveCommonViewModel(Application application) {
        super(application);
    }

    /**
     * The id travels as its own argument, separate from the query map. The page number and time
     * become the page and discuss_time parameters, type is always "1", and time and order_type are
     * always sent with no content.
     */
    public void getChatListById(String id, int pageNo, String time) {
        // The capacity of 1 is only a sizing hint; the map grows to hold the five entries put
        // below.
        HashMap<String, String> map = new HashMap<>(1);
        map.put("page", String.valueOf(pageNo));
        map.put("discuss_time", time);
        map.put("type", "1");
        map.put("time", "" + "");
        map.put("order_type", "" + "");
        // doOnSubscribe takes a Consumer of Disposable, so passing this hands each subscription's
        // Disposable to the view model.
        mNetWorkModel.getChatListById(id, map).compose(RxUtils.observableToMain()).compose(RxUtils.exceptionTransformer()).doOnSubscribe(this).subscribe(new Observer<BaseResponse<ChatData>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Idle is posted at subscribe and loading only once a response arrives. For a
                // single successful response the order is idle, then loading, then success from
                // onComplete.
                stateLiveData.postIdle();
            }

            @Override
            public void onNext(BaseResponse<ChatData> response) {
                stateLiveData.postLoading();
                // Code 0 means success. For any other code the server's msg is shown as a toast if
                // non-empty, and nothing is emitted, but onComplete still posts success.
                if (response.getCode() == 0) {
                    // LiveData.setValue must run on the main thread, so this depends on the
                    // scheduling that observableToMain applies upstream.
                    mChatEvent.setValue(response.getData());
                } else {
                    if (!TextUtils.isEmpty(response.getMsg())) {
                        ToastUtils.showShort(response.getMsg());
                    }

                }
            }

            @Override
            public void onError(Throwable e) {
                // Only a ResponseException carries a code and message to show; any other throwable
                // gets the generic error state with no toast.
                if (e instanceof ResponseException) {
                    ResponseException exception = (ResponseException) e;
                    ToastUtils.showShort(exception.message);
                    // 1002, 1003 and 1005 are treated as "no network"
                    if (1002 == exception.code
                            || 1003 == exception.code
                            || 1005 == exception.code) {
                        stateLiveData.postNoNet();
                    } else {
                        stateLiveData.postError();
                    }
                } else {
                    stateLiveData.postError();
                }
            }

            @Override
            public void onComplete() {
                stateLiveData.postSuccess();
            }
        });
    }

    public void getRoomListById( String id, int pageNo, String mChatTime, boolean refresh) {
        mRoomEvent.setValue(null);
    }

    /**
     * Books the reminder when b is true, sending appointStatus "1", and sends "0" when it is
     * false. A null newsModel makes the call do nothing, with no request and no state change. The
     * thumbnails' image URLs are joined with commas, so two thumbnails a.jpg and b.jpg give
     * coverImage "a.jpg,b.jpg". A null or empty list gives an empty coverImage.
     */
    public void appointLive(NewsModel newsModel, boolean b) {
        if (newsModel != null) {
            HashMap<String, String> map = new HashMap<>(1);
            map.put("liveId", newsModel.getId());
            map.put("liveTitle", newsModel.getTitle());
            map.put("appointStatus", b ? "1" : "0");
            StringBuffer stringBuffer = new StringBuffer();
            if (newsModel.getThumbnails() != null) {
                for (NewsImageModel newsImageModel : newsModel.getThumbnails()) {
                    stringBuffer.append(newsImageModel.getImageUrl());
                    stringBuffer.append(",");
                }
                // Drops the trailing comma. The length check keeps an empty thumbnail list from
                // calling deleteCharAt(-1), which would throw.
                if (stringBuffer.length() > 0) {
                    stringBuffer.deleteCharAt(stringBuffer.length() - 1);
                }
            }
            map.put("coverImage", stringBuffer.toString());
            map.put("coverStyle", String.valueOf(newsModel.getCoverStyle()));

            mNetWorkModel.appointLive(map).compose(RxUtils.observableToMain()).compose(RxUtils.exceptionTransformer()).doOnSubscribe(this).subscribe(new Observer<BaseResponse<AppointEntity>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    stateLiveData.postIdle();
                }

                @Override
                public void onNext(BaseResponse<AppointEntity> response) {
                    stateLiveData.postLoading();
                    if (response.getCode() == 0) {
                        // postValue is used here rather than setValue, and the toast reads
                        // getMessage, not the getMsg used by the chat request. A non-zero code
                        // shows nothing and emits nothing.
                        mAppointEvent.postValue(response.getData());
                        ToastUtils.showShort(response.getMessage());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (e instanceof ResponseException) {
                        ResponseException exception = (ResponseException) e;
                        ToastUtils.showShort(exception.message);
                        if (1002 == exception.code
                                || 1003 == exception.code
                                || 1005 == exception.code) {
                            stateLiveData.postNoNet();
                        } else {
                            stateLiveData.postError();
                        }
                    } else {
                        stateLiveData.postError();
                    }
                }

                @Override
                public void onComplete() {
                    stateLiveData.postSuccess();
                }
            });
        }
    }

    /**
     * Sends only liveId and delivers the result through the same mAppointEvent that appointLive
     * uses, so observers receive both kinds of result on one event. Errors are swallowed: there is
     * no toast, and stateLiveData keeps whatever state was last posted, idle if no response came.
     */
    public void checkAppoint(NewsModel newsModel) {
        if (newsModel != null) {
            HashMap<String, String> map = new HashMap<>(1);
            map.put("liveId", newsModel.getId());
            mNetWorkModel.checkAppoint(map).compose(RxUtils.observableToMain()).compose(RxUtils.exceptionTransformer()).doOnSubscribe(this).subscribe(new Observer<BaseResponse<AppointEntity>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    stateLiveData.postIdle();
                }

                @Override
                public void onNext(BaseResponse<AppointEntity> response) {
                    stateLiveData.postLoading();
                    if (response.getCode() == 0) {
                        mAppointEvent.postValue(response.getData());
                    }
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {
                    stateLiveData.postSuccess();
                }
            });
        }
    }
}
