/*
 * Converts network entities into the models screens use: affairs sections into AffairsServiceModel
 * lists, and a user entity into a UserInfoModel carrying the stored token. One instance is created
 * lazily through getFactory and holds no state of its own.
 */
package com.lorronex.news.utils;

import com.lorronex.common.base.UserInfoModel;
import com.lorronex.coremodel.utils.RxDataStoreUtil;
import com.lorronex.news.entity.AffairsEntity;
import com.lorronex.news.model.AffairsModel;
import com.lorronex.news.model.AffairsServiceModel;
import com.lorronex.news.network.entity.ServiceData;
import com.lorronex.news.network.entity.TabServiceData;
import com.lorronex.news.network.entity.UserEntity;

import java.util.ArrayList;
import java.util.List;

public class SysModelFactory {

    private static SysModelFactory instance;
    private static String TAG = "SysModelFactory";

    private SysModelFactory() {
    }

    /**
     * Creates the instance on first call, locking on the TAG string and checking again inside the
     * lock before constructing it.
     */
    public static SysModelFactory getFactory() {
        if (instance == null) {
            synchronized (TAG) {
                if (instance == null) {
                    instance = new SysModelFactory();
                }
            }
        }
        return instance;
    }

    /**
     * Keeps only sections whose name is one of three known titles, each mapped to a type code that
     * every AffairsModel in the section carries; for example, sections named 在线办事 and 其他 produce
     * one model of type 1003 and drop the second. The list and each section's services must not be
     * null, since both are iterated directly.
     */
    public List<AffairsServiceModel> getAffairsServiceModel(List<AffairsEntity> list) {
        List<AffairsServiceModel> mList = new ArrayList<>();
        for (AffairsEntity affairsEntity : list) {
            AffairsServiceModel serviceModel = new AffairsServiceModel();
            int type = 0;
            serviceModel.setTitle(affairsEntity.getName());
            if ("政策通知".equals(serviceModel.getTitle())) {
                type = 1001;
            } else if ("在线办事".equals(serviceModel.getTitle())) {
                type = 1003;
            } else if ("留言板".equals(serviceModel.getTitle())) {
                type = 1004;
            }
            // Unknown titles leave type at 0 and are skipped, so the result can be shorter than
            // the input or empty.
            if (type == 0) {
                continue;
            }
            // Every kept section starts with show-more turned off.
            serviceModel.setShowMore(false);
            List<AffairsModel> data = new ArrayList<>();
            for (TabServiceData.ServiceData item : affairsEntity.getServices()) {
                data.add(new AffairsModel(type, item.getName(), item.getNote(), item.getImageUrl(), item.getUrl()));
            }
            serviceModel.setData(data);
            mList.add(serviceModel);
        }
        return mList;
    }

    private ServiceData getServiceData(TabServiceData.ServiceData item) {
        ServiceData serviceData = new ServiceData();
        serviceData.setId(item.getAppid());
        serviceData.setUrl(item.getUrl());
        serviceData.setIsAuthentication(item.getNote());
        serviceData.setOrder(item.getOrder());
        serviceData.setName(item.getName());
        serviceData.setIconPath(item.getImageUrl());
        serviceData.setUrlType(item.getUrlType());
        return serviceData;
    }

    private TabServiceData.ServiceType getServiceType(List<TabServiceData.ServiceType> serviceTypes, String value) {
        for (TabServiceData.ServiceType serviceType : serviceTypes) {
            if (value.equals(serviceType.getValue())) {
                return serviceType;
            }
        }
        return null;
    }

    /**
     * A null entity gives null rather than an empty model. The token comes from the data store key
     * token, defaulting to an empty string, not from the entity.
     */
    public UserInfoModel getUserInfo(UserEntity userInfo) {
        UserInfoModel userInfoModel = null;
        if (userInfo != null) {
            userInfoModel = new UserInfoModel();
            userInfoModel.setId(userInfo.getUuid());
            userInfoModel.setAddress(userInfo.getAddress());
            userInfoModel.setUserName(userInfo.getFullName());
            userInfoModel.setEmail(userInfo.getEmail());
            userInfoModel.setNickName(userInfo.getNicknamePublish());
            userInfoModel.setSax(userInfo.getSex());
            userInfoModel.setToken(RxDataStoreUtil.Companion.getRxDataStoreUtil().getString("token", ""));
            userInfoModel.setIcon(userInfo.getHeadImgPublishUrl());
            userInfoModel.setMobile(userInfo.getMobile());
            userInfoModel.setIntroduction(userInfo.getComment());
            userInfoModel.setBirthday(userInfo.getBirthday());
            userInfoModel.setIcon(userInfo.getHeadImgPublishUrl());
            userInfoModel.setSocialPosition(userInfo.getSocialPosition());
        }
        return userInfoModel;
    }
}
