/*
 * Carries the access token that the live platform token request returns.
 */
package com.lorronex.network.entity;

/**
 * 一键登录令牌
 */
public class GdyToken {
    private String access_token;

    public String getAccess_token() {
        return access_token;
    }
}
