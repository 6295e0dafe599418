/*
 * Holds a login response: an int code, a message and a token string, each with a plain getter and
 * setter.
 */
package com.lorronex.news.model;

import java.io.Serializable;

/**
 * 登录结果
 */
public class LoginModel implements Serializable {
    private int code;
    private String msg;
    /**
     * Stays null unless setToken is called.
     */
    private String token;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
