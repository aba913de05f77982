/*
 * Screen for one student demand: a header bar, a weighted lazy list filled by
 * DemandDetailLazyContent, and a bottom section from StudentDemandCardContent. The flower balance,
 * flower dialog flag and parent-info dialog flag are remembered here and passed into those pieces
 * as MutableStates, so they all read and write the same values. The public composables below draw
 * the list's parts: a header with a requirement grid, one requirement tile, the parent card, the
 * description and a contact note.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melderen.app.ruanjian.data.SharedDataRepository
import com.melderen.app.ruanjian.data.StudentDemand
import com.melderen.app.ruanjian.institution.ShowParentInfoDialogAction
import com.melderen.app.ruanjian.ui.theme.DesignSystem

/**
 * 需求详情。联系学员 (StudentDemandCardContent) opens a session with the demand's parent in
 * TeacherMessageData and hands over to messages through onStartAiChat. TeacherMainScreen passes an
 * empty onSelectDemand, so nothing here calls it.
 */
@Composable
fun StudentDemandDetailScreen(
    demand: StudentDemand,
    onClose: () -> Unit,
    onSelectDemand: (StudentDemand) -> Unit,
    onStartAiChat: () -> Unit,
    currentUser: TeacherProfile?
) {
    val context = LocalContext.current
    val teacherId = currentUser?.id ?: ""
    // The balance is read from the repository once per teacherId, not on every recomposition. It
    // is passed as a MutableState, so any change the bottom card writes shows up here without
    // another read.
    val flowerBalance = remember(teacherId) { mutableStateOf(SharedDataRepository.getTeacherFlowerCount(teacherId)) }
    val showFlowerDialog = remember { mutableStateOf(false) }
    val showParentInfoDialog = remember { mutableStateOf(false) }
    // The list takes weight(1f), so the bottom section keeps its own height and stays below the
    // scrolling content.
    Column(modifier = Modifier.fillMaxSize()) {
        Row(modifier = Modifier.fillMaxWidth().background(Color.White), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onClose) { Icon(Icons.Default.ArrowBack, contentDescription = "返回") }
            Text("需求详情", color = DesignSystem.textPrimary, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        }
        // DemandDetailLazyContent returns a function over the list scope, which is invoked with
        // this to add the items.
        LazyColumn(
            modifier = Modifier.weight(1f),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) { DemandDetailLazyContent(demand, showParentInfoDialog)(this) }
        // onNavigateToMessages and onContact both end in onStartAiChat. Only onContact creates a
        // session with the demand's parent first.
        StudentDemandCardContent(
            teacherId = teacherId,
            demand = demand,
            context = context,
            onContact = {
                TeacherMessageData.createSessionWithParent(it.parentId, it.parentName, "")
                onStartAiChat()
            },
            onNavigateToMessages = onStartAiChat,
            flowerBalance = flowerBalance,
            showFlowerDialog = showFlowerDialog
        )
    }
    // This is the same flag that DemandParentInfo hands to ShowParentInfoDialogAction. The dialog
    // shows parent and student names, with contactInfo on a second line.
    if (showParentInfoDialog.value) {
        AlertDialog(
            onDismissRequest = { showParentInfoDialog.value = false },
            title = { Text("家长信息") },
            text = { Text("${demand.parentName}（${demand.studentName}的家长）\n${demand.contactInfo}") },
            confirmButton = { TextButton(onClick = { showParentInfoDialog.value = false }) { Text("知道了") } }
        )
    }
}

@Composable
fun DemandDetailHeader(demand: StudentDemand) {
    val requirements = demand.detailedRequirements
    WorkbenchCard(title = demand.title) {
        Text("${demand.subject} · ${demand.gradeLevel} · ${demand.teacherType}", color = DesignSystem.textSecondary, fontSize = 14.sp)
        Text(demand.location, color = DesignSystem.textSecondary, fontSize = 14.sp)
        Text(demand.priceRange, color = DesignSystem.primaryOrange, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        // The grid sits in a card inside a vertically scrolling lazy list. A lazy grid cannot be
        // measured with unbounded height there, so heightIn(max = 240.dp) gives it a finite bound.
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            modifier = Modifier.fillMaxWidth().heightIn(max = 240.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Each requirement adds a tile only when its value is non-null, with no empty
            // placeholders. With just gender and education set, the first row of three holds two
            // tiles.
            requirements.gender?.let { item { GenderRequirementItem(it) } }
            requirements.education?.let { item { EducationRequirementItem(it) } }
            requirements.minTeachingYears?.let { item { YearsRequirementItem(it) } }
            requirements.ageRange?.let { item { AgeRangeRequirementItem(it) } }
            // Any non-null value adds the tile; how the value reads is left to
            // AwardsRequirementItem.
            requirements.hasAwards?.let { item { AwardsRequirementItem(it) } }
            requirements.hasTeachingAchievements?.let { item { AchievementsRequirementItem(it) } }
        }
    }
}

/** One teacher requirement of a demand: icon, label and value on a tint of its colour. */
@Composable
fun DetailRequirementItem(icon: ImageVector, label: String, value: String, color: Color) {
    // The background is the given colour at 10% alpha, while the icon uses it at full strength.
    Column(
        modifier = Modifier.background(color.copy(alpha = 0.1f), RoundedCornerShape(12.dp)).padding(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(icon, contentDescription = null, tint = color)
        Text(label, color = DesignSystem.textSecondary, fontSize = 12.sp)
        Text(value, color = DesignSystem.textPrimary, fontSize = 13.sp, fontWeight = FontWeight.Bold)
    }
}

@Composable
fun DemandParentInfo(showParentInfoDialog: MutableState<Boolean>, demand: StudentDemand) {
    WorkbenchCard(title = "家长信息") {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) keeps the 查看 button at the row's end, however long the names are.
            Text("${demand.parentName} · 学生 ${demand.studentName}", modifier = Modifier.weight(1f), color = DesignSystem.textPrimary)
            TextButton(onClick = ShowParentInfoDialogAction(showParentInfoDialog)) { Text("查看", color = DesignSystem.primaryOrange) }
        }
    }
}

@Composable
fun DemandDescriptionBody(demand: StudentDemand) {
    // Unlike the other sections, this body adds only 20 dp of padding and no WorkbenchCard.
    Column(modifier = Modifier.padding(20.dp)) {
        Text("需求描述", color = DesignSystem.textPrimary, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        Text(demand.description, color = DesignSystem.textSecondary, fontSize = 14.sp)
    }
}

@Composable
fun DemandContactInfo() {
    WorkbenchCard(title = "联系方式") {
        Text("点击下方“联系学员”后，可在消息页与家长沟通", color = DesignSystem.textSecondary, fontSize = 14.sp)
    }
}
