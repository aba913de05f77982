package com.melderen.app.ruanjian.shared.settings

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import com.melderen.app.ruanjian.profile.ProfileManager
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class ProfileScreenTest {
    @get:Rule val rule = createEmptyComposeRule(effectContext = Dispatchers.Main)

    private fun edit(row: String, vararg values: String) {
        rule.onNode(hasScrollAction()).performScrollToNode(hasText(row))
        rule.onNodeWithText(row).performClick()
        values.forEachIndexed { i, value -> rule.onAllNodes(hasSetTextAction())[i].performTextReplacement(value) }
        rule.onNodeWithText("确定").performClick()
    }

    @Test fun editsNamePhoneEmailAndAvatarAndShowsThemOnTheProfile() {
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            ProfileScreen(userId = "parent_profile", userPhone = "13800000001", userType = UserType.PARENT, onBack = {})
        }
        rule.onNode(hasText("姓名") and hasText("家长用户")).assertExists()

        edit("姓名", "王小明")
        edit("手机号", "13912345678", "123456")
        edit("邮箱", "wang@example.com")
        rule.onNode(hasScrollAction()).performScrollToNode(hasText("家长"))
        rule.onNodeWithText("家长").performClick()
        rule.onAllNodes(hasClickAction() and SemanticsMatcher.keyNotDefined(SemanticsProperties.Text) and
            hasAnyAncestor(hasScrollAction())).onFirst().performClick()

        rule.onNode(hasText("姓名") and hasText("王小明")).assertExists()
        rule.onNode(hasText("手机号") and hasText("13912345678")).assertExists()
        rule.onNode(hasText("邮箱") and hasText("wang@example.com")).assertExists()
        val saved = ProfileManager.getProfile("parent_profile")!!
        assertEquals(listOf("王小明", "13912345678", "wang@example.com", "https://picsum.photos/200/200?random=1"),
            listOf(saved.name, saved.phone, saved.email, saved.avatar))
    }
}
