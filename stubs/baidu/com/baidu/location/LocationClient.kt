// Stand-in for the Baidu location SDK (not served by any registry): only the members this app calls.
// LocationClient reports the position set in the system property "baidu.location" ("latitude,longitude";
// default 26.0745,119.2965) to its listeners on the main thread, again every scan span while started.
package com.baidu.location

import android.content.Context
import android.os.Handler
import android.os.Looper

class BDLocation(
    val latitude: Double,
    val longitude: Double,
    val radius: Float,
    val direction: Float,
    val locType: Int,
    val addrStr: String? = null,
    val city: String? = null,
    val district: String? = null,
    val street: String? = null,
    val locationDescribe: String? = null
) {
    companion object {
        const val TypeGpsLocation = 1
        const val TypeNetWorkLocation = 2
    }
}

abstract class BDAbstractLocationListener {
    abstract fun onReceiveLocation(location: BDLocation?)
}

class LocationClientOption {
    enum class LocationMode { Hight_Accuracy }

    var locationMode = LocationMode.Hight_Accuracy
    var isNeedAddress = false
    var isNeedLocationDescribe = false
    var isOpenGps = false
    internal var scanSpan = 0

    fun setScanSpan(span: Int) { scanSpan = span }
    fun setCoorType(type: String) {}
    fun setNeedDeviceDirect(need: Boolean) {}
    fun setIgnoreKillProcess(ignore: Boolean) {}
    fun SetIgnoreCacheException(ignore: Boolean) {}
    fun setWifiCacheTimeOut(timeout: Int) {}
    fun setEnableSimulateGps(enable: Boolean) {}
}

class LocationClient(context: Context) {
    companion object {
        fun setAgreePrivacy(agree: Boolean) {}
    }

    var locOption = LocationClientOption()
    private val listeners = mutableListOf<BDAbstractLocationListener>()
    private val handler = Handler(Looper.getMainLooper())
    private val report = object : Runnable {
        override fun run() {
            val (lat, lng) = System.getProperty("baidu.location", "26.0745,119.2965").split(",").map { it.trim().toDouble() }
            val location = BDLocation(lat, lng, 30f, 0f, BDLocation.TypeGpsLocation)
            listeners.toList().forEach { it.onReceiveLocation(location) }
            // Here any positive span repeats. The Baidu SDK treats a span under 1000 ms as a
            // single fix.
            if (locOption.scanSpan > 0) handler.postDelayed(this, locOption.scanSpan.toLong())
        }
    }

    fun registerLocationListener(listener: BDAbstractLocationListener) { listeners.add(listener) }

    fun start() { handler.removeCallbacks(report); handler.post(report) }

    fun stop() { handler.removeCallbacks(report) }
}
