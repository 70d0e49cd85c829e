package com.jalriza.store.dao

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * @Description: 商品的类别
 */

@Entity(tableName = "category")
data class CategoryBean (
    @PrimaryKey
    val id: Int,

    val name: String = "",

    val des: String = "",

    /*
     *是否删除
     */
    val state: Int= 0,
    /*
     *排序
     */
    val sort: Int = 0,
    /*
    * 添加时间
    */
    val addtime: String = "",

    /*
    * 图片的url数组
    */
    val goods: String = "",

    /*
    * 当前第几页
    */
    val page: Int = 0,
)
