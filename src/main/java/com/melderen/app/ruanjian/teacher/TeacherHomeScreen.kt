package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBalanceWallet
import androidx.compose.material.icons.filled.Assignment
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.MenuBook
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melderen.app.ruanjian.data.AnnouncementDatabase
import com.melderen.app.ruanjian.data.BookingStatus
import com.melderen.app.ruanjian.data.SharedDataRepository
import com.melderen.app.ruanjian.ui.theme.DesignSystem
import com.melderen.app.ruanjian.ui.theme.professionalFont
import com.melderen.app.ruanjian.utils.LocationInfo
import com.melderen.app.ruanjian.utils.LocationManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 教师工作台首页。onProfileEdit is accepted as TeacherMainScreen passes it (an empty callback);
 * no card here edits the profile.
 */
@Composable
fun TeacherHomeScreen(
    profile: TeacherProfile?,
    onCourseManagement: () -> Unit,
    onOrderManagement: () -> Unit,
    onIncomeDetail: () -> Unit,
    onNavigate: () -> Unit,
    onCertificationUpload: () -> Unit,
    onScoringSystem: () -> Unit,
    onProfileEdit: () -> Unit,
    onFlowerPurchase: () -> Unit
) {
    // Follows LocationManager, so a simulated move shows in the location bar at once.
    var location by remember { mutableStateOf(LocationManager.getCurrentLocation()) }
    DisposableEffect(Unit) {
        val listener: (LocationInfo) -> Unit = { location = it }
        LocationManager.addLocationListener(listener)
        onDispose { LocationManager.removeLocationListener(listener) }
    }
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        item(content = lambda_1)
        item { WorkbenchWelcomeItem(profile)(this) }
        TeacherWorkbenchLocationItem(location)(this)
        item { WorkbenchScheduleItem(profile)(this) }
        item { WorkbenchQuickActionsItem(onCourseManagement, onOrderManagement, onIncomeDetail)(this) }
        item { TeacherHomeScreenStatistics(profile, onCertificationUpload, onScoringSystem)(this) }
        item { TeacherHomeScreenRanking(profile, onNavigate, onFlowerPurchase)(this) }
        item(content = todoCardItem)
        item(content = latestNotificationsCardItem)
        item(content = twentyDpSpacerItem)
    }
}

/** White rounded card with a bold title, the frame of every workbench card. */
@Composable
internal fun WorkbenchCard(title: String, content: @Composable ColumnScope.() -> Unit) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        Column(modifier = Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(title, color = DesignSystem.textPrimary, fontSize = 18.sp, fontWeight = FontWeight.Bold, fontFamily = professionalFont)
            content()
        }
    }
}

@Composable
fun FenlarixBrandHeader() {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text("安适教育", color = DesignSystem.primaryOrange, fontSize = 22.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.width(8.dp))
        Text("教师工作台", color = DesignSystem.textSecondary, fontSize = 14.sp)
    }
}

@Composable
fun WelcomeCard(profile: TeacherProfile?) {
    WorkbenchCard(title = "您好，${profile?.nickname ?: "老师"}") {
        Text(
            if (profile?.status == TeacherStatus.VERIFIED) "已认证教师" else "尚未完成教师认证",
            color = DesignSystem.textSecondary,
            fontSize = 14.sp
        )
    }
}

@Composable
fun TeacherLocationBar(locationState: LocationInfo) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White)
    ) {
        Row(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(Icons.Default.LocationOn, contentDescription = null, tint = DesignSystem.primaryOrange)
            Spacer(Modifier.width(8.dp))
            Text("${locationState.cityName}${locationState.districtName}", modifier = Modifier.weight(1f), color = DesignSystem.textPrimary)
            TextButton(onClick = SimulateNextDistrictAction(locationState)) { Text("切换区域", color = DesignSystem.primaryOrange) }
        }
    }
}

/** Today's bookings of this teacher from SharedDataRepository (booking dates are "yyyy-MM-dd"). */
@Composable
fun TodayScheduleCard(teacherId: String) {
    val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
    val bookings = SharedDataRepository.getBookingsForTeacher(teacherId).filter { it.date == today }
    WorkbenchCard(title = "今日课程") {
        if (bookings.isEmpty()) Text("今日暂无课程安排", color = DesignSystem.textSecondary, fontSize = 14.sp)
        bookings.forEach { booking ->
            val online = booking.location == "在线授课"
            ScheduleCard(
                time = booking.time,
                subject = booking.subject,
                student = booking.studentName,
                mode = if (online) "线上" else "线下",
                location = if (online) null else booking.location,
                status = when (booking.status) {
                    BookingStatus.PENDING -> "待确认"
                    BookingStatus.CONFIRMED -> "即将开始"
                    BookingStatus.COMPLETED -> "已完成"
                    BookingStatus.CANCELLED -> "已取消"
                    BookingStatus.EXPIRED -> "已过期"
                }
            )
        }
    }
}

@Composable
fun ScheduleCard(time: String, subject: String, student: String, mode: String, location: String?, status: String) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Column(modifier = Modifier.weight(1f)) {
            Text("$time  $subject", color = DesignSystem.textPrimary, fontWeight = FontWeight.Bold)
            Text("$student · $mode${location?.let { " · $it" } ?: ""}", color = DesignSystem.textSecondary, fontSize = 12.sp)
        }
        Text(status, color = DesignSystem.primaryOrange, fontSize = 12.sp)
    }
}

@Composable
fun QuickActionsCard(onCourseManagementClick: () -> Unit, onOrderManagementClick: () -> Unit, onIncomeClick: () -> Unit) {
    WorkbenchCard(title = "快捷操作") {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            QuickAction(Icons.Default.MenuBook, "课程管理", onCourseManagementClick)
            QuickAction(Icons.Default.Assignment, "订单管理", onOrderManagementClick)
            QuickAction(Icons.Default.AccountBalanceWallet, "收入明细", onIncomeClick)
        }
    }
}

@Composable
private fun QuickAction(icon: ImageVector, label: String, onClick: () -> Unit) {
    Column(modifier = Modifier.clickable(onClick = onClick).padding(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Icon(icon, contentDescription = null, tint = DesignSystem.primaryOrange, modifier = Modifier.size(32.dp))
        Text(label, color = DesignSystem.textPrimary, fontSize = 13.sp)
    }
}

@Composable
fun TeacherDataStatistics(teacherId: String, profile: TeacherProfile?, onNavigateToCertification: () -> Unit, onNavigateToScoring: () -> Unit) {
    WorkbenchCard(title = "数据统计") {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            listOf(
                "累计学生" to "${profile?.totalStudents ?: 0}",
                "累计课时" to "${profile?.totalHours ?: 0}",
                "评分" to "${profile?.rating ?: 0f}",
                "鲜花" to "${SharedDataRepository.getTeacherFlowerCount(teacherId)}"
            ).forEach { (label, value) ->
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(value, color = DesignSystem.primaryOrange, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                    Text(label, color = DesignSystem.textSecondary, fontSize = 12.sp)
                }
            }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            OutlinedButton(onClick = onNavigateToCertification, modifier = Modifier.weight(1f)) { Text("上传认证资料") }
            OutlinedButton(onClick = onNavigateToScoring, modifier = Modifier.weight(1f)) { Text("评分体系") }
        }
    }
}

@Composable
fun TeacherRankingAndPromotion(profile: TeacherProfile?, onNavigateToReviews: () -> Unit, onFlowerPurchaseClick: () -> Unit) {
    var showPromotion by remember { mutableStateOf(false) }
    WorkbenchCard(title = "排名与推广") {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                "当前排名 第 ${profile?.currentRank ?: 0} 位 · 本周浏览 ${profile?.weeklyViews ?: 0} 次",
                modifier = Modifier.weight(1f),
                color = DesignSystem.textPrimary,
                fontSize = 14.sp
            )
            TextButton(onClick = NavigateToReviewsAction(onNavigateToReviews), content = viewDetailsButtonContent)
        }
        Button(
            onClick = onFlowerPurchaseClick,
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(containerColor = DesignSystem.primaryOrange)
        ) { TeacherHomeScreensBuyButtonContent() }
        OutlinedButton(onClick = { showPromotion = true }, modifier = Modifier.fillMaxWidth()) { TeacherHomeScreensInvestButtonContent() }
    }
    if (showPromotion) FlowerPromotionDialog(teacherId = profile?.id ?: "", onDismiss = { showPromotion = false })
}

/** No store of teacher to-dos is named anywhere, so the card shows its empty state. */
@Composable
fun TodoCard() {
    WorkbenchCard(title = "待办事项") { Text("暂无待办事项", color = DesignSystem.textSecondary, fontSize = 14.sp) }
}

/** The three newest announcements published to teachers. */
@Composable
fun LatestNotificationsCard() {
    val announcements by AnnouncementDatabase.teacherAnnouncements.collectAsState()
    WorkbenchCard(title = "最新通知") {
        if (announcements.isEmpty()) Text("暂无通知", color = DesignSystem.textSecondary, fontSize = 14.sp)
        announcements.take(3).forEach {
            Column {
                Text(it.title, color = DesignSystem.textPrimary, fontWeight = FontWeight.Bold, fontSize = 14.sp)
                Text(it.content, color = DesignSystem.textSecondary, fontSize = 12.sp, maxLines = 2)
            }
        }
    }
}
