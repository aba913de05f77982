/*
 * Robolectric tests that drive the app as a logged-in parent against the stub backend. The booking
 * test first creates a teacher account and then, as a parent, books a slot for today. It checks
 * the stored booking, logs out, and logs in as that teacher to find the booking on the schedule.
 * The AI tests open an entry on 我的 as a new parent, send a question and wait for the reply that
 * quotes it. They then check that going back returns to the my page.
 */
package com.melderen.app.ruanjian

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import com.melderen.app.ruanjian.data.ParentData
import com.melderen.app.ruanjian.data.SharedDataRepository
import com.melderen.app.ruanjian.network.Backend
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.BackendStub

/** A parent's booking reaches 课程预约 and the teacher's schedule; the AI screens of 我的 answer. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
// Only the height is set: a wider window freezes dialogs that hold a text field (robolectric#8460).
@Config(qualifiers = "h2400dp")
class BookingAndAiJobsTest {
    init { BackendStub.start() }

    @get:Rule val rule = createAndroidComposeRule<MainActivity>(effectContext = Dispatchers.Main)

    /**
     * True while at least one node contains the text.
     */
    private fun shown(text: String) = !rule.gone(text)

    private fun ask(question: String) {
        // Assumes the chat screen has a single text field. The wait then looks for the reply
        // quoting the question, for up to 10 s.
        rule.onNode(hasSetTextAction()).performTextInput(question)
        rule.onNodeWithContentDescription("发送").performClick()
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("您说的是：“$question”", substring = true)).fetchSemanticsNodes().isNotEmpty() }
    }

    private fun openMyService(entry: String) {
        rule.startAndAgree()
        // Each call logs in with a fresh phone, so the tests share no account.
        rule.logInAsParent(Backend.newPhone())
        rule.onNodeWithText(entry).performClick()
    }

    @Test fun bookingIsListedInCourseBookingsAndOnTheTeachersSchedule() {
        val teacherPhone = Backend.newPhone()
        rule.account(teacherPhone, "教师")
        // Uses the same yyyy-MM-dd pattern as booking.date, so choosing 今天 is expected to store
        // exactly this string.
        val today = SimpleDateFormat("yyyy-MM-dd").format(Date())
        rule.startAndAgree()
        rule.logInAsParent(Backend.newPhone())
        rule.onNodeWithText("首页").performClick()
        // The first scrollable node is taken as the home list and scrolled until the teacher entry
        // is composed. The entry may start off screen.
        rule.onAllNodes(hasScrollToIndexAction()).onFirst().performScrollToNode(hasText("测试教师")) // the home list
        rule.onNodeWithText("测试教师").performClick()
        rule.onNodeWithText("预约").performClick()
        rule.onNodeWithText("初中数学").performClick()
        rule.onNodeWithText("今天").performClick()
        rule.onNodeWithText("09:00-11:00").performClick()
        rule.onNodeWithText("确认预约").performClick()
        // Reads the repository directly to check what the booking stored, including its fixed
        // teacherId and the 09:00 start taken from the chosen slot.
        val booking = SharedDataRepository.getBookingsForParent(ParentData.getCurrentParent().id).first()
        assertEquals(listOf("teacher_test_account", "初中数学", today, "09:00"), listOf(booking.teacherId, booking.subject, booking.date, booking.time))

        rule.onNodeWithText("我的").performClick()
        rule.onNodeWithText("课程预约").performClick()
        // Besides today's booking, the list must also show a second entry that this test did not
        // create.
        assertTrue(shown("$today 09:00") && shown("2025-01-20 14:00"))
        rule.onNodeWithContentDescription("返回").performClick()
        rule.onNodeWithText("退出登录").performClick()
        rule.onNodeWithText("我的").performClick()
        rule.onNodeWithText("教师入驻").performClick()
        // Logs in through 教师入驻 with the teacher account made at the start. Its schedule must list
        // the 09:00 booking.
        rule.smsLogIn(teacherPhone)
        assertTrue(shown("09:00  初中数学"))
    }

    @Test fun aiFortuneAnswersFromTheMyPage() {
        openMyService("AI算命")
        rule.onNodeWithText("职业运势").performClick()
        ask("1990年1月1日，工程师")
        // The answer must contain a fixed phrase, which shows that the question went through the
        // 职业运势 mode chosen above.
        assertTrue(rule.onAllNodes(hasText("作为一位精通东西方命理学的AI算命大师", substring = true)).fetchSemanticsNodes().isNotEmpty())
        rule.onNodeWithContentDescription("返回").performClick()
        assertTrue(shown("退出登录"))
    }

    @Test fun aiChatPageAnswersFromTheMyPage() {
        openMyService("AI 家庭角色系统")
        ask("孩子适合学什么专业")
        // On this screen, back is a text button labelled 返回, not the content description used on
        // the other screens.
        rule.onNodeWithText("返回").performClick()
        assertTrue(shown("退出登录"))
    }
}
