package com.lorronex.news.network.entity;

/**
 * 签到结果
 */
public class SignEntity {
}
