/*
 * Renders one row of a lazy list of fortune messages, reading the shared message state each time
 * the row is composed.
 */
package com.melderen.app.ruanjian.presentation.parent

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

private class FortuneMessageItems(
    private val messages: MutableState<List<FortuneMessage>>,
) {

    /**
     * Reversing maps the row index onto the list backwards: with three messages, index 0 shows
     * messages[2].
     */
    @Composable
    operator fun LazyItemScope.invoke(
        index: Int,
    ) {
        // Newest message first
        FortuneMessageBubble(message = messages.value.reversed()[index])
    }
}
