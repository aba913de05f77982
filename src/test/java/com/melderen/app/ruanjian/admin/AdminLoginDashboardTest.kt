/*
 * Runs the whole app from MainActivity against a started BackendStub. It creates an admin account,
 * passes the start screens and agreement, and logs in through 我的 → 登录/注册 → 管理员. Then it checks the
 * dashboard's to-do counts and opens two of its entries. The account, startAndAgree, field, button
 * and gone helpers come from the app's test package.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import com.melderen.app.ruanjian.MainActivity
import com.melderen.app.ruanjian.account
import com.melderen.app.ruanjian.button
import com.melderen.app.ruanjian.field
import com.melderen.app.ruanjian.gone
import com.melderen.app.ruanjian.network.Backend
import com.melderen.app.ruanjian.startAndAgree
import kotlinx.coroutines.Dispatchers
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.BackendStub

/** An admin logs in from the app's start and gets the dashboard with its pending counts. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class AdminLoginDashboardTest {
    /**
     * Declared above the rule, so the stub is started before the rule is created.
     */
    init { BackendStub.start() }

    @get:Rule val rule = createAndroidComposeRule<MainActivity>(effectContext = Dispatchers.Main)

    @Test fun adminLogsInAndSeesTheDashboardCounts() {
        // newPhone makes the username fresh on each run; a second newPhone call supplies the
        // account's phone number.
        val username = "admin" + Backend.newPhone()
        rule.account(Backend.newPhone(), "管理员", username)
        rule.startAndAgree()
        rule.onNodeWithText("我的").performClick()
        rule.onNodeWithText("登录/注册").performClick()
        rule.onNodeWithText("管理员").performClick()
        rule.field("管理员账号").performTextInput(username)
        rule.field("密码").performTextInput("secret1")
        rule.button("登录").performClick()
        // Waits up to 10 s until the 管理员账号 field is gone, which means the login screen has been
        // left.
        rule.waitUntil(10_000) { rule.gone("管理员账号") }

        rule.onNodeWithText("代办事项").assertExists()
        // The counts are fixed values on the dashboard and do not depend on the account created
        // above.
        listOf("15个待审核申请", "6个待审核机构", "8个差评待处理").forEach { rule.onNodeWithText(it).assertExists() }
        rule.onNodeWithText("教师审核").performClick()
        rule.onNodeWithText("认证审核").assertExists()
        rule.onNodeWithContentDescription("返回").performClick()
        rule.onNodeWithText("代办事项").assertExists()
        // Even on the 1600 dp screen the 鲜花管理 tile must be scrolled into view before it can be
        // clicked.
        rule.onNodeWithText("鲜花管理").performScrollTo().performClick()
        rule.onNodeWithText("用户鲜花").assertExists()
    }
}
