package com.jalriza.store.dao

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * @Description: 分类的产品
 */

@Entity(tableName = "categoryProduct")
data class CategoryProductBean(
    @PrimaryKey
    val id: Int,

    val products: String
)
