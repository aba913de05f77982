package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.School
import androidx.compose.material.icons.filled.Wc
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.OutlinedTextField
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
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.melderen.app.ruanjian.data.SharedDataRepository
import com.melderen.app.ruanjian.shared.settings.EnhancedSettingsScreen
import com.melderen.app.ruanjian.data.StudentDemand
import com.melderen.app.ruanjian.ui.theme.DesignSystem
import com.melderen.app.ruanjian.ui.theme.professionalFont

/**
 * 机构登录/注册页：手机号、用户名、密码并同意协议后登录；注册需两次密码一致。
 * 成功时回调得到 "institution_<时间戳>" 形式的机构标识。
 */
@Composable
fun InstitutionLoginScreen(
    onLoginSuccess: (String) -> Unit,
    onRegisterSuccess: (String) -> Unit
) {
    val context = LocalContext.current
    val isRegister = remember { mutableStateOf(false) }
    val phoneNumber = remember { mutableStateOf("") }
    val username = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val confirmPassword = remember { mutableStateOf("") }
    val agreedToTerms = remember { mutableStateOf(false) }
    val showPassword = remember { mutableStateOf(false) }
    val passwordTransformation =
        if (isPasswordVisible(showPassword)) VisualTransformation.None else PasswordVisualTransformation()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .verticalScroll(rememberScrollState())
            .padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Text(
            text = if (isRegister.value) "机构注册" else "机构登录",
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            color = DesignSystem.primaryOrange,
            fontFamily = professionalFont
        )
        OutlinedTextField(
            value = getPhoneNumber(phoneNumber),
            onValueChange = PhoneNumberChange(phoneNumber),
            label = { Text("手机号") },
            leadingIcon = ComposableSingletonsInstitutionAuthAndMainSystemKt23.phoneIcon,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
            singleLine = true,
            modifier = Modifier.fillMaxWidth()
        )
        if (!isRegister.value) {
            OutlinedTextField(
                value = getUsername(username),
                onValueChange = UsernameChange(username),
                label = { Text("用户名") },
                singleLine = true,
                modifier = Modifier.fillMaxWidth()
            )
        }
        OutlinedTextField(
            value = getPassword(password),
            onValueChange = PasswordChange(password),
            label = { Text("密码") },
            trailingIcon = { PasswordVisibilityToggle(showPassword)() },
            visualTransformation = passwordTransformation,
            singleLine = true,
            modifier = Modifier.fillMaxWidth()
        )
        if (isRegister.value) {
            OutlinedTextField(
                value = getConfirmPassword(confirmPassword),
                onValueChange = ConfirmPasswordChange(confirmPassword),
                label = { Text("确认密码") },
                visualTransformation = passwordTransformation,
                singleLine = true,
                modifier = Modifier.fillMaxWidth()
            )
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Checkbox(checked = getAgreedToTerms(agreedToTerms), onCheckedChange = AgreedToTermsChange(agreedToTerms))
            Text("我已阅读并同意用户协议和隐私政策", fontSize = 12.sp, color = DesignSystem.textSecondary)
        }
        Button(
            onClick = if (isRegister.value) {
                RegisterClickHandler(context, onRegisterSuccess, phoneNumber, password, confirmPassword, agreedToTerms)
            } else {
                LoginClick(onLoginSuccess, context, phoneNumber, username, password, agreedToTerms)
            },
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(containerColor = DesignSystem.primaryOrange)
        ) {
            Text(if (isRegister.value) "注册" else "登录")
        }
        TextButton(
            onClick = { isRegister.value = !isRegister.value },
            modifier = Modifier.align(Alignment.CenterHorizontally)
        ) {
            Text(if (isRegister.value) "已有账号？去登录" else "没有账号？去注册")
        }
    }
}

/**
 * 机构主页面：底部标签 工作台(home)、生源(demands)、消息(messages)、我的(my)，
 * 以及资料编辑、生源详情、退出登录和鲜花确认对话框。资料保存后页面显示新的资料。
 */
@Composable
fun InstitutionMainAppPage(
    profile: InstitutionProfile?,
    onLogout: () -> Unit
) {
    val context = LocalContext.current
    val institutionProfile = remember(profile) { mutableStateOf(profile) }
    val currentPage = remember { mutableStateOf("home") }
    val showProfileEdit = remember { mutableStateOf(false) }
    val showFlowerPurchase = remember { mutableStateOf(false) }
    val showTeacherCertificationManagement = remember { mutableStateOf(false) }
    val showCourseManagement = remember { mutableStateOf(false) }
    val showOrderManagement = remember { mutableStateOf(false) }
    val showReviewManagement = remember { mutableStateOf(false) }
    val showCertification = remember { mutableStateOf(false) }
    val showUpgrade = remember { mutableStateOf(false) }
    val showFlowerConfirmDialog = remember { mutableStateOf(false) }
    val showAiFortunePage = remember { mutableStateOf(false) }
    val showLogoutDialog = remember { mutableStateOf(false) }
    val showSettings = remember { mutableStateOf(false) }
    val showQuickActions = remember { mutableStateOf(true) }
    val selectedDemand = remember { mutableStateOf<StudentDemand?>(null) }
    val showDemandDetail = remember { mutableStateOf(false) }
    val currentChatParentId = remember { mutableStateOf<String?>(null) }
    val onPageChange = SetCurrentPageAction(currentPage)
    val current = institutionProfile.value
    val page = currentPage.value

    Scaffold(
        bottomBar = {
            NavigationBar(containerColor = Color.White) {
                NavigationBarItem(page == "home", HomeTabClick(onPageChange), { HomeTabIcon(page)() }, label = { HomeTabLabel(page)() })
                NavigationBarItem(page == "demands", DemandsTabClick(onPageChange), { DemandsTabIcon(page)() }, label = { DemandsTabLabel(page)() })
                NavigationBarItem(page == "messages", MessagesTabClick(onPageChange), { MessagesTabIcon(page)() }, label = { MessagesTabLabel(page)() })
                NavigationBarItem(page == "my", MyTabClick(onPageChange), { MyTabIcon(page)() }, label = { MyTabLabel(page)() })
            }
        }
    ) { padding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .background(DesignSystem.backgroundGray)
        ) {
            val demand = selectedDemand.value
            when {
                showProfileEdit.value -> EnhancedInstitutionProfileEditScreen(
                    profile = current,
                    onBack = InstitutionMainAppPageHideProfileEdit(showProfileEdit),
                    onSaveProfile = { institutionProfile.value = it }
                )
                showDemandDetail.value && demand != null && current != null -> InstitutionDemandDetailScreen(
                    demand = demand,
                    institutionProfile = current,
                    onBack = { setShowDemandDetail(showDemandDetail, false) },
                    onContact = { contacted ->
                        InstitutionMessageData.createSessionWithParent(
                            contacted.parentId, contacted.parentName, contacted.studentName, contacted.id
                        )
                        currentChatParentId.value = contacted.parentId
                    },
                    onNavigateToMessages = {
                        setShowDemandDetail(showDemandDetail, false)
                        setCurrentPage(currentPage, "messages")
                    },
                    onBuyFlowers = InstitutionMainAppPageShowFlowerPurchase(showFlowerPurchase)
                )
                showUpgrade.value -> InstitutionUpgradeScreen(
                    profile = current,
                    onBack = { showUpgrade.value = false },
                    onUpgrade = { level -> institutionProfile.value = current?.copy(membershipStatus = level) }
                )
                showSettings.value -> EnhancedSettingsScreen(
                    "institution",
                    onBack = { showSettings.value = false },
                    onLogout = { showLogoutDialog.value = true }
                )
                showFlowerPurchase.value -> InstitutionFlowerPurchaseScreen(current, InstitutionMainAppPageHideFlowerPurchase(showFlowerPurchase))
                showAiFortunePage.value -> InstitutionAiFortuneScreen(onBack = { showAiFortunePage.value = false })
                showTeacherCertificationManagement.value -> InstitutionTeacherCertificationSystem(
                    current?.id ?: "",
                    current?.institutionName ?: "",
                    InstitutionMainAppPageHideTeacherCertification(showTeacherCertificationManagement)
                )
                showCourseManagement.value -> InstitutionCourseScreen(current?.id ?: "", onBack = { showCourseManagement.value = false })
                showOrderManagement.value -> InstitutionOrderManagementScreen(current?.id ?: "", onBack = { showOrderManagement.value = false })
                showReviewManagement.value -> InstitutionReviewManagementScreen(current?.id ?: "", onBack = { showReviewManagement.value = false })
                showCertification.value -> ImprovedInstitutionCertificationSystem(current?.id ?: "", onBack = { showCertification.value = false })
                page == "home" -> InstitutionHomeScreen(
                    profile = current,
                    showQuickActions = showQuickActions,
                    onCourseManagement = { showCourseManagement.value = true },
                    onIncomeDetail = InstitutionMainAppPageIncomeToast(context),
                    onOrderManagement = { showOrderManagement.value = true },
                    onViewDemands = InstitutionMainAppPageShowDemands(currentPage),
                    onTeacherCertification = InstitutionMainAppPageShowTeacherCertification(showTeacherCertificationManagement),
                    onFlowerPurchase = InstitutionMainAppPageShowFlowerPurchase(showFlowerPurchase),
                    onHollandTest = CheckFlowerBalanceAction(current, context, showFlowerConfirmDialog),
                    onUpgrade = ShowUpgradeAction(showUpgrade)
                )
                page == "demands" -> UnifiedStudentDemandScreen(
                    current?.id ?: "",
                    "institution",
                    SelectDemandAction(selectedDemand, showDemandDetail),
                    null,
                    current,
                    InstitutionMainAppPageShowFlowerPurchase(showFlowerPurchase)
                )
                page == "messages" -> InstitutionChatScreen(
                    institutionId = current?.id ?: "",
                    startChatWithParentId = currentChatParentId.value
                )
                page == "my" -> InstitutionMyScreen(
                    profile = current,
                    onEditProfile = ShowProfileEditAction(showProfileEdit),
                    onCertification = { showCertification.value = true },
                    onReviewManagement = { showReviewManagement.value = true },
                    onTeacherCertification = InstitutionMainAppPageShowTeacherCertification(showTeacherCertificationManagement),
                    onFlowerPurchase = InstitutionMainAppPageShowFlowerPurchase(showFlowerPurchase),
                    onUpgrade = ShowUpgradeAction(showUpgrade),
                    onSettings = { showSettings.value = true },
                    onLogout = { showLogoutDialog.value = true }
                )
            }
        }
    }

    if (showLogoutDialog.value) {
        val dismiss = { showLogoutDialog.value = false }
        Dialog(onDismissRequest = dismiss) {
            Card(
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(containerColor = Color.White)
            ) {
                InstitutionLogoutConfirmContent(onDismiss = dismiss, onConfirm = {
                    dismiss()
                    onLogout()
                })(this)
            }
        }
    }

    // 霍兰德职业倾向测试需消耗20朵鲜花，确认后打开测试页（showAiFortunePage）
    if (showFlowerConfirmDialog.value) {
        AlertDialog(
            onDismissRequest = HideFlowerConfirmDialogAction(showFlowerConfirmDialog),
            title = { Text("霍兰德职业倾向测试") },
            text = { Text("本次测试将消耗20朵鲜花，是否继续？") },
            confirmButton = { ConsumeFlowersButtonContent(current, context, showFlowerConfirmDialog, showAiFortunePage)() },
            dismissButton = { DismissFlowerConfirmButton(showFlowerConfirmDialog)() }
        )
    }
}

/**
 * 生源详情：需求信息、老师要求网格和"联系家长"。联系需机构已认证并消耗5朵鲜花，
 * 鲜花不足时弹出鲜花对话框。
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InstitutionDemandDetailScreen(
    demand: StudentDemand,
    institutionProfile: InstitutionProfile,
    onBack: () -> Unit,
    onContact: (StudentDemand) -> Unit,
    onNavigateToMessages: () -> Unit,
    onBuyFlowers: () -> Unit
) {
    val context = LocalContext.current
    val flowerBalance = remember { mutableStateOf(SharedDataRepository.getInstitutionFlowerCount(institutionProfile.id)) }
    val showFlowerDialog = remember { mutableStateOf(false) }

    Column(modifier = Modifier.fillMaxSize()) {
        TopAppBar(
            title = ComposableSingletonsInstitutionAuthAndMainSystemKt24.studentDetailTitle,
            navigationIcon = { IconButton(onClick = onBack, content = ComposableSingletonsInstitutionAuthAndMainSystemKt2.backIcon) }
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(demand.title, fontSize = 18.sp, fontWeight = FontWeight.Bold, color = DesignSystem.textPrimary)
            Text("${demand.subject} · ${demand.gradeLevel} · ${demand.priceRange}", color = DesignSystem.primaryOrange)
            Text("${demand.studentName}（${demand.parentName}） · ${demand.location}", color = DesignSystem.textSecondary)
            if (demand.description.isNotEmpty()) {
                Text(demand.description, color = DesignSystem.textPrimary)
            }
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier.height(200.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                DemandDetailGridContent(demand)(this)
            }
            Text("鲜花余额：${getFlowerBalance(flowerBalance)}朵", color = DesignSystem.textSecondary)
            Button(
                onClick = ContactInstitutionAction(
                    institutionProfile, context, onContact, demand, onNavigateToMessages, flowerBalance, showFlowerDialog
                ),
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(containerColor = DesignSystem.primaryOrange)
            ) {
                Text("联系家长（5朵鲜花）")
            }
        }
    }

    if (showFlowerDialog.value) {
        AlertDialog(
            onDismissRequest = { setShowFlowerDialog(showFlowerDialog, false) },
            title = { Text("鲜花不足") },
            text = { Text("联系家长需要5朵鲜花，当前余额${getFlowerBalance(flowerBalance)}朵") },
            confirmButton = {
                TextButton(onClick = {
                    setShowFlowerDialog(showFlowerDialog, false)
                    onBuyFlowers()
                }) { Text("购买鲜花") }
            },
            dismissButton = {
                TextButton(onClick = { setShowFlowerDialog(showFlowerDialog, false) },
                    content = ComposableSingletonsInstitutionAuthAndMainSystemKt20.cancelTextButtonContent)
            }
        )
    }
}

/** 性别要求格 */
@Composable
fun DemandGenderItem(gender: String) {
    DetailRequirementItem(icon = Icons.Default.Wc, label = "性别", value = gender, color = DesignSystem.primaryOrange)
}

/** 学历要求格 */
@Composable
fun DemandEducationItem(education: String) {
    DetailRequirementItem(icon = Icons.Default.School, label = "学历", value = education, color = DesignSystem.accentGreen)
}

/** 一项老师要求：图标、名称与要求值 */
@Composable
fun DetailRequirementItem(icon: ImageVector, label: String, value: String, color: Color) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color.copy(alpha = 0.1f), RoundedCornerShape(8.dp))
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        Icon(icon, contentDescription = label, tint = color, modifier = Modifier.size(18.dp))
        Text("$label：$value", fontSize = 13.sp, color = DesignSystem.textPrimary)
    }
}

// 登录表单与主页面处理类读写状态用的小函数
internal fun getPhoneNumber(state: MutableState<String>): String = state.value
internal fun setPhoneNumber(state: MutableState<String>, value: String) { state.value = value }
internal fun getUsername(state: MutableState<String>): String = state.value
internal fun setUsername(state: MutableState<String>, value: String) { state.value = value }
internal fun getPassword(state: MutableState<String>): String = state.value
internal fun setPassword(state: MutableState<String>, value: String) { state.value = value }
internal fun getConfirmPassword(state: MutableState<String>): String = state.value
internal fun setConfirmPassword(state: MutableState<String>, value: String) { state.value = value }
internal fun getAgreedToTerms(state: MutableState<Boolean>): Boolean = state.value
internal fun setAgreedToTerms(state: MutableState<Boolean>, value: Boolean) { state.value = value }
internal fun isPasswordVisible(state: MutableState<Boolean>): Boolean = state.value
internal fun setPasswordVisible(state: MutableState<Boolean>, value: Boolean) { state.value = value }
internal fun setCurrentPage(state: MutableState<String>, value: String) { state.value = value }
internal fun setShowProfileEdit(state: MutableState<Boolean>, value: Boolean) { state.value = value }
internal fun setShowUpgrade(state: MutableState<Boolean>, value: Boolean) { state.value = value }
internal fun setShowFlowerConfirmDialog(state: MutableState<Boolean>, value: Boolean) { state.value = value }
internal fun setShowAiFortunePage(state: MutableState<Boolean>, value: Boolean) { state.value = value }
internal fun isQuickActionsVisible(state: MutableState<Boolean>): Boolean = state.value
internal fun setQuickActionsVisible(state: MutableState<Boolean>, value: Boolean) { state.value = value }
internal fun setSelectedDemand(state: MutableState<StudentDemand?>, value: StudentDemand?) { state.value = value }
internal fun setShowDemandDetail(state: MutableState<Boolean>, value: Boolean) { state.value = value }
internal fun setShowFlowerDialog(state: MutableState<Boolean>, value: Boolean) { state.value = value }
internal fun getFlowerBalance(state: MutableState<Int>): Int = state.value
internal fun setFlowerBalance(state: MutableState<Int>, value: Int) { state.value = value }
