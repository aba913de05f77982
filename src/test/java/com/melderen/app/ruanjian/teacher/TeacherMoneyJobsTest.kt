/*
 * Runs two money tasks of a teacher from MainActivity through agreement and login, against the
 * backend started in the constructor. One is a withdrawal from the income page that refuses more
 * than the available balance; the other is a flower purchase followed by an investment that cannot
 * exceed the flowers held. The teacher_test_account id ties the UI steps to SharedDataRepository
 * reads and writes, which the second test uses to set a known starting count.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import com.melderen.app.ruanjian.MainActivity
import com.melderen.app.ruanjian.data.SharedDataRepository
import com.melderen.app.ruanjian.field
import com.melderen.app.ruanjian.logInAs
import com.melderen.app.ruanjian.startAndAgree
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubs.server.BackendStub

/** A teacher withdraws from the income page and spends flowers on the promotion, from the app's start. */
// Height only: a wider window freezes dialogs that hold a text field (robolectric#8460).
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1800dp")
class TeacherMoneyJobsTest {
    /**
     * Declared before the rule, so for each test instance the backend starts before the compose
     * rule is created.
     */
    init { BackendStub.start() }

    @get:Rule val rule = createAndroidComposeRule<MainActivity>(effectContext = Dispatchers.Main)

    private val id = "teacher_test_account"

    private fun logInAsTeacher() {
        rule.startAndAgree()
        rule.logInAs("教师", "教师入驻")
    }

    @Test fun withdrawsFromTheIncomePageAndLandsBackOnIt() {
        logInAsTeacher()
        rule.onNodeWithText("收入明细").performClick()
        rule.onNodeWithText("¥585.0").assertExists()
        rule.onNodeWithText("提现").performClick()
        rule.field("银行卡号").performTextReplacement("6222020000000000")
        rule.field("提现金额 (元)").performTextReplacement("600")
        // 600 exceeds the 585.0 balance shown, so the error appears and the confirm button stays
        // disabled.
        rule.onNodeWithText("超出可提现余额").assertExists()
        rule.onNodeWithText("确认提现").assertIsNotEnabled()
        rule.field("提现金额 (元)").performTextReplacement("500")
        rule.onNodeWithText("确认提现").performClick()
        rule.onNodeWithText("确定").performClick()
        rule.onNodeWithText("收入明细").assertExists()
        // After the 500 withdrawal is confirmed the page is back on the income details, still
        // showing 585.0.
        rule.onNodeWithText("¥585.0").assertExists()
    }

    @Test fun buysFlowersAndInvestsThemNotMoreThanItHas() {
        logInAsTeacher()
        val invested = SharedDataRepository.getTeacherInvestedFlowerCount(id)
        // Sets a known starting count of 10, so the 110-flower pack brings it to 120.
        SharedDataRepository.updateTeacherFlowerCount(id, 10)
        rule.onNodeWithText("购买鲜花").performClick()
        rule.onNodeWithText("标准包（推荐）").performClick()
        rule.onNodeWithText("x110").performClick()
        rule.onNodeWithText("💚 微信支付").performClick()
        rule.onNodeWithContentDescription("返回").performClick()
        rule.onNodeWithText("投入鲜花").performClick()
        rule.onNodeWithText("当前鲜花：120朵，已投入：${invested}朵").assertExists()
        rule.field("投入数量").performTextReplacement("200")
        rule.onNodeWithText("确认投入").performClick()
        assertEquals("鲜花不足，当前只有120朵", ShadowToast.getTextOfLatestToast())
        rule.field("投入数量").performTextReplacement("30")
        rule.onNodeWithText("确认投入").performClick()
        rule.onNodeWithText("投入鲜花").performClick()
        // 120 minus the 30 invested leaves 90, and the invested total grows by 30 from its
        // starting value.
        rule.onNodeWithText("当前鲜花：90朵，已投入：${invested + 30}朵").assertExists()
        assertEquals(90, SharedDataRepository.getTeacherFlowerCount(id))
        assertEquals(invested + 30, SharedDataRepository.getTeacherInvestedFlowerCount(id))
    }
}
