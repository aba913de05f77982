/*
 * Renders one chat bubble per list index, looking the message up in the held list.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.melderen.app.ruanjian.presentation.parent.TeacherChatMessage

/**
 * [androidx.compose.foundation.lazy.LazyListScope.items] item content: one chat bubble per message.
 */
internal class TeacherChatDetailItemContent(
    private val items: List<TeacherChatMessage>,
    private val teacherId: String
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val message = items[index]
        // A message counts as the teacher's own only when its sender id equals the stored
        // teacherId exactly.
        TeacherMessageBubble(message, isFromMe = message.senderId == teacherId)
    }
}
