/*
 * Runs MainActivity under Robolectric against a backend stub and tests login from the parent's
 * side and the other roles' sides. The tests cover the SMS-code login, the token that network
 * calls carry until logout, a blocked form with an empty field, the consent gate, teacher
 * registration, and the institution and admin homes. Most tests start through the rule's
 * startAndAgree helper and take phone numbers from Backend.newPhone. Results are read from the
 * compose tree, from ShadowToast's latest toast, and from the token manager that NetworkModule
 * provides for the current activity.
 */
package com.melderen.app.ruanjian

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.onNodeWithContentDescription
import com.melderen.app.ruanjian.network.Backend
import com.melderen.app.ruanjian.network.MapService
import com.melderen.app.ruanjian.network.NetworkModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubs.server.BackendStub

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class LoginTest {
    /**
     * The init block is declared before the rule property, so the stub starts before the rule is
     * built. JUnit builds a new instance for each test, so start is called once per test.
     */
    init { BackendStub.start() }

    /**
     * Compose effects run on Dispatchers.Main, so coroutines launched by the screens advance with
     * the main looper that the rule idles.
     */
    @get:Rule val rule = createAndroidComposeRule<MainActivity>(effectContext = Dispatchers.Main)

    /**
     * This is a getter rather than a stored value, so each read asks NetworkModule again with
     * whatever activity the rule holds at that moment.
     */
    private val tokens get() = NetworkModule.provideTokenManager(rule.activity)

    @Test fun parentLogsInBySmsCodeAndOut() {
        rule.startAndAgree()
        rule.logInAsParent(Backend.newPhone())
        // Only the most recent toast is read, so the success message must be the last toast shown
        // during login.
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast())
        rule.onNodeWithText("张妈妈").assertExists()
        // A non-null access token here, and a null one after logout, shows that logout clears the
        // stored token.
        assertNotNull(tokens.getAccessToken())
        rule.onNodeWithText("退出登录").performClick()
        // Logout must leave the home tab both present and selected; a tab that exists but is not
        // selected fails this check.
        rule.onNode(hasText("首页") and isSelected()).assertExists()
        rule.onNodeWithText("我的").performClick()
        rule.onNodeWithText("登录/注册").assertExists()
        assertNull(tokens.getAccessToken())
    }

    /**
     * An institution account saves a place using its own token. After a restart a parent logs in,
     * and the map can only list that place if the parent's call carries the parent's token. After
     * logout the same kind of call is rejected.
     */
    @Test fun afterAnSmsLoginTheAppsCallsCarryTheTokenUntilLogout() {
        rule.startAndAgree()
        val phone = rule.logInAs("机构", "机构入驻")
        // the institution's place, saved with its own token
        assertTrue(runBlocking { MapService().saveLocation(26.08, 119.30, "福州市鼓楼区") }.isSuccess)

        // Recreating the scenario gives a new activity that shows the splash again, so the splash
        // is passed before the second login.
        rule.activityRule.scenario.recreate()
        rule.passSplash()
        rule.logInAsParent(Backend.newPhone())
        rule.onNodeWithText("附近").performClick()
        rule.onNodeWithText("找机构").performClick()
        rule.onNodeWithText("地图找机构").performClick()
        // The wait polls for up to 10 seconds until a node whose text is u followed by the
        // institution's phone appears on the map screen.
        rule.waitUntil(10_000) { !rule.gone("u$phone") }
        rule.onNodeWithContentDescription("返回").performClick()
        rule.onNodeWithText("我的").performClick()
        rule.onNodeWithText("退出登录").performClick()
        // The call is made after logout, with the same coordinates the map screen shows by default
        // and a radius of 5000. The stub answers 401, and MapService reports that as a failure
        // carrying the message checked below.
        val afterLogout = runBlocking { MapService().getNearbyInstitutions(26.0745, 119.2965, 5000) }
        assertEquals("服务器错误: 401", afterLogout.exceptionOrNull()?.message)
    }

    /**
     * Only the phone number is typed, so the code field stays empty.
     */
    @Test fun loginWithAnEmptyFieldStaysOnTheForm() {
        rule.startAndAgree()
        rule.onNodeWithText("我的").performClick()
        rule.onNodeWithText("登录/注册").performClick()
        rule.field("手机号").performTextInput(Backend.newPhone())
        // The click is still performed on the disabled button, which proves that tapping it does
        // not leave the form; the code field must still exist afterwards.
        rule.button("登录").assertIsNotEnabled().performClick()
        rule.field("验证码").assertExists()
    }

    /**
     * The splash is passed without agreeing, and consent is then declined on purpose.
     */
    @Test fun withoutConsentTheLoginAsksForItFirst() {
        rule.passSplash()
        rule.onNodeWithText("不同意").performClick()
        rule.onNodeWithText("我的").performClick()
        rule.onNodeWithText("登录/注册").performClick()
        // The toast is posted from the UI, so the rule idles before the latest toast is read.
        rule.waitForIdle()
        assertEquals("请先阅读并同意隐私政策", ShadowToast.getTextOfLatestToast())
        rule.onNodeWithText("同意").assertExists()
        // The button that sends the code is absent, so the login form was not opened while consent
        // was missing.
        assertTrue(rule.gone("获取验证码"))
    }

    @Test fun teacherRegistersThenLogsInAndLeavesTheParentPages() {
        val phone = Backend.newPhone()
        rule.startAndAgree()
        rule.onNodeWithText("我的").performClick()
        rule.onNodeWithText("教师入驻").performClick()
        rule.button("注册").performClick()
        rule.field("用户名").performTextInput("t$phone")
        rule.field("手机号").performTextInput(phone)
        rule.onNodeWithText("获取验证码").performClick()
        // The wait ends once the button text has changed after the code was requested. From that
        // point the stub has a code for this phone; the not-null assertion on the next line throws
        // if it does not.
        rule.waitUntil(10_000) { rule.gone("获取验证码") }
        rule.field("验证码").performTextInput(BackendStub.smsCode(phone)!!)
        rule.field("密码").performTextInput("secret1")
        rule.field("确认密码").performTextInput("secret1")
        rule.button("注册").performClick()
        // The confirm-password field disappears only when the registration form closes, so the
        // wait ends on success or after 10 seconds.
        rule.waitUntil(10_000) { rule.gone("确认密码") }
        assertEquals("注册成功，请登录", ShadowToast.getTextOfLatestToast())
        rule.smsLogIn(phone)
        // 教师 goes to the teacher's own home
        rule.onNodeWithText("您好，", substring = true).assertExists()
    }

    /**
     * The institution lands on a home that shows a balance line. An admin created for this test
     * then logs in through the admin tab and lands on a page without the parent's home tab.
     */
    @Test fun institutionAndAdminLogInToTheirOwnHomes() {
        rule.startAndAgree()
        val phone = rule.logInAs("机构", "机构入驻")
        rule.onNodeWithText("鲜花余额：", substring = true).assertExists()

        rule.activityRule.scenario.recreate()
        rule.passSplash()
        // The admin username is built from the institution's phone so it differs from run to run.
        // The login below types this name together with the password secret1.
        rule.account(Backend.newPhone(), "管理员", username = "admin$phone")
        rule.onNodeWithText("我的").performClick()
        rule.onNodeWithText("登录/注册").performClick()
        rule.onNodeWithText("管理员").performClick()
        rule.field("管理员账号").performTextInput("admin$phone")
        rule.field("密码").performTextInput("secret1")
        rule.button("登录").performClick()
        rule.waitUntil(10_000) { rule.gone("管理员账号") }
        assertTrue(rule.gone("首页"))
    }
}
