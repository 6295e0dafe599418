/*
 * Service entry that adds a local icon resource id and an unread-dot flag to the inherited service
 * data.
 */
package com.lorronex.news.entity;

import com.lorronex.news.network.entity.TabServiceData;

import java.io.Serializable;

/**
 * 服务入口: 网络图标或本地图标
 */
public class ServiceItemModel extends TabServiceData.ServiceData implements Serializable {
    /**
     * Set only by the constructor; there is no setter.
     */
    private int iconResourceId;
    private boolean showCircle; //显示未读圆点

    public int getIconResourceId() {
        return iconResourceId;
    }

    public boolean getShowCircle() {
        return showCircle;
    }

    public void setShowCircle(boolean showCircle) {
        this.showCircle = showCircle;
    }

    /**
     * The name goes through the inherited setter.
     */
    public ServiceItemModel(String name, int iconResourceId) {
        setName(name);
        this.iconResourceId = iconResourceId;
    }
}
