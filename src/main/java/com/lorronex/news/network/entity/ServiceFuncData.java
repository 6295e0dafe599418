package com.lorronex.news.network.entity;

/**
 * 服务功能
 */
public class ServiceFuncData {
}
