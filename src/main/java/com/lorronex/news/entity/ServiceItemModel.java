package com.lorronex.news.entity;

import java.io.Serializable;

/**
 * 服务入口: 网络图标或本地图标
 */
public class ServiceItemModel implements Serializable {
    private String name;
    private String imageUrl;
    private String url;
    private int iconResourceId;
    private boolean showCircle; //显示未读圆点

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getUrl() {
        return url;
    }

    public int getIconResourceId() {
        return iconResourceId;
    }

    public boolean getShowCircle() {
        return showCircle;
    }

    public void setShowCircle(boolean showCircle) {
        this.showCircle = showCircle;
    }

    public ServiceItemModel(String name, int iconResourceId) {
        this.name = name;
        this.iconResourceId = iconResourceId;
    }
}
