package com.lorronex.share;

/**
 * 分享常量集合
 */

public class Constant {

    /**
     * 分享类型
     */

    public enum ShareType {
        /**
         * 海报分享
         */
        HAIBAO,
        /**
         * QQ好友
         */
        QQ,
        /**
         * 微信好友
         */
        WEIXIN,
        /**
         * 微信朋友圈
         */
        QENGYOUQUAN,
        /**
         * 新浪微博
         */
        WEIBO,
        /**
         * 网页分享
         */
        WEB,
        /**
         * 复制链接
         */
        LINK,
        /**
         * 举报
         */
        REPORT,
        /**
         * 爆料
         */
        BROKE_THE_NEWS,
        /**
         * 字号
         */
        FONT_SIZE,
        /**
         * 编辑
         */
        EDIT,
        /**
         * 删除
         */
        DELETE,
        /**
         * 置顶
         */
        TOP,
        /**
         * 加精
         */
        EXCELLENT
    }

}
