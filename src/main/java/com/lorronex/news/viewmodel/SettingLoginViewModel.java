/*
 * Backs the login, account, profile and history screens. Each public method either starts a
 * request through a NetWorkModel or runs a local database query, then reports the outcome through
 * the SingleLiveEvent fields and the inherited stateLiveData. Most network chains follow the same
 * pattern: deliver through RxUtils.observableToMain, map errors with exceptionTransformer, post
 * loading or idle on subscribe, publish a result on a zero response code, and post idle, error or
 * no-network at the end. Every login route (password, SMS code or third-party bind) ends in
 * getUserInfo, which stores the token and user model in RxDataStoreUtil and ResourcePreloadUtil,
 * syncs media follows and binds the push client id. A third-party login leaves a ThirdLoginModel
 * and possibly a temporary user in ResourcePreloadUtil, which bandByPhoneCode later reads; logout
 * unbinds the push id and only then clears the stored user.
 */
package com.lorronex.news.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.igexin.sdk.PushManager;
import com.lorronex.common.base.BaseViewModel;
import com.lorronex.common.base.UserInfoModel;
import com.lorronex.common.dialog.LoadingDialogUtils;
import com.lorronex.common.event.SingleLiveEvent;
import com.lorronex.common.http.BaseNetObserver;
import com.lorronex.common.http.BaseResponse;
import com.lorronex.common.http.ResponseException;
import com.lorronex.common.model.ThirdLoginModel;
import com.lorronex.common.utils.DateUtil;
import com.lorronex.common.utils.EventFactory;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.common.utils.RxUtils;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.common.utils.Utils;
import com.lorronex.coremodel.db.DBHelper;
import com.lorronex.coremodel.db.dao.News;
import com.lorronex.coremodel.utils.RxDataStoreUtil;
import com.lorronex.coremodel.utils.StateDatabaseFactory;
import com.lorronex.database.NewsDao;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.model.AppVersionModel;
import com.lorronex.news.model.LoginModel;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.model.NewsPageModel;
import com.lorronex.news.network.NetWorkModel;
import com.lorronex.news.network.entity.AppVersionEntity;
import com.lorronex.news.network.entity.BindPhoneResultEntity;
import com.lorronex.news.network.entity.FollowEntity;
import com.lorronex.news.network.entity.InviteCodeData;
import com.lorronex.news.network.entity.LoginData;
import com.lorronex.news.network.entity.ServiceFuncData;
import com.lorronex.news.network.entity.TokenEntity;
import com.lorronex.news.network.entity.TradeEntity;
import com.lorronex.news.network.entity.UserClassEntity;
import com.lorronex.news.network.entity.UserCnt;
import com.lorronex.news.network.entity.UserEntity;
import com.lorronex.news.utils.SysModelFactory;
import com.orhanobut.logger.Logger;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.greenrobot.greendao.query.QueryBuilder;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SettingLoginViewModel extends BaseViewModel {

    /**
     * Created once in the constructor; every request method in this class goes through it.
     */
    private final NetWorkModel mNetWorkModel;

    /**
     * Receives the response code, which is 0, when registerUser succeeds; failures surface only
     * through toasts and stateLiveData.
     */
    public SingleLiveEvent<Integer> mRegisterEvent = new SingleLiveEvent<>();

    /**
     * Carries the user model after getUserInfo loads it on the plain or "third_bind" path, and
     * again after getUserClass writes a new grade into the cached user.
     */
    public SingleLiveEvent<UserInfoModel> mEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<List<ServiceFuncData>> mServiceListEvent = new SingleLiveEvent<>();

    /**
     * Filled synchronously by getCodePic with whatever NetWorkModel.getVerificationCode returns.
     */
    public SingleLiveEvent<String> mCodeEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<String> mBandPhoneEvent = new SingleLiveEvent<>();

    /**
     * SUCCESS or FAIL from the SMS-code senders, getCustomizedMobileCode, deleteAccount and
     * saveUserInfo; the value alone does not say which call produced it.
     */
    public SingleLiveEvent<Constant.Status> mStatus = new SingleLiveEvent<>();

    /**
     * Holds either a filled AppVersionModel or null; checkVersionInfo sets null on every path
     * except a successful response with data, so null means no usable version data.
     */
    public SingleLiveEvent<AppVersionModel> mAppVersionEvent = new SingleLiveEvent<>();

    /**
     * Set only by modifyPassword, with a fixed success text, when the password change returns code
     * 0.
     */
    public SingleLiveEvent<String> bingingCode = new SingleLiveEvent<>();
    /**
     * Holds the whole response of a successful bingInviteCode call; the payload type is Void, so
     * only the code and message carry information.
     */
    public SingleLiveEvent<BaseResponse<Void>> inviteCode = new SingleLiveEvent<>();

    /**
     * Invite-code data from getInviteCode when the response code is 0.
     */
    public SingleLiveEvent<InviteCodeData> mCode = new SingleLiveEvent<>();

    /**
     * Set by checkInviteCode whenever the response data string is non-empty, regardless of the
     * response code.
     */
    public SingleLiveEvent<String> inviteName = new SingleLiveEvent<>();

    /**
     * The data string returned on success by sendVerificationCode and sendLoginVerificationCode;
     * the bind-phone and modify-password senders never set it.
     */
    public SingleLiveEvent<String> numberCode = new SingleLiveEvent<>();

    /**
     * Read-history list from getReadList, deleteReadList and searchHistory; each call posts the
     * complete list, never a delta.
     */
    public SingleLiveEvent<List<NewsModel>> mList = new SingleLiveEvent<>();

    public SingleLiveEvent<NewsPageModel<List<NewsModel>>> mNewsList = new SingleLiveEvent<>();

    /**
     * The server message from a feedback call that returned code 0.
     */
    public SingleLiveEvent<String> mFeedbackEvent = new SingleLiveEvent<>();

    /**
     * Sum of the locally stored media follows and the circle follow count, computed by
     * getFollowCnt.
     */
    public SingleLiveEvent<Integer> mCntFollow = new SingleLiveEvent<>();

    /**
     * Set by getFansCnt from UserCnt.getUserFollowCount in the response payload.
     */
    public SingleLiveEvent<Integer> mCntFans = new SingleLiveEvent<>();

    /**
     * Set by getZanCnt with the integer payload.
     */
    public SingleLiveEvent<Integer> mCntZans = new SingleLiveEvent<>();

    public SingleLiveEvent<NewsPageModel<List<NewsModel>>> mineCommentEvent = new SingleLiveEvent<>();

    /**
     * Trade tree from getTradeList; it can hold null if a successful response carries no data.
     */
    public SingleLiveEvent<List<TradeEntity>> tradeEvent = new SingleLiveEvent<>();

    /**
     * true when verifyCustomizedMobile gets code 0, false for any other code; transport errors set
     * nothing.
     */
    public SingleLiveEvent<Boolean> mVerifyEvent = new SingleLiveEvent<>();

    /**
     * Messages from login: the server message for a non-zero code, or a fixed network-error text.
     */
    public SingleLiveEvent<String> message = new SingleLiveEvent<>();

    /**
     * Posted with the string "onComplete" once the unbind request finishes and the stored user has
     * been cleared.
     */
    public SingleLiveEvent<String> mLogoutEvent = new SingleLiveEvent<>();

    /**
     * The Boolean payload from showCaibian, posted as received, including null.
     */
    public SingleLiveEvent<Boolean> showCaibianEvent = new SingleLiveEvent<>();

    /**
     * Prefix for the Logger error lines written when a response code is non-zero.
     */
    private final String TAG = Utils.getClassName(this);
    public SettingLoginViewModel(Application application) {
        super(application);
        mNetWorkModel = new NetWorkModel();
    }


    /**
     * 获取验证码
     */
    public void getCodePic() {
        // The code comes straight from NetWorkModel without a request chain, so no loading or idle
        // state is posted.
        mCodeEvent.setValue(mNetWorkModel.getVerificationCode());
    }

    /**
     * 登录
     */
    public void login(String account, String password, String code, String key) {
        // The old token is deleted before the request is made, so a failed login leaves no token
        // entry in the store; on success getUserInfo writes the new one.
        RxDataStoreUtil.Companion.getRxDataStoreUtil().delete("token");
        // The token response is converted by getLoginModel. Only a zero code with a non-empty
        // access token goes on to getUserInfo, which loads the profile and completes the login.
        mNetWorkModel.getToken(account, password, code, key)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<TokenEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Loading is posted here; onComplete or onError posts idle, and the nested
                        // getUserInfo chain posts its own states later.
                        stateLiveData.postLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<TokenEntity> tokenModelBaseResponse) {
                        // getLoginModel returns null only for a null response, so for any
                        // delivered response the code check below runs.
                        LoginModel model = getLoginModel(tokenModelBaseResponse);
                        if (model != null) {
                            if (model.getCode() == 0) {
                                // The token hand-off to ResourcePreloadUtil and the start of the
                                // profile request run while holding the Application object's
                                // monitor, so they cannot interleave with other code that
                                // synchronizes on it.
                                synchronized (getApplication()) {
                                    String token = tokenModelBaseResponse.getData().getAccess_token();
                                    ResourcePreloadUtil.getPreload().setToken(token);
                                    // An empty token ends the flow here: no profile request is
                                    // made, and onComplete returns the screen to idle.
                                    if (!TextUtils.isEmpty(token)) {
                                        getUserInfo(token);
                                    }
                                }
                            } else {
                                // Non-zero codes reach the screen through message rather than a
                                // toast; stateLiveData is not set to error, so onComplete still
                                // posts idle.
                                message.postValue(model.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("进入onError:" + e.getMessage(), e);
                        stateLiveData.postIdle();
                        // Every transport or mapped failure shows the same fixed text, whatever
                        // the cause.
                        message.postValue("网络错误，无法访问到服务器");
                    }

                    @Override
                    public void onComplete() {
                        stateLiveData.postIdle();
                    }
                });
    }

    /**
     * Loads the profile for token and finishes a login. With no type, the profile is stored as the
     * logged-in user. With type[0] "third_bind", type[1] (optional) is the third-party uid; the
     * profile becomes the logged-in user only if it already has a mobile number, otherwise it is
     * kept as the temporary user that bandByPhoneCode reads. Any other type[0] stores nothing and
     * fires no event. On code 0, every path still syncs media follows and binds the push client
     * id.
     */
    public void getUserInfo(String token, String... type) {
        // The profile is requested with the token passed in, and that same token is the one stored
        // below.
        mNetWorkModel.getUser(token)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<UserEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        stateLiveData.postLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<UserEntity> userEntityBaseResponse) {
                        if (userEntityBaseResponse.getCode() == 0) {
                            // type is a varargs array, so a plain getUserInfo(token) call arrives
                            // as an empty array and takes the else branch.
                            if (type != null && type.length > 0) {
                                if ("third_bind".equals(type[0])) {
                                    UserInfoModel userInfoModel = SysModelFactory.getFactory().getUserInfo(userEntityBaseResponse.getData());
                                    String mobile = userInfoModel.getMobile();
                                    // A call with only "third_bind" and no uid skips this step,
                                    // leaving the third uid as the factory set it.
                                    if (type.length > 1) {
                                        userInfoModel.setThirdUid(type[1]);
                                    }
                                    // Set for both outcomes below; a user without a mobile keeps
                                    // only this in-memory token, and nothing is written to
                                    // RxDataStoreUtil.
                                    ResourcePreloadUtil.getPreload().setToken(token);
                                    // With a mobile, the third-party account is complete: the
                                    // token and model are persisted as in a normal login, and the
                                    // pending third-party data is cleared.
                                    if (!TextUtils.isEmpty(mobile)) {
                                        userInfoModel.setToken(token);
                                        RxDataStoreUtil.Companion.getRxDataStoreUtil().put("token", token);
                                        RxDataStoreUtil.Companion.getRxDataStoreUtil().put("APP_LOGIN_USER_INFO", userInfoModel);
                                        ResourcePreloadUtil.getPreload().setUserInfoModel(userInfoModel);
                                        ResourcePreloadUtil.getPreload().setThirdLoginData(null);
                                    } else {
                                        // Without a mobile, the model is kept only in memory as
                                        // the temporary user; bandByPhoneCode later sends its
                                        // third uid when binding a phone.
                                        ResourcePreloadUtil.getPreload().setmTempleUser(userInfoModel);
                                    }
                                    Log.d("ss", String.valueOf(mobile));
                                    // Fired for both outcomes, so the mobile field is what
                                    // separates a finished login from one that still lacks a
                                    // phone.
                                    mEvent.setValue(userInfoModel);
                                }
                            } else {
                                // Plain-login path: the token and model go to the store under
                                // "token" and "APP_LOGIN_USER_INFO" and to ResourcePreloadUtil
                                // before the event fires, so mEvent observers see the user already
                                // saved.
                                UserInfoModel userInfoModel = SysModelFactory.getFactory().getUserInfo(userEntityBaseResponse.getData());
                                //用户登录信息缓存到本地
                                userInfoModel.setToken(token);
                                RxDataStoreUtil.Companion.getRxDataStoreUtil().put("token", token);
                                RxDataStoreUtil.Companion.getRxDataStoreUtil().put("APP_LOGIN_USER_INFO", userInfoModel);
                                ResourcePreloadUtil.getPreload().setToken(token);
                                ResourcePreloadUtil.getPreload().setUserInfoModel(userInfoModel);
                                mEvent.setValue(userInfoModel);
                            }
                            // The user id is read from ResourcePreloadUtil at this point, after
                            // the branches above have run, and getMediaFollow saves every follow
                            // under that id.
                            getMediaFollow(ResourcePreloadUtil.getPreload().getUserId());
                            // Registers this device's push client id with the server; the response
                            // is ignored.
                            bindCid();
                        } else {
                            // Marks this subscription so that onComplete keeps the error state
                            // instead of overwriting it with idle.
                            failed = true;
                            stateLiveData.postError();
                            ToastUtils.showShort(userEntityBaseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("进入 onError" + e.getMessage(), e);
                        // Errors post idle, not error; only a ResponseException gets a toast, and
                        // other exceptions are only logged.
                        stateLiveData.postIdle();
                        if (e instanceof ResponseException) {
                            ToastUtils.showShort(((ResponseException) e).message);
                        }
                    }

                    // Per-subscription flag that stays false until a non-zero response code; each
                    // call creates a new observer, so it never carries over between requests.
                    private boolean failed;

                    @Override
                    public void onComplete() {
                        if (!failed) stateLiveData.postIdle();
                    }
                });
    }

    /**
     * Fetches the like count for the user id currently in ResourcePreloadUtil; the counter changes
     * only when the code is 0 and data is present, otherwise the previous value stays.
     */
    public void getZanCnt() {
        mNetWorkModel.getUserZanCnt(ResourcePreloadUtil.getPreload().getUserId())
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<Integer>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        stateLiveData.postLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<Integer> baseResponse) {
                        if (baseResponse.getCode() == 0) {
                            if (baseResponse.getData() != null) {
                                mCntZans.setValue(baseResponse.getData());
                            }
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
     * Fetches the fan count for the current user id; as with getZanCnt, a non-zero code, null data
     * or an error leaves mCntFans unchanged.
     */
    public void getFansCnt() {
        mNetWorkModel.getUserFansCnt(ResourcePreloadUtil.getPreload().getUserId())
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<UserCnt>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        stateLiveData.postLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<UserCnt> baseResponse) {
                        if (baseResponse.getCode() == 0) {
                            if (baseResponse.getData() != null) {
                                // The fan counter takes UserCnt.getUserFollowCount from the
                                // payload.
                                mCntFans.setValue(baseResponse.getData().getUserFollowCount());
                            }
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
     * Fetches the circle follow total and passes it to getFollowCnt, which adds the local
     * media-follow count. A non-zero code or any error falls back to a circle count of 0, so
     * mCntFollow still gets the local figure; a zero code with null data calls nothing, and
     * mCntFollow keeps its old value.
     */
    public void getCircleFollowCnt() {
        // 调用圈子的服务端接口
        mNetWorkModel.getCircleFollowsAll()
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<Integer>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        stateLiveData.postLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<Integer> baseResponse) {
                        if (baseResponse.getCode() == 0) {
                            if (baseResponse.getData() != null) {
                                int total = baseResponse.getData();
                                // For example, 5 circles here plus 3 media follows stored locally
                                // give mCntFollow a value of 8.
                                getFollowCnt(total);
                            }
                        } else {
                            getFollowCnt(0);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("进入onError:" + e.getMessage(), e);
                        stateLiveData.postIdle();
                        getFollowCnt(0);
                    }

                    @Override
                    public void onComplete() {
                        stateLiveData.postIdle();
                    }
                });
    }

    /**
     * Counts the MEDIA_FOLLOW records with FOLLOW state for the current user id in the local state
     * database, adds cicleCount and publishes the sum. It makes no request, so the local part is
     * only as current as the last getMediaFollow sync.
     */
    public void getFollowCnt(int cicleCount) {
        // 直接使用本地的
        int total = StateDatabaseFactory.getITEM()
                .queryByStateModel(StateDatabaseFactory.ModuleType.MEDIA_FOLLOW,
                        ResourcePreloadUtil.getPreload().getUserId(), "",
                        StateDatabaseFactory.StateType.FOLLOW).size();
        // With no local follows and a cicleCount of 0, this publishes 0.
        mCntFollow.setValue(total + cicleCount);
    }

    /**
     * Downloads the ids of all followed media and saves each one as a FOLLOW state for userId in
     * the local state database, which getFollowCnt later counts. This method only saves records;
     * it removes none.
     */
    private void getMediaFollow(String userId) {
        mNetWorkModel.getMediaFollowsAll()
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<List<String>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        stateLiveData.postLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<List<String>> listBaseResponse) {
                        if (listBaseResponse.getCode() == 0) {
                            if (listBaseResponse.getData() != null) {
                                for (String str : listBaseResponse.getData()) {
                                    StateDatabaseFactory.getITEM().saveByStateModel(StateDatabaseFactory.ModuleType.MEDIA_FOLLOW, userId,
                                            str, StateDatabaseFactory.StateType.FOLLOW);
                                }
                            }
                            // refreshFollow is called on every code-0 response, even when the list
                            // was null and nothing was saved.
                            EventFactory.getEventFactory().refreshFollow();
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
     * The same sync as getMediaFollow but for followed users: each FollowEntity's followUserId is
     * saved as a USER_FOLLOW FOLLOW record for userId, and no refresh call follows.
     */
    private void getUserFollow(String userId) {
        mNetWorkModel.getUserFollowsAll()
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<List<FollowEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        stateLiveData.postLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<List<FollowEntity>> listBaseResponse) {
                        if (listBaseResponse.getCode() == 0) {
                            if (listBaseResponse.getData() != null) {
                                for (FollowEntity entity : listBaseResponse.getData()) {
                                    StateDatabaseFactory.getITEM().saveByStateModel(StateDatabaseFactory.ModuleType.USER_FOLLOW, userId,
                                            entity.getFollowUserId(), StateDatabaseFactory.StateType.FOLLOW);
                                }
                            }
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
     * 数据类型转换
     */
    public LoginModel getLoginModel(BaseResponse<TokenEntity> model) {
        // Returns null only for a null response. Otherwise it copies the message and code, and
        // copies the token only when data is present, so a response with null data yields a model
        // whose token is unset.
        LoginModel loginModel = null;
        if (model != null) {
            loginModel = new LoginModel();
            loginModel.setMsg(model.getMessage());
            loginModel.setCode(model.getCode());
            if (model.getData() != null) {
                loginModel.setToken(model.getData().getAccess_token());
            }
        }
        return loginModel;
    }

    /**
     * 注册
     *
     * @param mobile 手机号
     * @param code   验证码
     * @param pwd    密码
     */
    public void registerUser(String mobile, String code, String pwd) {
        // The mobile number is also sent as the username, so the caller supplies only the phone,
        // code and password.
        Map<String, String> map = new HashMap<>(5);
        map.put("mobile", mobile);
        map.put("vcode", code);
        map.put("password", pwd);
        map.put("username", mobile);
        mNetWorkModel.registerUser(map)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<LoginData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        stateLiveData.postLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<LoginData> loginDataBaseResponse) {
                        if (loginDataBaseResponse.getCode() == 0) {
                            // The value is always 0 here, because it is the code just checked.
                            mRegisterEvent.setValue(loginDataBaseResponse.getCode());
                        } else {
                            // A non-zero code shows the server message only when it is non-empty,
                            // then keeps the error state through failed.
                            if (!TextUtils.isEmpty(loginDataBaseResponse.getMessage())) {
                                ToastUtils.showShort(loginDataBaseResponse.getMessage());
                            }
                            failed = true;
                            stateLiveData.postError();
                            Logger.e(TAG + " 请求失败response.getCode():" + loginDataBaseResponse.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("进入onError:" + e.getMessage(), e);
                        stateLiveData.postIdle();
                        if (e instanceof ResponseException) {
                            ToastUtils.showShort(((ResponseException) e).message, getApplication());
                        }
                    }

                    private boolean failed;

                    @Override
                    public void onComplete() {
                        if (!failed) stateLiveData.postIdle();
                    }
                });
    }

    /**
     * 发送验证码
     *
     * @param phone 当前的手机号
     */
    public void sendVerificationCode(String phone, String captch) {
        Map<String, String> map = new HashMap<>(1);
        map.put("mobile", phone);
        map.put("captcha", captch);
        mNetWorkModel.sendVerificationCode(map)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Idle is posted on subscribe instead of loading, and onComplete does
                        // nothing, so the final state is whatever success or error onNext or
                        // onError posted.
                        stateLiveData.postIdle();
                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        Log.d("", "");
                        if (response.getCode() == 0) {
                            stateLiveData.postSuccess();
                            // mStatus and numberCode are both set on success, so an observer of
                            // mStatus alone gets no code text.
                            mStatus.setValue(Constant.Status.SUCCESS);
                            numberCode.setValue(response.getData());
                        } else {
                            mStatus.setValue(Constant.Status.FAIL);
                            stateLiveData.postError();
                            if (!TextUtils.isEmpty(response.getMessage())) {
                                ToastUtils.showShort(response.getMessage());
                            }
                            Logger.e(TAG + " 请求失败response.getCode():" + response.getCode() + ":" + response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("", "");
                        // FAIL is published for every exception type before the exception is
                        // classified.
                        mStatus.setValue(Constant.Status.FAIL);
                        Logger.e("进入onError:" + e.getMessage(), e);
                        if (e instanceof ResponseException) {
                            ToastUtils.showShort(((ResponseException) e).message);
                            ResponseException exc = (ResponseException) e;
                            // Codes 1002, 1003 and 1005 produce the no-network state; any other
                            // ResponseException code, or a failure that is not a
                            // ResponseException, produces the error state.
                            if (1002 == exc.code || 1003 == exc.code || 1005 == exc.code) {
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
                    }
                });
    }

    /**
     * 发送验证码
     *
     * @param phone 当前的手机号
     */
    public void sendBandPhonnneVerificationCode(String phone, String captch) {
        Map<String, String> map = new HashMap<>(1);
        map.put("mobile", phone);
        map.put("captcha", captch);
        // verifyMobile "1" is the only extra field compared with sendVerificationCode, and success
        // shows a fixed toast instead of publishing the returned data.
        map.put("verifyMobile", "1");
        mNetWorkModel.sendBanPphoneVerificationCode(map)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        stateLiveData.postIdle();
                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        Log.d("", "");
                        if (response.getCode() == 0) {
                            stateLiveData.postSuccess();
                            mStatus.setValue(Constant.Status.SUCCESS);
                            ToastUtils.showShort("验证码已发送");
                        } else {
                            mStatus.setValue(Constant.Status.FAIL);
                            stateLiveData.postError();
                            if (!TextUtils.isEmpty(response.getMessage())) {
                                ToastUtils.showShort(response.getMessage());
                            }
                            Logger.e(TAG + " 请求失败response.getCode():" + response.getCode() + ":" + response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("", "");
                        mStatus.setValue(Constant.Status.FAIL);
                        Logger.e("进入onError:" + e.getMessage(), e);
                        if (e instanceof ResponseException) {
                            ToastUtils.showShort(((ResponseException) e).message);
                            ResponseException exc = (ResponseException) e;
                            if (1002 == exc.code || 1003 == exc.code || 1005 == exc.code) {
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
                    }
                });
    }

    /**
     * 发送验证码
     *
     * @param phone 当前的手机号
     */
    public void sendLoginVerificationCode(String phone, String captch) {
        // Same flow as sendVerificationCode, but against the login-code endpoint; success also
        // forwards the data string through numberCode.
        Map<String, String> map = new HashMap<>(1);
        map.put("mobile", phone);
        map.put("captcha", captch);
        mNetWorkModel.sendLoginVerificationCode(map)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        stateLiveData.postIdle();
                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        Log.d("", "");
                        if (response.getCode() == 0) {
                            stateLiveData.postSuccess();
                            mStatus.setValue(Constant.Status.SUCCESS);
                            numberCode.setValue(response.getData());
                        } else {
                            mStatus.setValue(Constant.Status.FAIL);
                            stateLiveData.postError();
                            if (!TextUtils.isEmpty(response.getMessage())) {
                                ToastUtils.showShort(response.getMessage());
                            }
                            Logger.e(TAG + " 请求失败response.getCode():" + response.getCode() + ":" + response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("", "");
                        mStatus.setValue(Constant.Status.FAIL);
                        Logger.e("进入onError:" + e.getMessage(), e);
                        if (e instanceof ResponseException) {
                            ToastUtils.showShort(((ResponseException) e).message);
                            ResponseException exc = (ResponseException) e;
                            if (1002 == exc.code || 1003 == exc.code || 1005 == exc.code) {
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
                    }
                });
    }

    /**
     * 发送修改密码验证码
     *
     * @param phone 当前的手机号
     */
    public void sendVerificationCodeForModifyPwd(String phone) {
        // Sends the phone with authType "sms" and no captcha; success only sets mStatus, with no
        // code text.
        Map<String, String> map = new HashMap<>(2);
        map.put("mobile", phone);
        map.put("authType", "sms");
        mNetWorkModel.sendVerificationCodeForModifyPwd(map)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        stateLiveData.postIdle();
                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        Log.d("", "");
                        if (response.getCode() == 0) {
                            stateLiveData.postSuccess();
                            mStatus.setValue(Constant.Status.SUCCESS);
                        } else {
                            mStatus.setValue(Constant.Status.FAIL);
                            stateLiveData.postError();
                            if (!TextUtils.isEmpty(response.getMessage())) {
                                ToastUtils.showShort(response.getMessage());
                            }
                            Logger.e(TAG + " 请求失败response.getCode():" + response.getCode() + ":" + response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("", "");
                        mStatus.setValue(Constant.Status.FAIL);
                        Logger.e("进入onError:" + e.getMessage(), e);
                        if (e instanceof ResponseException) {
                            ToastUtils.showShort(((ResponseException) e).message);
                            ResponseException exc = (ResponseException) e;
                            if (1002 == exc.code || 1003 == exc.code || 1005 == exc.code) {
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
                    }
                });
    }

    /**
     * 验证码登录
     *
     * @param mobile
     * @param code
     * @param captch
     * @param activity
     */
    public void loginByPhoneCode(String mobile, String code, String captch, Activity activity) {
        // The stored token is cleared first, as in login; the new token is written later by
        // getUserInfo.
        RxDataStoreUtil.Companion.getRxDataStoreUtil().delete("token");
        mNetWorkModel.loginByPhoneCode(mobile, code, captch)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<TokenEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        stateLiveData.postLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<TokenEntity> datas) {
                        // Unlike login, a non-zero code is shown as a toast and marks the
                        // subscription failed, so onComplete keeps the error state; the token is
                        // not placed in ResourcePreloadUtil before getUserInfo, which does that
                        // itself.
                        if (datas.getCode() == 0) {
                            String token = datas.getData().getAccess_token();
                            if (!TextUtils.isEmpty(token)) {
                                getUserInfo(token);
                            }
                        } else {
                            if (!TextUtils.isEmpty(datas.getMessage())) {
                                ToastUtils.showShort(datas.getMessage());
                            }
                            failed = true;
                            stateLiveData.postError();
                            Logger.e(TAG + " 请求失败response.getCode():" + datas.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("进入onError:" + e.getMessage(), e);
                        stateLiveData.postIdle();
                        // Every failure gets the same fixed network-error toast, even a
                        // ResponseException that carries its own message.
                        ToastUtils.showShort("网络错误，无法访问到服务器");
                    }

                    private boolean failed;

                    @Override
                    public void onComplete() {
                        if (!failed) stateLiveData.postIdle();
                    }
                });
    }

    public void getServices() {

    }

    /**
     * Logout depends on the unbind request: bindCid clears the stored user and posts mLogoutEvent
     * only when that request completes. If the request ends in onError, the user data stays and no
     * logout event fires.
     */
    public void logout() {
        unBindCid();
    }

    /**
     * Deletes the account on the server; success publishes SUCCESS and calls refreshFollow, but
     * this method clears no stored token or user data.
     */
    public void deleteAccount() {
        mNetWorkModel.deleteAccount()
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        stateLiveData.postLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<String> datas) {
                        if (datas.getCode() == 0) {
                            mStatus.setValue(Constant.Status.SUCCESS);
                            EventFactory.getEventFactory().refreshFollow();
                        } else {
                            mStatus.setValue(Constant.Status.FAIL);
                            stateLiveData.postError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("进入 onError" + e.getMessage(), e);
                        if (e instanceof ResponseException) {
                            ToastUtils.showShort(((ResponseException) e).message);
                        }
                        stateLiveData.postIdle();
                    }

                    @Override
                    public void onComplete() {
                        stateLiveData.postIdle();

                    }
                });
    }

    /**
     * 上传文件
     */
    public void uploadUserHead(String fileName) {
        // Only the path is wrapped in a File under "file"; nothing here checks that the file
        // exists.
        Map<String, Object> map = new HashMap<>(2);
        map.put("file", new File(fileName));
        mNetWorkModel.uploadUserHead(map)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        stateLiveData.postLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        if (response.getCode() == 0) {
                            // Success only shows a toast; the cached user model is not updated
                            // with a new head image here.
                            ToastUtils.showShort(R.string.modify_user_head_tip);
                        } else {
                            ToastUtils.showShort(response.getMessage()+"======");
                            failed = true;
                            stateLiveData.postError();
                            Logger.e(TAG + " 请求失败response.getCode():" + response.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("进入onError:" + e.getMessage(), e);
                        stateLiveData.postIdle();
                        if (e instanceof ResponseException) {
                            ToastUtils.showShort(((ResponseException) e).message);
                        }
                    }

                    private boolean failed;

                    @Override
                    public void onComplete() {
                        if (!failed) stateLiveData.postIdle();
                    }
                });
    }

    /**
     * 保存用户信息
     *
     * @param userInfoModel 用户信息
     */
    public void saveUserInfo(UserInfoModel userInfoModel) {
        // Only non-empty fields go into the request, so an empty field is simply not sent. The
        // server keys differ from the model getters: getModifyNickName maps to nickname, getSax to
        // sex, getUserName to fullName and getIntroduction to comment.
        Map<String, String> map = new HashMap<>(7);
        if (!TextUtils.isEmpty(userInfoModel.getAddress())) {
            map.put("address", userInfoModel.getAddress());
        }
        if (!TextUtils.isEmpty(userInfoModel.getModifyNickName())) {
            map.put("nickname", userInfoModel.getModifyNickName());
        }
        if (!TextUtils.isEmpty(userInfoModel.getSax())) {
            map.put("sex", userInfoModel.getSax());
        }
        if (!TextUtils.isEmpty(userInfoModel.getBirthday())) {
            map.put("birthday", userInfoModel.getBirthday());
        }
        if (!TextUtils.isEmpty(userInfoModel.getUserName())) {
            map.put("fullName", userInfoModel.getUserName());
        }

        if (!TextUtils.isEmpty(userInfoModel.getIntroduction())) {
            map.put("comment", userInfoModel.getIntroduction());
        }

        if (!TextUtils.isEmpty(userInfoModel.getEmail())) {
            map.put("email", userInfoModel.getEmail());
        }

        if (!TextUtils.isEmpty(userInfoModel.getSocialPosition())) {
            map.put("socialPosition", userInfoModel.getSocialPosition());
        }
        // This needs a logged-in user: the token is read from the cached user model, which must be
        // non-null, and is copied both into the argument and into the request body.
        userInfoModel.setToken(ResourcePreloadUtil.getPreload().getUserInfoModel().getToken());
        map.put("token", ResourcePreloadUtil.getPreload().getUserInfoModel().getToken());
        mNetWorkModel.saveUserInfo(map)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        stateLiveData.postLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response.getCode() == 0) {
                            // On success, the cached user takes every field listed below from the
                            // argument, including fields that were empty and therefore not sent,
                            // plus grade and mobile, which are never sent. The nickname comes from
                            // getModifyNickName but is stored through setNickName. The result is
                            // then written to the store under APP_LOGIN_USER_INFO.
                            ResourcePreloadUtil.getPreload().getUserInfoModel().setSax(userInfoModel.getSax());
                            ResourcePreloadUtil.getPreload().getUserInfoModel().setAddress(userInfoModel.getAddress());
                            ResourcePreloadUtil.getPreload().getUserInfoModel().setNickName(userInfoModel.getModifyNickName());
                            ResourcePreloadUtil.getPreload().getUserInfoModel().setUserName(userInfoModel.getUserName());
                            ResourcePreloadUtil.getPreload().getUserInfoModel().setEmail(userInfoModel.getEmail());
                            ResourcePreloadUtil.getPreload().getUserInfoModel().setBirthday(userInfoModel.getBirthday());
                            ResourcePreloadUtil.getPreload().getUserInfoModel().setIntroduction(userInfoModel.getIntroduction());
                            ResourcePreloadUtil.getPreload().getUserInfoModel().setGrade(userInfoModel.getGrade());
                            ResourcePreloadUtil.getPreload().getUserInfoModel().setMobile(userInfoModel.getMobile());
                            RxDataStoreUtil.Companion.getRxDataStoreUtil().put("APP_LOGIN_USER_INFO", ResourcePreloadUtil.getPreload().getUserInfoModel());
                            mStatus.setValue(Constant.Status.SUCCESS);
                        } else {
                            failed = true;
                            stateLiveData.postError();
                            ToastUtils.showShort(response.getMessage());
                            Logger.e(TAG + " 请求失败response.getCode():" + response.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("进入onError:" + e.getMessage(), e);
                        stateLiveData.postIdle();
                        if (e instanceof ResponseException) {
                            ToastUtils.showShort(((ResponseException) e).message);
                        }
                    }

                    private boolean failed;

                    @Override
                    public void onComplete() {
                        if (!failed) stateLiveData.postIdle();
                    }
                });
    }

    /**
     * 检测版本更新
     */
    public void checkVersionInfo() {
        // Fetches the latest version record and turns it into an AppVersionModel for
        // mAppVersionEvent. Every outcome except a successful response with data posts null, and
        // the no-network split matches the SMS-code senders.
        mNetWorkModel.checkAppVersion()
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<AppVersionEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        stateLiveData.postIdle();
                    }

                    @Override
                    public void onNext(BaseResponse<AppVersionEntity> response) {
                        if (response.getCode() == 0) {
                            stateLiveData.postSuccess();
                            if (response.getData() != null) {
                                AppVersionModel model = new AppVersionModel();
                                // build is parsed as an int, so "120" sets the model code to 120.
                                // A non-numeric value such as "1.2.0" throws, the exception is
                                // ignored, and the code stays at whatever AppVersionModel starts
                                // with.
                                try{
                                    int build = Integer.parseInt(response.getData().getBuild());
                                    model.setCode(build);
                                }catch (Exception e){}

                                model.setVersion(response.getData().getVersion());
                                model.setDescription(response.getData().getNote());
                                model.setApkUrl(response.getData().getPath());
                                // Only a force value of exactly 1 marks the update as forced; 0 or
                                // any other number does not.
                                model.setForce(1 == response.getData().getForce());
                                mAppVersionEvent.setValue(model);
                            } else {
                                // A successful code without data counts as a failure: error state
                                // and a null event.
                                stateLiveData.postError();
                                mAppVersionEvent.setValue(null);
                            }
                        } else {
                            stateLiveData.postError();
                            if (!TextUtils.isEmpty(response.getMessage())) {
                                ToastUtils.showShort(response.getMessage());
                            }
                            mAppVersionEvent.setValue(null);
                            Logger.e(TAG + " 请求失败response.getCode():" + response.getCode() + ":" + response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("进入onError:" + e.getMessage(), e);
                        if (e instanceof ResponseException) {
                            ResponseException exc = (ResponseException) e;
                            if (1002 == exc.code || 1003 == exc.code || 1005 == exc.code) {
                                stateLiveData.postNoNet();
                            } else {
                                stateLiveData.postError();
                            }
                        } else {
                            stateLiveData.postError();
                        }
                        mAppVersionEvent.setValue(null);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 修改密码页面
     *
     * @param account  账号
     * @param tokens   验证码
     * @param password 新密码
     */
    public void modifyPassword(String account, String tokens, String password, Activity activity) {
        // Sends the account, the verification token and the new password. Success is reported only
        // through bingingCode; a non-zero code is shown as a toast, and onComplete still returns
        // stateLiveData to idle.
        Map<String, String> map = new HashMap<>(4);
        map.put("account", account);
        map.put("token", tokens);
        map.put("password", password);
        mNetWorkModel.modifyPassword(map)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        stateLiveData.postLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response.getCode() == 0) {
                            bingingCode.setValue("修改成功");
                        } else {
                            ToastUtils.showShort(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("进入onError:" + e.getMessage(), e);
                        stateLiveData.postIdle();
                        Logger.e(e.getMessage());
                        // The error toast appears only when a non-null activity was passed in.
                        if (e instanceof ResponseException && activity != null) {
                            ToastUtils.showShort(((ResponseException) e).message);
                        }
                    }

                    @Override
                    public void onComplete() {
                        stateLiveData.postIdle();
                    }
                });
    }


    /**
     * 获取用户登级
     */
    public void getUserClass() {
        // Without a user id there is no user to grade, so no request is made and no state is
        // posted.
        if (TextUtils.isEmpty(ResourcePreloadUtil.getPreload().getUserId())) {
            return;
        }
        mNetWorkModel.getUserClass()
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<UserClassEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        stateLiveData.postLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<UserClassEntity> userClassEntityBaseResponse) {
                        // Idle is posted as soon as the response arrives, before the code is
                        // checked.
                        stateLiveData.postIdle();
                        if (userClassEntityBaseResponse.getCode() == 0) {
                            // The grade is written into the cached user object, which is then set
                            // again on ResourcePreloadUtil and posted; it is not written to
                            // RxDataStoreUtil here.
                            UserInfoModel userInfoModel = ResourcePreloadUtil.getPreload().getUserInfoModel();
                            if (userInfoModel != null) {
                                UserClassEntity userClassEntity = userClassEntityBaseResponse.getData();
                                if (userClassEntity != null) {
                                    userInfoModel.setGrade(userClassEntity.getTitle());
                                    ResourcePreloadUtil.getPreload().setUserInfoModel(userInfoModel);
                                    mEvent.postValue(userInfoModel);
                                }
                            }
                        } else {
                            ToastUtils.showShort(userClassEntityBaseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        stateLiveData.postIdle();
                    }

                    @Override
                    public void onComplete() {
                        stateLiveData.postIdle();
                    }
                });
    }

    /**
     * Exchanges a third-party sign-in result for an app token. The raw map and authorization are
     * saved in ResourcePreloadUtil as a ThirdLoginModel before the request, so bandByPhoneCode can
     * repeat this call later through getThirdPlatform. Request fields are taken from the map by
     * platform-specific key names; on success the new token goes to getUserInfo on the
     * "third_bind" path together with the platform uuid.
     */
    public void loginBind(SHARE_MEDIA share, String token, Map<String, String> map, Activity activity, String authorization) {
        ThirdLoginModel thirdLoginModel = new ThirdLoginModel();
        thirdLoginModel.setAuthorization(authorization);
        thirdLoginModel.setParams(map);

        // This is a raw Map, so the uuid is read back with a cast when it is passed on below.
        Map params = new HashMap<>();
        String sig = map.get("sig");
        // Each platform reads different keys: WEIXIN and QQ take the uuid from "openid", SINA from
        // "uid". A SHARE_MEDIA value outside these three leaves params empty and the platform
        // number unset.
        if (share == SHARE_MEDIA.WEIXIN) {
            params.put("uuid", map.get("openid"));
            params.put("nickname", map.get("screen_name"));
            params.put("avatar", map.get("iconurl"));
            params.put("email", "");
            params.put("source", "WECHAT_OPEN");
            // Platform numbers 1, 2 and 3 are the values getThirdPlatform maps back to WEIXIN, QQ
            // and SINA.
            thirdLoginModel.setPlatform(1);
        } else if (share == SHARE_MEDIA.QQ) {
            params.put("uuid", map.get("openid"));
            params.put("access_token", map.get("access_token"));
            params.put("type", "qq");
            params.put("username", map.get("screen_name"));
            params.put("head", map.get("iconurl"));
            params.put("source", "WECHAT_OPEN");
            thirdLoginModel.setPlatform(2);
        } else if (share == SHARE_MEDIA.SINA) {
            params.put("uuid", map.get("uid"));
            params.put("access_token", map.get("accessToken"));
            params.put("type", "weibo");
            params.put("username", map.get("screen_name"));
            params.put("head", map.get("avatar_hd"));
            params.put("source", "WECHAT_OPEN");
            thirdLoginModel.setPlatform(3);
        }

        // Stored before the request, even if the request later fails, so a replay from
        // bandByPhoneCode uses the map and authorization from this call.
        ResourcePreloadUtil.getPreload().setThirdLoginData(thirdLoginModel);

        // sig comes from the raw map and authorization from the caller; both are passed outside
        // params.
        mNetWorkModel.loginBind(params, sig, authorization)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<TokenEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        stateLiveData.postLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<TokenEntity> datas) {
                        // The loading dialog is dismissed on every outcome: here, in onError and
                        // in onComplete.
                        LoadingDialogUtils.getInstance().dismiss();
                        if (datas.getCode() == 0) {
                            String token = datas.getData().getAccess_token();
                            if (!TextUtils.isEmpty(token)) {
                                ResourcePreloadUtil.getPreload().setToken(token);
                                // The uuid becomes type[1] in getUserInfo, which stores it as the
                                // user's third uid for a later phone bind.
                                getUserInfo(token, "third_bind", (String) params.get("uuid"));
                            }
                        } else {
                            if (!TextUtils.isEmpty(datas.getMessage())) {
                                ToastUtils.showShort(datas.getMessage());
                            }
                            failed = true;
                            stateLiveData.postError();
                            Logger.e(TAG + " 请求失败response.getCode():" + datas.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LoadingDialogUtils.getInstance().dismiss();
                        Logger.e("进入onError:" + e.getMessage(), e);
                        stateLiveData.postIdle();
                        if (e instanceof ResponseException) {
                            ToastUtils.showShort(((ResponseException) e).message, activity);
                        }
                    }

                    private boolean failed;

                    @Override
                    public void onComplete() {
                        LoadingDialogUtils.getInstance().dismiss();

                        if (!failed) stateLiveData.postIdle();
                    }
                });
    }

    /**
     * 绑定手机号
     */
    public void bandByPhoneCode(String mobile, String vcode, int forceMerge, Activity activity) {
        // Binds a phone to the current account, first with forceMerge 0. If the server refuses,
        // the call repeats once with forceMerge 1, and a second refusal ends with a failure toast.
        // The temporary user's third uid is sent when present. On success, either the stored
        // third-party login is replayed or the profile is reloaded with the current token.
        Map<String, String> map = new HashMap<>(2);
        map.put("mobile", mobile);
        map.put("vcode", vcode);
        map.put("forceMerge", String.valueOf(forceMerge));
        // thirdUuid is added only when getUserInfo kept a temporary user with a non-empty third
        // uid; an ordinary account sends just mobile, vcode and forceMerge.
        if (ResourcePreloadUtil.getPreload().getmTempleUser() != null && !TextUtils.isEmpty(ResourcePreloadUtil.getPreload().getmTempleUser().getThirdUid())) {
            map.put("thirdUuid", ResourcePreloadUtil.getPreload().getmTempleUser().getThirdUid());
        }

        mNetWorkModel.bandByPhoneCode(map)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<BindPhoneResultEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        stateLiveData.postLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<BindPhoneResultEntity> datas) {
                        // Success is judged by isOk here rather than by comparing the code with 0.
                        if (datas.isOk()) {
                            // When the response asks for a refresh, the stored third-party data is
                            // replayed through loginBind, which gets a new token and ends in
                            // getUserInfo; without stored data nothing further happens.
                            if (datas.getData().isRefresh()) {
                                ThirdLoginModel model = ResourcePreloadUtil.getPreload().getThirdLoginData();
                                if (model != null) {
                                    loginBind(getThirdPlatform(), "", model.getParams(), activity, model.getAuthorization());
                                }
                            } else {
                                // With no refresh, the current in-memory token reloads the profile
                                // on the plain path, which persists the user as logged in.
                                getUserInfo(ResourcePreloadUtil.getPreload().getToken());
                            }
                        } else {
                            // Trace: a first call with forceMerge 0 that fails shows the merge
                            // toast and calls again with 1; if that call also fails, forceMerge is
                            // now 1, so the failure toast shows and the recursion stops.
                            if (forceMerge == 0) {
                                ToastUtils.showShort("当前手机号账号进行合并");
                                bandByPhoneCode(mobile, vcode, 1, activity);
                            } else {
                                ToastUtils.showShort("绑定失败");
                                failed = true;
                                stateLiveData.postError();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("进入onError:" + e.getMessage(), e);
                        stateLiveData.postIdle();
                        ToastUtils.showShort("绑定失败");
                    }

                    private boolean failed;

                    @Override
                    public void onComplete() {
                        if (!failed) stateLiveData.postIdle();
                    }
                });
    }

    /**
     * Turns the platform number saved by loginBind back into a SHARE_MEDIA value: 1 is WEIXIN, 2
     * is QQ, 3 is SINA. No saved data, or any other number, gives null.
     */
    private SHARE_MEDIA getThirdPlatform() {
        if (ResourcePreloadUtil.getPreload().getThirdLoginData() != null) {
            int mLoginPlatform = ResourcePreloadUtil.getPreload().getThirdLoginData().getPlatform();
            if (mLoginPlatform == 1) {
                return SHARE_MEDIA.WEIXIN;
            } else if (mLoginPlatform == 2) {
                return SHARE_MEDIA.QQ;
            } else if (mLoginPlatform == 3) {
                return SHARE_MEDIA.SINA;
            }
        }
        return null;
    }


    /**
     * 批量删除阅读记录
     *
     * @param list
     */
    public void deleteReadList(List<NewsModel> list) {
        // Every stored row is compared with every model in list, so the cost grows with the
        // product of both sizes; a row is deleted when its storyId equals a model id.
        List<News> resource = DBHelper.Companion.getInstance().getDaoSession().getNewsDao().loadAll();
        for (News news : resource) {
            for (NewsModel model : list) {
                if (model.getId().equals(news.getStoryId())) {
                    DBHelper.Companion.getInstance().getDaoSession().delete(news);
                }
            }
        }
        // Republishes the remaining history so the screen drops the deleted rows; this also prunes
        // entries older than 90 days.
        getReadList();
    }

    public void getReadList() {
        // Pruning runs before each load, so rows read more than 90 days ago never reach the list.
        deleteNDaysAgoHistoryWithDayCount(-90);
        List<News> resource = DBHelper.Companion.getInstance().getDaoSession().getNewsDao().loadAll();
        List<NewsModel> list = new ArrayList<>();
        for (News tmpNews : resource) {
            // The same constructor argument is used for every history item, both here and in
            // searchHistory.
            NewsModel news = new NewsModel(205);
            news.setId(tmpNews.getStoryId());
            news.setSource(tmpNews.getSource());
            news.setChecked(tmpNews.getIsChecked());
            news.setTime(tmpNews.getTime());
            news.setTitle(tmpNews.getTitle());
            // An empty stored url is not copied, which leaves the model's url untouched.
            if (!TextUtils.isEmpty(tmpNews.getUrl())) {
                news.setUrl(tmpNews.getUrl());
            }
            // The stored type id is mapped back to a Constant.ArticleType through getTypeById.
            news.setType(Constant.ArticleType.getTypeById(tmpNews.getType()));
            list.add(news);
        }
        mList.setValue(list);
    }

    public void searchHistory(String name) {
        List<NewsModel> list = new ArrayList<>();
        QueryBuilder<News> newsQueryBuilder = DBHelper.Companion.getInstance().getDaoSession().getNewsDao().queryBuilder();
        // The search term is placed inside a LIKE pattern, so % and _ in the term act as
        // wildcards, and an empty term matches every row with a non-null title; unlike
        // getReadList, no pruning runs first.
        QueryBuilder<News> where = newsQueryBuilder.where(NewsDao.Properties.Title.like("%" + name + "%"));
        List<News> schedules = where.list();
        for (News tmpNews : schedules) {
            NewsModel news = new NewsModel(205);
            news.setId(tmpNews.getStoryId());
            news.setSource(tmpNews.getSource());
            news.setChecked(tmpNews.getIsChecked());
            news.setTime(tmpNews.getTime());
            news.setTitle(tmpNews.getTitle());
            if (!TextUtils.isEmpty(tmpNews.getUrl())) {
                news.setUrl(tmpNews.getUrl());
            }
            news.setType(Constant.ArticleType.getTypeById(tmpNews.getType()));
            list.add(news);
        }
        mList.setValue(list);
    }


    /**
     * 删除N天前的浏览记录
     *
     * @param days
     */
    public void deleteNDaysAgoHistoryWithDayCount(Integer days) {
        // Shifts the current date by days using a lenient Calendar. For example, on March 10 of a
        // non-leap year with -90, the day of month becomes -80, which normalizes to December 10 of
        // the previous year at the same time of day.
        Date date = new Date();
        Calendar cl = Calendar.getInstance();
        cl.setTime(date);
        cl.set(Calendar.DAY_OF_MONTH, cl.get(Calendar.DAY_OF_MONTH) + days);
        Date before90Day = cl.getTime();
        String actionTime = DateUtil.getStringFormatDateTime(before90Day, "yyyy-MM-dd HH:mm:ss");
        // The cutoff is formatted as "yyyy-MM-dd HH:mm:ss", and rows whose ReadTime is at or
        // before it are bulk-deleted without detaching entities already loaded in the session.
        DBHelper.Companion.getInstance().getDaoSession().getNewsDao().queryBuilder()
                .where(NewsDao.Properties.ReadTime.le(actionTime)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * 获取邀请码
     */
    public void getInviteCode() {
        // Publishes the invite code through mCode on code 0. Non-zero codes show the response's
        // msg field, and onComplete posts success whatever the code was.
        mNetWorkModel.getInviteCode()
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<InviteCodeData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        stateLiveData.postIdle();
                    }

                    @Override
                    public void onNext(BaseResponse<InviteCodeData> datas) {
                        stateLiveData.postLoading();
                        if (datas.getCode() == 0) {
                            mCode.setValue(datas.getData());
                        } else {
                            if (!TextUtils.isEmpty(datas.getMsg())) {
                                ToastUtils.showShort(datas.getMsg());
                            }
                            Logger.e(TAG + " 请求失败response.getCode():" + datas.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("进入onError:" + e.getMessage(), e);
                        if (e instanceof ResponseException) {
                            ToastUtils.showShort(((ResponseException) e).message);
                            ResponseException exc = (ResponseException) e;
                            if (1002 == exc.code || 1003 == exc.code || 1005 == exc.code) {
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

    /**
     * 绑定邀请码
     */
    public void bingInviteCode(String code) {
        // The code is sent as given, and success hands the whole Void response to inviteCode. As
        // in getInviteCode, onComplete posts success even after a non-zero code.
        mNetWorkModel.bingInviteCode(code)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<Void>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        stateLiveData.postIdle();
                    }

                    @Override
                    public void onNext(BaseResponse<Void> datas) {
                        stateLiveData.postLoading();
                        if (datas.getCode() == 0) {
                            inviteCode.setValue(datas);
                        } else {
                            if (!TextUtils.isEmpty(datas.getMessage())) {
                                ToastUtils.showShort(datas.getMessage());
                            }
                            Logger.e(TAG + " 请求失败response.getCode():" + datas.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("进入onError:" + e.getMessage(), e);
                        if (e instanceof ResponseException) {
                            ToastUtils.showShort(((ResponseException) e).message);
                            ResponseException exc = (ResponseException) e;
                            if (1002 == exc.code || 1003 == exc.code || 1005 == exc.code) {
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

    /**
     * 获取邀请码信息
     */
    public void checkInviteCode() {
        mNetWorkModel.checkInvite()
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        stateLiveData.postIdle();
                    }

                    @Override
                    public void onNext(BaseResponse<String> datas) {
                        stateLiveData.postLoading();
                        // The response code is not checked; any non-empty data string is published
                        // through inviteName.
                        if (!TextUtils.isEmpty(datas.getData())) {
                            inviteName.setValue(datas.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("进入onError:" + e.getMessage(), e);
                        if (e instanceof ResponseException) {
                            ToastUtils.showShort(((ResponseException) e).message);
                            ResponseException exc = (ResponseException) e;
                            if (1002 == exc.code || 1003 == exc.code || 1005 == exc.code) {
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

    /**
     * 反馈
     *
     * @param content 内容
     * @param contact 联系方式
     */
    public void feedback(String content, String contact) {
        // Only success is reported, through mFeedbackEvent with the server message; no state or
        // toast is posted for other codes or for errors.
        Map<String, String> map = new HashMap<>();
        map.put("content", content);
        map.put("contact", contact);
        mNetWorkModel.feedback(map)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        if (response.getCode() == 0) {
                            mFeedbackEvent.setValue(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取行业树
     */
    public void getTradeList() {
        // Publishes the trade tree on code 0; other codes and errors leave tradeEvent unchanged
        // and post no state.
        mNetWorkModel.getTradeList()
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<List<TradeEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<List<TradeEntity>> response) {
                        if (response.getCode() == 0) {
                            List<TradeEntity> listTree = response.getData();
                            tradeEvent.setValue(listTree);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 定制服务短信验证码接口
     *
     * @param mobile
     * @param captcha
     */
    public void getCustomizedMobileCode(String mobile, String captcha) {
        // Sends the mobile and captcha to request the customized-service SMS code. Delivered
        // responses set mStatus and stateLiveData, while errors post nothing.
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("captcha", captcha);
        mNetWorkModel.getMobileCode(map)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.getCode() == 0) {
                            stateLiveData.postSuccess();
                            mStatus.setValue(Constant.Status.SUCCESS);
                        } else {
                            mStatus.setValue(Constant.Status.FAIL);
                            stateLiveData.postError();
                            if (!TextUtils.isEmpty(response.getMessage())) {
                                ToastUtils.showShort(response.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 定制服务手机验证
     *
     * @param mobile
     * @param vcode
     */
    public void verifyCustomizedMobile(String mobile, String vcode) {
        // Verifies the customized-service SMS code; mVerifyEvent carries the result of any
        // delivered response, while errors post nothing.
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("vcode", vcode);
        mNetWorkModel.verifyMobile(map)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.getCode() == 0) {
                            stateLiveData.postSuccess();
                            mVerifyEvent.setValue(true);
                        } else {
                            mVerifyEvent.setValue(false);
                            stateLiveData.postError();
                            if (!TextUtils.isEmpty(response.getMessage())) {
                                ToastUtils.showShort(response.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Binds this device's push client id, read twice from PushManager for the Application; isLogin
     * true keeps onComplete from clearing anything.
     */
    private void bindCid() {
        Observable observable = mNetWorkModel.bindCid(PushManager.getInstance().getClientid(getApplication()));
        bindCid(PushManager.getInstance().getClientid(getApplication()), true, observable);
    }

    /**
     * Unbinding sends an empty client id, and isLogin false makes the shared observer clear the
     * user once the request completes.
     */
    private void unBindCid() {
        Observable observable = mNetWorkModel.bindCid("");
        bindCid("", false, observable);
    }

    /**
     * Shared subscriber for bind and unbind: responses and errors are ignored, and onComplete acts
     * only for an unbind.
     */
    private void bindCid(String cid, boolean isLogin, Observable observable) {
        observable.compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse response) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // Clearing waits for completion, so the stored token and user stay in
                        // place while the unbind request runs; an unbind that ends in onError
                        // never reaches this point.
                        if (!isLogin) {
                            clearUser();
                            // Posted with postValue; the string "onComplete" is the only value
                            // ever posted here.
                            mLogoutEvent.postValue("onComplete");
                        }
                    }
                });
    }

    private void clearUser() {
        // The entry keyed by the user id is removed first, followed by the token and user-info
        // entries. Then the in-memory token and user are set to null, and refreshFollow is called.
        RxDataStoreUtil.Companion.getRxDataStoreUtil().delete(ResourcePreloadUtil.getPreload().getUserId());
        RxDataStoreUtil.Companion.getRxDataStoreUtil().delete("token");
        RxDataStoreUtil.Companion.getRxDataStoreUtil().delete("APP_LOGIN_USER_INFO");
        ResourcePreloadUtil.getPreload().setToken(null);
        ResourcePreloadUtil.getPreload().setUserInfoModel(null);
        EventFactory.getEventFactory().refreshFollow();
    }

    public void showCaibian() {
        // Only onNext is overridden; subscribe, error and completion handling come from
        // BaseNetObserver, which is given stateLiveData. The Boolean payload is posted as is,
        // whatever the response code.
        mNetWorkModel.showCaiBian()
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new BaseNetObserver<BaseResponse<Boolean>>(stateLiveData) {
                    @Override
                    public void onNext(BaseResponse<Boolean> booleanBaseResponse) {
                        showCaibianEvent.postValue(booleanBaseResponse.getData());
                    }
                });
    }
}
