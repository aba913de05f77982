/*
 * Fills a lazy list with four fixed items, each from a shared composable lambda, in a set order.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.lazy.LazyListScope
import kotlin.jvm.internal.Lambda

internal object UsageGuideLazyContent : Lambda<Unit>(1), (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Items show in the order added; reordering these calls reorders the list.
        scope.item(content = `ComposableSingletons$EnhancedFlowerSystemKt`.`lambda-10`)
        scope.item(content = `ComposableSingletons$EnhancedFlowerSystemKt`.`lambda-11`)
        scope.item(content = `ComposableSingletons$EnhancedFlowerSystemKt`.`lambda-12`)
        scope.item(content = `ComposableSingletons$EnhancedFlowerSystemKt`.`lambda-13`)
    }
}
