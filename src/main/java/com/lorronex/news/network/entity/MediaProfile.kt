package com.lorronex.news.network.entity

import java.io.Serializable

/**
 * @describe 自媒体简介类信息
 */

class MediaProfile(var uuid: String,                // 自媒体id
                   var introduction: String,        // 简介 为html
                   var signature: String,           // 签名
                   var coverUrl: String,            // 封面地址
                   var credentialType: Int          // 资质类型

) : Serializable
