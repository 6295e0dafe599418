/*
 * Serializable push message that pairs a type string with its payload; both fields stay null until
 * they are set.
 */
package com.lorronex.push;

import java.io.Serializable;

/**
 * 推送内容
 */
public class PushBean implements Serializable {
    private String type;
    /**
     * DataBean is Serializable too, so the whole message serializes.
     */
    private DataBean data;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }
}
