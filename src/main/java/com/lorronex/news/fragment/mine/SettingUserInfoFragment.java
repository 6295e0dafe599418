/*
 * Shows and edits the logged-in user's profile. initData fills the views from the preloaded user
 * model and loads the province, city and area JSON into three parallel picker lists. It also wires
 * click handlers for sex, birthday, region, trade, phone binding, avatar, logout and save. Pickers
 * and sheets only write into the bound text views. Save then copies those views into a new
 * UserInfoModel and passes it to the view model. Observers set up in initViewObservable fill in
 * grade, points and the trade list, and close the screen once a save succeeds.
 */
package com.lorronex.news.fragment.mine;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorronex.common.base.BaseFragment;
import com.lorronex.common.base.UserInfoModel;
import com.lorronex.common.console.CommunityConsoleI;
import com.lorronex.common.dialog.LoadingDialogUtils;
import com.lorronex.common.permission.PermissionFactory;
import com.lorronex.common.permission.PermissionInfoUtils;
import com.lorronex.common.utils.DateUtil;
import com.lorronex.common.utils.GetJsonDataUtil;
import com.lorronex.common.utils.ImageLoadUtile;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.coremodel.utils.RxDataStoreUtil;
import com.lorronex.news.BR;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.databinding.FragmentSettingUserInfoBinding;
import com.lorronex.news.model.JsonBean;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.network.entity.TradeEntity;
import com.lorronex.news.utils.PermissionDialog;
import com.lorronex.news.viewmodel.IntegralViewModel;
import com.lorronex.news.viewmodel.SettingLoginViewModel;
import com.lorronex.view.ActionSheetView;
import com.lorronex.view.NightStatusView;
import com.lorronex.view.entity.ActionSheetEntity;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.socialize.utils.ContextUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;

/**
 * Acts as the listener for the sex action sheet through onClick(String), and as the cancel
 * listener passed to that sheet.
 */
@SuppressWarnings("unchecked")
public class SettingUserInfoFragment extends BaseFragment<FragmentSettingUserInfoBinding, SettingLoginViewModel> implements ActionSheetView.OnActionSheetSelected, DialogInterface.OnCancelListener{


    /**
     * First level of the region picker, with one entry per province parsed from province.json.
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    /**
     * Index-aligned with options1Items: options2Items.get(i) holds the city names of province i.
     */
    private final ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    /**
     * options3Items.get(i).get(c) holds the area names of city c in province i, so every index
     * must line up with the two lists above.
     */
    private final ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * onActivityResult acts on a result only when its request code equals this value and the
     * result is RESULT_OK.
     */
    private static final int CROP_REQUEST_CODE = 1;
    /**
     * Stays null when no user was preloaded, and the save handler then returns without doing
     * anything.
     */
    private UserInfoModel userInfo;
    /**
     * Replaced wholesale by each tradeEvent value and handed to the trade screen as a
     * Serializable.
     */
    private List<TradeEntity> tradeList = new ArrayList<>();
    /**
     * initViewObservable observes integralEvent on this model, so it must already exist when that
     * method runs.
     */
    private IntegralViewModel integralViewModel;


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_setting_user_info;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    public void initToolbar() {
        super.initToolbar();

        NightStatusView.with(this)
                .init();
    }

    @Override
    public void initData() {
        super.initData();

        // The null check lets repeated initData calls reuse the same view model instead of
        // creating another.
        if(integralViewModel == null){
            integralViewModel = createViewModel(this,IntegralViewModel.class);
        }

        // Loads the picker lists up front so the region picker always has its data before it can
        // be opened.
        initJsonData();

        // With no preloaded user, none of the fields are filled, no grade, points or trade
        // requests are sent, and userInfo stays null, which disables save.
        if(ResourcePreloadUtil.getPreload().getUserInfoModel() != null){
            // A fresh, empty model rather than the preloaded one, so a save sends only the fields
            // the save handler sets from the views.
            userInfo = new UserInfoModel();
            // getSex shows 男 only for "1", so any other value, null included, is shown as 女.
            binding.tvSex.setText(getSex(ResourcePreloadUtil.getPreload().getUserInfoModel().getSax()));
            binding.tvRegion.setText(ResourcePreloadUtil.getPreload().getUserInfoModel().getAddress());
            binding.tvNickName.setText(ResourcePreloadUtil.getPreload().getUserInfoModel().getNickName());
            binding.realEt.setText(ResourcePreloadUtil.getPreload().getUserInfoModel().getUserName());
            binding.tvBirthDay.setText(ResourcePreloadUtil.getPreload().getUserInfoModel().getBirthday());
            binding.introductionEt.setText(ResourcePreloadUtil.getPreload().getUserInfoModel().getIntroduction());
            binding.gradeEt.setText(ResourcePreloadUtil.getPreload().getUserInfoModel().getGrade());
            binding.tvBing.setText(ResourcePreloadUtil.getPreload().getUserInfoModel().getMobile());
            binding.tvEmailName.setText(ResourcePreloadUtil.getPreload().getUserInfoModel().getEmail());
            binding.tvTrade.setText(ResourcePreloadUtil.getPreload().getUserInfoModel().getSocialPosition());
            if(TextUtils.isEmpty(ResourcePreloadUtil.getPreload().getUserInfoModel().getMobile())){
                binding.tvBingText.setText("手机号");
            }else{
                binding.tvBingText.setText("手机号");
            }

            // An empty icon path is ignored, which keeps the layout's default avatar.
            showCropImage(ResourcePreloadUtil.getPreload().getUserInfoModel().getIcon());

            // The point total comes back through integralEvent, which writes it into integralEt.
            integralViewModel.getMineIntegral();
            // The trade picker gets this list through tradeEvent.
            viewModel.getTradeList();

        }

        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getActivity() != null){
                    getActivity().finish();
                }
            }
        });

        // Logout clears the stored token and user info, then the in-memory copies, and finishes
        // with RESULT_OK so the calling screen can react.
        binding.loginOutbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxDataStoreUtil.Companion.getRxDataStoreUtil().delete("token");
                RxDataStoreUtil.Companion.getRxDataStoreUtil().delete("APP_LOGIN_USER_INFO");
                ResourcePreloadUtil.getPreload().setToken(null);
                ResourcePreloadUtil.getPreload().setUserInfoModel(null);
                Intent intent = new Intent();
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        });

        // The sheet keys sex_n and sex_v must match the ones tested in onClick(String).
        binding.sex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The keyboard is hidden first so it does not stay over the sheet or picker that
                // opens next.
                hideSoftKeyboard(SettingUserInfoFragment.this.getActivity());

                List<ActionSheetEntity> items = new ArrayList<>();
                items.add(new ActionSheetEntity("sex_n", "男"));
                items.add(new ActionSheetEntity("sex_v", "女"));
                ActionSheetView.showSheet(getActivity(), SettingUserInfoFragment.this,
                        SettingUserInfoFragment.this,
                        items);
            }
        });

        binding.viewIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftKeyboard(SettingUserInfoFragment.this.getActivity());
                // The permission dialog is shown first, and modifyHeadImg runs only from its
                // callback.
                PermissionDialog.showPermissionDialog(getActivity(), "permission_modify_head", new PermissionDialog.PermissionCallback() {
                    @Override
                    public void permission() {
                        modifyHeadImg();
                    }
                },
                        Constant.HEARD_PERMISSION
                );

            }
        });

        // Only the birthday text changes here, formatted as yyyy-MM-dd (for example, a date in May
        // 1990 gives 1990-05-07). It reaches the model only on save.
        binding.birthDay.setOnClickListener(v -> {

            hideSoftKeyboard(SettingUserInfoFragment.this.getActivity());

            TimePickerBuilder pickerView = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    binding.tvBirthDay.setText(DateUtil.getStringFormatDateTime(date,"yyyy-MM-dd"));
                }
            });
            pickerView.build().show();
        });

        binding.region.setOnClickListener(v -> {

            hideSoftKeyboard(SettingUserInfoFragment.this.getActivity());

            showPickerView();
        });

        // Passes the trade list as it is at tap time, which is empty if tradeEvent has not
        // delivered a list yet.
        binding.trade.setOnClickListener(v -> {
            hideSoftKeyboard(SettingUserInfoFragment.this.getActivity());

            ARouter.getInstance().build("/container/activity/act")
                    .withSerializable("key", Constant.ActivityType.MINE_TRADE)
                    .withSerializable("model", (Serializable) tradeList)
                    .navigation();

        });

        // The title depends on whether the preloaded user already has a non-empty mobile number:
        // if so, 更换手机号 (change number), otherwise 绑定手机号 (bind number).
        binding.bing.setOnClickListener(v -> {

            NewsModel newsModel = new NewsModel(1000);

            if(ResourcePreloadUtil.getPreload().getUserInfoModel() != null
                    && !TextUtils.isEmpty(ResourcePreloadUtil.getPreload().getUserInfoModel().getMobile())){
               newsModel.setTitle("更换手机号");
            }else{
               newsModel.setTitle("绑定手机号");
            }

            ARouter.getInstance().build("/container/activity/act")
                    .withSerializable("key", Constant.ActivityType.BING_PHONE_NUM)
                    .withSerializable("model", newsModel)
                    .navigation();

        });

        // Copies the current view texts into userInfo and sends it to the view model. Success is
        // reported back through mStatus.
        binding.rlSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userInfo == null) {
                    return;
                }
                // getSex2 turns the shown label back into "1" or "0".
                userInfo.setSax(getSex2());
                // The nickname goes into the modify-nickname field, not the nickname field used to
                // fill the view.
                userInfo.setModifyNickName(binding.tvNickName.getText().toString());
                userInfo.setAddress(binding.tvRegion.getText().toString());
                userInfo.setMobile(binding.tvBing.getText().toString());
                userInfo.setUserName(binding.realEt.getText().toString());
                userInfo.setBirthday(binding.tvBirthDay.getText().toString());
                userInfo.setIntroduction(binding.introductionEt.getText().toString());
                userInfo.setEmail(binding.tvEmailName.getText().toString());
                userInfo.setSocialPosition(binding.tvTrade.getText().toString());
                binding.getViewModel().saveUserInfo(userInfo);

            }
        });

    }

    /**
     * Handles the three permission outcomes: granted opens the image selector, denied explains why
     * the permission is needed, and prohibit sends the user to system settings.
     */
    private void modifyHeadImg() {
        PermissionFactory.getPermissionFactory().requestPermissionFragment(SettingUserInfoFragment.this, new PermissionFactory.PermissionI() {
                    @Override
                    public void granted() {
                        // The selector is reached through the router, and nothing happens if no
                        // console is found under that path.
                        CommunityConsoleI console = (CommunityConsoleI) ARouter.getInstance().build("/communityModel/community").navigation();
                        if (console != null) {
                            console.selectHeadPics(1,getActivity());
                        }
                    }

                    @Override
                    public void denied() {
                        // Confirming the explanation dismisses it and clicks the avatar view
                        // again, which restarts the whole permission flow.
                        LoadingDialogUtils.getInstance().showPermissionDialog(getContext(), PermissionInfoUtils.getITEM().getHeadExternalInfo(getContext()), (dialog, which) -> dialog.dismiss(), (dialog, which) -> {
                            dialog.dismiss();
                            binding.viewIcon.performClick();
                        });
                    }

                    @Override
                    public void prohibit() {
                        showSystemPermissionDialog();
                    }
                },
                Constant.HEARD_PERMISSION);
    }



    /**
     * The dialog cannot be cancelled, so the user has to pick either the settings button or the
     * decline button.
     */
    private void showSystemPermissionDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

        builder.setMessage(getString(R.string.app_name) + getResources().getString(R.string.heard_dialog_permission_tips));

        builder.setPositiveButton(getResources().getString(R.string.main_dialog_setting), (dialog, which) -> {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // The package: URI makes the settings screen open on this app's own details page.
            intent.setData(Uri.parse("package:" + ContextUtil.getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            startActivity(intent);
        });
        builder.setCancelable(false);

        builder.setNegativeButton(getResources().getString(R.string.main_dialog_not_setting), (dialog, which) -> dialog.dismiss());
        builder.create().show();

    }

    /**
     * Only an exact 男 gives "1". Any other text, including an empty label, gives "0", which getSex
     * shows as 女 again.
     */
    private String getSex2(){
        return binding.tvSex.getText().toString().equals("男")?"1":"0";
    }

    private String getSex(String sex){
        return "1".equals(sex)?"男":"女";
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The model from mEvent is used here only to refresh the grade text.
        viewModel.mEvent.observe(this, model -> binding.gradeEt.setText(model.getGrade()));
        // Each emission replaces the list that the trade button will pass on.
        viewModel.tradeEvent.observe(this, tradeList -> SettingUserInfoFragment.this.tradeList = tradeList);

        integralViewModel.integralEvent.observe(this, integer -> {binding.integralEt.setText(String.valueOf(integer));});

        // A successful save closes the hosting activity, and every other status is ignored.
        viewModel.mStatus.observe(this, status -> {
            switch (status){
                case SUCCESS:
                    getActivity().finish();
                    break;
                default:
                    break;
            }
        });

        viewModel.getSubscribeState().stateEnumMutableLiveData.observe(this, stateEnum -> {
            switch (stateEnum){
                default:
                    break;
            }
        });

    }

    /**
     * Does nothing when no view has focus, since there is then no window token to hide the
     * keyboard from.
     */
    private void hideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Receives the key of the chosen sheet item and sets the matching label. Any other key leaves
     * the label unchanged.
     */
    @Override
    public void onClick(String key) {
        if(key.equals("sex_n")){
            binding.tvSex.setText("男");
        }else if(key.equals("sex_v")){
            binding.tvSex.setText("女");
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {

    }


    /**
     * Only the first selected item is used. Its path is taken as the compressed path if
     * compressed, else the cropped path if cut, else the real path.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == CROP_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            try {
                ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                if (selectList != null && selectList.size() > 0) {
                    String path;
                    if (selectList.get(0).isCompressed()) {
                        path = selectList.get(0).getCompressPath();
                    } else if (selectList.get(0).isCut()) {
                        path = selectList.get(0).getCutPath();
                    } else {
                        path = selectList.get(0).getRealPath();
                    }
                    if (path != null) {
                        showCropImage(path);
                        // The image is shown from the local path first, and then the same path is
                        // uploaded.
                        binding.getViewModel().uploadUserHead(path);

                    }
                }
            }catch (Exception ex){
                // Any failure is sent to the crash reporter and swallowed, so the avatar simply
                // stays as it was.
                CrashReport.postCatchedException(ex);
            }
        }
    }

    /**
     * Does nothing for a null or empty path, leaving the current image in place.
     */
    private void showCropImage(String path) {
        if (!TextUtils.isEmpty(path)) {
            ImageLoadUtile.displayRoundImgByFile(binding.ivUserIcon, path, R.drawable.svg_avatar,
                    R.drawable.svg_avatar);
        }
    }

    /**
     * Flattens the parsed provinces into the three index-aligned lists. For a province whose
     * cities are A (areas a1, a2) and B (area b1), it appends [A, B] to options2Items and [[a1,
     * a2], [b1]] to options3Items.
     */
    private void initJsonData() {

        String JsonData = new GetJsonDataUtil().getJson(getActivity(), "province.json");//获取json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体
        this.options1Items = jsonBean;

        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                cityList.add(CityName);//添加城市

                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表
                city_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());

                province_AreaList.add(city_AreaList);//添加该省所有地区数据
            }
            options2Items.add(cityList);
            /*添加城市数据*/
            options3Items.add(province_AreaList);
            /*添加地区数据*/
        }
    }

    /**
     * Parses a JSON array element by element with Gson. On any failure it logs the error and
     * returns what was parsed so far, which is empty if the text is not a valid array.
     */
    private ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return detail;
    }

    /**
     * Builds a three-level picker over the prepared lists. The chosen names are joined with no
     * separator, and any level whose list is empty contributes an empty string.
     */
    private void showPickerView() {// 弹出条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = (options1Items.size() > 0 ? options1Items.get(options1).getPickerViewText() : "")
                        + (options2Items.size() > 0 && options2Items.get(options1).size() > 0 ? options2Items.get(options1).get(option2) : "")
                        + (options2Items.size() > 0 && options3Items.get(options1).size() > 0 && options3Items.get(options1).get(option2).size() > 0 ? options3Items.get(options1).get(option2).get(options3) : "");
                // For example, the selection (0, 1, 2) gives province 0's name, then city 1 of
                // that province, then area 2 of that city.
                binding.tvRegion.setText(tx);
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();

        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * Reloads the trade text from the preloaded model on every resume, so it shows the stored
     * value again after returning from another screen.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (ResourcePreloadUtil.getPreload().getUserInfoModel() != null) {
            binding.tvTrade.setText(ResourcePreloadUtil.getPreload().getUserInfoModel().getSocialPosition());
        }

    }
}
