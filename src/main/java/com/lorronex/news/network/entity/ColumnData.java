/*
 * A network-layer column entity, with sub-columns nested in children as further ColumnData.
 * Compared with NewsColumnModel, type here is an int, the id is named uuid, the title is name, and
 * hiding and moving are encoded in one position code instead of separate flags. Each field is set
 * on its own, with no checks.
 */
package com.lorronex.news.network.entity;

import java.util.List;

/**
 * 栏目
 */
public class ColumnData {
    private String uuid;
    private String name;
    private String code;
    private int type;
    private String parentId;
    /**
     * displayOrder is independent of position; setting one never changes the other.
     */
    private int displayOrder;
    private int position; //1,3 可隐藏可移动; 2 固定; 9 隐藏
    private String iconUrl;
    private int contentShowType;
    private String adcode; //地区编码
    private List<ColumnData> children;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    /**
     * Returns the raw code; callers must map each value themselves, since nothing here validates
     * it or rejects unknown numbers.
     */
    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public int getContentShowType() {
        return contentShowType;
    }

    public void setContentShowType(int contentShowType) {
        this.contentShowType = contentShowType;
    }

    public String getAdcode() {
        return adcode;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    /**
     * Null until setChildren runs; the tree can nest to any depth.
     */
    public List<ColumnData> getChildren() {
        return children;
    }

    public void setChildren(List<ColumnData> children) {
        this.children = children;
    }
}
