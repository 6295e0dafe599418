/*
 * Pairs an option's key with its display text; both are set in the constructor and only read
 * afterwards.
 */
package com.lorronex.view.entity;

import java.io.Serializable;

/**
 * 底部选项: 键和显示文字
 */
public class ActionSheetEntity implements Serializable {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public ActionSheetEntity(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
