/*
 * Checks that the map screen marks institutions near the reported position 26.0745, 119.2965. Two
 * institutions sign in to the backend and save locations at latitudes 26.0790 and 26.0760 on the
 * same longitude. The screen is then shown and waited on until the first name appears, and its
 * MapView is found by walking the view tree.
 */
package com.melderen.app.ruanjian.ui.screens

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.Marker
import com.melderen.app.ruanjian.network.Backend
import com.melderen.app.ruanjian.network.MapService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class MapScreenTest {
    @get:Rule val rule = createEmptyComposeRule(effectContext = Dispatchers.Main)

    @Test fun marksNearbyInstitutionsAroundTheReportedPosition() {
        Backend.start()
        val names = runBlocking {
            listOf(26.0790, 26.0760).map { lat ->
                val institution = Backend.signIn("institution")
                MapService().saveLocation(lat, 119.2965, "福州市鼓楼区").getOrThrow()
                institution.name
            }
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { MapScreen(onBack = {}) }
        // Waits up to ten seconds for the nearby search to finish and the first name to be
        // composed.
        rule.waitUntil(10_000) { rule.onAllNodes(hasText(names[0])).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("当前位置：26.0745, 119.2965").assertExists()
        fun find(v: View): MapView? = v as? MapView
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val markers = find(activity.window.decorView)!!.map.overlays.filterIsInstance<Marker>()
        // Expects the markers in reverse saving order, the 26.0760 institution first, which is
        // also the one nearer 26.0745.
        assertEquals(names.reversed(), markers.map { it.title })
    }
}
