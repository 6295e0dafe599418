/*
 * Result of binding a phone number, carrying only a refresh flag.
 */
package com.lorronex.news.network.entity;

/**
 * 绑定手机结果
 */
public class BindPhoneResultEntity {
    private boolean refresh;

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }
}
