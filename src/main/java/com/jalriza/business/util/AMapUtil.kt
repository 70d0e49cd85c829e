/*
 * Runs continuous AMap location updates through one shared listener and hands each successful fix
 * to a caller. startLocation builds the client on first use with the options from
 * getDefaultOption, starts it and stores the caller's callback. The SDK then calls
 * onLocationChanged for every result. A successful fix is copied into LocationUtil's public fields
 * before the callback runs, so other code can read the last position without holding a callback.
 * The client outlives stopLocation and is reused by the next start.
 */
package com.jalriza.business.util

import android.annotation.SuppressLint
import android.content.Context
import app.util.DateFormats
import app.util.DebugLog
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import app.AppContextHolder

object AMapUtil : AMapLocationListener {

    //声明定位客户端对象
    @SuppressLint("StaticFieldLeak")
    private var locationClient: AMapLocationClient? = null

    private var onResult: ((AMapLocation) -> Unit)? = null


    private fun getDefaultOption(): AMapLocationClientOption {
        // A new option object is built on each call. Continuous mode (isOnceLocation false) with a
        // 20000 ms interval gives a fix about every 20 seconds until stopLocation. Address data is
        // requested so that province, city and district are filled.
        val mOption = AMapLocationClientOption()
        //设置定位模式
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
        //设置是否GPS优先
        mOption.isGpsFirst = false
        //设置http访问超时时间
        mOption.httpTimeOut = 30000
        //设置定位间隔,单位毫秒
        mOption.interval = 20000
        //设置是否返回地址信息
        mOption.isNeedAddress = true
        //设置是否只定位一次
        mOption.isOnceLocation = false
        mOption.isOnceLocationLatest = false
        //设置定位协议
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP)
        //设置是否使用传感器
        mOption.isSensorEnable = false
        //设置是否开启wifi扫描
        mOption.isWifiScan = true
        //设置是否使用缓存定位
        mOption.isLocationCacheEnable = true
        //设置网络请求接口返回的定位结果语言
        mOption.geoLanguage = AMapLocationClientOption.GeoLanguage.DEFAULT
        // setLocationProtocol above is a static setting, so it applies to every client and not
        // only to this option object.
        return mOption
    }


    //获取定位客户端
    fun getLocationClient(context: Context): AMapLocationClient? {
        //初始化定位
        if (locationClient == null) {
            //初始化定位
            locationClient = AMapLocationClient(context)
            //设置定位参数
            val defaultOption = getDefaultOption()
            // Options are applied only when the client is first created. Later calls reuse the
            // existing client and its settings.
            locationClient!!.setLocationOption(defaultOption)
        }
        //设置定位回调监听
        locationClient?.setLocationListener(this)
        return locationClient
    }


    override fun onLocationChanged(loc: AMapLocation?) {
        // A null result is only logged and the callback is not invoked.
        if (null != loc) {
            //解析定位结果
            var result = ""
            val sb = StringBuffer()
            //errCode等于0代表定位成功，其他的为定位失败
            if (loc.errorCode == 0) {
                // The values that leave this method are the LocationUtil fields and the callback
                // below.
                sb.append("定位成功" + "\n")
                sb.append("定位类型: " + loc.locationType + "\n")
                sb.append("经    度    : " + loc.longitude + "\n")
                sb.append("纬    度    : " + loc.latitude + "\n")
                sb.append("精    度    : " + loc.accuracy + "米" + "\n")
                sb.append("提供者    : " + loc.provider + "\n")

                sb.append("速    度    : " + loc.speed + "米/秒" + "\n")
                sb.append("角    度    : " + loc.bearing + "\n")
                // 获取当前提供定位服务的卫星个数
                sb.append("星    数    : " + loc.satellites + "\n")
                sb.append("国    家    : " + loc.country + "\n")
                sb.append("省            : " + loc.province + "\n")
                sb.append("市            : " + loc.city + "\n")
                sb.append("城市编码 : " + loc.cityCode + "\n")
                sb.append("区            : " + loc.district + "\n")
                sb.append("区域 码   : " + loc.adCode + "\n")
                sb.append("地    址    : " + loc.address + "\n")
                sb.append("兴趣点    : " + loc.poiName + "\n")
                //定位完成的时间
                sb.append("定位时间: " + DateFormats.format(System.currentTimeMillis(), DateFormats.FULL_DATE_TIME) + "\n")

                //定位成功回调信息，设置相关消息
                LocationUtil.latitude = loc.latitude
                LocationUtil.longitude = loc.longitude
                LocationUtil.localProvince = loc.province
                LocationUtil.localCity = loc.city
                LocationUtil.localArea = loc.district
                // On this path localStreet holds the point-of-interest name, while LocationUtil's
                // geocoder path stores a thoroughfare there.
                LocationUtil.localStreet = loc.poiName
                // This runs after the LocationUtil fields are written, so the callback can read
                // them. Failed fixes in the else branch never reach the callback.
                onResult?.invoke(loc)
            } else {
                //定位失败
                sb.append("定位失败" + "\n")
                sb.append("错误码:" + loc.errorCode + "\n")
                sb.append("错误信息:" + loc.errorInfo + "\n")
                sb.append("错误描述:" + loc.locationDetail + "\n")
            }
            result = sb.toString()
        } else {
            DebugLog.debug("定位失败，loc is null")
        }
    }

    fun startLocation(onResult: (AMapLocation) -> Unit) {
        val locationClient = getLocationClient(AppContextHolder.getContext())
        //启动定位
        locationClient?.startLocation()
        // There is one callback slot, so a later startLocation replaces this receiver.
        this.onResult = onResult
    }

    fun stopLocation() {
        // Stops updates but keeps the client and the callback, so the next startLocation reuses
        // them.
        locationClient?.stopLocation()
    }


}
