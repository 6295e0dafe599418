/*
 * Backs a news article screen's interaction bar. It loads and toggles likes and favourites, reads
 * comment counts, posts comments and replies, fetches timed-growth data, and opens the comment
 * input with locally cached emotions. Each request method builds its parameters and calls
 * NetWorkModel. It then composes the shared RxUtils transformers and subscribes with an anonymous
 * Observer, which publishes results through the public SingleLiveEvent fields. Several handlers
 * read an event's current value back, so the like count and comment total only change after
 * getNewsZanDetail or getCommentCnt has published a first value. Successful likes, favourites and
 * comments also notify the IntegralViewModel and StaticViewModel that this instance creates and
 * holds.
 */
package com.lorronex.news.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorronex.common.base.BaseViewModel;
import com.lorronex.common.event.SingleLiveEvent;
import com.lorronex.common.http.BaseResponse;
import com.lorronex.common.http.ResponseException;
import com.lorronex.common.utils.EventFactory;
import com.lorronex.common.utils.OperatingEnvironmentUtil;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.common.utils.RxUtils;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.common.viewModel.StaticViewModel;
import com.lorronex.coremodel.utils.RxDataStoreUtil;
import com.lorronex.news.Constant;
import com.lorronex.news.model.CollectModel;
import com.lorronex.news.model.CommentConfigModel;
import com.lorronex.news.model.NewsImageModel;
import com.lorronex.news.model.NewsLikeModel;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.network.NetWorkModel;
import com.lorronex.news.network.entity.ArticleReplayCommEntity;
import com.lorronex.news.network.entity.CommentEntity;
import com.lorronex.news.network.entity.EmotionEntity;
import com.lorronex.news.network.entity.EmotionPackageEntity;
import com.lorronex.news.network.entity.EmotionPackageInitEntity;
import com.lorronex.news.network.entity.NewDiscussData;
import com.lorronex.news.network.entity.NewsLikeEntity;
import com.lorronex.news.network.entity.NewsStoryEntity;
import com.lorronex.news.network.entity.NewsZanCountEntity;
import com.lorronex.news.network.entity.TimedGrowthEntity;
import com.lorronex.news.utils.CommentUtils;
import com.lorronex.news.utils.EmojiUtils;
import com.lorronex.news.utils.ToolsModelFactory;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Loading state goes through stateLiveData only in the like-count, like-status, like, unlike and
 * timed-growth requests. The favourite, comment-count, comment and reply requests leave it alone
 * and show nothing when a thrown error arrives.
 */
public class ToolsNewsViewModel extends BaseViewModel {


    /**
     * Taken from the runtime class, so a subclass instance logs under its own simple name; it
     * prefixes the failed-code log lines.
     */
    private String TAG = getClass().getSimpleName();

    /**
     * Carries the comment total. getCommentCnt publishes a fresh object, and sendComment
     * increments that same object after a successful post.
     */
    public SingleLiveEvent<NewDiscussData> mDisscussEvent = new SingleLiveEvent<>();
    /**
     * Receives the reply entity returned by sendArticleReplyComment, delivered with postValue
     * rather than setValue.
     */
    public SingleLiveEvent<ArticleReplayCommEntity> mHotDisscussEvent = new SingleLiveEvent<>();
    /**
     * Like count. likeArticle and removeLikeArticle derive the next count from its current value,
     * so they adjust it only when a count is already held.
     */
    public SingleLiveEvent<NewsZanCountEntity> mZanEvent = new SingleLiveEvent<>();
    /**
     * True when the article is liked, set from checkZan or from the like models built after a like
     * or unlike.
     */
    public SingleLiveEvent<Boolean> mZanStatusEvent = new SingleLiveEvent<>();
    /**
     * Favourite state: set from checkCollect, true after collectArticle, false after delCollect.
     */
    public SingleLiveEvent<Boolean> mCollectEvent = new SingleLiveEvent<>();
    /**
     * Set to true whenever a comment or reply response arrives, whatever its code, so it signals
     * completion rather than success.
     */
    public SingleLiveEvent<Boolean> mSendCommentEvent = new SingleLiveEvent<>();

    /**
     * Network gateway owned by this instance; every request method goes through it.
     */
    private NetWorkModel mNetWorkModel;
    /**
     * Used to award points after a successful like, favourite or top-level comment.
     */
    private IntegralViewModel integralViewModel;
    /**
     * Records like, favourite, comment and reply behaviour for the article.
     */
    private StaticViewModel staticViewModel;
    //定时成长
    public SingleLiveEvent<TimedGrowthEntity> mTimedGrowth = new SingleLiveEvent<>();


    /**
     * Builds the helper view models and the network model eagerly with the same Application, so
     * all requests made through this instance share them.
     */
    public ToolsNewsViewModel(Application application) {
        super(application);
        integralViewModel = new IntegralViewModel(application);
        staticViewModel = new StaticViewModel(application);
        mNetWorkModel = new NetWorkModel();
    }


    /**
     * 获取点赞数
     */

    public void getNewsZanDetail(String itemId) {
        // Fetches the like count for itemId. The Observer moves stateLiveData from loading to
        // idle, or to error on a non-zero code.
        mNetWorkModel.getLikeCnt(itemId)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<Integer>>() {
                    // Marks loading as soon as the request is subscribed, before any response
                    // arrives.
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.d("进入 getNewsZanDetail onSubscribe:");
                        stateLiveData.postLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<Integer> response) {
                        Logger.d("进入 getNewsZanDetail onNext:");
                        if (response.getCode() == 0) {
                            // Wraps the raw integer in a new entity; for example, data 12
                            // publishes a count of 12, which a later like or unlike steps to 13 or
                            // 11.
                            NewsZanCountEntity model = new NewsZanCountEntity(response.getData());
                            mZanEvent.setValue(model);
                        } else {
                            // A non-zero code only sets the error state and publishes no count.
                            // onComplete then keeps the error state.
                            failed = true;
                            stateLiveData.postError();
                            Logger.e(TAG + " 请求失败response.getCode():" + response.getCode());
                        }
                    }

                    // A thrown error ends in idle, not error. Only a ResponseException shows its
                    // message as a toast; other failures are only logged.
                    @Override
                    public void onError(Throwable e) {
                        Logger.e("getNewsZanDetail 进入onError:" + e.getMessage(), e);
                        stateLiveData.postIdle();
                        if (e instanceof ResponseException) {
                            ResponseException re = (ResponseException) e;
                            ToastUtils.showShort(re.message);
                        }
                    }

                    // Per-subscription flag read by onComplete. It is a field of the anonymous
                    // Observer, so each request starts with false.
                    private boolean failed;

                    @Override
                    public void onComplete() {
                        Logger.d("getNewsZanDetail 进入onComplete:");
                        if (!failed) stateLiveData.postIdle();
                    }
                });
    }

    /**
     * 查询是否已点赞
     *
     * @param articleId 文章id
     */
    public void checkZan(String articleId) {
        // Asks whether the current user has liked articleId and publishes the answer to
        // mZanStatusEvent.
        mNetWorkModel.checkLike(articleId)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<Integer>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.d("进入onSubscribe:");
                        stateLiveData.postLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<Integer> response) {
                        Logger.d("进入onNext:");
                        if (response.getCode() == 0) {
                            // Any non-zero data counts as liked: 0 gives false, while 1 or 2 give
                            // true.
                            mZanStatusEvent.setValue(response.getData() != 0);
                        } else {
                            // As in the count request, the flag keeps onComplete from replacing
                            // the error state with idle.
                            failed = true;
                            stateLiveData.postError();
                            Logger.e(TAG + " 请求失败response.getCode():" + response.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("进入onError:" + e.getMessage(), e);
                        // Same error handling as the count request: idle state, plus a toast for a
                        // ResponseException.
                        stateLiveData.postIdle();
                        if (e instanceof ResponseException) {
                            ResponseException re = (ResponseException) e;
                            ToastUtils.showShort(re.message);
                        }

                    }

                    private boolean failed;

                    @Override
                    public void onComplete() {
                        Logger.d("进入onComplete:");
                        if (!failed) stateLiveData.postIdle();
                    }
                });
    }

    /**
     * 点赞
     */
    public void likeArticle(final NewsModel news) {

        // Capacity 6 fits the at most five entries put below. Title and columnId are sent only
        // when present.
        final Map<String, String> paramsMap = new HashMap<>(6);
        paramsMap.put("channelId", "default");
        paramsMap.put("platform", "1");
        if (!TextUtils.isEmpty(news.getTitle())) {
            paramsMap.put("title", news.getTitle());
        }
        // columnId needs both a column entity and a non-empty id; otherwise the key is left out
        // rather than sent empty.
        if (news.getColumEntity() != null && !TextUtils.isEmpty(news.getColumEntity().getId())) {
            paramsMap.put("columnId", news.getColumEntity().getId());
        }
        // The value sent as imei comes from the preloaded UUID.
        paramsMap.put("imei", ResourcePreloadUtil.getPreload().getUUID());
        // The article id goes as its own argument, so paramsMap carries only the extra fields.
        mNetWorkModel.likeArticle(news.getId(), paramsMap)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<NewsLikeEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.d("进入onSubscribe:");
                        stateLiveData.postLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<NewsLikeEntity> response) {
                        Logger.d("进入onNext:");
                        if (response.getCode() == 0) {
                            // Points are awarded before the UI state changes, and only on code 0.
                            integralViewModel.addIntegral(Constant.IntegralType.INTEGRAL_PRAISE, news.getId());
                            // The factory builds the like model from the response and true; its
                            // isLike value feeds the status event.
                            NewsLikeModel model = ToolsModelFactory.getFactory().getLikeModel(response.getData(), true);
                            mZanStatusEvent.setValue(model.isLike());
                            // The count is bumped on a new entity: a held count of 12 publishes
                            // 13. With no count held yet, nothing is published.
                            NewsZanCountEntity value = mZanEvent.getValue();
                            if (value != null) {
                                NewsZanCountEntity paris = new NewsZanCountEntity();
                                paris.setParise_num(value.getParise_num() + 1);
                                mZanEvent.setValue(paris);
                            }
                            // Records a praise behaviour with the article's id, title and original
                            // flag, after the UI state is updated.
                            staticViewModel.behavior(news.getId(), news.getTitle(), news.isOriginal(), com.lorronex.common.utils.Constant.Behavior.PARIS);
                        } else {
                            // A non-zero code leaves the like status and count untouched and keeps
                            // the error state.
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
                            ResponseException re = (ResponseException) e;
                            ToastUtils.showShort(re.message);
                        }
                    }

                    private boolean failed;

                    @Override
                    public void onComplete() {
                        Logger.d("进入onComplete:");
                        if (!failed) stateLiveData.postIdle();
                    }
                });
    }

    /**
     * 取消点赞
     *
     * @param articleId 文章Id
     */
    public void removeLikeArticle(final String articleId) {
        // Unlikes articleId. Unlike likeArticle, it awards no points and records no behaviour.
        mNetWorkModel.removeLikeArticle(articleId)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.d("进入onSubscribe:");
                        stateLiveData.postLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        Logger.d("进入onNext:");
                        if (response.getCode() == 0) {
                            // The status comes from a model the factory builds from the id alone,
                            // not from the response body.
                            NewsLikeModel model = ToolsModelFactory.getFactory().getRemoveLikeModel(articleId);
                            mZanStatusEvent.setValue(model.isLike());
                            // Mirrors the like path: a held count of 12 becomes 11 on a new
                            // entity. With none held, nothing is published.
                            NewsZanCountEntity value = mZanEvent.getValue();
                            if (value != null) {
                                NewsZanCountEntity paris = new NewsZanCountEntity();
                                paris.setParise_num(value.getParise_num() - 1);
                                mZanEvent.setValue(paris);
                            }
                        } else {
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
                            ResponseException re = (ResponseException) e;
                            ToastUtils.showShort(re.message);
                        }
                    }

                    private boolean failed;

                    @Override
                    public void onComplete() {
                        Logger.d("进入onComplete:");
                        if (!failed) stateLiveData.postIdle();
                    }
                });
    }

    /**
     * 检测是否 收藏
     */
    public void checkCollect(String articleId) {
        // Publishes the favourite state without touching stateLiveData. Non-zero codes and errors
        // leave mCollectEvent unchanged.
        mNetWorkModel.checkCollect(articleId)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<Integer>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<Integer> response) {
                        if (response.getCode() == 0) {
                            // Only a value of exactly 1 means favourited: 1 gives true, while 0 or
                            // 2 give false.
                            mCollectEvent.setValue(1 == response.getData());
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
     * 收藏
     */

    public void collectArticle(final NewsModel newsModel) {
        // The keys itemId, title and jsonUrl are always sent; coverUrl is sent only when
        // thumbnails exist.
        final Map<String, String> parameters = new HashMap<>();
        parameters.put("itemId", newsModel.getId());
        parameters.put("title", newsModel.getTitle());
        // Story metadata is serialised into the jsonUrl field as one JSON object rather than sent
        // as separate keys.
        CollectModel collectModel = new CollectModel();
        collectModel.setStoryType(newsModel.getType().getStoryType());
        // String.valueOf turns the cover style into text before the model is serialised.
        collectModel.setCoverStyle(String.valueOf(newsModel.getCoverStyle()));
        collectModel.setSource(newsModel.getSource());
        collectModel.setContentType(newsModel.getType().getContentType());
        collectModel.setPublishTime(newsModel.getPublishTime());
        collectModel.setOriginal(newsModel.isOriginal());
        parameters.put("jsonUrl", new Gson().toJson(collectModel));
        // Each thumbnail becomes a CoverImage with only its url set. Two thumbnails give a JSON
        // array of two objects; an empty list gives [].
        if (newsModel.getThumbnails() != null) {
            List<NewsStoryEntity.CoverImage> images = new ArrayList<>();
            for (NewsImageModel imageModel : newsModel.getThumbnails()) {
                NewsStoryEntity.CoverImage coverImage = new NewsStoryEntity.CoverImage();
                coverImage.setUrl(imageModel.getImageUrl());
                images.add(coverImage);
            }
            parameters.put("coverUrl", new Gson().toJson(images));
        }
        mNetWorkModel.collectArticle(parameters)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<CollectModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<CollectModel> response) {
                        // On code 0, points and behaviour are recorded first, then the favourite
                        // state is set to true. Other codes change nothing.
                        if (response.getCode() == 0) {
                            integralViewModel.addIntegral(Constant.IntegralType.INTEGRAL_COLLECT, newsModel.getId());
                            staticViewModel.behavior(newsModel.getId(), newsModel.getTitle(), newsModel.isOriginal(), com.lorronex.common.utils.Constant.Behavior.COLLECT);
                            mCollectEvent.setValue(true);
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
     * 删除收藏
     */
    public void delCollect(String ask) {
        // Removes a favourite by the given key and sets the state to false on code 0. Other codes
        // and errors change nothing.
        mNetWorkModel.deleteCollectArticle(ask)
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
                            mCollectEvent.setValue(false);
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
     * Publishes a fresh NewDiscussData holding only the total. sendComment later increments this
     * object, so this call must come first for the total to move.
     */
    public void getCommentCnt(String articleId) {
        mNetWorkModel.getCommentCnt(articleId)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<Integer>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<Integer> response) {
                        // Non-zero codes and errors publish nothing, leaving any earlier total in
                        // place.
                        if (response.getCode() == 0) {
                            NewDiscussData discussData = new NewDiscussData();
                            discussData.setTotal(response.getData());
                            mDisscussEvent.setValue(discussData);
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
     * 发送评论
     */
    public void sendComment(final NewsModel news, String comment, boolean isEmotion) {
        // With no article, nothing is sent and no event fires.
        if (news == null) {
            return;
        }
        // Capacity 11 covers the up to ten body fields; nickname, avatar and columnId are
        // optional.
        final Map<String, String> paramsMap = new HashMap<>(11);
        paramsMap.put("userId", ResourcePreloadUtil.getPreload().getUserId());
        // Nickname and avatar come from the cached user info. Each is skipped when the info is
        // missing or the value is empty.
        if (ResourcePreloadUtil.getPreload().getUserInfoModel() != null) {
            if (!TextUtils.isEmpty(ResourcePreloadUtil.getPreload().getUserInfoModel().getNickName())) {
                paramsMap.put("nickname", ResourcePreloadUtil.getPreload().getUserInfoModel().getNickName());
            }
            if (!TextUtils.isEmpty(ResourcePreloadUtil.getPreload().getUserInfoModel().getIcon())) {
                paramsMap.put("avatar", ResourcePreloadUtil.getPreload().getUserInfoModel().getIcon());
            }

        }
        // The emotion flag is encoded as "1" or "0".
        paramsMap.put("isEmotion", isEmotion ? "1" : "0");
        paramsMap.put("content", comment);
        paramsMap.put("itemId", news.getId());
        paramsMap.put("title", news.getTitle());
        if (news.getColumEntity() != null && !TextUtils.isEmpty(news.getColumEntity().getId())) {
            paramsMap.put("columnId", news.getColumEntity().getId());
        }
        paramsMap.put("itemChannelId", news.getChannelId());
        paramsMap.put("platform", "1");
        // channelId travels in a second map, apart from the body fields, and holds the emoji
        // channel from the operating environment.
        Map<String, String> map = new HashMap<>(1);
        map.put("channelId", OperatingEnvironmentUtil.getEmojiChannelId());
        mNetWorkModel.sendComment(news.getId(), paramsMap, map)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<CommentEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<CommentEntity> response) {
                        if (response.getCode() == 0) {
                            // Points are awarded on code 0 even if the response carries no comment
                            // entity.
                            integralViewModel.addIntegral(Constant.IntegralType.INTEGRAL_COMMENT, news.getId());
                            CommentEntity commentEntity = response.getData();
                            if (commentEntity != null) {
                                // The success toast needs both a comment entity and isOk. The
                                // total increments whenever the entity is present.
                                if (response.isOk()) {
                                    ToastUtils.showShort("发布评论成功");
                                }
                                // The held object itself is incremented and set again so observers
                                // are notified; for example, a total of 7 becomes 8. With no total
                                // held, nothing changes.
                                NewDiscussData value = mDisscussEvent.getValue();
                                if (value != null) {
                                    value.setTotal(value.getTotal() + 1);
                                    mDisscussEvent.setValue(value);
                                }
                            }
                            // The comment behaviour is recorded for every code-0 response.
                            staticViewModel.behavior(news.getId(), news.getTitle(), news.isOriginal(), com.lorronex.common.utils.Constant.Behavior.COMMENT);
                        } else {
                            // On other codes, the server's message is shown only if it is
                            // non-empty.
                            if (!TextUtils.isEmpty(response.getMessage())) {
                                ToastUtils.showShort(response.getMessage());

                            }
                        }
                        // Runs for every response, success or not, so comment lists refresh and
                        // the sender learns the request finished. A thrown error skips both.
                        EventFactory.getEventFactory().refreshCommentEvent();
                        mSendCommentEvent.setValue(true);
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
     * Replies to the comment rootId. Unlike sendComment, it sends no user id, title or column and
     * awards no points.
     */
    public void sendArticleReplyComment(NewsModel news, String rootId, String comment,boolean isEmotion) {
        Map<String, String> paramsMap = new HashMap<>(6);
        paramsMap.put("content", comment);
        // rootId is sent both in the body and as its own argument to the network call.
        paramsMap.put("rootId", rootId);
        paramsMap.put("isEmotion", isEmotion?"1":"0");
        if (ResourcePreloadUtil.getPreload().getUserInfoModel() != null) {
            if (!TextUtils.isEmpty(ResourcePreloadUtil.getPreload().getUserInfoModel().getNickName())) {
                paramsMap.put("nickname", ResourcePreloadUtil.getPreload().getUserInfoModel().getNickName());
            }
            if (!TextUtils.isEmpty(ResourcePreloadUtil.getPreload().getUserInfoModel().getIcon())) {
                paramsMap.put("avatar", ResourcePreloadUtil.getPreload().getUserInfoModel().getIcon());
            }
        }
        paramsMap.put("itemChannelId", news.getChannelId());
        Map<String, String> map = new HashMap<>(1);
        map.put("channelId", OperatingEnvironmentUtil.getEmojiChannelId());

        mNetWorkModel.sendArticleReplyComment(news.getId(), rootId, paramsMap, map)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<ArticleReplayCommEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<ArticleReplayCommEntity> response) {
                        if (response.getCode() == 0) {
                            ArticleReplayCommEntity itemsBean1 = response.getData();
                            if (itemsBean1 != null) {
                                ToastUtils.showShort("回复成功");
                                // The reply entity is delivered with postValue, and the toast
                                // appears only when an entity came back.
                                mHotDisscussEvent.postValue(itemsBean1);
                            }
                        }
                        // Behaviour recording and the completion event run for any response,
                        // including non-zero codes.
                        staticViewModel.behavior(news.getId(), news.getTitle(), news.isOriginal(), com.lorronex.common.utils.Constant.Behavior.COMMENT);
                        mSendCommentEvent.setValue(true);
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
     * Does nothing without a config. Otherwise it attaches the listed emotions and hands the
     * config to the comment input.
     */
    public void showCommentWindow(CommentConfigModel configViewModel) {
        if (configViewModel == null) {
            return;
        }
        // The list is built fresh from local storage on each call, so removing items here does not
        // alter the stored data.
        List<EmotionEntity> emotionEntities = getLocationEmotionEntity();
        // 只保留已上架的表情
        if (emotionEntities != null) {
            Iterator<EmotionEntity> iterator = emotionEntities.iterator();
            while (iterator.hasNext()) {
                // Keeps only emotions whose putOn is 1; for example, values 1, 0 and 1 leave two
                // entries.
                if (iterator.next().getPutOn() != 1)
                    iterator.remove();
            }
        }
        configViewModel.setEmotionEntities(emotionEntities);
        CommentUtils.getITEM().showInput(configViewModel);
    }

    /**
     * Builds a flat list of emotions from packages cached locally. It never returns null and gives
     * an empty list when nothing is stored.
     */
    private List<EmotionEntity> getLocationEmotionEntity() {
        List<EmotionEntity> entities = new ArrayList<>();
        // The stored init object lists package ids. Through EmojiUtils, each id maps to the
        // storage key of that package's JSON.
        EmotionPackageInitEntity entity = RxDataStoreUtil.Companion.getRxDataStoreUtil().getObject("comment_emotions", EmotionPackageInitEntity.class);
        if (entity != null && entity.getCommentEmotionPackageIds() != null) {
            for (String id : entity.getCommentEmotionPackageIds()) {
                String json = RxDataStoreUtil.Companion.getRxDataStoreUtil().getString(EmojiUtils.getInstance().getEmojiPageId(id));
                // Parsing is guarded per id, so a failure skips only that package and the loop
                // goes on with the next id.
                try {
                    Gson gson = new Gson();
                    // Each stored string is parsed as a list of packages, and every package's
                    // emotions are appended in order.
                    List<EmotionPackageEntity> emotions = gson.fromJson(json, new TypeToken<List<EmotionPackageEntity>>() {
                    }.getType());
                    if (emotions != null) {
                        for (EmotionPackageEntity packageEntity : emotions) {
                            if (packageEntity.getEmotions() != null) {
                                entities.addAll(packageEntity.getEmotions());
                            }
                        }
                    }
                } catch (Exception e) {

                }

            }
        }
        return entities;
    }

    /**
     * 根据文章id 请求 定时成长
     */
    public void getTimedGrowth(String id) {
        // Logs the story id under the tag test before requesting.
        Log.d("test", "storyId:" + id);
        // Requests the timed-growth data for the story and tracks loading in stateLiveData.
        mNetWorkModel.getTimedGrowth(id)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<TimedGrowthEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        stateLiveData.postLoading();

                    }

                    @Override
                    public void onNext(BaseResponse<TimedGrowthEntity> response) {
                        if (response.getCode() == 0) {
                            mTimedGrowth.setValue(response.getData());
                        } else {
                            // A non-zero code still publishes an empty entity so observers get a
                            // value, then keeps the error state through failed.
                            mTimedGrowth.setValue(new TimedGrowthEntity());
                            failed = true;
                            stateLiveData.postError();
                            Logger.e(TAG + " 请求失败response.getCode():" + response.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A thrown error publishes nothing to mTimedGrowth, unlike a non-zero
                        // code.
                        Logger.e("进入onError:" + e.getMessage(), e);
                        stateLiveData.postIdle();
                        if (e instanceof ResponseException) {
                            ResponseException re = (ResponseException) e;
                            ToastUtils.showShort(re.message);
                        }

                    }

                    private boolean failed;

                    @Override
                    public void onComplete() {
                        if (!failed) stateLiveData.postIdle();
                    }
                });
    }

}
