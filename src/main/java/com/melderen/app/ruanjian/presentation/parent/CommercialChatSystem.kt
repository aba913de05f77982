/*
 * Simulates what happens after a message is sent to a teacher: after timed delays its status goes
 * from sent to delivered, a random canned reply is appended, and the original is finally marked
 * read, with the list scrolled to the newest item each time.
 */
package com.melderen.app.ruanjian.presentation.parent

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.melderen.app.ruanjian.data.Parent

private suspend fun simulateReply(
    listState: LazyListState,
    messages: SnapshotStateList<CommercialMessage>,
    newMessage: CommercialMessage,
    parent: Parent,
    teacherId: String,
    teacherName: String
) {
    // 滚动到新消息
    listState.animateScrollToItem(messages.size - 1)
    
    // 模拟发送状态
    kotlinx.coroutines.delay(500)
    // The index is looked up once and reused for every later status update, and appending the
    // reply at the end keeps it valid. If the id is not found, nothing more happens and no reply
    // is added.
    val index = messages.indexOfFirst { it.id == newMessage.id }
    if (index != -1) {
        messages[index] = newMessage.copy(status = MessageStatus.SENT)
        
        kotlinx.coroutines.delay(300)
        messages[index] = newMessage.copy(status = MessageStatus.DELIVERED)
        
        // 模拟对方回复
        kotlinx.coroutines.delay(1000L + (0..2000).random())
        val reply = CommercialMessage(
            content = listOf(
                "收到您的消息，我来为您解答",
                "好的，我了解您的需求",
                "感谢您的咨询，这个问题我可以帮您",
                "让我详细为您介绍一下",
                "您的问题很有针对性，我来分析一下"
            ).random(),
            senderId = teacherId,
            senderName = teacherName,
            receiverId = parent.id,
            status = MessageStatus.DELIVERED
        )
        
        messages.add(reply)
        listState.animateScrollToItem(messages.size - 1)
        
        // 2秒后标记已读
        kotlinx.coroutines.delay(2000)
        messages[index] = newMessage.copy(status = MessageStatus.READ)
    }
}
