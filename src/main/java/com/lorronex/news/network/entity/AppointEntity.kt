package com.lorronex.news.network.entity

/**
 * @describe 直播预约实体
 */

class AppointEntity(var uuid: String,
                    var liveId: String,             //直播id
                    var liveTitle: String,          //直播标题
                    var appointStatus: String,      //预约状态
                    var coverImage: String)         //封面显示图地址
