/*
 * Suspends while animating the list to its last item, whose index is the message count minus one.
 */
package com.melderen.app.ruanjian.presentation.parent

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshots.SnapshotStateList

suspend fun ScrollToLatestMessage(listState: LazyListState, messages: SnapshotStateList<SimpleMessage>) {
    listState.animateScrollToItem(messages.size - 1)
}
