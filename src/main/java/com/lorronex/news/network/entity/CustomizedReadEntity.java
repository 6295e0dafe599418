/*
 * Plain holder for two int values, subsUser and unReads; each stays zero until its setter is
 * called, and nothing is derived or checked here.
 */
package com.lorronex.news.network.entity;

/**
 * 定制化  返回参数
 */
public class CustomizedReadEntity {

    private int subsUser;
    private int unReads;

    public int getSubsUser() {
        return subsUser;
    }

    public void setSubsUser(int subsUser) {
        this.subsUser = subsUser;
    }

    public int getUnReads() {
        return unReads;
    }

    public void setUnReads(int unReads) {
        this.unReads = unReads;
    }
}
