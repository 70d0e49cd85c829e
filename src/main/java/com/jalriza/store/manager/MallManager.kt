/*
 * Saves mall data in the "MallConfig" MMKV store, which is opened lazily on first use. Cart
 * selections are stored as a JSON map from string keys. The goods category list is stored as a raw
 * JSON string, which getGoodsCategory parses. Both readers return an empty collection instead of
 * throwing when data is missing or malformed.
 */
package com.jalriza.store.manager

import app.util4.JsonUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalriza.store.dao.Category
import com.jalriza.store.data.CarBean
import com.jalriza.store.data.CarouselImage
import com.tencent.mmkv.MMKV

object MallManager {

    private val storeLazy = lazy { MMKV.mmkvWithID("MallConfig") }
    private val store: MMKV
        get() = storeLazy.value


    private class CarouselImagesType : TypeToken<List<CarouselImage>>()


    fun saveCarChecks(value: MutableMap<String,CarBean>){
        store.encode("car_check", JsonUtil.toJson(value))
    }

    fun getCarChecks():MutableMap<String,CarBean>{
        return try {
            val json = store.decodeString("car_check")
            val type = object : TypeToken<MutableMap<String,CarBean>>() {}.type
            // If nothing was saved, json is null and Gson returns null. toMutableMap then throws,
            // and the catch returns an empty map. Otherwise the result is copied into a new
            // mutable map.
            Gson().fromJson<MutableMap<String,CarBean>>(json, type).toMutableMap()
        }catch (e: Exception){
            mutableMapOf()
        }
    }
    fun saveGoodsCategoryJson(value: String){
        store.encode("goods_category", value)
    }
    fun getGoodsCategoryJson() : String{
        return store.decodeString("goods_category", "") ?: ""
    }

    fun getGoodsCategory() : List<Category>{
        return try {
            val type = object : TypeToken<List<Category>>() {}.type
            // Any parse exception gives an empty list.
            Gson().fromJson<List<Category>>(getGoodsCategoryJson(), type)
        }catch (e: Exception){
            emptyList()
        }
    }
}
