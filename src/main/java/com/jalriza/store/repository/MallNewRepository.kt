/*
 * Wraps a set of network endpoints in one repository that keeps no state of its own. Every suspend
 * method passes a block to the inherited requestResponse. That block fetches the service from
 * ApiManager.getApiServiceLazy() and calls the endpoint of the same name, handing over any
 * parameter map unchanged. Only the wish list is different: it is returned as a PageLoadingSource
 * bound to the caller's CoroutineScope rather than as one response. The class declares no fields,
 * so no call depends on an earlier one here.
 */
package com.jalriza.store.repository

import app.api.ApiManager
import com.jalriza.business.net.PageLoadingSource
import com.jalriza.corelib.http.BaseRepository
import kotlinx.coroutines.CoroutineScope

/**
 * BaseRepository is extended for its requestResponse wrapper, and no fields or constructor
 * parameters are added.
 */
class MallNewRepository : BaseRepository() {

    //查找商品
    suspend fun loadGoodFootprints(param: Map<String, String>) = requestResponse {
        // The service is looked up inside the block on each call rather than kept in a field, so
        // the request uses whatever getApiServiceLazy() returns at that moment. The lookup also
        // runs within requestResponse's handling.
        ApiManager.getApiServiceLazy().loadGoodFootprints(param)
    }

    /**
     * It takes the same kind of string map as loadGoodFootprints but calls a separate service
     * method; the keys it needs are not checked in this class.
     */
    suspend fun loadGoodFootprintSearch(param: Map<String, String>) = requestResponse {
        ApiManager.getApiServiceLazy().loadGoodFootprintSearch(param)
    }

    //删除商品
    suspend fun deleteGoodFootprints(param: Map<String, String>) = requestResponse {
        ApiManager.getApiServiceLazy().deleteGoodFootprints(param)
    }

    //优惠券列表
    suspend fun couponList() = requestResponse {
        ApiManager.getApiServiceLazy().couponList()
    }

    //获取优惠券
    suspend fun getCoupon(param: Map<String, String>) = requestResponse {
        ApiManager.getApiServiceLazy().getCoupon(param)
    }

    //我领取的优惠券
    suspend fun myReceiveCoupon() = requestResponse {
        ApiManager.getApiServiceLazy().myReceiveCoupon()
    }

    //可以使用和不可使用
    suspend fun getUsableCoupon(param: Map<String, String>) = requestResponse {
        ApiManager.getApiServiceLazy().getUsableCoupon(param)
    }
    /**
     * The map is forwarded as given; an empty map still leads to a request, because no keys are
     * validated before the call.
     */
    suspend fun collectGood(param: Map<String, String>) = requestResponse {
        ApiManager.getApiServiceLazy().collectGood(param)
    }

    //用户地址
    suspend fun addAddress(param: Map<String, String>) = requestResponse {
        ApiManager.getApiServiceLazy().addAddress(param)
    }

    //删除地址
    suspend fun deleteAddress(param: Map<String, String>) = requestResponse {
        ApiManager.getApiServiceLazy().deleteAddress(param)
    }

    //修改地址
    suspend fun editAddress(param: Map<String, String>) = requestResponse {
        ApiManager.getApiServiceLazy().editAddress(param)
    }

    //查询用户地址
    suspend fun myAddress(param: Map<String, String>) = requestResponse {
        ApiManager.getApiServiceLazy().myAddress(param)
    }

    //求愿单
    fun getGoodWishes(scope: CoroutineScope) =
        PageLoadingSource(scope) { param ->
            // This is not suspend: it returns a PageLoadingSource tied to the caller's scope,
            // and this block runs once per page with the page parameters that the source
            // supplies.
            ApiManager.getApiServiceLazy()
                .getGoodWishes(param)
        }

    //求愿单提交订单
    suspend fun getGoodsCarId(param: Map<String, String>) = requestResponse {
        // Unlike getGoodWishes above, this is a suspend call made once through requestResponse,
        // not one driven page by page by a PageLoadingSource.
        ApiManager.getApiServiceLazy().getGoodsCarId(param)
    }

    //联系客服
    suspend fun contactService() = requestResponse {
        ApiManager.getApiServiceLazy().contactService()
    }

    //申请售后
    suspend fun postAfterService(param: Map<String, String>) = requestResponse {
        ApiManager.getApiServiceLazy().postAfterService(param)
    }

    //提交售后
    suspend fun afterService(param: Map<String, String>) = requestResponse {
        ApiManager.getApiServiceLazy().afterService(param)
    }

    //推荐商品列表
    suspend fun loadRecommendGoodsList() = requestResponse {
        ApiManager.getApiServiceLazy().loadRecommendGoodsList()
    }

    //售后列表
    suspend fun loadAfterOrderList(param: Map<String, String>) = requestResponse {
        ApiManager.getApiServiceLazy().loadAfterOrderList(param)
    }

    //添加购物车
    suspend fun addCar(param: Map<String, String>) = requestResponse {
        ApiManager.getApiServiceLazy().addCar(param)
    }

    //加入购物车
    suspend fun carAdds(param: Map<String, String>) = requestResponse {
        // carAdds and addCar above reach different service methods with the same parameter type;
        // this class does not relate or merge them.
        ApiManager.getApiServiceLazy().carAdds(param)
    }

    //购物车商品列表查询
    suspend fun carList() = requestResponse {
        ApiManager.getApiServiceLazy().carList()
    }

    //购物车删除
    suspend fun carDels(param: Map<String, String>) = requestResponse {
        ApiManager.getApiServiceLazy().carDels(param)
    }

    //清空购物车
    suspend fun carClear() = requestResponse {
        // No argument is sent, so what gets cleared is decided by the service method alone, unlike
        // carDels, which passes a map.
        ApiManager.getApiServiceLazy().carClear()
    }

    /**
     * 获取商品分类
     */
    suspend fun loadCategory() = requestResponse {
        ApiManager.getApiServiceLazy().loadCategory()
    }

    /**
     * 商品列表
     */
    suspend fun loadGoodsList(param: Map<String, String>) = requestResponse {
        ApiManager.getApiServiceLazy().loadGoodsList(param)
    }

    /**
     * 获取轮播图
     */
    suspend fun loadCarouselImage() = requestResponse {
        ApiManager.getApiServiceLazy().loadCarouselImage()
    }

    /**
     * 获取商品查询参数
     */
    suspend fun getGoodsConfig() = requestResponse {
        ApiManager.getApiServiceLazy().getGoodsConfig()
    }

    /**
     * 获取商品规格
     */
    suspend fun loadGoodDetail(param: Map<String, String>) = requestResponse {
        ApiManager.getApiServiceLazy().loadGoodDetail(param)
    }

    /**
     * 获取商品评论详情
     */
    suspend fun loadGoodCommentsList(param: Map<String, String>) = requestResponse {
        ApiManager.getApiServiceLazy().loadGoodCommentsList(param)
    }

    /**
     * 商品点赞,取消点赞
     */
    suspend fun requestGoodCommentLike(param: Map<String, String>) = requestResponse {
        ApiManager.getApiServiceLazy().requestGoodCommentLike(param)
    }

    /**
     * 获取用户积分
     */
    suspend fun getUserIntegral() = requestResponse {
        ApiManager.getApiServiceLazy().getUserIntegral()
    }

    /**
     * 获取用户订单
     */
    suspend fun loadOrderList(param: Map<String, String>) = requestResponse {
        ApiManager.getApiServiceLazy().loadOrderList(param)
    }

    /**
     * 获取客服
     */
    suspend fun customerService() = requestResponse {
        ApiManager.getApiServiceLazy().customerService()
    }

    /**
     * 获取OSS签名地址
     */
    suspend fun getSignatureURL(param: Map<String, String>) = requestResponse {
        ApiManager.getApiServiceLazy().getSignatureURL(param)
    }

    /**
     * 获取地址列表
     */
    suspend fun getAddressList() = requestResponse {
        // This takes no parameters, while myAddress above sends a map; the two call different
        // service methods, and their results are not combined here.
        ApiManager.getApiServiceLazy().getAddressList()
    }

}
