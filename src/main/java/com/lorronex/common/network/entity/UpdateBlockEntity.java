package com.lorronex.common.network.entity;

/**
 * 分块上传结果
 */
public class UpdateBlockEntity {
}
