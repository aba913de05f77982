/*
 * Shows a map page that locates the user and lists nearby institutions. MapViewFactory builds the
 * map inside AndroidView and receives the scope and every state holder. The top bar actions
 * receive most of the same holders. Location, loading flag and institution list are therefore
 * written there and only read here. A lifecycle observer forwards resume and pause to the map view
 * and releases the map service on destroy. When the page leaves composition, the observer is
 * removed and both the view and the service are destroyed.
 */
package com.melderen.app.ruanjian.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.baidu.mapapi.map.MapView
import com.melderen.app.ruanjian.map.BaiduMapService
import com.melderen.app.ruanjian.map.Institution
import com.melderen.app.ruanjian.map.LocationResult
import com.melderen.app.ruanjian.network.MapService
import com.melderen.app.ruanjian.ui.theme.DesignSystem

/**
 * 地图找机构：百度地图定位，标出附近教育机构
 */
@Composable
fun MapScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val lifecycleOwner = LocalLifecycleOwner.current
    // Remembered, so a single MapService instance lives across recompositions of this page.
    val networkMapService = remember { MapService() }
    // Stays null until the factory stores the created view. The ?. calls below therefore ignore
    // lifecycle events that arrive earlier.
    val mapView = remember { mutableStateOf<MapView?>(null) }
    val mapService = remember { mutableStateOf<BaiduMapService?>(null) }
    val currentLocation = remember { mutableStateOf<LocationResult?>(null) }
    val isLoading = remember { mutableStateOf(false) }
    val nearbyInstitutions = remember { mutableStateOf<List<Institution>>(emptyList()) }
    val showBottomSheet = remember { mutableStateOf(false) }

    // Keyed on lifecycleOwner: if the owner changes, the old observer is disposed and a new one is
    // registered.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> mapView.value?.onResume()
                Lifecycle.Event.ON_PAUSE -> mapView.value?.onPause()
                // The service is destroyed and nulled both here and in onDispose. Because it is
                // set to null after destroy, whichever path runs second finds null and skips the
                // call.
                Lifecycle.Event.ON_DESTROY -> {
                    mapService.value?.destroy()
                    mapService.value = null
                }
                else -> Unit
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Wraps the owner and observer so that onDispose can detach the observer with a single
        // call.
        val observerDisposable = LifecycleObserverDisposable(lifecycleOwner, observer)
        onDispose {
            observerDisposable.dispose()
            // The map view is destroyed only when the page leaves composition, not on ON_DESTROY.
            mapView.value?.onDestroy()
            mapView.value = null
            mapService.value?.destroy()
            mapService.value = null
        }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("附近教育机构") },
                navigationIcon = { MapScreenBackButton(onBack) },
                actions = {
                    MapScreenTopBarActions(scope, isLoading, mapService, networkMapService, currentLocation, context, nearbyInstitutions)
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = DesignSystem.primaryOrange,
                    titleContentColor = Color.White,
                    navigationIconContentColor = Color.White,
                    actionIconContentColor = Color.White
                )
            )
        }
    ) { padding ->
        Box(modifier = Modifier.fillMaxSize().padding(padding)) {
            AndroidView(
                factory = MapViewFactory(scope, mapView, mapService, currentLocation, networkMapService, isLoading, context, nearbyInstitutions, showBottomSheet),
                modifier = Modifier.fillMaxSize()
            )
            // The location card appears once a location is set. With an empty address it falls
            // back to coordinates, for example 当前位置：31.2, 121.5.
            currentLocation.value?.let { location ->
                Card(modifier = Modifier.align(Alignment.TopStart).padding(16.dp)) {
                    Text(
                        text = "当前位置：${location.address.ifEmpty { "${location.latitude}, ${location.longitude}" }}",
                        modifier = Modifier.padding(12.dp),
                        fontSize = 12.sp
                    )
                }
            }
            if (showBottomSheet.value) {
                // The sheet is capped at 320dp high, and the list inside it scrolls.
                Card(modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth().heightIn(max = 320.dp)) {
                    Column(modifier = Modifier.padding(12.dp)) {
                        // 收起 only hides the sheet and leaves nearbyInstitutions unchanged, so
                        // reopening it shows the same list.
                        TextButton(onClick = { showBottomSheet.value = false }) {
                            Text("附近${nearbyInstitutions.value.size}个机构 · 收起")
                        }
                        LazyColumn {
                            items(nearbyInstitutions.value) { institution ->
                                Card(onClick = InstitutionCardEmptyAction, modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
                                    Column(modifier = Modifier.padding(12.dp)) {
                                        Text(institution.name, color = DesignSystem.textPrimary, fontSize = 15.sp)
                                        Text(institution.address, color = DesignSystem.textSecondary, fontSize = 12.sp)
                                        // toInt truncates, so a distance of 1234.9 shows as 1234米.
                                        Text("${institution.distance.toInt()}米 · ${institution.rating}分", color = DesignSystem.textSecondary, fontSize = 12.sp)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
