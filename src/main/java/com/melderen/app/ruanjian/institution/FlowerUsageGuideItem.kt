/*
 * Fills a lazy list item with InstitutionFlowerUsageGuideCard, passing no arguments and ignoring
 * the LazyItemScope.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object FlowerUsageGuideItem {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
            // 使用说明卡片
            InstitutionFlowerUsageGuideCard()
    }
}
