package com.lorronex.news.network.entity

/**
 * Holds update info; size counts bytes and force is an Int flag.
 */
class AppVersionEntity(
        var appid: String,//应用id
        var version: String,//当前版本
        var build: String,//更新版本号
        var plat: Int,
        var name: String,
        var note: String,//升级文件描述
        var force: Int,//是否强制升级
        var path: String,//下载路径
        var size: Int//字节
)
