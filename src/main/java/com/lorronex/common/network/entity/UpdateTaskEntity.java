package com.lorronex.common.network.entity;

/**
 * 分块上传任务
 */
public class UpdateTaskEntity {
}
