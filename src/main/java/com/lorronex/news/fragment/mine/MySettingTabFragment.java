/*
 * Drives the "mine" tab: a profile header, a tag list, a banner, a four-column service grid and a
 * list of settings rows and switches. initToolbar and initData bind views and attach click
 * handlers. Most handlers check for a logged-in user and otherwise route to login through
 * startResult, which prefers the one-tap page when GYFactory reports a valid pre-login result.
 * onResume and onActivityResult call reloadUserInfo to refresh the header, and the LiveData
 * observers in initViewObservable rebuild the grid and counters as results arrive. Switch values
 * persist in RxDataStoreUtil under "PushMode", "isNightMode" and "ConfigPlayFlow".
 */
package com.lorronex.news.fragment.mine;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.zxing.client.android.MNScanManager;
import com.google.zxing.client.android.model.MNScanConfig;
import com.google.zxing.client.android.other.MNScanCallback;
import com.igexin.sdk.PushManager;
import com.lorronex.ad.utils.ADHelper;
import com.lorronex.common.base.BaseApplication;
import com.lorronex.common.base.UserInfoModel;
import com.lorronex.common.dialog.LoadingDialogUtils;
import com.lorronex.common.permission.PermissionFactory;
import com.lorronex.common.permission.PermissionInfoUtils;
import com.lorronex.common.utils.ImageLoadUtile;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.common.utils.SystemUtils;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.common.utils.Utils;
import com.lorronex.common.viewModel.DownloadViewModel;
import com.lorronex.coremodel.utils.RxDataStoreUtil;
import com.lorronex.gy.GYFactory;
import com.lorronex.news.BR;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.adapter.BannerImageAdapter;
import com.lorronex.news.adapter.HorizontaTagsAdapter;
import com.lorronex.news.adapter.ServiceListAdapter;
import com.lorronex.news.base.BaseTabFragment;
import com.lorronex.news.databinding.FragmentTabMySettingBinding;
import com.lorronex.news.entity.ServiceItemModel;
import com.lorronex.news.model.CreateDataModel;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.utils.DialogUtils;
import com.lorronex.news.utils.PermissionDialog;
import com.lorronex.news.utils.ScanUtils;
import com.lorronex.news.viewmodel.CommentVM;
import com.lorronex.news.viewmodel.NewsColumnViewModel;
import com.lorronex.news.viewmodel.SettingLoginViewModel;
import com.lorronex.view.GridSpaceItemDecoration;
import com.lorronex.view.NightStatusView;
import com.orhanobut.logger.Logger;
import com.umeng.socialize.utils.ContextUtil;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Page state is split between the binding, two extra view models created in initData (commentVM
 * and columnViewModel) and the fields below, which the observers and reloadUserInfo keep in step.
 */
public class MySettingTabFragment extends BaseTabFragment<FragmentTabMySettingBinding, SettingLoginViewModel> implements OnBannerListener {
    /**
     * Request codes passed to startResult. onActivityResult matches LOGIN_RESULT to reload the
     * user and FONT_SIZE_RESULT to refresh the font label, and ignores any other code.
     */
    private static final int LOGIN_RESULT = 0x0001;
    private static final int FONT_SIZE_RESULT = 0x0003;
    /**
     * Backing list of mHorizontaTagsAdapter. initUserLables replaces it before it builds the
     * adapter. After that it must only be cleared and refilled in place, because the adapter holds
     * this same list.
     */
    private List<UserInfoModel.TagModel> asTagList = new ArrayList<>();
    private HorizontaTagsAdapter mHorizontaTagsAdapter;
    /**
     * The same list instance is handed to mAdapter when it is built, so initServiceData edits it
     * in place and then notifies the adapter. Being final, it cannot be swapped for a list the
     * adapter does not see.
     */
    private final List<ServiceItemModel> asItems = new ArrayList<>();
    private final ServiceListAdapter mAdapter = new ServiceListAdapter(asItems);
    /**
     * Snapshot of the user taken by reloadUserInfo; null means logged out. Handlers that test this
     * field see the state as of the last reload, while others query ResourcePreloadUtil directly.
     */
    private UserInfoModel mUserInfoModel = null;
    private static final int SCAN_NUMBER2 = 0x0002;

    /**
     * These decide whether the "舆情" and "采编" grid entries are shown. onResume resets both to
     * false, and the observers in initViewObservable set them again from view-model results.
     */
    private boolean isShowYQ = false;
    private boolean isShowCB = false;

    private CommentVM commentVM;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container,
                               Bundle savedInstanceState) {
        return R.layout.fragment_tab_my_setting;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initToolbar() {
        // Builds the fixed parts of the page: header handlers, default tags, banner, service grid
        // and the scan and message buttons. It then fills the font-size, version and cache labels.
        // reloadUserInfo calls notify on the tag adapter that initUserLables creates here, so that
        // adapter has to exist first.
        super.initToolbar();
        NightStatusView.with(getActivity()).init();
        initLogin();
        initUserLables();
        initBanner();
        initService();
        initScan();
        getUserClass();
        showFontSize();
        showVersion();
        showCache();
    }

    /**
     * Rebuilds the grid list from scratch on each call, so repeated observer calls never duplicate
     * entries. Optional entries go first. With both flags true the list is 舆情, 采编 and then the six
     * fixed entries: eight items, two full rows of four. With both flags false only the six fixed
     * entries remain, giving one row of four and one of two.
     */
    private void initServiceData(boolean showYq, boolean showBc) {
        asItems.clear();

        if (showYq) {
            ServiceItemModel serviceItemModel = new ServiceItemModel("舆情", R.drawable.icon_service_yq);
            // 有未读内容时显示提示圆点
            serviceItemModel.setShowCircle(ResourcePreloadUtil.getPreload().isUnRead());
            asItems.add(serviceItemModel);
        }

        if (showBc) {
            asItems.add(new ServiceItemModel("采编", R.drawable.icon_service_cb));
        }

        asItems.add(new ServiceItemModel("服务", R.drawable.icon_service_fw));
        asItems.add(new ServiceItemModel("直播", R.drawable.icon_service_zb));
        asItems.add(new ServiceItemModel("活动", R.drawable.icon_service_hd));
        asItems.add(new ServiceItemModel("订阅", R.drawable.icon_service_dy));
        asItems.add(new ServiceItemModel("收藏", R.drawable.icon_service_sc));
        asItems.add(new ServiceItemModel("历史", R.drawable.icon_service_ls));

        // Required because the list was changed in place; without this call the adapter would not
        // show the new entries.
        mAdapter.notifyDataSetChanged();
    }


    private void initService() {
        initServiceData(isShowYQ, isShowCB);

        // Four columns per row; the decoration is given the same count of 4, with 4dp horizontal
        // and vertical gaps converted through dp2px.
        binding.serviceRv.setLayoutManager(new GridLayoutManager(mContext, 4));
        binding.serviceRv.addItemDecoration(new GridSpaceItemDecoration(4, Utils.dp2px(mContext, 4.0F), Utils.dp2px(mContext, 4.0F), 0,
                false));
        binding.serviceRv.setAdapter(mAdapter);

        // Dispatch goes by the entry's label text, so these labels must match those in
        // initServiceData exactly. Several entries call performClick on a settings row, which
        // reuses that row's own login check and route.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            String name = asItems.get(position).getName();
            switch (name) {
                case "服务":
                    ARouter.getInstance().build("/container/activity/act").
                            withSerializable("key", Constant.ActivityType.MY_SERVICE_MORE).navigation();
                    break;
                case "采编":
                    DetailUtils.getEditMainActivity(requireActivity());
                    break;
                case "历史":
                    binding.llHistory.performClick();
                    break;
                case "收藏":
                    binding.llCollect.performClick();
                    break;
                case "直播": {
                    // "直播" has no matching settings row, so it carries its own login check here.
                    UserInfoModel userInfoModel = ResourcePreloadUtil.getPreload().getUserInfoModel();
                    if (userInfoModel == null) {
                        startResult("/container/activity/act", Constant.ActivityType.LOGIN, LOGIN_RESULT);
                    } else {
                        ARouter.getInstance().build("/container/activity/act").
                                withSerializable("key", Constant.ActivityType.MESSAGE_APPOINT).navigation();
                    }
                }
                break;
                case "活动":
                    binding.llActivity.performClick();
                    break;
                case "订阅":
                    binding.llFollow.performClick();
                    break;
                case "舆情":
                    binding.rlCustomized.performClick();
                    break;
            }
        });
    }

    /**
     * Supplies the customised-column list and unread state behind the "舆情" entry and its dot. It
     * is created in initData and observed in initViewObservable.
     */
    NewsColumnViewModel columnViewModel;

    @Override
    public void initData() {
        super.initData();
        // The null checks keep one instance of each view model across repeated initData calls, so
        // observers registered on them keep working. initViewObservable dereferences both, so it
        // relies on initData having run first.
        if (commentVM == null) {
            commentVM = createViewModel(this, CommentVM.class);
        }
        if (columnViewModel == null) {
            columnViewModel = createViewModel(this, NewsColumnViewModel.class);
        }

        NightStatusView.with(this).init();
        binding.setDownloadModel(new DownloadViewModel(BaseApplication.getInstance()));

        // Login-gated row. With no user in ResourcePreloadUtil it opens login through startResult,
        // so the outcome returns to onActivityResult. Otherwise it routes straight to the page
        // named by the ActivityType key. The rows below follow the same pattern.
        binding.llFans.setOnClickListener(view -> {
            if (ResourcePreloadUtil.getPreload().getUserInfoModel() == null) {
                startResult("/container/activity/act", Constant.ActivityType.LOGIN, LOGIN_RESULT);
            } else {
                ARouter.getInstance().build("/container/activity/act").
                        withSerializable("key", Constant.ActivityType.MINE_FANS).navigation();
            }
        });

        binding.llComment.setOnClickListener(view -> {
            if (ResourcePreloadUtil.getPreload().getUserInfoModel() == null) {
                startResult("/container/activity/act", Constant.ActivityType.LOGIN, LOGIN_RESULT);
            } else {
                ARouter.getInstance().build("/container/activity/act").
                        withSerializable("key", Constant.ActivityType.MINE_COMMENT).navigation();
            }
        });

        binding.rlInvitationCode.setOnClickListener(view -> {
            if (ResourcePreloadUtil.getPreload().getUserInfoModel() == null) {
                startResult("/container/activity/act", Constant.ActivityType.LOGIN, LOGIN_RESULT);
            } else {
                ARouter.getInstance().build("/container/activity/act").
                        withSerializable("key", Constant.ActivityType.MY_CODE).navigation();
            }
        });

        binding.llActivity.setOnClickListener(view -> {
            if (ResourcePreloadUtil.getPreload().getUserInfoModel() == null) {
                startResult("/container/activity/act", Constant.ActivityType.LOGIN, LOGIN_RESULT);
            } else {
                ARouter.getInstance().build("/container/activity/act").
                        withSerializable("key", Constant.ActivityType.MINE_ACTIVITY).navigation();
            }
        });

        binding.llFollow.setOnClickListener(view -> {
            if (ResourcePreloadUtil.getPreload().getUserInfoModel() == null) {
                startResult("/container/activity/act", Constant.ActivityType.LOGIN, LOGIN_RESULT);
            } else {
                ARouter.getInstance().build("/container/activity/act").
                        withSerializable("key", Constant.ActivityType.MY_FOLLOW).navigation();
            }
        });

        binding.llCollect.setOnClickListener(view -> {
            if (ResourcePreloadUtil.getPreload().getUserInfoModel() == null) {
                startResult("/container/activity/act", Constant.ActivityType.LOGIN, LOGIN_RESULT);
            } else {
                ARouter.getInstance().build("/container/activity/act").
                        withSerializable("key", Constant.ActivityType.MY_COLLECTION).navigation();
            }
        });

        // History opens without any login check, unlike the neighbouring rows.
        binding.llHistory.setOnClickListener(view ->
                ARouter.getInstance().build("/container/activity/act").
                        withSerializable("key", Constant.ActivityType.MY_HISTORY).navigation());

        binding.rlFontSize.setOnClickListener(view -> showFontDialog());
        binding.rlStart.setOnClickListener(view -> {
            try {
                // If no app handles the market: URI, startActivity throws, and the catch turns
                // that into a toast instead of a crash.
                Uri uri = Uri.parse("market://details?id=" + getActivity().getPackageName());
                Intent intent = new Intent(new Intent(Intent.ACTION_VIEW, uri));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } catch (Exception e) {
                ToastUtils.showShort("您的手机还没有安装任何安装安装应用市场");
            }
        });

        binding.rlBaoliao.setOnClickListener(view -> {
            if (ResourcePreloadUtil.getPreload().getUserInfoModel() == null) {
                startResult("/container/activity/act", Constant.ActivityType.LOGIN, LOGIN_RESULT);
            } else {
                DetailUtils.showBaoliao();
            }
        });

        binding.switchPush.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // The choice is applied to PushManager and saved before the permission check, so a
                // stored true can exist while system notifications are off. onResume later brings
                // the switch into line with the system setting.
                PushManager.getInstance().turnOnPush(BaseApplication.getInstance());
            } else {
                PushManager.getInstance().turnOffPush(BaseApplication.getInstance());
            }
            RxDataStoreUtil.Companion.getRxDataStoreUtil().put("PushMode", isChecked);
            // Runs only when turning push on while notifications are blocked by the system. Cancel
            // unchecks the switch, which re-enters this listener and turns push off. Authorise
            // opens the system notification page and leaves the switch on.
            if(isChecked && !PushManager.getInstance().areNotificationsEnabled(getActivity())){
                LoadingDialogUtils.getInstance().showMessage(getActivity(), "通知权限申请", "请允许通知权限，以便接收及时资讯。",
                        "取消","授权",new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                binding.switchPush.setChecked(false);
                                RxDataStoreUtil.Companion.getRxDataStoreUtil().put("PushMode", false);
                            }
                        },new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                PushManager.getInstance().openNotification(getActivity());
                                dialog.dismiss();
                            }
                        });
            }

        });

        // The stored state is applied before the listener is attached, so restoring it does not
        // re-run the night-mode logic below.
        binding.switchNight.setChecked(RxDataStoreUtil.Companion.getRxDataStoreUtil().getBoolean("isNightMode"));
        binding.switchNight.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Saves the flag, updates the in-memory copy, then re-applies the theme and status-bar
            // styling. The activity check skips the UI part when the fragment has no activity.
            RxDataStoreUtil.Companion.getRxDataStoreUtil().put("isNightMode", isChecked);
            ResourcePreloadUtil.getPreload().setNight(isChecked);
            if (getActivity() != null) {
                BaseApplication.checkNightMode(getActivity());

                NightStatusView.with(this).init();
            }
        });

        // Both outcomes go through startResult with LOGIN_RESULT, so coming back from login or
        // from profile editing with result data reloads the header.
        binding.rlPersonalData.setOnClickListener(view -> {
            if (null == mUserInfoModel) {
                startResult("/container/activity/act", Constant.ActivityType.LOGIN, LOGIN_RESULT);
            } else {
                startResult("/container/activity/act", Constant.ActivityType.USER_INFO, LOGIN_RESULT);
            }
        });

        // Three paths: logged out goes to login; logged in without a mobile number goes to phone
        // binding first; only a user with a mobile number reaches the customised page.
        binding.rlCustomized.setOnClickListener(view -> {
            if (null == mUserInfoModel) {
                startResult("/container/activity/act", Constant.ActivityType.LOGIN, LOGIN_RESULT);
            } else {
                if (TextUtils.isEmpty(mUserInfoModel.getMobile())) {
                    ARouter.getInstance().build("/container/activity/act").
                            withSerializable("key", Constant.ActivityType.BING_PHONE_NUM).navigation();
                } else {
                    ARouter.getInstance().build("/container/activity/act").
                            withSerializable("key", Constant.ActivityType.CUSTOMIZED).navigation(getActivity());
                }
            }
        });

        binding.rlSecurity.setOnClickListener(view -> {
            if (null == mUserInfoModel) {
                startResult("/container/activity/act", Constant.ActivityType.LOGIN, LOGIN_RESULT);
            } else {
                ARouter.getInstance().build("/container/activity/act").
                        withSerializable("key", Constant.ActivityType.USER_SECURITY).navigation(getActivity());
            }
        });
        binding.rlSuggestions.setOnClickListener(view ->
                ARouter.getInstance().build("/container/activity/act").
                        withSerializable("key", Constant.ActivityType.FEED_BACK).navigation());
        binding.rlYjfk.setOnClickListener(view ->
                ARouter.getInstance().build("/container/activity/act").
                        withSerializable("key", Constant.ActivityType.FEED_BACK).navigation());
        binding.rlClearCache.setOnClickListener((v -> {
            clearCache(binding.tvClearCache);
        }));
        binding.rlVersionDetection.setOnClickListener(v -> {
            ToastUtils.showShort("已经是最新版本");
        });
        binding.rlAbout.setOnClickListener(v -> ARouter.getInstance().build("/container/activity/act")
                .withSerializable("key", Constant.ActivityType.ABOUT_US).navigation());
        // Here the listener is attached before the stored value is applied. The setChecked call
        // therefore fires it whenever the value differs from the switch's current state, writing
        // that value straight back. With nothing stored, the default read is true.
        binding.switchLlbf.setOnCheckedChangeListener((buttonView, isChecked) -> RxDataStoreUtil.Companion.getRxDataStoreUtil().put("ConfigPlayFlow", isChecked));
        binding.switchLlbf.setChecked(RxDataStoreUtil.Companion.getRxDataStoreUtil().getBoolean("ConfigPlayFlow", true));
    }

    private void showFontDialog() {
        // The dialog callback ignores the value it receives and re-reads the size from
        // ResourcePreloadUtil through showFontSize.
        DialogUtils.showFontSizeDialog(getContext(), fontSize -> showFontSize());
    }

    private void initScan() {

        // Two steps: PermissionDialog first shows its prompt keyed by "permission_scan". Only its
        // permission() callback goes on to the runtime request in permissionScan.
        binding.ivScan.setOnClickListener(v -> PermissionDialog.showPermissionDialog(getActivity(),
                "permission_scan", new PermissionDialog.PermissionCallback() {
                    @Override
                    public void permission() {
                        permissionScan();
                    }
                }, Constant.HEARD_PERMISSION));

        binding.myMessage.setOnClickListener(v -> {
            if (ResourcePreloadUtil.getPreload().getUserInfoModel() == null) {
                startResult("/container/activity/act", Constant.ActivityType.LOGIN, LOGIN_RESULT);
            } else {
                ARouter.getInstance().build("/container/activity/act").
                        withSerializable("key", Constant.ActivityType.MESSAGE_PUSH).navigation();
            }
        });
    }

    /**
     * Requests Constant.HEARD_PERMISSION through PermissionFactory and handles three outcomes.
     * granted starts the scanner. denied shows an explanation dialog whose buttons both just close
     * it. prohibit shows a dialog offering the app's system settings page.
     */
    final void permissionScan() {
        PermissionFactory.getPermissionFactory().requestPermissionFragment(this, new PermissionFactory.PermissionI() {

            @Override
            public void granted() {

                // The scanner runs without light or zoom controls.
                MNScanConfig config = new MNScanConfig.Builder()
                        .isShowLightController(false)
                        .setSupportZoom(false)
                        .isShowZoomController(false)
                        .builder();

                MNScanManager.startScan(getActivity(), config, new MNScanCallback() {
                    @Override
                    public void onActivityResult(int resultCode, Intent data) {
                        /**
                         * 扫码返回结果
                         * resultCode
                         *  0 -成功
                         *  1 -错误
                         *  2 -取消扫码
                         *  data 扫码结果
                         */
                        switch (resultCode) {
                            // A success code without the result extra is dropped with no message.
                            // With a result, ScanUtils.parse decides: a NewsModel opens its detail
                            // page, and a failure shows the same error toast as code 1.
                            case 0:
                                if (null != data && data.hasExtra("INTENT_KEY_RESULT_SUCCESS")) {
                                    String result = data.getStringExtra("INTENT_KEY_RESULT_SUCCESS");
                                    Logger.e("二维码 ： " + result);
                                    ScanUtils.parse(result, new ScanUtils.ICallBack() {
                                        @Override
                                        public void onSuccess(NewsModel bean) {
                                            ToastUtils.showShort("扫描成功");
                                            DetailUtils.getDetailActivity(bean);
                                        }

                                        @Override
                                        public void onFail() {
                                            ToastUtils.showShort("二维码错误");
                                        }
                                    });
                                }
                                break;
                            case 1:
                                ToastUtils.showShort("二维码错误");
                                break;
                            case 2:
                                ToastUtils.showShort("取消扫码");
                                break;
                        }
                    }
                });

            }

            @Override
            public void denied() {
                LoadingDialogUtils.getInstance().showPermissionDialog(getContext(),
                        PermissionInfoUtils.getITEM().getHeadExternalInfo(getContext()), (dialog, which) -> dialog.dismiss(),
                        (dialog, which) -> dialog.dismiss());
            }

            @Override
            public void prohibit() {
                // setCancelable(false) forces a choice between the two buttons. The positive one
                // opens the details page for this package with NO_HISTORY and
                // EXCLUDE_FROM_RECENTS, so that page does not stay in the back stack or recents.
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setMessage(getString(R.string.app_name) +
                        getResources().getString(R.string.heard_dialog_permission_tips));
                builder.setPositiveButton(
                        getResources().getString(R.string.main_dialog_setting),
                        (dialog, which) -> {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            intent.setData(Uri
                                    .parse("package:"+ ContextUtil.getPackageName()));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_NO_HISTORY
                                    | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                            startActivity(intent);
                        });
                builder.setCancelable(false);
                builder.setNegativeButton(
                        getResources().getString(R.string.main_dialog_not_setting),
                        (dialog, which) -> dialog.dismiss());
                builder.create().show();
            }
        }, Constant.HEARD_PERMISSION);
    }


    private void showFontSize() {
        // The stored scale is turned into a label by getFontSizeFromCache; see the example there.
        binding.tvFontSize.setText(getFontSizeFromCache(ResourcePreloadUtil.getPreload().getFontSize()));
    }

    private void showVersion() {
        binding.tvVersionDetection.setText(SystemUtils.getVerName(getContext()));
    }

    private void showCache() {
        // Shows the current image cache size, as text from ImageLoadUtile; clearCache updates the
        // same view later.
        binding.tvClearCache.setText(ImageLoadUtile.getCacheSize(getContext()));
    }

    private void initLogin() {
        // The sign-in and points rows lead to the same MY_SIGN page, while the user block and the
        // avatar share setUserAccount.
        binding.tvSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null == mUserInfoModel) {
                    startResult("/container/activity/act", Constant.ActivityType.LOGIN, LOGIN_RESULT);
                } else {
                    ARouter.getInstance().build("/container/activity/act").
                            withSerializable("key", Constant.ActivityType.MY_SIGN).navigation();
                }
            }
        });

        binding.llIntegral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null == mUserInfoModel) {
                    startResult("/container/activity/act", Constant.ActivityType.LOGIN, LOGIN_RESULT);
                } else {
                    ARouter.getInstance().build("/container/activity/act").
                            withSerializable("key", Constant.ActivityType.MY_SIGN).navigation();
                }
            }
        });
        binding.reUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setUserAccount();
            }
        });
        binding.ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setUserAccount();
            }
        });
    }

    private void setUserAccount() {
        // Both branches use LOGIN_RESULT, so onActivityResult reloads the header after either
        // login or profile editing.
        if (null == mUserInfoModel) {
            startResult("/container/activity/act", Constant.ActivityType.LOGIN, LOGIN_RESULT);
        } else {
            startResult("/container/activity/act", Constant.ActivityType.USER_INFO, LOGIN_RESULT);
        }
    }

    private void initUserLables() {
        // Starts the tag flexbox with the default labels from CreateDataModel; reloadUserInfo
        // later swaps in the user's own tags in place.
        asTagList = CreateDataModel.getUserLables();
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(BaseApplication.getInstance());
        //按正常方向换行
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        //主轴为水平方向，起点在左端。
        layoutManager.setFlexDirection(FlexDirection.ROW);
        // With a row direction, items in one line stretch to that line's height.
        layoutManager.setAlignItems(AlignItems.STRETCH);
        //项目居左
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);

        binding.tagList.setLayoutManager(layoutManager);
        mHorizontaTagsAdapter = new HorizontaTagsAdapter(asTagList);
        binding.tagList.setAdapter(mHorizontaTagsAdapter);
    }

    private void initBanner() {

        // Registering the fragment as a lifecycle observer ties the banner to this fragment's
        // lifecycle; images come from CreateDataModel.getMineBannerData.
        binding.banner.addBannerLifecycleObserver(this)
                .setAdapter(new BannerImageAdapter(CreateDataModel.getMineBannerData()))
                .setIndicator(new CircleIndicator(BaseApplication.getInstance()));
    }

    @Override
    public void OnBannerClick(Object data, int position) {

    }

    private void clearCache(TextView tv) {
        // Asks for confirmation before clearing; only the positive button touches any cache.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("提示");
        builder.setMessage("是否清理缓存?");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 清理广告图片
                ADHelper.clearAD();
                // Ad images are cleared first, on their own. The image-cache clear is wrapped so
                // that a failure still reaches the finally block, which always closes the dialog
                // and schedules the label refresh.
                try {
                    ImageLoadUtile.clearImageAllCache(getActivity());
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    dialog.dismiss();
                    // The size is read again 500 ms after the dialog closes rather than at once.
                    // The Handler binds to the looper of the thread running the click, the main
                    // thread.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() { //要执行的操作
                            tv.setText(ImageLoadUtile.getCacheSize(getContext()));
                        }
                    }, 500);
                }
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    @Override
    public void onResume() {
        // Runs on each return to the tab. It resets the optional-entry flags, asks the view model
        // again through showCaibian, reloads the user, and refreshes the font and cache labels.
        // The grid is not rebuilt here; that happens when the observers deliver.
        super.onResume();
        isShowCB = false;
        isShowYQ = false;
        viewModel.showCaibian();
        // 用户更新信息后重新刷新页面
        reloadUserInfo();
        //刷新数据之后再同步一下本地缓存表示字体大小的值
        showFontSize();
        showCache();

        // The switch shows on only when the stored mode (default true) is on and system
        // notifications are enabled. setChecked fires the push listener when the state changes.
        // For example, with stored true, notifications blocked and the switch on, the switch is
        // unchecked, and the listener turns push off and stores false.
        boolean pushMode = RxDataStoreUtil.Companion.getRxDataStoreUtil().getBoolean("PushMode", true);
        if (pushMode) {
            boolean notificationsEnabled = PushManager.getInstance().areNotificationsEnabled(getActivity());
            binding.switchPush.setChecked(notificationsEnabled);
        } else {
            binding.switchPush.setChecked(false);
        }

    }

    @Override
    public void initViewObservable() {
        // Counters and grid entries are driven from here; each observer writes into views or into
        // the flags read by initServiceData.
        super.initViewObservable();
        // 舆情判断
        columnViewModel.mEvent.observe(this, beans -> {
            if (null != beans && beans.size() > 0) {
                isShowYQ = true;
                initServiceData(true, isShowCB);
            } else {
                binding.rlCustomized.setVisibility(View.GONE);
            }
        });

        // 舆情未读: the entry's dot follows the server's unread state
        columnViewModel.mUnReaderEvent.observe(this, unRead -> {
            // Storing the flag first matters: initServiceData reads the dot state from
            // ResourcePreloadUtil, not from this value.
            ResourcePreloadUtil.getPreload().setUnRead(unRead);
            initServiceData(isShowYQ, isShowCB);
        });

        // Sets the "采编" flag from the view model's answer and rebuilds the grid, keeping the
        // current "舆情" flag.
        binding.getViewModel().showCaibianEvent.observe(this, show -> {
            isShowCB = show;
            initServiceData(isShowYQ, isShowCB);
        });
        commentVM.mCntComments.observe(this, cnt -> {
            // Each count arrives as a number and is shown as its decimal text; reloadUserInfo
            // resets these same views to "0" when logged out.
            binding.tvWorks.setText(String.valueOf(cnt));
        });
        binding.getViewModel().mCntZans.observe(this, cnt -> {
            binding.tvPraise.setText(String.valueOf(cnt));
        });
        binding.getViewModel().mCntFans.observe(this, cnt -> {
            binding.tvFans.setText(String.valueOf(cnt));
        });
        binding.getViewModel().mCntFollow.observe(this,cnt -> {
            binding.tvAttention.setText(String.valueOf(cnt));
        });

        ResourcePreloadUtil.getPreload().getUserInfoModel();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For LOGIN_RESULT, only a result that carries an Intent triggers a reload; onResume
        // reloads the user on return in any case.
        switch (requestCode) {
            case LOGIN_RESULT:
                if (data != null) {
                    reloadUserInfo();
                }
                break;
            case FONT_SIZE_RESULT:
                showFontSize();
                break;
        }
    }

    /**
     * 重新刷新本地登录用户信息
     */
    private void reloadUserInfo() {
        //更新用户信息
        mUserInfoModel = ResourcePreloadUtil.getPreload().getUserInfoModel();
        // Logged-in path: refreshes comment counts, name, avatar, tags, server user info, the
        // like, fan and follow counts and the customised column list.
        if (null != mUserInfoModel) {
            // Comment counts are requested with the fixed arguments "mine" and "0"; the count is
            // shown by the commentVM.mCntComments observer.
            commentVM.refreshData("mine", "0");
            if (!TextUtils.isEmpty(mUserInfoModel.getNickName()))
                binding.tvUserName.setText(mUserInfoModel.getNickName());
            if (!TextUtils.isEmpty(mUserInfoModel.getIcon())) {
                ImageLoadUtile.loadCircleImg(getActivity(), R.drawable.svg_avatar, binding.ivAvatar, mUserInfoModel.getIcon());
            } else {
                ImageLoadUtile.loadCircleImg(getActivity(), R.drawable.svg_avatar, binding.ivAvatar, mUserInfoModel.getIcon());
            }
            // 判断标签是否插入数据
            asTagList.clear();
            // The user's own tags take priority; if there are none, the default labels from
            // CreateDataModel are shown again.
            if (null != mUserInfoModel.getTagList() && mUserInfoModel.getTagList().size() > 0) {
                asTagList.addAll(mUserInfoModel.getTagList());
            } else {
                asTagList.addAll(CreateDataModel.getUserLables());
            }
            mHorizontaTagsAdapter.notifyDataSetChanged();
            TextUtils.isEmpty(mUserInfoModel.getScoreNow());
            // These requests use the stored token. The like, fan and follow counts are shown by
            // the observers set up in initViewObservable.
            binding.getViewModel().getUserInfo(mUserInfoModel.getToken());
            binding.getViewModel().getZanCnt();
            binding.getViewModel().getFansCnt();
            binding.getViewModel().getCircleFollowCnt();
            // 刷新舆情数据
            if (null != columnViewModel) {
                columnViewModel.getCustomizedColumnList();
                columnViewModel.getCustomizedRead();
            }
        } else {
            //未登录状态
            binding.ivAvatar.setImageResource(R.drawable.svg_avatar);
            // Logged out: the header goes back to the placeholder avatar, the login title and zero
            // counts, and the tag list is emptied rather than showing the defaults.
            binding.tvUserName.setText(R.string.setting_login_title);
            binding.tvWorks.setText("0");
            binding.tvFans.setText("0");
            binding.tvAttention.setText("0");
            binding.tvPraise.setText("0");

            asTagList.clear();
            mHorizontaTagsAdapter.notifyDataSetChanged();
            // Prepares one-tap login while logged out. It initialises GYFactory if it has not
            // succeeded yet, or otherwise renews the pre-login when its result is no longer valid,
            // so that startResult can choose the one-tap page on the next login click.
            if (!GYFactory.getInstance().isInitSuccess()) {
                GYFactory.getInstance().initGY(getActivity().getApplication());
            } else if (!GYFactory.getInstance().isPreLoginResultValid()) {
                GYFactory.getInstance().preLogin();
            }
        }
    }

    @Override
    protected void startResult(String path, Serializable type, int requestCode) {

        // 一键登录界面单独处理
        if (Constant.ActivityType.LOGIN.equals(type)) {
            // Only LOGIN requests are redirected. With a valid pre-login result the /elogin/act
            // page opens with request code getResult() + requestCode, for example getResult() + 1
            // for LOGIN_RESULT. Any other type, a null type or an invalid pre-login falls back to
            // the base behaviour.
            if (GYFactory.getInstance().isPreLoginResultValid()) {
                ARouter.getInstance().build("/elogin/act").
                        withSerializable("key", type).navigation(getActivity(), getResult() + requestCode);
            } else {
                super.startResult(path, type, requestCode);
            }
        } else {
            super.startResult(path, type, requestCode);
        }
    }

    private void getUserClass() {
    }

    /**
     * Maps the stored scale to a label by upper bounds: 0.85 and below is 小, up to 1.0 is 标准, up
     * to 1.15 is 大, and above that is 特大. For example, 1.1 gives 大 and 1.2 gives 特大; a value
     * exactly on a bound such as 1.0 falls in the lower label.
     */
    private String getFontSizeFromCache(float f) {
        if (f <= 0.85F) {        //小
            return "小";
        } else if (f <= 1.0F) {    //标准
            return "标准";
        } else if (f <= 1.15F) {    //大
            return "大";
        } else {    //特大
            return "特大";
        }
    }
}
