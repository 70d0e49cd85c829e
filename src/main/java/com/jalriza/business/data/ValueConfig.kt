/*
 * Defines the top-level constant MaxMsgNum, fixed at 100 at compile time.
 */
package com.jalriza.business.data

const val MaxMsgNum: Int = 100
