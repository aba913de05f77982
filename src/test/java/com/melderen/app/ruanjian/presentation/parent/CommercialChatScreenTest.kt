/*
 * Opens CommercialChatScreen for the current parent and a teacher id, then waits for the greeting.
 * It sends a quick-reply chip, waits for a teacher reply, and leaves through the back button. The
 * greeting and the reply arrive through delayed main-looper work, so both waits advance the
 * Robolectric main looper in steps inside waitUntil.
 */
package com.melderen.app.ruanjian.presentation.parent

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.melderen.app.ruanjian.data.ParentData
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class CommercialChatScreenTest {
    @get:Rule val rule = createEmptyComposeRule(effectContext = Dispatchers.Main)

    @Test fun sendsAQuickReplyAndGetsAnAnswer() {
        var closed = false
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            CommercialChatScreen(ParentData.getCurrentParent(), "teacher_001", "张教授", onBack = { closed = true })
        }
        // Each poll runs main-looper tasks due within the next 100 ms and then looks for the
        // greeting, for up to five seconds.
        rule.waitUntil(5_000) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); rule.onAllNodes(hasText("有什么问题可以随时咨询我")).fetchSemanticsNodes().isNotEmpty() }
        // a blank draft can't be sent
        rule.onNodeWithContentDescription("发送").assertIsNotEnabled()
        // Tapping the chip fills the draft, which is what enables send.
        rule.onNodeWithText("请问费用如何？").performClick()
        rule.onNodeWithContentDescription("发送").performClick()
        // Sending clears the draft, so no editable node still holds the text.
        rule.onNode(hasSetTextAction() and hasText("请问费用如何？")).assertDoesNotExist()
        // the chip and the sent message
        assertEquals(2, rule.onAllNodes(hasText("请问费用如何？")).fetchSemanticsNodes().size)
        // SENDING, SENT, DELIVERED, READ, then a reply from the teacher
        rule.waitUntil(10_000) { ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS); replied() }
        // Back calls onBack, which sets closed.
        rule.onNodeWithContentDescription("返回").performClick()
        assert(closed)
    }

    /**
     * The reply is any one of several fixed phrases, so a match on any of them counts.
     */
    private fun replied() = listOf("好的，我明白了", "收到，谢谢", "好的老师，谢谢您", "谢谢老师", "好的，老师")
        .any { rule.onAllNodes(hasText(it)).fetchSemanticsNodes().isNotEmpty() }
}
