package com.lorronex.common.network.entity;

/**
 * 上传结果
 */
public class UpdateEntity {
}
