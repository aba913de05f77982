/*
 * Shows the user agreement screen alone and checks that its title renders and that tapping the
 * back icon calls onBackPressed exactly once.
 */
package com.melderen.app.ruanjian.ui.screens

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserAgreementScreenTest {
    @get:Rule val rule = createEmptyComposeRule()

    @Test fun showsAgreementAndGoesBack() {
        var backs = 0
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            .setContent { UserAgreementScreen(onBackPressed = { backs++ }) }
        rule.onNodeWithText("《星河学苑用户服务协议》").assertExists()
        rule.onNodeWithContentDescription("返回").performClick()
        // A count rather than a flag, so two calls from one click would fail.
        assertEquals(1, backs)
    }
}
