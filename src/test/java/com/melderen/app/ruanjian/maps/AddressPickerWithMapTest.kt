/*
 * Mounts AddressPickerWithMap in a fresh activity, taps the marker described as 教学点2 and confirms.
 * It then checks that the picked location is entry 2 of MapLocation.DEFAULT_LOCATIONS, that
 * onDismiss ran exactly once, and that the picker left the tree.
 */
package com.melderen.app.ruanjian.maps

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AddressPickerWithMapTest {
    @get:Rule val rule = createEmptyComposeRule()

    @Test fun picksTheTappedMarkerOnConfirm() {
        // Callbacks write into these locals, so the test reads back what the picker reported.
        var picked: MapLocation? = null
        var dismissed = 0
        // the caller closes the picker on dismiss, as the app's callers do
        val open = mutableStateOf(true)
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            if (open.value) AddressPickerWithMap(selectedAddress = "", onAddressSelected = { picked = it }, onDismiss = { dismissed++; open.value = false })
        }
        rule.onNodeWithContentDescription("教学点2").performClick()
        rule.onNodeWithText("确认选择").performClick()
        assertEquals(MapLocation.DEFAULT_LOCATIONS[2], picked)
        assertEquals(1, dismissed)
        // The confirm button is gone because onDismiss cleared open and the picker is no longer
        // composed.
        rule.onNodeWithText("确认选择").assertDoesNotExist()
    }
}
