/*
 * Click handler object that hands its fixed sortType and the shared selectedSort state to
 * setNearbySort.
 */
package com.melderen.app.ruanjian

import androidx.compose.runtime.MutableState

import com.melderen.app.ruanjian.shared.components.SortType

internal class NearbySortClick(
    private val sortType: SortType,
    private val selectedSort: MutableState<SortType>
) : () -> Unit {
    override fun invoke() = setNearbySort(selectedSort, sortType)
}
