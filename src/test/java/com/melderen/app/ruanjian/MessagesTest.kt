/*
 * Tests the messages tab for a logged-in parent: the list of conversations and announcements,
 * opening a chat, refusing blank text, storing sent messages under the conversation id with the
 * parent as sender, and showing the last message in the list. MessageStorage is a shared object,
 * so it is cleared first to keep other tests' messages out of the assertions.
 */
package com.melderen.app.ruanjian

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.melderen.app.ruanjian.data.MessageStorage
import com.melderen.app.ruanjian.data.ParentData
import com.melderen.app.ruanjian.network.Backend
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.BackendStub

/**
 * The very tall window keeps the whole list and chat composed on one screen, so every node can be
 * found by text without scrolling.
 */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1200dp-h6000dp")
class MessagesTest {
    init { BackendStub.start() }

    @get:Rule val rule = createAndroidComposeRule<MainActivity>(effectContext = Dispatchers.Main)

    /**
     * onNode requires exactly one editable node, so this helper assumes the chat screen shows a
     * single text field.
     */
    private fun input() = rule.onNode(hasSetTextAction())

    @Test fun messagesTabListsConversationsAndAnnouncementsAndOpensAChat() {
        // The clear must run before login, because the conversation count and the message lists
        // depend on an empty store.
        MessageStorage.clearAll()
        rule.startAndAgree()
        rule.logInAsParent(Backend.newPhone())
        // as the teacher page's message button does before it opens the chat
        MessageStorage.getOrCreateConversation("teacher_001", "张教授", "")
        rule.onNodeWithText("消息").performClick()
        rule.onNodeWithText("家长选择教师指南").assertExists()
        rule.onNodeWithText("张教授").performClick()

        // a blank message is not sent
        input().performTextInput("   ")
        rule.onNodeWithContentDescription("发送").performClick()
        // After the field holding only spaces is sent, the store must still hold no message for
        // this conversation.
        assertTrue(MessageStorage.getMessages("teacher_001").isEmpty())

        // The field still holds the three spaces, so the new text is typed into that content. The
        // exact match asserted below shows that the surrounding spaces are not stored.
        rule.onNode(hasSetTextAction() and hasText("   ")).performTextInput("请问周末有课吗")
        rule.onNodeWithContentDescription("发送").performClick()
        // The single-field lookup and the exact content of the second message below both rely on
        // the field being emptied after a successful send.
        input().performTextInput("孩子读初二")
        rule.onNodeWithContentDescription("发送").performClick()
        rule.onNodeWithText("请问周末有课吗").assertExists()
        rule.onNodeWithText("孩子读初二").assertExists()
        val sent = MessageStorage.getMessages("teacher_001")
        // The assertion on the list also checks order: messages are kept in the order they were
        // sent.
        assertEquals(listOf("请问周末有课吗", "孩子读初二"), sent.map { it.content })
        // The sender is compared with ParentData's current parent, which must be the account that
        // just logged in.
        assertEquals(ParentData.getCurrentParent().id, sent.first().senderId)

        // back to the list: the conversation shows the last message
        rule.onNodeWithContentDescription("返回").performClick()
        // After going back, the list row for the conversation must show the last message sent.
        rule.onNodeWithText("孩子读初二").assertExists()
    }
}
