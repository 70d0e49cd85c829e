/*
 * A category record that can be serialized, where goods holds a JSON array string that
 * getGoodsList parses into CarouselImage items.
 */
package com.jalriza.store.dao

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalriza.store.data.CarouselImage
import java.io.Serializable

data class Category(
	var id: Int,
	var name: String = "",
	var page: Int = 0,
	var des: String? = null,
	var state: Int = 0,
	/**
	 * 排序
	 */
	var sort: Int = 0,
	/**
	 * 添加时间
	 */
	var addtime: String? = null,
	/**
	 * 图片数组
	 */
	var goods: String? = null,
	/**
	 * 图片
	 */
	var image: String = "",
	var replaceName: String = "",
	/**
	 * 用于颜色
	 */
	var color: String = "",
	/**
	 * 分割符
	 */
	var divider: String = ""
) : Serializable {

	/**
	 * Returns color only when it is exactly seven characters long; any other length, including
	 * empty, gives null.
	 */
	val colorValue: String?
		get() = if (color.length == 7) {
			color
		} else {
			null
		}

	/**
	 * A null goods string or malformed JSON gives an empty list instead of an exception.
	 */
	fun getGoodsList(): List<CarouselImage> {
		return try {
			Gson().fromJson<List<CarouselImage>>(goods, object : TypeToken<List<CarouselImage>>() {}.type) ?: listOf()
		} catch (e: Exception) {
			listOf()
		}
	}
}
