/*
 * Mutable holder of one activity's id, type, title, publish address, cover image and description.
 */
package com.lorronex.model

class CosEntity(
    var activityId: String,
    var activityType: String,
    // 活动标题
    var activityTitle: String,
    // 发布地址
    var publishUrl: String,
    // 活动封面图
    var activityCoverImage: String,
    // 活动描述
    var activityDesc: String
) {
}
