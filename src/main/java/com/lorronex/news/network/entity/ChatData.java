package com.lorronex.news.network.entity;

/**
 * 直播聊天
 */
public class ChatData {
}
