// Stand-in for GSYVideoPlayer's GSYVideoManager (com.shuyu.gsyvideoplayer, not served by any
// registry): one player plays at a time; pause, resume and release act on it.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.lang.ref.WeakReference;

public class GSYVideoManager {

    private static WeakReference<StandardGSYVideoPlayer> sCurrent = new WeakReference<>(null);

    private GSYVideoManager() {
    }

    /**
     * Called by a player that starts: the one that played before is released.
     */
    public static void setCurrentPlayer(StandardGSYVideoPlayer player) {
        StandardGSYVideoPlayer previous = sCurrent.get();
        if (previous != null && previous != player) {
            previous.release();
        }
        sCurrent = new WeakReference<>(player);
    }

    public static void onPause() {
        StandardGSYVideoPlayer player = sCurrent.get();
        if (player != null) {
            player.onVideoPause();
        }
    }

    public static void onResume() {
        onResume(true);
    }

    /**
     * seek asks to go on from the paused position; without decoding, the position is kept anyway.
     */
    public static void onResume(boolean seek) {
        StandardGSYVideoPlayer player = sCurrent.get();
        if (player != null) {
            player.onVideoResume(seek);
        }
    }

    public static void releaseAllVideos() {
        StandardGSYVideoPlayer player = sCurrent.get();
        sCurrent = new WeakReference<>(null);
        if (player != null) {
            player.release();
        }
    }
}
