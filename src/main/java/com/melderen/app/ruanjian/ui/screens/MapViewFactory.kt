/*
 * Builds the Baidu MapView when called with a Context, and keeps the shared Compose state it was
 * given up to date with the map, the location and nearby institutions. Each call creates a new
 * MapView and BaiduMapService, stores both in state and configures the map. It then starts a
 * coroutine that collects location updates. For each location, a nested coroutine asks the network
 * service for institutions within radius 5000, places markers and opens the bottom sheet. If that
 * request fails, it shows an error toast and falls back to the map service's own nearby search.
 * isLoading brackets each fetch.
 */
package com.melderen.app.ruanjian.ui.screens

import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.baidu.mapapi.map.MapView
import com.melderen.app.ruanjian.map.BaiduMapService
import com.melderen.app.ruanjian.map.Institution
import com.melderen.app.ruanjian.map.LocationResult
import com.melderen.app.ruanjian.network.MapService
import com.melderen.app.ruanjian.network.NearbyInstitution
import com.melderen.app.ruanjian.network.NearbyInstitutionsResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 地图视图工厂，用于创建和初始化地图组件
 */
internal class MapViewFactory(
        private val scope: CoroutineScope,
        private val mapView: MutableState<MapView?>,
        private val mapService: MutableState<BaiduMapService?>,
        private val currentLocation: MutableState<LocationResult?>,
        private val networkMapService: MapService,
        private val isLoading: MutableState<Boolean>,
        private val context: android.content.Context,
        private val nearbyInstitutions: MutableState<List<Institution>>,
        private val showBottomSheet: MutableState<Boolean>
) : (android.content.Context) -> MapView {

  /**
   * Because the class implements (Context) -> MapView, an instance can be passed wherever such a
   * factory function is expected. Each invocation replaces the MapView and BaiduMapService held in
   * state.
   */
  override fun invoke(ctx: android.content.Context): MapView {
    val view = MapView(ctx).also { mapView.value = it }

    // 初始化百度地图服务
    mapService.value = BaiduMapService(ctx)

    // 配置地图
    mapService.value?.initMapView(view)

    // 开始定位
    scope.launch {
      // collect keeps running for as long as the location flow emits. Each location launches its
      // own fetch, so quick successive updates can have several fetches in flight at once.
      mapService.value?.getCurrentLocation()?.collect { location: LocationResult ->
        currentLocation.value = location

        // 获取附近教育机构
        scope.launch {
          isLoading.value = true
          val result: Result<NearbyInstitutionsResponse> =
                  networkMapService.getNearbyInstitutions(
                          latitude = location.latitude,
                          longitude = location.longitude,
                          radius = 5000
                  )
          // A success whose data or institutions list is null changes nothing: no state update, no
          // markers, no sheet, no toast. For example, three network entries become three
          // Institutions, a null phone becomes "", three markers are added and the toast reports
          // 3.
          result.fold(
                  onSuccess = { response: NearbyInstitutionsResponse ->
                    response.data?.institutions?.let { institutions: List<NearbyInstitution> ->
                      nearbyInstitutions.value =
                              institutions.map { network: NearbyInstitution ->
                                Institution(
                                        uid = network.id,
                                        name = network.name,
                                        address = network.address,
                                        phone = network.phone ?: "",
                                        rating = network.rating.toFloat(),
                                        distance = network.distance,
                                        latitude = network.latitude,
                                        longitude = network.longitude
                                )
                              }
                      // 添加标记
                      nearbyInstitutions.value.forEach { institution: Institution ->
                        mapService.value?.addMarker(
                                latitude = institution.latitude,
                                longitude = institution.longitude,
                                title = institution.name
                        )
                      }
                      // 显示底部抽屉
                      showBottomSheet.value = true
                      // The count is read after the list has been replaced, so it matches the
                      // markers just added.
                      Toast.makeText(
                                      context,
                                      "找到${nearbyInstitutions.value.size}个教育机构",
                                      Toast.LENGTH_SHORT
                              )
                              .show()
                    }
                  },
                  onFailure = { error: Throwable ->
                    Toast.makeText(context, "获取附近机构失败: ${error.message}", Toast.LENGTH_SHORT)
                            .show()
                    // 改用地图服务搜索附近机构作为备用
                    mapService.value
                            ?.searchNearbyInstitutions(
                                    location.latitude,
                                    location.longitude
                            )
                            ?.collect { institutions: List<Institution> ->
                              nearbyInstitutions.value = institutions
                              // In this fallback path each emitted list replaces the previous one,
                              // and no markers are added.
                              showBottomSheet.value = true
                            }
                  }
          )
          // This runs only after fold returns. On failure, that means after the fallback
          // collection has finished, so the loading flag stays true until then.
          isLoading.value = false
        }
      }
    }

    // The view is returned at once, while location and institution loading continue in the scope.
    return view
  }
}
