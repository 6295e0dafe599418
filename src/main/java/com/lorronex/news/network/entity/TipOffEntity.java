package com.lorronex.news.network.entity;

/**
 * 举报结果
 */
public class TipOffEntity {
}
