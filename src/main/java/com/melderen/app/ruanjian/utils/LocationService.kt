/*
 * Wraps the platform location service. startLocationUpdates checks permission and registers one
 * listener with both the GPS and network providers. Each fix is reverse-geocoded on a new thread,
 * and the result is posted back to the delivering thread, where it is pushed into the app-wide
 * LocationManager object and the caller's callback. stopLocationUpdates unregisters that listener.
 * getLastKnownLocation picks the newer of the two providers' cached fixes.
 */
package com.melderen.app.ruanjian.utils

import android.content.Context
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import java.util.Locale

/**
 * 定位服务类
 */
class LocationService(private val context: Context) {

    /**
     * Fully qualified to keep it apart from the app's own LocationManager object.
     */
    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as android.location.LocationManager
    /**
     * One listener object serves both providers, so one removeUpdates call unregisters it from
     * both; it is null while nothing is registered.
     */
    private var locationListener: LocationListener? = null

    /**
     * 开始位置更新
     */
    fun startLocationUpdates(onLocationUpdate: (LocationInfo) -> Unit) {
        // Without permission this shows a toast and returns, leaving any earlier listener
        // registered.
        if (!PermissionManager.checkLocationPermission(context)) {
            Toast.makeText(context, "请先授予定位权限", Toast.LENGTH_SHORT).show()
            return
        }

        // Calling this again first unregisters the previous listener, then stores the new one.
        locationListener?.let { locationManager.removeUpdates(it) }
        locationListener = object : LocationListener {
            override fun onLocationChanged(location: Location) {
                // Captured on the delivering thread before the worker starts; if that thread has
                // no Looper, results go to the main thread.
                val handler = Handler(Looper.myLooper() ?: Looper.getMainLooper())
                Thread {
                // 通过逆地理编码获取详细地址信息
                try {
                    // Locale.CHINA sets the language of the returned address fields.
                    val geocoder = Geocoder(context, Locale.CHINA)
                    // This synchronous Geocoder call does network I/O, so it runs on a worker
                    // thread and results are posted back to the thread that delivered the fix.
                    val addresses = geocoder.getFromLocation(location.latitude, location.longitude, 1)
                    
                    // A null or empty result posts nothing at all, unlike the exception path,
                    // which still posts a fallback.
                    if (!addresses.isNullOrEmpty()) {
                        val address = addresses[0]
                        // Each missing address field falls back to its own fixed text, while the
                        // real coordinates are kept.
                        val locationInfo = LocationInfo(
                            latitude = location.latitude,
                            longitude = location.longitude,
                            cityName = address.locality ?: "福州市",
                            districtName = address.subLocality ?: "未知区域",
                            address = address.getAddressLine(0) ?: "未知地址"
                        )
                        // The store, and therefore every LocationManager listener, runs on the
                        // handler's thread, followed by the caller's callback.
                        handler.post {
                            LocationManager.setCurrentLocation(locationInfo)
                            onLocationUpdate(locationInfo)
                        }
                    }
                } catch (e: Exception) {
                    // 如果逆地理编码失败，使用基本信息
                    val locationInfo = LocationInfo(
                        latitude = location.latitude,
                        longitude = location.longitude,
                        cityName = "福州市",
                        districtName = "鼓楼区",
                        address = "福州市鼓楼区"
                    )
                    handler.post {
                        LocationManager.setCurrentLocation(locationInfo)
                        onLocationUpdate(locationInfo)
                    }
                }
                }.start()
            }

            // Status and provider changes are ignored; only onLocationChanged does work.
            override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
            override fun onProviderEnabled(provider: String) {}
            override fun onProviderDisabled(provider: String) {}
        }

        // Each provider delivers at most every 5000 ms or every 10 m, and fixes from both
        // providers arrive at the same listener, each starting its own geocoding thread.
        try {
            // 使用 GPS 定位
            locationManager.requestLocationUpdates(
                android.location.LocationManager.GPS_PROVIDER,
                5000, // 5秒更新一次
                10f,  // 或移动10米更新一次
                locationListener!!
            )

            // 使用网络定位
            locationManager.requestLocationUpdates(
                android.location.LocationManager.NETWORK_PROVIDER,
                5000,
                10f,
                locationListener!!
            )
        } catch (e: SecurityException) {
            // If the GPS registration throws, the network registration is skipped; the listener
            // stays stored, so stopLocationUpdates still unregisters it.
            Toast.makeText(context, "定位权限被拒绝", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 停止位置更新
     */
    fun stopLocationUpdates() {
        locationListener?.let {
            locationManager.removeUpdates(it)
        }
        // Clearing the field means the next start has no earlier listener to remove.
        locationListener = null
    }

    /**
     * 获取最后已知位置
     */
    fun getLastKnownLocation(): Location? {
        // A missing permission returns null, the same as having no cached fix.
        if (!PermissionManager.checkLocationPermission(context)) {
            return null
        }

        return try {
            val gpsLocation = locationManager.getLastKnownLocation(android.location.LocationManager.GPS_PROVIDER)
            val networkLocation = locationManager.getLastKnownLocation(android.location.LocationManager.NETWORK_PROVIDER)

            // 选择时间更新的位置
            if (gpsLocation != null && (networkLocation == null || gpsLocation.time > networkLocation.time)) {
                gpsLocation
            } else {
                networkLocation
            }
        } catch (e: SecurityException) {
            null
        }
    }
}
