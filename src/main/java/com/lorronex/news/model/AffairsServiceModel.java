/*
 * A service section made of a title, a show-more flag and its entries. The no-argument constructor
 * leaves everything default. The two-argument one sets title and flag, but data stays null until
 * setData is called.
 */
package com.lorronex.news.model;

import java.util.List;

/**
 * 政务服务分区
 */
public class AffairsServiceModel {
    private String title;
    private boolean showMore;
    private List<AffairsModel> data;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isShowMore() {
        return showMore;
    }

    public void setShowMore(boolean showMore) {
        this.showMore = showMore;
    }

    public List<AffairsModel> getData() {
        return data;
    }

    public void setData(List<AffairsModel> data) {
        this.data = data;
    }

    public AffairsServiceModel() {
    }

    public AffairsServiceModel(String title, boolean showMore) {
        this.title = title;
        this.showMore = showMore;
    }
}
