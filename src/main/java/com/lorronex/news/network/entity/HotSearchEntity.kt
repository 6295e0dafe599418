package com.lorronex.news.network.entity

/**
 * @describe 热搜词实体
 */

class HotSearchEntity(
        var displayOrder: Int,       //显示次序
        var type: String, //自媒体类型
        var word: String,    //搜索关键字
        var uuid: String    //热搜词所属自媒体id
)
