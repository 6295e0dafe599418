// Stand-in for GSYVideoPlayer's GSYVideoHelper (com.shuyu.gsyvideoplayer, not served by any
// registry): holds the options for the small players of a list.
package com.shuyu.gsyvideoplayer.utils;

import android.content.Context;

import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;

public class GSYVideoHelper {

    private final Context mContext;
    private GSYVideoHelperBuilder mOptionBuilder;

    public GSYVideoHelper(Context context) {
        mContext = context;
    }

    public void setGsyVideoOptionBuilder(GSYVideoHelperBuilder builder) {
        mOptionBuilder = builder;
    }

    public static class GSYVideoHelperBuilder extends GSYVideoOptionBuilder {

        protected boolean hideStatusBar;

        public GSYVideoHelperBuilder setHideStatusBar(boolean hideStatusBar) {
            this.hideStatusBar = hideStatusBar;
            return this;
        }
    }
}
