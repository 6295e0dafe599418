/*
 * Pairs a uuid with a name, both plain strings with accessors and no checks.
 */
package com.lorronex.news.network.entity;

/**
 * 专栏子栏目
 */
public class SpecialChildrenEntity {
    private String uuid;
    private String name;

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
}
