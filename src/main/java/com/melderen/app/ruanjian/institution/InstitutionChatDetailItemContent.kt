/*
 * Draws the message at a list index as a bubble, marked as from the institution when its sender id
 * equals the given institution id.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * InstitutionChatDetailScreen 中 items 调用的内容 Composable。
 */
internal class InstitutionChatDetailItemContent(
    private val items: List<InstitutionChatMessage>,
    private val institutionId: String
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be within items, or the list access throws.
        val message = items[index]
        InstitutionMessageBubble(
            message = message,
            isFromInstitution = message.senderId == institutionId
        )
    }
}
