/*
 * Tag and value pair from ADItem's tags list, with getters only.
 */
package com.lorronex.ad.net.entity;

/**
 * 广告标签
 */
public class ADColumn {
    private String tag;
    private String value;

    public String getTag() {
        return tag;
    }

    public String getValue() {
        return value;
    }
}
