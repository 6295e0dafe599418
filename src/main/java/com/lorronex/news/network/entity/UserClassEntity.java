/*
 * Carries one title string through a plain getter and setter.
 */
package com.lorronex.news.network.entity;

/**
 * 用户等级
 */
public class UserClassEntity {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
