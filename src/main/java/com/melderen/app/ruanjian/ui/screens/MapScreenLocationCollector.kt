/*
 * For each location the flow emits, this stores the location and asks the network map service for
 * institutions near that point. It converts the returned records into Institution objects in
 * shared state and places one map marker per institution. A short toast reports the outcome. The
 * caller owns all the state objects passed in and shares them with the screen.
 */
package com.melderen.app.ruanjian.ui.screens

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.melderen.app.ruanjian.map.BaiduMapService
import com.melderen.app.ruanjian.map.Institution
import com.melderen.app.ruanjian.map.LocationResult
import com.melderen.app.ruanjian.network.MapService
import kotlinx.coroutines.flow.FlowCollector

internal class MapScreenLocationCollector(
    private val networkMapService: MapService,
    private val currentLocation: MutableState<LocationResult?>,
    private val context: Context,
    private val nearbyInstitutions: MutableState<List<Institution>>,
    private val mapService: MutableState<BaiduMapService?>
) : FlowCollector<LocationResult> {
    override suspend fun emit(value: LocationResult) {
        // This is set before the request, so the location updates even when the lookup fails.
        currentLocation.value = value
        networkMapService.getNearbyInstitutions(
            latitude = value.latitude,
            longitude = value.longitude,
            radius = 5000
        ).onSuccess { response ->
            val institutionsList = response.data?.institutions
            // A null list keeps the earlier institutions and markers and shows no toast.
            if (institutionsList != null) {
                nearbyInstitutions.value = institutionsList.map { inst ->
                    Institution(
                        name = inst.name,
                        address = inst.address,
                        phone = inst.phone ?: "",
                        latitude = inst.latitude,
                        longitude = inst.longitude,
                        distance = inst.distance,
                        uid = inst.id,
                        rating = inst.rating.toFloat(),
                        0
                    )
                }
                // This reads back the list just assigned. No markers are added while the map
                // service is still null, and older markers are not cleared here.
                nearbyInstitutions.value.forEach { inst ->
                    mapService.value?.addMarker(
                        inst.latitude,
                        inst.longitude,
                        inst.name
                    )
                }
                Toast.makeText(context, "刷新成功", Toast.LENGTH_SHORT).show()
            }
        }.onFailure { e ->
            Toast.makeText(context, "刷新失败: ${e.message}", Toast.LENGTH_SHORT).show()
        }
    }
}
