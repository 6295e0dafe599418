// Stand-in for GSYVideoPlayer's GSYVideoType (com.shuyu.gsyvideoplayer, not served by any
// registry): the show type that all players share.
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {

    /** The video keeps its aspect ratio inside the player. */
    public static final int SCREEN_TYPE_DEFAULT = 0;
    /** The video fills the player, cropped. */
    public static final int SCREEN_TYPE_FULL = 4;

    private static int sShowType = SCREEN_TYPE_DEFAULT;

    private GSYVideoType() {
    }

    public static void setShowType(int type) {
        sShowType = type;
    }

    public static int getShowType() {
        return sShowType;
    }
}
