/*
 * Lists learning materials, lets the user narrow them to one subject with a row of chips, and
 * gates each item by membership level. LearningMaterialsScreen loads the materials once and keeps
 * the selected subject and a dialog flag in Compose state. It hands these to ChipSubjectItem for
 * the chip row and to MaterialItem for the list rows. LearningMaterialsSubjectClick is the toggle
 * action for one subject chip. LearningMaterialCard lays out one item and compares level numbers
 * to choose between a download button and an upgrade button.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melderen.app.ruanjian.data.LearningMaterial
import com.melderen.app.ruanjian.data.ParentData
import com.melderen.app.ruanjian.data.UnifiedMembershipLevel
import com.melderen.app.ruanjian.ui.theme.DesignSystem
import com.melderen.app.ruanjian.ui.theme.professionalFont

/**
 * 学习资料页：按科目筛选资料；高于当前会员等级的资料提示开通会员
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LearningMaterialsScreen(
    membershipLevel: UnifiedMembershipLevel,
    onBack: () -> Unit,
    onDownload: (LearningMaterial) -> Unit,
    onOpenMembership: () -> Unit
) {
    // remember has no key, so the list is loaded once per entry into composition; later changes in
    // ParentData are not seen until the screen leaves and comes back.
    val materials = remember { ParentData.getLearningMaterials() }
    // Chip order follows each subject's first appearance, e.g. materials with subjects A, B, A
    // give the chips A, B.
    val subjects = remember { materials.map { it.subject }.distinct() }
    // null means no filter, so every subject is shown.
    val selectedSubject = remember { mutableStateOf<String?>(null) }
    val showMembershipDialog = remember { mutableStateOf(false) }
    // Recomputed on each recomposition: with no selection the elvis falls back to true and keeps
    // every item, otherwise only exact subject matches remain, e.g. selection A over A, B, A keeps
    // the first and third.
    val shown = materials.filter { learningMaterialsSelectedSubject(selectedSubject)?.equals(it.subject) ?: true }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("学习资料", fontWeight = FontWeight.Bold) },
                navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "返回") } }
            )
        }
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(paddingValues).background(DesignSystem.backgroundGray),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            item {
                LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // chip is invoked once per subject index, with this LazyRow item scope as its
                    // first argument.
                    val chip = ChipSubjectItem(subjects, selectedSubject)
                    items(subjects.size) { chip(this, it) }
                }
            }
            // MaterialItem receives the filtered list, the level, the download callback and the
            // dialog flag, and is then called once per index.
            val material = MaterialItem(shown, membershipLevel, onDownload, showMembershipDialog)
            // The key selector casts its argument to LearningMaterial and reads id; Compose
            // requires keys in one lazy list to be unique, so shown must not contain two items
            // with the same id.
            items(shown.size, key = MaterialItemKey({ (it as LearningMaterial).id }, shown)) { material(this, it) }
        }
    }
    // The dialog is composed outside Scaffold; every exit clears the flag through
    // setLearningMaterialsShowMembershipDialog, and the confirm button clears it before calling
    // onOpenMembership.
    if (showMembershipDialog.value) {
        AlertDialog(
            onDismissRequest = { setLearningMaterialsShowMembershipDialog(showMembershipDialog, false) },
            title = { Text("开通会员") },
            text = { Text("该资料需要更高等级的会员才能查看，开通会员即可解锁。") },
            confirmButton = {
                TextButton(onClick = {
                    setLearningMaterialsShowMembershipDialog(showMembershipDialog, false)
                    onOpenMembership()
                }) { Text("去开通", color = DesignSystem.primaryOrange) }
            },
            dismissButton = {
                TextButton(onClick = { setLearningMaterialsShowMembershipDialog(showMembershipDialog, false) }) { Text("取消") }
            }
        )
    }
}

/**
 * 一份学习资料：标题、简介、科目年级与大小；会员等级不够时显示开通按钮
 */
@Composable
fun LearningMaterialCard(
    material: LearningMaterial,
    membershipLevel: UnifiedMembershipLevel,
    onDownload: (LearningMaterial) -> Unit,
    onUpgradeClick: () -> Unit
) {
    // Locked only when the member's level number is below the required one, so equal levels
    // unlock, e.g. 1 against 2 is locked and 2 against 2 is not.
    val locked = membershipLevel.level < material.requiredLevel.level
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White)
    ) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Text(material.title, fontSize = 16.sp, fontWeight = FontWeight.Bold, color = DesignSystem.textPrimary, fontFamily = professionalFont)
            Text(material.description, fontSize = 13.sp, color = DesignSystem.textSecondary, fontFamily = professionalFont)
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                Text(
                    "${material.subject} · ${material.grade} · ${material.type} · ${material.fileSize} · ${material.downloadCount}次下载",
                    modifier = Modifier.weight(1f),
                    fontSize = 12.sp,
                    color = DesignSystem.textSecondary
                )
                // A locked row shows the required level's name with 专享 and routes the tap to
                // onUpgradeClick; onDownload is reachable only when the row is unlocked.
                if (locked) {
                    Button(onClick = onUpgradeClick, colors = ButtonDefaults.buttonColors(containerColor = DesignSystem.primaryOrange)) {
                        Text("${material.requiredLevel.displayName}专享")
                    }
                } else {
                    Button(onClick = { onDownload(material) }, colors = ButtonDefaults.buttonColors(containerColor = DesignSystem.accentGreen)) {
                        Text("下载")
                    }
                }
            }
        }
    }
}

/**
 * Reads the selected subject, where null stands for all subjects.
 */
internal fun learningMaterialsSelectedSubject(state: MutableState<String?>): String? = state.value
/**
 * Every dismissal path of the membership dialog comes through here with false.
 */
internal fun setLearningMaterialsShowMembershipDialog(state: MutableState<Boolean>, value: Boolean) { state.value = value }
/**
 * Returns a label lambda that draws only the subject text.
 */
internal fun SubjectChipLabel(subject: String): @Composable () -> Unit = { Text(subject) }

/** 选中一个科目；再点已选中的科目则显示全部 */
internal class LearningMaterialsSubjectClick(
    private val subject: String,
    private val selectedSubject: MutableState<String?>
) : () -> Unit {
    /**
     * Toggle rule: with A selected, tapping A clears the filter to null and tapping B selects B.
     */
    override fun invoke() {
        selectedSubject.value = if (selectedSubject.value == subject) null else subject
    }
}
