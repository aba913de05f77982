/*
 * Drives the teacher scoring calculator end to end in a bare activity. It checks that an
 * incomplete form is refused with a toast, that the final score changes as inputs are added, and
 * that both results reach the score history after leaving the calculator. The show, click and type
 * helpers scroll the first scrollable container to a node by its text before acting, so options
 * low in the form can be reached.
 */
package com.melderen.app.ruanjian.teacher

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import com.melderen.app.ruanjian.data.SharedDataRepository
import com.melderen.app.ruanjian.data.TeacherData
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class ScoringJobsTest {
    @get:Rule val rule = createEmptyComposeRule(effectContext = Dispatchers.Main)

    /**
     * Scrolls the first scrollable node until a node with this text is composed, then scrolls that
     * node itself into view; a text matching more than one node makes onNodeWithText fail.
     */
    private fun show(text: String) = rule.onAllNodes(hasScrollAction()).onFirst().performScrollToNode(hasText(text)).let { rule.onNodeWithText(text).performScrollTo() }
    private fun click(text: String) = show(text).performClick()
    /**
     * Finds the text field by its label and set-text action, so the same words shown elsewhere as
     * plain text do not clash.
     */
    private fun type(label: String, text: String) = show(label).let { rule.onNode(hasSetTextAction() and hasText(label)).performTextInput(text) }

    @Test fun scoreIsRefusedUntilCompleteThenFollowsTheInputsIntoTheHistory() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        SharedDataRepository.initLocalData(activity.application)
        val profile = TeacherData.getCurrentTeacherProfile()
        // as TeacherMainScreen calls it
        activity.setContent { TeacherScoringSystemScreen(teacherId = profile.id, currentUser = profile, onClose = {}) }
        rule.onNodeWithText("评分计算器").performClick()
        click("计算评分")
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast())

        type("年龄", "35")
        click("女"); click("数学"); click("高中")
        click("硕士研究生")
        type("教龄（年）", "12")
        click("计算评分")
        show("最终得分：272分").assertExists()
        click("全国奖项")
        // Adding a national award to the same inputs raises the score from 272 to 537; the history
        // must then list both attempts in that order.
        click("计算评分")
        show("最终得分：537分").assertExists()

        rule.onNodeWithContentDescription("返回").performClick()
        rule.onNodeWithText("537分").assertExists()
        rule.onNodeWithText("评分记录").performClick()
        rule.onNodeWithText("第1次评分：272分（基础级）").assertExists()
        rule.onNodeWithText("第2次评分：537分（合格级）").assertExists()
    }
}
