/*
 * Builds the item lambda for a lazy list: each index picks a package from items and renders it as
 * a card, which is marked selected when it equals the shared selected package.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import com.melderen.app.ruanjian.data.FlowerData

// Item content for the package list: one card per flower package.
internal fun FlowerPackageItem(
    items: List<FlowerData.FlowerPackage>,
    selectedPackage: MutableState<FlowerData.FlowerPackage?>,
    showPurchaseDialog: MutableState<Boolean>,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val flowerPackage = items[index]
    val isSelected = selectedPackage.value == flowerPackage
    val onClick = remember(selectedPackage, flowerPackage, showPurchaseDialog) {
        // Kept by remember under these three keys, so recomposition reuses the same handler until
        // the package or either state object changes.
        FlowerPackageClick(flowerPackage, selectedPackage, showPurchaseDialog)
    }
    InstitutionFlowerPackageCard(
        flowerPackage = flowerPackage,
        isSelected = isSelected,
        onClick = onClick,
    )
}
