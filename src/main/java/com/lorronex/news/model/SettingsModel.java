/*
 * One settings row, either a switch or a text entry, exposed to a multi-type adapter through
 * getItemType; which constructor is used decides whether value or check is filled.
 */
package com.lorronex.news.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 设置项: 1 开关, 2 文字
 */
public class SettingsModel implements MultiItemEntity {
    private int itemType;
    private String title;
    private String value;
    private boolean check;

    public int getItemType() {
        return itemType;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public SettingsModel(int itemType, String title, String value) {
        this.itemType = itemType;
        this.title = title;
        this.value = value;
    }

    /**
     * Leaves value null; check is the only field with a setter, so it alone can change after
     * construction.
     */
    public SettingsModel(int itemType, String title, boolean check) {
        this.itemType = itemType;
        this.title = title;
        this.check = check;
    }
}
