package com.melderen.app.ruanjian

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowLooper

/** Steps a user takes in the app, shared by the page and login tests. */

internal fun AndroidComposeTestRule<*, *>.passSplash() {
    waitForIdle()
    ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
    waitForIdle()
}

internal fun AndroidComposeTestRule<*, *>.startAndAgree() {
    passSplash()
    onNodeWithText("同意").performClick()
}

internal fun AndroidComposeTestRule<*, *>.field(label: String) = onNode(hasSetTextAction() and hasText(label))

internal fun AndroidComposeTestRule<*, *>.gone(text: String) = onAllNodes(hasText(text)).fetchSemanticsNodes().isEmpty()
