package com.lorronex.news.network.entity;

/**
 * 积分明细
 */
public class IntegralListEntity {
}
