package com.jalriza.chat.manager

/**
 * These values do not follow resolution order, because 1080P is 3. Do not compare them
 * numerically.
 */
const val RESOLUTION_720P=0
const val RESOLUTION_540P=1
const val RESOLUTION_360P=2
const val RESOLUTION_1080P=3
