/*
 * Hosts the teacher side of the app: a bottom bar with four tabs, and a content area that shows
 * either the current tab page or a full-area overlay screen picked by a set of boolean flags.
 * TeacherBottomNavigation reports taps as page keys, and TeacherMainScreen stores them in
 * currentPage. Child screens get lambdas that set or clear these flags, so each overlay closes by
 * turning its own flag off. The selected demand, AI type and certification type are stored beside
 * the flags that show them. All of this lives in plain remember, so it resets when the composable
 * leaves composition and is not kept across configuration changes.
 */
package com.melderen.app.ruanjian.teacher

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Assignment
import androidx.compose.material.icons.filled.Chat
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.outlined.Assignment
import androidx.compose.material.icons.outlined.Chat
import androidx.compose.material.icons.outlined.Home
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import com.melderen.app.ruanjian.data.StudentDemand
import com.melderen.app.ruanjian.institution.UnifiedStudentDemandScreen
import com.melderen.app.ruanjian.presentation.parent.AiChatMainPage
import com.melderen.app.ruanjian.presentation.parent.AiChatType
import com.melderen.app.ruanjian.presentation.parent.HollandTestScreen
import com.melderen.app.ruanjian.profile.EnhancedProfileEditScreen
import com.melderen.app.ruanjian.ui.theme.DesignSystem

/**
 * Each use of profile falls back when it is null. Most ids become an empty string, the profile
 * editor gets "teacher_default" instead, and screens that take the whole profile receive null.
 */
@Composable
fun TeacherMainScreen(
    profile: TeacherProfile?,
    onLogout: () -> Unit,
    onPrivacyPolicyClick: () -> Unit = {}
) {
    // Holds one of the tab keys "home", "demands", "messages" or "my", and briefly "reviews". Any
    // other value matches no branch of the inner when and leaves the content area blank.
    var currentPage by remember { mutableStateOf("home") }
    // Each show flag is set by a tap in a tab page or another overlay, and is turned off by
    // callbacks of the screen it shows. Changing tabs does not reset them, so a flag left true
    // keeps its screen over whichever tab is selected.
    var showProfile by remember { mutableStateOf(false) }
    var showCourseManagement by remember { mutableStateOf(false) }
    var showOrderManagement by remember { mutableStateOf(false) }
    var showIncomeDetail by remember { mutableStateOf(false) }
    var showWithdrawal by remember { mutableStateOf(false) }
    var showCertification by remember { mutableStateOf(false) }
    var showCertificationUpload by remember { mutableStateOf(false) }
    var showScoringSystem by remember { mutableStateOf(false) }
    var showSettings by remember { mutableStateOf(false) }
    var showAiChat by remember { mutableStateOf(false) }
    // The AI chat branch needs both this value and showAiChat. Closing the chat clears both of
    // them.
    var selectedAiType by remember { mutableStateOf<AiChatType?>(null) }
    var showDemandDetail by remember { mutableStateOf(false) }
    // Set together with showDemandDetail by the demands tab. The detail branch needs both, and
    // closing the detail clears both.
    var selectedDemand by remember { mutableStateOf<StudentDemand?>(null) }
    var showUpgrade by remember { mutableStateOf(false) }
    var showEnhancedCertification by remember { mutableStateOf(false) }
    // Set when a type is picked in the enhanced certification list. It is not cleared when the
    // detail page closes, so it keeps the last pick.
    var selectedCertificationType by remember { mutableStateOf<CertificationType?>(null) }
    var showCertificationDetail by remember { mutableStateOf(false) }
    // Passed to the messages tab as startChatWithParentId. It is set from a demand's parentId or
    // from the messages screen's own onStartChat, and it is never cleared here, so the last parent
    // id stays.
    var currentChatParentId by remember { mutableStateOf<String?>(null) }
    var showFlowerPurchase by remember { mutableStateOf(false) }
    var showHollandTest by remember { mutableStateOf(false) }
    // Not part of the overlay chain. Its dialog is drawn after the when block, on top of whatever
    // content is showing.
    var showFlowerConfirmDialog by remember { mutableStateOf(false) }
    // Captured per composition and used by the certification uploads and the toasts below.
    val context = LocalContext.current

    // The scaffold's inner padding is applied to the Box so that page content ends above the
    // bottom bar instead of under it.
    Scaffold(
        bottomBar = {
            TeacherBottomNavigation(
                currentPage = currentPage,
                onPageChange = { currentPage = it }
            )
        }
    ) { padding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .background(DesignSystem.backgroundGray)
        ) {
            // Order sets priority. The first flag that is true here gets the whole content area,
            // and the tab pages show only when every flag is false. The flags are set one by one
            // and can be true together. For example, tapping withdrawal on the income page sets
            // showWithdrawal while showIncomeDetail is still true, so the withdrawal branch comes
            // first and closing it returns to the income page. Moving a branch changes which
            // screen shows.
            when {
                // Unlike the other screens, the profile editor falls back to "teacher_default"
                // when there is no profile. A missing phone is passed as an empty string.
                showProfile -> {
                    EnhancedProfileEditScreen(
                        userId = profile?.id ?: "teacher_default",
                        userPhone = profile?.phone ?: "",
                        userType = "teacher",
                        onClose = { showProfile = false }
                    )
                }
                showCourseManagement -> {
                    CourseManagementScreen(
                        teacherId = profile?.id ?: "",
                        onClose = { showCourseManagement = false }
                    )
                }
                showOrderManagement -> {
                    OrderManagementScreen(
                        teacherId = profile?.id ?: "",
                        onClose = { showOrderManagement = false }
                    )
                }
                showWithdrawal -> {
                    WithdrawalScreen(
                        teacherId = profile?.id ?: "",
                        onClose = { showWithdrawal = false }
                    )
                }
                showIncomeDetail -> {
                    IncomeDetailScreen(
                        teacherId = profile?.id ?: "",
                        onClose = { showIncomeDetail = false },
                        onWithdrawal = { 
                            showWithdrawal = true 
                        }
                    )
                }
                // Each image URI is uploaded on its own under the CERTIFICATION category; a failed
                // upload is reported by a toast. The screen closes as soon as the uploads start,
                // without waiting for any of them to finish. An empty list just closes the screen.
                showCertification -> {
                    CertificationScreen(
                        profile = profile,
                        onClose = { showCertification = false },
                        onSubmit = { imageUris ->
                            // Submit all images to file system
                            imageUris.forEach { uri ->
                                FileUploadUtils.uploadFileFromContentUri(
                                    context = context,
                                    uri = uri,
                                    userId = profile?.id ?: "",
                                    category = FileCategory.CERTIFICATION
                                ) { result ->
                                    result.onFailure {
                                        // The result callback is not assumed to run on the main
                                        // thread, so the toast is posted through a main-looper
                                        // Handler.
                                        Handler(Looper.getMainLooper()).post {
                                            // If the failure has no message, Kotlin's string
                                            // template prints "null" in the toast.
                                            Toast.makeText(context, "证书上传失败：${it.message}", Toast.LENGTH_SHORT).show()
                                        }
                                    }
                                }
                            }
                            showCertification = false
                        }
                    )
                }
                showCertificationUpload -> {
                    CertificationFileUploadPage(
                        teacherId = profile?.id ?: "",
                        onBack = { showCertificationUpload = false }
                    )
                }
                // Picking a type hides the list before showing the detail. The detail branch sits
                // below the list in this when, so it can only appear once
                // showEnhancedCertification is false.
                showEnhancedCertification -> {
                    EnhancedCertificationScreen(
                        profile = profile,
                        onClose = { showEnhancedCertification = false },
                        onSelectType = { certificationType ->
                            selectedCertificationType = certificationType
                            showEnhancedCertification = false
                            showCertificationDetail = true
                        }
                    )
                }
                // The !! below relies on the null check in this condition. Closing and submitting
                // both return to the type list by swapping the two flags back.
                showCertificationDetail && selectedCertificationType != null -> {
                    CertificationDetailPage(
                        certificationType = selectedCertificationType!!,
                        certification = null,
                        teacherId = profile?.id ?: "",
                        onClose = { 
                            showCertificationDetail = false
                            showEnhancedCertification = true
                        },
                        onSubmit = { submission ->
                            showCertificationDetail = false
                            showEnhancedCertification = true
                        },
                        onViewStarExample = { }
                    )
                }
                // onLogout and onPrivacyPolicyClick are passed through unchanged from this
                // screen's caller.
                showSettings -> {
                    TeacherSettingsScreen(
                        profile = profile,
                        onClose = { showSettings = false },
                        onLogout = onLogout,
                        onPrivacyPolicyClick = onPrivacyPolicyClick
                    )
                }
                showHollandTest -> {
                    HollandTestScreen(
                        onBack = { showHollandTest = false }
                    )
                }
                showAiChat && selectedAiType != null -> {
                    AiChatMainPage(
                        aiType = selectedAiType!!,
                        onClose = { 
                            showAiChat = false
                            selectedAiType = null
                        }
                    )
                }
                showDemandDetail && selectedDemand != null -> {
                    // Starting a chat hides the detail but leaves selectedDemand set. It also
                    // stores the demand's parentId for the messages tab and switches currentPage
                    // to "messages".
                    StudentDemandDetailScreen(
                        demand = selectedDemand!!,
                        onClose = {
                            showDemandDetail = false
                            selectedDemand = null
                        },
                        onSelectDemand = { },
                        onStartAiChat = {
                            // 开始与家长聊天
                            currentChatParentId = selectedDemand?.parentId
                            showDemandDetail = false
                            currentPage = "messages"
                        },
                        currentUser = profile
                    )
                }
                // A requested upgrade only closes this screen. Because profile is a parameter,
                // what is shown changes only if the caller passes a new profile.
                showUpgrade -> {
                    TeacherUpgradeScreen(
                        profile = profile,
                        onClose = { showUpgrade = false },
                        onUpgradeRequested = { updated ->
                            showUpgrade = false
                        }
                    )
                }
                // Receives both the id (empty string when profile is null) and the full profile.
                showScoringSystem -> {
                    TeacherScoringSystemScreen(
                        teacherId = profile?.id ?: "",
                        currentUser = profile,
                        onClose = { showScoringSystem = false }
                    )
                }
                // Opened from the home tab's onFlowerPurchase. The "my" tab goes through the
                // flower dialog instead.
                showFlowerPurchase -> {
                    TeacherFlowerPurchaseScreen(
                        teacherId = profile?.id ?: "",
                        onClose = { showFlowerPurchase = false }
                    )
                }
                else -> {
                    // Reached only when every overlay flag above is false (or its paired selection
                    // is null). The bottom bar stays visible the whole time.
                    when (currentPage) {
                        "home" -> {
                            // onNavigate sets "reviews", and the branch below turns that straight
                            // back into "home" on the next composition, so the tap ends on the
                            // home page.
                            TeacherHomeScreen(
                                profile = profile,
                                onCourseManagement = { showCourseManagement = true },
                                onOrderManagement = { showOrderManagement = true },
                                onIncomeDetail = { showIncomeDetail = true },
                                onNavigate = { currentPage = "reviews" },
                                onCertificationUpload = { showCertificationUpload = true },
                                onScoringSystem = { showScoringSystem = true },
                                onProfileEdit = { },
                                onFlowerPurchase = { showFlowerPurchase = true }
                            )
                        }
                        "reviews" -> {
                            // No separate reviews page; return to home
                            currentPage = "home"
                        }
                        "messages" -> {
                            // If currentChatParentId was set from a demand detail, the messages
                            // screen receives that parent id here when the tab opens.
                            TeacherMessagesScreen(
                                teacherId = profile?.id ?: "",
                                onStartChat = { parentId ->
                                    currentChatParentId = parentId
                                },
                                startChatWithParentId = currentChatParentId
                            )
                        }
                        "demands" -> {
                            // The arguments are positional. The lambda receives the tapped demand
                            // and opens its detail overlay by setting both selectedDemand and
                            // showDemandDetail.
                            UnifiedStudentDemandScreen(
                                profile?.id ?: "",
                                "teacher",
                                { demand ->
                                    selectedDemand = demand
                                    showDemandDetail = true
                                },
                                profile,
                                null
                            )
                        }
                        "my" -> {
                            // The flower entry here does not open the purchase screen directly. It
                            // only raises the explanatory dialog below.
                            TeacherMyScreen(
                                profile = profile,
                                onProfile = { showProfile = true },
                                // Both flags: the basic certification form shows first, and closing or
                                // submitting it leaves the per-item certification list behind it.
                                onCertification = { showCertification = true; showEnhancedCertification = true },
                                onSettings = { showSettings = true },
                                onLogout = onLogout,
                                onFlowerClick = {
                                    // 显示鲜花服务说明对话框
                                    showFlowerConfirmDialog = true
                                },
                                onUpgrade = { showUpgrade = true }
                            )
                        }
                    }
                }
            }
            
            // 鲜花服务确认对话框
            if (showFlowerConfirmDialog) {
                // The message, the button label and the confirm action all branch on whether
                // personalityType is null or empty. Without a type, confirming opens the Holland
                // test and shows a toast. With a type, confirming only closes the dialog.
                AlertDialog(
                    onDismissRequest = { showFlowerConfirmDialog = false },
                    title = { Text("了解鲜花服务") },
                    text = { 
                        Text(
                            text = if (profile?.personalityType.isNullOrEmpty()) {
                                "鲜花服务是平台提供的一种激励机制，家长可以通过送花的方式感谢和鼓励老师。\n\n您需要先完成霍兰德职业兴趣测试，了解自己的职业倾向，然后才能开通鲜花服务。"
                            } else {
                                "鲜花服务是平台提供的一种激励机制，家长可以通过送花的方式感谢和鼓励老师。\n\n您可以购买鲜花套餐，每朵鲜花价格为¥6，有效期1年。"
                            }
                        ) 
                    },
                    confirmButton = {
                        TextButton(
                            onClick = {
                                showFlowerConfirmDialog = false
                                
                                if (profile?.personalityType.isNullOrEmpty()) {
                                    // 转到霍兰德测试
                                    showHollandTest = true
                                    // A toast is shown as well as opening the test. The Holland
                                    // test branch sits above the tab pages in the when, so it
                                    // replaces the current tab.
                                    android.widget.Toast.makeText(
                                        context,
                                        "请先完成霍兰德职业兴趣测试",
                                        android.widget.Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                        ) {
                            // The label uses the same test as the dialog text and the click
                            // handler, so all three always agree.
                            Text(if (profile?.personalityType.isNullOrEmpty()) "去测试" else "我知道了")
                        }
                    },
                    dismissButton = {
                        TextButton(
                            onClick = { showFlowerConfirmDialog = false }
                        ) {
                            // Cancel does the same as a dismiss request: it clears the dialog flag
                            // and changes nothing else.
                            Text("取消")
                        }
                    }
                )
            }
        }
    }
}

/**
 * Holds no state of its own. It highlights the item whose key equals currentPage and passes tapped
 * keys up through onPageChange. These keys must match the strings in TeacherMainScreen's inner
 * when, or a tab shows nothing.
 */
@Composable
fun TeacherBottomNavigation(
    currentPage: String,
    onPageChange: (String) -> Unit
) {
    NavigationBar(
        containerColor = Color.White,
        contentColor = DesignSystem.textPrimary
    ) {
        // Each item compares its key three times: for selected, for the filled or outlined icon,
        // and for the bold label. Renaming a key means editing all three, plus onClick and the
        // matching branch.
        NavigationBarItem(
            selected = currentPage == "home",
            onClick = { onPageChange("home") },
            icon = {
                Icon(
                    if (currentPage == "home") Icons.Filled.Home else Icons.Outlined.Home,
                    contentDescription = "Home"
                )
            },
            label = {
                Text(
                    "首页",
                    fontWeight = if (currentPage == "home") FontWeight.Bold else FontWeight.Normal
                )
            }
        )
        // Tapping the tab that is already selected still calls onPageChange with the same key.
        // Since the value does not change, the content is not recomposed for it.
        NavigationBarItem(
            selected = currentPage == "demands",
            onClick = { onPageChange("demands") },
            icon = {
                Icon(
                    if (currentPage == "demands") Icons.Filled.Assignment else Icons.Outlined.Assignment,
                    contentDescription = "需求大厅"
                )
            },
            label = {
                Text(
                    "需求大厅",
                    fontWeight = if (currentPage == "demands") FontWeight.Bold else FontWeight.Normal
                )
            }
        )
        NavigationBarItem(
            selected = currentPage == "messages",
            onClick = { onPageChange("messages") },
            icon = {
                Icon(
                    if (currentPage == "messages") Icons.Filled.Chat else Icons.Outlined.Chat,
                    contentDescription = "消息"
                )
            },
            label = {
                Text(
                    "消息",
                    fontWeight = if (currentPage == "messages") FontWeight.Bold else FontWeight.Normal
                )
            }
        )
        NavigationBarItem(
            selected = currentPage == "my",
            onClick = { onPageChange("my") },
            icon = {
                Icon(
                    if (currentPage == "my") Icons.Filled.Person else Icons.Outlined.Person,
                    contentDescription = "My"
                )
            },
            label = {
                Text(
                    "我的",
                    fontWeight = if (currentPage == "my") FontWeight.Bold else FontWeight.Normal
                )
            }
        )
    }
}
