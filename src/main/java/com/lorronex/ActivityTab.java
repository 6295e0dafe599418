/*
 * Hosts the app's main tabbed screen: five fragments obtained by router path sit in a pager that
 * cannot be swiped, and a bottom navigator switches between them through footChanged. Tab switches
 * also arrive as TURN_TAB bus events, and ACCESS_POINTS events are passed to the integral view
 * model. The view models created in initParam are used by initData and initViewObservable, so
 * initParam has to run first. A Timer calls sendPush every three seconds until the push view model
 * reports completion or the activity is destroyed, and a newer server version opens an update
 * dialog.
 */
package com.lorronex;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lorronex.ad.viewmodel.AdViewModel;
import com.lorronex.adapter.FootNavAdapter;
import com.lorronex.common.base.BaseActivity;
import com.lorronex.common.utils.EventFactory;
import com.lorronex.common.utils.SystemUtils;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.common.viewModel.StaticViewModel;
import com.lorronex.coremodel.utils.RxDataStoreUtil;
import com.lorronex.databinding.ActivityTabBinding;
import com.lorronex.gy.GYFactory;
import com.lorronex.news.Constant.IntegralType;
import com.lorronex.news.base.BaseTabFragment;
import com.lorronex.news.fragment.NewsColumnTabFragment;
import com.lorronex.news.fragment.mine.UpdateFragment;
import com.lorronex.news.model.AppVersionModel;
import com.lorronex.news.model.NewsColumnModel;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.utils.DatabaseFactory;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.utils.EmojiUtils;
import com.lorronex.news.viewmodel.IntegralViewModel;
import com.lorronex.news.viewmodel.SettingLoginViewModel;
import com.lorronex.video.VideoPlayerFactory;
import com.lorronex.view.NightStatusView;
import com.lorronex.viewmodel.PushViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * The welcome screen's guide button navigates to this path.
 */
@Route(path = "/tab/aty")
public class ActivityTab extends BaseActivity<ActivityTabBinding, StaticViewModel> {

    private AdViewModel mAdVM;//广告的VM
    private long mAnimatorTime = 0;
    private final long mAnimatorStepTime = 500;
    private IntegralViewModel mIntegralViewModel;//加分的VM

    private SettingLoginViewModel settingLoginViewModel;

    private PushViewModel pushViewModel;
    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * always shows the toast.
     */
    private long mExitTime;
    /**
     * The timer and its task drive push polling. Both are cancelled when onComplete emits true,
     * and the timer is cancelled again in onDestroy.
     */
    private Timer mTimer;
    private TimerTask mTimerTask;
    /**
     * Switches pages without animation and keeps the indicator in sync. It also releases the
     * shared video player so playback does not continue on a page that is no longer shown.
     */
    private FootNavAdapter.IFootChangedListener mFootChangedListener = new FootNavAdapter.IFootChangedListener() {
        @Override
        public void footChanged(int index) {
            binding.containerPager.setCurrentItem(index,false);
            binding.magicIndicatorMain.onPageSelected(index);
            VideoPlayerFactory.getInstance().release();
        }
    };
    @Override
    public void initParam() {
        super.initParam();
        DatabaseFactory.getITEM().delByTime(System.currentTimeMillis());
        NightStatusView.with(this).init();
        // The observer is bound to this activity's lifecycle. For TURN_TAB the event number is a
        // page index, and the pager only moves when it differs from the current page. For
        // ACCESS_POINTS the number is an id that is mapped through IntegralType.
        LiveEventBus.get(EventFactory.EventModel.class).observe(this, eventModel -> {
            switch (eventModel.getType()) {
                case TURN_TAB:
                    if (binding.containerPager.getCurrentItem() != eventModel.getNumber()) {
                        binding.containerPager.setCurrentItem(eventModel.getNumber(),false);
                        binding.magicIndicatorMain.onPageSelected(eventModel.getNumber());
                    }
                    break;
                case ACCESS_POINTS:
                    // Guarded because mIntegralViewModel is only assigned a few lines below.
                    if (mIntegralViewModel != null) {
                        mIntegralViewModel.addIntegral(IntegralType.getIntegralTypeById(eventModel.getNumber()));
                    }
                    break;
            }
        });
        mAdVM=createViewModel(this,AdViewModel.class);
        mIntegralViewModel = createViewModel(this, IntegralViewModel.class);
        settingLoginViewModel=createViewModel(this, SettingLoginViewModel.class);
        pushViewModel=createViewModel(this, PushViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.startApp();
        // The result arrives on mAppVersionEvent, which initViewObservable observes.
        settingLoginViewModel.checkVersionInfo();
        final CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the navigator's items across the full width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new FootNavAdapter(mFootChangedListener));
        binding.magicIndicatorMain.setNavigator(commonNavigator);
        NewsColumnModel defaultTab = (NewsColumnModel) getIntent().getSerializableExtra("key");
        // The order of this list sets each page index, and footChanged and TURN_TAB numbers depend
        // on it. Index 0 must stay the news column fragment because onNewIntent casts it. The
        // intent's "key" extra is forwarded to that fragment.
        mFragments.add((BaseTabFragment) ARouter.getInstance().build("/news/column/fgt").withSerializable("key", getIntent().getSerializableExtra("key")).navigation());
        mFragments.add((Fragment) ARouter.getInstance().build("/video/news/fgt").navigation());
        mFragments.add((Fragment) ARouter.getInstance().build("/tab/container/fgt")
                .withString("key", "media").navigation());
        mFragments.add((Fragment) ARouter.getInstance().build("/tab/container/fgt")
                .withString("key", "activity").navigation());
        mFragments.add((BaseTabFragment) ARouter.getInstance().build("/my/setting/fgt").navigation());
        // Setting the limit to the page count keeps all five pages alive, so switching tabs does
        // not recreate them.
        binding.containerPager.setOffscreenPageLimit(mFragments.size());
        binding.containerPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), getLifecycle(), mFragments));
        // With swiping off, pages change only through the navigator, bus events or new intents.
        binding.containerPager.setUserInputEnabled(false);
        mAdVM.getADList();//请求广告列表
        EmojiUtils.getInstance().loadEmotions();
        // A "key" extra of type "media" opens the media detail page, and a "key" of any other type
        // opens nothing here. The "model" extra is only checked when there is no "key".
        if(getIntent().getSerializableExtra("key")!=null){
            NewsColumnModel model = (NewsColumnModel) getIntent().getSerializableExtra("key");
            if(model!=null&&"media".equals(model.getType()))
            DetailUtils.getMediaDetailActivity(model);
        }else if(getIntent().getSerializableExtra("model")!=null){
            DetailUtils.getDetailActivity((NewsModel) getIntent().getSerializableExtra("model"));
        }
        mTimer=new Timer();
        mTimerTask=new TimerTask() {
            @Override
            public void run() {
                pushViewModel.sendPush();
            }
        };
        // The first sendPush runs after 1 s and then every 3 s, on the Timer's own thread rather
        // than the main thread.
        mTimer.schedule(mTimerTask, 1000, 3000);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;
        if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK)
                && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            result = true;
            // Double-back to exit. Example: a press at t=10000 ms shows the toast; a press at
            // t=11500 ms gives a difference of 1500, which is not above 2000, so the activity
            // finishes. Returning true consumes the key in both cases.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                mExitTime = System.currentTimeMillis();
                ToastUtils.showShort(R.string.exit_app);
            } else {
                finish();
            }
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    @Override
    protected void onResume() {
        super.onResume();
        GYFactory.getInstance().initGY(getApplication());
        VideoPlayerFactory.getInstance().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        VideoPlayerFactory.getInstance().onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops further sendPush calls once the activity is gone.
        if(mTimer!=null)mTimer.cancel();
        VideoPlayerFactory.getInstance().release();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // Every attached fragment receives the result, not only the one that started the request.
        if (fragments.size() > 0) {
            for (Fragment fragment : fragments) {
                // The mask keeps only the low 16 bits. For example, 0x00010005 reaches each
                // fragment as 5.
                fragment.onActivityResult(requestCode & 0xFFFF, resultCode, data);
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only a NewsColumnModel of type "column" has an effect: it switches the column fragment's
        // tab and then shows page 0. Other keys are ignored.
        if (intent.getSerializableExtra("key") != null) {
            if (!(intent.getSerializableExtra("key") instanceof NewsColumnModel)) {
                return;
            }
            NewsColumnModel model = (NewsColumnModel) intent.getSerializableExtra("key");
            if(model!=null &&"column".equals(model.getType()) && mFragments.size() > 0 && mFragments.get(0) instanceof NewsColumnTabFragment){
                ((NewsColumnTabFragment) mFragments.get(0)).changeTab(model);
                binding.magicIndicatorMain.onPageSelected(0);
                binding.containerPager.setCurrentItem(0);
            }
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_tab;
    }

    @Override
    public int initVariableId() {
        return 13;
    }
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //版本更新事件
        if (settingLoginViewModel != null) {
            settingLoginViewModel.mAppVersionEvent.observe(this, appVersionModel -> {
                if (appVersionModel != null) {
                    Log.d("update_new", "v1:" + SystemUtils.getVersionCode(getApplicationContext()) + ",v2:" + appVersionModel.getCode() + "v3:" + RxDataStoreUtil.Companion.getRxDataStoreUtil().getInteger("app_version_code", 0));
                    // The dialog opens only when the server code is above both the installed code
                    // and the stored "app_version_code" (default 0). Example: installed 10 and
                    // server 12 opens it when the stored value is 11, but not when it is 12.
                    if (SystemUtils.getVersionCode(getApplicationContext()) < appVersionModel.getCode() && appVersionModel.getCode() > RxDataStoreUtil.Companion.getRxDataStoreUtil().getInteger("app_version_code", 0)) {
                        updateVersion(appVersionModel);
                    }
                }
            });
        }
        if(pushViewModel!=null){
            // A true value ends polling by cancelling both the timer and the task.
            pushViewModel.onComplete.observe(this,aBoolean -> {if(aBoolean){
                if(mTimer!=null)mTimer.cancel();
                if(mTimerTask!=null)mTimerTask.cancel();
            }});
        }
    }

    private void updateVersion(AppVersionModel appVersionModel) {
        UpdateFragment.newInstance(appVersionModel).show(getSupportFragmentManager(), "update");
    }
    /**
     * Filled once in initData. onNewIntent checks its size before reading index 0.
     */
    private final List<Fragment> mFragments = new ArrayList<>();
}
