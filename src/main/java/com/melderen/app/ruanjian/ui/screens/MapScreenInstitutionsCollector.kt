/*
 * A flow collector that stores each emitted institution list in shared Compose state and then sets
 * the bottom-sheet flag, so every emission reopens the sheet.
 */
package com.melderen.app.ruanjian.ui.screens

import androidx.compose.runtime.MutableState
import com.melderen.app.ruanjian.map.Institution
import kotlinx.coroutines.flow.FlowCollector

internal class MapScreenInstitutionsCollector(
    private val nearbyInstitutions: MutableState<List<Institution>>,
    private val showBottomSheet: MutableState<Boolean>
) : FlowCollector<List<Institution>> {
    override suspend fun emit(value: List<Institution>) {
        nearbyInstitutions.value = value
        showBottomSheet.value = true
    }
}
