/*
 * Hosts one screen fragment, chosen by the ActivityType in the "key" extra and looked up by
 * ARouter path, and passes the optional Serializable "model" extra on to it. initParam runs in a
 * fixed order: it reads the extras, protects the window for encrypted news, builds the fragment in
 * the switch, and then attaches it to R.id.content unless a fragment already sits there. The
 * hosted fragment is kept in a field so that onActivityResult can pass results to it and to the
 * Umeng share SDK.
 */
package com.lorronex.news.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorronex.common.base.BaseActivity;
import com.lorronex.common.base.BaseViewModel;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.databinding.ActivityContainerDetailsBinding;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.view.Watermark;
import com.lorronex.view.NightStatusView;
import com.umeng.socialize.UMShareAPI;

import java.io.Serializable;

public class ActivityContainerDetails extends BaseActivity<ActivityContainerDetailsBinding, BaseViewModel> {

    /**
     * Set only from the "key" extra. It picks which switch branch builds the fragment.
     */
    protected Constant.ActivityType mActivityType;   
    /**
     * Passed on unchanged to the routed fragment, under "param" or "model" depending on the
     * branch. It stays null when the intent has no "model" extra.
     */
    private Serializable mModel;
    /**
     * Holds the fragment actually hosted: the newly built one, or the one the fragment manager
     * restored. It stays null when the branch's route returns nothing.
     */
    private Fragment fragment = null;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_container_details;
    }

    @Override
    public int initVariableId() {
        return com.lorronex.news.BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Sets the default transparent status bar first. Several branches below call
        // NightStatusView again to override it, such as the COLUMN_MANAGER colour or
        // fitsSystemWindows for the comment and profile screens.
        NightStatusView.with(this).statusBarColor(R.color.transparent_color).init();
        if (getIntent() != null) {
            if (getIntent().hasExtra("key")) {
                mActivityType = (Constant.ActivityType) getIntent().getSerializableExtra("key");
            }

            if (getIntent().hasExtra("model")) {
                mModel = getIntent().getSerializableExtra("model");
                // Only a NewsModel carries the encryption flag, so other model types skip the
                // window protection.
                if(mModel instanceof NewsModel){
                    NewsModel newsModel=(NewsModel)mModel;
                    // Encrypted content: block screenshots and overlay the user's watermark
                    if(newsModel!=null&&newsModel.isEncryption()) {
                        // FLAG_SECURE makes the window secure, so its content is blocked from
                        // screenshots and screen recording for as long as this activity shows.
                        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
                        // Draws the current user's id from the preload cache over the activity.
                        Watermark.getInstance().show(ActivityContainerDetails.this,ResourcePreloadUtil.getPreload().getUserId());
                    }
                }
            }
        }
        // Each case maps a type to an ARouter path. navigation() returns the object registered for
        // that path, cast to Fragment. A type with no case leaves fragment null, so nothing is
        // attached.
        switch (mActivityType) {
            case LOGIN:
                fragment = (Fragment) ARouter.getInstance().build("/login/system/fgt").navigation();
                break;
            case NEWS_MORE:
                fragment = (Fragment) ARouter.getInstance().build("/news/list/fgt")
                        .withSerializable("param", mModel)
                        .navigation();
                break;
            case COLUMN_MANAGER:
                // COLUMN_MANAGER replaces the transparent bar set above with the win_background
                // colour and makes the layout fit system windows.
                NightStatusView.with(this).statusBarColor(R.color.win_background).fitsSystemWindows(true).init();
                fragment = (Fragment) ARouter.getInstance().build("/column/message/fgt")
                        .withSerializable("param",mModel)
                        .navigation();
                break;
            case MY_SERVICE_MORE:
                fragment = (Fragment) ARouter.getInstance().build("/tabService/column/fgt")
                        .withSerializable("console_win",Constant.ConsoleWin.SHOW_BAR)
                        .navigation();
                break;
            case WEB_VIEW:
                fragment = (Fragment) ARouter.getInstance().build("/webview/detail/fgt")
                        .withSerializable("param", mModel)
                        .navigation();
                break;
            case PAGE_WEB_VIEW:
                fragment = (Fragment) ARouter.getInstance().build("/pageWebView/detail/fgt")
                        .withSerializable("param", mModel)
                        .navigation();
                break;
            case CITY_SWITCH:
                fragment=(Fragment)ARouter.getInstance().build("/city/switch/fgt")
                        .withSerializable("param", mModel)
                        .navigation();
                break;
            case REGISTER_PHONE:
                fragment = (Fragment) ARouter.getInstance().build("/register/user/fgt").navigation();
                break;
            case PHONE_CODE_LOGIN:
                fragment = (Fragment) ARouter.getInstance().build("/phoneCode/logo/fgt").navigation();
                break;
            case USER_INFO:
                fragment = (Fragment) ARouter.getInstance().build("/user/info/fgt").navigation();
                break;
            case USER_SECURITY:
                fragment = (Fragment) ARouter.getInstance().build("/user/security/fgt").navigation();
                break;
            case MODIFY_PASSWORD:
                fragment = (Fragment) ARouter.getInstance().build("/modify/password/fgt").navigation();
                break;
            case BING_PHONE_NUM:
                fragment = (Fragment) ARouter.getInstance().build("/phone/bing/fgt")
                        .withSerializable("model", mModel)
                        .navigation();
                break;
            case VERIFY_MOBILE:
                fragment = (Fragment) ARouter.getInstance().build("/customized/verify/fgt")
                        .withSerializable("model", mModel)
                        .navigation();
                break;
            case SETTING_FONT_SIZE:
                fragment = (Fragment) ARouter.getInstance().build("/fontSize/setting/fgt").navigation();
                break;
            case COMMENT_ALL:
                NightStatusView.with(this)
                        .fitsSystemWindows(true)
                        .init();
                fragment = (Fragment) ARouter.getInstance().build("/comment/all/fgt")
                        .withSerializable("model", mModel)
                        .navigation();
                break;
            case COMMENT_CHILD:
                NightStatusView.with(this)
                        .fitsSystemWindows(true)
                        .init();
                fragment = (Fragment) ARouter.getInstance().build("/comment/child/fgt")
                        .withSerializable("model", mModel)
                        .navigation();
                break;
            case FEED_BACK:
                fragment = (Fragment) ARouter.getInstance().build("/feedback/setting/fgt")
                        .withSerializable("model", mModel)
                        .navigation();
                break;
            case ABOUT_US:
                fragment=(Fragment)ARouter.getInstance().build("/about/we/fgt").navigation();
                break;
            case MESSAGE_PUSH:
                // MESSAGE_PUSH and MESSAGE_APPOINT open the same route. Only the "key" string,
                // "push" or "appoint", tells the fragment which variant to show.
                fragment = (Fragment) ARouter.getInstance().build("/message/push/fgt").withSerializable("key", "push").navigation();
                break;
            case MESSAGE_APPOINT:
                fragment = (Fragment) ARouter.getInstance().build("/message/push/fgt").withSerializable("key", "appoint").navigation();
                break;
            case MY_HISTORY:
                fragment = (Fragment) ARouter.getInstance().build("/history/setting/fgt").navigation();
                break;
            case MY_COLLECTION:
                fragment = (Fragment) ARouter.getInstance().build("/collection/news/fgt").navigation();
                break;
            case MY_FOLLOW:
                fragment = (Fragment) ARouter.getInstance().build("/follow/setting/fgt").navigation();
                break;
            case MY_MESSAGE:
                fragment = (Fragment) ARouter.getInstance().build("/message/setting/fgt").navigation();
                break;
            case MEDIA_MORE:
                fragment = (Fragment) ARouter.getInstance().build("/media/more/fgt")
                        .withSerializable("param", mModel)
                        .navigation();
                break;
            case USER_SUBSCRIBE:
                fragment = (Fragment) ARouter.getInstance().build("/media/setting/fgt")
                        .navigation();
                break;
            case MEDIA_SEARCH_DETAIL:
                fragment = (Fragment) ARouter.getInstance().build("/medai/search/fgt")
                        .navigation();
                break;
            case MEDIA_DETAIL_MORE:
                fragment = (Fragment) ARouter.getInstance().build("/media/detail/fgt")
                        .withSerializable("param", mModel)
                        .navigation();
                break;
            case MY_SIGN:
                fragment = (Fragment) ARouter.getInstance().build("/sign/setting/fgt")
                        .navigation();
                break;
            case MY_CODE:
                fragment = (Fragment) ARouter.getInstance().build("/invite/code/detail/fgt")
                        .navigation();
                break;
            case MINE_COMMENT:
                NightStatusView.with(this)
                        .fitsSystemWindows(true)
                        .init();
                fragment = (Fragment) ARouter.getInstance().build("/comment/mine/fgt")
                        .navigation();
                break;
            case REPLY_MINE:
                NightStatusView.with(this)
                        .fitsSystemWindows(true)
                        .init();
                // This uses the same route as MINE_COMMENT, with type "reply" telling the two
                // apart.
                fragment = (Fragment) ARouter.getInstance().build("/comment/mine/fgt").withString("type", "reply")
                        .navigation();
                break;
            case MINE_FANS:
                NightStatusView.with(this)
                        .fitsSystemWindows(true)
                        .init();
                // Passes the SHOW_BAR console setting and user_list_type 1 to the user-list
                // fragment.
                fragment = (Fragment) ARouter.getInstance().build("/follow/user/fgt")
                        .withSerializable("console_win", Constant.ConsoleWin.SHOW_BAR)
                        .withInt("user_list_type", 1)
                        .navigation();
                break;
            case MINE_ACTIVITY:
                fragment = (Fragment) ARouter.getInstance().build("/act/mine/fgt")
                        .navigation();
                break;
            case MINE_TRADE:
                NightStatusView.with(this)
                        .fitsSystemWindows(true)
                        .init();
                fragment = (Fragment) ARouter.getInstance().build("/mine/trade/fgt")
                        .withSerializable("model", mModel)
                        .navigation();
                break;
            case LIST_AFFAIRS:
                fragment = (Fragment) ARouter.getInstance().build("/news/affairs/fgt")
                        .withSerializable("model", mModel)
                        .navigation();
                break;
            case CUSTOMIZED:
                fragment = (Fragment) ARouter.getInstance().build("/customized/column/fgt").navigation();
                break;
            case PDF:
                fragment=(Fragment)ARouter.getInstance().build("/pdf/detail/fgt").withSerializable("param", mModel).navigation();
            break;
            case STYLE_CARD_MORE:
                // Passes on the caller's own "type" int extra, or 0 when the intent has none.
                fragment=(Fragment)ARouter.getInstance().build("/style/card/more/fgt")
                        .withInt("type",getIntent().getIntExtra("type",0))
                        .withSerializable("param", mModel).navigation();
                break;
        }
        if (fragment != null) {
            // When the activity is recreated, the fragment manager has already put back the
            // earlier fragment in R.id.content. Adding the newly built one as well would stack two
            // fragments in the container. In that case the new instance is dropped and the
            // restored one kept, so results reach the visible fragment.
            Fragment restored = getSupportFragmentManager().findFragmentById(R.id.content);
            if (restored != null) {
                fragment = restored;
            } else {
                getSupportFragmentManager().beginTransaction().add(R.id.content, fragment).commit();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result this activity receives to the hosted fragment, so fragment screens
        // get results delivered here.
        if(fragment!=null){
            fragment.onActivityResult(requestCode, resultCode, data);
        }
        // The Umeng share SDK also gets the result, so it can finish share and third-party login
        // callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void initData() {
        // Adds nothing here, because all setup happens in initParam.
        super.initData();
    }
}
