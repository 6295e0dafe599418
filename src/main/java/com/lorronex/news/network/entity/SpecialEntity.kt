package com.lorronex.news.network.entity

/**
 * @describe 专栏
 */

class SpecialEntity (
    val uuid: String, //自媒体id
    val name: String,  //自媒体名称
    val code: String,  //自媒体id编号
    val type: Int,     //自媒体类型
    val parentId: String,  //父自媒体id
    val displayOrder: Int, //显示排序
    val coverImageUrl: String, //封面地址
    val iconUrl: String,  //图标地址
    val children: List<SpecialChildrenEntity>, //专栏子列表
    val url: String, //地址
    val comment: String, //描述
    val alias: String //别名
)
