package com.lorronex.network.entity

/**
 * 启动广告

 */
class AdData(var id: String,//广告id
             var imagePath: String,//图片路径
             var weight: Int,//权重
             var startShowTime: Long,//开始时间
             var endShowTime: Long,//结束时间
             var md5: String,//md5
             var type: String,//广告类型
             var picTime: Int)//动图播放时长
