/*
 * Drives the 安适评分 flow: a summary screen with the teacher's current score and a history for this
 * session, and a calculator screen that collects inputs and produces a ScoringResult. The summary
 * starts from a score computed from the profile's teaching years alone. While a remembered flag is
 * set, the summary replaces itself with the calculator. Each calculated result comes back through
 * a callback that replaces the current score and appends to the history. The calculator keeps its
 * answers in a ScoreInputs holder, whose state objects go to the input cards and to the calculate
 * action.
 */
package com.melderen.app.ruanjian.teacher

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melderen.app.ruanjian.teacher.TeacherScoringAlgorithm.AwardLevel
import com.melderen.app.ruanjian.teacher.TeacherScoringAlgorithm.EducationLevel
import com.melderen.app.ruanjian.teacher.TeacherScoringAlgorithm.Gender
import com.melderen.app.ruanjian.teacher.TeacherScoringAlgorithm.ScoringResult
import com.melderen.app.ruanjian.teacher.TeacherScoringAlgorithm.Subject
import com.melderen.app.ruanjian.teacher.TeacherScoringAlgorithm.TeachingAchievement
import com.melderen.app.ruanjian.teacher.TeacherScoringAlgorithm.TeachingStage
import com.melderen.app.ruanjian.ui.theme.DesignSystem

/**
 * 安适评分：当前评分、评分计算器和本次打开以来的评分记录
 */
@Composable
fun TeacherScoringSystemScreen(
    teacherId: String,
    currentUser: TeacherProfile?,
    onClose: () -> Unit
) {
    // Until the calculator runs, the score counts only what the profile knows: the teaching years.
    val currentScore = remember {
        // Computed once, on first composition. remember has no key here, so later changes to
        // currentUser's teachingYears do not recompute it.
        mutableStateOf(TeacherScoringAlgorithm.calculateScore(TeacherScoringAlgorithm.TeacherScoringData(
            age = 0, gender = Gender.MALE, primarySubject = Subject.OTHER, teachingStage = TeachingStage.OTHER,
            educationLevels = emptyList(), awards = emptyList(), teachingYears = currentUser?.teachingYears ?: 0,
            hasTeachingCertificate = false, teachingAchievements = emptyList()
        )))
    }
    val showScoreCalculator = remember { mutableStateOf(false) }
    val showScoreHistory = remember { mutableStateOf(false) }
    // Held in memory only while this screen stays composed. Results are appended in calculation
    // order, so index 0 is the first run.
    val scoreHistory = remember { mutableStateOf(listOf<ScoringResult>()) }

    if (showScoreCalculator.value) {
        // While showing, the calculator replaces the whole screen. Each result becomes the current
        // score and is also appended to the history.
        ScoreCalculatorScreen(onClose = ShowScoreCalculatorOff(showScoreCalculator)) { result ->
            currentScore.value = result
            scoreHistory.value = scoreHistory.value + result
        }
        // Returning here skips the summary layout. The remember calls above have already run, so
        // the score, flags and history survive the trip into and out of the calculator.
        return
    }
    Column(modifier = Modifier.fillMaxSize().background(DesignSystem.backgroundGray)) {
        ScoringTopBar("安适评分", onClose)
        LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // Without a profile the score card is left out, but the buttons and history still
            // appear. The builder returns a function, which is applied to this item's scope.
            if (currentUser != null) item { TeacherProfileScoreItem(currentUser, currentScore)(this) }
            item { with(ScoringButtonsItem(showScoreCalculator, showScoreHistory)) { Content() } }
            // The history rows appear only while showScoreHistory is set. Numbering starts at
            // index + 1, so two results print 第1次评分 and 第2次评分.
            if (showScoreHistory.value) {
                // When nothing has been calculated, the empty message is the only row, because
                // itemsIndexed over an empty list adds no rows.
                if (scoreHistory.value.isEmpty()) item { Text("暂无评分记录", color = DesignSystem.textSecondary) }
                itemsIndexed(scoreHistory.value) { index, result ->
                    Text("第${index + 1}次评分：${result.finalScore}分（${TeacherScoringAlgorithm.getScoreLevel(result.finalScore)}）")
                }
            }
        }
    }
}

/**
 * 评分计算器：填写基本信息、学历、奖项、教龄和教学成果后计算
 */
@Composable
fun ScoreCalculatorScreen(
    onClose: () -> Unit,
    onScoreCalculated: (ScoringResult) -> Unit
) {
    val context = LocalContext.current
    // Remembered so typed answers survive recomposition. They are lost when the calculator leaves
    // composition, for example after onClose.
    val inputs = remember { ScoreInputs() }
    // Null until the first calculation, so the result card below stays hidden until the button is
    // pressed.
    val lastResult = remember { mutableStateOf<ScoringResult?>(null) }
    Column(modifier = Modifier.fillMaxSize().background(DesignSystem.backgroundGray)) {
        ScoringTopBar("评分计算器", onClose)
        LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            item { ScoreFieldsItem(inputs.age, inputs.gender, inputs.subject, inputs.stage)(this) }
            item { ScoreCalculatorEducationsItem(inputs.educations)(this) }
            item { ScoreCalculatorAwardsItem(inputs.awards)(this) }
            item { ScoreCalculatorWorkExperienceItem(inputs.teachingYears, inputs.hasTeachingCert)(this) }
            item { ScoreCalculatorAchievementsItem(inputs.achievements)(this) }
            item {
                Button(
                    onClick = inputs.calculate(context) { lastResult.value = it; onScoreCalculated(it) },
                    modifier = Modifier.fillMaxWidth()
                ) { Text("计算评分") }
            }
            lastResult.value?.let { result ->
                item {
                    CertificationSectionCard("评分结果") {
                        Text("最终得分：${result.finalScore}分", fontSize = 20.sp, fontWeight = FontWeight.Bold, color = DesignSystem.primaryOrange)
                        Text("评级：${TeacherScoringAlgorithm.getScoreLevel(result.finalScore)}")
                        // The multiplier is rounded to one decimal using the device's default
                        // locale, so 1.23 prints as 1.2.
                        Text("基础总分：${result.baseScore}分，权重倍数：${String.format("%.1f", result.weightMultiplier)}", color = DesignSystem.textSecondary)
                    }
                }
            }
        }
    }
}

/**
 * The calculator's inputs, kept together so the calculator and the score certification form share them.
 */
internal class ScoreInputs {
    /**
     * Age and teaching years keep the raw text from their fields, not numbers.
     */
    val age = mutableStateOf("")
    val teachingYears = mutableStateOf("")
    /**
     * Null until a chip is tapped, so no chip starts selected.
     */
    val gender = mutableStateOf<Gender?>(null)
    val subject = mutableStateOf<Subject?>(null)
    val stage = mutableStateOf<TeachingStage?>(null)
    /**
     * Sets keep each multiple choice free of duplicates.
     */
    val educations = mutableStateOf(setOf<EducationLevel>())
    val awards = mutableStateOf(setOf<AwardLevel>())
    val hasTeachingCert = mutableStateOf(false)
    val achievements = mutableStateOf(setOf<TeachingAchievement>())

    /**
     * Passes the state holders themselves to ScoreCalculateAction, not their current values.
     */
    fun calculate(context: Context, onScoreCalculated: (ScoringResult) -> Unit) = ScoreCalculateAction(
        context, onScoreCalculated, age, teachingYears, gender, subject, stage, educations, awards, hasTeachingCert, achievements
    )
}

@Composable
private fun ScoringTopBar(title: String, onBack: () -> Unit) {
    Row(modifier = Modifier.fillMaxWidth().background(Color.White).padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        // The back button helper returns a composable function, which is invoked at once here.
        CertificationBackButton(onBack)()
        Text(title, fontSize = 18.sp, fontWeight = FontWeight.Bold, color = DesignSystem.textPrimary)
    }
}

@Composable
internal fun CurrentScoreCard(teacherProfile: TeacherProfile, result: ScoringResult) {
    // The card title is built from the profile's nickname.
    CertificationSectionCard("${teacherProfile.nickname}的安适评分") {
        Text("${result.finalScore}分", fontSize = 28.sp, fontWeight = FontWeight.Bold, color = DesignSystem.primaryOrange)
        Text("评级：${TeacherScoringAlgorithm.getScoreLevel(result.finalScore)}", color = DesignSystem.textSecondary)
    }
}

@Composable
internal fun ScoringFunctionButtons(onScoreCalculator: () -> Unit, onScoreHistory: () -> Unit) {
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        // Equal weights split the row width evenly between the two buttons.
        Button(onClick = onScoreCalculator, modifier = Modifier.weight(1f)) { Text("评分计算器") }
        Button(onClick = onScoreHistory, modifier = Modifier.weight(1f)) { Text("评分记录") }
    }
}

@Composable
internal fun BasicInfoInputCard(
    age: String,
    onAgeChange: (String) -> Unit,
    selectedGender: Gender?,
    onGenderChange: (Gender) -> Unit,
    selectedSubject: Subject?,
    onSubjectChange: (Subject) -> Unit,
    selectedStage: TeachingStage?,
    onStageChange: (TeachingStage) -> Unit
) {
    CertificationSectionCard("基本信息") {
        // KeyboardType.Number only chooses the soft keyboard; the field still hands any text to
        // onAgeChange.
        OutlinedTextField(
            value = age, onValueChange = onAgeChange, label = { Text("年龄") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            modifier = Modifier.fillMaxWidth(), singleLine = true
        )
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // A chip is selected only when the held gender equals its value, so a null gender
            // highlights neither chip.
            FilterChip(selected = selectedGender == Gender.MALE, onClick = GenderSelectAction(onGenderChange, Gender.MALE), label = { Text("男") })
            FilterChip(selected = selectedGender == Gender.FEMALE, onClick = GenderSelectAction(onGenderChange, Gender.FEMALE), label = { Text("女") })
        }
        Text("主教科目", color = DesignSystem.textSecondary, fontSize = 14.sp)
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp), content = SubjectChipsContent(selectedSubject, onSubjectChange))
        Text("教学阶段", color = DesignSystem.textSecondary, fontSize = 14.sp)
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp), content = StageLazyRowContent(selectedStage, onStageChange))
    }
}

@Composable
internal fun EducationSelectionCard(selectedEducations: Set<EducationLevel>, onEducationChange: (Set<EducationLevel>) -> Unit) {
    CertificationSectionCard("学历（可多选）") {
        // Boxes follow the enum's declared order. The when has no else branch, so a new
        // EducationLevel will not compile until it gets a label here.
        ScoreCheckboxGrid(EducationLevel.values().toList(), selectedEducations, {
            when (it) {
                EducationLevel.DOCTORATE -> "博士研究生"
                EducationLevel.MASTER -> "硕士研究生"
                EducationLevel.BACHELOR -> "本科"
                EducationLevel.DOUBLE_DEGREE -> "双学位"
                EducationLevel.COLLEGE -> "专科"
                EducationLevel.TECHNICAL -> "中专"
            }
        }) { level -> EducationToggleChange(selectedEducations, level, onEducationChange) }
    }
}

@Composable
internal fun AwardSelectionCard(selectedAwards: Set<AwardLevel>, onAwardChange: (Set<AwardLevel>) -> Unit) {
    CertificationSectionCard("奖项（可多选）") {
        // Same exhaustive labelling as the education card: a new AwardLevel needs a label here.
        ScoreCheckboxGrid(AwardLevel.values().toList(), selectedAwards, {
            when (it) {
                AwardLevel.NATIONAL -> "全国奖项"
                AwardLevel.PROVINCIAL -> "省级奖项"
                AwardLevel.CITY -> "市级奖项"
                AwardLevel.DISTRICT -> "区级奖项"
                AwardLevel.SCHOOL -> "校级奖项"
            }
        }) { award -> AwardToggleHandler(selectedAwards, award, onAwardChange) }
    }
}

@Composable
internal fun AchievementSelectionCard(selectedAchievements: Set<TeachingAchievement>, onAchievementChange: (Set<TeachingAchievement>) -> Unit) {
    CertificationSectionCard("教学成果（可多选）") {
        ScoreCheckboxGrid(TeachingAchievement.values().toList(), selectedAchievements, {
            when (it) {
                TeachingAchievement.EXAM_WRITER -> "出高考卷"
                TeachingAchievement.EXAM_GRADER -> "高考阅卷"
                TeachingAchievement.PUBLICATION -> "教辅出版"
                TeachingAchievement.TEXTBOOK_GENERAL -> "出版教材（非指定版本）"
            }
        }) { achievement -> AchievementToggleHandler(selectedAchievements, achievement, onAchievementChange) }
    }
}

@Composable
internal fun WorkExperienceInputCard(
    teachingYears: String,
    onTeachingYearsChange: (String) -> Unit,
    hasTeachingCert: Boolean,
    onHasTeachingCertChange: (Boolean) -> Unit
) {
    CertificationSectionCard("工作经历") {
        OutlinedTextField(
            value = teachingYears, onValueChange = onTeachingYearsChange, label = { Text("教龄（年）") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            modifier = Modifier.fillMaxWidth(), singleLine = true
        )
        // The whole row is the toggle target. The checkbox passes null for onCheckedChange, so it
        // only displays the value and each tap is handled once, by the row.
        Row(Modifier.toggleable(value = hasTeachingCert, onValueChange = onHasTeachingCertChange), verticalAlignment = Alignment.CenterVertically) {
            Checkbox(checked = hasTeachingCert, onCheckedChange = null)
            Text("持有教师资格证")
        }
    }
}

/**
 * Check boxes for a multiple choice; each box reports through the toggle built for its option.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun <T> ScoreCheckboxGrid(options: List<T>, selected: Set<T>, label: (T) -> String, onToggle: (T) -> (Boolean) -> Unit) {
    // FlowRow wraps the boxes onto further lines when they do not fit on one row.
    FlowRow {
        options.forEach { option ->
            Row(Modifier.toggleable(value = option in selected, onValueChange = onToggle(option)), verticalAlignment = Alignment.CenterVertically) {
                Checkbox(checked = option in selected, onCheckedChange = null)
                Text(label(option), fontSize = 14.sp)
            }
        }
    }
}
