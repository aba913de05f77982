/*
 * Runs the Holland career-interest test as one composable driven by remembered state. Confirming
 * the start dialog sets testStarted, which launches question loading. HollandQuestionContent then
 * shows one question at a time and reports answers to a shared handler. That handler receives the
 * answers, the index, the questions, the result flag and the analysis state. Once showResult is
 * set, HollandResultContent draws the analysis and a button hands all state to ResetTestAction.
 */
package com.melderen.app.ruanjian.presentation.parent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melderen.app.ruanjian.ai.HollandAnalysis
import com.melderen.app.ruanjian.ai.HollandQuestion
import com.melderen.app.ruanjian.ai.HollandQuestionService
import com.melderen.app.ruanjian.ai.QuestionType
import com.melderen.app.ruanjian.ui.theme.DesignSystem
import kotlin.math.roundToInt

/**
 * 霍兰德职业倾向测试：开始对话框 -> 加载题目（缓存或AI生成） -> 逐题作答 -> 结果与AI分析；重新测试回到开始对话框
 */
@Composable
fun HollandTestScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    // Remembered, so getInstance is called once per composition rather than on every
    // recomposition.
    val questionService = remember { HollandQuestionService.getInstance(context) }
    val coroutineScope = rememberCoroutineScope()
    val questions = remember { mutableStateOf<List<HollandQuestion>>(emptyList()) }
    val isLoadingQuestions = remember { mutableStateOf(false) }
    val currentQuestionIndex = remember { mutableStateOf(0) }
    // Keyed by question id; HollandQuestionContent stores an Int for sliders, a List for rankings
    // and the chosen option for choice questions.
    val answers = remember { mutableStateOf<Map<Int, Any>>(emptyMap()) }
    val showResult = remember { mutableStateOf(false) }
    val isAnalyzing = remember { mutableStateOf(false) }
    val aiAnalysis = remember { mutableStateOf<HollandAnalysis?>(null) }
    val testStarted = remember { mutableStateOf(false) }
    // Starts true, so the start dialog appears first and nothing loads until it is confirmed.
    val showFlowerDialog = remember { mutableStateOf(true) }
    // Built once with the state holders themselves rather than their values, so the handler always
    // sees current state.
    val onAnswer = remember {
        HollandAnswerHandler(coroutineScope, answers, context, currentQuestionIndex, questions, showResult, isAnalyzing, aiAnalysis)
    }

    // Keyed on testStarted, so the effect reruns each time the flag changes and loads questions
    // only when it has become true.
    LaunchedEffect(testStarted.value) {
        if (testStarted.value) {
            // The flag is raised here before loading, and loadHollandQuestions is handed the same
            // state along with onBack.
            isLoadingQuestions.value = true
            loadHollandQuestions(questionService, context, onBack, questions, isLoadingQuestions)
        }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = HollandTestScreenLambda1,
                navigationIcon = { IconButton(onClick = onBack, content = HollandTestScreenLambda2) }
            )
        }
    ) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // getOrNull yields null for an empty list or an index past the end, so no question
            // branch draws in those cases.
            val question = questions.value.getOrNull(currentQuestionIndex.value)
            // Branch order matters: results win over loading, and loading wins over the question.
            // If none holds, for example before the test starts, the column stays empty.
            when {
                showResult.value -> {
                    HollandResultContent(isAnalyzing.value, aiAnalysis.value)
                    // ResetTestAction gets every state holder, including the dialog flag and the
                    // question list.
                    Button(
                        onClick = ResetTestAction(
                            currentQuestionIndex, answers, showResult, testStarted, aiAnalysis, questions, showFlowerDialog
                        ),
                        modifier = Modifier.fillMaxWidth(),
                        content = HollandTestScreenLambda7
                    )
                }
                isLoadingQuestions.value -> CircularProgressIndicator()
                testStarted.value && question != null -> HollandQuestionContent(
                    question = question,
                    index = currentQuestionIndex.value,
                    total = questions.value.size,
                    answer = answers.value[question.id],
                    onAnswer = onAnswer,
                    onPrevious = PreviousQuestionAction(currentQuestionIndex)
                )
            }
        }
    }

    // Dismissing or cancelling calls onBack and leaves the screen. Confirming hides the dialog and
    // sets testStarted, which triggers the loading effect.
    if (showFlowerDialog.value) {
        AlertDialog(
            onDismissRequest = onBack,
            title = HollandTestScreenLambda1,
            text = { Text(AiChatType.FORTUNE.description) },
            dismissButton = { OutlinedButton(onClick = onBack, content = HollandTestScreenLambda3) },
            confirmButton = {
                Button(
                    onClick = {
                        showFlowerDialog.value = false
                        testStarted.value = true
                    },
                    content = HollandTestScreenLambda4
                )
            }
        )
    }
}

/**
 * 一道题：滑块题与排序题用"下一题"提交；选择题点选即作答，"下一题"不选则跳过（题号 -1 不记录）
 */
@Composable
private fun HollandQuestionContent(
    question: HollandQuestion,
    index: Int,
    total: Int,
    answer: Any?,
    onAnswer: (Int, Any, Boolean) -> Unit,
    onPrevious: () -> Unit
) {
    // Both remember calls are keyed on index, so moving to another question rebuilds them from its
    // saved answer; an unanswered slider starts at 3, the middle of 1 to 5.
    var sliderValue by remember(index) { mutableFloatStateOf((answer as? Int)?.toFloat() ?: 3f) }
    // A saved ranking is restored as strings; otherwise the question's items are used in their
    // given order, or an empty list if there are none.
    var ranking by remember(index) { mutableStateOf((answer as? List<*>)?.map { it.toString() } ?: question.items.orEmpty()) }

    Text("${index + 1} / $total", color = DesignSystem.textSecondary)
    // Progress counts the current question, so the third of ten gives 0.3; total is nonzero
    // because a question was found.
    LinearProgressIndicator(progress = { (index + 1f) / total }, modifier = Modifier.fillMaxWidth())
    Text(question.question, fontSize = 18.sp, fontWeight = FontWeight.Bold)
    when (question.type) {
        QuestionType.SLIDER -> {
            // Three interior steps on 1..5 give exactly five stops: 1, 2, 3, 4, 5.
            Slider(value = sliderValue, onValueChange = { sliderValue = it }, valueRange = 1f..5f, steps = 3)
            Row(modifier = Modifier.fillMaxWidth()) {
                Text(question.minLabel.orEmpty(), color = DesignSystem.textSecondary)
                hollandTestScreenSimpleLambda3()
                Text(question.maxLabel.orEmpty(), color = DesignSystem.textSecondary)
            }
        }
        QuestionType.RANKING -> {
            // Ranks are shown 1-based in the current list order.
            ranking.forEachIndexed { rank, item -> Text("${rank + 1}. $item") }
            // Shuffling is the only way to reorder; each tap draws a new random order, which is
            // kept until the index changes.
            OutlinedButton(onClick = { ranking = ranking.shuffled() }, content = HollandTestScreenLambda8)
        }
        else -> (question.options ?: question.images).orEmpty().forEach { option ->
            val chosen = option == answer
            // Clicking an option passes false as the third argument while the Next button passes
            // true, and HollandAnswerHandler decides what the flag means.
            OutlinedButton(onClick = { onAnswer(question.id, option, false) }, modifier = Modifier.fillMaxWidth()) {
                Text(option, color = if (chosen) DesignSystem.primaryOrange else DesignSystem.textPrimary)
            }
        }
    }
    hollandTestScreenSimpleLambda2()
    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        // Previous is disabled on the first question, so this button never moves the index below
        // zero.
        OutlinedButton(onClick = onPrevious, enabled = index > 0, modifier = Modifier.weight(1f), content = HollandTestScreenLambda5)
        // For choice questions, Next resends the saved answer, or id -1 with Unit when none was
        // chosen, because onAnswer's value cannot be null.
        Button(
            onClick = {
                when (question.type) {
                    // Slider values are rounded to whole points, so 3.6 becomes 4; that Int is
                    // what calculateScores adds to the question's type.
                    QuestionType.SLIDER -> onAnswer(question.id, sliderValue.roundToInt(), true)
                    // The ranking is sent in its current order, and calculateScores gives the
                    // first item the most points.
                    QuestionType.RANKING -> onAnswer(question.id, ranking, true)
                    else -> onAnswer(if (answer != null) question.id else -1, answer ?: Unit, true)
                }
            },
            modifier = Modifier.weight(1f),
            content = HollandTestScreenLambda6
        )
    }
}

@Composable
private fun HollandResultContent(isAnalyzing: Boolean, analysis: HollandAnalysis?) {
    // The spinner and the analysis are separate checks, so both show if an analysis exists while
    // the flag is still set.
    if (isAnalyzing) {
        CircularProgressIndicator()
        Text("AI正在分析您的测试结果...", color = DesignSystem.textSecondary)
    }
    // Without an analysis nothing more is drawn, even after analyzing ends.
    analysis ?: return
    Text("您的职业倾向：${analysis.primaryType}${analysis.secondaryType}", fontSize = 20.sp, fontWeight = FontWeight.Bold)
    // Scores appear as key and value pairs separated by two spaces, such as R 12  I 8, in the
    // map's iteration order.
    Text(analysis.scores.entries.joinToString("  ") { "${it.key} ${it.value}" }, color = DesignSystem.textSecondary)
    listOf(
        "性格特点" to analysis.personality,
        "推荐职业" to analysis.careers.joinToString("、"),
        "学习建议" to analysis.studySuggestions.joinToString("\n"),
        "发展建议" to analysis.developmentAdvice
    ).forEach { (title, body) ->
        Text(title, fontWeight = FontWeight.Bold, color = DesignSystem.primaryOrange)
        Text(body)
    }
}
