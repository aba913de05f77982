/*
 * Suspending action that animates the given list to its fixed index, so it has to run inside a
 * coroutine.
 */
package com.melderen.app.ruanjian

import androidx.compose.foundation.lazy.LazyListState

private class ServiceBannerScrollToItem(
    private val lazyListState: LazyListState,
    private val index: Int
) {
    suspend operator fun invoke() {
        lazyListState.animateScrollToItem(index)
    }
}
