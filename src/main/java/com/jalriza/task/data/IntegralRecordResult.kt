/*
 * Wraps the record list under the "data" key, and the list starts out empty.
 */
package com.jalriza.task.data

/**
 * 积分数据
 */
class IntegralRecordResult {
    var data = arrayListOf<IntegralRecord>()
}
