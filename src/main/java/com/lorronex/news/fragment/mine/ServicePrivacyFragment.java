/*
 * Shows the terms consent screen. A string resource is filled with the app name and two HTML
 * links. getClickableHtml adds a span over each link that opens the matching in-app document,
 * rather than following the href. The Agree button starts disabled. Tapping the prompt area starts
 * a two-second countdown that labels the button as it counts and then enables it. Agreeing stores
 * a flag, calls initPrivateComponent on the application and finishes the activity.
 */
package com.lorronex.news.fragment.mine;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.lorronex.common.base.BaseApplication;
import com.lorronex.coremodel.utils.RxDataStoreUtil;
import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.base.BaseDetailFragment;
import com.lorronex.news.databinding.FragmentServicePrivacyLayoutBindingImpl;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.viewmodel.SettingLoginViewModel;

public class ServicePrivacyFragment extends
        BaseDetailFragment<FragmentServicePrivacyLayoutBindingImpl, SettingLoginViewModel> {
    /**
     * These href values act only as keys. setLinkClickable compares each span's URL with them to
     * decide which document to open.
     */
    private final String SERVICE = "server";
    private final String PRIVACY = "privacy";
    private CountDownTimer downTimer;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
        return R.layout.fragment_service_privacy_layout;
    }

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The three arguments fill the resource's placeholders in order: app name, service link,
        // privacy link.
        String serviceHtml = "<a href=\"" + SERVICE + "\">《服务协议》</a>";
        String privacyHtml = "<a href=\"" + PRIVACY + "\">《隐私政策》</a>";
        String text = String.format(getString(R.string.title_service_context), getString(R.string.app_name),
                serviceHtml, privacyHtml);
        binding.textInfo.setText(getClickableHtml(text));
        binding.textInfo.setClickable(true);
        // LinkMovementMethod is what sends taps on the spans to their onClick handlers. Without it
        // the links are drawn but do nothing.
        binding.textInfo.setMovementMethod(LinkMovementMethod.getInstance());

        // The button stays disabled until the countdown's onFinish enables it.
        binding.okBtn.setEnabled(false);

        binding.okBtn.setOnClickListener(v -> {
            // The flag is stored before initPrivateComponent is called and the activity is
            // finished.
            RxDataStoreUtil.Companion.getRxDataStoreUtil().put("first_pop_service", true);
            BaseApplication.getInstance().initPrivateComponent();
            getActivity().finish();
        });
        binding.cancelBtn.setOnClickListener(v -> {
        });

        binding.tvClause.setOnClickListener(view -> DetailUtils.showServer());

        binding.tvPolicy.setOnClickListener(view -> DetailUtils.showPrivacy());

        // The timer runs for 2000 ms with ticks about every 1000 ms. The label is
        // millisUntilFinished / 1000 + 1 using integer division, so a tick at 1999 ms left shows
        // 2s and one at 999 ms shows 1s.
        downTimer = new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.okBtn.setText("同意(" + (millisUntilFinished / 1000 + 1) + "s)");
            }

            @Override
            public void onFinish() {
                binding.okBtn.setText("同意");
                binding.okBtn.setEnabled(true);
                binding.okBtn.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                binding.okBtn.setBackground(ContextCompat.getDrawable(mContext, R.drawable.button_login_round_pressed));
            }
        };

        // The countdown only starts from the first tap. Without it, Agree is never enabled.
        final boolean[] countdownStarted = {false};
        // The one-element array holds mutable state that the lambda can change, since captured
        // locals must be effectively final. Taps after the first do nothing, so the timer is never
        // restarted.
        binding.llPrompt.setOnClickListener(view -> {
            if (!countdownStarted[0]) {
                countdownStarted[0] = true;
                downTimer.start();
            }
        });
    }

    private CharSequence getClickableHtml(String text) {
        // Html.fromHtml turns each <a> tag into a URLSpan that keeps its href.
        Spanned spanned = Html.fromHtml(text);
        SpannableStringBuilder clickableHtmlBuilder = new SpannableStringBuilder(
      spanned);
        // The spans are collected before the loop. The loop adds new spans, so it never iterates
        // over spans it added itself.
        URLSpan[] spans = clickableHtmlBuilder.getSpans(0, spanned.length(),
        URLSpan.class);
        for (URLSpan span : spans) {
            setLinkClickable(clickableHtmlBuilder, span);
        }
        return clickableHtmlBuilder;
    }

    private void setLinkClickable(SpannableStringBuilder clickableHtmlBuilder,
                                  final URLSpan urlSpan) {
        // The new span reuses the URLSpan's start, end and flags, so it covers exactly the link
        // text.
        int start = clickableHtmlBuilder.getSpanStart(urlSpan);
        int end = clickableHtmlBuilder.getSpanEnd(urlSpan);
        int flags = clickableHtmlBuilder.getSpanFlags(urlSpan);
        ClickableSpan clickableSpan = new ClickableSpan() {
            public void onClick(View view) {
                // A URL that matches neither key does nothing on tap.
                if (SERVICE.equals(urlSpan.getURL())) {
                    DetailUtils.showServer();
                } else if (PRIVACY.equals(urlSpan.getURL())) {
                    DetailUtils.showPrivacy();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                //自定义显示的字体颜色
                ds.setColor(ContextCompat.getColor(mContext,R.color.theme_color));
                //去除超链接的下划线
                ds.setUnderlineText(false);
            }
        
        };
        clickableHtmlBuilder.setSpan(clickableSpan, start, end, flags);
    }

    @Override
    public void onDestroyView() {
        // The timer is cancelled with the view, so onTick and onFinish never touch the binding of
        // a destroyed view.
        if (downTimer != null) {
            downTimer.cancel();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
