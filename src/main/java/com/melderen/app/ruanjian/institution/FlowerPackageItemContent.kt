/*
 * Builds the per-index content for a lazy list of flower packages, pairing each package's card
 * with a purchase action bound to that package.
 */
package com.melderen.app.ruanjian.institution

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

fun FlowerPackageItemContent(items: List<FlowerPackage>, context: Context, onPurchaseSuccess: (Int) -> Unit): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val packageItem = items[index]
    EnhancedFlowerPackageCard(
        packageItem,
        FlowerPackagePurchaseAction(context, onPurchaseSuccess, packageItem)
    )
}
