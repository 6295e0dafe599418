/*
 * Shows the first-launch guide banner, and on a first run shows a modal agreement dialog before
 * anything else. The dialog accepts only after its box is ticked and a short countdown has
 * finished. Agreeing stores "first_pop_service" and calls initPrivateComponent; cancelling closes
 * the activity. Anchors in the agreement text use marker hrefs that are turned into clickable
 * spans, and these open the service or privacy page. The button on the last guide page stores the
 * welcome flags, opens the tab activity and finishes this one.
 */
package com.lorronex;

import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorronex.common.base.BaseActivity;
import com.lorronex.common.base.BaseApplication;
import com.lorronex.common.utils.ImageLoadUtile;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.common.utils.Utils;
import com.lorronex.coremodel.utils.RxDataStoreUtil;
import com.lorronex.databinding.ActivityWelcomeBinding;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.view.NightStatusView;
import com.lorronex.viewmodel.AppChannelModel;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ActivityWelcome extends BaseActivity<ActivityWelcomeBinding, AppChannelModel> {

    public final String TAG = Utils.getClassName(this);
    /**
     * Drawable ids of the guide pages. The adapter uses the list's size to find the last page.
     */
    private final List<Integer> PAGE_ITEM = new ArrayList<>();

    @Override
    public void initParam() {
        super.initParam();
        NightStatusView.with(this).init();
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.getAppChannel();
        PAGE_ITEM.add(R.drawable.page_one);
        // The list holds a single drawable, so that page is also the last one and shows the enter
        // button straight away. Looping and auto-play are both off.
        binding.guideWelPg.setAdapter(new WelcomePageAdapter(PAGE_ITEM),false);
        binding.guideWelPg.isAutoLoop(false);
        // The flag is written only when the user agrees, so the dialog returns on every launch
        // until then.
        if (!RxDataStoreUtil.Companion.getRxDataStoreUtil().getBoolean("first_pop_service", false)) {
            showPopService();
        }
    }


    /**
     * Marker hrefs placed in the generated anchors. setLinkClickable compares each link's URL with
     * them to choose which page to open.
     */
    private final String SERVICE = "server";
    private final String PRIVACY = "privacy";

    /**
     * 弹出协议窗
     */
    private void showPopService() {
        Dialog dialog = new Dialog(this, R.style.BottomDialog);
        View content = LayoutInflater.from(this).inflate(R.layout.service_paper, null);
        dialog.setContentView(content);

//        设置控件的属性
        int y = this.getResources().getDisplayMetrics().heightPixels;
        ViewGroup.MarginLayoutParams lp;
        lp = (ViewGroup.MarginLayoutParams) content.getLayoutParams();
        // The dialog is the screen width minus 60 dp, and its height wraps the content.
        lp.width = this.getResources().getDisplayMetrics().widthPixels - Utils.dp2px(this, 60);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        content.setLayoutParams(lp);

        // Back and outside taps cannot close the dialog, so only the agree and cancel buttons
        // close it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        dialog.getWindow().setGravity(Gravity.CENTER);
        TextView tv = dialog.findViewById(R.id.text_info);
        String userService = "<a href=\"".concat(SERVICE).concat("\">《服务协议》</a>");
        String userPrivacy = "<a href=\"".concat(PRIVACY).concat("\">《隐私政策》</a>");
        // Fills title_service_context with the app name and the two anchors, in that order.
        tv.setText(getClickableHtml(String.format(getString(R.string.title_service_context), getString(R.string.app_name), userService, userPrivacy)));
        tv.setClickable(true);
        // Without LinkMovementMethod, the clickable spans would not receive taps.
        tv.setMovementMethod(LinkMovementMethod.getInstance());

        CheckBox cb = dialog.findViewById(R.id.cb);
        TextView okBtn = dialog.findViewById(R.id.okBtn);
        okBtn.setOnClickListener(v -> {
            // Agreeing acts only when the label is exactly 同意, which is set only by onFinish.
            // During the countdown the label carries a seconds suffix, so taps are ignored. When
            // the box is unticked, the toast shows whatever the label says.
            if (cb.isChecked()) {
                if ("同意".equalsIgnoreCase(okBtn.getText().toString())) {
                    RxDataStoreUtil.Companion.getRxDataStoreUtil().put("first_pop_service", true);
                    dialog.dismiss();
                    BaseApplication.getInstance().initPrivateComponent();
                }
            } else {
                ToastUtils.showShort("请勾选我已同意《用户协议》和《隐私政策》");
            }
        });
        TextView cancelBtn = dialog.findViewById(R.id.cancelBtn);
        cancelBtn.setOnClickListener(v -> {
            dialog.dismiss();
            finish();
        });

        dialog.findViewById(R.id.tv_clause).setOnClickListener(v -> DetailUtils.showServer());
        dialog.findViewById(R.id.tv_policy).setOnClickListener(v -> DetailUtils.showPrivacy());

        // The label starts at 3s. onTick shows whole seconds left plus one; for example, 1500 ms
        // left gives 1 + 1, shown as 2s.
        okBtn.setText("同意(3s)");
        CountDownTimer countDownTimer = new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                okBtn.setText("同意(" + ((millisUntilFinished / 1000) + 1) + "s)");
            }

            @Override
            public void onFinish() {
                okBtn.setText("同意");
                okBtn.setTextColor(ContextCompat.getColor(ActivityWelcome.this, R.color.white));
                okBtn.setBackground(ContextCompat.getDrawable(ActivityWelcome.this, R.drawable.button_login_round_pressed));
            }
        };
        // A one-element array lets the lambda change the flag. The countdown starts on the first
        // tick of the box only; unticking and ticking again does not restart it, and nothing
        // starts once the label is already plain.
        final boolean[] countdownStarted = {false};
        cb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked && !countdownStarted[0] && !"同意".equalsIgnoreCase(okBtn.getText().toString())) {
                countdownStarted[0] = true;
                countDownTimer.start();
            }
        });
        dialog.show();

    }

    private CharSequence getClickableHtml(String html) {
        Spanned spannedHtml = Html.fromHtml(html);
        // Html.fromHtml turns each anchor into a URLSpan. Each one then gets an extra
        // ClickableSpan over the same range with the same flags, and the URLSpan stays in place.
        SpannableStringBuilder clickableHtmlBuilder = new SpannableStringBuilder(spannedHtml);
        URLSpan[] urls = clickableHtmlBuilder.getSpans(0, spannedHtml.length(), URLSpan.class);
        for (final URLSpan span : urls) {
            setLinkClickable(clickableHtmlBuilder, span);
        }
        return clickableHtmlBuilder;
    }

    private void setLinkClickable(final SpannableStringBuilder clickableHtmlBuilder, final URLSpan urlSpan) {
        int start = clickableHtmlBuilder.getSpanStart(urlSpan);
        int end = clickableHtmlBuilder.getSpanEnd(urlSpan);
        int flags = clickableHtmlBuilder.getSpanFlags(urlSpan);
        ClickableSpan clickableSpan = new ClickableSpan() {
            public void onClick(View view) {
                // A URL that matches neither marker does nothing.
                if (SERVICE.equals(urlSpan.getURL())) {
                    DetailUtils.showServer();
                } else if (PRIVACY.equals(urlSpan.getURL())) {
                    DetailUtils.showPrivacy();
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
//        设置文本的颜色
                ds.setColor(ContextCompat.getColor(ActivityWelcome.this, R.color.theme_color));
//        超链接形式的下划线，false 表示不显示下划线，true表示显示下划线
                ds.setUnderlineText(false);
            }
        };
        clickableHtmlBuilder.setSpan(clickableSpan, start, end, flags);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_welcome;
    }

    @Override
    public int initVariableId() {
        return 13;
    }

    /**
     * Binds each drawable id to the page image. The enter button is shown only on the last
     * position.
     */
    class WelcomePageAdapter extends BannerAdapter<Integer, WelcomePageAdapter.BannerViewHolder> {


        public WelcomePageAdapter(List<Integer> datas) {
            super(datas);
        }

        @Override
        public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            return new BannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.welcome_list_banner_item, parent, false));
        }

        @Override
        public void onBindView(BannerViewHolder holder, Integer data, int position, int size) {
            if (position == PAGE_ITEM.size() - 1) {
                holder.mButtonView.setVisibility(View.VISIBLE);
                holder.mButtonView.setOnClickListener(v -> {
                    // Stores the welcome-shown flag and the showVersion value before opening the
                    // tab activity. Finishing afterwards keeps back from returning to the guide.
                    RxDataStoreUtil.Companion.getRxDataStoreUtil().put("show_welcome", true);
                    RxDataStoreUtil.Companion.getRxDataStoreUtil().put("showVersion", 167);
                    ARouter.getInstance().build("/tab/aty").navigation();
                    ActivityWelcome.this.finish();
                });
            } else {
                holder.mButtonView.setVisibility(View.GONE);
            }
            ImageLoadUtile.display(holder.mImageView, data.intValue());

        }

        class BannerViewHolder extends RecyclerView.ViewHolder {
            public ImageView mImageView;
            public TextView mButtonView;

            public BannerViewHolder(View view) {
                super(view);
                this.mImageView = view.findViewById(R.id.service_list_item_image);
                this.mButtonView = view.findViewById(R.id.goto_main);
            }
        }
    }
}
