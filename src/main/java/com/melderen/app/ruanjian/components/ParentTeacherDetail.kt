package com.melderen.app.ruanjian.components

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melderen.app.ruanjian.data.Parent
import com.melderen.app.ruanjian.data.SharedDataRepository
import com.melderen.app.ruanjian.data.Teacher
import com.melderen.app.ruanjian.data.TeacherViewRecords
import com.melderen.app.ruanjian.data.ViewResult
import com.melderen.app.ruanjian.ui.theme.DesignSystem

/**
 * 家长端教师详情的卡片：基本信息（联系方式在查看后显示）、详细资料、评分与评价。
 */
@Composable
internal fun TeacherBasicInfoCard(teacher: Teacher, parent: Parent) {
    // Read directly, not held as state, so the card reveals contacts only after something else
    // makes it recompose.
    val unlocked = TeacherViewRecords.hasViewedTeacher(parent.id, teacher.id)
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White)
    ) {
        Column(modifier = Modifier.padding(12.dp)) {
            Text("联系方式", fontSize = 14.sp, fontWeight = FontWeight.Bold, color = DesignSystem.textPrimary)
            Spacer(modifier = Modifier.height(6.dp))
            // Phone and WeChat show only once this parent has viewed the teacher; otherwise a
            // masked phone is shown and WeChat is left out.
            if (unlocked) {
                Text("电话：${teacher.phone}", fontSize = 12.sp, color = DesignSystem.textPrimary)
                Text("微信：${teacher.wechat}", fontSize = 12.sp, color = DesignSystem.textPrimary)
            } else {
                Text("电话：***********", fontSize = 12.sp, color = DesignSystem.textSecondary)
            }
        }
    }
}

@Composable
internal fun TeacherDetailInfoCard(teacher: Teacher) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White)
    ) {
        Column(modifier = Modifier.padding(12.dp)) {
            Text("学历：${teacher.education}", fontSize = 12.sp, color = DesignSystem.textPrimary)
            Text("教龄：${teacher.yearsOfExperience}年", fontSize = 12.sp, color = DesignSystem.textPrimary)
            Text("授课地点：${teacher.location}", fontSize = 12.sp, color = DesignSystem.textPrimary)
            Text("教学风格：${teacher.teachingStyle}", fontSize = 12.sp, color = DesignSystem.textPrimary)
        }
    }
}

@Composable
internal fun TeacherRatingSection(teacher: Teacher, onRateTeacher: () -> Unit) {
    // Fetched on every recomposition and not remembered.
    val reviews = SharedDataRepository.getReviewsForTeacher(teacher.id)
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White)
    ) {
        Column(modifier = Modifier.padding(12.dp)) {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(
                    "评分 ${teacher.rating}（${teacher.reviewCount}条评价）",
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    color = DesignSystem.textPrimary
                )
                TextButton(onClick = onRateTeacher) { Text("评价老师", fontSize = 12.sp) }
            }
            // Only the first three reviews in the returned order are shown.
            reviews.take(3).forEach { review ->
                Text("${review.reviewerName}：${review.content}", fontSize = 12.sp, color = DesignSystem.textSecondary)
            }
        }
    }
}

/**
 * 给老师打分和写评价的对话框
 */
@Composable
internal fun TeacherRatingDialog(teacher: Teacher, onDismiss: () -> Unit, onSubmitRating: (Int, String) -> Unit) {
    // Starts at 0, so no star is lit until one is tapped.
    val rating = remember { mutableIntStateOf(0) }
    val comment = remember { mutableStateOf("") }
    // The confirm slot is left empty because cancel and submit sit inside the text content.
    AlertDialog(onDismissRequest = onDismiss, confirmButton = {}, text = {
        Column {
            Column {
                Text("评价${teacher.name}", fontSize = 18.sp, fontWeight = FontWeight.Bold)
                Spacer(modifier = Modifier.height(12.dp))
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    repeat(5) { index ->
                        Icon(
                            Icons.Default.Star,
                            contentDescription = null,
                            modifier = Modifier.size(32.dp).clickable(onClick = TeacherRatingStarAction(index, rating)),
                            tint = if (index < rating.intValue) Color(0xFFFFD700) else DesignSystem.backgroundGray
                        )
                    }
                }
                Spacer(modifier = Modifier.height(12.dp))
                OutlinedTextField(
                    value = comment.value,
                    onValueChange = { comment.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    placeholder = { Text("请分享你的使用体验...") }
                )
                Spacer(modifier = Modifier.height(12.dp))
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    OutlinedButton(onClick = onDismiss, modifier = Modifier.weight(1f)) { Text("取消") }
                    Button(
                        onClick = TeacherRatingSubmitAction(onSubmitRating, rating, comment),
                        modifier = Modifier.weight(1f)
                    ) { Text("提交") }
                }
            }
        }
    })
}

/**
 * 查看教师联系方式的结果：成功时执行 onSuccess，其余情况把原因交给 onMessage
 */
internal fun handleViewResult(result: ViewResult, context: Context, onSuccess: () -> Unit, onMessage: (String) -> Unit) {
    // AlreadyViewed is handled like Success, so reopening an unlocked teacher goes ahead with no
    // message.
    when (result) {
        is ViewResult.Success -> onSuccess()
        is ViewResult.AlreadyViewed -> onSuccess()
        is ViewResult.InsufficientPoints -> onMessage("积分不足：需要${result.required}积分，当前${result.available}积分")
        is ViewResult.MonthlyLimitExceeded -> onMessage("本月会员查看次数已用完（${result.used}/${result.limit}）")
        is ViewResult.InsufficientMembershipLevel -> onMessage("当前会员等级不支持查看，请开通会员或使用积分")
        is ViewResult.PointsDeductionFailed -> onMessage("积分扣除失败，请稍后重试")
    }
}
