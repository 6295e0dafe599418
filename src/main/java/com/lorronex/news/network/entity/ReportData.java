/*
 * Pairs a name with a checked flag, and both are read and changed through plain accessors.
 */
package com.lorronex.news.network.entity;

/**
 * 举报类型
 */
public class ReportData {
    private String name;
    /**
     * False until setCheck is called.
     */
    private boolean check;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
