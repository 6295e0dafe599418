/*
 * Holds a self-media account: uuid and name come from the constructor, and the other fields stay
 * empty, zero or null until set.
 */
package com.lorronex.news.network.entity

import java.io.Serializable

/**
 * @describe 自媒体实体
 */

class MediaEntity(var uuid: String,
                  var name: String
) : Serializable {

    var code: String = ""              //自媒体code
    var email: String = ""             //邮箱
    var mobile: String = ""            //电话

    var avatar: MediaAvatar? = null    //头像信息
    var fansCount: Int = 0             //粉丝数量
    var avatarUrl: String = ""         //头像地址

    /**
     * Null until assigned; MediaProfile is itself Serializable.
     */
    var profile: MediaProfile? = null

}
