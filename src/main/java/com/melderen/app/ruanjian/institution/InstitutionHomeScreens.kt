/*
 * Builds two institution tab screens, the workbench and the "my" page, which share a private white
 * card wrapper. The workbench shows the profile summary, a city label that opens a city-picker
 * dialog, the live flower balance from FlowerDataManager, and a quick-action grid whose expanded
 * state belongs to the caller. Its lazy list then hands its scope to the training-course block for
 * the remaining items. The my page is a scrolling column with the profile header and a list of
 * labelled actions, each wired straight to its callback.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.melderen.app.ruanjian.flower.FlowerDataManager
import com.melderen.app.ruanjian.ui.theme.DesignSystem
import com.melderen.app.ruanjian.ui.theme.professionalFont

/**
 * 工作台：机构概况、所在城市（可选福州及其区县）与鲜花余额、可收起的快捷操作（课程、收入、订单、生源、教师认证、鲜花、
 * 霍兰德测试、会员升级），下方为示例课程。
 */
@Composable
fun InstitutionHomeScreen(
    profile: InstitutionProfile?,
    showQuickActions: MutableState<Boolean>,
    onCourseManagement: () -> Unit,
    onIncomeDetail: () -> Unit,
    onOrderManagement: () -> Unit,
    onViewDemands: () -> Unit,
    onTeacherCertification: () -> Unit,
    onFlowerPurchase: () -> Unit,
    onHollandTest: () -> Unit,
    onUpgrade: () -> Unit
) {
    // Collected as state, so any balance change in FlowerDataManager redraws the balance line.
    val flowerBalance = FlowerDataManager.institutionFlowerBalance.collectAsState()
    // The city lives only in this composition's remembered state, starting at "福州", and is reset
    // when the screen leaves composition.
    val location = remember { mutableStateOf("福州") }
    val showCitySelection = remember { mutableStateOf(false) }
    // Label-to-callback pairs in display order: eight entries, laid out four per row further down.
    val actions = listOf(
        "课程管理" to onCourseManagement, "收入明细" to onIncomeDetail,
        "订单管理" to onOrderManagement, "查看生源" to onViewDemands,
        "教师认证" to onTeacherCertification, "购买鲜花" to onFlowerPurchase,
        "霍兰德测试" to onHollandTest, "会员升级" to onUpgrade
    )
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // With a null profile the name is empty and the status reads "未认证机构", since only VERIFIED
        // maps to "已认证机构".
        item {
            InstitutionWhiteCard {
                Text(
                    text = profile?.institutionName ?: "",
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    color = DesignSystem.textPrimary,
                    fontFamily = professionalFont
                )
                Text(
                    text = if (profile?.status == InstitutionStatus.VERIFIED) "已认证机构" else "未认证机构",
                    color = DesignSystem.textSecondary
                )
                // Tapping the location row raises the city dialog shown after the list.
                Row(
                    modifier = Modifier.clickable { showCitySelection.value = true },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(Icons.Default.LocationOn, contentDescription = "城市选择", tint = DesignSystem.textSecondary, modifier = Modifier.size(16.dp))
                    Text(location.value, color = DesignSystem.textSecondary)
                }
                Text("鲜花余额：${flowerBalance.value}朵", color = DesignSystem.primaryOrange)
            }
        }
        item {
            InstitutionWhiteCard {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text("快捷操作", fontSize = 16.sp, fontWeight = FontWeight.Bold, color = DesignSystem.textPrimary)
                    // The toggle and the visibility check both work on the caller's state, so the
                    // expanded or collapsed choice lasts as long as the caller keeps that state.
                    TextButton(onClick = QuickActionsToggle(showQuickActions)) {
                        Text(if (isQuickActionsVisible(showQuickActions)) "收起" else "展开")
                    }
                }
                if (isQuickActionsVisible(showQuickActions)) {
                    // chunked(4) turns the eight actions into two rows of four. Each button has
                    // weight 1, so a row with fewer entries would spread them wider.
                    actions.chunked(4).forEach { row ->
                        Row(modifier = Modifier.fillMaxWidth()) {
                            row.forEach { (label, action) ->
                                TextButton(onClick = action, modifier = Modifier.weight(1f)) {
                                    Text(label, fontSize = 12.sp, color = DesignSystem.textPrimary)
                                }
                            }
                        }
                    }
                }
            }
        }
        // The course block receives this LazyListScope and appends its own items after the two
        // cards.
        InstitutionTrainingCoursesLazyListBlock(this)
    }

    if (showCitySelection.value) {
        // Tapping outside or pressing back dismisses the dialog by clearing the flag; the card's
        // own dismiss does the same.
        Dialog(onDismissRequest = { showCitySelection.value = false }) {
            Card(shape = RoundedCornerShape(16.dp), colors = CardDefaults.cardColors(containerColor = Color.White)) {
                // A selection writes into the remembered location through LocationSetter.
                CitySelectionCard(
                    currentCity = location.value,
                    onCitySelected = LocationSetter(location)::setLocation,
                    onDismiss = { showCitySelection.value = false }
                )
            }
        }
    }
}

/**
 * 我的：机构资料（编辑入口）与机构认证、评价管理、教师认证管理、购买鲜花、会员升级、设置、退出登录。
 */
@Composable
fun InstitutionMyScreen(
    profile: InstitutionProfile?,
    onEditProfile: () -> Unit,
    onCertification: () -> Unit,
    onReviewManagement: () -> Unit,
    onTeacherCertification: () -> Unit,
    onFlowerPurchase: () -> Unit,
    onUpgrade: () -> Unit,
    onSettings: () -> Unit,
    onLogout: () -> Unit
) {
    // The content is a fixed set of cards in a scrolling column rather than a lazy list.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        InstitutionWhiteCard {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = profile?.institutionName ?: "",
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        color = DesignSystem.textPrimary,
                        fontFamily = professionalFont
                    )
                    // A missing profile or field shows as an empty line rather than being hidden.
                    Text(profile?.phone ?: "", color = DesignSystem.textSecondary)
                    Text(profile?.address ?: "", color = DesignSystem.textSecondary)
                }
                IconButton(onClick = onEditProfile) { EditProfileIcon() }
            }
        }
        InstitutionWhiteCard {
            // Seven label-to-callback pairs, each rendered in this order as a full-width text
            // button.
            listOf(
                "机构认证" to onCertification, "评价管理" to onReviewManagement,
                "教师认证管理" to onTeacherCertification, "购买鲜花" to onFlowerPurchase,
                "会员升级" to onUpgrade, "设置" to onSettings, "退出登录" to onLogout
            ).forEach { (label, action) ->
                TextButton(onClick = action, modifier = Modifier.fillMaxWidth()) {
                    // The logout row is found by comparing the callback with onLogout, which for
                    // lambdas is reference equality. A caller passing that same lambda for another
                    // action would turn that row red too.
                    Text(
                        text = label,
                        modifier = Modifier.fillMaxWidth(),
                        color = if (action == onLogout) DesignSystem.errorRed else DesignSystem.textPrimary
                    )
                }
            }
        }
    }
}

/**
 * Shared card shell: white, 16dp corners, 2dp elevation, and a column with 4dp spacing so the
 * content's children stack vertically.
 */
@Composable
private fun InstitutionWhiteCard(content: @Composable () -> Unit) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            content()
        }
    }
}
