/*
 * Wraps the app's remote API as one-call methods, most of which fetch the NetworkServiceI proxy
 * from the RetrofitClient singleton, shape their arguments and return the Observable from that
 * proxy, leaving subscription and threading to the caller. Arguments are shaped in a few recurring
 * ways. Some list calls switch to an overload that sends no page when page is 0. Query maps are
 * built locally, and many calls attach a one-entry channel map from getUISChannelID. Some calls
 * add the device UUID from ResourcePreloadUtil or pass a base URL from OperatingEnvironmentUtil as
 * the first service argument, and avatar uploads turn a mixed map into multipart parts through two
 * static helpers.
 */
package com.lorronex.news.network;

import com.lorronex.common.base.BaseModel;
import com.lorronex.common.utils.OperatingEnvironmentUtil;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.common.utils.RetrofitClient;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class NetWorkModel extends BaseModel {

    /**
     * Fixed channel value sent as channelId by getCommentCnt and getCommentReplyList, while most
     * other calls use the emoji channel id from OperatingEnvironmentUtil; being static and not
     * final, a reassignment would change both calls for every instance.
     */
    private static String CHANNELID = "default";

    /**
     *获取验证码路径
     * @return
     */
    public String getVerificationCode() {
        // Returns a full URL string instead of issuing a request, so the caller decides how to
        // load it; the path is appended as is, so a base URL ending in a slash would yield a
        // double slash.
        return OperatingEnvironmentUtil.getBaseUrl().concat("/ucs/api/v1/captchas");
    }

    /**
     *获取新闻类别列表
     * @return
     */
    public Observable getNewColumnList() {
        // A new service proxy is requested on every call rather than kept in a field; the same
        // pattern repeats through the class, so a change in how the proxy is obtained must be made
        // in each method.
        return RetrofitClient.getInstance().create(NetworkServiceI.class).newColumnList();
    }

    /**
     * 获取子栏目
     * @param id 栏目id
     * @return
     */
    public Observable getChildrenColumnList(String id) {
        return RetrofitClient.getInstance().create(NetworkServiceI.class).getChildrenColumnList(id);
    }

    /**
     *根据栏目id获取文章列表
     * @param id 栏目id
     * @return
     */
    public Observable getNewsListByParams(String id, int page) {
        NetworkServiceI service = RetrofitClient.getInstance().create(NetworkServiceI.class);
        // Page 0 means the first load and calls the overload that sends no page value at all; any
        // other value, e.g. 3, is sent as the string "3".
        if(page == 0) {
            return service.getNewsListByParams(id);
        } else {
            return service.getNewsListByParams(id, String.valueOf(page));
        }
    }

    /**
     * 根据id获取新闻详情
     * @param id 文章id
     * @return
     */
    public Observable getNewsDetailById(String id, boolean isPreView,  boolean isEnc) {
        NetworkServiceI service = RetrofitClient.getInstance().create(NetworkServiceI.class);
        // Preview wins over encryption: with both flags true the preview endpoint is called and
        // isEnc is never read; with isPreView false, isEnc picks the endpoint on the customized
        // base URL, and with both false the plain detail endpoint is used.
        if(isPreView) {
            return service.getNewsDetailPreViewById(id);
        }
        if(isEnc) {
            return service.getEncDetailById(OperatingEnvironmentUtil.getCustomizedUrl(), id);
        }
        return service.getNewsDetailById(id);
    }

    public Observable checkCustomizedRead() {
        // Targets the customized base URL, the same host used by the encrypted detail, column,
        // list and push calls, so all of them follow whatever OperatingEnvironmentUtil reports.
        return RetrofitClient.getInstance().create(NetworkServiceI.class).checkCustomizedRead(OperatingEnvironmentUtil.getCustomizedUrl());
    }

    /**
     * 根据id获取文章推荐相关
     * @param id 文章id
     * @return
     */
    public Observable getNewsRecommendById(String id, String topicIds) {
        return RetrofitClient.getInstance().create(NetworkServiceI.class).getNewsRecommendById(id, topicIds);
    }

    /**
     * 根据文章id获取文章点赞数
     * @param id 文章id
     * @return
     */
    public Observable getNewsZanById(String id) {
        return RetrofitClient.getInstance().create(NetworkServiceI.class).getNewsZanById(id);
    }

    /**
     * 根据文章id获取文章评论
     * @param id 文章id
     * @param map 参数
     * @return
     */
    public Observable getNewsDisscussById(String id, Map<String, String> map) {
        return RetrofitClient.getInstance().create(NetworkServiceI.class).getNewsDisscussById(id, map);
    }

    /**
     * 根据文章id获取热点评论列表
     * @param id 文章id
     * @param page 页数
     * @return
     */
    public Observable getHotDisscussById(String id, String page) {
        // The page string is passed through unchanged, and the channel map is built fresh for this
        // request with channelId set to the emoji channel id.
        return RetrofitClient.getInstance().create(NetworkServiceI.class).getHotDisscussById(id, page, getUISChannelID());
    }

    /**
     * 根据专题id获取专题数据
     * @param id 专题id
     * @return
     */
    public Observable getSpecialChildrenBySpecialId(String id) {
        return RetrofitClient.getInstance().create(NetworkServiceI.class).getSpecialChildrenBySpecialId(id);
    }

    /**
     * 获取TAB
     * @param id TABid
     * @return
     */
    public Observable getTabService(String id) {
        // The tab request goes to the config base URL passed as an argument, not to the client's
        // default host.
        return RetrofitClient.getInstance().create(NetworkServiceI.class).getService(OperatingEnvironmentUtil.getConfigUrl(), id);
    }

    /**
     * 点赞数
     * @param articleId 文章id
     * @return
     */
    public Observable getLikeCnt(String articleId) {
        return RetrofitClient.getInstance().create(NetworkServiceI.class).getLikeCnt(articleId, getUISChannelID());
    }

    public Observable checkLike(String articleId) {
        // Check, like and unlike identify the device by the UUID from the preloaded resources,
        // read at the moment of the call, so the value sent is whatever the preload holds then.
        return RetrofitClient.getInstance().create(NetworkServiceI.class).checkLike(articleId, ResourcePreloadUtil.getPreload().getUUID(), getUISChannelID());
    }

    public Observable likeArticle(String articleId, Map<String,String> map) {
        // The caller's map travels as its own argument next to the separately built channel map; a
        // channelId key placed in map is not merged with the channel map here.
        return RetrofitClient.getInstance().create(NetworkServiceI.class).likeArticle(articleId, ResourcePreloadUtil.getPreload().getUUID(),map, getUISChannelID());
    }

    public Observable removeLikeArticle(String articleId) {
        return RetrofitClient.getInstance().create(NetworkServiceI.class).removeLikeArticle(articleId,  ResourcePreloadUtil.getPreload().getUUID(), getUISChannelID());
    }

    /**
     * 获取token
     * @return
     */
    public Observable getToken(String key, String secret, String grantType, String authCode) {
        return RetrofitClient.getInstance().create(NetworkServiceI.class).getToken(key, secret, authCode);
    }

    /**
     * 获取用户信息
     * @return
     */
    public Observable getUser(String token) {
        // The "Bearer " prefix is added here, so callers pass the bare token; string concatenation
        // turns a null token into "Bearer null".
        return RetrofitClient.getInstance().create(NetworkServiceI.class).getUser("Bearer " + token);
    }


    public Observable checkCollect(String classId) {
        return RetrofitClient.getInstance().create(NetworkServiceI.class).checkCollect(classId, getUISChannelID());
    }

    public Observable collectArticle(Map<String, String> map) {
        return RetrofitClient.getInstance().create(NetworkServiceI.class).collectArticle(map, getUISChannelID());
    }

    public Observable getCollectArticleList(Map<String, String> map) {
        return RetrofitClient.getInstance().create(NetworkServiceI.class).getCollectArticleList(map);
    }

    public Observable deleteCollectArticle(String articleIds) {
        NetworkServiceI service = RetrofitClient.getInstance().create(NetworkServiceI.class);
        // The ids string is wrapped under the key "articleIds" exactly as given, so several ids
        // must already be joined in the form the service expects.
        Map<String, Object> map = new HashMap<>();
        map.put("articleIds", articleIds);
        return service.deleteCollectArticle(map);
    }

    public Observable getCommentCnt(String articleId) {
        NetworkServiceI service = RetrofitClient.getInstance().create(NetworkServiceI.class);
        Map<String, String> map = new HashMap<>();
        // Builds the query entries view=count and channelId from the fixed CHANNELID, not from the
        // emoji channel id used by most other calls.
        map.put("channelId", CHANNELID);
        map.put("view", "count");
        return service.getCommentCnt(articleId, map);
    }

    public Observable getCommentList(String articleId, String typeId, Map<String, String> map) {
        return RetrofitClient.getInstance().create(NetworkServiceI.class).getCommentList(articleId, typeId, map);
    }

    public Observable getCommentReplyList(String articleId, String commentId, int page, String userId) {
        NetworkServiceI service = RetrofitClient.getInstance().create(NetworkServiceI.class);
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("channelId", CHANNELID);
        // Page 0 leaves the page key out, so the first request sends only userId and channelId;
        // page 2 adds page="2". The UUID from the preload travels as a separate argument.
        if(page != 0) {
            map.put("page", String.valueOf(page));
        }
        return service.getCommentReplyList(articleId,  commentId, ResourcePreloadUtil.getPreload().getUUID(), map);
    }

    /**
     * 注册
     * @param map
     * @return
     */
    public Observable registerUser(Map<String, String> map) {
        return RetrofitClient.getInstance().create(NetworkServiceI.class).registerUser(map);
    }


    /**
     * 发送验证码
     * @param map
     * @return
     */
    public Observable sendVerificationCode(Map<String, String> map) {
        return RetrofitClient.getInstance().create(NetworkServiceI.class).sendVerificationCode(map);
    }

    /**
     * 发送绑定手机验证码
     * @param map
     * @return
     */
    public Observable sendBanPphoneVerificationCode(Map<String, String> map) {
        return RetrofitClient.getInstance().create(NetworkServiceI.class).sendBandPhoneVerificationCode(map);
    }

    public Observable sendVerificationCodeForModifyPwd(Map<String, String> map) {
        return RetrofitClient.getInstance().create(NetworkServiceI.class).sendVerificationCodeForModifyPwd(map);
    }

    public Observable sendLoginVerificationCode(Map<String, String> map) {
        return RetrofitClient.getInstance().create(NetworkServiceI.class).sendLoginVerificationCode(map);
    }

    public Observable loginByPhoneCode(String code, String mobile, String tempToken) {
        return RetrofitClient.getInstance().create(NetworkServiceI.class).loginByPhoneCode(code, mobile, tempToken);
    }

    public Observable reportList() {
        return RetrofitClient.getInstance().create(NetworkServiceI.class).reportList(getUISChannelID());
    }

    public Observable deleteAccount() {
        return RetrofitClient.getInstance().create(NetworkServiceI.class).deleteAccount();
    }

    public Observable uploadUserHead(Map<String, Object> map) {
        // The same map feeds both helpers: String and null values become text parts via
        // generateRequestBody, and File values become image parts via generateRequestFile. Each
        // helper skips what the other handles, so values of any other type appear in neither.
        return RetrofitClient.getInstance().create(NetworkServiceI.class).uploadUserHead(generateRequestBody(map), generateRequestFile(map));
    }

    private static Map<String, RequestBody> generateRequestBody(Map<String, Object> map) {
        Map<String, RequestBody> multipartMap = new HashMap<>();
        for(String key : map.keySet()) {
            Object obj = map.get(key);
            // A null value is still sent as an empty text part under its key, so the key stays
            // present; e.g. {"nick": null} yields a part named nick with an empty body.
            if(obj == null) {
                RequestBody byteBody = RequestBody.Companion.create("", MediaType.Companion.parse("multipart/form-data"));
                multipartMap.put(key, byteBody);
            } else {
                // Non-String values such as File are skipped here and left to generateRequestFile.
                if(obj instanceof String) {
                    RequestBody body = RequestBody.Companion.create((String) map.get(key), MediaType.Companion.parse("multipart/form-data"));
                    multipartMap.put(key, body);
                }
            }
        }
        return multipartMap;
    }

    private static List<MultipartBody.Part> generateRequestFile(Map<String, Object> map) {
        List<MultipartBody.Part> list = new ArrayList<>();
        for(String key :map.keySet()) {
            Object obj = map.get(key);
            if(obj instanceof  File) {
                File file = (File)obj;
                RequestBody body = null;
                // The extension is the text after the last dot: "me.photo.PNG" splits into
                // ["me","photo","PNG"] and matches png case-insensitively. The length check
                // matters because a name made only of dots, such as ".", splits into an empty
                // array, since String.split drops trailing empty strings. A name with no dot, such
                // as "avatar", gives one element that matches no extension.
                String[] types = file.getName().split("\\.");
                if(types.length > 0) {
                    // Only jpeg, png and jpg get a body, each with its own media type; jpg is sent
                    // as image/jpg, not image/jpeg.
                    if("jpeg".equalsIgnoreCase(types[types.length - 1])) {
                        body = RequestBody.Companion.create(file, MediaType.Companion.parse("image/jpeg"));
                    } else if("png".equalsIgnoreCase(types[types.length - 1])) {
                        body = RequestBody.Companion.create(file, MediaType.Companion.parse("image/png"));
                    } else if("jpg".equalsIgnoreCase(types[types.length - 1])) {
                        body = RequestBody.Companion.create(file, MediaType.Companion.parse("image/jpg"));
                    }
                }
                // Any other extension leaves body null and the file is dropped without an error,
                // so the request can carry no file part at all. The form field name is the map key
                // and the filename is the file's own name.
                if(body != null) {
                    list.add(MultipartBody.Part.createFormData(key, file.getName(), body));
                }
            }
        }
        return list;
    }

    public Observable uploadUserHead2(File file) {
        // Unlike uploadUserHead, no extension check is made: the file is sent under the fixed form
        // name "file" with the generic multipart/form-data type.
        return RetrofitClient.getInstance().create(NetworkServiceI.class).uploadUserHead2(generateRequestFile(file));
    }

    private static MultipartBody.Part generateRequestFile(File file) {
        MultipartBody.Part part = null;
        // instanceof is false for null, so this works as a null check: a null file returns a null
        // part instead of throwing here.
        if(file instanceof  File) {
            RequestBody body = RequestBody.Companion.create(file, MediaType.Companion.parse("multipart/form-data"));
            part = MultipartBody.Part.createFormData("file", file.getName(), body);
        }
        return part;
    }

    public Observable saveUserInfo(Map<String, String> map) {
        return RetrofitClient.getInstance().create(NetworkServiceI.class).saveUserInfo(map);
    }

    public Observable checkVersionInfo() {
        return RetrofitClient.getInstance().create(NetworkServiceI.class).checkVersionInfo();
    }

    public Observable modifyPassword(Map<String, String> map) {
        return RetrofitClient.getInstance().create(NetworkServiceI.class).modifyPassword(map);
    }

    public Observable getHotActivity(Map<String, String> map) {
        return RetrofitClient.getInstance().create(NetworkServiceI.class).getHotActivity(map);
    }

    public Observable getUserClass() {
        return RetrofitClient.getInstance().create(NetworkServiceI.class).getUserClass();
    }

    public Observable postDiscussById(String id, Map<String, String> map) {
        return RetrofitClient.getInstance().create(NetworkServiceI.class).postDiscussById(id, map);
    }

    public Observable getHotNews(Map<String,String> map) {
        return RetrofitClient.getInstance().create(NetworkServiceI.class).getHotNews(map);
    }

    public Observable getQueryNews(Map<String,String> map) {
        return RetrofitClient.getInstance().create(NetworkServiceI.class).getQueryNews(map);
    }

    public Observable getSubscriptionColumn(Map<String,String> map) {
        return RetrofitClient.getInstance().create(NetworkServiceI.class).getSubscriptionColumn(map);
    }

    public Observable getAdPage(Map<String,String> map) {
        return RetrofitClient.getInstance().create(NetworkServiceI.class).getAdPage(map);
    }

    public Observable addEvent(String id,Map<String,String> map) {
        return RetrofitClient.getInstance().create(NetworkServiceI.class).addEvent(id, map);
    }

    public Observable sendComment(String id, Map<String, String> map, Map<String, String> uisMap) {
        return RetrofitClient.getInstance().create(NetworkServiceI.class).sendComment(id, map, uisMap);
    }

    public Observable sendArticleReplyComment(String articleId, String id, Map<String, String> map, Map<String, String> uisMap) {
        NetworkServiceI service = RetrofitClient.getInstance().create(NetworkServiceI.class);
        // Mutates the caller's uisMap in place, putting or overwriting channelId with the emoji
        // channel id before the request; sendComment just above sends its uisMap unchanged.
        setUISChannelId(uisMap);
        return service.sendArticleReplyComment(articleId, id, map, uisMap);
    }

    public Observable submitCommentLikes(String articleId, String id, Map<String, String> maps) {
        return RetrofitClient.getInstance().create(NetworkServiceI.class).submitCommentLikes(articleId, id, maps, getUISChannelID());
    }

    public Observable removeCommentLikes(String articleId, String id, Map<String, String> maps) {
        return RetrofitClient.getInstance().create(NetworkServiceI.class).removeCommentLikes(articleId, id, maps, getUISChannelID());
    }

    public Observable createTipOff(String articleId, String articleTitle, String title, String uid, String nick) {
        NetworkServiceI service = RetrofitClient.getInstance().create(NetworkServiceI.class);
        Map<String, String> map = new HashMap<>();
        // Fixed values are type "0" and platform "1". The article id and title fill itemId and
        // itemTitle, and the title parameter becomes content. The body's channel carries the emoji
        // channel id, and the same id is also sent in the separate channel map.
        map.put("type", "0");
        map.put("itemId", articleId);
        map.put("itemTitle", articleTitle);
        map.put("channel", OperatingEnvironmentUtil.getEmojiChannelId());
        map.put("content", title);
        map.put("userId", uid);
        map.put("nickname", nick);
        map.put("platform", "1");
        return service.createTipOff(map, getUISChannelID());
    }

    public Observable loginBind(Map<String, String> maps, String mobile, String code) {
        // The service takes mobile first and the map second, so the argument order differs from
        // this method's own.
        return RetrofitClient.getInstance().create(NetworkServiceI.class).loginBind(mobile, maps, code);
    }

    public Observable bandByPhoneCode(Map<String, String> maps) {
        return RetrofitClient.getInstance().create(NetworkServiceI.class).bindByPhoneCode(maps);
    }

    public Observable getEmotionPageInit() {
        return RetrofitClient.getInstance().create(NetworkServiceI.class).getEmotionPageInit(getUISChannelID());
    }

    public Observable getEmotionPageById(String pageId) {
        return RetrofitClient.getInstance().create(NetworkServiceI.class).getEmotionPageById(pageId, getUISChannelID());
    }

    public Observable feedback(Map<String, String> maps) {
        return RetrofitClient.getInstance().create(NetworkServiceI.class).feedback(maps);
    }

    private Map<String, String> getUISChannelID() {
        // Capacity 1 fits the single entry. Each call builds a fresh map, so a change made to it
        // during one request cannot leak into later requests.
        Map<String, String> map = new HashMap<>(1);
        setUISChannelId(map);
        return map;
    }

    private void setUISChannelId(Map<String, String> map) {
        // put overwrites, so any channelId already in the map is replaced by the current emoji
        // channel id.
        map.put("channelId", OperatingEnvironmentUtil.getEmojiChannelId());
    }


    public Observable getSignData(Map<String, String> maps) {
        return RetrofitClient.getInstance().create(NetworkServiceI.class).getSignData(maps);
    }

    public Observable checkSign() {
        Map<String, String> maps = new HashMap<>();
        // checkDate is the decimal string of epoch milliseconds from System.currentTimeMillis,
        // taken at the moment the request is built.
        maps.put("checkDate", String.valueOf(System.currentTimeMillis()));
        return RetrofitClient.getInstance().create(NetworkServiceI.class).checkSign(maps);
    }

    public Observable addSign() {
        return RetrofitClient.getInstance().create(NetworkServiceI.class).addSign();
    }

    public Observable getInviteCode() {
        return RetrofitClient.getInstance().create(NetworkServiceI.class).getInviteCode();
    }

    public Observable bingInviteCode(String invitationCode) {
        NetworkServiceI service =  RetrofitClient.getInstance().create(NetworkServiceI.class);
        Map<String, String> map = new HashMap<>();
        // Single-entry body keyed invitationCode; the code is passed exactly as given.
        map.put("invitationCode", invitationCode);
        return service.bingInviteCode(map);
    }

    public Observable checkInvite() {
        return RetrofitClient.getInstance().create(NetworkServiceI.class).checkInvite();
    }

    public Observable getMediaCategory() {
        return RetrofitClient.getInstance().create(NetworkServiceI.class).getMediaCategory();
    }

    public Observable getMediaListByCategory(String name, int page, int size) {
        // Category browsing and keyword search hit the same searchMedia endpoint. Here the
        // category name fills the fifth argument and the literal "undefined" fills the keyword
        // slot, while searchMedia does the reverse; both send the constant 2 and "undefined" in
        // the third and fourth positions.
        return RetrofitClient.getInstance().create(NetworkServiceI.class).searchMedia(OperatingEnvironmentUtil.getEmojiChannelId(), "undefined", 2, "undefined", name, page, size);
    }

    public Observable searchMedia(String key, int page, int size) {
        return RetrofitClient.getInstance().create(NetworkServiceI.class).searchMedia(OperatingEnvironmentUtil.getEmojiChannelId(), key, 2, "undefined", "undefined", page, size);
    }

    public Observable followMedia(String pushId) {
        Map<String, String> maps = new HashMap<>();
        maps.put("publisherId", pushId);
        // The emoji channel id is sent twice, once as its own argument and once in the body map
        // next to publisherId.
        maps.put("channelId", OperatingEnvironmentUtil.getEmojiChannelId());
        return RetrofitClient.getInstance().create(NetworkServiceI.class).followMedia(OperatingEnvironmentUtil.getEmojiChannelId(), maps);
    }

    public Observable cancelFollowMedia(String pushId) {
        return RetrofitClient.getInstance().create(NetworkServiceI.class).cancelFollowMedia(OperatingEnvironmentUtil.getEmojiChannelId(), pushId);
    }

    public Observable getMyFollowMedia(Map<String, String> maps) {
        return RetrofitClient.getInstance().create(NetworkServiceI.class).getMyFollowMedia(OperatingEnvironmentUtil.getEmojiChannelId(), maps);
    }

    public Observable getUserFollowsAll() {
        return RetrofitClient.getInstance().create(NetworkServiceI.class).getUserFollowsAll();
    }

    public Observable getMediaFollowsAll() {
        return RetrofitClient.getInstance().create(NetworkServiceI.class).getMediaFollowsAll(OperatingEnvironmentUtil.getEmojiChannelId());
    }

    public Observable getCircleFollowsAll() {
        return RetrofitClient.getInstance().create(NetworkServiceI.class).getCircleFollowsAll();
    }

    public Observable getUserFansCnt(String uid) {
        return RetrofitClient.getInstance().create(NetworkServiceI.class).getFansCnt(uid);
    }

    public Observable getUserZanCnt(String uid) {
        return RetrofitClient.getInstance().create(NetworkServiceI.class).getZanCnt(uid);
    }

    public Observable getMineComment(int page, int size) {
        NetworkServiceI service = RetrofitClient.getInstance().create(NetworkServiceI.class);
        Map<String, String> map = new HashMap<>();
        // Page and size are always sent, including 0, unlike the calls that drop page when it is
        // 0.
        map.put("page", String.valueOf(page));
        map.put("size", String.valueOf(size));
        return service.getMineComment(map);
    }

    public Observable getMyFollow(Map<String, String> map) {
        return RetrofitClient.getInstance().create(NetworkServiceI.class).getMyFollows(map);
    }

    public Observable getMyFans(Map<String, String> map) {
        return RetrofitClient.getInstance().create(NetworkServiceI.class).getMyFans(map);
    }

    public Observable followUser(String uid) {
        return RetrofitClient.getInstance().create(NetworkServiceI.class).followUser(uid);
    }

    public Observable cancelFollowUser(String uid) {
        return RetrofitClient.getInstance().create(NetworkServiceI.class).cancelFollowUser(uid);
    }

    public Observable getMineIntegral() {
        return RetrofitClient.getInstance().create(NetworkServiceI.class).getMineIntegral();
    }

    public Observable addIntegral(Map<String, String> maps) {
        return RetrofitClient.getInstance().create(NetworkServiceI.class).addIntegral(maps);
    }

    public Observable getAllMediaNews(int page, int size) {
        NetworkServiceI serviceI = RetrofitClient.getInstance().create(NetworkServiceI.class);
        if(page == 0) {
            // Page 0 calls the overload without a page; any other page is passed as an int.
            return serviceI.getMediaRecommend(OperatingEnvironmentUtil.getEmojiChannelId());
        } else {
            return serviceI.getMediaRecommend(OperatingEnvironmentUtil.getEmojiChannelId(), page);
        }
    }

    public Observable getNewsByMedia(String pushId, int page) {
        NetworkServiceI serviceI = RetrofitClient.getInstance().create(NetworkServiceI.class);
        return serviceI.getNewsByMedia(OperatingEnvironmentUtil.getEmojiChannelId(), pushId, page);
    }

    public Observable getMediaDetail(String mId) {
        NetworkServiceI serviceI = RetrofitClient.getInstance().create(NetworkServiceI.class);
        return serviceI.getMediaDetail(OperatingEnvironmentUtil.getEmojiChannelId(), mId);
    }

    public Observable getIntegralList() {
        NetworkServiceI serviceI = RetrofitClient.getInstance().create(NetworkServiceI.class);
        return serviceI.getIntegralList();
    }

    public Observable getWeekSign() {
        NetworkServiceI serviceI = RetrofitClient.getInstance().create(NetworkServiceI.class);
        return serviceI.getWeekSign();
    }

    public Observable getChatListById(String id, Map<String, String> maps) {
        return RetrofitClient.getInstance().create(NetworkServiceI.class).getChatListById(id, maps);
    }

    public Observable getTradeList() {
        return RetrofitClient.getInstance().create(NetworkServiceI.class).getTradeList();
    }

    public Observable getActList(int page, int size) {
        // Activity lists use the act channel id from OperatingEnvironmentUtil, not the emoji or
        // site channel ids used elsewhere.
        return RetrofitClient.getInstance().create(NetworkServiceI.class).getActList(OperatingEnvironmentUtil.getActChannelId(), page, size);
    }

    public Observable getActStatusList(int page, int size, String keyword) {
        return RetrofitClient.getInstance().create(NetworkServiceI.class).getActByStatus(OperatingEnvironmentUtil.getActChannelId(), page, size, keyword);
    }

    public Observable getReplyMine(int page, int size) {
        return RetrofitClient.getInstance().create(NetworkServiceI.class).getReplyMine(page, size);
    }

    public Observable encColumnList() {
        return RetrofitClient.getInstance().create(NetworkServiceI.class).encColumnList(OperatingEnvironmentUtil.getCustomizedUrl());
    }

    public Observable getEncListByParams(String id, int page) {
        NetworkServiceI service = RetrofitClient.getInstance().create(NetworkServiceI.class);
        if(page == 0) {
            // Same page rule as getNewsListByParams, but on the customized base URL: page 0 sends
            // no page, and page 4 sends "4".
            return service.getEncListByParams(OperatingEnvironmentUtil.getCustomizedUrl(), id);
        } else {
            return service.getEncListByParams(OperatingEnvironmentUtil.getCustomizedUrl(), id, String.valueOf(page));
        }
    }

    public Observable bindCid(String imei) {
        NetworkServiceI service = RetrofitClient.getInstance().create(NetworkServiceI.class);
        Map<String, String> map = new HashMap<>();
        map.put("imei", imei);
        // Platform is the fixed string "Android" sent next to the given imei.
        map.put("platform", "Android");
        return service.bindCid(map);
    }

    public Observable getPushList(int page) {
        NetworkServiceI service = RetrofitClient.getInstance().create(NetworkServiceI.class);
        Map<String, String> map = new HashMap<>();
        // Page is always sent, so 0 goes out as "0".
        map.put("page", String.valueOf(page));
        return service.getPushList(OperatingEnvironmentUtil.getCustomizedUrl(), map);
    }


    public Observable getHotSearch() {
        NetworkServiceI service = RetrofitClient.getInstance().create(NetworkServiceI.class);
        Map<String, String> map = new HashMap<>();
        // The channel id here comes from getSiteChannelId, not from the emoji channel id used by
        // most calls.
        map.put("channelId", OperatingEnvironmentUtil.getSiteChannelId());
        return service.getHotSearch("YOUR_APP_ID", "YOUR_APP_SECRET",map);
    }

    public Observable appointLive(Map<String, String> map) {
        return RetrofitClient.getInstance().create(NetworkServiceI.class).appointLive( map);
    }

    public Observable getMyAppoint() {
        return RetrofitClient.getInstance().create(NetworkServiceI.class).getMyAppoint();
    }

    public Observable checkAppoint(Map<String, String> map) {
        return RetrofitClient.getInstance().create(NetworkServiceI.class).checkAppoint(map);
    }

    public Observable getMobileCode(Map<String,String> map) {
        return RetrofitClient.getInstance().create(NetworkServiceI.class).getMobileCode(map);
    }

    public Observable verifyMobile(Map<String,String> map) {
        return RetrofitClient.getInstance().create(NetworkServiceI.class).verifyMobile(map);
    }

    public Observable checkAppVersion() {
        // This version check goes to the config base URL with the site channel id, while
        // checkVersionInfo above uses the default host with no arguments.
        return RetrofitClient.getInstance().create(NetworkServiceI.class).checkAppVersion(OperatingEnvironmentUtil.getConfigUrl(),OperatingEnvironmentUtil.getSiteChannelId());
    }

    public Observable getLiveList(String channelId) {
        return RetrofitClient.getInstance().create(NetworkServiceI.class).getLiveList(channelId);
    }

    public Observable getLiveListByPage(String channelId,int page) {
        return RetrofitClient.getInstance().create(NetworkServiceI.class).getLiveListByPage(channelId,page);
    }

    public Observable getPublishByMedia(String mediaId) {
        return RetrofitClient.getInstance().create(NetworkServiceI.class).getPublishByMedia(mediaId);
    }

    public Observable showCaiBian() {
        return RetrofitClient.getInstance().create(NetworkServiceI.class).showCaiBian();
    }

    public Observable getMineAct(Map<String, String> map) {
        // The act channel id travels as its own argument, and the caller's map is passed
        // unchanged.
        return RetrofitClient.getInstance().create(NetworkServiceI.class).getMineAct(OperatingEnvironmentUtil.getActChannelId(), map);
    }

    public Observable getTimedGrowth(String id) {
        return RetrofitClient.getInstance().create(NetworkServiceI.class).getTimedGrowth(id);
    }

    public Observable getAiFixedTime(String publishTime) {
        return RetrofitClient.getInstance().create(NetworkServiceI.class).getAiFixedTime(publishTime);
    }

}
