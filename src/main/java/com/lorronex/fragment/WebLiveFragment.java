/*
 * Shows a live broadcast page for newEntity in a WebView that supports JavaScript calls in both
 * directions. initData requests the news detail. The mEvent observer copies the detail into
 * newEntity, sets the title and start time, loads the media URL through loadGDYLive, and shows the
 * subscribe panel only for a future start. The subscribe button toggles an appointment, and
 * mAppointEvent updates appointFlag and the button label. The page can ask for login through the
 * registered "loginRequest" function. The requestLogin flag then makes onResume fetch a token, and
 * mTokenEvent passes the token to the page through onTokenInject, but only while the WebView is
 * still on the live URL's origin.
 */
package com.lorronex.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.ContextCompat;

import com.gdy.jsbridge.GdyNativeFunction;
import com.gdy.jsbridge.GdyReturnValue;
import com.lorronex.R;
import com.lorronex.common.utils.DateUtil;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.databinding.FragmentLiveWebviewBinding;
import com.lorronex.news.base.BaseWebViewFragment;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.utils.ShareDialogUtils;
import com.lorronex.viewmodel.GdyLiveViewModel;
import com.orhanobut.logger.Logger;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description: GDY直播网页
 */
public class WebLiveFragment extends BaseWebViewFragment<FragmentLiveWebviewBinding, GdyLiveViewModel> {

    /**
     * True only when the last appointment status was "1"; the subscribe click sends its negation,
     * so each click asks for the opposite state.
     */
    private boolean appointFlag;
    /**
     * Set when the page requests login, and consumed once in onResume to fetch a fresh token.
     */
    private boolean requestLogin = false;
    /**
     * URL passed to the last loadGDYLive with a non-empty value; isLiveOrigin compares against it,
     * so tokens are dropped until it is set.
     */
    private String liveUrl;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_live_webview;
    }

    @Override
    public int initVariableId() {
        return 13;
    }

    @Override
    public void initToolbar() {
        super.initToolbar();

        binding.viewTopBar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back closes the whole host activity, not just this fragment.
                getActivity().finish();
            }
        });
        binding.viewTopBar.ivShare.setColorFilter(ContextCompat.getColor(getContext(), R.color.black_33));
        binding.viewTopBar.rlRightMore.setOnClickListener(view -> {
            // Entries flagged no-share get a toast instead of the share dialog.
            if(newEntity.isNoShare()){
                ToastUtils.showShort("该稿件禁止分享");
            }else{
                ShareDialogUtils.getITEM().showShareDialog(getActivity(), newEntity);
            }
        });

    }

    @Override
    public void initData() {
        super.initData();
        if (newEntity != null) {
            // Preview entries hide the share entry; the detail request carries the preview and
            // encryption flags.
            if(newEntity.isPreview()){
                binding.viewTopBar.rlRightMore.setVisibility(View.GONE);
            }else{
                binding.viewTopBar.rlRightMore.setVisibility(View.VISIBLE);
            }
            viewModel.getNewsDetail(newEntity.getId(), newEntity.isPreview(), newEntity.isEncryption());
        }


        binding.btnSubscribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Users who are not logged in are sent to login instead of changing the
                // appointment.
                if(ResourcePreloadUtil.getPreload().getUserInfoModel() == null){
                    DetailUtils.showLoginActivity();
                }else{
                    viewModel.appointLive(newEntity,!appointFlag);
                }
            }
        });


        binding.webViewLayout.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Every link is loaded in this same WebView; returning true tells the WebView the
                // request was handled here.
                view.loadUrl(request.getUrl().toString());
                return true;
            }
        });

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.mEvent.observe(this, live -> {
            // Fills newEntity from the live detail and uses its covers as thumbnails, so sharing
            // uses the detail data.
            convertNewsDetailModelToNewsModel(newEntity,live);
            newEntity.setThumbnails(live.getCovers());
            binding.tvAppointTime.setText("直播时间： " + live.getLiveStartTime());

            // The start time is parsed as "yyyy-MM-dd HH:mm"; a string that fails to parse gives
            // null and hides the subscribe panel, as does any start at or before now.
            Date date = DateUtil.getDateFromString(live.getLiveStartTime(), "yyyy-MM-dd HH:mm");
            binding.viewTopBar.topTitle.setText(live.getTitle());
            loadGDYLive(live.getMediaUrl());
            if(date != null && date.after(new Date())){
                binding.layoutSubscribe.setVisibility(View.VISIBLE);
            }else{
                binding.layoutSubscribe.setVisibility(View.GONE);
            }

        });

        viewModel.mAppointEvent.observe(this, appointEntity -> {
            if(appointEntity != null){
                // Only the exact status "1" counts as appointed; any other value, including null,
                // shows "预约".
                appointFlag = "1".equals(appointEntity.getAppointStatus());
                if(appointFlag){
                    binding.btnSubscribe.setText("已预约");
                }else{
                    binding.btnSubscribe.setText("预约");
                }
            }
        });

        viewModel.mTokenEvent.observe(this, token -> {
            // Skips injection when the WebView has moved to another origin or no live URL was
            // loaded.
            if (!isLiveOrigin(binding.webViewLayout.getUrl())) {
                return;
            }
            JSONObject data = new JSONObject();
            try {
                data.put("token",token);
            } catch (JSONException e) {
                // A JSONException from put is rethrown unchecked.
                throw new RuntimeException(e);
            }
            binding.webViewLayout.callJsFunction("onTokenInject", new Object[]{data}, new GdyReturnValue() {
                @Override
                public void onValue(boolean result, Object payload) {
                    Logger.d("onTokenInject");
                }
            });
        });
    }

    private void loadGDYLive(final String url){
        // An empty URL leaves the page and liveUrl untouched, and no token is requested.
        if(TextUtils.isEmpty(url)){
            return;
        }
        liveUrl = url;
        // Clears the WebView cache, including disk files, before each load.
        binding.webViewLayout.clearCache(true);
        binding.webViewLayout.loadUrl(url);
        binding.webViewLayout.callJsFunction("onLimitedMode");
        // Registers the page's login hook; the handler returns null to the page and opens the
        // login screen.
        binding.webViewLayout.register("loginRequest", new GdyNativeFunction() {
            @Override
            public Object onInvoke(Object[] values) {
                //登录返回后在onResume中重新获取token，通过onTokenInject通知网页登录状态。
                requestLogin = true;
                DetailUtils.showLoginActivity();
                return null;
            }
        });
        // Requests the first token for this page; it reaches the page through mTokenEvent.
        getToken();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the appointment state on every resume for a logged-in user, so the label is
        // also correct after returning from login.
        if(newEntity != null && ResourcePreloadUtil.getPreload().getUserInfoModel() != null){
            viewModel.checkAppoint(newEntity);
        }
        // The flag is cleared before fetching, so one login request leads to one token fetch.
        if(requestLogin){
            requestLogin = false;
            //重新获取token，通过onTokenInject通知网页登录状态
            getToken();
        }
    }

    private void getToken() {
        viewModel.getToken();

    }

    /**
     * Returns false with no liveUrl, and true when the WebView reports no URL yet. Otherwise hosts
     * must match ignoring case, and schemes and ports must match exactly. getPort is -1 when no
     * port is written, so an omitted port and an explicitly written default port do not match.
     */
    private boolean isLiveOrigin(String currentUrl) {
        if (TextUtils.isEmpty(liveUrl)) {
            return false;
        }
        if (TextUtils.isEmpty(currentUrl)) {
            return true;
        }
        Uri live = Uri.parse(liveUrl);
        Uri current = Uri.parse(currentUrl);
        return live.getHost() != null
                && live.getHost().equalsIgnoreCase(current.getHost())
                && TextUtils.equals(live.getScheme(), current.getScheme())
                && live.getPort() == current.getPort();
    }
}
