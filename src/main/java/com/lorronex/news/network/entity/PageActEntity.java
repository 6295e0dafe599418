/*
 * Groups activities into four lists of the same NewsActEntity type: a general content list and
 * three further lists. Each is set independently and stays null until set; nothing here sorts
 * activities into the three lists or stops one activity appearing in several.
 */
package com.lorronex.news.network.entity;

import java.util.List;

/**
 * 活动分页
 */
public class PageActEntity {
    private List<NewsActEntity> content;
    private List<NewsActEntity> onBefore;
    private List<NewsActEntity> onGoing;
    private List<NewsActEntity> onEnd;

    public List<NewsActEntity> getContent() {
        return content;
    }

    public void setContent(List<NewsActEntity> content) {
        this.content = content;
    }

    public List<NewsActEntity> getOnBefore() {
        return onBefore;
    }

    public void setOnBefore(List<NewsActEntity> onBefore) {
        this.onBefore = onBefore;
    }

    public List<NewsActEntity> getOnGoing() {
        return onGoing;
    }

    public void setOnGoing(List<NewsActEntity> onGoing) {
        this.onGoing = onGoing;
    }

    public List<NewsActEntity> getOnEnd() {
        return onEnd;
    }

    public void setOnEnd(List<NewsActEntity> onEnd) {
        this.onEnd = onEnd;
    }
}
