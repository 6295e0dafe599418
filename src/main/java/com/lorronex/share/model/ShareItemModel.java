package com.lorronex.share.model;

import com.lorronex.share.Constant;

/**
 * 分享目标; 同一目标视为相等
 */
public class ShareItemModel {
    private Constant.ShareType type;
    private String name;
    private int icon;

    public Constant.ShareType getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public ShareItemModel(Constant.ShareType type, String name, int icon) {
        this.type = type;
        this.name = name;
        this.icon = icon;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ShareItemModel && ((ShareItemModel) o).type == type;
    }

    @Override
    public int hashCode() {
        return type == null ? 0 : type.hashCode();
    }
}
