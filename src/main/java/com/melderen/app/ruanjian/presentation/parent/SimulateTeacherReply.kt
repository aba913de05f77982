/*
 * Waits briefly, appends a canned reply from the named teacher to the message list, then scrolls
 * the list to show it.
 */
package com.melderen.app.ruanjian.presentation.parent

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlin.random.Random
import kotlinx.coroutines.delay

// Simulate teacher reply
internal suspend fun SnapshotStateList<SimpleMessage>.addSimulatedTeacherReply(
    originalText: String,
    teacherName: String,
    listState: LazyListState
) {
    delay(800L)

    // Only the first reply echoes the original text, and each of the five is equally likely to be
    // picked.
    val responses = listOf(
        "收到您的消息：$originalText",
        "好的，我了解了。",
        "感谢您的咨询。",
        "我会尽快回复您。",
        "有其他问题吗？"
    )

    val teacherMsg = SimpleMessage(
        senderName = teacherName,
        isFromMe = false,
        content = responses.random(Random.Default)
    )

    add(teacherMsg)
    // After the add, size - 1 is the new message's index, so it is never negative.
    listState.animateScrollToItem(size - 1)
}
