/*
 * Robolectric tests of app start: the splash, then the privacy consent dialog, and what a restart
 * remembers. Each test passes the splash by idling the main looper for two seconds. restart
 * recreates the activity and passes the splash again, so consent is checked as a fresh start reads
 * it. The stub backend is started in the constructor, before the compose rule launches
 * MainActivity.
 */
package com.melderen.app.ruanjian

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.melderen.app.ruanjian.privacy.PrivacyComplianceManager
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubs.server.BackendStub

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    /**
     * Runs once per test, because JUnit creates a new instance of the class for each test.
     */
    init { BackendStub.start() }

    @get:Rule val rule = createAndroidComposeRule<MainActivity>(effectContext = Dispatchers.Main)

    private fun passSplash() {
        rule.waitForIdle()
        // Advancing the main looper by 2 s takes the splash away. The idle calls before and after
        // let composition settle around it.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        rule.waitForIdle()
    }

    private fun restart() {
        rule.activityRule.scenario.recreate()
        passSplash()
    }

    @Test fun splashThenConsentDialog() {
        rule.onNodeWithText("安适教育").assertExists()
        rule.onNodeWithText("同意").assertDoesNotExist()
        passSplash()
        rule.onNodeWithText("安适教育").assertDoesNotExist()
        rule.onNodeWithText("同意").assertExists()
    }

    @Test fun agreeingIsRememberedAfterARestart() {
        passSplash()
        rule.onNodeWithText("同意").performClick()
        rule.onNodeWithText("同意").assertDoesNotExist()
        // Consent is also checked through PrivacyComplianceManager, not only through the UI.
        assertTrue(PrivacyComplianceManager.checkPrivacyAgreement())
        restart()
        // After a restart with consent given, the app opens on the selected 首页 tab with no dialog.
        rule.onNode(hasText("首页") and isSelected()).assertExists()
        rule.onNodeWithText("同意").assertDoesNotExist()
    }

    @Test fun disagreeingClosesTheDialogUntilTheNextStart() {
        passSplash()
        rule.onNodeWithText("不同意").performClick()
        rule.onNodeWithText("不同意").assertDoesNotExist()
        // Disagreeing stores no consent, so the dialog returns on the next start.
        assertFalse(PrivacyComplianceManager.checkPrivacyAgreement())
        restart()
        rule.onNodeWithText("不同意").assertExists()
    }

    @Test fun userAgreementOpensFromTheDialogAndReturnsToIt() {
        passSplash()
        rule.onNodeWithText("用户协议").performClick()
        rule.onNodeWithText("《星河学苑用户服务协议》").assertExists()
        rule.onNodeWithContentDescription("返回").performClick()
        rule.onNodeWithText("《星河学苑用户服务协议》").assertDoesNotExist()
        rule.onNodeWithText("同意").assertExists()
    }

    @Test fun bottomTabsSwitchPages() {
        passSplash()
        rule.onNodeWithText("同意").performClick()
        // The loop ends on 首页, so each of the four tabs is clicked once and checked to be
        // selected.
        for (tab in listOf("附近", "消息", "我的", "首页")) {
            rule.onNodeWithText(tab).performClick()
            rule.onNode(hasText(tab) and isSelected()).assertExists()
        }
    }
}
