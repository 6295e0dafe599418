/*
 * Holds process-wide app session state and renders article HTML. The single instance, reached
 * through getPreload, keeps the logged-in and temporary user, token, display preferences,
 * typefaces and a free-form string map in memory, while the device UUID and play-flow flags are
 * persisted through RxDataStoreUtil. showContent builds a page skeleton once in initHtml, caches
 * it, and then fills its placeholders with the body and optional author, editor, source and date
 * blocks. Clearing the user with setUserInfoModel(null) also wipes the StateDatabaseFactory item
 * store.
 */
package com.lorronex.common.utils;

import android.graphics.Typeface;
import android.text.TextUtils;

import com.lorronex.common.base.LocationModel;
import com.lorronex.common.base.UserInfoModel;
import com.lorronex.common.model.ThirdLoginModel;
import com.lorronex.coremodel.utils.RxDataStoreUtil;
import com.lorronex.coremodel.utils.StateDatabaseFactory;

import java.util.HashMap;
import java.util.Map;

public class ResourcePreloadUtil {
    /**
     * Created eagerly; together with the private constructor, getPreload is the only way to reach
     * this state.
     */
    private final static ResourcePreloadUtil PRELOAD = new ResourcePreloadUtil();

    private ResourcePreloadUtil() {
    }

    /**
     * Placeholder tokens: initHtml writes them into the skeleton, and showContent replaces each
     * one with real markup or with an empty string.
     */
    private final String HTML_CONTENT = "{content}";
    private final String HTML_CSS = "{link_css}";
    /**
     * 来源
     */
    private final String HTML_CONTENT_SOURCE = "{content_source}";
    /**
     * 编辑
     */
    private final String HTML_CONTENT_EDITOR = "{content_editor}";
    /**
     * 作者
     */
    private final String HTML_CONTENT_AUTHOR = "{content_author}";
    /**
     * 日期
     */
    private final String HTML_CONTENT_DATE = "{content_date}";
    /**
     * In the wrapper block its own token is swapped for the real value before the block is
     * inserted, e.g. source "City Daily" becomes a grey 13px line reading 来源：City Daily.
     */
    private final String CONTENT_SOURCE_HTML = "<div class=\"editorName\"><p style=\"font-size: 13px !important; color:#999999 !important;\">来源：" + HTML_CONTENT_SOURCE + "</p></div>";
    private final String CONTENT_EDITOR_HTML = "<div class=\"editorName\"><p style=\"font-size: 13px !important; color:#999999 !important;\">编辑：" + HTML_CONTENT_EDITOR + "</p></div>";
    private final String CONTENT_AUTHOR_HTML = "<div class=\"editorName\"><p style=\"font-size: 13px !important; color:#999999 !important;\">作者：" + HTML_CONTENT_AUTHOR + "</p></div>";
    private StringBuilder html = null;
    /**
     * Backing map for put and getKey; 10 is only an initial capacity hint, and getKey returns null
     * for any key that was never put.
     */
    private final Map<String, String> PARAMETER = new HashMap<>(10);
    private final LocationModel mLocationModel = new LocationModel();
    /**
     * All flags start false; unRead, festival, isNight and gray live only in memory and are lost
     * when the process ends.
     */
    private boolean unRead, festival, isNight, gray, playFlow;
    private UserInfoModel mUserInfoModel;
    private UserInfoModel mTempleUser;
    private String token, uuid, headImageUrl, headListImageUrl;
    private final String CONTENT_DATE_HTML = "<div class=\"editorName\"><p style=\"font-size: 13px !important; color:#999999 !important;\">" + HTML_CONTENT_DATE + "</p></div>";
    private Typeface titleTypeface, contentTypeface;
    /**
     * fontSize starts at FONT_SIZE_NORMAL and brightness at 0 until setScreenBrightness is called.
     */
    private float fontSize = Constant.FONT_SIZE_NORMAL, brightness;//字体大小
    private ThirdLoginModel thirdLoginData;//第三方登录信息


    public boolean isUnRead() {
        return unRead;
    }

    public void setUnRead(boolean unRead) {
        this.unRead = unRead;
    }

    public ThirdLoginModel getThirdLoginData() {
        return thirdLoginData;
    }

    public void setThirdLoginData(ThirdLoginModel thirdLoginData) {
        this.thirdLoginData = thirdLoginData;
    }


    public Typeface getTitleTypeface() {
        return titleTypeface;
    }

    public void setTitleTypeface(Typeface titleTypeface) {
        this.titleTypeface = titleTypeface;
    }

    public Typeface getContentTypeface() {
        return contentTypeface;
    }

    public void setContentTypeface(Typeface contentTypeface) {
        this.contentTypeface = contentTypeface;
    }

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public void setHeadImageUrl(String headImageUrl) {
        this.headImageUrl = headImageUrl;
    }

    public String getHeadListImageUrl() {
        return headListImageUrl;
    }

    public void setHeadListImageUrl(String headListImageUrl) {
        this.headListImageUrl = headListImageUrl;
    }

    public boolean isFestival() {
        return festival;
    }

    public void setFestival(boolean festival) {
        this.festival = festival;
    }

    public LocationModel getLocationModel() {
        return mLocationModel;
    }

    public float getFontSize() {
        return fontSize;
    }

    /**
     * 设置字体尺寸
     *
     * @param fontSize 相对于标准大小的比
     */
    public void setFontSize(float fontSize) {
        // Clamps the ratio into the range from FONT_SIZE_SMALL to FONT_SIZE_SUPER_BIG, so a ratio
        // above FONT_SIZE_SUPER_BIG is stored as FONT_SIZE_SUPER_BIG.
        if (fontSize < Constant.FONT_SIZE_SMALL) {
            this.fontSize = Constant.FONT_SIZE_SMALL;
        } else if (fontSize > Constant.FONT_SIZE_SUPER_BIG) {
            this.fontSize = Constant.FONT_SIZE_SUPER_BIG;
        } else {
            this.fontSize = fontSize;
        }
    }

    /**
     * The skeleton is built only on the first call; the base href from getBaseHtmlUrl is captured
     * then and reused for every later page.
     */
    private String initHtml() {
        if (html == null) {
            html = new StringBuilder();
            html.append("<!DOCTYPE html>");
            html.append("<html>");
            html.append("<head>");
            //适配路由地址
            html.append("<base href=\"").append(OperatingEnvironmentUtil.getBaseHtmlUrl()).append("\" />");
            html.append("<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0,maximum-scale=1.0, minimum-scale=1.0, user-scalable=no\">");
            //加载css样式
            html.append("<link rel=\"stylesheet\" type=\"text/css\" href = \"file:///android_asset/news.css\">");
            html.append("<script src=\"file:///android_asset/js/common.js\"></script>");
            html.append("</head>");
            // The body order of the placeholders sets the page layout: author, editor, content,
            // source, date.
            html.append("<body>");
            //作者
            html.append(HTML_CONTENT_AUTHOR);
            //编辑
            html.append(HTML_CONTENT_EDITOR);
            //加载正文
            html.append(HTML_CONTENT);
            html.append(HTML_CONTENT_SOURCE);

            html.append(HTML_CONTENT_DATE);

            html.append("<script src=\"file:///android_asset/js/video.js\"></script>");
            html.append("</body>");
            html.append("</html>");
        }
        // toString returns a new String, so the replacements in showContent never alter the cached
        // builder.
        return html.toString();
    }

    public static ResourcePreloadUtil getPreload() {
        return PRELOAD;
    }

    public String getUserId() {
        // Returns an empty string, never null, when no user is set or the user has no id.
        if (mUserInfoModel != null && mUserInfoModel.getId() != null) {
            return mUserInfoModel.getId();
        }
        return "";
    }


    public String getBaseUrl() {
        return OperatingEnvironmentUtil.getBaseUrl();
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public String showContent(String content, String contentSource, String editor, String author, String date, String css) {
        // Each null or empty argument removes its placeholder, because TextUtils.isEmpty treats
        // null as empty. The replacements run in sequence over the whole string, so the source and
        // date replacements also match any such tokens carried in by the body content. For
        // example, author "Ann" becomes the 作者：Ann block, and an empty editor leaves nothing.
        return initHtml()
                .replace(HTML_CONTENT_EDITOR, TextUtils.isEmpty(editor) ? "" : CONTENT_EDITOR_HTML.replace(HTML_CONTENT_EDITOR, editor))
                .replace(HTML_CONTENT_AUTHOR, TextUtils.isEmpty(author) ? "" : CONTENT_AUTHOR_HTML.replace(HTML_CONTENT_AUTHOR, author))
                .replace(HTML_CONTENT, TextUtils.isEmpty(content) ? "" : content)
                .replace(HTML_CONTENT_SOURCE, TextUtils.isEmpty(contentSource) ? "" : CONTENT_SOURCE_HTML.replace(HTML_CONTENT_SOURCE, contentSource))
                .replace(HTML_CONTENT_DATE, TextUtils.isEmpty(date) ? "" : CONTENT_DATE_HTML.replace(HTML_CONTENT_DATE, date));
    }

    public UserInfoModel getmTempleUser() {
        return mTempleUser;
    }

    public void setmTempleUser(UserInfoModel mTempleUser) {
        this.mTempleUser = mTempleUser;
    }

    public UserInfoModel getUserInfoModel() {
        return mUserInfoModel;
    }

    public void setUserInfoModel(UserInfoModel mUserInfoModel) {
        this.mUserInfoModel = mUserInfoModel;
        // Only a null user triggers the wipe; setting a non-null user leaves the item store
        // untouched.
        if (mUserInfoModel == null) {
            StateDatabaseFactory.getITEM().delAll();
        }
    }

    public void setScreenBrightness(float brightness) {
        this.brightness = brightness;
    }

    public float getBrightness() {
        return brightness;
    }

    /**
     * 返回手机唯一标识码
     */
    public String getUUID() {
        // The UUID is resolved lazily: first from memory, then from the stored key app_imei_uuid,
        // and otherwise it is generated by SystemUtils.getUUID and stored. The same value
        // therefore survives app restarts.
        if (uuid == null) {
            uuid = RxDataStoreUtil.Companion.getRxDataStoreUtil().getString("app_imei_uuid", null);
            if (uuid == null || TextUtils.isEmpty(uuid)) {
                uuid = SystemUtils.getUUID();
                RxDataStoreUtil.Companion.getRxDataStoreUtil().put("app_imei_uuid", uuid);
            }
        }
        return uuid;
    }


    public boolean isGray() {
        return gray;
    }

    public void setGray(boolean gray) {
        this.gray = gray;
    }

    public boolean isNight() {
        return isNight;
    }

    public void setNight(boolean night) {
        isNight = night;
    }

    public void put(String key, String value) {
        PARAMETER.put(key, value);
    }

    public String getKey(String key) {
        return PARAMETER.get(key);
    }

    public boolean getPlayFlow(String key) {
        // Reads the persisted flag, defaulting to false, and also keeps the last value read in the
        // playFlow field.
        playFlow = RxDataStoreUtil.Companion.getRxDataStoreUtil().getBoolean(key, false);
        return playFlow;
    }

    public void setPlayFlow(String key, boolean value) {
        // Writes only to the store, not to the playFlow field; the next getPlayFlow call with the
        // same key reads the new value back.
        RxDataStoreUtil.Companion.getRxDataStoreUtil().put(key, value);
    }
}
