/*
 * Serializable holder of one name string, which has a getter but no setter.
 */
package com.lorronex.news.network.entity;

import java.io.Serializable;

/**
 * 行业
 */
public class TradeEntity implements Serializable {
    private String name;

    public String getName() {
        return name;
    }
}
