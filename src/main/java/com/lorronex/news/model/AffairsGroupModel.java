/*
 * A group node for an expandable list, holding an id, a title and its child nodes. getChildNode
 * returns the stored list as set, which may be null. Expansion state comes from BaseExpandNode.
 */
package com.lorronex.news.model;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import java.util.List;

/**
 * 政务分组
 */
public class AffairsGroupModel extends BaseExpandNode {
    private String id;
    private String title;
    private List<BaseNode> childNode;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<BaseNode> getChildNode() {
        return childNode;
    }

    public void setChildNode(List<BaseNode> childNode) {
        this.childNode = childNode;
    }
}
