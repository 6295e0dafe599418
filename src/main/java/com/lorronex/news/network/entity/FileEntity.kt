package com.lorronex.news.network.entity

/**
 * @describe 简介文件
 */

class FileEntity(var title: String,        //文件标题
                 var type: String,         //文件类型
                 var url: String)          //文件地址
