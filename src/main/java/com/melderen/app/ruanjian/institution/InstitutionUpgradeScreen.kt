/*
 * Renders the institution membership upgrade page and its payment confirmation step with Jetpack
 * Compose. InstitutionUpgradeScreen resolves the current level from the optional profile and
 * builds a fixed list of six plans. It stacks a status card, a privileges card, one
 * MembershipPlanCard per plan and a notice card in a LazyColumn. Tapping a plan that is not
 * current stores it in selectedPlan and sets showPaymentDialog, and PaymentConfirmationDialog
 * appears only while both are set. Confirming passes only the chosen level out through onUpgrade,
 * and every way of closing the dialog clears both values together.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Analytics
import androidx.compose.material.icons.filled.Campaign
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Support
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.melderen.app.ruanjian.data.UnifiedMembershipLevel
import com.melderen.app.ruanjian.ui.theme.DesignSystem
import com.melderen.app.ruanjian.ui.theme.professionalFont

// 机构升级页面
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InstitutionUpgradeScreen(
    profile: InstitutionProfile?,
    onBack: () -> Unit,
    onUpgrade: (UnifiedMembershipLevel) -> Unit
) {
    // A null profile falls back to FREE, so the FREE plan card is then marked current and the
    // status card shows the free label and the upsell line.
    val currentMembership = profile?.membershipStatus ?: UnifiedMembershipLevel.FREE
    // Plain remember keeps these values across recompositions, but not across configuration
    // changes or process death, because rememberSaveable is not used.
    var showPaymentDialog by remember { mutableStateOf(false) }
    // Holds the exact plan instance that was tapped in the list; it goes back to null whenever the
    // dialog closes, whether by confirming or by dismissing.
    var selectedPlan by remember { mutableStateOf<InstitutionMembershipPlan?>(null) }
    
    // 机构用户6个等级的会员价格
    val membershipPlans = listOf(
        InstitutionMembershipPlan(
            level = UnifiedMembershipLevel.FREE,
            name = "免费版",
            price = 0.0,
            duration = "永久免费",
            features = listOf("无法查看认证教师联系方式"),
            popularTag = null,
            color = DesignSystem.textSecondary
        ),
        InstitutionMembershipPlan(
            level = UnifiedMembershipLevel.BASIC,
            name = "基础会员",
            price = 38.0,
            duration = "月",
            features = listOf("只有认证教师联系方式"),
            popularTag = null,
            color = DesignSystem.secondaryBlue
        ),
        InstitutionMembershipPlan(
            level = UnifiedMembershipLevel.JUNIOR,
            name = "初级会员",
            price = 68.0,
            duration = "月",
            features = listOf("只有认证教师联系方式"),
            popularTag = null,
            color = DesignSystem.accentGreen
        ),
        InstitutionMembershipPlan(
            level = UnifiedMembershipLevel.INTERMEDIATE,
            name = "中级会员",
            price = 88.0,
            duration = "月",
            features = listOf("只有认证教师联系方式"),
            popularTag = "推荐",
            color = DesignSystem.primaryOrange,
            isRecommended = true
        ),
        InstitutionMembershipPlan(
            level = UnifiedMembershipLevel.SENIOR,
            name = "高级会员",
            price = 138.0,
            duration = "月",
            features = listOf("只有认证教师联系方式"),
            popularTag = null,
            color = DesignSystem.warningYellow
        ),
        InstitutionMembershipPlan(
            level = UnifiedMembershipLevel.VIP,
            name = "至尊会员",
            price = 188.0,
            duration = "月",
            features = listOf("只有认证教师联系方式"),
            popularTag = null,
            color = DesignSystem.errorRed
        )
    )

    // membershipPlans above is an unremembered local, so it is rebuilt on every recomposition, and
    // the list shows plans in declaration order, from FREE at 0.0 up to VIP at 188.0 per month.
    // The Scaffold padding is applied before the gray background, so the background starts below
    // the top bar instead of under it.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("会员升级") },
                navigationIcon = {
                    BackNavigationIcon(onBack = onBack)
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = Color.White,
                    titleContentColor = DesignSystem.textPrimary
                )
            )
        }
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .background(DesignSystem.backgroundGray),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            // 当前会员状态
            item {
                // The name falls back to a default label when the profile is null. The level
                // passed here is the same resolved value used below to decide which plan card
                // counts as current.
                CurrentMembershipCard(
                    currentLevel = currentMembership,
                    institutionName = profile?.institutionName ?: "我的机构"
                )
            }

            // 升级特权
            item {
                // Privilege availability is derived inside this card from currentLevel alone,
                // independent of each plan's features list, so changing a tier's perks in one
                // place leaves the other unchanged.
                UpgradePrivilegesCard(currentLevel = currentMembership)
            }

            // 会员计划列表
            items(membershipPlans) { plan ->
                MembershipPlanCard(
                    plan = plan,
                    isCurrentPlan = plan.level == currentMembership,
                    onSelectPlan = {
                        selectedPlan = plan
                        showPaymentDialog = true
                    }
                )
            }

            // 升级须知
            item {
                // Static card at the end of the list; it takes no parameters and reads no screen
                // state.
                UpgradeNoticeCard()
            }
        }
    }

    // 支付确认对话框
    if (showPaymentDialog && selectedPlan != null) {
        // selectedPlan is a delegated local var, which Kotlin cannot smart-cast, so the null check
        // in the condition is restated with !!. onConfirm calls onUpgrade before it clears the
        // state, so the callback receives the level that was shown in the dialog.
        PaymentConfirmationDialog(
            plan = selectedPlan!!,
            onDismiss = {
                showPaymentDialog = false
                selectedPlan = null
            },
            onConfirm = { plan ->
                onUpgrade(plan.level)
                showPaymentDialog = false
                selectedPlan = null
            }
        )
    }
}

// 当前会员状态卡片
@Composable
fun CurrentMembershipCard(
    currentLevel: UnifiedMembershipLevel,
    institutionName: String
) {
    // These three when expressions have no else branch, so they compile only while they cover
    // every UnifiedMembershipLevel value, and adding a level forces all three to change. Their
    // colors and labels match those given to the same levels in the screen's plan list.
    val levelColor = when (currentLevel) {
        UnifiedMembershipLevel.FREE -> DesignSystem.textSecondary
        UnifiedMembershipLevel.BASIC -> DesignSystem.secondaryBlue
        UnifiedMembershipLevel.JUNIOR -> DesignSystem.accentGreen
        UnifiedMembershipLevel.INTERMEDIATE -> DesignSystem.primaryOrange
        UnifiedMembershipLevel.SENIOR -> DesignSystem.warningYellow
        UnifiedMembershipLevel.VIP -> DesignSystem.errorRed
    }
    
    // Labels repeat the plan names from the screen's list; for example, INTERMEDIATE shows 中级会员 in
    // both places.
    val levelText = when (currentLevel) {
        UnifiedMembershipLevel.FREE -> "免费版"
        UnifiedMembershipLevel.BASIC -> "基础会员"
        UnifiedMembershipLevel.JUNIOR -> "初级会员"
        UnifiedMembershipLevel.INTERMEDIATE -> "中级会员"
        UnifiedMembershipLevel.SENIOR -> "高级会员"
        UnifiedMembershipLevel.VIP -> "至尊会员"
    }
    
    // Each case is the same hue as levelColor at 10% alpha, giving a light tint for the card
    // container.
    val cardColor = when (currentLevel) {
        UnifiedMembershipLevel.FREE -> DesignSystem.textSecondary.copy(alpha = 0.1f)
        UnifiedMembershipLevel.BASIC -> DesignSystem.secondaryBlue.copy(alpha = 0.1f)
        UnifiedMembershipLevel.JUNIOR -> DesignSystem.accentGreen.copy(alpha = 0.1f)
        UnifiedMembershipLevel.INTERMEDIATE -> DesignSystem.primaryOrange.copy(alpha = 0.1f)
        UnifiedMembershipLevel.SENIOR -> DesignSystem.warningYellow.copy(alpha = 0.1f)
        UnifiedMembershipLevel.VIP -> DesignSystem.errorRed.copy(alpha = 0.1f)
    }

    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(
            containerColor = cardColor
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 4.dp
        )
    ) {
        // The gradient starts from the tint the card already uses as its container color. The left
        // side is therefore tinted twice and fades to the plain container tint at the right.
        // Padding comes after background, so the gradient also covers the 20dp margin.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    Brush.horizontalGradient(
                        colors = listOf(
                            cardColor,
                            Color.Transparent
                        )
                    )
                )
                .padding(20.dp)
        ) {
            // Holds the header row and, for FREE only, the upsell line, 12dp apart.
            Column(
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // SpaceBetween pushes the name column to the left and the level chip to the right
                // edge.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The institution name sits above a fixed caption that labels the chip as the
                    // current version.
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = institutionName,
                            fontSize = 18.sp,
                            color = DesignSystem.textPrimary,
                            fontWeight = FontWeight.Bold,
                            fontFamily = professionalFont
                        )
                        Text(
                            text = "当前版本",
                            fontSize = 14.sp,
                            color = DesignSystem.textSecondary,
                            fontFamily = professionalFont
                        )
                    }
                    
                    // The chip's onClick is empty, so it acts only as a colored label: white text
                    // on levelColor.
                    AssistChip(
                        onClick = { },
                        label = {
                            Text(
                                text = levelText,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = professionalFont,
                                color = Color.White
                            )
                        },
                        colors = AssistChipDefaults.assistChipColors(
                            containerColor = levelColor,
                            labelColor = Color.White
                        )
                    )
                }
                
                // Only FREE shows this upsell sentence; every paid level sees just the name row.
                if (currentLevel == UnifiedMembershipLevel.FREE) {
                    Text(
                        text = "升级会员，解锁更多功能，提升机构竞争力",
                        fontSize = 14.sp,
                        color = DesignSystem.textSecondary,
                        fontFamily = professionalFont
                    )
                }
            }
        }
    }
}

// 升级特权卡片
@Composable
fun UpgradePrivilegesCard(currentLevel: UnifiedMembershipLevel) {
    // For example, BASIC or JUNIOR unlocks the two items gated on != FREE (priority display and
    // promotion) but not analytics or dedicated support, which need INTERMEDIATE, SENIOR or VIP.
    // FREE gets none of the four, and VIP gets all four.
    val privileges = listOf(
        InstitutionPrivilege(
            icon = Icons.Default.Visibility,
            title = "优先展示",
            description = "机构信息优先展示，获得更多曝光",
            isAvailable = currentLevel != UnifiedMembershipLevel.FREE
        ),
        InstitutionPrivilege(
            icon = Icons.Default.Analytics,
            title = "数据分析",
            description = "详细的数据分析报告，洞察运营状况",
            isAvailable = currentLevel == UnifiedMembershipLevel.INTERMEDIATE || currentLevel == UnifiedMembershipLevel.SENIOR || currentLevel == UnifiedMembershipLevel.VIP
        ),
        InstitutionPrivilege(
            icon = Icons.Default.Support,
            title = "专属客服",
            description = "专业客服团队，提供优质服务",
            isAvailable = currentLevel == UnifiedMembershipLevel.INTERMEDIATE || currentLevel == UnifiedMembershipLevel.SENIOR || currentLevel == UnifiedMembershipLevel.VIP
        ),
        InstitutionPrivilege(
            icon = Icons.Default.Campaign,
            title = "推广服务",
            description = "多渠道推广，提升品牌知名度",
            isAvailable = currentLevel != UnifiedMembershipLevel.FREE
        )
    )

    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(
            containerColor = Color.White
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 2.dp
        )
    ) {
        // Title followed by a horizontally scrolling row of privilege tiles, with 16dp between
        // them.
        Column(
            modifier = Modifier.padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "升级特权",
                fontSize = 18.sp,
                color = DesignSystem.textPrimary,
                fontWeight = FontWeight.Bold,
                fontFamily = professionalFont
            )
            
            // The four tiles take 528dp (4 × 120 + 3 × 16) before padding, so the row scrolls
            // whenever the card is narrower. Nesting it inside a LazyColumn item works because the
            // two scroll directions differ.
            LazyRow(
                horizontalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                items(privileges) { privilege ->
                    PrivilegeItem(privilege = privilege)
                }
            }
        }
    }
}

// 特权项目
@Composable
fun PrivilegeItem(privilege: InstitutionPrivilege) {
    // Tiles have a fixed 120dp square size. A single isAvailable check picks a green or gray
    // background, icon tint and title color.
    Card(
        modifier = Modifier
            .width(120.dp)
            .height(120.dp),
        colors = CardDefaults.cardColors(
            containerColor = if (privilege.isAvailable) 
                DesignSystem.accentGreen.copy(alpha = 0.1f)
            else 
                DesignSystem.textSecondary.copy(alpha = 0.1f)
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 1.dp
        )
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(12.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The title doubles as contentDescription, so accessibility services read the
            // privilege name rather than nothing.
            Icon(
                imageVector = privilege.icon,
                contentDescription = privilege.title,
                modifier = Modifier.size(32.dp),
                tint = if (privilege.isAvailable) DesignSystem.accentGreen else DesignSystem.textSecondary
            )
            
            // Separates the icon from the text block; the whole column is centered vertically
            // inside the tile.
            Spacer(modifier = Modifier.height(8.dp))
            
            Text(
                text = privilege.title,
                fontSize = 12.sp,
                color = if (privilege.isAvailable) DesignSystem.textPrimary else DesignSystem.textSecondary,
                fontWeight = FontWeight.Bold,
                fontFamily = professionalFont,
                textAlign = TextAlign.Center
            )
            
            // maxLines = 2 keeps a long description from pushing past the fixed 120dp tile height.
            Text(
                text = privilege.description,
                fontSize = 10.sp,
                color = DesignSystem.textSecondary,
                fontFamily = professionalFont,
                textAlign = TextAlign.Center,
                maxLines = 2
            )
        }
    }
}

// 会员计划卡片
@Composable
fun MembershipPlanCard(
    plan: InstitutionMembershipPlan,
    isCurrentPlan: Boolean,
    onSelectPlan: () -> Unit
) {
    // The whole card is clickable, but the lambda does nothing for the current plan. For that
    // plan, the button below is also not composed, so the current tier cannot open the dialog.
    // Every other plan calls onSelectPlan, the same callback the button uses.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { if (!isCurrentPlan) onSelectPlan() }
            .then(
                if (plan.isRecommended) {
                    // Recommended plans get a 2dp orange outline with its own 12dp rounded shape
                    // and 8dp elevation instead of 2dp. Among the screen's plans, only
                    // INTERMEDIATE sets isRecommended.
                    Modifier.border(
                        width = 2.dp,
                        color = DesignSystem.primaryOrange,
                        shape = RoundedCornerShape(12.dp)
                    )
                } else Modifier
            ),
        colors = CardDefaults.cardColors(
            containerColor = if (isCurrentPlan) plan.color.copy(alpha = 0.1f) else Color.White
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = if (plan.isRecommended) 8.dp else 2.dp
        )
    ) {
        // Box lets the optional popular tag overlay the top-right corner of the content column.
        Box {
            Column(
                modifier = Modifier.padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // 计划名称和价格
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Name over price; the current-version chip, when shown, sits opposite on the
                    // right.
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The plan name is drawn in the plan's own color, the same color used for
                        // its button and current tint.
                        Text(
                            text = plan.name,
                            fontSize = 20.sp,
                            color = plan.color,
                            fontWeight = FontWeight.Bold,
                            fontFamily = professionalFont
                        )
                        // A zero price switches to the duration text alone, so FREE shows 永久免费.
                        // Paid plans show the price with toInt dropping any fraction, then the
                        // period, so 38.0 with duration 月 renders as ¥38/月.
                        if (plan.price > 0) {
                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Bottom
                            ) {
                                Text(
                                    text = "¥${plan.price.toInt()}",
                                    fontSize = 24.sp,
                                    color = DesignSystem.textPrimary,
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = professionalFont
                                )
                                // The period is bottom-aligned beside the larger price text and
                                // carries its own leading slash.
                                Text(
                                    text = "/${plan.duration}",
                                    fontSize = 14.sp,
                                    color = DesignSystem.textSecondary,
                                    fontFamily = professionalFont
                                )
                            }
                        } else {
                            // Reached only for a price of 0 or less; duration here is a full
                            // phrase, not a period unit.
                            Text(
                                text = plan.duration,
                                fontSize = 16.sp,
                                color = DesignSystem.textSecondary,
                                fontFamily = professionalFont
                            )
                        }
                    }
                    
                    // The chip takes the place of the select button for the current plan; its
                    // onClick is empty.
                    if (isCurrentPlan) {
                        AssistChip(
                            onClick = { },
                            label = {
                                Text(
                                    text = "当前版本",
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = professionalFont,
                                    color = Color.White
                                )
                            },
                            colors = AssistChipDefaults.assistChipColors(
                                containerColor = plan.color,
                                labelColor = Color.White
                            )
                        )
                    }
                }
                
                // 功能列表
                Column(
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // One check-marked row is drawn per feature string, in list order.
                    plan.features.forEach { feature ->
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Icon(
                                imageVector = Icons.Default.Check,
                                contentDescription = "包含",
                                modifier = Modifier.size(16.dp),
                                tint = DesignSystem.accentGreen
                            )
                            // Keeps an 8dp gap between the 16dp check icon and the feature text.
                            Spacer(modifier = Modifier.width(8.dp))
                            Text(
                                text = feature,
                                fontSize = 14.sp,
                                color = DesignSystem.textPrimary,
                                fontFamily = professionalFont
                            )
                        }
                    }
                }
                
                // 选择按钮
                if (!isCurrentPlan) {
                    // Composed only for plans that are not current, so tapping it always opens the
                    // confirmation dialog through the screen's onSelectPlan.
                    Button(
                        onClick = onSelectPlan,
                        modifier = Modifier.fillMaxWidth(),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = plan.color
                        )
                    ) {
                        if (plan.level == UnifiedMembershipLevel.FREE) {
                            Text(
                                text = "当前版本",
                                fontWeight = FontWeight.Bold,
                                fontFamily = professionalFont
                            )
                        } else {
                            Text(
                                text = "立即升级",
                                fontWeight = FontWeight.Bold,
                                fontFamily = professionalFont
                            )
                        }
                    }
                }
            }
            
            // 热门标签
            plan.popularTag?.let { tag ->
                Box(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .offset(x = (-8).dp, y = 8.dp)
                        .background(
                            color = DesignSystem.primaryOrange,
                            shape = RoundedCornerShape(
                                topStart = 8.dp,
                                bottomStart = 8.dp
                            )
                        )
                        .padding(horizontal = 12.dp, vertical = 4.dp)
                ) {
                    // This label is drawn only when popularTag is non-null, independent of
                    // isRecommended. It is aligned to the Box's top-right, nudged 8dp in and down,
                    // with only its left corners rounded so it sits flush against the right side.
                    Text(
                        text = tag,
                        fontSize = 12.sp,
                        color = Color.White,
                        fontWeight = FontWeight.Bold,
                        fontFamily = professionalFont
                    )
                }
            }
        }
    }
}

// 升级须知卡片
@Composable
fun UpgradeNoticeCard() {
    // Light blue tint set it apart from the white plan cards; the content is fixed.
    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(
            containerColor = DesignSystem.secondaryBlue.copy(alpha = 0.1f)
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 1.dp
        )
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Heading for the fixed notice lines below, 12dp above the first one.
            Text(
                text = "升级须知",
                fontSize = 16.sp,
                color = DesignSystem.textPrimary,
                fontWeight = FontWeight.Bold,
                fontFamily = professionalFont
            )
            
            // Each string carries its own bullet character and becomes a separate Text, spaced by
            // the column's 12dp arrangement.
            listOf(
                "• 会员升级后，特权立即生效",
                "• 支持支付宝、微信支付等多种支付方式",
                "• 会员费用支持3个月、6个月、12个月等多种选择",
                "• 如有疑问，请联系客服：400-000-0000"
            ).forEach { notice ->
                Text(
                    text = notice,
                    fontSize = 12.sp,
                    color = DesignSystem.textSecondary,
                    fontFamily = professionalFont
                )
            }
        }
    }
}

// 支付确认对话框
@Composable
fun PaymentConfirmationDialog(
    plan: InstitutionMembershipPlan,
    onDismiss: () -> Unit,
    onConfirm: (InstitutionMembershipPlan) -> Unit
) {
    // Dialog calls onDismiss on back press or an outside tap by default, which resets the caller's
    // state the same way the cancel button does.
    Dialog(onDismissRequest = onDismiss) {
        // fillMaxWidth takes the width the dialog window allows, with 16dp kept clear on every
        // side.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            shape = RoundedCornerShape(16.dp)
        ) {
            // Title, plan summary, notice text and action row, 16dp apart.
            Column(
                modifier = Modifier.padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = "确认升级",
                    fontSize = 20.sp,
                    color = DesignSystem.textPrimary,
                    fontWeight = FontWeight.Bold,
                    fontFamily = professionalFont
                )
                
                // The summary panel uses the plan's color at 10% alpha, the same tint the list
                // gives the current plan.
                Card(
                    colors = CardDefaults.cardColors(
                        containerColor = plan.color.copy(alpha = 0.1f)
                    )
                ) {
                    Column(
                        modifier = Modifier.padding(16.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Shows the plan's display name after a fixed prefix, so BASIC reads
                        // 升级套餐：基础会员.
                        Text(
                            text = "升级套餐：${plan.name}",
                            fontSize = 16.sp,
                            color = DesignSystem.textPrimary,
                            fontWeight = FontWeight.Bold,
                            fontFamily = professionalFont
                        )
                        // The price line is skipped for a zero price, so a FREE selection shows
                        // only its name. For BASIC it reads 价格：¥38/月, with the fraction dropped by
                        // toInt.
                        if (plan.price > 0) {
                            Text(
                                text = "价格：¥${plan.price.toInt()}/${plan.duration}",
                                fontSize = 14.sp,
                                color = DesignSystem.textSecondary,
                                fontFamily = professionalFont
                            )
                        }
                    }
                }
                
                Text(
                    text = "确认支付后，您的会员权益将立即生效。",
                    fontSize = 14.sp,
                    color = DesignSystem.textSecondary,
                    fontFamily = professionalFont
                )
                
                // SpaceEvenly spreads cancel and confirm across the full width with equal gaps.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly
                ) {
                    // Cancel reuses onDismiss, so every way out except confirming clears the
                    // caller's state identically.
                    TextButton(
                        onClick = onDismiss
                    ) {
                        Text("取消")
                    }
                    
                    // Confirm hands the same plan object back to the caller, which forwards only
                    // plan.level to onUpgrade. The dialog itself only reports the choice.
                    Button(
                        onClick = { onConfirm(plan) },
                        colors = ButtonDefaults.buttonColors(
                            containerColor = plan.color
                        )
                    ) {
                        Text("确认升级")
                    }
                }
            }
        }
    }
}
