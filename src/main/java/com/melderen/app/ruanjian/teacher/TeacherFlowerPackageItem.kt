/*
 * Lazy-list item that renders the package at index as a card whose selection records that package
 * and opens the purchase dialog.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.melderen.app.ruanjian.data.FlowerData

/**
 * 套餐列表项
 */
class TeacherFlowerPackageItem(
    private val items: List<Any>,
    private val selectedPackage: MutableState<FlowerData.FlowerPackage?>,
    private val showPurchaseDialog: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The element at index must be a FlowerData.FlowerPackage, or this cast throws
        // ClassCastException.
        val flowerPackage = items[index] as FlowerData.FlowerPackage
        // Keyed on all three inputs, the action is rebuilt only when one of them changes, so
        // recompositions hand the card the same onSelect instance.
        val onSelect = remember(selectedPackage, flowerPackage, showPurchaseDialog) {
            TeacherFlowerPackageSelectAction(flowerPackage, selectedPackage, showPurchaseDialog)
        }
        TeacherFlowerPackageCard(
            flowerPackage = flowerPackage,
            onSelect = onSelect
        )
    }
}
