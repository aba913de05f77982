/*
 * Checks that BaiduMapService emits no location until privacy consent is stored and the SDKs are
 * initialized again. After that it must emit exactly one fix, matching the coordinates set in a
 * system property, and move the map and its location layer there. The reset hook clears SDK
 * initialization and the application's Baidu flag, so every test starts uninitialized. locate
 * collects the service's location flow, drains the main looper so pending callbacks run, then
 * cancels and returns whatever arrived.
 */
package com.melderen.app.ruanjian.map

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.model.LatLng
import com.melderen.app.ruanjian.FenlarixEducationApplication
import com.melderen.app.ruanjian.utils.SDKInitializationManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaiduMapServiceTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Before fun reset() {
        SDKInitializationManager.cleanup()
        FenlarixEducationApplication.setBaiduSDKInitialized(false)
    }

    private fun locate(service: BaiduMapService): List<LocationResult> {
        val results = mutableListOf<LocationResult>()
        // Dispatchers.Unconfined starts collecting at once on the calling thread, so the flow is
        // subscribed before the looper is idled.
        val job = CoroutineScope(Dispatchers.Unconfined).launch { service.getCurrentLocation().collect { results += it } }
        shadowOf(Looper.getMainLooper()).idle()
        // Cancelling ends a collection that would otherwise wait on the flow.
        job.cancel()
        return results
    }

    @Test fun locatesOnlyAfterPrivacyConsent() {
        System.setProperty("baidu.location", "26.0812,119.3040")
        SDKInitializationManager.initializeSDKs(context)
        val mapView = MapView(context)
        val service = BaiduMapService(context).apply { initMapView(mapView) }
        // Without consent, the first initialization leaves location unavailable, so nothing is
        // emitted.
        assertTrue(locate(service).isEmpty())

        // commit writes synchronously, so consent is stored before initializeSDKs runs again.
        context.getSharedPreferences("privacy_prefs", Context.MODE_PRIVATE).edit()
            .putBoolean("privacy_agreed", true).putString("privacy_version", "1.0.1").commit()
        SDKInitializationManager.initializeSDKs(context)
        // The same map view is attached again after the second initialization; it is this view
        // whose target and location data are checked below.
        service.initMapView(mapView)
        val location = locate(service).single()
        assertEquals(26.0812, location.latitude, 1e-9)
        assertEquals(119.3040, location.longitude, 1e-9)
        assertEquals(LatLng(26.0812, 119.3040), mapView.map.target)
        assertEquals(26.0812, mapView.map.locationData!!.latitude, 1e-9)
        // Cleared at the end so later tests in the process don't read the coordinates.
        System.clearProperty("baidu.location")
    }
}
