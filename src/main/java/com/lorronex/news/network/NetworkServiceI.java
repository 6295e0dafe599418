/*
 * Declares the app's client-side HTTP contract as a Retrofit interface, covering accounts,
 * content, comments, subscriptions and media; a Retrofit instance turns it into a working proxy at
 * runtime. Each method maps one endpoint: method annotations choose the HTTP verb and path, and
 * parameter annotations decide where each argument goes, whether URL path segment, query string,
 * form body, multipart part, converter-serialized body or request header. Every call returns an
 * RxJava Observable wrapping BaseResponse, so nothing is sent until something subscribes. Paths
 * start with a slash, so Retrofit resolves them against the host of the base URL and drops any
 * path the base URL carries. The interface holds no state, and callers supply every identifier,
 * credential and paging value on each call.
 */
package com.lorronex.news.network;

import com.lorronex.common.http.BaseResponse;
import com.lorronex.news.entity.ServicesModel;
import com.lorronex.news.network.entity.ActivityDataEntity;
import com.lorronex.news.network.entity.AdsData;
import com.lorronex.news.network.entity.AppVersionData;
import com.lorronex.news.network.entity.AppVersionEntity;
import com.lorronex.news.network.entity.AppointEntity;
import com.lorronex.news.network.entity.ArticleReplayCommEntity;
import com.lorronex.news.network.entity.BindPhoneResultEntity;
import com.lorronex.news.network.entity.ChatData;
import com.lorronex.news.network.entity.CollectEntity;
import com.lorronex.news.network.entity.ColumnData;
import com.lorronex.news.network.entity.CommentEntity;
import com.lorronex.news.network.entity.CommentPageEntity;
import com.lorronex.news.network.entity.CustomizedReadEntity;
import com.lorronex.news.network.entity.EmotionPackageEntity;
import com.lorronex.news.network.entity.EmotionPackageInitEntity;
import com.lorronex.news.network.entity.FollowEntity;
import com.lorronex.news.network.entity.HotSearchEntity;
import com.lorronex.news.network.entity.IntegralEntity;
import com.lorronex.news.network.entity.IntegralListEntity;
import com.lorronex.news.network.entity.IntegralUpdate;
import com.lorronex.news.network.entity.InviteCodeData;
import com.lorronex.news.network.entity.LiveStatusListEntity;
import com.lorronex.news.network.entity.LoginData;
import com.lorronex.news.network.entity.MediaCategoryEntity;
import com.lorronex.news.network.entity.MediaEntity;
import com.lorronex.news.network.entity.MediaFollow;
import com.lorronex.news.network.entity.NewDiscussData;
import com.lorronex.news.network.entity.NewsActEntity;
import com.lorronex.news.network.entity.NewsLikeEntity;
import com.lorronex.news.network.entity.NewsMainData;
import com.lorronex.news.network.entity.NewsStoryEntity;
import com.lorronex.news.network.entity.NewsZanCountEntity;
import com.lorronex.news.network.entity.PageActEntity;
import com.lorronex.news.network.entity.PageEntity;
import com.lorronex.news.network.entity.PageFollowMedia;
import com.lorronex.news.network.entity.PageMediaEntity;
import com.lorronex.news.network.entity.PushHistoryEntity;
import com.lorronex.news.network.entity.ReportData;
import com.lorronex.news.network.entity.SearchPage;
import com.lorronex.news.network.entity.SignData;
import com.lorronex.news.network.entity.SignEntity;
import com.lorronex.news.network.entity.SignItemEntity;
import com.lorronex.news.network.entity.SpecialEntity;
import com.lorronex.news.network.entity.SubscriptionColumnData;
import com.lorronex.news.network.entity.TimedGrowthEntity;
import com.lorronex.news.network.entity.TipOffEntity;
import com.lorronex.news.network.entity.TokenEntity;
import com.lorronex.news.network.entity.TradeEntity;
import com.lorronex.news.network.entity.UserClassEntity;
import com.lorronex.news.network.entity.UserCnt;
import com.lorronex.news.network.entity.UserEntity;
import com.lorronex.news.network.entity.UserListEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface NetworkServiceI {

    /**
     * The response type is a raw BaseResponse, so any payload comes back untyped and callers must
     * cast it themselves. The argument named type fills the {id} segment; Retrofit percent-encodes
     * it and throws if it is null. The extra values travel in the query string even though this is
     * a POST.
     */
    @POST("/v3/api/ads_click/{id}")
    Observable<BaseResponse> addEvent(@Path("id") String type, @QueryMap Map<String, String> map);

    /**
     * With no body parameter, every map entry is sent in the query string of the POST and the
     * request body is empty. A null key or value in the map makes Retrofit throw before the
     * request is built. The LoginData payload sets this apart from the String payloads of the
     * verification-code calls below.
     */
    @POST("/ucs/api/v1/register/mobile")
    Observable<BaseResponse<LoginData>> registerUser(@QueryMap Map<String, String> map);

    /**
     * The static needtoken header, with value 0, is attached to every request made through this
     * method, and it is the only verification-code call here that sets it. Retrofit only forwards
     * the header. Like its neighbors, this call sends its parameters in the query string of a
     * POST.
     */
    @Headers("needtoken:0")
    @POST("/ucs/api/v1/user-token/bind-mobile")
    Observable<BaseResponse<String>> sendBandPhoneVerificationCode(@QueryMap Map<String, String> map);

    /**
     * This call has the same parameter shape and String payload as the other user-token calls.
     * Swapping login-mobile, check-mobile or register-mobile therefore still compiles, and only
     * the path decides which server flow runs.
     */
    @POST("/ucs/api/v1/user-token/login-mobile")
    Observable<BaseResponse<String>> sendLoginVerificationCode(@QueryMap Map<String, String> map);

    /**
     * Although it is named getMobileCode, this method is bound to the check-mobile path, so go by
     * the path when tracing which server action it triggers.
     */
    @POST("/ucs/api/v1/user-token/check-mobile")
    Observable<BaseResponse<String>> getMobileCode(@QueryMap Map<String, String> map);

    /**
     * Posts to register-mobile. sendVerificationCode and sendVerificationCodeForModifyPwd differ
     * only in path and parameter encoding, so check which one a screen calls before changing
     * either.
     */
    @POST("/ucs/api/v1/user-token/register-mobile")
    Observable<BaseResponse<String>> sendVerificationCode(@QueryMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/ucs/api/v1/user-token/forget-mobile")
    Observable<BaseResponse<String>> sendVerificationCodeForModifyPwd(@FieldMap Map<String, String> map);

    /**
     * Uses the same query-string POST shape as the other user-token calls. Retrofit throws if the
     * map itself is null or if it holds a null key or value.
     */
    @POST("/ucs/api/v1/user-token/verify-mobile")
    Observable<BaseResponse<String>> verifyMobile(@QueryMap Map<String, String> map);

    /**
     * The map is serialized as the request body by whatever converter factory the Retrofit
     * instance was built with. Its wire format therefore follows that converter, not form or query
     * encoding, unlike the verification-code calls above.
     */
    @POST("/ucs/api/v1/passwords/reset")
    Observable<BaseResponse<String>> modifyPassword(@Body Map<String, String> map);

    /**
     * This is not the same call as bindByPhoneCode. This one posts to bindMobile and yields
     * LoginData, while bindByPhoneCode posts to bindMobileWithMerge and yields
     * BindPhoneResultEntity, and the two names differ by a single letter.
     */
    @POST("/ucs/api/v1/private/bindMobile")
    Observable<BaseResponse<LoginData>> bandByPhoneCode(@QueryMap Map<String, String> map);

    /**
     * The merge variant of the mobile-binding call. Both variants take the same query map, so at a
     * call site the payload type is the quickest way to tell them apart.
     */
    @POST("/ucs/api/v1/private/bindMobileWithMerge")
    Observable<BaseResponse<BindPhoneResultEntity>> bindByPhoneCode(@QueryMap Map<String, String> map);

    /**
     * Combines three carriers in one request: sig in the query string, the map as a
     * converter-serialized body, and the Authorization value as a per-call header. When the header
     * value passed in is null, Retrofit leaves the header out and the request goes without it.
     */
    @POST("/ucs/api/v1/oauth/thirdToken")
    Observable<BaseResponse<TokenEntity>> loginBind(@Query("sig") String sign, @Body Map<String, String> map,
                                                    @Header("Authorization") String authorization);

    /**
     * The fixed Cache-Control request header tells any HTTP cache on the path to serve a stored
     * response only if it is at most one second old. As a result, repeated update checks almost
     * always reach the server.
     */
    @GET("/v3/api/check_update")
    @Headers("Cache-Control: public, max-age=1")
    Observable<BaseResponse<AppVersionData>> checkVersionInfo();

    //获广告图片
    @GET("/v3/api/ad_page")
    Observable<BaseResponse<List<AdsData>>> getAdPage(@QueryMap Map<String, String> map);

    //获取推荐新闻列表
    @GET("/v3/api/getColumnArticle")
    Observable<BaseResponse<NewsMainData>> getHotNews(@QueryMap Map<String, String> map);

    //活动栏目列表
    @GET("/v3/api/hotActivity")
    Observable<BaseResponse<List<ActivityDataEntity.ActivityEntity>>> getHotActivity(@QueryMap Map<String, String> map);

    //获取讨论列表
    @GET("/v3/api/article/{id}/discuss")
    Observable<BaseResponse<NewDiscussData>> getNewsDisscussById(@Path("id") String id,
                                                                 @QueryMap Map<String, String> map);

    /**
     * Posts to comments_new with every discussion field in the query string. It returns a single
     * DiscussEntity, the nested type of NewDiscussData, which is the payload of
     * getNewsDisscussById.
     */
    @POST("/v3/api/article/{id}/comments_new")
    Observable<BaseResponse<NewDiscussData.DiscussEntity>> postDiscussById(@Path("id") String id,
                                                                 @QueryMap Map<String, String> map);

    //获取文章的赞
    @GET("/v3/api/article_extnum/{id}")
    Observable<BaseResponse<NewsZanCountEntity>> getNewsZanById(@Path("id") String id);

    //获取直播间聊天记录
    @GET("/v3/api/live_info/{id}")
    Observable<BaseResponse<ChatData>> getChatListById(@Path("id") String id,
                                                       @QueryMap Map<String, String> map);

    //获取最新版本更新
    @GET("/nams-res/apps/{siteId}/releases/devices/1/releases.json")
    Observable<BaseResponse<AppVersionEntity>> checkAppVersion(@Header("urlname") String urlname,
                                                               @Path("siteId") String siteId);

    //获取用户页面的个人信息
    @GET("/ucs/api/v1/private/profile")
    Observable<BaseResponse<UserEntity>> getUser(@Header("Authorization") String token);

    /**
     * Uses PUT on the same profile path that getUser reads with GET, and the map becomes the body
     * through the configured converter. Unlike getUser, this method takes no Authorization
     * argument.
     */
    @PUT("/ucs/api/v1/private/profile")
    Observable<BaseResponse<String>> saveUserInfo(@Body Map<String, String> map);

    //获取用户称号
    @GET("/ucs/api/v1/title/getMyTitle")
    Observable<BaseResponse<UserClassEntity>> getUserClass();

    //获取本周签到记录
    @GET("/ucs/api/v1/signin/weekSignin")
    Observable<BaseResponse<List<SignItemEntity>>> getWeekSign();

    //上传头像
    @POST("/ucs/api/v1/private/avatars")
    @Multipart()
    Observable<BaseResponse<Object>> uploadUserHead(@PartMap Map<String, RequestBody> map,
                                                    @Part List<MultipartBody.Part> fileParts);

    /*--带一个文件--*/
    @POST("/ucs/api/v1/private/avatars")
    @Multipart()
    Observable<BaseResponse<Object>> uploadUserHead2(@Part MultipartBody.Part file);


    //检查是否签到
    @POST("/ucs/api/v1/signin/checkSignin")
    Observable<BaseResponse<Integer>> checkSign(@QueryMap Map<String, String> map);

    //签到
    @POST("/ucs/api/v1/signin/add")
    Observable<BaseResponse<SignEntity>> addSign();

    //文章点赞
    @POST("/uis/api/v1/private/likes/articles/{articleId}")
    Observable<BaseResponse<NewsLikeEntity>> likeArticle(@Path("articleId") String articelId,
                                                         @Header("IMEI") String IMEI,
                                                         @Body Map<String, String> map,
                                                         @QueryMap Map<String, String> queryMap);

    //Key值签到详情
    @GET("/v3/api/have_signin")
    Observable<BaseResponse<SignData>> getSignData(@QueryMap Map<String, String> map);

    //检查是否点赞
    @GET("/uis/api/v1/private/likes/checkarticle/{articleId}")
    Observable<BaseResponse<Integer>> checkLike(@Path("articleId") String articelId, @Header("IMEI") String IMEI,
                                                @QueryMap Map<String, String> map);


    //文章取消点赞
    @DELETE("/uis/api/v1/private/likes/remove/article/{articleId}")
    Observable<BaseResponse<String>> removeLikeArticle(@Path("articleId") String articelId,
                                                       @Header("IMEI") String IMEI,
                                                       @QueryMap Map<String, String> map);

    //检查文章是否收藏
    @GET("/uis/api/v1/private/favorite-articles/check/{articleId}")
    Observable<BaseResponse<Integer>> checkCollect(@Path("articleId") String articelId,
                                                   @QueryMap Map<String, String> map);

    //文章收藏接口
    @POST("/uis/api/v1/private/favorite-articles")
    Observable<BaseResponse<CollectEntity>> collectArticle(@Body Map<String, String> body,
                                                           @QueryMap Map<String, String> queryMap);

    //获取收藏的数据列表
    @GET("/uis/api/v1/private/favorite-articles")
    Observable<BaseResponse<PageEntity<CollectEntity>>> getCollectArticleList(@QueryMap Map<String, String> queryMap);

    //删除收藏列表
    @DELETE("/uis/api/v1/private/favorite-articles")
    Observable<BaseResponse<Object>> deleteCollectArticle(@QueryMap Map<String, Object> queryMap);

    //获取评论
    @GET("/uis/api/v1/articles/{articleId}/comments/allCommentAndReply")
    Observable<BaseResponse<CommentPageEntity>> getCommentList(@Path("articleId") String articelId, @Header("imei") String imei,
                                                               @QueryMap Map<String, String> map);


    //获取最多点赞回复数的评论
    @GET("/uis/api/v1/articles/{articel_id}/comments/hotLike-reply-count")
    Observable<BaseResponse<List<CommentEntity>>> getHotDisscussById(@Path("articel_id") String articel_id,
                                                               @Header("IMEI") String IMEI,
                                                               @QueryMap Map<String, String> map);

    //获取评论回复
    @GET("/uis/api/v1/articles/{articleId}/comments/{commentId}/replies")
    Observable<BaseResponse<CommentPageEntity>> getCommentReplyList(@Path("articleId") String articelId, @Path("commentId") String commentId, @Header("imei") String imei,
                                                                    @QueryMap Map<String, String> map);

    //发表评论
    @POST("/uis/api/v1/private/{articleId}/comments")
    Observable<BaseResponse<CommentEntity>> sendComment(@Path("articleId") String articelId,
                                                        @Body Map<String, String> body,
                                                        @QueryMap Map<String, String> queryMap);

    //回复评论
    @POST("/uis/api/v1/private/{article_id}/comments/{comment_id}/replies")
    Observable<BaseResponse<ArticleReplayCommEntity>> sendArticleReplyComment(@Path("article_id") String articel_id,
                                                                              @Path("comment_id") String comment_id,
                                                                              @Body Map<String, String> body,
                                                                              @QueryMap Map<String, String> queryMap);

    //评论点赞
    @POST("/uis/api/v1/private/likes/{comment_id}/likes")
    Observable<BaseResponse<NewsLikeEntity>> submitCommentLikes(@Path("comment_id") String comment_id,
                                                                @Header("imei") String imei,
                                                                @Body Map<String, String> body,
                                                                @QueryMap Map<String, String> queryMap);

    //评论取消点赞
    @HTTP(hasBody = true, method = "DELETE", path = "/uis/api/v1/private/likes/remove/comment/{comment_id}")
    Observable<BaseResponse<NewsLikeEntity>> removeCommentLikes(@Path("comment_id") String comment_id,
                                                                @Header("IMEI") String IMEI,
                                                                @Body Map<String, String> body,
                                                                @QueryMap Map<String, String> queryMap);

    //获取评论数
    @GET("/uis/api/v1/articles/{articleId}/comments")
    Observable<BaseResponse<Integer>> getCommentCnt(@Path("articleId") String articelId,
                                                    @QueryMap Map<String, String> map);

    /**
     * The emotionPageId argument fills the path segment and is percent-encoded, and the query map
     * supplies any further parameters. The payload is a list of EmotionPackageEntity for that one
     * id.
     */
    @GET("/uis/api/v1/emotion/package/{emotionPageId}")
    Observable<BaseResponse<List<EmotionPackageEntity>>> getEmotionPageById(@Path("emotionPageId") String emotionPageId,
                                                                            @QueryMap Map<String, String> map);
    /**
     * Reads the init/setting endpoint and maps its payload to EmotionPackageInitEntity, the
     * companion type to the packages fetched by getEmotionPageById.
     */
    @GET("/uis/api/v1/init/setting")
    Observable<BaseResponse<EmotionPackageInitEntity>> getEmotionPageInit(@QueryMap Map<String, String> map);

    //获取文章的点赞数
    @GET("/uis/api/v1/articlelike/articles/{articleId}/likes-count")
    Observable<BaseResponse<Integer>> getLikeCnt(@Path("articleId") String articelId,
                                                 @QueryMap Map<String, String> map);

    //获取栏目列表数据新接口
    @GET("/columns.json")
    Observable<BaseResponse<List<ColumnData>>> newColumnList();

    //获取服务列表
    @GET("/nams-res/apps/{channelId}/services/services.json")
    Observable<BaseResponse<List<ServicesModel>>> getService(@Header("urlname") String urlname, @Path("channelId") String channelId);


    //获取新闻列表数据新接口
    @GET("/columns/{column_id}/stories.json")
    Observable<BaseResponse<NewsMainData>> getNewsListByParams(@Path("column_id") String column_id);

    //获取专题数据
    @GET("/specials/{special_id}/special.json")
    Observable<BaseResponse<SpecialEntity>> getSpecialChildrenBySpecialId(@Path("special_id") String special_id);

    /**
     * This overload of the one-argument getNewsListByParams requests the paged file. Column "a1"
     * and page "2" give /columns/a1/pages/2/stories.json, while the one-argument form requests
     * /columns/a1/stories.json. Page is a String here, so callers format the number themselves.
     */
    @GET("/columns/{column_id}/pages/{page}/stories.json")
    Observable<BaseResponse<NewsMainData>> getNewsListByParams(@Path("column_id") String column_id, @Path("page") String page);

    //获取推荐文章
    @GET("/channels/{channelId}/stories/{articleId}/recommends.json")
    Observable<BaseResponse<List<NewsStoryEntity>>> getNewsRecommendById(@Path("channelId") String channelId,
                                                                         @Path("articleId") String articleId);

    //获取文章数据
    @GET("/content/{story_id}.json")
    Observable<BaseResponse<NewsStoryEntity>> getNewsDetailById(@Path("story_id") String id);

    //获取预览文章数据
    @GET("/content/preview/{story_id}.json")
    Observable<BaseResponse<NewsStoryEntity>> getNewsDetailPreViewById(@Path("story_id") String id);

    //查看是否采编过这篇文章
    @GET("/content/to-compo")
    Observable<BaseResponse<Boolean>> showCaiBian();

    //预约直播
    @POST("/live/appoint-lives/v1/app/create")
    Observable<BaseResponse<AppointEntity>> appointLive(@Body Map<String, String> map);

    //获取我的预约
    @GET("/live/appoint-lives/v1/app/getList")
    Observable<BaseResponse<NewsMainData>> getMyAppoint();

    //判断直播是否预约
    @GET("/live/appoint-lives/v1/app/ifAppoint")
    Observable<BaseResponse<AppointEntity>> checkAppoint(@QueryMap Map<String, String> map);

    //获取直播列表
    @GET("/columns/{columnId}/live-stories.json")
    Observable<BaseResponse<LiveStatusListEntity>> getLiveList(@Path("columnId") String columnId);

    //分页获取直播列表
    @GET("/columns/{columnId}/pages/{page_no}/live-stories.json")
    Observable<BaseResponse<PageEntity<NewsStoryEntity>>> getLiveListByPage(@Path("columnId") String columnId,
                                                                            @Path("page_no") int page);

    //获取活动列表状态
    @GET("/cos/app/v1/ativities/apps/{channelId}/get-activity-list-status")
    Observable<BaseResponse<PageActEntity>> getActByStatus(@Path("channelId") String channelId, @Query("page") int page,
                                                           @Query("size") int size, @Query("keyword") String keyword);

    /**
     * Sends a DELETE with no parameters, no per-call headers and no body. The account affected is
     * therefore decided by whatever identifies the caller on the request.
     */
    @DELETE("/ucs/api/v1/private/logOff")
    Observable<BaseResponse<String>> deleteAccount();


    //获取投诉原因
    @GET("/uis/api/v1/private/tipsoff-type")
    Observable<BaseResponse<List<ReportData>>> reportList(@QueryMap Map<String, String> map);

    //投诉
    @POST("/uis/api/v1/private/create-tipoff")
    Observable<BaseResponse<TipOffEntity>> createTipOff(@Body Map<String, String> body, @QueryMap Map<String, String> queryMap);

    //获取活动列表
    @GET("/cos/app/v1/ativities/apps/{channelId}/get-activity-list")
    Observable<BaseResponse<PageEntity<NewsActEntity>>> getActList(@Path("channelId") String channelId, @Query("page") int page,
                                                                   @Query("size") int size);

    //获取自己参与的活动
    @GET("/cos/app/v1/ativities/apps/{channelId}/my-activity-list")
    Observable<BaseResponse<PageActEntity>> getMineAct(@Path("channelId") String channelId,
                                                       @QueryMap Map<String, String> map);

    //我的评论数据列表
    @GET("/uis/api/v1/private/comments")
    Observable<BaseResponse<CommentPageEntity>> getMineComment(@QueryMap Map<String, String> map);

    //我的回复评论数据列表
    @GET("/uis/api/v1/comment-replies/login-user/all")
    Observable<BaseResponse<CommentPageEntity>> getReplyMine(@Query("page") int page,
                                                             @Query("size") int size);

    //获取登陆后的登陆信息
    @FormUrlEncoded
    @POST("/ucs/api/v1/oauth/token")
    Observable<BaseResponse<TokenEntity>> loginByPhoneCode(@Field("username") String mobile, @Field("password") String code,
                                                           @Field("authType") String authType);

    //获取登录token
    @FormUrlEncoded
    @POST("/ucs/api/v1/oauth/token")
    Observable<BaseResponse<TokenEntity>> getToken(@Field("username") String mobile, @Field("password") String code,
                                                           @Field("captcha") String captcha);

    /**
     * Takes only a query map. The response payload is a single SubscriptionColumnData object
     * rather than a list, unlike the other column lookups in this interface.
     */
    @GET("/v3/api/jhh/columns/search")
    Observable<BaseResponse<SubscriptionColumnData>> getSubscriptionColumn(@QueryMap Map<String, String> maps);

    //判断是否输入过邀请码
    @GET("/ucs/api/v1/invitation-code/checkReferrer")
    Observable<BaseResponse<String>> checkInvite();

    //获取产品列表
    @GET("/ucs/api/v1/trade/list")
    Observable<BaseResponse<List<TradeEntity>>> getTradeList();

    //确认邀请码
    @POST("/ucs/api/v1/invitation-code/setReferrer")
    Observable<BaseResponse<Void>> bingInviteCode(@QueryMap Map<String, String> maps);

    //充值积分
    @FormUrlEncoded
    @POST("/ucs/api/v1/point/updateMyPoints")
    Observable<BaseResponse<IntegralUpdate>> addIntegral(@FieldMap Map<String, String> maps);

    //获取邀请码
    @GET("/ucs/api/v1/invitation-code/getUcsInvitationCodeByAccount")
    Observable<BaseResponse<InviteCodeData>> getInviteCode();

    //获取关注的用户
    @GET("/ics-web/api/v1/private/user-follows/all")
    Observable<BaseResponse<List<FollowEntity>>> getUserFollowsAll();

    //关注用户
    @POST("/ucs/api/v1/follow/{userIds}")
    Observable<BaseResponse<Integer>> followUser(@Path("userIds") String userIds);

    //取消关注用户
    @DELETE("/ucs/api/v1/follow/{userIds}")
    Observable<BaseResponse<Integer>> cancelFollowUser(@Path("userIds") String userIds);

    //获取积分详情
    @GET("/ucs/api/v1/point/private_point")
    Observable<BaseResponse<IntegralEntity>> getMineIntegral();

    //获取积分任务列表
    @GET("/ucs/api/v1/point/findMyPointsTaskWithPoint")
    Observable<BaseResponse<IntegralListEntity>> getIntegralList();

    //获取搜索内容
    @GET("/search/")
    Observable<BaseResponse<SearchPage>> getQueryNews(@QueryMap Map<String, String> maps);

    //获取热搜词
    @GET("/cass/api/search/customHotWord")
    Observable<BaseResponse<List<HotSearchEntity>>> getHotSearch(@Header("app-key") String appKey,
                                                                 @Header("app-secret") String appSecret,
                                                                 @QueryMap Map<String, String> maps);

    /**
     * ---------------------------------自定阅-----------------------------------
     **/

    @POST("/mps-web/api/v1/private/channels/{channelId}/follow-publishers")
    Observable<BaseResponse<MediaFollow>> followMedia(@Path("channelId") String channelId, @Body Map<String, String> map);

    /**
     * DELETE /mps-web/api/v1/private/channels/{channelId}/follow-publishers/{publisherId}
     **/
    @DELETE("/mps-web/api/v1/private/channels/{channelId}/follow-publishers/{publisherId}")
    Observable<BaseResponse<MediaFollow>> cancelFollowMedia(@Path("channelId") String channelId, @Path("publisherId") String publisherId);

    //获取关注数量
    @GET("/ics-web/api/v1/private/circle-follows/count")
    Observable<BaseResponse<Integer>> getCircleFollowsAll();

    //获取关注的全部自媒体
    @GET("/mps-web/api/v1/private/channels/{channelId}/follow-publishers/all")
    Observable<BaseResponse<List<String>>> getMediaFollowsAll(@Path("channelId") String channelId);

    /**
     * timestamp is sent as a query parameter, so each distinct value produces a distinct URL and
     * any URL-keyed cache keeps a separate entry for it. If timestamp is null, Retrofit leaves the
     * parameter out and the request goes to the bare path.
     */
    @GET("/aiFixedTime-new.json")
    Observable<BaseResponse<Boolean>> getAiFixedTime(@Query("timestamp") String timestamp);

    /**
     * Every filter is a path segment, so none can be omitted, and a null String argument makes
     * Retrofit throw. For example, channelId "c1", keyword "k", subjectType 1, institutionId "i",
     * categoryId "g", page 1 and size 20 give
     * /mps-web/pub/v1/channels/c1/publishers/k/1/i/g/1/20.json. String segments are
     * percent-encoded and int segments are written as their decimal text.
     */
    @GET("/mps-web/pub/v1/channels/{channelId}/publishers/{keyword}/{subjectType}/{institutionId}/{categoryId}/{page}/{size}.json")
    Observable<BaseResponse<PageMediaEntity>> searchMedia(@Path("channelId") String channelId,
                                                          @Path("keyword") String keyword,
                                                          @Path("subjectType") int subjectType,
                                                          @Path("institutionId") String institutionId,
                                                          @Path("categoryId") String categoryId,
                                                          @Path("page") int page,
                                                          @Path("size") int size);

    /**
     * A GET on the same path that followMedia POSTs to. Paging and filter values come from the
     * query map, and the result is a single PageFollowMedia.
     */
    @GET("/mps-web/api/v1/private/channels/{channelId}/follow-publishers")
    Observable<BaseResponse<PageFollowMedia>> getMyFollowMedia(@Path("channelId") String channelId,
                                                               @QueryMap Map<String, String> map);


    /**
     * Looks up one publisher by its code within a channel, using a static .json path like the
     * other pub endpoints. Both arguments are percent-encoded path segments and must not be null.
     */
    @GET("/mps-web/pub/v1/channels/{channelId}/publishers/codes/{code}.json")
    Observable<BaseResponse<MediaEntity>> getMediaDetail(@Path("channelId") String channelId,
                                                        @Path("code") String code);

    //获取自媒体的新闻列表数据新接口
    @GET("/mps-web/pub/v1/channels/{channelId}/recommend-contents/stories.json")
    Observable<BaseResponse<NewsMainData>> getMediaRecommend(@Path("channelId") String channelId);

    //获取自媒体的新闻列表数据新接口
    @GET("/mps-web/pub/v1/channels/{channelId}/recommend-contents/pages/{page}/stories.json")
    Observable<BaseResponse<NewsMainData>> getMediaRecommend(@Path("channelId") String channelId,
                                                             @Path("page") int page);

    /**
     * Unlike its neighbors, this path fixes the channel segment to default, so only the publisher
     * id varies. The result is a single Integer count rather than a list of stories.
     */
    @GET("/mps-web/pub/v1/channels/default/publishers/{publisherId}/story-count.json")
    Observable<BaseResponse<Integer>> getPublishByMedia(@Path("publisherId") String publisherId);

    //获取自媒体的稿件列表
    @GET("/mps-web/pub/v1/channels/{channelId}/publishers/{publisherId}/contents_{page}.json")
    Observable<BaseResponse<List<NewsStoryEntity>>> getNewsByMedia(@Path("channelId") String channelId,
                                                         @Path("publisherId") String publisherId,
                                                         @Path("page") int page);

    /**
     * Both page and size sit in the path, with size inside the file name: channelId "c1", page 3
     * and size 10 give /mps-web/pub/v1/channels/c1/contents/pages/3/all-10-per-page.json.
     * getNewsByMedia embeds its page the same way, where page 2 becomes contents_2.json.
     */
    @GET("/mps-web/pub/v1/channels/{channelId}/contents/pages/{page}/all-{size}-per-page.json")
    Observable<BaseResponse<List<NewsStoryEntity>>> getAllMediaNews(@Path("channelId") String channelId,
                                                                   @Path("page") int page,
                                                                   @Path("size") int size);
    //获取媒体栏位
    @GET("/mps-web/pub/v1/catagories/list.json")
    Observable<BaseResponse<List<MediaCategoryEntity>>> getMediaCategory();

    //获取子级栏目列表数据
    @GET("/columns/{column_uuid}/children.json")
    Observable<BaseResponse<List<ColumnData>>> getChildrenColumnList(@Path("column_uuid") String column_id);

    //反馈问题
    @POST("/ucs/api/v1/feedback/add")
    @FormUrlEncoded
    Observable<BaseResponse<Object>> feedback(@FieldMap Map<String, String> map);

    //获取订阅栏目列表
    @GET("/subs/app/v1/enc/columns.json")
    Observable<BaseResponse<List<ColumnData>>> encColumnList(@Header("urlname") String urlname);

    //检查订阅内容未读状态
    @GET("/subs/app/v1/enc/user_unread")
    Observable<BaseResponse<CustomizedReadEntity>> checkCustomizedRead(@Header("urlname") String urlname);

    //根据栏目获取底层稿件
    @GET("/subs/app/v1/enc/columns/{column_id}/stories.json")
    Observable<BaseResponse<NewsMainData>> getEncListByParams(@Header("urlname") String urlname, @Path("column_id") String column_id);

    //获取订阅文章数据
    @GET("/subs/app/v1/enc/content/{story_id}.json")
    Observable<BaseResponse<NewsStoryEntity>> getEncDetailById(@Header("urlname") String urlname, @Path("story_id") String id);

    //根据栏目获取底层稿件
    @GET("/subs/app/v1/enc/columns/{column_id}/pages/{page}/stories.json")
    Observable<BaseResponse<NewsMainData>> getEncListByParams(@Header("urlname") String urlname, @Path("column_id") String column_id, @Path("page") String page);

    //绑定设备
    @POST("/ucs/api/v1/imei/enc/add")
    Observable<BaseResponse> bindCid(@Body Map<String, String> map);

    /**
     * 获取用户粉丝和关注数量
     */
    @GET("/ics-web/oapi/user-follows/{userId}/followed-and-fans-count.json")
    Observable<BaseResponse<UserCnt>> getFansCnt(@Path("userId") String userId);
    /**
     * 获取用户所有文章的点赞总数
     */
    @GET("/ics-web/oapi/likes/users/{userId}/total-liked-count.json")
    Observable<BaseResponse<Integer>> getZanCnt(@Path("userId") String userId);

    //我的粉丝数据列表
    @GET("/ucs/api/v1/follow/users")
    Observable<BaseResponse<PageEntity<UserListEntity>>> getMyFans(@QueryMap Map<String, String> map);

    //我的关注数据列表
    @GET("/ucs/api/v1/follow/follows")
    Observable<BaseResponse<PageEntity<UserListEntity>>> getMyFollows(@QueryMap Map<String, String> map);

    /**
     * storyId is the only parameter and travels in the query string. If it is null, Retrofit omits
     * it and the request reaches the endpoint with no story id at all.
     */
    @GET("/doas-rest/rest/api/v1/statistics/timedGrowth")
    Observable<BaseResponse<TimedGrowthEntity>> getTimedGrowth(@Query("storyId") String storyId);

    //推送记录
    @GET("/subs/api/v1/push/message/list")
    Observable<BaseResponse<PageEntity<PushHistoryEntity>>> getPushList(@Header("urlname") String urlname, @QueryMap Map<String, String> map);

}
