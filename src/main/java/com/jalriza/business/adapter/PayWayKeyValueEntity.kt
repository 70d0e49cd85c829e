package com.jalriza.business.adapter

import com.jalriza.business.data.KeyValueEntity
import com.jalriza.business.widget.PayWayType

/**
 * 支付方式实体
 */
data class PayWayKeyValueEntity(val payWayType: PayWayType): KeyValueEntity() {
}
