/*
 * Holds the route path strings for the app as public static final String constants, grouped under
 * the feature comments above each block. Every value starts with a slash and has at least two
 * slash-separated segments, and no two constants share a value, so each path string maps back to
 * exactly one name. Each is a compile-time constant, so Java copies the literal into every class
 * that reads it, and a changed value only takes effect in code recompiled against it; this also
 * lets the names appear in annotation attributes and switch labels.
 */
package com.lorronex.common.base;

/**
 * 管理所有的路由地址
 */
public class ARouterPath {

    /**
     * 欢迎页
     */
    public static final String WELCOME_ACT = "/welcome/act";

    /**
     * Ends in aty, not the act ending of WELCOME_ACT, so a value cannot be inferred from its
     * neighbours' pattern and must be copied exactly as written.
     */
    public static final String AD_ACT = "/ad/aty";

    /**
     * 模块功能的跳转
     */
    public static final String MODEL_NEWS = "/newsModel/news";
    /**
     * Like MODEL_NEWS, the last segment here is a module word rather than the act or fgt ending
     * most values carry.
     */
    public static final String MODEL_COMMUNITY = "/communityModel/community";
    /**
     * Ends in /news like MODEL_NEWS, so only the first segment tells the two apart.
     */
    public static final String MODEL_UPDATE_FILE = "/updateFileMoss/news";

    /**
     * 主页
     */
    public static final String NEWS_TAB_ACT = "/tab/aty";
    /**
     * 首页
     */

    public static final String FGT_TAB_CONTAINER = "/tab/container/fgt";
    /**
     * 广场利政
     */
    public static final String TAB_AFFAIRS = "/tab/affairs/fgt";
    /**
     * From here on, names containing ACTIVITY or ending in ACT map to values ending in act, and
     * FRAGMENT or FGT names map to values ending in fgt; the first segment varies freely and
     * cannot be derived from the constant name.
     */
    public static final String NEWS_ACTIVITY_FLYING_CARD = "/flyingcard/activity/act";
    public static final String NEWS_ACTIVITY_CONTAINER = "/container/activity/act";
    public static final String NEWS_ACTIVITY_DIALOG = "/dialog/container/act";
    public static final String NEWS_COLUMN_DOUBLE_LIST_FRAGMENT = "/newsDouble/list/fgt";
    public static final String NEWS_COLUMN_LIST_FRAGMENT = "/news/list/fgt";
    public static final String NEWS_COLUMN_FLYING_CARD_FRAGMENT = "/flying/card/fgt";
    /**
     * Deprecated, so any reference compiles with a warning, but the value is still a live string;
     * it stays distinct from NEWS_SHORT_VIDEO_LIST_FRAGMENT, which adds a leading video segment.
     */
    @Deprecated
    public static final String NEWS_SHORT_LIST_FRAGMENT = "/short/list/fgt";
    public static final String NEWS_SHORT_VIDEO_LIST_FRAGMENT = "/video/short/list/fgt";
    public static final String NEWS_SPECIAL_LIST_FRAGMENT = "/special/list/fgt";
    /**
     * Shares the first segment news with NEWS_COLUMN_LIST_FRAGMENT, COLUMN_SPECIAL_FRAGMENT,
     * NEWS_SEARCH_ACT, AFFAIRS_FGT, NEWS_READ_NEWS_PAPER and NEWS_DETAIL_ACT, so a new news path
     * must be checked against all of them.
     */
    public static final String TAB_COLUMN_FRAGMENT = "/news/column/fgt";
    public static final String CITY_SWITCH_FRAGMENT = "/city/switch/fgt";
    /**
     * 政务详情
     */
    public static final String TAB_GOVERNMENT_AFFAIRS_FRAGMENT = "/government/affairs/fgt";
    public static final String TAB_LOCAL_NEWS_FRAGMENT = "/local/news/fgt";
    public static final String STYLE_CARD_MORE_FGT = "/style/card/more/fgt";
    public static final String CARD_NEWS_COLUMN_LIST_FRAGMENT = "/card/news/list/fgt";
    public static final String TAB_SERVICE_FGT = "/tabService/column/fgt";
    public static final String TAB_VIDEO_FRAGMENT = "/video/news/fgt";
    public static final String TAB_WEB_VIEW_FGT = "/tabWebview/detail/fgt";
    public static final String DETAIL_SPECIAL_FRAGMENT = "/special/detail/fgt";
    /**
     * The four live detail paths nest under /live/detail, and chat, room or about adds a segment
     * before fgt. LIVE_VIDEO_FGT, LIVE_STATUS_FGT and LIVE_WEB_FGT also begin with live, but
     * LIVE_WEB_URL_FRAGMENT does not.
     */
    public static final String DETAIL_LIVE_FGT = "/live/detail/fgt";
    public static final String DETAIL_LIVE_FGT_CHAT = "/live/detail/chat/fgt";
    public static final String DETAIL_LIVE_FGT_ROOM = "/live/detail/room/fgt";
    public static final String DETAIL_LIVE_FGT_ABOUT = "/live/detail/about/fgt";
    public static final String DETAIL_VIDEO_FGT = "/video/detail/fgt";
    public static final String DETAIL_AUDIO_FGT = "/audio/detail/fgt";
    /**
     * The recommend and show list paths extend the audio detail path by two segments, giving five
     * segments, the longest values in this class.
     */
    public static final String DETAIL_AUDIO_RECOMMEND_LIST_FGT = "/audio/detail/recommend/list/fgt";
    public static final String DETAIL_AUDIO_SHOW_LIST_FGT = "/audio/detail/show/list/fgt";
    public static final String DETAIL_PHOTO_FGT = "/photo/detail/fgt";
    public static final String DETAIL_WEB_VIEW_FGT = "/webview/detail/fgt";
    public static final String PDF_WEB_VIEW_FGT = "/pdf/detail/fgt";
    /**
     * Java string comparison is case-sensitive, so the mixed-case pageWebView segment stays
     * distinct from webview in DETAIL_WEB_VIEW_FGT and from activityWebview.
     */
    public static final String DETAIL_WEB_VIEW_PAGE_FGT = "/pageWebView/detail/fgt";
    public static final String DETAIL_WEB_VIEW_SWD_FGT = "/pageWebView/detail/swd/fgt";
    public static final String DETAIL_TOOLS_FGT = "/tools/detail/fgt";
    public static final String DETAIL_H5_FGT = "/h5/detail/fgt";
    public static final String DETAIL_HREF_FGT = "/href/detail/fgt";
    public static final String DETAIL_ACTIVITY_WEB_VIEW_FGT = "/activityWebview/detail/fgt";
    public static final String DETAIL_SHOT_VIDEO_FGT = "/shotVideo/detail/fgt";
    public static final String DETAIL_COMPO_FGT = "/compo/detail/fgt";
    public static final String DETAIL_SUBJECT_FRAGMENT = "/subject/detail/fgt";
    public static final String DETAIL_NO_SUPPORT_FGT = "/noSupport/detail/fgt";
    public static final String DETAIL_PICTURE_FGT = "/picture/detail/fgt";
    public static final String DETAIL_GALLERY_FGT = "/gallery/detail/fgt";
    // 自定义栏目首页
    public static final String CUSTOMIZED_TAB_COLUMN_FRAGMENT = "/customized/column/fgt";
    public static final String CUSTOMIZED_VERIFY_MOBILE = "/customized/verify/fgt";
    public static final String CUSTOMIZED_NEWS_LIST_FRAGMENT = "/customized/news/list/fgt";
    public static final String COLUMN_SPECIAL_FRAGMENT = "/news/colum/special/fgt";

    //营商用户中心
    public static final String TAB_USER_SETTING_FRAG = "/my/setting/fgt";
    //用户信息
    public static final String SETTING_USER_INFO_FRAGMENT = "/user/info/fgt";
    /**
     * Most settings paths use setting as the middle segment, but user info, security, about,
     * follow-user and the login block do not, so the SETTING_ prefix does not predict the path.
     */
    public static final String SETTING_MESSAGE_MAIN_FRAGMENT = "/message/setting/fgt";
    public static final String SETTING_USER_SECURITY_FRAGMENT = "/user/security/fgt";
    public static final String SETTING_FONT_SIZE_FRAGMENT = "/fontSize/setting/fgt";
    public static final String SETTING_COLLECTION_LIST_FRAGMENT = "/collection/setting/fgt";
    public static final String SETTING_MEDIA_LIST_FRAGMENT = "/media/setting/fgt";
    public static final String SETTING_HISTORY_FRAGMENT = "/history/setting/fgt";
    public static final String SETTING_FOLLOW_FRAGMENT = "/follow/setting/fgt";
    public static final String SETTING_FEED_BACK_FRAGMENT = "/feedback/setting/fgt";
    /**
     * Distinct from ABOUT_FGT further down (/about/fgt) even though both start with about.
     */
    public static final String SETTING_ABOUT_FRAGMENT = "/about/we/fgt";
    public static final String SETTING_FOLLOW_USER_LIST_FRAGMENT = "/follow/user/fgt";

    //登陆
    public static final String SETTING_LOGIN_FRAGMENT = "/login/system/fgt";
    public static final String SETTING_LOGIN_PHONE_CODE_FRAGMENT = "/phoneCode/logo/fgt";
    public static final String SETTING_REGISTER_USER_FRAGMENT = "/register/user/fgt";
    public static final String SETTING_PHONE_BING_FRAGMENT = "/phone/bing/fgt";
    public static final String SETTING_MODIFY_PASSWORD_FRAGMENT = "/modify/password/fgt";
    public static final String SETTING_INVITE_CODE_FGT = "/invite/code/detail/fgt";

    //消息推送
    public static final String MESSAGE_PUSH_FRAGMENT = "/message/push/fgt";

    //搜索页
    public static final String NEWS_SEARCH_ACT = "/news/search/act";
    /**
     * Both search families use a first segment of search, searchTab or searchResult, or their
     * Number forms, with news or number second, which keeps all six values distinct.
     */
    public static final String SEARCH_NEWS_FGT = "/search/news/fgt";
    public static final String SEARCH_NEWS_TAB_FGT = "/searchTab/news/fgt";
    public static final String SEARCH_NEWS_RESULT_FGT = "/searchResult/news/fgt";
    public static final String SEARCH_NUMBER_FGT = "/searchNumber/number/fgt";
    public static final String SEARCH_NUMBER_TAB_FGT = "/searchNumberTab/number/fgt";
    public static final String SEARCH_NUMBER_RESULT_FGT = "/searchNumberResult/number/fgt";
    public static final String SEARCH_ACT_FGT = "/searchAct/act/fgt";


    //直播
    public static final String LIVE_VIDEO_FGT = "/live/video/fgt";
    public static final String LIVE_STATUS_FGT = "/live/status/fgt";
    public static final String LIVE_WEB_URL_FRAGMENT = "/gdy/web/url/fgt";
    public static final String LIVE_WEB_FGT = "/live/web/fgt";

    //订阅号
    public static final String MEDIA_HOME_FRAGMENT = "/media/home/fgt";
    public static final String MEDIA_MORE_FRAGMENT = "/media/more/fgt";
    public static final String MEDIA_DETAIL_FRAGMENT = "/media/detail/fgt";
    public static final String MEDIA_SEARCH_FRAGMENT = "/medai/search/fgt";


    //媒体宣传报道
    public static final String AFFAIRS_COLUMN_LIST_FRAGMENT = "/affairs/column/fgt";
    //创优模块
    public static final String AFFAIRS_FGT = "/news/affairs/fgt";
    //彩云的跳转
    public static final String ACT_MINE_FGT = "/act/mine/fgt";//意见建议


    //纸质版报纸的路由
    public static final String DIALOG_SERVICE_PAPER_FRAGMENT = "/dialogService/system/fgt";//检测弹框
    public static final String COLUMN_MANAGER_FGT = "/column/message/fgt";//栏目管理
    public static final String ABOUT_FGT = "/about/fgt";//关于我们
    public static final String NEWS_READ_NEWS_PAPER = "/news/read/fgt";//新闻阅览


    //评论的路由跳转
    public static final String COMMENT_ALL_FRAGMENT = "/comment/all/fgt";
    public static final String COMMENT_CHILD_FRAGMENT = "/comment/child/fgt";
    public static final String COMMENT_LIST_FGT = "/comment/list/fgt";
    public static final String SETTING_SIGN_LIST_FRAGMENT = "/sign/setting/fgt";
    public static final String SETTING_COMMENT = "/comment/mine/fgt";


    //用户中心收藏列表
    public static final String COLLECTION_NEWS_LIST_FRAGMENT = "/collection/news/fgt";

    public static final String NEWS_DETAIL_ACT = "/news/detail/act";
    public static final String REPORT_DETAIL_ACT = "/report/detail/act";

    //E登录
    public static final String ACT_E_LOGIN = "/elogin/act";

    //我的交易
    public static final String MINE_TRADE = "/mine/trade/fgt";

    //外勤为
    public static final String WORKER_TAB_FGT = "/worker/tab/fgt";
    /**
     * All four worker paths share the first segment worker and differ only in the middle segment.
     */
    public static final String WORKER_HOME_FGT = "/worker/home/fgt";
    public static final String WORKER_PROFILE_FGT = "/worker/profile/fgt";
    public static final String WORKER_LIST_FGT = "/worker/list/fgt";

}
