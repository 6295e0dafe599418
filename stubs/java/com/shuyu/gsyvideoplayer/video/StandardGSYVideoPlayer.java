// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (com.shuyu.gsyvideoplayer, not served by any
// registry). A player is a device, so this is a plain stand-in with no decoding: it has the
// player's views (thumb, start, back, full-screen button, title) and play state, moves itself into
// a full-screen or small floating container and back, and fires the callbacks.
package com.shuyu.gsyvideoplayer.video;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

/**
 * Play state goes from NORMAL to PREPARING in startPlayLogic, to PLAYING on a later main-loop
 * pass, between PLAYING and PAUSE through onVideoPause and onVideoResume, and back to NORMAL
 * through setUp or release; setState keeps the thumb's visibility and the start label in step with
 * it. moveInto and backToHome share the home parent, index, params and placeholder fields, and
 * showSmallVideo and startWindowFullscreen leave an open window first or return, so the player
 * sits in at most one window at a time.
 */
public class StandardGSYVideoPlayer extends FrameLayout {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPARING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 3;
    public static final int CURRENT_STATE_ERROR = 4;

    protected final FrameLayout mThumbImageViewLayout;
    protected View mThumbImageView;
    protected final TextView mStartButton;
    protected final TextView mBackButton;
    protected final TextView mFullscreenButton;
    protected final TextView mTitleTextView;

    protected String mUrl;
    protected String mTitle = "";
    protected boolean mCacheWithPlay;
    protected boolean mLockLand;
    protected boolean mAutoFullWithSize;
    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected GSYSampleCallBack mVideoAllCallBack;

    // Where the player stood before it moved into the full-screen or small container.
    private ViewGroup mHomeParent;
    private int mHomeIndex;
    private ViewGroup.LayoutParams mHomeParams;
    private View mPlaceholder;
    private FrameLayout mWindow;
    private boolean mSmall;
    private int mOrientationBefore;
    private int mBackVisibilityBefore;
    private boolean mStatusBarHidden;
    private boolean mActionBarHidden;
    private OnBackPressedCallback mBackCallback;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        mThumbImageViewLayout = new FrameLayout(context);
        addView(mThumbImageViewLayout, new LayoutParams(-1, -1));

        mTitleTextView = label(context, "");
        mBackButton = label(context, "返回");
        mFullscreenButton = label(context, "全屏");
        mStartButton = label(context, "播放");
        mStartButton.setTextSize(18);
        addView(mBackButton, new LayoutParams(-2, -2, Gravity.TOP | Gravity.START));
        LayoutParams titleParams = new LayoutParams(-2, -2, Gravity.TOP | Gravity.START);
        titleParams.leftMargin = dp(56);
        addView(mTitleTextView, titleParams);
        addView(mStartButton, new LayoutParams(-2, -2, Gravity.CENTER));
        addView(mFullscreenButton, new LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.END));
        mTitleTextView.setBackgroundColor(Color.TRANSPARENT);

        mStartButton.setOnClickListener(v -> clickStart());
        mBackButton.setOnClickListener(v -> {
            if (mWindow != null) {
                backToHome();
            }
        });
        mFullscreenButton.setOnClickListener(v -> {
            if (mWindow != null && !mSmall) {
                backToHome();
            } else {
                startWindowFullscreen(getContext(), true, true);
            }
        });
    }

    private TextView label(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0x99000000);
        view.setPadding(dp(10), dp(6), dp(10), dp(6));
        return view;
    }

    protected int dp(float value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /**
     * Sets the source; the player goes back to its first state with the thumb showing.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mCacheWithPlay = cacheWithPlay;
        mTitle = title == null ? "" : title;
        mTitleTextView.setText(mTitle);
        setState(CURRENT_STATE_NORMAL);
        return true;
    }

    public void startPlayLogic() {
        GSYVideoManager.setCurrentPlayer(this);
        if (mUrl == null || mUrl.isEmpty()) {
            setState(CURRENT_STATE_ERROR);
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onPlayError(mUrl, mTitle, this);
            }
            return;
        }
        setState(CURRENT_STATE_PREPARING);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onStartPrepared(mUrl, mTitle, this);
        }
        // The library moves to playing only once its media player reports prepared; here a later
        // main-loop pass does it, and a pause or release in between leaves the state alone.
        post(() -> {
            if (mCurrentState == CURRENT_STATE_PREPARING) {
                setState(CURRENT_STATE_PLAYING);
                if (mVideoAllCallBack != null) {
                    mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
                }
            }
        });
    }

    private void clickStart() {
        switch (mCurrentState) {
            case CURRENT_STATE_PLAYING:
                onVideoPause();
                break;
            case CURRENT_STATE_PAUSE:
                onVideoResume(true);
                break;
            default:
                startPlayLogic();
                break;
        }
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PREPARING) {
            setState(CURRENT_STATE_PAUSE);
        }
    }

    /**
     * seek is ignored here; in the library it asks to seek back to the paused position.
     */
    public void onVideoResume(boolean seek) {
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            setState(CURRENT_STATE_PLAYING);
        }
    }

    /**
     * Stops playing and leaves full screen or the small window.
     */
    public void release() {
        if (mWindow != null) {
            backToHome();
        }
        setState(CURRENT_STATE_NORMAL);
    }

    protected void setState(int state) {
        mCurrentState = state;
        boolean showThumb = state == CURRENT_STATE_NORMAL || state == CURRENT_STATE_PREPARING
                || state == CURRENT_STATE_ERROR;
        mThumbImageViewLayout.setVisibility(showThumb ? VISIBLE : INVISIBLE);
        mStartButton.setText(state == CURRENT_STATE_PLAYING ? "暂停"
                : state == CURRENT_STATE_ERROR ? "重试" : "播放");
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    /** Without decoding the video's size stays unknown: 0. */
    public int getCurrentVideoWidth() {
        return 0;
    }

    /** Without decoding the video's size stays unknown: 0. */
    public int getCurrentVideoHeight() {
        return 0;
    }

    public void setThumbImageView(View view) {
        mThumbImageViewLayout.removeAllViews();
        mThumbImageView = view;
        if (view != null) {
            mThumbImageViewLayout.addView(view, new LayoutParams(-1, -1));
        }
    }

    public View getThumbImageView() {
        return mThumbImageView;
    }

    public View getBackButton() {
        return mBackButton;
    }

    public View getFullscreenButton() {
        return mFullscreenButton;
    }

    public View getStartButton() {
        return mStartButton;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public void setLockLand(boolean lockLand) {
        mLockLand = lockLand;
    }

    public void setAutoFullWithSize(boolean autoFullWithSize) {
        mAutoFullWithSize = autoFullWithSize;
    }

    /**
     * Marks a player that already fills the screen by its layout (e.g. an ad): it offers no
     * full-screen button.
     */
    public void setIfCurrentIsFullscreen(boolean ifCurrentIsFullscreen) {
        mFullscreenButton.setVisibility(ifCurrentIsFullscreen ? GONE : VISIBLE);
    }

    public void setVideoAllCallBack(GSYSampleCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    /**
     * Moves the player into a full-screen container over the activity's content, hiding the
     * action bar and status bar when asked and locking landscape when setLockLand says so. The
     * back button, the full-screen button and the activity's back press return it.
     */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = activity(context);
        if (activity == null || (mWindow != null && !mSmall)) {
            return this;
        }
        if (mWindow != null) {
            backToHome();
        }
        FrameLayout window = new FrameLayout(activity);
        window.setBackgroundColor(Color.BLACK);
        moveInto(activity, window, new FrameLayout.LayoutParams(-1, -1), new FrameLayout.LayoutParams(-1, -1));
        mSmall = false;
        mFullscreenButton.setText("退出全屏");
        mBackVisibilityBefore = mBackButton.getVisibility();
        mBackButton.setVisibility(VISIBLE);

        mOrientationBefore = activity.getRequestedOrientation();
        // Both sizes are always 0 in this stub, so with autoFullWithSize the test 0 > 0 is false
        // and full screen never locks landscape; the library compares the decoded video's size.
        boolean land = mAutoFullWithSize ? getCurrentVideoWidth() > getCurrentVideoHeight() : mLockLand;
        if (land) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        if (statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            mStatusBarHidden = true;
        }
        if (actionBar) {
            mActionBarHidden = showActionBar(activity, false);
        }
        if (activity instanceof ComponentActivity) {
            mBackCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    backToHome();
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(mBackCallback);
        }
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onEnterFullscreen(mUrl, mTitle, this);
        }
        // Returns this player, moved; the library builds and returns a separate full-screen player
        // and leaves the original where it stands.
        return this;
    }

    /**
     * Floats the player in a window of the given size at the bottom right of the activity's
     * content, which already lies below the action bar and status bar, so those flags need no
     * offset here.
     */
    public void showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        Activity activity = activity(getContext());
        if (activity == null || mWindow != null) {
            return;
        }
        FrameLayout window = new FrameLayout(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size.x, size.y, Gravity.BOTTOM | Gravity.END);
        params.setMargins(0, 0, dp(12), dp(12));
        // The library floats a separate small player here; this stub moves the same view.
        moveInto(activity, window, params, new FrameLayout.LayoutParams(-1, -1));
        mSmall = true;
    }

    public void hideSmallVideo() {
        if (mSmall) {
            backToHome();
        }
    }

    private void moveInto(Activity activity, FrameLayout window, ViewGroup.LayoutParams windowParams,
                          ViewGroup.LayoutParams playerParams) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        mHomeParent = (ViewGroup) getParent();
        if (mHomeParent != null) {
            mHomeIndex = mHomeParent.indexOfChild(this);
            mHomeParams = getLayoutParams();
            mHomeParent.removeView(this);
            // The placeholder keeps the player's room so the page does not jump.
            mPlaceholder = new View(activity);
            mPlaceholder.setMinimumHeight(getHeight());
            mHomeParent.addView(mPlaceholder, mHomeIndex, mHomeParams);
        }
        window.addView(this, playerParams);
        content.addView(window, windowParams);
        mWindow = window;
    }

    /**
     * Returns the player from full screen or the small window to where it stood.
     */
    protected void backToHome() {
        if (mWindow == null) {
            return;
        }
        boolean wasFullscreen = !mSmall;
        Activity activity = activity(getContext());
        mWindow.removeView(this);
        ViewGroup windowParent = (ViewGroup) mWindow.getParent();
        if (windowParent != null) {
            windowParent.removeView(mWindow);
        }
        mWindow = null;
        mSmall = false;
        if (mHomeParent != null) {
            int index = mHomeParent.indexOfChild(mPlaceholder);
            mHomeParent.removeView(mPlaceholder);
            mHomeParent.addView(this, index >= 0 ? index : mHomeIndex, mHomeParams);
            mHomeParent = null;
            mPlaceholder = null;
        }
        if (!wasFullscreen) {
            return;
        }
        mFullscreenButton.setText("全屏");
        mBackButton.setVisibility(mBackVisibilityBefore);
        if (mBackCallback != null) {
            mBackCallback.remove();
            mBackCallback = null;
        }
        if (activity != null) {
            activity.setRequestedOrientation(mOrientationBefore);
            if (mStatusBarHidden) {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
            if (mActionBarHidden) {
                showActionBar(activity, true);
            }
        }
        mStatusBarHidden = false;
        mActionBarHidden = false;
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onQuitFullscreen(mUrl, mTitle, this);
        }
    }

    /**
     * Shows or hides the activity's action bar; true when it has one.
     */
    private static boolean showActionBar(Activity activity, boolean show) {
        if (activity instanceof AppCompatActivity && ((AppCompatActivity) activity).getSupportActionBar() != null) {
            androidx.appcompat.app.ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
            if (show) {
                bar.show();
            } else {
                bar.hide();
            }
            return true;
        }
        ActionBar bar = activity.getActionBar();
        if (bar == null) {
            return false;
        }
        if (show) {
            bar.show();
        } else {
            bar.hide();
        }
        return true;
    }

    private static Activity activity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
