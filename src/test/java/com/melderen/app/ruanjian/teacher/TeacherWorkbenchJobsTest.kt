/*
 * Exercises three workbench jobs of teacher_test_account, each screen set as content of a new
 * activity after SharedDataRepository is initialised: publishing a course, recording a lesson for
 * an order and buying a membership upgrade. The publish and save buttons are checked disabled
 * until their required field is filled. The upgrade test checks both the profile handed to the
 * callback and the change made to the passed profile object itself.
 */
package com.melderen.app.ruanjian.teacher

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.melderen.app.ruanjian.data.SharedDataRepository
import com.melderen.app.ruanjian.data.TeacherData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

// A tall screen keeps the lists' lower items composed. Only the height is set: a wider window freezes
// dialogs that hold a text field (robolectric#8460).
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1800dp")
class TeacherWorkbenchJobsTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val id = "teacher_test_account"

    @Before fun storage() = SharedDataRepository.initLocalData(RuntimeEnvironment.getApplication())

    private fun show(content: @Composable () -> Unit) =
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent(content = content)

    /**
     * Replaces, rather than appends to, the text of the field labelled with this text.
     */
    private fun type(label: String, text: String) = rule.onNode(hasSetTextAction() and hasText(label)).performTextReplacement(text)

    @Test fun publishesACourseWithATimeSlotOnlyWithASubject() {
        show { CourseManagementScreen(teacherId = id, onClose = {}) }
        rule.onNodeWithText("发布课程").performClick()
        type("年级 *", "初二")
        type("课程描述 *", "函数专题")
        // Several slot chips share this text; the first is picked, which the published course then
        // shows as 周一 08:00-10:00.
        rule.onAllNodesWithText("08:00-10:00").onFirst().performClick()
        // The dialog's confirm button has the same text as the button that opened it; the last
        // match is taken as the dialog's.
        val publish = rule.onAllNodesWithText("发布课程").onLast()
        publish.assertIsNotEnabled()
        type("科目 *", "数学")
        publish.assertIsEnabled().performClick()
        rule.onNodeWithText("数学 · 初二").assertExists()
        rule.onNodeWithText("周一 08:00-10:00").assertExists()
    }

    @Test fun recordsALessonForAnOrder() {
        show { OrderManagementScreen(teacherId = id, onClose = {}) }
        rule.onAllNodesWithText("记录课时").onFirst().performClick()
        rule.onNodeWithText("保存课时").assertIsNotEnabled()
        rule.onNode(hasSetTextAction() and hasText("教学内容 *")).performTextInput("一次函数")
        rule.onNodeWithText("保存课时").assertIsEnabled().performClick()
        // Only the content was typed; the subject and the 120 minutes come from the first order.
        assertEquals("课时记录已提交：数学 120分钟", ShadowToast.getTextOfLatestToast())
        // The recorded order then appears under the 已完成 tab.
        rule.onNodeWithText("已完成").performClick()
        rule.onNodeWithText("学生1 · 数学").assertExists()
    }

    @Test fun upgradesMembershipAndShowsTheNewStatus() {
        val profile = TeacherData.getCurrentTeacherProfile().copy(membershipStatus = MembershipStatus.FREE, canViewStudentDemands = false)
        var upgraded: TeacherProfile? = null
        show { TeacherUpgradeScreen(profile = profile, onClose = {}, onUpgradeRequested = { upgraded = it }) }
        rule.onNodeWithText("当前会员：免费会员").assertExists()
        rule.onNodeWithText("基础会员").performClick()
        rule.onNodeWithText("3个月").performClick()
        rule.onNodeWithText("支付宝").performClick()
        // The basic plan for 3 months paid by 支付宝 must total 114.0.
        rule.onNodeWithText("合计 ¥114.0").assertExists()
        rule.onNodeWithText("确认支付").performClick()
        rule.onNodeWithText("开通基础会员3个月，使用支付宝支付 ¥114.0").assertExists()
        rule.onNodeWithText("确认").performClick()
        assertEquals(MembershipStatus.BASIC, upgraded?.membershipStatus)
        // canViewStudentDemands was false on this object, so the upgrade changed the passed
        // profile itself; the second screen, built from the same object, must show the basic
        // membership.
        assertTrue(profile.canViewStudentDemands)
        show { TeacherUpgradeScreen(profile = profile, onClose = {}, onUpgradeRequested = {}) }
        rule.onNodeWithText("当前会员：基础会员").assertExists()
    }
}
