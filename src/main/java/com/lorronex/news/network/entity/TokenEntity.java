/*
 * Carries one access token string under the field name access_token, with plain accessors.
 */
package com.lorronex.news.network.entity;

/**
 * 令牌
 */
public class TokenEntity {
    private String access_token;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }
}
