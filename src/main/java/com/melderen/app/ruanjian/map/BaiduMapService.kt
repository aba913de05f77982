/*
 * Wraps the Baidu map SDK for one map screen: it sets up a MapView, streams device locations,
 * searches nearby schools, geocodes addresses and draws markers and routes. Each query method
 * returns a callbackFlow that creates its own SDK client, registers a listener, starts the request
 * and releases the client in awaitClose when collection ends. Location fixes also move the map
 * through updateMapLocation, so initMapView should run before getCurrentLocation is collected for
 * the map to follow. The map, view and latest location client are shared fields, and destroy stops
 * and tears them down.
 */
package com.melderen.app.ruanjian.map

import android.content.Context
import android.util.Log

import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.geocode.GeoCodeOption
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiDetailResult
import com.baidu.mapapi.search.poi.PoiDetailSearchResult
import com.baidu.mapapi.search.poi.PoiIndoorResult
import com.baidu.mapapi.search.poi.PoiNearbySearchOption
import com.baidu.mapapi.search.poi.PoiResult
import com.baidu.mapapi.search.poi.PoiSearch
import com.baidu.mapapi.search.poi.PoiSortType
import com.melderen.app.ruanjian.FenlarixEducationApplication

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * 百度地图服务
 * 封装百度地图SDK的功能
 */
class BaiduMapService(private val context: Context) {

    companion object {
        private const val TAG = "BaiduMapService"
        
        /**
         * 百度地图 AK 密钥
         */
        const val API_KEY = "YOUR_BAIDU_MAP_AK"
    }

    /**
     * Holds the client from the most recent getCurrentLocation collection so destroy can stop it;
     * each flow clears it only if it still refers to that flow's own client.
     */
    private var locationClient: LocationClient? = null
    /**
     * mapView and baiduMap stay null until initMapView succeeds, so every safe call on baiduMap
     * below silently does nothing before that.
     */
    private var mapView: MapView? = null
    private var baiduMap: BaiduMap? = null

    /**
     * 初始化地图视图
     */
    fun initMapView(mapView: MapView) {
        // 检查百度地图SDK是否已初始化
        if (!FenlarixEducationApplication.isBaiduSDKInitialized()) {
            // Returning here leaves baiduMap null, so later markers, routes and location updates
            // are dropped without error.
            Log.w(TAG, "百度地图SDK尚未初始化，请先同意隐私政策")
            return
        }
        
        // Both references are kept because destroy needs the view for onDestroy and the map to
        // turn off the location layer.
        this.mapView = mapView
        baiduMap = mapView.map
        baiduMap?.mapType = BaiduMap.MAP_TYPE_NORMAL
        
        // 设置定位图层
        baiduMap?.isMyLocationEnabled = true
        
        // 设置地图缩放级别
        val zoomLevel = MapStatusUpdateFactory.zoomTo(15f)
        // The zoom is set once here; later location updates only move the center, so zoom 15 stays
        // unless the user changes it.
        baiduMap?.setMapStatus(zoomLevel)
    }

    /**
     * 获取当前位置
     */
    fun getCurrentLocation(): Flow<LocationResult> = callbackFlow {
        // 检查百度地图SDK是否已初始化
        if (!FenlarixEducationApplication.isBaiduSDKInitialized()) {
            Log.w(TAG, "百度地图SDK尚未初始化，请先同意隐私政策")
            // Closing the channel before returning is required: callbackFlow throws if its block
            // finishes while the channel is still open and awaitClose was never reached.
            // Collectors just see an empty, completed flow.
            close()
            return@callbackFlow
        }
        
        // A fresh client is built per collection, so two concurrent collectors each run their own
        // client and receive separate callbacks.
        val client = LocationClient(context)
        val option = LocationClientOption()
        
        // 使用高精度模式
        option.locationMode = LocationClientOption.LocationMode.Hight_Accuracy
        option.setCoorType("bd09ll") // 返回百度经纬度坐标系
        // With a nonzero span the client keeps reporting, so this flow emits repeatedly until the
        // collector cancels rather than once.
        option.setScanSpan(5000) // 5秒定位一次
        option.isNeedAddress = true // 需要地址信息
        option.isNeedLocationDescribe = true // 需要位置描述
        option.setNeedDeviceDirect(true) // 需要设备方向
        option.isOpenGps = true // 打开gps
        option.setIgnoreKillProcess(false) // 退出时是否kill掉定位服务
        option.SetIgnoreCacheException(false) // 是否收集CRASH信息
        // 5 * 60 * 1000 = 300000 milliseconds.
        option.setWifiCacheTimeOut(5 * 60 * 1000) // 5分钟
        option.setEnableSimulateGps(false) // 是否需要过滤gps仿真结果，默认需要
        
        client.locOption = option
        client.registerLocationListener(object : BDAbstractLocationListener() {
            override fun onReceiveLocation(location: BDLocation?) {
                location?.let {
                    // Only GPS and network fixes become results; every other locType, including
                    // cached or failure codes, is just logged and skipped.
                    if (it.locType == BDLocation.TypeGpsLocation || it.locType == BDLocation.TypeNetWorkLocation) {
                        val result = LocationResult(
                            latitude = it.latitude,
                            longitude = it.longitude,
                            address = it.addrStr ?: "",
                            city = it.city ?: "",
                            district = it.district ?: "",
                            street = it.street ?: "",
                            accuracy = it.radius,
                            locationDescribe = it.locationDescribe ?: ""
                        )
                        // trySend does not suspend, which suits the SDK callback; its result is
                        // ignored, so a fix is lost if the channel is closed or cannot accept it.
                        trySend(result)
                        
                        // 更新地图中心到当前位置
                        updateMapLocation(it)
                    } else {
                        Log.e(TAG, "定位失败: ${it.locType}")
                    }
                }
            }
        })
        
        client.start()
        locationClient = client
        
        awaitClose {
            client.stop()
            // The identity check keeps an older flow that is finishing from nulling out a newer
            // flow's client.
            if (locationClient === client) locationClient = null
        }
    }

    /**
     * 更新地图位置
     */
    private fun updateMapLocation(location: BDLocation) {
        // Called for every accepted fix, so the map recenters on each report and moves the view
        // back even after the user pans away.
        val latLng = LatLng(location.latitude, location.longitude)
        
        // 更新定位图层
        val locData = MyLocationData.Builder()
            .accuracy(location.radius)
            .direction(location.direction)
            .latitude(location.latitude)
            .longitude(location.longitude)
            .build()
        // Feeds the location layer enabled in initMapView; radius becomes the drawn accuracy
        // circle and direction the heading.
        baiduMap?.setMyLocationData(locData)
        
        // 移动地图到当前位置
        val mapStatusUpdate = MapStatusUpdateFactory.newLatLng(latLng)
        baiduMap?.animateMapStatus(mapStatusUpdate)
    }

    /**
     * 搜索周边教育机构
     */
    fun searchNearbyInstitutions(
        latitude: Double,
        longitude: Double,
        radius: Int = 5000 // 默认5公里
    ): Flow<List<Institution>> = callbackFlow {
        // Each call makes its own PoiSearch; awaitClose destroys it when the collector stops.
        val poiSearch = PoiSearch.newInstance()
        
        poiSearch.setOnGetPoiSearchResultListener(object : OnGetPoiSearchResultListener {
            override fun onGetPoiResult(result: PoiResult?) {
                // A null result or any error code sends nothing, and the flow stays open with no
                // emission until the collector cancels.
                if (result?.error == SearchResult.ERRORNO.NO_ERROR) {
                    // Distances are measured from the search center passed in, not from the
                    // device, and a null POI list is sent as an empty list.
                    val institutions = result.allPoi?.map { poiInfo ->
                        Institution(
                            name = poiInfo.name,
                            address = poiInfo.address,
                            phone = poiInfo.phoneNum ?: "",
                            latitude = poiInfo.location.latitude,
                            longitude = poiInfo.location.longitude,
                            distance = calculateDistance(
                                latitude, longitude,
                                poiInfo.location.latitude, poiInfo.location.longitude
                            ),
                            uid = poiInfo.uid,
                            rating = 4.5f,
                            studentCount = (100..500).random()
                        )
                    } ?: emptyList()
                    
                    // At most one list is emitted, because only one search request is issued
                    // below.
                    trySend(institutions)
                }
            }
            
            override fun onGetPoiDetailResult(result: PoiDetailResult?) {}
            override fun onGetPoiDetailResult(result: PoiDetailSearchResult?) {}
            override fun onGetPoiIndoorResult(result: PoiIndoorResult?) {}
        })
        
        val nearbySearchOption = PoiNearbySearchOption()
        nearbySearchOption.location(LatLng(latitude, longitude))
        nearbySearchOption.radius(radius)
        nearbySearchOption.keyword("教育培训 学校 培训机构")
        // Only the first page is requested, so results are capped at 20 POIs, nearest first.
        nearbySearchOption.pageCapacity(20)
        nearbySearchOption.sortType(PoiSortType.distance_from_near_to_far)
        
        // The search is started after the listener is attached so the callback has a receiver.
        poiSearch.searchNearby(nearbySearchOption)
        
        awaitClose {
            poiSearch.destroy()
        }
    }

    /**
     * 地理编码：地址 -> 经纬度
     */
    fun geocode(address: String, city: String): Flow<LatLng?> = callbackFlow {
        val geoCoder = GeoCoder.newInstance()
        
        geoCoder.setOnGetGeoCodeResultListener(object : OnGetGeoCoderResultListener {
            override fun onGetGeoCodeResult(result: GeoCodeResult?) {
                if (result?.error == SearchResult.ERRORNO.NO_ERROR) {
                    // Sends the resolved coordinate; failures send null instead, so the collector
                    // must treat null as "not found".
                    trySend(result.location)
                } else {
                    trySend(null)
                }
                // The coder is released after the first answer, but the flow is not closed; it
                // finishes only when the collector cancels.
                geoCoder.destroy()
            }
            
            override fun onGetReverseGeoCodeResult(result: ReverseGeoCodeResult?) {}
        })
        
        val geoCodeOption = GeoCodeOption()
        geoCodeOption.address(address)
        geoCodeOption.city(city)
        geoCoder.geocode(geoCodeOption)
        
        awaitClose {
            geoCoder.destroy()
        }
    }

    /**
     * 添加标记到地图
     */
    fun addMarker(
        latitude: Double,
        longitude: Double,
        title: String,
        icon: BitmapDescriptor? = null
    ): Marker? {
        val latLng = LatLng(latitude, longitude)
        val markerOption = MarkerOptions()
            .position(latLng)
            .title(title)
            .draggable(false)
        
        icon?.let { markerOption.icon(it) }
        
        // addOverlay returns a general Overlay, so the cast yields null both when the map is not
        // ready and when the overlay is not a Marker.
        return baiduMap?.addOverlay(markerOption) as? Marker
    }

    /**
     * 在地图上绘制路线
     */
    fun drawRoute(
        points: List<LatLng>,
        color: Int = 0xFF1890FF.toInt(),
        width: Int = 10
    ) {
        // A polyline needs at least two points; empty or single-point lists are ignored silently.
        if (points.size < 2) return
        
        val polylineOption = PolylineOptions()
            .points(points)
            .color(color)
            .width(width)
        
        baiduMap?.addOverlay(polylineOption)
    }

    /**
     * 计算两点之间的距离（米）
     */
    private fun calculateDistance(
        lat1: Double,
        lon1: Double,
        lat2: Double,
        lon2: Double
    ): Double {
        val earthRadius = 6371000.0 // 地球半径（米）
        val dLat = Math.toRadians(lat2 - lat1)
        val dLon = Math.toRadians(lon2 - lon1)
        // Haversine formula: a is the squared half-chord between the points. Example: points one
        // degree of latitude apart on the same meridian give dLat ≈ 0.017453 and a ≈ 7.615e-5.
        val a = Math.sin(dLat / 2) * Math.sin(dLat / 2) +
                Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) *
                Math.sin(dLon / 2) * Math.sin(dLon / 2)
        // c is the central angle in radians; for the one-degree example c ≈ 0.017453, so the
        // distance is about 6371000 × 0.017453 ≈ 111195 m.
        val c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a))
        return earthRadius * c
    }

    /**
     * 销毁资源
     */
    fun destroy() {
        // Stops the latest location client even if its flow is still being collected; that flow's
        // awaitClose later stops it again when it ends.
        locationClient?.stop()
        locationClient = null
        // Disabling the location layer before onDestroy matches the enabling step in initMapView.
        baiduMap?.isMyLocationEnabled = false
        mapView?.onDestroy()
    }
}
