package com.lorronex;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorronex.ad.ADConstant;
import com.lorronex.ad.model.AdModel;
import com.lorronex.ad.utils.ADHelper;
import com.lorronex.ad.viewmodel.AdViewModel;
import com.lorronex.common.base.BaseActivity;
import com.lorronex.common.utils.ImageLoadUtile;
import com.lorronex.databinding.ActivityAdsBinding;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.view.NightStatusView;

/**
 * Splash: shows the opening (GPA) ad that ADHelper picks from the stored ones, with a skip button
 * counting down its display time, then opens the tab screen with the "key" and "model" extras it
 * was given. With no stored ad it goes on at once.
 */
@Route(path = "/ad/aty")
public class AdMainActivity extends BaseActivity<ActivityAdsBinding, AdViewModel> {

    // used when the ad gives no display time
    private static final int DEFAULT_SKIP_TIME = 3;

    private CountDownTimer mCountDownTimer;
    private boolean mGone;

    @Override
    public void initParam() {
        super.initParam();
        NightStatusView.with(this).init();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.adModelEvent.observe(this, this::showAD);
        viewModel.getAdItem(ADConstant.AdSpaceType.GPA);
    }

    private void showAD(AdModel ad) {
        if (ad == null) {
            goMain();
            return;
        }
        // A downloaded material file first, else the published URL.
        ImageLoadUtile.display(binding.adImage, TextUtils.isEmpty(ad.getFilePath()) ? ad.getUrl() : ad.getFilePath());
        binding.adImage.setVisibility(View.VISIBLE);
        binding.adImage.setOnClickListener(v -> {
            ADHelper.recordAD(ad, "click");
            goMain();
            DetailUtils.showAD(ad.getOpenUrl());
        });
        int seconds = ad.getSkipTime() > 0 ? ad.getSkipTime() : DEFAULT_SKIP_TIME;
        binding.adSkip.setText(getString(R.string.start_skip, seconds));
        binding.adSkip.setVisibility(View.VISIBLE);
        binding.adSkip.setOnClickListener(v -> goMain());
        mCountDownTimer = new CountDownTimer(seconds * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.adSkip.setText(getString(R.string.start_skip, (int) (millisUntilFinished / 1000) + 1));
            }

            @Override
            public void onFinish() {
                goMain();
            }
        };
        mCountDownTimer.start();
    }

    /**
     * Opens the tab screen once, whether by skip, click or the end of the countdown.
     */
    private void goMain() {
        if (mGone) {
            return;
        }
        mGone = true;
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        ARouter.getInstance().build("/tab/aty")
                .withSerializable("key", getIntent().getSerializableExtra("key"))
                .withSerializable("model", getIntent().getSerializableExtra("model"))
                .withTransition(R.anim.fade_in_main, R.anim.fade_out_main)
                .navigation(this);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_ads;
    }

    @Override
    public int initVariableId() {
        return 13;
    }
}
