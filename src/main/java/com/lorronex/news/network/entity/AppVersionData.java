package com.lorronex.news.network.entity;

/**
 * 版本信息
 */
public class AppVersionData {
}
