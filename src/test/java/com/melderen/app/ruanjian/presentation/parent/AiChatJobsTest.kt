/*
 * Exercises the parent-side AI screens: the fortune chat against the backend stub, the Holland
 * test entry and close path of the AI chat page, and the scoring function on its own. ask types
 * into the only editable field, taps send, and waits up to ten seconds for a reply that quotes the
 * question. Each call therefore returns only after that answer is shown, and the next question
 * goes out after it. In the first test, the second reply must also refer to the first question.
 */
package com.melderen.app.ruanjian.presentation.parent

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.melderen.app.ruanjian.ai.HollandQuestion
import com.melderen.app.ruanjian.ai.QuestionType
import com.melderen.app.ruanjian.network.Backend
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class AiChatJobsTest {
    @get:Rule val rule = createEmptyComposeRule(effectContext = Dispatchers.Main)

    private fun draw(content: @androidx.compose.runtime.Composable () -> Unit) =
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent(content = content)

    private fun ask(question: String) {
        // hasSetTextAction alone must match exactly one node, so the screen has a single input
        // field when this runs.
        rule.onNode(hasSetTextAction()).performTextInput(question)
        rule.onNodeWithContentDescription("发送").performClick()
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("您说的是：“$question”", substring = true)).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test fun fortuneChatAnswersTwoQuestionsFromTheAi() {
        Backend.start()
        draw { AIFortuneScreen(onBack = {}) }
        // Picks the career-fortune topic before any question is sent.
        rule.onNodeWithText("职业运势").performClick()
        ask("1990年1月1日，工程师")
        ask("明年适合换工作吗")
        rule.onNode(hasText("接着您上次提到的“1990年1月1日，工程师”", substring = true)).assertExists()
    }

    @Test fun aiChatPageOpensTheHollandTestAndCloses() {
        var closed = 0
        // No backend is started here: the test only navigates and waits for no AI reply.
        draw { AiChatMainPage(aiType = AiChatType.FORTUNE, onClose = { closed++ }) }
        rule.onNodeWithText("AI 家庭角色系统").assertExists()
        rule.onNodeWithText("霍兰德职业倾向测试").performClick()
        rule.onNodeWithText("开始测试").assertExists()
        // Cancel closes the test prompt first; back then calls onClose, which must run exactly
        // once.
        rule.onNodeWithText("取消").performClick()
        rule.onNodeWithText("返回").performClick()
        assertEquals(1, closed)
    }

    @Test fun scoresCountSlidersChoicesByTheirTypeOrOrderAndRankingsByPlace() {
        val questions = listOf(
            HollandQuestion(1, "修理机械设备的兴趣程度", "R"),
            HollandQuestion(2, "周末", "mixed", QuestionType.SCENARIO, options = listOf("选项A(R型)", "选项B(I型)")),
            HollandQuestion(3, "环境", "mixed", QuestionType.IMAGE_CHOICE, images = listOf("实验室", "艺术工作室", "办公室")),
            HollandQuestion(4, "排序", "mixed", QuestionType.RANKING, items = listOf("助人(S)", "领导(E)"))
        )
        // Slider 5 gives R 5. Option B gives I 3 from the type in its label. The image choice has
        // no type in its text, and as the third image it yields A 3. In the ranking, first place E
        // gets 2 and second place S gets 1; C, never chosen, stays 0 but still appears in the map.
        val answers = mapOf(1 to 5, 2 to "选项B(I型)", 3 to "办公室", 4 to listOf("领导(E)", "助人(S)"))
        assertEquals(mapOf("R" to 5, "I" to 3, "A" to 3, "S" to 1, "E" to 2, "C" to 0), calculateScores(questions, answers))
    }
}
