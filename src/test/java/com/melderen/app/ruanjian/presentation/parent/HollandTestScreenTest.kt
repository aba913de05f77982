package com.melderen.app.ruanjian.presentation.parent

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.melderen.app.ruanjian.ai.HollandQuestionService
import com.melderen.app.ruanjian.database.GenerationStatus
import com.melderen.app.ruanjian.database.HollandQuestionDatabase
import com.melderen.app.ruanjian.network.Backend
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendStub

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class HollandTestScreenTest {
    @get:Rule val rule = createEmptyComposeRule(effectContext = Dispatchers.Main)

    companion object {
        /** Up before the application starts, so its cache warm-up asks the AI stand-in too. */
        @BeforeClass @JvmStatic fun startBackend() { BackendStub.start() }
    }

    private fun waitFor(text: String) = rule.waitUntil(20_000) { rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    /** Clears the question cache, opens the screen and starts the test: 96 questions, the stand-in's 30 + 40 + 26. */
    private fun start() {
        val app = Backend.start()
        // the service's background generation, begun with the first app start, fills the cache when it ends: let it end first
        val tasks = HollandQuestionDatabase.getInstance(app).taskDao()
        rule.waitUntil(30_000) { runBlocking { tasks.getTasksByStatus(GenerationStatus.GENERATING).first().isEmpty() } }
        runBlocking { HollandQuestionService.getInstance(app).clearCache() }
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent { HollandTestScreen(onBack = {}) }
        rule.onNodeWithText("开始测试").performClick()
        waitFor("1 / 96")
    }

    /** Answers questions [from] to [to]: a choice by tapping its first option, a slider or ranking by 下一题. */
    private fun answer(from: Int, to: Int = 96) {
        for (n in from..to) {
            waitFor("$n / 96")
            val options = rule.onAllNodes(hasClickAction() and hasText("型(", substring = true)).fetchSemanticsNodes()
            if (options.isNotEmpty()) {
                rule.onAllNodes(hasClickAction() and hasText("型(", substring = true))[0].performScrollTo().performClick()
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) // the pause that keeps the choice visible
            } else rule.onNodeWithText("下一题").performScrollTo().performClick()
        }
    }

    @Test fun answersEveryQuestionGoesBackOneAndSeesTheAnalysis() {
        start()
        rule.onNodeWithText("滑动评分题1：评估对不同活动的喜好程度（现实型）").assertExists()
        answer(1, 1)
        waitFor("2 / 96")
        rule.onNodeWithText("上一题").performClick()
        waitFor("1 / 96")
        rule.onNodeWithText("滑动评分题1：评估对不同活动的喜好程度（现实型）").assertExists()
        answer(1)
        waitFor("性格特点")
        // the analysis comes from the AI stand-in, worked out from the scores the answers gave
        rule.waitUntil(20_000) { rule.onAllNodes(hasText("相关职业", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(hasText("您的职业倾向：", substring = true)).assertExists()
        rule.onNode(hasText("分）为主，", substring = true)).assertExists()
    }

    @Test fun restartLoadsTheSecondRunFromTheCache() {
        start()
        answer(1)
        waitFor("重新测试")
        rule.onNodeWithText("重新测试").performScrollTo().performClick()
        // with the AI unreachable, new questions would be the code's defaults: these come from the cache
        System.setProperty(BackendStub.SERVER_PROPERTY, "http://127.0.0.1:9")
        try {
            waitFor("开始测试")
            rule.onNodeWithText("开始测试").performClick()
            waitFor("1 / 96")
            rule.onNodeWithText("滑动评分题1：评估对不同活动的喜好程度（现实型）").assertExists()
        } finally {
            BackendStub.start()
        }
    }
}
