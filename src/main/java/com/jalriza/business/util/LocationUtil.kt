/*
 * Obtains the device position through the platform LocationManager and reverse-geocodes it. The
 * latest coordinates and address parts are kept in public fields that AMapUtil also writes.
 * getLocation stores the caller's Activity and callback, subscribes this object to updates, and
 * answers at once from the last known location when one exists. Each later update goes through
 * onLocationChanged, which geocodes again and calls the same callback until removeUpdates. Both
 * paths pass localArea, which holds whatever the most recent successful geocode left there.
 */
package com.jalriza.business.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.location.Criteria
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import app.util.DebugLog
import java.util.Locale

@SuppressLint("StaticFieldLeak")
object LocationUtil : LocationListener {
    // 上下文
    private var mContext: Context? = null

    var latitude = 0.0
    var longitude = 0.0

    var localProvince = ""
    var localCity = ""
    var localArea = ""
    var localStreet = ""

    // 定位管理器
    private var locationManager: LocationManager? = null

    // 返回值监听
    private var onResult: ((location: Location, address: String) -> Unit)? = null


    @SuppressLint("MissingPermission")
    fun getLocation(context: Activity, onResult: (location: Location, address: String) -> Unit) {
        // 赋值
        mContext = context
        this.onResult = onResult

        // 定位criteria对象
        val criteria = Criteria()
        // 设置定位精确度 Criteria.ACCURACY_COARSE比较粗略，Criteria.ACCURACY_FINE则比较精细
        criteria.accuracy = Criteria.ACCURACY_FINE
        // The best enabled provider matching fine accuracy and low power is chosen. When none
        // matches, the network provider is used for both the update request and the last-known
        // read.
        criteria.powerRequirement = Criteria.POWER_LOW
        // 设置是否需要海拔信息
        criteria.isAltitudeRequired = false
        // 设置是否需要方位信息
        criteria.isBearingRequired = false
        // Any exception, including one caused by a missing location permission, ends the call
        // silently with no callback.
        try {
            // Updates are requested every 10000 ms with a minimum distance of 0, so a fix can
            // arrive every 10 seconds even when the device is still.
            locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // 获取位置提供器
            val providerName = locationManager?.getBestProvider(criteria, true)
            // 获取定位监听，无可用提供器时使用网络定位
            locationManager?.requestLocationUpdates(
                if (providerName.isNullOrEmpty()) {
                    LocationManager.NETWORK_PROVIDER
                } else {
                    providerName
                }, 10000, 0f, this
            )
            val location = locationManager?.getLastKnownLocation(
                if (providerName.isNullOrEmpty()) {
                    LocationManager.NETWORK_PROVIDER
                } else {
                    providerName
                }
            )
            // With no cached location, the callback waits for the first update instead.
            if (location != null) {
                mContext?.let {
                    getAddress(
                        it,
                        location.latitude,
                        location.longitude
                    )
                }
                LocationUtil.latitude = location.latitude
                LocationUtil.longitude = location.longitude
                // If geocoding failed, localArea still holds the value from an earlier lookup, or
                // stays empty before any lookup.
                onResult(location, localArea)
            }
        } catch (e: Exception) {

        }
    }

    /**
     * 位置信息变化时触发
     */
    override fun onLocationChanged(location: Location) {
        latitude = location.latitude
        longitude = location.longitude
        mContext?.let { getAddress(it, latitude, longitude) }
        // Geocoding runs before the callback on the same thread, so when the lookup succeeds the
        // callback sees the area for this location.
        onResult?.invoke(location, localArea)
    }

    /**
     * 清除定位监听
     */
    fun removeUpdates() {
        //取消定位请求
        locationManager?.removeUpdates(this)
    }

    /**
     * 逆地址解析
     * @param context Context
     * @param latitude Double
     * @param longitude Double
     */
    private fun getAddress(context: Context, latitude: Double, longitude: Double): String {

        //  Geocoder通过经纬度获取具体信息
        val gc = Geocoder(context, Locale.getDefault())
        var locationAddress = ""
        try {
            var lstAddress = gc.getFromLocation(latitude, longitude, 1)
            if (lstAddress != null) {
                // Only one result is requested. An empty list makes [0] throw, the catch absorbs
                // it, and all address fields stay unchanged.
                val address = lstAddress[0]
                val province = address.adminArea
                // The sub-admin area is used as the city only when it is non-empty and contains 市.
                // Otherwise the locality is taken.
                locationAddress =
                    if (address.subAdminArea?.isNotEmpty() == true && address.subAdminArea.contains(
                            "市"
                        )
                    ) {
                        address.subAdminArea
                    } else {
                        address.locality
                    }
                // The district prefers subLocality and falls back to locality when subLocality is
                // null or empty.
                val area: String =
                    if (address.subLocality?.isNotEmpty() == true) address.subLocality else address.locality
                // Null parts become empty, so a missing house number leaves just the street name.
                val street = (address.thoroughfare ?: "") + (address.subThoroughfare ?: "")
                DebugLog.debug(address.toString())
                localProvince = province
                localCity = locationAddress
                localArea = area
                localStreet = street
            }
        } catch (e: Exception) {
            // 捕获异常，处理异常情况
            e.printStackTrace()

        }
        // The fields are updated as a side effect. The returned city string is empty when the
        // lookup failed.
        return locationAddress
    }
}
