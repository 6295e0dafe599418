package com.lorronex.news.model;

import java.io.Serializable;

/**
 * 圈子
 */
public class FriendModel implements Serializable {

    /**
     * 话题参数
     */
    public static class SubjectParamModel implements Serializable {
    }
}
