/*
 * Renders a parent's child-management screen in Jetpack Compose: a scaffold listing that parent's
 * children from ChildrenData, a card per child with a score overview, and dialogs that add a
 * child, edit a child, enter scores and show per-subject analysis. The composables here read and
 * write data only through ChildrenData and keep only UI flags and form fields in remembered
 * MutableState. Each dialog has its own boolean that a click sets and the dialog's dismiss or
 * confirm callback clears. The form dialogs own their field states, pass them as MutableState
 * holders to content functions, and get the entered strings back through onConfirm in the order
 * name, grade, school, birthDate.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ChildCare
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.TrendingDown
import androidx.compose.material.icons.filled.TrendingFlat
import androidx.compose.material.icons.filled.TrendingUp
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.melderen.app.ruanjian.data.Child
import com.melderen.app.ruanjian.data.ChildrenData
import com.melderen.app.ruanjian.data.ScoreAnalysis
import com.melderen.app.ruanjian.data.ScoreTrend
import com.melderen.app.ruanjian.data.Subject
import com.melderen.app.ruanjian.ui.theme.DesignSystem
import com.melderen.app.ruanjian.ui.theme.professionalFont

/**
 * Screen entry point for one parent; onBack is only forwarded to the navigation-icon content and
 * never called here directly.
 */
@Composable
fun ChildrenManagementPage(
    parentId: String,
    onBack: () -> Unit
) {
    // The MutableState holder is kept apart from its delegated var so the holder itself can be
    // passed to the top-bar and list builders, which need to set the flag; the var is for reading
    // and writing it inside this function.
    val showAddChildDialogState = remember { mutableStateOf(false) }
    var showAddChildDialog by showAddChildDialogState
    // The list is loaded once, when this composable first enters composition; afterwards it
    // changes only through the reassignment in the add-child confirm callback below, because
    // remember has no key and ChildrenData is not observed.
    val childrenState = remember { mutableStateOf(ChildrenData.getChildrenByParentId(parentId)) }
    var children by childrenState
    
    // The top bar's navigation icon and action come from factory calls that return composable
    // lambdas, invoked at once; the action lambda takes the RowScope receiver, passed in as this.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("孩子管理", color = DesignSystem.textPrimary, fontWeight = FontWeight.Bold) },
                navigationIcon = { ChildrenManagementBackButtonContent(onBack)() },
                actions = { AddChildTopBarButtonContent(showAddChildDialogState)(this) },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = Color.White,
                    titleContentColor = DesignSystem.textPrimary
                )
            )
        },
        content = { paddingValues ->
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .background(DesignSystem.backgroundGray),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // The list builder gets the LazyListScope receiver plus both state holders and
                // parentId, so it can read the current children and open the add dialog.
                ChildrenLazyListBuilder(childrenState, showAddChildDialogState, parentId)(this)
            }
        }
    )
    
    // 添加孩子对话框
    if (showAddChildDialog) {
        // The confirm callback adds the child, then re-reads the whole list and assigns it to the
        // state, and only then closes the dialog. Assigning a new list is what makes the
        // LazyColumn recompose; writing to ChildrenData alone would leave the screen showing the
        // old list.
        AddChildDialog(
            onDismiss = { showAddChildDialog = false },
            onConfirm = { name, grade, school, birthDate ->
                ChildrenData.addChild(name, grade, school, birthDate, parentId)
                children = ChildrenData.getChildrenByParentId(parentId)
                showAddChildDialog = false
            }
        )
    }
}

/**
 * Card for one child: avatar initial, name, school and grade, add-score and edit buttons, then
 * either a subject score strip or an add-score prompt. Three independent flags control its three
 * dialogs, so each opens and closes on its own.
 */
@Composable
fun ChildCard(
    child: Child,
    onChildUpdated: () -> Unit = {}
) {
    // Flags are remembered per card, so each child card in the list tracks its own open dialogs.
    var showScoreDialog by remember { mutableStateOf(false) }
    var showScoreDetailDialog by remember { mutableStateOf(false) }
    var showEditDialog by remember { mutableStateOf(false) }

    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        Column(
            modifier = Modifier.padding(16.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    Box(
                        modifier = Modifier
                            .size(50.dp)
                            .background(DesignSystem.primaryOrange.copy(alpha = 0.1f), CircleShape),
                        contentAlignment = Alignment.Center
                    ) {
                        // Shows the first character of the name; first() throws
                        // NoSuchElementException on an empty string, so child.name must be
                        // non-empty here.
                        Text(
                            text = child.name.first().toString(),
                            color = DesignSystem.primaryOrange,
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                    
                    Column {
                        Text(
                            text = child.name,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold,
                            color = DesignSystem.textPrimary,
                            fontFamily = professionalFont
                        )
                        // School and grade are joined by one space, e.g. school "A" and grade "3"
                        // give "A 3".
                        Text(
                            text = "${child.school} ${child.grade}",
                            fontSize = 14.sp,
                            color = DesignSystem.textSecondary,
                            fontFamily = professionalFont
                        )
                    }
                }
                
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Opens the add-score dialog; the prompt card in the empty-scores branch below
                    // sets the same flag.
                    IconButton(
                        onClick = { showScoreDialog = true }
                    ) {
                        Icon(
                            imageVector = Icons.Default.Add,
                            contentDescription = "添加成绩",
                            tint = DesignSystem.primaryOrange
                        )
                    }
                    
                    IconButton(
                        onClick = { showEditDialog = true }
                    ) {
                        Icon(
                            imageVector = Icons.Default.Edit,
                            contentDescription = "编辑",
                            tint = DesignSystem.textSecondary
                        )
                    }
                }
            }
            
            // Everything below this spacer depends on whether the child has any scored subjects.
            Spacer(modifier = Modifier.height(12.dp))
            
            // 成绩概览
            val analyses = ChildrenData.getAllSubjectAnalysis(child.id)
            // analyses is fetched from ChildrenData directly in composition, not remembered, so
            // the call is repeated whenever this block recomposes. An empty list selects the
            // add-score prompt instead of the overview.
            if (analyses.isNotEmpty()) {
                Text(
                    text = "成绩概览",
                    color = DesignSystem.textPrimary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = professionalFont,
                    modifier = Modifier.padding(bottom = 8.dp)
                )
                
                LazyRow(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Every chip opens the same detail dialog, which lists all subjects, so
                    // tapping a chip does not select a particular subject.
                    items(analyses) { analysis ->
                        SubjectScoreChip(
                            analysis = analysis,
                            onClick = { showScoreDetailDialog = true }
                        )
                    }
                }
                
                Spacer(modifier = Modifier.height(8.dp))
                
                // Aligned to the end of the Column; this TextButton opens the same dialog as the
                // chips.
                TextButton(
                    onClick = { showScoreDetailDialog = true },
                    modifier = Modifier.align(Alignment.End)
                ) {
                    Text("查看详情", color = DesignSystem.primaryOrange)
                }
            } else {
                // Whole card is clickable, giving a second way to open the add-score dialog when
                // no scores exist yet.
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { showScoreDialog = true },
                    colors = CardDefaults.cardColors(containerColor = DesignSystem.backgroundGray),
                    shape = RoundedCornerShape(12.dp)
                ) {
                    Row(
                        modifier = Modifier.padding(12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        Icon(
                            imageVector = Icons.Default.Add,
                            contentDescription = null,
                            tint = DesignSystem.primaryOrange,
                            modifier = Modifier.size(20.dp)
                        )
                        Text(
                            text = "点击添加成绩",
                            color = DesignSystem.primaryOrange,
                            fontSize = 14.sp,
                            fontFamily = professionalFont,
                            fontWeight = FontWeight.Medium
                        )
                    }
                }
            }
        }
    }
    
    // 添加成绩对话框
    if (showScoreDialog) {
        // Confirming only clears the flag here; this card does not pass anything to its caller
        // after a score is added.
        AddScoreDialog(
            child = child,
            onDismiss = { showScoreDialog = false },
            onConfirm = {
                showScoreDialog = false
            }
        )
    }
    
    // 成绩详情对话框
    if (showScoreDetailDialog) {
        // The detail dialog looks up the analyses again by child.id instead of reusing the list
        // computed above.
        ScoreDetailDialog(
            child = child,
            onDismiss = { showScoreDetailDialog = false }
        )
    }

    // 编辑孩子对话框
    if (showEditDialog) {
        // Field values are passed to updateChild by child.id in the same order the dialog hands
        // them over. The card keeps showing the child object it was given, so onChildUpdated is
        // called after the write to let the caller reload; the default does nothing.
        EditChildDialog(
            child = child,
            onDismiss = { showEditDialog = false },
            onConfirm = { name, grade, school, birthDate ->
                ChildrenData.updateChild(child.id, name, grade, school, birthDate)
                showEditDialog = false
                onChildUpdated()
            }
        )
    }
}

/**
 * Compact chip for one subject's average, colour-coded by score band.
 */
@Composable
fun SubjectScoreChip(
    analysis: ScoreAnalysis,
    onClick: () -> Unit = {}
) {
    // Bands are tested from the top down and the first match wins: 90 and above green, 80 up to 90
    // orange, 70 up to 90 blue, anything lower red. For example, 84.0 fails the first test and
    // passes the second, so it is orange.
    val scoreColor = when {
        analysis.averageScore >= 90 -> DesignSystem.accentGreen
        analysis.averageScore >= 80 -> DesignSystem.primaryOrange
        analysis.averageScore >= 70 -> DesignSystem.secondaryBlue
        else -> DesignSystem.errorRed
    }
    
    // Same thresholds as scoreColor, giving the matching colour at 10% alpha for the chip
    // background.
    val bgColor = when {
        analysis.averageScore >= 90 -> DesignSystem.accentGreen.copy(alpha = 0.1f)
        analysis.averageScore >= 80 -> DesignSystem.primaryOrange.copy(alpha = 0.1f)
        analysis.averageScore >= 70 -> DesignSystem.secondaryBlue.copy(alpha = 0.1f)
        else -> DesignSystem.errorRed.copy(alpha = 0.1f)
    }
    
    // clickable comes before background and padding in the modifier chain, so the whole padded,
    // tinted chip responds to taps.
    Column(
        modifier = Modifier
            .clickable(onClick = onClick)
            .background(bgColor, RoundedCornerShape(12.dp))
            .padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = analysis.subject.displayName,
            color = scoreColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = professionalFont
        )
        // Average is shown with one decimal place, e.g. 84.0 shows as "84.0" and 69.9 as "69.9".
        Text(
            text = "%.1f".format(analysis.averageScore),
            color = scoreColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = professionalFont
        )
    }
}

/**
 * Holds the form state for one exam entry and hosts the content in a dialog card 90% as tall as
 * the space the dialog allows.
 */
@Composable
fun AddScoreDialog(
    child: Child,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
) {
    val examName = remember { mutableStateOf("") }
    val examDate = remember { mutableStateOf("") }
    // Every Subject value starts with an empty string, so the content can read a score for any
    // subject without a missing key. mutableStateMapOf makes single-entry edits observable, and
    // because remember has no key the map is rebuilt empty each time the dialog re-enters
    // composition.
    val scoreStates = remember { 
        mutableStateMapOf<Subject, String>().apply {
            Subject.values().forEach { subject ->
                this[subject] = ""
            }
        }
    }
    
    Dialog(onDismissRequest = onDismiss) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.9f),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White)
        ) {
            // The content gets the state holders themselves, so typing updates the state
            // remembered here and survives recomposition of the content.
            AddScoreDialogContent(
                examName = examName,
                examDate = examDate,
                scoreStates = scoreStates,
                child = child,
                onDismiss = onDismiss,
                onConfirm = onConfirm
            )
        }
    }
}

/**
 * Read-only dialog with one card per analysed subject, taking up 80% of the available height.
 */
@Composable
fun ScoreDetailDialog(
    child: Child,
    onDismiss: () -> Unit
) {
    // Same ChildrenData call as the card overview, so both show the analyses as they stand when
    // each composes.
    val analyses = ChildrenData.getAllSubjectAnalysis(child.id)
    
    Dialog(onDismissRequest = onDismiss) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.8f),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White)
        ) {
            ScoreDetailDialogContent(
                analyses = analyses,
                onDismiss = onDismiss,
                child = child
            )
        }
    }
}

/**
 * 成绩详情对话框内容：标题、关闭按钮与各科成绩分析
 */
@Composable
private fun ScoreDetailDialogContent(analyses: List<ScoreAnalysis>, onDismiss: () -> Unit, child: Child) {
    // Header row with the child's name on the left and a close button on the right, then the
    // scrolling subject list.
    Column(modifier = Modifier.padding(24.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "${child.name}的成绩分析",
                fontSize = 20.sp,
                color = DesignSystem.textPrimary,
                fontWeight = FontWeight.Bold,
                fontFamily = professionalFont
            )
            // The close button calls the same onDismiss as a tap outside the dialog.
            IconButton(onClick = onDismiss) {
                Text(text = "×", fontSize = 24.sp, color = DesignSystem.textSecondary)
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        // ScoreDetailItemsBuilder(analyses) returns the LazyListScope lambda used as the list
        // content, so the item layout for each analysis is decided there.
        LazyColumn(verticalArrangement = Arrangement.spacedBy(12.dp), content = ScoreDetailItemsBuilder(analyses))
    }
}

/**
 * Detailed view of one subject: average with trend icon, recent exam results side by side, and the
 * recommendation text.
 */
@Composable
fun SubjectDetailCard(analysis: ScoreAnalysis) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = DesignSystem.backgroundGray)
    ) {
        Column(
            modifier = Modifier.padding(16.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = analysis.subject.displayName,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    color = DesignSystem.textPrimary,
                    fontFamily = professionalFont
                )
                
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Same score bands as SubjectScoreChip, so a subject's colour matches between
                    // the chip and this card.
                    val scoreColor = when {
                        analysis.averageScore >= 90 -> DesignSystem.accentGreen
                        analysis.averageScore >= 80 -> DesignSystem.primaryOrange
                        analysis.averageScore >= 70 -> DesignSystem.secondaryBlue
                        else -> DesignSystem.errorRed
                    }
                    Text(
                        text = "平均分: " + "%.1f".format(analysis.averageScore),
                        color = scoreColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = professionalFont
                    )
                    
                    // Used as an expression, this when must cover every ScoreTrend value; adding a
                    // value to the enum stops this code compiling until a branch is added here and
                    // in trendColor.
                    val trendIcon = when(analysis.trend) {
                        ScoreTrend.IMPROVING -> Icons.Default.TrendingUp
                        ScoreTrend.DECLINING -> Icons.Default.TrendingDown
                        ScoreTrend.STABLE -> Icons.Default.TrendingFlat
                    }
                    val trendColor = when(analysis.trend) {
                        ScoreTrend.IMPROVING -> DesignSystem.accentGreen
                        ScoreTrend.DECLINING -> DesignSystem.errorRed
                        ScoreTrend.STABLE -> DesignSystem.textSecondary
                    }
                    Icon(
                        imageVector = trendIcon,
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = trendColor
                    )
                }
            }
            
            Spacer(modifier = Modifier.height(12.dp))
            
            // 最近成绩
            Text(
                text = "最近成绩",
                color = DesignSystem.textSecondary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = professionalFont
            )
            
            Spacer(modifier = Modifier.height(8.dp))
            
            // Recent results sit in one non-scrolling row.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Each record gets weight 1f, so the row width is split equally: with three
                // records and 8dp spacing, each card gets a third of the width minus about 5.3dp.
                // The number of cards follows recentScores as given.
                analysis.recentScores.forEach { record ->
                    Card(
                        modifier = Modifier.weight(1f),
                        shape = RoundedCornerShape(8.dp),
                        colors = CardDefaults.cardColors(containerColor = Color.White)
                    ) {
                        Column(
                            modifier = Modifier.padding(8.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Text(
                                text = record.examName,
                                fontSize = 10.sp,
                                color = DesignSystem.textSecondary,
                                fontFamily = professionalFont
                            )
                            // Score is shown as score over full score, e.g. 85 and 100 give
                            // "85/100".
                            Text(
                                text = "${record.score}/${record.fullScore}",
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold,
                                color = DesignSystem.primaryOrange,
                                fontFamily = professionalFont
                            )
                            Text(
                                text = record.examDate,
                                fontSize = 10.sp,
                                color = DesignSystem.textSecondary,
                                fontFamily = professionalFont
                            )
                        }
                    }
                }
            }
            
            Spacer(modifier = Modifier.height(12.dp))
            
            Text(
                text = "学习建议",
                color = DesignSystem.textSecondary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = professionalFont
            )
            
            Spacer(modifier = Modifier.height(4.dp))
            
            // The recommendation is shown as provided by the analysis; lineHeight gives multi-line
            // advice more spacing.
            Text(
                text = analysis.recommendation,
                color = DesignSystem.textPrimary,
                fontSize = 13.sp,
                fontFamily = professionalFont,
                lineHeight = 20.sp
            )
        }
    }
}

// 空状态组件
@Composable
fun EmptyChildrenState(onAddChild: () -> Unit) {
    // Centred placeholder with an icon, two lines of text and a button that runs onAddChild.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(32.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            imageVector = Icons.Default.ChildCare,
            contentDescription = null,
            modifier = Modifier.size(80.dp),
            tint = DesignSystem.textSecondary
        )
        
        Spacer(modifier = Modifier.height(16.dp))
        
        Text(
            text = "还没有添加孩子信息",
            color = DesignSystem.textPrimary,
            fontSize = 18.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = professionalFont
        )
        
        Text(
            text = "添加孩子信息，记录学习成长",
            color = DesignSystem.textSecondary,
            fontSize = 14.sp,
            fontFamily = professionalFont,
            modifier = Modifier.padding(top = 8.dp),
            textAlign = TextAlign.Center
        )
        
        Spacer(modifier = Modifier.height(24.dp))
        
        // The button passes onAddChild straight through; this composable holds no state.
        Button(
            onClick = onAddChild,
            colors = ButtonDefaults.buttonColors(
                containerColor = DesignSystem.primaryOrange
            ),
            shape = RoundedCornerShape(24.dp)
        ) {
            Icon(
                imageVector = Icons.Default.Add,
                contentDescription = null,
                modifier = Modifier.size(20.dp)
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text("添加孩子")
        }
    }
}

/**
 * Edit form seeded from the child's current values; nothing is written here, and the edited
 * strings go out only through onConfirm.
 */
@Composable
fun EditChildDialog(
    child: Child,
    onDismiss: () -> Unit,
    onConfirm: (String, String, String, String) -> Unit
) {
    // Each field is remembered without a key, so it is reseeded from child only when the dialog
    // enters composition again, not when child changes while it is open.
    val name = remember { mutableStateOf(child.name) }
    val grade = remember { mutableStateOf(child.grade) }
    val school = remember { mutableStateOf(child.school) }
    val birthDate = remember { mutableStateOf(child.birthDate) }

    Dialog(onDismissRequest = onDismiss) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White)
        ) {
            // EditChildDialogContent returns a lambda that is invoked at once; apply then returns
            // that lambda, which is not used further.
            EditChildDialogContent(name, grade, school, birthDate, onDismiss, onConfirm).apply { invoke() }
        }
    }
}

/**
 * Same form as EditChildDialog but with blank fields; the caller's onConfirm decides what to do
 * with the four strings.
 */
@Composable
fun AddChildDialog(
    onDismiss: () -> Unit,
    onConfirm: (String, String, String, String) -> Unit
) {
    // Fields start empty and are discarded when the dialog leaves composition, so reopening it
    // gives a blank form.
    val name = remember { mutableStateOf("") }
    val grade = remember { mutableStateOf("") }
    val school = remember { mutableStateOf("") }
    val birthDate = remember { mutableStateOf("") }
    
    Dialog(onDismissRequest = onDismiss) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White)
        ) {
            // Called directly, unlike the edit dialog's content; the four holders are passed in
            // the order name, grade, school, birthDate, which the callers also use for
            // ChildrenData.addChild.
            AddChildDialogContent(name, grade, school, birthDate, onDismiss, onConfirm)
        }
    }
}
