package com.lorronex.news.network.entity

/**
 * @describe 直播信息实体
 */

class LiveEntity(var liveUrl: String,            //直播路径
                 var liveMode: String,           //直播方式 0:默认 1:视频直播
                 var startTime: String,          //直播开始时间
                 var endTime: String,            //直播结束时间
                 var status: String              //直播状态 -1未开始;0直播中;1结束直播
)
