/*
 * Pairs a key with a value of any type plus a red-dot flag.
 */
package com.jalriza.store.data

data class MallFuncBean(var key:String ="", var value: Any="", var isShowRedPoint: Boolean = false)
