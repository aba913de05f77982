/*
 * A refresh button for the map screen's top bar. A tap launches a coroutine that collects the
 * current location through MapScreenLocationCollector, which fetches nearby institutions and adds
 * markers. The shared isLoading flag decides what the button shows: a small white spinner while
 * the refresh runs, and the refresh icon otherwise.
 */
package com.melderen.app.ruanjian.ui.screens

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.melderen.app.ruanjian.map.BaiduMapService
import com.melderen.app.ruanjian.map.Institution
import com.melderen.app.ruanjian.map.LocationResult
import com.melderen.app.ruanjian.network.MapService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun RowScope.MapScreenTopBarActions(
    scope: CoroutineScope,
    isLoading: MutableState<Boolean>,
    mapService: MutableState<BaiduMapService?>,
    networkMapService: MapService,
    currentLocation: MutableState<LocationResult?>,
    context: Context,
    nearbyInstitutions: MutableState<List<Institution>>
) {
    IconButton(
        onClick = {
            scope.launch {
                // This is set before collection starts, so the spinner appears while the location
                // is being obtained.
                isLoading.value = true
                // The collect call suspends until the location flow completes, so the flag is
                // cleared only after that. If mapService is null, nothing is collected and the
                // flag is reset at once.
                mapService.value?.getCurrentLocation()?.collect(
                    MapScreenLocationCollector(
                        networkMapService = networkMapService,
                        currentLocation = currentLocation,
                        context = context,
                        nearbyInstitutions = nearbyInstitutions,
                        mapService = mapService
                    )
                )
                isLoading.value = false
            }
        }
    ) {
        // Reading the flag here makes this content recompose whenever isLoading changes.
        if (isLoading.value) {
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp),
                color = Color.White,
                strokeWidth = 2.dp
            )
        } else {
            Icon(
                imageVector = Icons.Default.Refresh,
                contentDescription = "刷新"
            )
        }
    }
}
