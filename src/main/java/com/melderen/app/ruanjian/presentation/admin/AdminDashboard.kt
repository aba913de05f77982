/*
 * Renders the admin home screen and switches it between a scrolling list and one management screen
 * at a time. A single remembered string holds the open screen's title. AdminDashboard's when
 * chooses a screen from that string, while AdminDashboardList stacks a location card, a welcome
 * card, a section title and the quick-action buttons. Each button passes its own title through
 * onOpen to set that string, and the screen's back callback or the system back key clears it. That
 * round trip only works because every string passed to onOpen is spelled exactly like a branch key
 * in the when.
 */
package com.melderen.app.ruanjian.presentation.admin

import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Analytics
import androidx.compose.material.icons.filled.Business
import androidx.compose.material.icons.filled.Campaign
import androidx.compose.material.icons.filled.Dashboard
import androidx.compose.material.icons.filled.FactCheck
import androidx.compose.material.icons.filled.LocalFlorist
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.People
import androidx.compose.material.icons.filled.Report
import androidx.compose.material.icons.filled.SwapVert
import androidx.compose.material.icons.filled.ThumbDown
import androidx.compose.material.icons.filled.VerifiedUser
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melderen.app.ruanjian.admin.AdminAccount
import com.melderen.app.ruanjian.admin.AdminAnnouncementManagement
import com.melderen.app.ruanjian.admin.AdminComplaintManagement
import com.melderen.app.ruanjian.admin.AdminContentReview
import com.melderen.app.ruanjian.admin.AdminFlowerManagementScreen
import com.melderen.app.ruanjian.admin.AdminParentManagement
import com.melderen.app.ruanjian.admin.AdminReviewManagement
import com.melderen.app.ruanjian.admin.AdminReviewSystem
import com.melderen.app.ruanjian.admin.AdminTeacherSorting
import com.melderen.app.ruanjian.data.CertificationDatabase
import com.melderen.app.ruanjian.shared.components.MobileActionButton
import com.melderen.app.ruanjian.ui.theme.DesignSystem
import com.melderen.app.ruanjian.utils.LocationInfo
import com.melderen.app.ruanjian.utils.rememberLocationState
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The admin home screen is a single scrolling list built from the cards below. The only account
 * field it reads is account.name, in the welcome card and as the complaint assignee. A button of
 * the list opens its management screen in place of the list; that screen's back returns here.
 */
@Composable
fun AdminDashboard(
    adminAccount: AdminAccount,
    modifier: Modifier = Modifier
) {
    // Context is read here only to hand to rememberLocationState.
    val context = LocalContext.current
    // Obtained at this level and passed down to the list, which reads only its cityName and
    // districtName.
    val locationState = rememberLocationState(context)
    // Title of the open management screen; empty while the list itself is shown.
    val openScreen = remember { mutableStateOf("") }
    // Resetting to the empty string selects the else branch, so the list reappears. The same
    // lambda serves the system back key and every management screen's own back action.
    val onBack = { openScreen.value = "" }
    // Enabled only while a screen is open. On the list itself, back is not intercepted and goes on
    // to whatever handles it outside this composable.
    BackHandler(enabled = openScreen.value.isNotEmpty(), onBack = onBack)
    // Any value without a branch, including the empty string, falls through to the list. For
    // example, tapping 机构审核 sets "机构审核" and opens AdminReviewSystem with TeacherType.INSTITUTION,
    // while 教师审核 opens the same screen with its default type. Renaming a button title without
    // changing its key here leaves that button showing the list again.
    when (openScreen.value) {
        "教师审核" -> AdminReviewSystem(onBack = onBack, modifier = modifier)
        "机构审核" -> AdminReviewSystem(onBack = onBack, modifier = modifier, initialTeacherType = CertificationDatabase.TeacherType.INSTITUTION)
        "差评管理" -> AdminReviewManagement(onBack = onBack, modifier = modifier)
        "投诉管理" -> AdminComplaintManagement(adminName = adminAccount.name, onBack = onBack, modifier = modifier)
        "公告管理" -> AdminAnnouncementManagement(onBack = onBack, modifier = modifier)
        "用户管理" -> AdminParentManagement(onBack = onBack, modifier = modifier)
        "老师排序管理" -> AdminTeacherSorting(onBack = onBack, modifier = modifier)
        "鲜花管理" -> AdminFlowerManagementScreen(onBack = onBack, modifier = modifier)
        "内容审核" -> AdminContentReview(onBack = onBack, modifier = modifier)
        else -> AdminDashboardList(adminAccount, locationState, onOpen = { openScreen.value = it }, modifier = modifier)
    }
}

/**
 * Builds the home list in a fixed order and forwards onOpen unchanged to the quick actions, so all
 * navigation goes back through AdminDashboard's state.
 */
@Composable
private fun AdminDashboardList(
    adminAccount: AdminAccount,
    locationState: LocationInfo,
    onOpen: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Each item is a whole section. All ten action buttons sit inside one item's Column, so they
    // are composed together rather than lazily one by one.
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // 管理区域
        item {
            // Placed first so the region and counts head the list above the welcome card.
            AdminLocationCard(locationState)
        }
        
        // 欢迎卡片
        item {
            AdminWelcomeCard(adminAccount)
        }
        
        // 代办事项
        item {
            // Heading for the quick-action buttons in the next item.
            SectionTitle("代办事项")
        }
        
        item {
            // Only the quick actions receive onOpen. The two cards above are display-only and
            // cannot open a screen.
            AdminQuickActions(onOpen = onOpen)
        }
    }
}

/**
 * Shows the region from locationInfo on the left and two headline counts on the right.
 * SpaceBetween pushes the two groups to opposite edges of the card.
 */
@Composable
private fun AdminLocationCard(
    locationInfo: LocationInfo,
    modifier: Modifier = Modifier
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(
            containerColor = DesignSystem.secondaryBlue.copy(alpha = 0.1f)
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // 左侧：位置信息
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                Icon(
                    imageVector = Icons.Default.LocationOn,
                    contentDescription = "管理区域",
                    modifier = Modifier.size(24.dp),
                    tint = DesignSystem.secondaryBlue
                )
                Column {
                    Text(
                        text = "管理区域",
                        color = DesignSystem.textSecondary,
                        fontSize = 12.sp
                    )
                    // Joins city and district with one space, for example city A and district B
                    // give "A B". If either value is empty, a stray leading or trailing space
                    // remains.
                    Text(
                        text = "${locationInfo.cityName} ${locationInfo.districtName}",
                        color = DesignSystem.secondaryBlue,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
            
            // 右侧：关键数字
            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top
            ) {
                // 老师数字
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The counts are literal text, not read from locationInfo or any other input,
                    // so they stay the same whatever region is shown.
                    Text(
                        text = "156",
                        color = DesignSystem.textPrimary,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Text(
                        text = "教师",
                        color = DesignSystem.textSecondary,
                        fontSize = 11.sp
                    )
                }
                
                // 家长数字
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = "892",
                        color = DesignSystem.textPrimary,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Text(
                        text = "家长",
                        color = DesignSystem.textSecondary,
                        fontSize = 11.sp
                    )
                }
            }
        }
    }
}

/**
 * Greets the admin by account.name and shows today's date on the primary-orange card.
 */
@Composable
private fun AdminWelcomeCard(
    account: AdminAccount,
    modifier: Modifier = Modifier
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = DesignSystem.primaryOrange),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column {
                    Text(
                        text = "欢迎回来！",
                        color = Color.White.copy(alpha = 0.9f),
                        fontSize = 16.sp
                    )
                    Text(
                        text = account.name,
                        color = Color.White,
                        fontSize = 24.sp,
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier.padding(top = 4.dp)
                    )
                    // The pattern gives a zero-padded month and day plus the full weekday name in
                    // Chinese. For example, 5 March on a Thursday gives "03月05日 星期四". Date() is
                    // read only when this card recomposes, so the text does not roll over at
                    // midnight by itself.
                    Text(
                        text = SimpleDateFormat("MM月dd日 EEEE", Locale.CHINESE).format(Date()),
                        color = Color.White.copy(alpha = 0.8f),
                        fontSize = 14.sp,
                        modifier = Modifier.padding(top = 2.dp)
                    )
                }
                
                // Decorative only: a null contentDescription keeps accessibility services from
                // announcing it.
                Icon(
                    imageVector = Icons.Default.Dashboard,
                    contentDescription = null,
                    modifier = Modifier.size(60.dp),
                    tint = Color.White.copy(alpha = 0.3f)
                )
            }
        }
    }
}

/**
 * The default onOpen does nothing. A caller that omits it gets the first five buttons showing only
 * their toasts, and the last five doing nothing at all.
 */
@Composable
internal fun AdminQuickActions(
    modifier: Modifier = Modifier,
    onOpen: (String) -> Unit = {}
) {
    // Needed by Toast.makeText in the first five buttons.
    val context = LocalContext.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // The toast is shown before onOpen, so its long message stays visible over the review
        // screen once it opens. The badge, the subtitle and the toast each hold their own count
        // literal, and they must be edited together to stay consistent.
        MobileActionButton(
            title = "教师审核",
            subtitle = "15个待审核申请",
            icon = Icons.Default.VerifiedUser,
            color = DesignSystem.warningYellow,
            onClick = {
                Toast.makeText(
                    context,
                    "代办事项：教师审核\n" +
                    "🔍 待审核教师：15位\n" +
                    "📋 审核内容：身份验证、资质证书、教学经验\n" +
                    "⏰ 平均审核时间：2-3个工作日\n" +
                    "📍 建议优先审核：数学、英语学科教师",
                    Toast.LENGTH_LONG
                ).show()
                onOpen("教师审核")
            },
            badge = "15"
        )
        
        // The key "机构审核" is the one AdminDashboard maps to the institution variant of
        // AdminReviewSystem.
        MobileActionButton(
            title = "机构审核",
            subtitle = "6个待审核机构",
            icon = Icons.Default.Business,
            color = Color(0xFF2196F3),
            onClick = {
                Toast.makeText(
                    context,
                    "代办事项：机构审核\n" +
                    "🏢 待审核机构：6家\n" +
                    "📄 审核材料：营业执照、办学许可证、场地证明\n" +
                    "🎯 重点机构：学大教育、锐思教育\n" +
                    "✅ 预计本周完成审核",
                    Toast.LENGTH_LONG
                ).show()
                onOpen("机构审核")
            },
            badge = "6"
        )
        
        // Opens AdminReviewManagement after the toast. Its badge and subtitle counts are literals,
        // like those of the buttons above.
        MobileActionButton(
            title = "差评管理",
            subtitle = "8个差评待处理",
            icon = Icons.Default.ThumbDown,
            color = DesignSystem.errorRed,
            onClick = {
                Toast.makeText(
                    context,
                    "代办事项：差评管理\n" +
                    "👎 待处理差评：8个\n" +
                    "📊 主要问题：教学质量3个、服务态度2个、时间安排3个\n" +
                    "📞 处理流程：联系双方、调查核实、协调解决\n" +
                    "⚡ 紧急度：高",
                    Toast.LENGTH_LONG
                ).show()
                onOpen("差评管理")
            },
            badge = "8"
        )
        
        // Shows its toast only and never calls onOpen, and AdminDashboard has no branch for this
        // title. Adding navigation here would need both an onOpen call and a matching when branch.
        MobileActionButton(
            title = "数据统计",
            subtitle = "查看平台数据报表",
            icon = Icons.Default.Analytics,
            color = Color(0xFF4CAF50),
            onClick = {
                Toast.makeText(
                    context,
                    "代办事项：数据统计\n" +
                    "📈 本周数据：用户增长+25.8%，收入+18.5%\n" +
                    "📊 待分析：投流效果、用户留存、课程热度\n" +
                    "📅 报告周期：每周一生成\n" +
                    "📧 发送对象：管理层、运营团队",
                    Toast.LENGTH_LONG
                ).show()
            }
        )
        
        // No badge argument is passed, so whatever default MobileActionButton defines applies.
        MobileActionButton(
            title = "老师排序管理",
            subtitle = "调整教师展示排序",
            icon = Icons.Default.SwapVert,
            color = Color(0xFF9C27B0),
            onClick = {
                Toast.makeText(
                    context,
                    "代办事项：老师排序管理\n" +
                    "⭐ 置顶推荐：12位优质教师\n" +
                    "🔄 待调整：新入驻教师排序\n" +
                    "📊 排序依据：评分、完课率、活跃度\n" +
                    "🎯 目标：提升用户选择满意度",
                    Toast.LENGTH_LONG
                ).show()
                onOpen("老师排序管理")
            }
        )

        // From here on, buttons navigate directly with no toast. This one leads to the only screen
        // that receives the admin's name, as its complaint assignee.
        MobileActionButton(
            title = "投诉管理",
            subtitle = "处理用户投诉",
            icon = Icons.Default.Report,
            color = Color(0xFFFF9800),
            onClick = { onOpen("投诉管理") }
        )

        MobileActionButton(
            title = "公告管理",
            subtitle = "发布平台公告",
            icon = Icons.Default.Campaign,
            color = DesignSystem.secondaryBlue,
            onClick = { onOpen("公告管理") }
        )

        MobileActionButton(
            title = "用户管理",
            subtitle = "家长账号封禁与解封",
            icon = Icons.Default.People,
            color = Color(0xFF607D8B),
            onClick = { onOpen("用户管理") }
        )

        MobileActionButton(
            title = "鲜花管理",
            subtitle = "用户鲜花、交易记录、套餐配置",
            icon = Icons.Default.LocalFlorist,
            color = DesignSystem.primaryOrange,
            onClick = { onOpen("鲜花管理") }
        )

        MobileActionButton(
            title = "内容审核",
            subtitle = "审核课程、评论与举报",
            icon = Icons.Default.FactCheck,
            color = DesignSystem.secondaryBlue,
            onClick = { onOpen("内容审核") }
        )
    }
}

/**
 * Shared bold 18sp heading, used on this screen for the single "代办事项" section.
 */
@Composable
internal fun SectionTitle(
    title: String,
    modifier: Modifier = Modifier
) {
    Text(
        text = title,
        color = DesignSystem.textPrimary,
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        modifier = modifier
    )
}
