/*
 * Renders the banner at a given lazy-list index as a BannerCard sized from the current screen
 * width.
 */
package com.melderen.app.ruanjian

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

private class ServiceBannerItemContent(
    private val bannerItems: List<BannerItem>
) {
    @Composable
    fun LazyItemScope.invoke(index: Int) {
        // The index must fall within bannerItems; an index out of range throws.
        val bannerItem = bannerItems[index]
        BannerCard(
            bannerItem = bannerItem,
            modifier = Modifier
                .width(LocalConfiguration.current.screenWidthDp.dp - 32.dp)
                .wrapContentHeight()
        )
    }
}
