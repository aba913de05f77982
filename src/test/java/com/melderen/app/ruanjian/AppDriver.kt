package com.melderen.app.ruanjian

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.melderen.app.ruanjian.network.Backend
import com.melderen.app.ruanjian.network.NetworkModule
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowLooper
import stubs.server.BackendStub

/** Steps a user takes in the app, shared by the page and login tests. */

internal fun AndroidComposeTestRule<*, *>.passSplash() {
    waitForIdle()
    // Moves the main looper clock 2 seconds so the splash's delayed step runs; the idle calls
    // around it let composition settle.
    ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
    waitForIdle()
}

internal fun AndroidComposeTestRule<*, *>.startAndAgree() {
    passSplash()
    // The consent dialog appears only after the splash.
    onNodeWithText("同意").performClick()
}

internal fun AndroidComposeTestRule<*, *>.field(label: String) = onNode(hasSetTextAction() and hasText(label))

/**
 * Requiring Role.Button keeps a title or tab with the same text from being clicked instead.
 */
internal fun AndroidComposeTestRule<*, *>.button(text: String) =
    onNode(hasText(text) and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button))

internal fun AndroidComposeTestRule<*, *>.gone(text: String) = onAllNodes(hasText(text)).fetchSemanticsNodes().isEmpty()

/** In the open login form: asks for the SMS code, types the one the backend sent and logs in. */
internal fun AndroidComposeTestRule<*, *>.smsLogIn(phone: String) {
    field("手机号").performTextInput(phone)
    onNodeWithText("获取验证码").performClick()
    waitUntil(10_000) { gone("获取验证码") } // the countdown runs once the code is sent
    // The stub records the code it "sent" per phone; !! fails the test here if none was sent.
    field("验证码").performTextInput(BackendStub.smsCode(phone)!!)
    button("登录").performClick()
    // The form is closed once the 验证码 field is gone.
    waitUntil(10_000) { gone("验证码") }
}

/** An account made on the backend the way the register form makes one, without an SMS code. */
internal fun AndroidComposeTestRule<*, *>.account(phone: String, role: String, username: String = "u$phone") = runBlocking {
    // Registers straight through the app's own Retrofit setup, skipping the form and its SMS step.
    NetworkModule.provideNewAuthApiService(NetworkModule.provideRetrofit(activity))
        .register(mapOf("username" to username, "password" to "secret1", "phone" to phone, "role" to role))
}

/** From the my page of a logged-out user: logs a new account of [role] in through [entry] (教师入驻 / 机构入驻); returns its phone. */
internal fun AndroidComposeTestRule<*, *>.logInAs(role: String, entry: String): String {
    // A fresh phone on every call keeps accounts from clashing with earlier tests on the same
    // stub.
    val phone = Backend.newPhone()
    account(phone, role)
    onNodeWithText("我的").performClick()
    onNodeWithText(entry).performClick()
    smsLogIn(phone)
    return phone
}

/** From the my page of a logged-out user: logs in as a parent by phone and SMS code. */
internal fun AndroidComposeTestRule<*, *>.logInAsParent(phone: String) {
    onNodeWithText("我的").performClick()
    onNodeWithText("登录/注册").performClick()
    smsLogIn(phone)
}
