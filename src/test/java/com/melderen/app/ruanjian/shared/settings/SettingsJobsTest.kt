/*
 * Runs MainActivity end to end against the backend stub: a parent and an institution each change
 * one setting, save it, and find it changed on the next visit. Parent settings are saved by
 * leaving the page, institution settings by the save button. Both report with a toast, which
 * waitForSaved waits for and then clears so a later wait cannot match an old one. back clicks the
 * first button node that has no text.
 */
package com.melderen.app.ruanjian.shared.settings

import android.os.Looper
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.melderen.app.ruanjian.MainActivity
import com.melderen.app.ruanjian.logInAs
import com.melderen.app.ruanjian.logInAsParent
import com.melderen.app.ruanjian.network.Backend
import com.melderen.app.ruanjian.startAndAgree
import kotlinx.coroutines.Dispatchers
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubs.server.BackendStub

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class SettingsJobsTest {
    /**
     * The initializer runs when the test object is built, before the rules apply, so the stub is
     * up before the activity rule starts MainActivity.
     */
    init { BackendStub.start() }

    @get:Rule val rule = createAndroidComposeRule<MainActivity>(effectContext = Dispatchers.Main)

    /** Loads and saves resume on the main looper, so the wait lets the looper run. */
    private fun waitFor(condition: () -> Boolean) =
        rule.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); condition() }

    /**
     * Scrolls the entry into view, taps it, and waits until the settings page's marketing-push
     * item is composed.
     */
    private fun openSettings(entry: String) {
        rule.onNodeWithText(entry).performScrollTo().performClick()
        waitFor { rule.onAllNodes(hasText("营销推送")).fetchSemanticsNodes().isNotEmpty() }
    }

    /**
     * Matches nodes with the button role and no text; the first of them is used as the back
     * control.
     */
    private fun back() = rule.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and
        SemanticsMatcher.keyNotDefined(SemanticsProperties.Text)).onFirst().performClick()

    private fun waitForSaved() {
        waitFor { ShadowToast.getTextOfLatestToast() == "设置已保存" }
        // Reset so the next waitForSaved needs a new toast.
        ShadowToast.reset()
    }

    @Test fun parentSavesASettingByLeavingAndFindsItOnTheNextVisit() {
        rule.startAndAgree()
        // A fresh phone number gives a new parent account on every run.
        rule.logInAsParent(Backend.newPhone())
        openSettings("设置")
        rule.onNodeWithText("家长设置").performClick()
        // The reminder starts on and is turned off; leaving the page is what saves it.
        rule.onNodeWithText("学习进度提醒").assertIsOn().performClick()
        back()
        waitForSaved()
        openSettings("设置")
        rule.onNodeWithText("家长设置").performClick()
        rule.onNodeWithText("学习进度提醒").assertIsOff()
    }

    @Test fun institutionSavesASettingAndFindsItOnTheNextVisit() {
        rule.startAndAgree()
        rule.logInAs("机构", "机构入驻")
        // For the institution, the settings entry is under the 我的 tab.
        rule.onNodeWithText("我的").performClick()
        openSettings("设置")
        rule.onNodeWithText("机构设置").performClick()
        // Starts off and is turned on; here the save button stores it before the page is left.
        rule.onNodeWithText("自动分配教师").assertIsOff().performClick()
        rule.onNodeWithText("保存").performClick()
        waitForSaved()
        back()
        openSettings("设置")
        rule.onNodeWithText("机构设置").performClick()
        rule.onNodeWithText("自动分配教师").assertIsOn()
    }
}
