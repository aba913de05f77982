/*
 * Keeps one process-wide current location and a list of callbacks. setCurrentLocation stores a
 * location and then calls every callback synchronously, in the order they were registered. Until a
 * location is set, getCurrentLocation returns a fixed default. A table of named districts supplies
 * coordinates for simulateLocation and getDistrictLocation. calculateDistance is a standalone
 * haversine helper.
 */
package com.melderen.app.ruanjian.utils

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * 位置信息管理器
 */
object LocationManager {
    /**
     * Stays null until the first setCurrentLocation; until then readers get the default built in
     * getCurrentLocation.
     */
    private var currentLocation: LocationInfo? = null
    /**
     * Removal matches by equality, so the same lambda instance that was added must be passed to
     * removeLocationListener.
     */
    private val locationListeners = mutableListOf<(LocationInfo) -> Unit>()

    // 福州市区域坐标映射
    private val fuzhouDistricts = mapOf(
        "鼓楼区" to Pair(26.0819, 119.3034),
        "台江区" to Pair(26.0584, 119.3143),
        "仓山区" to Pair(26.0466, 119.3144),
        "晋安区" to Pair(26.0820, 119.3285),
        "马尾区" to Pair(25.9917, 119.4573),
        "福清市" to Pair(25.7207, 119.3844),
        "长乐区" to Pair(25.9625, 119.5104),
        "闽侯县" to Pair(26.1502, 119.1316),
        "连江县" to Pair(26.1972, 119.5395),
        "罗源县" to Pair(26.4892, 119.5497),
        "闽清县" to Pair(26.2211, 118.8632),
        "永泰县" to Pair(25.8666, 118.9329),
        "平潭县" to Pair(25.4986, 119.7901)
    )

    /**
     * The default is never stored, so each call before a location is set builds a new object with
     * a new timestamp.
     */
    fun getCurrentLocation(): LocationInfo {
        return currentLocation ?: LocationInfo(
            latitude = 26.0745,
            longitude = 119.2965,
            cityName = "福州市",
            districtName = "鼓楼区",
            address = "福州市鼓楼区东街口"
        )
    }
    
    fun setCurrentLocation(location: LocationInfo) {
        currentLocation = location
        notifyLocationListeners(location)
    }
    
    fun addLocationListener(listener: (LocationInfo) -> Unit) {
        locationListeners.add(listener)
    }
    
    fun removeLocationListener(listener: (LocationInfo) -> Unit) {
        locationListeners.remove(listener)
    }
    
    private fun notifyLocationListeners(location: LocationInfo) {
        // Runs on the caller's thread; a listener added twice is called twice.
        locationListeners.forEach { it(location) }
    }

    /**
     * 获取指定区域的坐标
     */
    fun getDistrictLocation(districtName: String): Pair<Double, Double> {
        // An unknown name returns the same coordinates as the default location, so a miss cannot
        // be told apart from that point.
        return fuzhouDistricts[districtName] ?: Pair(26.0745, 119.2965)
    }

    /**
     * 计算两点距离（公里）
     */
    fun calculateDistance(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        // Haversine with a 6371 km radius: two points 1° of latitude apart give dLat≈0.017453 rad,
        // a≈7.615e-5, c≈0.017453, result ≈111.19 km.
        val R = 6371.0 // 地球半径（公里）
        val dLat = Math.toRadians(lat2 - lat1)
        val dLon = Math.toRadians(lon2 - lon1)
        val a = sin(dLat / 2) * sin(dLat / 2) +
                cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) *
                sin(dLon / 2) * sin(dLon / 2)
        // c is the central angle in radians; atan2(√a, √(1−a)) yields it for a in [0,1].
        val c = 2 * atan2(sqrt(a), sqrt(1 - a))
        return R * c
    }

    /**
     * 模拟位置更新
     */
    fun simulateLocation(districtName: String) {
        val coordinates = fuzhouDistricts[districtName]
        // A name not in the table is silently ignored: nothing is stored and no listener fires.
        if (coordinates != null) {
            val location = LocationInfo(
                latitude = coordinates.first,
                longitude = coordinates.second,
                cityName = "福州市",
                districtName = districtName,
                address = "福州市$districtName"
            )
            setCurrentLocation(location)
        }
    }
}
