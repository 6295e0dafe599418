/*
 * Carries the token that the live platform login call returns.
 */
package com.lorronex.network.entity;

/**
 * 一键登录结果
 */
public class GdyLogin {
    private String token;

    public String getToken() {
        return token;
    }
}
