/*
 * Renders one list row. It looks up the demand by index, reads the balance from shared state, and
 * hands both to StudentDemandCard with a click callback.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import com.melderen.app.ruanjian.data.StudentDemand

import kotlin.jvm.functions.Function1

// Item content of the demand list: one card per demand, showing the current flower balance
internal class DemandItemContent(
    private val items: List<StudentDemand>,
    private val onDemandClick: Function1<StudentDemand, Unit>,
    private val flowerBalance: MutableState<Int>
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        val demand = items[index]
        // Reading the state inside the composable makes the row recompose when the balance
        // changes.
        val balance = flowerBalance.value
        // Remembered per callback and demand, so recompositions reuse one lambda unless either of
        // them changes.
        val onClick = remember(onDemandClick, demand) { { onDemandClick(demand) } }
        StudentDemandCard(demand, balance, onClick)
    }
}
