/*
 * Supplies a LazyItemScope lambda that draws FenlarixBrandHeader as a single lazy-list item.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
    FenlarixBrandHeader()
}
