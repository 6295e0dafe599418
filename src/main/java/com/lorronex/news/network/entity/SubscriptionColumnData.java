package com.lorronex.news.network.entity;

/**
 * 订阅栏目
 */
public class SubscriptionColumnData {
}
