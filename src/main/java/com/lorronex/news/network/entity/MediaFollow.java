package com.lorronex.news.network.entity;

/**
 * 关注自媒体结果
 */
public class MediaFollow {
}
