/*
 * Runs checkout for orders, gifts, recharges, memberships, nicknames and live-room purchases.
 * createOrderAndGetAllPayWay builds the request body, then calls the pay API in a coroutine on the
 * caller's scope. The body is either the full field set from generateRequestParam or only the type
 * and order id of an existing order. An already-paid result ends at onSucc. Otherwise
 * PayMoneyDialog2 takes over and reports the outcome through a listener that forwards to the
 * optional callbacks. API or network errors show a toast and call onFail.
 */
package com.jalriza.business.util

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.util.ToastUtils
import com.jalriza.business.data.CreateOrderRequest
import com.jalriza.business.data.PayWayResult
import com.jalriza.business.data.ShareInfo
import com.jalriza.business.data.ThirdPayMsg
import com.jalriza.business.dialog.PayMoneyDialog2
import com.jalriza.business.net.ConfigApi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object PayUtil {

    /**
     * The one checkout of every paid thing: creates the order (or, isCreate false, reads an
     * existing one) and shows the ways to pay.
     */
    fun createOrderAndGetAllPayWay(
        scope: CoroutineScope,
        activity:FragmentActivity,
        request: CreateOrderRequest,
        onResult:((PayWayResult)->Unit)?=null,
        onCancel:((Int)->Unit)?=null,
        onSucc:((Int)->Unit)?=null,
        onFail:(() -> Unit)?=null,
        onShareWx:(() -> ShareInfo?)?=null,
        onClose:(() -> Unit)?=null,
        isCreate:Boolean =true ,
    ) {
        // When isCreate is false, only type and order_id are sent, so price, coupon and other
        // request fields are ignored for an existing order.
        val map = if (isCreate) {
            generateRequestParam(request)
        } else {
            mapOf(
                "type" to request.type.orderType,
                "order_id" to request.orderId,
            )
        }

        scope.launch {
            try {
                val response =
                    if (isCreate) ConfigApi.payApi.createOrderToPay(map)
                    else ConfigApi.payApi.getCreatedOrder(map)
                // A successful response that carries null data takes the else branch and is
                // treated as a failure.
                if (response.isSuccess() && response.data != null) {
                    response.data!!.apply payWay@{
                        // onResult sees the returned result first, before the paid check and
                        // before any dialog.
                        onResult?.invoke(this)
                        //已支付成功
                        if (state == 0) {
                            onSucc?.invoke(orderId)
                            ToastUtils.showAppToast("支付成功")
                            return@launch
                        }
                        PayMoneyDialog2.show(
                            activity.supportFragmentManager ,
                            Bundle().apply {
                                // The pay-way result is stored under "Serializable" and the
                                // original request under "Other". putSerializable requires both
                                // types to be Serializable.
                                putSerializable("Serializable" , this@payWay)
                                putSerializable("Other" , request)
                            } ,
                            object : PayMoneyDialog2.OnListener {
                                override fun onShareWx(thirdPayMsg: ThirdPayMsg): ShareInfo? {
                                    return onShareWx?.invoke()
                                }

                                override fun onClose() {
                                    super.onClose()
                                    onClose?.invoke()
                                }

                                override fun onCancel() {
                                    super.onCancel()
                                    // The orderId handed to onCancel and onSucc comes from the
                                    // server's result, not from the request.
                                    onCancel?.invoke(orderId)
                                }

                                override fun onFail() {
                                    super.onFail()
                                    onFail?.invoke()
                                }

                                override fun onSucc() {
                                    super.onSucc()
                                    onSucc?.invoke(orderId)
                                }
                            }
                        )
                    }
                }else{
                    ToastUtils.showAppToast(response.msg)
                    onFail?.invoke()
                }
            } catch (e: CancellationException) {
                // Rethrown so that cancelling the scope stops the coroutine instead of being
                // reported as a payment failure. onFail is not called in that case.
                throw e
            } catch (e: Exception) {
                ToastUtils.showAppToast(e.message)
                onFail?.invoke()
            }
        }
    }

    fun generateRequestParam(request: CreateOrderRequest): MutableMap<String, Any>{
       // A later put overwrites an earlier one under the same key. With orderPrice non-empty and
       // isRecharge true, "money" ends up as rechargeMoney. With isGift and isGiftPack both true,
       // "xianhua_id" ends up as giftPackId.
       return  mutableMapOf<String, Any>().apply {
            /*
            * 基础参数
            * **/
            put("type", request.type.orderType)//订单类型
            put("pay_type", request.payType)//支付方式
            // An empty orderId or orderPrice leaves its key out entirely instead of sending an
            // empty value.
            if (request.orderId.isNotEmpty()) put(
                "order_id",
                request.orderId
            )//支付哪一笔订单
            if (request.orderPrice.isNotEmpty()) put(
                "money",
                request.orderPrice
            )
            /*
            * 以下参数只有订单才需要
            * **/
            if (request.isOrder) {
                // address_id is sent only when isHasAddress is true. The remaining order fields
                // are sent for every order, whatever their values.
                if (request.isHasAddress) put("address_id", request.addressId)
                put("daifu", request.isBehalfPay)
                put("record_ids", request.carIds)
                put("message", request.message)
                put("jifendikou", request.isUsePointDeduct)
                put("yhqid",request.couponId)
                put("invoice", request.invoice)
            }
            /**
             *礼物 或 礼物包
             */
            if(request.isGift) put("xianhua_id", request.giftId)
            if (request.isGiftPack) put("xianhua_id", request.giftPackId)

            /**
             * 充值金额
             */
            if (request.isRecharge) put("money", request.rechargeMoney)

            /**
             * 购买vip
             */
            if(request.isVip) put("huiyuan_id", request.vipId)

            /**
             * 购买靓号
             */
            if(request.isNickName) put("nickname",request.nickname)

            /**
             * 直播相关
             */
            if (request.isLive) put("lid", request.liveRoomId)
        }
    }

}
