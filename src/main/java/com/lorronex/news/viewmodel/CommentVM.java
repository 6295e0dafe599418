/*
 * A single list view model serves several comment screens, plus the like, unlike and report
 * actions on comments. load picks a request from its mode argument. The modes are the current
 * user's comments, one article's comments, the replies to one comment, and replies addressed to
 * the user. Each list response is turned into list items by NewsModelFactory and handed to
 * onLoadListSuccess, using the inherited pageNo and pageSize paging fields. One-shot results
 * (comment count, like state, report result) go out through the three public events. Page loading,
 * error and no-network state go through the inherited stateLiveData.
 */
package com.lorronex.news.viewmodel;

import android.app.Application;
import android.util.Log;

import com.lorronex.common.base.BaseListViewModel;
import com.lorronex.common.event.SingleLiveEvent;
import com.lorronex.common.http.BaseResponse;
import com.lorronex.common.http.ResponseException;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.common.utils.RxUtils;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.news.model.CommentData;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.network.NetWorkModel;
import com.lorronex.news.network.entity.CommentPageEntity;
import com.lorronex.news.network.entity.NewsLikeEntity;
import com.lorronex.news.network.entity.TipOffEntity;
import com.lorronex.news.utils.NewsModelFactory;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的评论的列表+
 */
public class CommentVM extends BaseListViewModel<NewsModel> {

    /**
     * Filled only when getMineComment runs with isDataNeed false: it then carries the server's
     * total comment count, and the list itself is left untouched.
     */
    public SingleLiveEvent<Integer> mCntComments = new SingleLiveEvent<>();
    /**
     * Shared by submitCommentLikes and removeCommentLikes, so observers see the returned like
     * entity with no marker of which action produced it.
     */
    public SingleLiveEvent<NewsLikeEntity> mLikeEvent = new SingleLiveEvent<>();
    /**
     * Receives the server's report result after a successful createTipOff.
     */
    public SingleLiveEvent<TipOffEntity> mTipOffEvent = new SingleLiveEvent<>();
    /**
     * Created once in the constructor; every request in this class goes through this instance.
     */
    private NetWorkModel mNetWorkModel;


    public CommentVM(Application application) {
        super(application);
        mNetWorkModel = new NetWorkModel();
    }

    /**
     * Dispatches on args[0] and needs enough extra args for the chosen mode, otherwise nothing is
     * requested. ("all", articleId) loads an article's comments. ("replyList", articleId,
     * commentId) needs three args. ("replyMine") needs none. Null args, an empty array or an
     * unknown mode load nothing.
     */
    @Override
    protected void load(String... args) {
        if (args != null && args.length > 0) {
            if ("mine".equals(args[0]) && args.length > 1) {
                // Only the exact string "1" means load the list. For ("mine", "0"), or any other
                // second value, only the total count is fetched and published through
                // mCntComments.
                boolean isData = "1".equals(args[1]);
                getMineComment(isData);//isData=false时,仅仅获取总条数
            } else if ("all".equals(args[0]) && args.length > 1) {
                String articleId = args[1];
                this.getDiscussListByArticleId(articleId);
            } else if ("replyList".equals(args[0]) && args.length > 2) {
                //查看评论的回复列表
                String articleId = args[1];
                String commentId = args[2];
                this.getCommentReplyList(articleId, commentId);
            } else if ("replyMine".equals(args[0])) {
                this.getReplyMine();
            }
        }
    }

    /**
     * Requests the replies to one comment for the current pageNo, sending the user id from the
     * preload cache. commentId is passed on to the factory so the built items are tied to that
     * parent comment.
     */
    public void getCommentReplyList(String ArticleId, final String commentId) {
        String userId = ResourcePreloadUtil.getPreload().getUserId();
        // doOnSubscribe receives the view model itself, so the class must act as an RxJava
        // Consumer of Disposable; each request's Disposable is handed to it on subscription.
        mNetWorkModel.getCommentReplyList(ArticleId, commentId, pageNo, userId).compose(RxUtils.observableToMain()).compose(RxUtils.exceptionTransformer()).doOnSubscribe(this).subscribe(new Observer<BaseResponse<CommentPageEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                stateLiveData.postLoading();
            }

            @Override
            public void onNext(BaseResponse<CommentPageEntity> entityPageEntityBaseResponse) {

                // Only code 0 counts as success; any other code shows the error state and loads no
                // list.
                if (entityPageEntityBaseResponse.getCode() == 0) {
                    // The raw List cast hands the factory's list to onLoadListSuccess without a
                    // compile-time check of its element type.
                    onLoadListSuccess((List) NewsModelFactory.getFactory().getNewsModelListByCommentPageEntity(commentId, entityPageEntityBaseResponse.getData()).getData());
                } else {
                    stateLiveData.postError();

                }
            }

            @Override
            public void onError(Throwable e) {
                // Unlike getDiscussListByArticleId, a failure here returns the page to idle
                // instead of the error state, and only a ResponseException produces a toast.
                stateLiveData.postIdle();
                if (e instanceof ResponseException) {
                    ResponseException responseException = (ResponseException) e;
                    ToastUtils.showShort(responseException.message);
                }
            }

            @Override
            public void onComplete() {
                stateLiveData.postIdle();
            }
        });
    }


    /**
     * Builds the query map from the preload user id, a fixed channel value of "default", and the
     * current pageNo as text (page 2 is sent as "2"). The device UUID travels as a separate
     * argument.
     */
    public void getDiscussListByArticleId(final String articleId) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", ResourcePreloadUtil.getPreload().getUserId());
        params.put("channelId", "default");
        params.put("page", String.valueOf(pageNo));

        mNetWorkModel.getCommentList(articleId, ResourcePreloadUtil.getPreload().getUUID(), params).compose(RxUtils.observableToMain()).compose(RxUtils.exceptionTransformer()).doOnSubscribe(this).subscribe(new Observer<BaseResponse<CommentPageEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                Logger.d("进入onSubscribe:");
                stateLiveData.postLoading();
            }

            @Override
            public void onNext(BaseResponse<CommentPageEntity> response) {
                Logger.d("进入onNext:");
                if (response.getCode() == 0) {
                    // articleId is forwarded so the factory can attach each built comment item to
                    // its article.
                    onLoadListSuccess((List) NewsModelFactory.getFactory().getDiscussList(response.getData(), articleId).getData());
                } else {
                    //请求失败
                    stateLiveData.postError();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof ResponseException) {
                    ResponseException responseException = (ResponseException) e;
                    ToastUtils.showShort(responseException.message);
                    // Codes 1002, 1003 and 1005 switch the page to the no-network state. Any other
                    // ResponseException code, or any other exception type, shows the general error
                    // state.
                    if (1002 == responseException.code || 1003 == responseException.code || 1005 == responseException.code) {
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
                Logger.d("进入onComplete:");
            }
        });


    }

    /**
     * Likes one comment, keyed by the comment's id both in the path argument and as itemId, with
     * the article id and a fixed platform value. On code 0 the returned entity goes to mLikeEvent.
     * Otherwise the error state is shown and the server's message is toasted.
     */
    public void submitCommentLikes(CommentData commentData, String articleId) {
        Map<String, String> params = new HashMap<>();
        params.put("itemId", commentData.getId());
        params.put("articleId", articleId);
        params.put("platform", "1");
        mNetWorkModel.submitCommentLikes(commentData.getId(), ResourcePreloadUtil.getPreload().getUUID(), params).compose(RxUtils.observableToMain()).compose(RxUtils.exceptionTransformer()).doOnSubscribe(this).subscribe(new Observer<BaseResponse<NewsLikeEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                stateLiveData.postLoading();
            }

            @Override
            public void onNext(BaseResponse<NewsLikeEntity> entityPageEntityBaseResponse) {

                if (entityPageEntityBaseResponse.getCode() == 0) {
                    mLikeEvent.setValue(entityPageEntityBaseResponse.getData());
                } else {
                    stateLiveData.postError();
                    ToastUtils.showShort(entityPageEntityBaseResponse.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.e("进入onError:" + e.getMessage(), e);
                // Transport failures reset the page to idle rather than error, so a failed like
                // does not replace the page content with an error view.
                stateLiveData.postIdle();
                if (e instanceof ResponseException) {
                    ResponseException responseException = (ResponseException) e;
                    ToastUtils.showShort(responseException.message);
                }
            }

            @Override
            public void onComplete() {
                stateLiveData.postIdle();
            }
        });
    }

    /**
     * 取消点赞
     *
     * @param commentData
     * @param articleId
     */
    public void removeCommentLikes(CommentData commentData, String articleId) {
        // Same request shape as submitCommentLikes but without the platform entry. A non-zero code
        // shows the error state without a toast, unlike the like path.
        Map<String, String> params = new HashMap<>();
        params.put("itemId", commentData.getId());
        params.put("articleId", articleId);
        mNetWorkModel.removeCommentLikes(commentData.getId(), ResourcePreloadUtil.getPreload().getUUID(), params).compose(RxUtils.observableToMain()).compose(RxUtils.exceptionTransformer()).doOnSubscribe(this).subscribe(new Observer<BaseResponse<NewsLikeEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                stateLiveData.postLoading();
            }

            @Override
            public void onNext(BaseResponse<NewsLikeEntity> entityPageEntityBaseResponse) {
                Log.d("ss", "onNext" + entityPageEntityBaseResponse);
                if (entityPageEntityBaseResponse.getCode() == 0) {
                    mLikeEvent.setValue(entityPageEntityBaseResponse.getData());

                } else {
                    stateLiveData.postError();
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.e("进入onError:" + e.getMessage(), e);
                stateLiveData.postIdle();

                if (e instanceof ResponseException) {
                    ResponseException responseException = (ResponseException) e;
                    ToastUtils.showShort(responseException.message);
                }
            }

            @Override
            public void onComplete() {
                stateLiveData.postIdle();
            }
        });
    }

    /**
     * 通知我的列表
     */
    public void getReplyMine() {
        // Loads replies addressed to the user for the current page and size. onSubscribe posts no
        // loading state and onComplete does nothing, so only errors change stateLiveData here.
        mNetWorkModel.getReplyMine(pageNo, pageSize).compose(RxUtils.observableToMain()).compose(RxUtils.exceptionTransformer()).doOnSubscribe(CommentVM.this).subscribe(new Observer<BaseResponse<CommentPageEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResponse<CommentPageEntity> response) {
                // Both branches pass the data (even when null) to getDiscussList with an empty
                // article id, and deliver the result through onLoadListSuccess.
                if (response.getCode() == 0) {
                    if (response.getData() != null) {
                        onLoadListSuccess((List) NewsModelFactory.getFactory().getDiscussList(response.getData(), "").getData());
                    } else {
                        onLoadListSuccess((List) NewsModelFactory.getFactory().getDiscussList(response.getData(), "").getData());
                    }
                } else {
                    stateLiveData.postError();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof ResponseException) {
                    ResponseException responseException = (ResponseException) e;
                    ToastUtils.showShort(responseException.message);
                    if (1002 == responseException.code || 1003 == responseException.code || 1005 == responseException.code) {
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

    /***
     * get我的评论列表
     * @param isDataNeed
     */
    public void getMineComment(final boolean isDataNeed) {
        // Loads the user's own comments for the current page. Like getReplyMine, it posts no
        // loading state on subscribe and no idle state on completion.
        mNetWorkModel.getMineComment(pageNo, pageSize).compose(RxUtils.observableToMain()).compose(RxUtils.exceptionTransformer()).doOnSubscribe(CommentVM.this).subscribe(new Observer<BaseResponse<CommentPageEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResponse<CommentPageEntity> response) {
                if (response.getCode() == 0) {
                    if (response.getData() != null) {
                        //保存评论的总条数
                        if (!isDataNeed) {
                            mCntComments.setValue(response.getData().getTotalElements());//评论条数
                        } else {
                            onLoadListSuccess((List) NewsModelFactory.getFactory().getDiscussList(response.getData(), "").getData());

                        }
                    } else {
                        // A null payload always takes the list path, even in count-only mode, so
                        // mCntComments gets no value in that case.
                        onLoadListSuccess((List) NewsModelFactory.getFactory().getDiscussList(response.getData(), "").getData());
                    }
                } else {
                    stateLiveData.postError();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof ResponseException) {
                    ResponseException responseException = (ResponseException) e;
                    ToastUtils.showShort(responseException.message);
                    if (1002 == responseException.code || 1003 == responseException.code || 1005 == responseException.code) {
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
     * 媒资内容举报
     *
     * @param targetId
     * @param type
     * @param remark
     * @param reason
     * @param content
     */
    public void createTipOff(String targetId, String type, String reason, String content, String remark) {
        // Sends a report with the five values in the order the network method takes them. On code
        // 0 it publishes the server entity and shows a fixed success toast. Otherwise it toasts
        // the server message and shows the error state.
        mNetWorkModel.createTipOff(targetId, type, reason, content, remark).compose(RxUtils.observableToMain()).compose(RxUtils.exceptionTransformer()).doOnSubscribe(this).subscribe(new Observer<BaseResponse<TipOffEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                stateLiveData.postLoading();
            }

            @Override
            public void onNext(BaseResponse<TipOffEntity> tipOffEntityBaseResponse) {

                Log.d("ss", "onNext" + tipOffEntityBaseResponse);
                if (tipOffEntityBaseResponse.getCode() == 0) {
                    mTipOffEvent.setValue(tipOffEntityBaseResponse.getData());
                    ToastUtils.showShort("举报成功");
                } else {
                    ToastUtils.showShort(tipOffEntityBaseResponse.getMessage());
                    stateLiveData.postError();
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.e("进入onError:" + e.getMessage(), e);
                // As with the like requests, a thrown error returns the page to idle, and its
                // message is toasted only for a ResponseException.
                stateLiveData.postIdle();

                if (e instanceof ResponseException) {
                    ResponseException responseException = (ResponseException) e;
                    ToastUtils.showShort(responseException.message);
                }
            }

            @Override
            public void onComplete() {
                stateLiveData.postIdle();
            }
        });
    }

}
