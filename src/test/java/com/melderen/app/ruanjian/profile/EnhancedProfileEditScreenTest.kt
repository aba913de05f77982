/*
 * Opens EnhancedProfileEditScreen for a teacher user and switches to edit mode. It replaces the
 * name and subjects fields, saves, and checks both the displayed subject and the profile that
 * ProfileManager stores under the same user id. The subjects field is scrolled into view before it
 * is matched for editing.
 */
package com.melderen.app.ruanjian.profile

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class EnhancedProfileEditScreenTest {
    @get:Rule val rule = createEmptyComposeRule(effectContext = Dispatchers.Main)

    @Test fun teacherEditsTheTeachingSectionAndSeesItSaved() {
        // as TeacherMainScreen opens it
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            EnhancedProfileEditScreen(userId = "teacher_edit", userPhone = "13700000001", userType = "teacher", onClose = {})
        }
        rule.onNodeWithText("编辑").performClick()
        rule.onNode(hasSetTextAction() and hasText("姓名")).performTextReplacement("李老师")
        // Scrolls the form's scrollable container until the subjects field is composed; only then
        // can it be matched for editing.
        rule.onNode(hasScrollAction()).performScrollToNode(hasText("教授科目"))
        rule.onNode(hasSetTextAction() and hasText("教授科目")).performTextReplacement("高中数学")
        rule.onNodeWithText("保存").performClick()

        // After saving, the entered subject shows in the read-only view.
        rule.onNodeWithText("高中数学").assertExists()
        // The profile must exist for this id, or !! fails the test; comparing a pair checks both
        // fields in one assertion.
        val saved = ProfileManager.getProfile("teacher_edit")!!
        assertEquals("李老师" to "高中数学", saved.name to saved.subjects)
    }
}
