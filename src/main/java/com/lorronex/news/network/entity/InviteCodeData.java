/*
 * Wraps one invite code string, null until set through the setter.
 */
package com.lorronex.news.network.entity;

/**
 * 邀请码
 */
public class InviteCodeData {
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
