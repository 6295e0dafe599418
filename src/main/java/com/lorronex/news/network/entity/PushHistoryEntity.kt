package com.lorronex.news.network.entity

/**
 * 推送历史
 */

class PushHistoryEntity(var uuid: String, //推送历史id
                        var serviceProviderId: String, //供应商id
                        var storyId: String,//稿件id
                        var title: String, //推送标题
                        var contentType: String,//内部分类
                        var pushMode: String,//推送类型
                        var content: String, //推送内容
                        var created: Long//创建时间
)
