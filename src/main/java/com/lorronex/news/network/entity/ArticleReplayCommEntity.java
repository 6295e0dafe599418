package com.lorronex.news.network.entity;

/**
 * 回复评论结果
 */
public class ArticleReplayCommEntity {
}
