package com.lorronex.news.network.entity

/**
 * 故事属性
 */

class PropertiesEntity(
        var b_noShare: Boolean = false,         //不可分享
        var b_noComment: Boolean = false,       //不可评论
        var s_shareDes: String,                 //分享的描述
        var s_pageName: String,                 //小程序页面名写路径全名（/pages/detail/detail）包含参数
        var s_livePlayBackType: String          //直播列表专用，视频直播回看模式，点播/直播
)
