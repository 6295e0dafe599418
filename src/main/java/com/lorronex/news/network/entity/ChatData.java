/*
 * A list of live chat messages, each a nickname and a content string, with getters only.
 */
package com.lorronex.news.network.entity;

import java.util.List;

/**
 * 直播聊天
 */
public class ChatData {
    /**
     * Null unless filled from outside, since there is no setter.
     */
    private List<Chat> list;

    public List<Chat> getList() {
        return list;
    }

    /**
     * 一条聊天
     */
    public static class Chat {
        private String nickname;
        private String content;

        public String getNickname() {
            return nickname;
        }

        public String getContent() {
            return content;
        }
    }
}
