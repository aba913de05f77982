package com.melderen.app.ruanjian

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melderen.app.ruanjian.data.Institution
import com.melderen.app.ruanjian.data.Parent
import com.melderen.app.ruanjian.data.ReviewManagementDatabase
import com.melderen.app.ruanjian.data.Teacher
import com.melderen.app.ruanjian.data.TeacherData
import com.melderen.app.ruanjian.ui.theme.DesignSystem
import com.melderen.app.ruanjian.ui.theme.professionalFont
import java.text.SimpleDateFormat

/**
 * 家长查看的机构详情：简介、评分与带回复的评价、机构教师、在线咨询入口。
 */
@Composable
internal fun InstitutionDetailPage(
    institution: Institution,
    isLoggedIn: MutableState<Boolean>,
    currentParent: MutableState<Parent?>,
    selectedInstitution: MutableState<Institution?>,
    currentChatInstitutionId: MutableState<String?>,
    currentPage: MutableState<String>,
    loginDefaultRole: MutableState<String>,
    showLoginModal: MutableState<Boolean>
) {
    val context = LocalContext.current
    val showRatingDialog = remember { mutableStateOf(false) }
    val comment = remember { mutableStateOf("") }
    // A value of 0 means no stars are chosen yet. After a submit it returns to 0.
    val rating = remember { mutableIntStateOf(0) }
    // Recomputed on every recomposition. An empty result hides the whole 机构教师 section.
    val teachers = TeacherData.teachers.filter { it.institutionId == institution.id }
    val onChat = InstitutionClickAction(
        isLoggedIn, currentParent, selectedInstitution, currentChatInstitutionId, currentPage, loginDefaultRole, showLoginModal
    )

    Scaffold(
        topBar = {
            Row(modifier = Modifier.fillMaxWidth().padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
                // Clearing the selection makes the root show the tabs again.
                IconButton(onClick = ClearSelectedInstitutionAction(selectedInstitution)) {
                    Icon(Icons.Filled.ArrowBack, contentDescription = "返回")
                }
                Text(institution.name, fontSize = 18.sp, fontWeight = FontWeight.Bold, fontFamily = professionalFont)
            }
        }
    ) { padding ->
        LazyColumn(
            modifier = Modifier.padding(padding).fillMaxSize(),
            contentPadding = PaddingValues(12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            item {
                Column {
                    Text(institution.description, fontSize = 13.sp, color = DesignSystem.textPrimary, fontFamily = professionalFont)
                    Text("校区：${institution.campuses.joinToString("、")}", fontSize = 12.sp, color = DesignSystem.textSecondary)
                }
            }
            item { InstitutionCardItem(onChat, institution).run { invoke() } }
            item { InstitutionRatingItem(institution, showRatingDialog).run { invoke() } }
            if (teachers.isNotEmpty()) {
                item { Text("机构教师", fontSize = 16.sp, fontWeight = FontWeight.Bold, fontFamily = professionalFont) }
                items(teachers) { InstitutionTeacherCard(it) }
            }
        }
    }

    if (showRatingDialog.value) {
        val onDismiss = { showRatingDialog.value = false }
        AlertDialog(onDismissRequest = onDismiss, confirmButton = {}, text = {
            Column {
                InstitutionRatingCardContent(institution, comment, rating, onDismiss) { stars, text ->
                    // 评价存入统一评价库，机构的评分与评价列表都从那里读取
                    ReviewManagementDatabase.addReview(currentParent.value?.name ?: "家长", stars.toFloat(), text, institution.id, "institution")
                    Toast.makeText(context, "评价已提交", Toast.LENGTH_SHORT).show()
                    // comment and rating are remembered outside the dialog. Clearing them here
                    // means the next dialog starts empty, while a plain dismiss keeps the draft.
                    comment.value = ""
                    rating.intValue = 0
                    onDismiss()
                }.run { invoke() }
            }
        })
    }
}

/**
 * 机构评分与家长评价（含机构回复），带「评价机构」入口
 */
@Composable
internal fun InstitutionRatingSection(institution: Institution, onRateInstitution: () -> Unit) {
    val allReviews by ReviewManagementDatabase.allReviews.collectAsState()
    // Matches on targetId alone and drops soft-deleted reviews.
    val reviews = allReviews.filter { it.targetId == institution.id && !it.isDeleted }.map {
        // toInt truncates, so a 4.7 review shows as 4 stars and counts as 4 in the average.
        InstitutionReviewWithReply(
            parentName = it.reviewerName,
            rating = it.rating.toInt(),
            comment = it.content,
            date = SimpleDateFormat("yyyy-MM-dd").format(it.reviewTime),
            subject = it.tags.firstOrNull() ?: "",
            institutionReply = it.institutionReply
        )
    }
    // With no reviews the stored institution.rating is shown. Otherwise it is the mean of the
    // truncated stars, for example 5, 4 and 4 give 4.33, shown as "4.3".
    val average = if (reviews.isEmpty()) institution.rating else reviews.map { it.rating }.average().toFloat()
    Card(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp), colors = CardDefaults.cardColors(containerColor = Color.White)) {
        Column(modifier = Modifier.padding(12.dp)) {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(
                    "评分 ${String.format("%.1f", average)}（${reviews.size}条评价）",
                    modifier = Modifier.weight(1f),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    color = DesignSystem.textPrimary
                )
                TextButton(onClick = onRateInstitution) { Text("评价机构", fontSize = 12.sp) }
            }
            reviews.forEach { review ->
                Text("${review.parentName} ${"★".repeat(review.rating)} ${review.date}", fontSize = 12.sp, color = DesignSystem.textSecondary)
                InstitutionReviewCardWithReplyContent(review)
                Text(review.comment, fontSize = 12.sp, color = DesignSystem.textPrimary)
                review.institutionReply?.let { Text("机构回复：$it", fontSize = 12.sp, color = DesignSystem.primaryOrange) }
            }
        }
    }
}

@Composable
private fun InstitutionTeacherCard(teacher: Teacher) {
    Card(
        onClick = InstitutionTeacherCardLambda1,
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White)
    ) {
        Column(modifier = Modifier.padding(12.dp)) {
            Text("${teacher.name} · ${teacher.title}", fontSize = 14.sp, fontWeight = FontWeight.Bold, color = DesignSystem.textPrimary)
            Text(teacher.specialties.joinToString("、"), fontSize = 12.sp, color = DesignSystem.textSecondary)
        }
    }
}
