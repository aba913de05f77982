/*
 * Builds the whole app from one set of MutableState values remembered at the top of
 * FenlarixEducationApp, and decides on each composition which single screen to draw. A fixed chain
 * of if-checks, each ending in return, lets the splash, user agreement, map, chat overlays and
 * parent service pages replace everything after them. Only when none of them is active does the
 * role switch pick the teacher, institution or admin home, or the parent detail pages and tab
 * scaffold. The states are handed by reference to handler objects and pages, which navigate by
 * flipping them. The login, points, invite and first-time privacy dialogs are drawn after the main
 * content so they sit on top of it.
 */
package com.melderen.app.ruanjian

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Chat
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.fenlarix.education.ui.components.CompletePrivacyPolicyScreen
import com.melderen.app.ruanjian.admin.AdminAccount
import com.melderen.app.ruanjian.admin.AdminRole
import com.melderen.app.ruanjian.admin.Permission
import com.melderen.app.ruanjian.auth.RealAuthManager
import com.melderen.app.ruanjian.components.AboutScreen
import com.melderen.app.ruanjian.components.ChildrenManagementPage
import com.melderen.app.ruanjian.components.ComplaintPage
import com.melderen.app.ruanjian.components.CourseBookingsScreen
import com.melderen.app.ruanjian.components.CourseRecordsScreen
import com.melderen.app.ruanjian.components.FavoritesScreen
import com.melderen.app.ruanjian.components.InviteDialog
import com.melderen.app.ruanjian.components.LearningMaterialsScreen
import com.melderen.app.ruanjian.components.MembershipPage
import com.melderen.app.ruanjian.components.MyPublishScreen
import com.melderen.app.ruanjian.components.PublishDetailScreen
import com.melderen.app.ruanjian.components.StudentManagementScreen
import com.melderen.app.ruanjian.components.UnifiedAuthModal
import com.melderen.app.ruanjian.data.Institution
import com.melderen.app.ruanjian.data.Parent
import com.melderen.app.ruanjian.data.ParentData
import com.melderen.app.ruanjian.data.PointsData
import com.melderen.app.ruanjian.data.PublishItem
import com.melderen.app.ruanjian.data.SharedDataRepository
import com.melderen.app.ruanjian.data.Teacher
import com.melderen.app.ruanjian.data.TeacherData
import com.melderen.app.ruanjian.institution.InstitutionMainAppPage
import com.melderen.app.ruanjian.institution.InstitutionProfile
import com.melderen.app.ruanjian.presentation.admin.AdminDashboard
import com.melderen.app.ruanjian.presentation.parent.AIFortuneScreen
import com.melderen.app.ruanjian.presentation.parent.AiChatMainPage
import com.melderen.app.ruanjian.presentation.parent.AiChatType
import com.melderen.app.ruanjian.presentation.parent.CommercialChatScreen
import com.melderen.app.ruanjian.presentation.parent.HollandTestScreen
import com.melderen.app.ruanjian.presentation.parent.MessagesScreen
import com.melderen.app.ruanjian.presentation.parent.PersistentChatScreen
import com.melderen.app.ruanjian.privacy.PrivacyComplianceManager
import com.melderen.app.ruanjian.profile.EnhancedProfileEditScreen
import com.melderen.app.ruanjian.shared.components.SortType
import com.melderen.app.ruanjian.teacher.TeacherMainScreen
import com.melderen.app.ruanjian.teacher.TeacherProfile
import com.melderen.app.ruanjian.ui.components.FirstTimePrivacyDialog
import com.melderen.app.ruanjian.ui.screens.MapScreen
import com.melderen.app.ruanjian.shared.settings.EnhancedSettingsScreen
import com.melderen.app.ruanjian.ui.screens.UserAgreementScreen
import com.melderen.app.ruanjian.ui.theme.DesignSystem
import com.melderen.app.ruanjian.ui.theme.professionalFont
import com.melderen.app.ruanjian.utils.TokenManager
import java.util.Date
import kotlinx.coroutines.delay

/**
 * 应用根界面：启动页、首次隐私确认、底部导航与各页面的切换。
 * 所有状态都是 MutableState，交给根包里的各个处理类读写。
 */
@Composable
fun FenlarixEducationApp(tokenManager: TokenManager) {
    // Read once per composition and handed to MembershipLevelChangeHandler, FeedbackSubmitHandler
    // and privacyRequiredToast, which all receive it as a plain argument.
    val context = LocalContext.current
    val showSplash = remember { mutableStateOf(true) }
    // Seeded only on first composition: the dialog starts visible when PrivacyComplianceManager
    // reports no stored agreement. After that, only the dialog's own agree and disagree callbacks,
    // or privacyRequiredToast which is given this state, change it.
    val showFirstTimePrivacyDialog = remember { mutableStateOf(!PrivacyComplianceManager.checkPrivacyAgreement()) }
    val showUserAgreement = remember { mutableStateOf(false) }
    // Key of the parent tab page. The values handled below are "home", "nearby", "messages", "my"
    // and "publish". Any other value leaves the scaffold's content box empty.
    val currentPage = remember { mutableStateOf("home") }
    // Works together with currentMessageTeacherId. The messages tab shows a teacher chat only
    // while this flag is true and the id is non-null. Setting just one of the two falls through to
    // the next branch.
    val showMessageScreen = remember { mutableStateOf(false) }
    val currentMessageTeacherId = remember { mutableStateOf<String?>(null) }
    // Conversation id of an institution chat. It is read both by the full-screen institution chat,
    // which also needs showInstitutionChatScreen, and by the messages tab, which shows the chat
    // whenever the id is non-null.
    val currentChatInstitutionId = remember { mutableStateOf<String?>(null) }
    val showInstitutionChatScreen = remember { mutableStateOf(false) }
    val showCommercialChatScreen = remember { mutableStateOf(false) }
    // Setting either selection makes the parent branch of the role switch show a detail page in
    // place of the tab scaffold. The teacher takes precedence when both are set.
    val selectedTeacher = remember { mutableStateOf<Teacher?>(null) }
    val selectedInstitution = remember { mutableStateOf<Institution?>(null) }
    // Gates the role switch. userRole only counts while this is true, so a role string left behind
    // after logout is ignored and the parent pages show.
    val isLoggedIn = remember { mutableStateOf(false) }
    val userRole = remember { mutableStateOf("") }
    val userName = remember { mutableStateOf("") }
    // Per-role profiles filled in by onLoginSuccess. Only the one matching the login role is
    // written there, and the parent one is also what every parent service page checks before
    // opening.
    val currentParent = remember { mutableStateOf<Parent?>(null) }
    val currentTeacherProfile = remember { mutableStateOf<TeacherProfile?>(null) }
    val currentInstitutionProfile = remember { mutableStateOf<InstitutionProfile?>(null) }
    val currentAdminAccount = remember { mutableStateOf<AdminAccount?>(null) }
    val showLoginModal = remember { mutableStateOf(false) }
    // Role preselected in UnifiedAuthModal. Parent-side entry points receive it together with
    // showLoginModal, so a page can choose the role before raising the modal.
    val loginDefaultRole = remember { mutableStateOf("家长") }
    // Nearby view mode and sort live here rather than inside NearbyPage, so they survive switching
    // tabs. HomePage's filters are remembered inside HomePage and reset once the home tab is left.
    val nearbyViewMode = remember { mutableStateOf("teachers") }
    val nearbySort = remember { mutableStateOf(SortType.COMPREHENSIVE) }
    // 「我的」页各入口的页面开关，由各自的页面读取
    val showParentProfile = remember { mutableStateOf(false) }
    // Unlike the other My-page flags, this one opens a Dialog over the current screen rather than
    // a full page, and it is checked after the main content.
    val showPointsDialog = remember { mutableStateOf(false) }
    val showPrivacyPolicy = remember { mutableStateOf(false) }
    val showChildrenManagement = remember { mutableStateOf(false) }
    val showMyPublish = remember { mutableStateOf(false) }
    val showFavorites = remember { mutableStateOf(false) }
    val showMembershipPage = remember { mutableStateOf(false) }
    val showLearningMaterials = remember { mutableStateOf(false) }
    // Set from the nearby page's institution list. It is checked third in the chain, so the map
    // covers every tab, detail page and parent service page.
    val showMapScreen = remember { mutableStateOf(false) }
    val showPublishDetail = remember { mutableStateOf(false) }
    // Item shown by PublishDetailScreen. BackFromPublishDetailAction gets this state together with
    // both publish flags, so leaving the detail can route back to MyPublishScreen.
    val selectedPublishItem = remember { mutableStateOf<PublishItem?>(null) }
    val showInviteDialog = remember { mutableStateOf(false) }
    val showCourseBookings = remember { mutableStateOf(false) }
    val showCourseRecords = remember { mutableStateOf(false) }
    val showComplaintPage = remember { mutableStateOf(false) }
    val showStudentManagement = remember { mutableStateOf(false) }
    val showHollandTest = remember { mutableStateOf(false) }
    val showAIFortuneScreen = remember { mutableStateOf(false) }
    val showAiChatMainPage = remember { mutableStateOf(false) }
    val showAbout = remember { mutableStateOf(false) }
    // Settings is opened from the My page and gated on a parent below. Its privacy, agreement and
    // about links set flags that are checked earlier or in the same chain.
    val showSettings = remember { mutableStateOf(false) }
    // Shared by the My page and the settings screen. LogoutAction runs first with the token
    // manager, then ResetLoginState is given the parent and teacher profile states as well, so
    // both handlers see the same session states in that order.
    val logout = {
        LogoutAction(tokenManager, isLoggedIn, userRole, userName, currentAdminAccount, currentPage).invoke()
        ResetLoginState(isLoggedIn, userRole, userName, currentParent, currentTeacherProfile, currentAdminAccount, currentPage).invoke()
    }

    // Nothing else, not even the dialogs at the end, is composed while the splash shows.
    // SplashScreen calls HideSplashAction(showSplash) after its delay.
    if (showSplash.value) {
        SplashScreen(onFinished = HideSplashAction(showSplash))
        return
    }

    // Checked before every screen except the splash. Opening the agreement from the first-time
    // privacy dialog hides that dialog too, because of this return. The dialog's own flag stays
    // true, so it reappears when this screen closes.
    if (showUserAgreement.value) {
        UserAgreementScreen(onBackPressed = UserAgreementDismissAction(showUserAgreement))
        return
    }

    // Raised from NearbyPage's institution view. Because it sits ahead of the role switch,
    // currentPage stays "nearby" underneath, and closing the map returns to the same tab.
    if (showMapScreen.value) {
        MapScreen(onBack = { showMapScreen.value = false })
        return
    }

    // 机构聊天与商务聊天盖住整页，返回时关闭
    if (showInstitutionChatScreen.value && currentChatInstitutionId.value != null) {
        // The !! reads are guarded by the null check just above. When no parent is logged in, the
        // chat falls back to ParentData.getCurrentParent(), so it can open without a login.
        PersistentChatScreen(
            currentParent.value ?: ParentData.getCurrentParent(), currentChatInstitutionId.value!!,
            chatPartnerName(currentChatInstitutionId.value!!), CloseInstitutionChatScreen(showInstitutionChatScreen)
        )
        return
    }
    if (showCommercialChatScreen.value && currentMessageTeacherId.value != null) {
        // Same layout as the institution chat, but keyed by currentMessageTeacherId. The
        // institution chat wins when both flags are set.
        CommercialChatScreen(
            currentParent.value ?: ParentData.getCurrentParent(), currentMessageTeacherId.value!!,
            chatPartnerName(currentMessageTeacherId.value!!), onBack = HideCommercialChatScreen(showCommercialChatScreen)
        )
        return
    }

    if (showPrivacyPolicy.value) {
        // Placed before the parent service pages, so the privacy link in settings covers the
        // settings screen. Closing the policy shows settings again, because showSettings is still
        // true.
        CompletePrivacyPolicyScreen(onBack = ClosePrivacyPolicyAction(showPrivacyPolicy))
        return
    }
    // 「我的」页打开的家长服务页面
    val parent = currentParent.value
    // parent is read once per composition. Every page gated on it ignores its flag while no parent
    // is logged in. If a flag was set during that time, the page opens as soon as onLoginSuccess
    // stores a parent.
    if (showParentProfile.value && parent != null) {
        EnhancedProfileEditScreen(parent.id, parent.phone, userType = "parent", onClose = CloseParentProfile(showParentProfile))
        return
    }
    if (showChildrenManagement.value && parent != null) {
        ChildrenManagementPage(parent.id, onBack = HideChildrenManagementAction(showChildrenManagement))
        return
    }
    if (showMembershipPage.value && parent != null) {
        Box(modifier = Modifier.fillMaxSize()) {
            // Wrapped in a Box only so its BoxScope (this) can be passed to
            // MembershipLevelChangeHandler, which also receives currentParent to update the level
            // after payment.
            MembershipPage(
                parent.membershipLevel,
                onBack = HideMembershipPageAction(showMembershipPage),
                onPaymentSuccess = MembershipLevelChangeHandler(currentParent, this, context, showMembershipPage)
            )
        }
        return
    }
    if (showLearningMaterials.value && parent != null) {
        // onOpenMembership only raises showMembershipPage. Because that check comes earlier in the
        // chain, the membership page covers this screen, and closing it brings the learning
        // materials back with the possibly new level.
        LearningMaterialsScreen(
            parent.membershipLevel,
            onBack = HideLearningMaterialsAction(showLearningMaterials),
            onDownload = LearningMaterialCallback,
            onOpenMembership = OpenMembershipPage2(showMembershipPage)
        )
        return
    }
    if (showFavorites.value && parent != null) {
        // Teacher clicks go through SelectTeacher with the same login states as the home list.
        // showFavorites is not among its arguments, so this screen stays in front while its flag
        // is set.
        FavoritesScreen(
            onBack = HideFavoritesAction(showFavorites),
            onTeacherClick = SelectTeacher(isLoggedIn, currentParent, selectedTeacher, loginDefaultRole, showLoginModal)
        )
        return
    }
    if (showMyPublish.value && parent != null) {
        // MyPublishScreen is checked before the publish detail, so a detail shows only once
        // showMyPublish is false. PublishItemClickAction receives the item state and both flags
        // for that handover.
        MyPublishScreen(
            parent.id,
            onBack = CloseMyPublishAction(showMyPublish),
            onItemClick = PublishItemClickAction(selectedPublishItem, showMyPublish, showPublishDetail)
        )
        return
    }
    if (showCourseBookings.value && parent != null) {
        // Repository bookings for this parent come first, then the ParentData bookings appended
        // after them. Both lists are read again on every composition.
        CourseBookingsScreen(SharedDataRepository.getBookingsForParent(parent.id) + ParentData.getCourseBookings(), HideCourseBookingsAction(showCourseBookings), CourseBookingCallbackOne, CourseBookingCallbackTwo)
        return
    }
    if (showCourseRecords.value && parent != null) {
        CourseRecordsScreen(ParentData.getCourseRecords(), onBack = HideCourseRecordsAction(showCourseRecords))
        return
    }
    if (showComplaintPage.value && parent != null) {
        ComplaintPage(onBack = HideComplaintPageAction(showComplaintPage), onSubmit = FeedbackSubmitHandler(context, currentParent, showComplaintPage))
        return
    }
    if (showStudentManagement.value && parent != null) {
        StudentManagementScreen(onBack = HideStudentManagementAction(showStudentManagement))
        return
    }
    if (showHollandTest.value && parent != null) {
        HollandTestScreen(onBack = HideHollandTestAction(showHollandTest))
        return
    }
    // Unlike the pages above, the AI screens and About need no parent. This matches the My page,
    // which lists About even when logged out.
    if (showAIFortuneScreen.value) {
        AIFortuneScreen(onBack = CloseAiFortuneScreenAction(showAIFortuneScreen))
        return
    }
    if (showAiChatMainPage.value) {
        AiChatMainPage(AiChatType.FORTUNE, onClose = CloseAiChatMainPageAction(showAiChatMainPage))
        return
    }
    if (showAbout.value) {
        AboutScreen(onBack = CloseAboutAction(showAbout))
        return
    }
    if (showSettings.value && parent != null) {
        // Logout from here first closes settings, so that after the next login the parent does not
        // land back in this screen. The privacy and about links raise flags that are checked ahead
        // of this one or beside it.
        EnhancedSettingsScreen(
            "parent",
            onBack = { showSettings.value = false },
            onNavigateToPrivacy = OpenPrivacyPolicy(showPrivacyPolicy),
            onNavigateToUserAgreement = { showUserAgreement.value = true },
            onNavigateToAbout = OpenAbout(showAbout),
            onLogout = {
                showSettings.value = false
                logout()
            }
        )
        return
    }
    val publishItem = selectedPublishItem.value
    // Checked last among the full-screen pages, after MyPublishScreen, so it needs both
    // showPublishDetail and a non-null item.
    if (showPublishDetail.value && publishItem != null) {
        PublishDetailScreen(publishItem, onBack = BackFromPublishDetailAction(showPublishDetail, selectedPublishItem, showMyPublish))
        return
    }

    // NavigateToPage also gets the chat ids and both selections, so a tab change can reset them.
    // The role switch that follows uses "" when logged out, and accepts both the Chinese and the
    // English label of each role.
    val onPageChange = NavigateToPage(
        showMessageScreen, currentMessageTeacherId, currentChatInstitutionId,
        selectedTeacher, selectedInstitution, currentPage
    )
    // 登录后按角色进入各自的主页；家长（及未登录）留在底部导航的各页面
    when (if (isLoggedIn.value) userRole.value else "") {
        "教师", "teacher" -> TeacherMainScreen(
            currentTeacherProfile.value,
            onLogout = ResetSessionTeacherAction(isLoggedIn, userRole, userName, currentTeacherProfile, currentPage),
            onPrivacyPolicyClick = OpenPrivacyPolicy(showPrivacyPolicy)
        )
        "机构", "institution" -> InstitutionMainAppPage(
            currentInstitutionProfile.value,
            onLogout = ResetSessionInstitutionAction(isLoggedIn, userRole, userName, currentInstitutionProfile, currentPage)
        )
        "管理员", "admin" -> {
            // Draws nothing in this branch until onLoginSuccess has stored an AdminAccount.
            currentAdminAccount.value?.let { AdminDashboard(adminAccount = it) }
        }
        // 家长点选的教师、机构打开各自的详情页
        else -> if (selectedTeacher.value != null && currentParent.value != null) {
            // Needs both a teacher and a parent. With a teacher selected but no parent, control
            // falls through to the institution test and then to the scaffold.
            TeacherDetailPage(selectedTeacher.value!!, currentParent.value!!, selectedTeacher, showMessageScreen, currentMessageTeacherId, currentPage, showMembershipPage)
        } else if (selectedInstitution.value != null) {
            // Gets the login states, because this detail page is reachable without a parent,
            // unlike the teacher detail above.
            InstitutionDetailPage(selectedInstitution.value!!, isLoggedIn, currentParent, selectedInstitution, currentChatInstitutionId, currentPage, loginDefaultRole, showLoginModal)
        } else Scaffold(
            bottomBar = { ParentBottomNavigation(currentPage.value, onPageChange) }
        ) { padding ->
            Box(modifier = Modifier.padding(padding).fillMaxSize()) {
                // Only the body below the bottom bar changes with currentPage. The "publish" key
                // has no bar item, so no tab is highlighted while the publish form shows.
                when (currentPage.value) {
                    "home" -> HomePage(currentPage, isLoggedIn, currentParent, selectedTeacher, selectedInstitution, loginDefaultRole, showLoginModal)
                    "nearby" -> NearbyPage(nearbyViewMode, nearbySort, isLoggedIn, currentParent, selectedTeacher, loginDefaultRole, showLoginModal, showMapScreen)
                    "messages" -> when {
                        // Order matters here: an open teacher chat wins over a pending institution
                        // id, which in turn wins over the conversation list.
                        showMessageScreen.value && currentMessageTeacherId.value != null -> PersistentChatScreen(
                            currentParent.value ?: ParentData.getCurrentParent(), currentMessageTeacherId.value!!,
                            chatPartnerName(currentMessageTeacherId.value!!), CloseMessageScreenAction(showMessageScreen, currentMessageTeacherId, currentPage)
                        )
                        currentChatInstitutionId.value != null -> PersistentChatScreen(
                            currentParent.value ?: ParentData.getCurrentParent(), currentChatInstitutionId.value!!,
                            chatPartnerName(currentChatInstitutionId.value!!), ClearChatInstitution(currentChatInstitutionId)
                        )
                        else -> MessagesScreen(onSelectChat = { id ->
                            setCurrentMessageTeacherId(currentMessageTeacherId, id)
                            setShowMessageScreen(showMessageScreen, true)
                        })
                    }
                    "my" -> ParentMyPage(
                        currentParent, loginDefaultRole, showLoginModal, showParentProfile, showPointsDialog,
                        showPrivacyPolicy, showChildrenManagement, showMyPublish, showFavorites, showMembershipPage,
                        showLearningMaterials, showCourseBookings, showCourseRecords, showComplaintPage,
                        showStudentManagement, showHollandTest, showAIFortuneScreen, showAiChatMainPage, showAbout, showSettings,
                        onLogout = logout
                    )
                    "publish" -> PublishPage(currentPage, currentParent, loginDefaultRole, showLoginModal)
                }
            }
        }
    }

    // Composed after the role screens, so the modal overlays whatever page raised it.
    if (showLoginModal.value) {
        // 未同意隐私政策时先回到隐私确认
        LaunchedEffect(Unit) {
            // LaunchedEffect(Unit) runs once each time this block enters composition. Without a
            // stored agreement, it hands both the modal and the first-time privacy flags to
            // privacyRequiredToast.
            if (!PrivacyComplianceManager.checkPrivacyAgreement()) {
                privacyRequiredToast(context, showLoginModal, showFirstTimePrivacyDialog)
            }
        }
        // Re-checked on every composition, so the modal appears right after the first-time dialog
        // records agreement, as long as showLoginModal is still true.
        if (PrivacyComplianceManager.checkPrivacyAgreement()) {
            // On success the session flag, role and name are written first, then exactly one
            // profile for the role, and the modal is closed last. An institution login uses the id
            // from RealAuthManager.getCurrentUser(), or "institution_001" when that yields null.
            // An admin login builds an AdminAccount with role ADMIN and every Permission value.
            UnifiedAuthModal(
                defaultRole = loginDefaultRole.value,
                onDismiss = DismissLoginModal(showLoginModal, loginDefaultRole),
                onLoginSuccess = { role, name ->
                    setIsLoggedIn(isLoggedIn, true)
                    setUserRole(userRole, role)
                    setUserName(userName, name)
                    when (role) {
                        "教师", "teacher" -> setCurrentTeacherProfile(currentTeacherProfile, TeacherData.getCurrentTeacherProfile())
                        "机构", "institution" -> fenlarixEducationAppLambda104(currentInstitutionProfile, SharedDataRepository.getInstitutionProfile(RealAuthManager.getCurrentUser()?.id ?: "institution_001"))
                        "管理员", "admin" -> setCurrentAdminAccount(
                            currentAdminAccount,
                            AdminAccount(name, name, "", name, AdminRole.ADMIN, Permission.values().toSet(), lastLoginTime = Date())
                        )
                        else -> setCurrentParent(currentParent, ParentData.getCurrentParent())
                    }
                    setShowLoginModal(showLoginModal, false)
                }
            )
        }
    }

    // Needs a parent, because the points shown are read through
    // PointsData.getUserPoints(parent.id) on each composition.
    if (showPointsDialog.value && parent != null) {
        // One lambda serves as both the outside-tap dismiss and the close action inside
        // PointsDialogContent.
        val closePoints = { setShowPointsDialog(showPointsDialog, false) }
        Dialog(onDismissRequest = closePoints) {
            Card(shape = RoundedCornerShape(16.dp), colors = CardDefaults.cardColors(containerColor = Color.White)) {
                // PointsDialogContent is built with the invite and close actions and the current
                // points, and its Content() is drawn inside the card.
                with(PointsDialogContent(ShowInviteDialogAction(showInviteDialog), closePoints, PointsData.getUserPoints(parent.id))) { Content() }
            }
        }
    }

    // Checked independently of the points dialog, so the invite dialog can open while the points
    // dialog is still up and is drawn above it.
    if (showInviteDialog.value && parent != null) {
        InviteDialog(parent.id, onDismiss = { setShowInviteDialog(showInviteDialog, false) })
    }

    // Drawn last, so it sits above the login modal and the other dialogs. Both answers are
    // recorded by PrivacyComplianceManager before the dialog is hidden.
    if (showFirstTimePrivacyDialog.value) {
        FirstTimePrivacyDialog(
            onAgree = {
                PrivacyComplianceManager.agreePrivacyPolicy()
                setShowFirstTimePrivacyDialog(showFirstTimePrivacyDialog, false)
            },
            onDisagree = {
                PrivacyComplianceManager.disagreePrivacyPolicy()
                setShowFirstTimePrivacyDialog(showFirstTimePrivacyDialog, false)
            },
            onViewUserAgreement = { showUserAgreement.value = true }
        )
    }
}

/**
 * 启动页：标志与应用名，片刻后交给 onFinished 隐藏
 */
@Composable
private fun SplashScreen(onFinished: () -> Unit) {
    // The coroutine waits 1500 ms and then calls onFinished. If the splash leaves composition
    // earlier, Compose cancels the effect and onFinished is not called.
    LaunchedEffect(Unit) {
        delay(1500)
        onFinished()
    }
    // Logo and name are centred on a white full-screen column.
    Column(
        modifier = Modifier.fillMaxSize().background(Color.White),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.fenlarix_logo),
            contentDescription = "安适教育",
            modifier = Modifier.size(96.dp)
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = "安适教育",
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            color = DesignSystem.primaryOrange,
            fontFamily = professionalFont
        )
    }
}

@Composable
private fun ParentBottomNavigation(currentPage: String, onPageChange: (String) -> Unit) {
    // Four tabs only. There is no entry for "publish", which is reached from the home page's
    // button.
    NavigationBar(containerColor = Color.White) {
        // selected compares the current page key, so exactly one item is highlighted when the key
        // is one of the four tabs.
        ParentNavItem(currentPage == "home", BottomNavHomeClick(true, onPageChange), Icons.Filled.Home, "首页")
        ParentNavItem(currentPage == "nearby", BottomNavNearbyClick(true, onPageChange), Icons.Filled.LocationOn, "附近")
        ParentNavItem(currentPage == "messages", BottomNavMessagesClick(true, onPageChange), Icons.Filled.Chat, "消息")
        ParentNavItem(currentPage == "my", BottomNavMyClick(true, onPageChange), Icons.Filled.Person, "我的")
    }
}

@Composable
private fun androidx.compose.foundation.layout.RowScope.ParentNavItem(
    selected: Boolean,
    onClick: () -> Unit,
    icon: ImageVector,
    label: String
) {
    // An extension on RowScope because NavigationBarItem can only be placed inside NavigationBar's
    // row. The label turns bold when selected.
    NavigationBarItem(
        selected = selected,
        onClick = onClick,
        icon = { Icon(icon, contentDescription = label) },
        label = {
            Text(label, fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal)
        }
    )
}

// 根包处理类读写状态用的小函数
internal fun setCurrentPage(state: MutableState<String>, value: String) { state.value = value }
/**
 * Each setter only assigns value to the given state. Because that state is a MutableState, every
 * composable that read it, the root included, recomposes and re-runs its screen choice.
 */
internal fun setShowLoginModal(state: MutableState<Boolean>, value: Boolean) { state.value = value }
internal fun setLoginDefaultRole(state: MutableState<String>, value: String) { state.value = value }
internal fun setIsLoggedIn(state: MutableState<Boolean>, value: Boolean) { state.value = value }
internal fun setUserRole(state: MutableState<String>, value: String) { state.value = value }
internal fun setUserName(state: MutableState<String>, value: String) { state.value = value }
internal fun setCurrentParent(state: MutableState<Parent?>, value: Parent?) { state.value = value }
internal fun setCurrentTeacherProfile(state: MutableState<TeacherProfile?>, value: TeacherProfile?) { state.value = value }
internal fun setCurrentAdminAccount(state: MutableState<AdminAccount?>, value: AdminAccount?) { state.value = value }
internal fun setSelectedTeacher(state: MutableState<Teacher?>, value: Teacher?) { state.value = value }
internal fun setSelectedInstitution(state: MutableState<Institution?>, value: Institution?) { state.value = value }
internal fun setCurrentChatInstitutionId(state: MutableState<String?>, value: String?) { state.value = value }
internal fun setCurrentMessageTeacherId(state: MutableState<String?>, value: String?) { state.value = value }
internal fun setShowMessageScreen(state: MutableState<Boolean>, value: Boolean) { state.value = value }
internal fun setShowAbout(state: MutableState<Boolean>, value: Boolean) { state.value = value }
internal fun setShowAdvancedSearch(state: MutableState<Boolean>, value: Boolean) { state.value = value }
internal fun setShowCertificationDatabase(state: MutableState<Boolean>, value: Boolean) { state.value = value }
internal fun setShowChildrenManagement(state: MutableState<Boolean>, value: Boolean) { state.value = value }
internal fun setShowCommercialChatScreen(state: MutableState<Boolean>, value: Boolean) { state.value = value }
internal fun setShowComplaintPage(state: MutableState<Boolean>, value: Boolean) { state.value = value }
internal fun setShowCourseBookings(state: MutableState<Boolean>, value: Boolean) { state.value = value }
internal fun setShowCourseRecords(state: MutableState<Boolean>, value: Boolean) { state.value = value }
internal fun setShowFavorites(state: MutableState<Boolean>, value: Boolean) { state.value = value }
internal fun setShowFirstTimePrivacyDialog(state: MutableState<Boolean>, value: Boolean) { state.value = value }
internal fun setShowHollandTest(state: MutableState<Boolean>, value: Boolean) { state.value = value }
/**
 * Uses the current snapshot of MessageStorage.chatSessions and returns the participantName of the
 * first session whose conversationId equals id. If no session matches, the fixed label "教师" is
 * shown, whether the id belongs to a teacher or an institution.
 */
internal fun chatPartnerName(id: String): String =
    com.melderen.app.ruanjian.data.MessageStorage.chatSessions.value.find { it.conversationId == id }?.participantName ?: "教师"
internal fun setShowInstitutionChatScreen(state: MutableState<Boolean>, value: Boolean) { state.value = value }
internal fun setShowInviteDialog(state: MutableState<Boolean>, value: Boolean) { state.value = value }
internal fun setShowLearningMaterials(state: MutableState<Boolean>, value: Boolean) { state.value = value }
internal fun setShowMembershipPage(state: MutableState<Boolean>, value: Boolean) { state.value = value }
internal fun setShowMyPublish(state: MutableState<Boolean>, value: Boolean) { state.value = value }
internal fun setShowParentProfile(state: MutableState<Boolean>, value: Boolean) { state.value = value }
internal fun setShowPointsDialog(state: MutableState<Boolean>, value: Boolean) { state.value = value }
internal fun setShowPrivacyPolicy(state: MutableState<Boolean>, value: Boolean) { state.value = value }
internal fun setShowTeacherScoringList(state: MutableState<Boolean>, value: Boolean) { state.value = value }
internal fun setNearbyViewMode(state: MutableState<String>, value: String) { state.value = value }
internal fun setNearbySort(state: MutableState<SortType>, value: SortType) { state.value = value }
/**
 * These booking helpers write and read a String state passed in by the caller. No state here is
 * involved.
 */
internal fun setBookingDate(state: MutableState<String>, value: String) { state.value = value }
internal fun setBookingTime(state: MutableState<String>, value: String) { state.value = value }
/**
 * The readers return the state's current value. Called during composition, they subscribe the
 * caller to later changes, just as reading .value directly does.
 */
internal fun readIsLoggedIn(state: MutableState<Boolean>): Boolean = state.value
internal fun readCurrentParent(state: MutableState<Parent?>): Parent? = state.value
internal fun readNearbyViewMode(state: MutableState<String>): String = state.value
internal fun bookingDateValue(state: MutableState<String>): String = state.value
internal fun bookingTimeValue(state: MutableState<String>): String = state.value
internal fun bookingDialogLambda324(state: MutableState<String>): String = state.value
internal fun bookingDialogLambda325(state: MutableState<String>, value: String) { state.value = value }
/**
 * Writes the tab key into whatever selectedTab state the caller owns.
 */
internal fun teacherDetailPageSelectTab(selectedTab: MutableState<String>, tab: String) { selectedTab.value = tab }
/**
 * Like the setters above, each of these only stores the given value into the given state.
 */
internal fun fenlarixEducationAppLambda5(state: MutableState<String>, value: String) { state.value = value }
internal fun fenlarixEducationAppLambda17(state: MutableState<Boolean>, value: Boolean) { state.value = value }
internal fun fenlarixEducationAppLambda20(state: MutableState<String>, value: String) { state.value = value }
internal fun fenlarixEducationAppLambda23(state: MutableState<String>, value: String) { state.value = value }
internal fun fenlarixEducationAppLambda35(state: MutableState<Boolean>, value: Boolean) { state.value = value }
internal fun fenlarixEducationAppLambda38(state: MutableState<Boolean>, value: Boolean) { state.value = value }
internal fun fenlarixEducationAppLambda101(state: MutableState<TeacherProfile?>, value: TeacherProfile?) { state.value = value }
internal fun fenlarixEducationAppLambda104(state: MutableState<InstitutionProfile?>, value: InstitutionProfile?) { state.value = value }
internal fun fenlarixEducationAppLambda110(state: MutableState<AdminAccount?>, value: AdminAccount?) { state.value = value }
