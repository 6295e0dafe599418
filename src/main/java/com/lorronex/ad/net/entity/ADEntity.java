package com.lorronex.ad.net.entity;

/**
 * 广告行为上报结果
 */
public class ADEntity {
}
