package com.lorronex.news.network.entity;

/**
 * 加积分结果
 */
public class IntegralUpdate {
}
