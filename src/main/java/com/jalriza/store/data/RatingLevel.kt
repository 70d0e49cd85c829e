package com.jalriza.store.data

import java.io.Serializable

/**
 *  评价等级
 */
data class RatingLevel(val level: Int = 0, val count: Int = 0, val percentage: Int = 0) : Serializable
