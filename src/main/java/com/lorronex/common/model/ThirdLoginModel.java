/*
 * Plain data holder for a third-party login request: an authorization string, an integer platform
 * code and a map of extra string parameters, each read and written through a getter and setter.
 */
package com.lorronex.common.model;

import java.util.Map;

public class ThirdLoginModel {

    /**
     * authorization : <AUTHORIZATION_TOKEN>
     * platform : 3
     * params : {}
     */

    private String authorization;
    /**
     * A primitive int, so it reads as 0 until setPlatform is called.
     */
    private int platform;
    /**
     * Stored and returned as the same reference, with no copy, and null until setParams is called.
     */
    private Map<String, String> params;

    public String getAuthorization() {
        return authorization;
    }

    public void setAuthorization(String authorization) {
        this.authorization = authorization;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }
}
