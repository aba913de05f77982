/*
 * Tests the institution's login and registration screen and InstitutionMainAppPage for the seeded
 * profile institution_001. The main page tests cover tabs, the 我的 page entries, flower-gated
 * access to a demand and to its parent, messaging, profile validation and logout. Outcomes are
 * read from the latest Toast, from callbacks that set this class's fields, and from
 * FlowerDataManager and InstitutionMessageData.
 */
package com.melderen.app.ruanjian.institution

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.melderen.app.ruanjian.data.SharedDataRepository
import com.melderen.app.ruanjian.flower.FlowerDataManager
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class InstitutionMainPageTest {
    /**
     * An empty rule: show() sets the content on this class's own activity.
     */
    @get:Rule val rule = createEmptyComposeRule(effectContext = Dispatchers.Main)

    /**
     * Read when the test instance is built; !! makes every test fail if the seeded profile is
     * absent.
     */
    private val profile = SharedDataRepository.getInstitutionProfile("institution_001")!!
    /**
     * Set only by the main page's onLogout callback.
     */
    private var loggedOut = false

    /**
     * Built once per test instance; show() sets it up, so each test calls show() once.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java)

    private fun show(content: @Composable () -> Unit) = activity.setup().get().setContent(content = content)

    private fun showMainPage(p: InstitutionProfile = profile) = show { InstitutionMainAppPage(p, onLogout = { loggedOut = true }) }

    /**
     * Only the latest toast is kept, so each check must follow the action that raised it.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()

    @Test fun logsInWithAllFieldsAndRegistersWithMatchingPasswords() {
        var loggedIn: String? = null
        var registered: String? = null
        show { InstitutionLoginScreen(onLoginSuccess = { loggedIn = it }, onRegisterSuccess = { registered = it }) }
        rule.onNodeWithText("手机号").performTextInput("13800000000")
        rule.onNodeWithText("用户名").performTextInput("星光培训")
        rule.onNodeWithText("密码").performTextInput("secret")
        rule.onNodeWithText("登录").performScrollTo().performClick()
        // All fields are filled but the agreement is not checked, so login is refused.
        assertEquals("请完善登录信息并同意协议", toast())
        // The agreement checkbox is the only toggleable node.
        rule.onNode(isToggleable()).performScrollTo().performClick()
        rule.onNodeWithText("登录").performScrollTo().performClick()
        // The login callback receives an id starting with institution_.
        assertTrue(loggedIn!!.startsWith("institution_"))

        rule.onNodeWithText("没有账号？去注册").performScrollTo().performClick()
        rule.onNodeWithText("确认密码").performTextInput("other")
        rule.onNodeWithText("注册").performScrollTo().performClick()
        assertEquals("两次密码不一致", toast())
        // Registration goes through once the confirmation matches the password, secret.
        rule.onNodeWithText("确认密码").performTextReplacement("secret")
        rule.onNodeWithText("注册").performScrollTo().performClick()
        assertTrue(registered!!.startsWith("institution_"))
        // Lets the work started by the register click settle before the test ends.
        rule.waitForIdle()
    }

    @Test fun showsWorkspaceAndSwitchesTabs() {
        showMainPage()
        rule.onNodeWithText(profile.institutionName).assertExists()
        // Choosing 鼓楼区 in the picker and then pressing 取消 still leaves 鼓楼区 shown on the page.
        rule.onNodeWithText("福州").performClick()
        rule.onNodeWithText("鼓楼区").performClick()
        rule.onNodeWithText("取消").performClick()
        rule.onNodeWithText("鼓楼区").assertExists()
        rule.onNodeWithText("课程管理").performClick()
        rule.onNodeWithText("课程名称").assertExists()
        rule.onNodeWithContentDescription("返回").performClick()
        // 收起 collapses the tools, so the 课程管理 entry goes away.
        rule.onNodeWithText("收起").performClick()
        rule.onNodeWithText("课程管理").assertDoesNotExist()
        rule.onNodeWithText("生源").performClick()
        rule.onNodeWithText("小学全科辅导").assertExists()
        rule.onNodeWithText("消息").performClick()
        rule.onNodeWithText("李妈妈（李小明）").assertExists()
        rule.onNodeWithText("我的").performClick()
        rule.onNodeWithText("教师认证管理").assertExists()
    }

    @Test fun myPageOpensFlowerPurchaseTeacherCertificationAndUpgrade() {
        showMainPage()
        rule.onNodeWithText("我的").performClick()
        rule.onNodeWithText("购买鲜花").performClick()
        rule.onNodeWithText("今日消耗").assertExists()
        rule.onNodeWithContentDescription("返回").performClick()
        rule.onNodeWithText("教师认证管理").performClick()
        rule.onNodeWithContentDescription("批量上传").assertExists()
        rule.onNodeWithContentDescription("返回").performClick()
        rule.onNodeWithText("会员升级").performScrollTo().performClick()
        // The upgrade page shows no 确认升级 until a choice is made.
        rule.onNodeWithText("确认升级").assertDoesNotExist()
        rule.onNodeWithContentDescription("返回").performClick()
        rule.onNodeWithText("退出登录").assertExists()
    }

    @Test fun opensADemandOnlyWithFlowersAndContactsItsParentOnlyWhenVerified() {
        // 3 flowers is below the 5 needed to open a demand.
        FlowerDataManager.updateInstitutionBalance(3)
        showMainPage()
        rule.onNodeWithText("生源").performClick()
        rule.onNodeWithText("小学全科辅导").performClick()
        assertEquals("鲜花余额不足，查看生源详情需要5朵鲜花", toast())
        // The detail stays closed, and the next line expects the flower purchase page instead.
        rule.onNodeWithText("生源详情").assertDoesNotExist()
        // 余额不足时转到购买鲜花
        rule.onNodeWithText("今日消耗").assertExists()
        rule.onNodeWithContentDescription("返回").performClick()

        FlowerDataManager.updateInstitutionBalance(100)
        rule.onNodeWithText("小学全科辅导").performClick()
        rule.onNodeWithText("生源详情").assertExists()
        // Opening the demand cost 5 flowers: 100 − 5 = 95.
        assertEquals(95, FlowerDataManager.institutionFlowerBalance.value)
        rule.onNodeWithText("联系家长（5朵鲜花）").performScrollTo().performClick()
        assertEquals("消费5朵鲜花，成功联系家长！", toast())
        // Contacting the parent costs 5 more: 95 − 5 = 90.
        assertEquals(90, FlowerDataManager.institutionFlowerBalance.value)
        // 落在消息页，与该需求的家长（parent_001 李妈妈）的聊天
        rule.onNodeWithText("李妈妈").assertExists()
        rule.onNodeWithText("孩子现在高一，数学基础比较薄弱，需要重点补习").assertExists()
    }

    @Test fun unverifiedInstitutionCannotContactAParent() {
        FlowerDataManager.updateInstitutionBalance(100)
        // The balance is enough, so only the UNVERIFIED status can block the contact, and the
        // detail stays open.
        showMainPage(profile.copy(status = InstitutionStatus.UNVERIFIED))
        rule.onNodeWithText("生源").performClick()
        rule.onNodeWithText("小学全科辅导").performClick()
        rule.onNodeWithText("联系家长（5朵鲜花）").performScrollTo().performClick()
        assertEquals("请先完成机构认证才能联系家长", toast())
        rule.onNodeWithText("生源详情").assertExists()
    }

    @Test fun sendsAMessageToAParent() {
        showMainPage()
        rule.onNodeWithText("消息").performClick()
        rule.onNodeWithText("王爸爸（王小红）").performClick()
        rule.onNodeWithText("输入消息...").performTextInput("周六上午可以安排试听")
        rule.onNodeWithContentDescription("发送").performClick()
        rule.onNodeWithText("周六上午可以安排试听").assertExists()
        // The message is stored under parent_002, the conversation shown as 王爸爸（王小红）.
        assertTrue(InstitutionMessageData.getMessages("parent_002").any { it.content == "周六上午可以安排试听" })
        rule.onNodeWithContentDescription("返回").performClick()
        // The sent text must still show after the chat is left.
        rule.onNodeWithText("周六上午可以安排试听").assertExists()
    }

    @Test fun editsTheProfileRefusingABadPhoneOrWebsite() {
        showMainPage()
        rule.onNodeWithText("我的").performClick()
        rule.onNodeWithContentDescription("编辑资料").performClick()
        // The form is the one scrollable node, and scrolling to a field brings it into composition
        // before it is edited.
        val form = rule.onNode(hasScrollToNodeAction())
        form.performScrollToNode(hasText("机构简介"))
        rule.onNodeWithText("机构简介").performTextReplacement("专注中小学数理化辅导的教育机构")
        form.performScrollToNode(hasText("联系电话"))
        rule.onNodeWithText("联系电话").performTextReplacement("12345")
        // 保存 is matched more than once, so the first match is clicked.
        rule.onAllNodesWithText("保存").onFirst().performClick()
        // A 5-digit phone fails validation: a toast plus a message under the field.
        assertEquals("请检查并修正表单错误", toast())
        rule.onNodeWithText("请输入正确的手机号码").assertExists()

        rule.onNodeWithText("联系电话").performTextReplacement("13912345678")
        form.performScrollToNode(hasText("官方网站"))
        rule.onNodeWithText("官方网站").performTextReplacement("www.example.com")
        rule.onAllNodesWithText("保存").onFirst().performClick()
        rule.onNodeWithText("网站地址请以http://或https://开头").assertExists()

        rule.onNodeWithText("官方网站").performTextReplacement("https://www.example.com")
        rule.onAllNodesWithText("保存").onFirst().performClick()
        // Saving finishes asynchronously, so the test waits up to 10 s for 保存成功.
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("保存成功")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("返回").performClick()
        // After going back, the page shows the saved phone number.
        rule.onNodeWithText("13912345678").assertExists()
    }

    @Test fun logsOutAfterConfirming() {
        showMainPage()
        rule.onNodeWithText("我的").performClick()
        rule.onNodeWithText("退出登录").performScrollTo().performClick()
        rule.onNodeWithText("确认退出登录？").assertExists()
        rule.onNodeWithText("确定").performClick()
        // 确定 calls onLogout and closes the dialog.
        assertTrue(loggedOut)
        rule.onNodeWithText("确认退出登录？").assertDoesNotExist()
    }
}
