/*
 * Declares the store's HTTP endpoints as a Retrofit interface. Retrofit implements it at runtime,
 * so it holds no state of its own. Every method is a suspend POST and must be called from a
 * coroutine. Each result comes back wrapped in ApiResponse<T>. None of the paths begins with a
 * slash, so each one resolves relative to the base URL the service is created with. Callers pass
 * their parameters as a Map<String, String>. With @QueryMap the entries go into the URL query
 * string even though the verb is POST. The @FormUrlEncoded methods with @FieldMap send the entries
 * as a form-encoded body instead. Methods without a map send no caller parameters.
 */
package app.api

import com.jalriza.corelib.http.ApiPageResult
import com.jalriza.corelib.http.ApiResponse
import com.jalriza.store.dao.CategoryResult
import com.jalriza.store.dao.UserAddress
import com.jalriza.store.data.AddressListBean
import com.jalriza.store.data.BasePageResult
import com.jalriza.store.data.CarBean
import com.jalriza.store.data.CarouselImageResult
import com.jalriza.store.data.ConfigBean
import com.jalriza.store.data.CouponResult
import com.jalriza.store.data.ExpressCompanyResult
import com.jalriza.store.data.GoodsBean
import com.jalriza.store.data.GoodsBeanResult
import com.jalriza.store.data.GoodsCommentDetail
import com.jalriza.store.data.GoodsDetailBean
import com.jalriza.store.data.GoodsFootprint
import com.jalriza.store.data.MakeOrderBean
import com.jalriza.store.data.OrderDetail
import com.jalriza.store.data.OrderIntegral
import com.jalriza.store.data.OrderLogisticsResult
import com.jalriza.store.data.OrderOssResult
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.QueryMap

/*
* 接口
*
* */
interface ApiService {

    //获取配置文件
    @POST("shangpin/config")
    suspend fun getAppConfig(): ApiResponse<ConfigBean>


    /* 我的收货地址 */
    @POST("UserAddress/myAddress")
    suspend fun getUserAddresses(@QueryMap map: Map<String, String>): ApiResponse<List<UserAddress>>

    //添加收货地址
    @POST("UserAddress/addAddress")
    suspend fun addAddress(@QueryMap map: Map<String, String>): ApiResponse<String>


    //修改收货地址
    @POST("UserAddress/editAddress")
    suspend fun editAddress(@QueryMap map: Map<String, String>): ApiResponse<String>

    //删除收货地址
    @FormUrlEncoded
    @POST("UserAddress/deleteAddress")
    suspend fun deleteAddress(@FieldMap map: Map<String, String>): ApiResponse<Any>

    //我的地址列表
    @POST("UserAddress/myAddress2")
    suspend fun getAddressList(): ApiResponse<AddressListBean>

     //订单列表
    @POST("shangpin_order/list")
    suspend fun getOrderList(@QueryMap map: Map<String, String>): ApiResponse<BasePageResult<OrderDetail>>
    /**
     * Uses the same OrderDetail type as getOrderList above, but returns it as one object rather
     * than inside a BasePageResult page. The keys in the map decide which order comes back, and
     * this interface does not fix what those keys are.
     */
    @POST("shangpin_order/list2")
    suspend fun getOrderDetail(@QueryMap map: Map<String, String>): ApiResponse<OrderDetail>
    /*取消订单*/
    @POST("shangpin_order/qx_order")
    suspend fun cancelOrder(@QueryMap map: Map<String, String>): ApiResponse<Any>
    /*删除订单*/
    @POST("shangpin_order/sc_order")
    suspend fun deleteOrder(@QueryMap map: Map<String, String>): ApiResponse<Any>
    /*确认收货*/
    @POST("shangpin_order/qrsh_order")
    suspend fun confirmReceipt(@QueryMap map: Map<String, String>):ApiResponse<Any>
    /*查询订单物流*/
    @POST("shangpin_order/logistics3")
    suspend fun getOrderLogistics(@QueryMap map: Map<String, String>): ApiResponse<OrderLogisticsResult>

    /*删除足迹*/
    @POST("user/shanchu_user_log4")
    suspend fun deleteUserLog(@QueryMap queryMap: Map<String, String>): ApiResponse<String>

    /*足迹列表*/
    @POST("user/shangpin_user_log3")
    suspend fun getUserFootprints(@QueryMap queryMap: Map<String, String>): ApiResponse<ApiPageResult<GoodsFootprint>>
    /*搜索*/
    @POST("user/shangpin_user_log2_shousuo")
    suspend fun getUserGoodsSearchLog(@QueryMap queryMap: Map<String, String>): ApiResponse<ApiPageResult<GoodsBean>>

    /*获取oss上传凭证*/
    @POST("user/oss_key_url4")
    suspend fun getOssUploadUrl(@QueryMap queryMap: Map<String, String>): ApiResponse<OrderOssResult>

    /*提交售后申请*/
    @POST("shangpin_order/shouhou_shenqing")
    suspend fun afterService(@QueryMap queryMap: Map<String, String>): ApiResponse<Any>

    /*添加售后申请*/
    @POST("shangpin_order/shouhou_shenqing_add")
    suspend fun submitAfterSale(@QueryMap queryMap: Map<String, String>): ApiResponse<Any>

    /*取消售后申请*/
    @POST("shangpin_order/qxsq")
    suspend fun cancelAfterSales(@QueryMap queryMap: Map<String, String>): ApiResponse<Any>

    /*添加购物车*/
    @FormUrlEncoded
    @POST("car/car_add")
    suspend fun addCar(@FieldMap queryMap: Map<String, String>): ApiResponse<Any>

    /*添加购物车*/
    @FormUrlEncoded
    @POST("car/car_add2")
    suspend fun addToCartV2(@FieldMap queryMap: Map<String, String>): ApiResponse<String>

    /* 获取购物车列表 */
    @POST("car/carlist")
    suspend fun carList(): ApiResponse<ArrayList<CarBean>>
    /*删除购物车*/
    @POST("car/car_dels")
    suspend fun carDels(@QueryMap queryMap: Map<String, String>): ApiResponse<Any>
    /*清空购物车*/
    @POST("car/car_qingkon")
    suspend fun carClear(): ApiResponse<Any>
    /*购物车多选*/
    @POST("car/car_adds")
    suspend fun carAdds(@QueryMap queryMap: Map<String, String>): ApiResponse<Any>

    /*获取商品详情（秒杀）*/
    @POST("shangpin/miaosha_goods")
    suspend fun getFlashSaleGoods(@QueryMap queryMap: Map<String, String>): ApiResponse<GoodsDetailBean>



    /*查询所有物流公司*/
    @POST("shangpin_order/kuaidi_name")
    suspend fun getExpressCompanies(): ApiResponse<ExpressCompanyResult>

    /*添加售后物流（发货）*/
    @POST("shangpin_order/shouhou_shenqing_add_kuaidi")
    suspend fun submitAfterSaleExpress(@QueryMap queryMap: Map<String, String>): ApiResponse<Any>

    /*获取售后申请列表*/
    @POST("shangpin_order/list_shouhou")
    suspend fun getAfterSaleList(@QueryMap queryMap: Map<String, String>): ApiResponse<BasePageResult<OrderDetail>>

    /*获取商品评论列表*/
    @POST("shangpin_pl/pllist")
    suspend fun getCommentList(@QueryMap queryMap: Map<String, String>): ApiResponse<GoodsCommentDetail>

    /*点赞，取消点赞评论*/
    @POST("shangpin_pl/pldz")
    suspend fun likeComment(@QueryMap queryMap: Map<String, String>): ApiResponse<Int>

    /*推荐轮播图*/
    @POST("shangpin/ShangpinRecommendedCarousel")
    suspend fun getCarouselImages(): ApiResponse<CarouselImageResult>

    /*添加评论*/
    @POST("shangpin_pl/addpl")
    suspend fun addComment(@QueryMap queryMap: Map<String, String>): ApiResponse<Any>

    /*购买商品*/
    @POST("shangpin/goods_buy")
    suspend fun buyGoods(@QueryMap queryMap: Map<String, String>): ApiResponse<MakeOrderBean>

    //服务:获取客服信息
    @POST("user/sqshkefu2")
    suspend fun getCustomerServiceInfo(): ApiResponse<String>

    //服务:申请客服功能
    @POST("user/sqshkefu3")
    suspend fun getCustomerServiceStatus(): ApiResponse<Any>

    //获取商家分类数据
    @POST("shangpin/fenlei2")
    suspend fun getCategories():ApiResponse<CategoryResult>

    //根据分类获取商品列表
    @POST("shangpin/type_list_find3")
    suspend fun searchGoodsByType(@QueryMap queryMap: Map<String, String>):ApiResponse<GoodsBeanResult>

    /*获取积分信息*/
    @POST("jifen_tixian/user_jifen")
    suspend fun getUserIntegral(): ApiResponse<OrderIntegral>

    /*获取优惠券列表*/
    @POST("shangpin_yhq/list2")
    suspend fun getMyCoupons(): ApiResponse<CouponResult>

    /*获取优惠券列表*/
    @POST("shangpin_yhq/list_yhq2")
    suspend fun getCouponList(): ApiResponse<CouponResult>

    /*领取优惠券*/
    @POST("shangpin_yhq/lqyhq")
    suspend fun claimCoupon(@QueryMap queryMap: Map<String, String>): ApiResponse<Any>

    /*收藏，取消收藏*/
    @POST("shangpin/shouchang")
    suspend fun collectGood(@QueryMap queryMap: Map<String, String>): ApiResponse<Int>

    /*获取收藏商品列表*/
    @POST("shangpin/type_shouchang")
    suspend fun getFavoriteGoods(@QueryMap queryMap: Map<String, String>): ApiResponse<ApiPageResult<GoodsDetailBean>>

    /*商品推荐*/
    @POST("shangpin/shangpintuijian")
    suspend fun getRecommendedGoods(): ApiResponse<ApiPageResult<GoodsBean>>


}
