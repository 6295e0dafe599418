/*
 * Base of list rows for a multi-type adapter: getItemType picks the row's layout, and spanSize
 * tells how many of the grid's columns the row takes.
 */
package com.lorronex.common.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;

/**
 * 列表条目基类: 条目类型、所占列数(共 2 列)和副标题
 */
public class BaseItemModel implements MultiItemEntity, Serializable {
    private int itemType;
    /**
     * Defaults to 2, a full-width row in the two-column grid; 1 gives half width.
     */
    private int spanSize = 2;
    private String subtitle;

    public int getSpanSize() {
        return spanSize;
    }

    public void setSpanSize(int spanSize) {
        this.spanSize = spanSize;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public BaseItemModel(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
