/*
 * Drives the running MainActivity through Compose UI tests under Robolectric to check the teacher
 * and institution detail pages: tab switching, the dial, SMS, share and favourite actions,
 * booking, points-paid contact unlocking, institution chat and rating. Each test starts from the
 * agreement screen through startAndAgree, and logins use a fresh number from Backend.newPhone.
 * Assertions mix on-screen text with direct reads of app-wide stores such as FavoriteData,
 * PointsData, TeacherViewRecords and MessageStorage, and with Robolectric shadows for started
 * activities and toasts.
 */
package com.melderen.app.ruanjian

import android.content.Intent
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.melderen.app.ruanjian.data.FavoriteData
import com.melderen.app.ruanjian.data.MessageStorage
import com.melderen.app.ruanjian.data.ParentData
import com.melderen.app.ruanjian.data.PointsData
import com.melderen.app.ruanjian.data.TeacherData
import com.melderen.app.ruanjian.data.TeacherViewRecords
import com.melderen.app.ruanjian.network.Backend
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubs.server.BackendStub

/**
 * The very tall window gives long pages room to lay out, so lower items can be found by text
 * without scrolling.
 */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1200dp-h6000dp")
class DetailPagesTest {
    /**
     * Runs in the constructor, before the rule below launches MainActivity, so the stub is up
     * before the app makes any request.
     */
    init { BackendStub.start() }

    /**
     * Compose effects run on Dispatchers.Main, which under Robolectric is the main looper that
     * waitForIdle drives.
     */
    @get:Rule val rule = createAndroidComposeRule<MainActivity>(effectContext = Dispatchers.Main)

    /**
     * A getter, so each use reads whoever is the current parent at that moment, not at
     * construction.
     */
    private val parentId get() = ParentData.getCurrentParent().id
    /**
     * Expected values come from the same TeacherData the UI shows; an unknown name throws
     * NoSuchElementException.
     */
    private fun teacher(name: String) = TeacherData.teachers.first { it.name == name }
    private fun shown(text: String) = !rule.gone(text)
    /**
     * Matches substrings, so it finds a prefix such as "授课科目：" inside a longer label.
     */
    private fun part(text: String) = rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()

    /**
     * The order matters: agree, log in as a new parent, switch to the 首页 tab, then open the
     * teacher's card by name.
     */
    private fun openTeacher(name: String) {
        rule.startAndAgree()
        rule.logInAsParent(Backend.newPhone())
        rule.onNodeWithText("首页").performClick()
        rule.onNodeWithText(name).performClick()
        rule.waitForIdle()
    }

    @Test fun teacherDetailSwitchesTabs() {
        openTeacher("张教授")
        // The subject line is rebuilt by joining the teacher's specialties with "、", so it must
        // match how the page formats them.
        assertTrue(shown("教师详情") && shown("授课科目：${teacher("张教授").specialties.joinToString("、")}"))
        rule.onNodeWithText("详细介绍").performClick()
        // No node containing "授课科目：" remains, so switching to 详细介绍 replaces the first tab's
        // content.
        assertTrue(shown("个人优势") && !part("授课科目："))
        rule.onNodeWithContentDescription("返回").performClick()
        assertTrue(rule.gone("教师详情"))
    }

    @Test fun teacherIsDialledTextedSharedAndFavourited() {
        openTeacher("张教授")
        // nextStartedActivity hands back started intents in order, so reading one after each click
        // pairs it with that button.
        val app = shadowOf(rule.activity)
        val phone = teacher("张教授").phone
        rule.onNodeWithText("电话").performClick()
        val dial = app.nextStartedActivity
        assertEquals(Intent.ACTION_DIAL to "tel:$phone", dial.action to dial.dataString)
        rule.onNodeWithText("短信").performClick()
        val sms = app.nextStartedActivity
        assertTrue(sms.action == Intent.ACTION_SENDTO && sms.getStringExtra("sms_body")!!.contains("张教授"))
        assertEquals("smsto:$phone", sms.dataString)
        rule.onNodeWithContentDescription("分享").performClick()
        // The share intent is wrapped in a chooser; the real one is read from EXTRA_INTENT.
        val share = app.nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("张教授"))
        val id = teacher("张教授").id
        // The starting state is read rather than assumed, so two clicks must flip it and then
        // restore it either way.
        val before = FavoriteData.isTeacherFavorited(id)
        rule.onNodeWithContentDescription("收藏").performClick()
        assertEquals(!before, FavoriteData.isTeacherFavorited(id))
        rule.onNodeWithContentDescription("收藏").performClick()
        assertEquals(before, FavoriteData.isTeacherFavorited(id))
    }

    @Test fun lessonIsBookedOnlyOnceSubjectDateAndTimeArePicked() {
        openTeacher("张教授")
        rule.onNodeWithText("预约").performClick()
        // Confirm stays disabled until subject, date and time slot are all picked; subject and
        // date alone are not enough.
        rule.onNodeWithText("确认预约").assertIsNotEnabled()
        rule.onNodeWithText(teacher("张教授").specialties.first()).performClick()
        rule.onNodeWithText("明天").performClick()
        rule.onNodeWithText("确认预约").assertIsNotEnabled()
        rule.onNodeWithText("14:00-16:00").performClick()
        rule.onNodeWithText("确认预约").assertIsEnabled().performClick()
        rule.waitForIdle()
        assertEquals("预约申请已提交！教师确认后将通知您具体时间", ShadowToast.getTextOfLatestToast())
        // A successful booking also closes the detail page.
        assertTrue(rule.gone("教师详情"))
    }

    @Test fun contactIsUnlockedWithPointsAndRefusedWithoutEnough() {
        PointsData.initUserPoints(parentId) // 10 points
        openTeacher("Tom老师")
        rule.onNodeWithText("5积分查看").performClick()
        rule.waitForIdle()
        val tom = teacher("Tom老师")
        // 10 starting points minus the 5 spent on unlocking Tom老师 leaves 5.
        assertEquals(5, PointsData.getUserPoints(parentId).availablePoints)
        assertTrue(TeacherViewRecords.hasViewedTeacher(parentId, tom.id))
        assertTrue(MessageStorage.chatSessions.value.any { it.participantId == tom.id })
        assertTrue(rule.gone("教师详情")) // on to the messages page
        // Spends the remaining 5, so the balance is 0 when 何老师 is tried; the refusal must show the
        // toast and record no view.
        PointsData.usePoints(parentId, 5)
        rule.onNodeWithText("首页").performClick()
        rule.onNodeWithText("何老师").performClick()
        rule.onNodeWithText("5积分查看").performClick()
        rule.waitForIdle()
        assertEquals("积分不足：需要5积分，当前0积分", ShadowToast.getTextOfLatestToast())
        assertFalse(TeacherViewRecords.hasViewedTeacher(parentId, teacher("何老师").id))
    }

    @Test fun institutionChatStartsAfterTheParentLogsIn() {
        rule.startAndAgree()
        rule.onNodeWithText("学大教育").performClick()
        // Logged out, the first click leads to SMS login; only the second click, after login,
        // opens the chat and creates a session named after the institution.
        rule.onNodeWithText("在线咨询").performClick()
        rule.smsLogIn(Backend.newPhone())
        rule.onNodeWithText("在线咨询").performClick()
        rule.waitForIdle()
        assertTrue(MessageStorage.chatSessions.value.any { it.participantName == "学大教育" })
        assertTrue(rule.gone("在线咨询"))
    }

    @Test fun institutionIsRatedWithAComment() {
        rule.startAndAgree()
        rule.onNodeWithText("学大教育").performClick()
        rule.onNodeWithText("评价机构").performClick()
        // Assumes the stars are the first clickable nodes inside the dialog, so index 3 is the
        // fourth star.
        rule.onAllNodes(hasAnyAncestor(isDialog()) and hasClickAction())[3].performClick() // the fourth star
        rule.onNode(hasSetTextAction() and hasAnyAncestor(isDialog())).performTextInput("老师很耐心")
        rule.onNodeWithText("提交").performClick()
        rule.waitForIdle()
        assertEquals("评价已提交", ShadowToast.getTextOfLatestToast())
        // The new review must show its text and four filled stars after "家长 ".
        assertTrue(shown("老师很耐心") && part("家长 ★★★★ "))
    }
}
