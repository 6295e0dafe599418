/*
 * Holds a style card as eight mutable, non-null String properties, usable wherever a
 * NewsStoryEntity is expected.
 */
package com.lorronex.news.network.entity

class StyleCardItem(
    var uuid: String,
    var dataType: String,
    var name: String,
    var imgUrl: String,
    var coverImageUrl: String,
    var iconUrl: String,
    var parentId: String,
    var code: String
): NewsStoryEntity() {

}
