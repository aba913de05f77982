package com.melderen.app.ruanjian.shared.settings

import androidx.activity.ComponentActivity
import android.os.Looper
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.melderen.app.ruanjian.network.Backend
import com.melderen.app.ruanjian.network.NetworkModule
import com.melderen.app.ruanjian.repository.AuthRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.BackendStub

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class EnhancedSettingsScreenTest {
    @get:Rule val rule = createEmptyComposeRule(effectContext = Dispatchers.Main)

    private val open = mutableStateOf(false)
    private val role = mutableStateOf("")

    /** Signs a new account of the role in (tokens kept by TokenManager) and opens its settings. */
    private fun openAs(userRole: String, signIn: Boolean) {
        if (signIn) runBlocking {
            val app = Backend.start()
            val auth = AuthRepository(NetworkModule.provideAuthApiService(NetworkModule.provideRetrofit(app)), NetworkModule.provideTokenManager(app))
            val phone = Backend.newPhone()
            auth.sendSmsCode(phone).single().getOrThrow()
            auth.loginWithSmsCode(phone, BackendStub.smsCode(phone)!!, userRole).single().getOrThrow()
        }
        role.value = userRole
        open.value = true
        waitFor { rule.onAllNodes(hasText("营销推送")).fetchSemanticsNodes().isNotEmpty() }
    }

    private fun leaveAndWaitForSave() {
        rule.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and
            SemanticsMatcher.keyNotDefined(SemanticsProperties.Text)).onFirst().performClick()
        waitForSavedToast()
        rule.onNodeWithText("已离开").assertExists()
    }

    private fun close() {
        open.value = false
        rule.onNodeWithText("已离开").assertExists()
    }

    /** Loads and saves resume on the main looper, so the wait lets the looper run. */
    private fun waitFor(condition: () -> Boolean) =
        rule.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); condition() }

    private fun waitForSavedToast() {
        waitFor { ShadowToast.getTextOfLatestToast() == "设置已保存" }
        ShadowToast.reset()
    }

    @Test fun eachRoleFindsItsTogglesSavedOnItsNextVisit() {
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            if (open.value) EnhancedSettingsScreen(role.value, onBack = { open.value = false }) else Text("已离开")
        }
        // parent: a general toggle and a role toggle, saved by the back button
        openAs("parent", signIn = true)
        rule.onNodeWithText("营销推送").performClick()
        rule.onNodeWithText("家长设置").performClick()
        rule.onNodeWithText("学习进度提醒").performClick()
        leaveAndWaitForSave()
        openAs("parent", signIn = false)
        rule.onNodeWithText("营销推送").assertIsOn()
        rule.onNodeWithText("家长设置").performClick()
        rule.onNodeWithText("学习进度提醒").assertIsOff()
        close()

        // the other roles: a role toggle saved with the top bar's save button
        listOf("teacher" to ("教师设置" to "自动录制课程"), "institution" to ("机构设置" to "自动分配教师"),
            "admin" to ("管理设置" to "系统维护模式")).forEach { (userRole, tabAndToggle) ->
            val (tab, toggle) = tabAndToggle
            openAs(userRole, signIn = true)
            rule.onNodeWithText(tab).performClick()
            rule.onNodeWithText(toggle).assertIsOff().performClick()
            rule.onNodeWithText("保存").performClick()
            waitForSavedToast()
            close()
            openAs(userRole, signIn = false)
            rule.onNodeWithText(tab).performClick()
            rule.onNodeWithText(toggle).assertIsOn()
            close()
        }
    }
}
