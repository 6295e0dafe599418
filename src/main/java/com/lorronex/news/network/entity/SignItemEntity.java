package com.lorronex.news.network.entity;

/**
 * 一周签到
 */
public class SignItemEntity {
}
