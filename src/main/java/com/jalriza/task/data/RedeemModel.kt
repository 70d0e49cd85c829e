/*
 * Wraps a mutable list of withdrawal records that starts empty rather than null.
 */
package com.jalriza.task.data

class RedeemModel {

    var data = arrayListOf<WithdrawRecordModel>()

}
