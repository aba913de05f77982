/*
 * Acts as a single app-wide entry point that sets up authentication, starts local services and
 * keeps two observable pieces of state: the app state and the signed-in user. `initialize` should
 * run first. It restores a saved session and starts sync only when privacy consent allows network
 * requests. `login` and `logout` change the shared `_currentUser` and `_appState` flows. The
 * message, notification and statistics methods read `_currentUser` and fall back to defaults or do
 * nothing while it is null. The remaining methods mostly pass calls through to the data services.
 */
package com.melderen.app.ruanjian.core

import android.content.Context
import android.util.Log

import com.melderen.app.ruanjian.auth.AuthState
import com.melderen.app.ruanjian.auth.RealAuthManager
import com.melderen.app.ruanjian.core.data.CacheManager
import com.melderen.app.ruanjian.core.data.DataManager
import com.melderen.app.ruanjian.core.data.RealtimeManager
import com.melderen.app.ruanjian.core.data.RealtimeMessage
import com.melderen.app.ruanjian.core.data.SyncManager
import com.melderen.app.ruanjian.data.AppNotification
import com.melderen.app.ruanjian.data.AppStatistics
import com.melderen.app.ruanjian.data.CourseManagementService
import com.melderen.app.ruanjian.data.InstitutionData
import com.melderen.app.ruanjian.data.MessageService
import com.melderen.app.ruanjian.data.NotificationPriority
import com.melderen.app.ruanjian.data.NotificationService
import com.melderen.app.ruanjian.data.NotificationType
import com.melderen.app.ruanjian.data.StudentDemandData
import com.melderen.app.ruanjian.data.StudentManagementService
import com.melderen.app.ruanjian.data.TeacherData
import com.melderen.app.ruanjian.privacy.PrivacyComplianceManager

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 应用管理器
 * 整合所有数据管理服务，提供统一的应用数据访问接口
 */
object AppManager {
    
    /**
     * Log tag used by every `Log` call in this object.
     */
    private const val TAG = "AppManager"
    
    /**
     * Guards `initialize` against running twice. It only turns true at the end of the launched
     * coroutine, not when `initialize` returns.
     */
    private var isInitialized = false
    /**
     * Holds the application context rather than the caller's context, so this long-lived object
     * does not keep an Activity alive.
     */
    private var appContext: Context? = null
    
    // 协程作用域
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    
    // 应用状态
    private val _appState = MutableStateFlow(AppState())
    /**
     * Read-only view for observers. Writers always use `copy`, so a change to one flag keeps the
     * others.
     */
    val appState: StateFlow<AppState> = _appState.asStateFlow()
    
    // 当前用户
    private val _currentUser = MutableStateFlow<CurrentUser?>(null)
    /**
     * Null means nobody is signed in. Most query methods below return 0, defaults or nothing in
     * that case.
     */
    val currentUser: StateFlow<CurrentUser?> = _currentUser.asStateFlow()
    
    /**
     * 初始化应用
     */
    fun initialize(context: Context) {
        // A second call after setup has finished does nothing.
        if (isInitialized) return
        
        // Converted to the application context before storing, for the same reason as the field.
        appContext = context.applicationContext
        
        // 初始化认证管理器
        RealAuthManager.init(context)
        
        // Runs on the main dispatcher under a SupervisorJob, so `initialize` returns before these
        // steps run. A failure here does not cancel other coroutines in the scope.
        scope.launch {
            // 根据隐私协议状态决定是否可以进行网络请求
            if (PrivacyComplianceManager.canMakeNetworkRequest()) {
                // 启动同步管理器
                SyncManager.startAutoSync()
                
                // 检查认证状态
                checkSavedAuthState()
            } else {
                // Without consent, both auto sync and session restore are skipped, so
                // `currentUser` stays null until an explicit login.
                Log.d(TAG, "跳过网络相关服务初始化：用户尚未同意隐私政策")
            }
            
            // 启动实时更新（本地模拟）
            RealtimeManager.startMockSystemMessages()
            
            // 清理过期缓存
            CacheManager.clearExpired()
            
            // Both flags flip only after the mock messages and cache cleanup have run, so
            // observers see `isInitialized` only after setup.
            isInitialized = true
            _appState.value = _appState.value.copy(isInitialized = true)
        }
    }
    
    /**
     * 检查保存的认证状态
     */
    private fun checkSavedAuthState() {
        // Reads the current snapshot once instead of collecting, so a later authentication change
        // is not picked up here.
        val authState = RealAuthManager.getAuthState().value
        if (authState is AuthState.Authenticated) {
            val user = RealAuthManager.getCurrentUser()
            if (user != null) {
                // Maps the stored role string to the enum. Any unknown string, for example
                // "student", falls back to PARENT.
                val role = when (user.role) {
                    "teacher" -> UserRole.TEACHER
                    "parent" -> UserRole.PARENT
                    "admin" -> UserRole.ADMIN
                    "institution" -> UserRole.INSTITUTION
                    else -> UserRole.PARENT
                }
                
                // A null avatar becomes "default_avatar" and a null email or phone becomes an
                // empty string. Unlike `login`, a restored session does not call `loadUserData`.
                val currentUser = CurrentUser(
                    id = user.id,
                    name = user.name,
                    role = role,
                    avatar = user.avatar ?: "default_avatar",
                    email = user.email ?: "",
                    phone = user.phone ?: ""
                )
                // The user is set before `isLoggedIn`, so an observer that sees `isLoggedIn` true
                // can already read the user.
                _currentUser.value = currentUser
                _appState.value = _appState.value.copy(isLoggedIn = true)
                Log.d(TAG, "已恢复认证状态: ${user.name}")
            }
        }
    }
    
    // ==================== 登录相关 ====================
    
    /**
     * 登录
     */
    suspend fun login(username: String, password: String, role: UserRole): LoginResult {
        return try {
            // UserRole.TEACHER becomes "teacher", the same spelling `checkSavedAuthState` matches
            // on.
            val roleStr = role.name.lowercase()
            val result = RealAuthManager.login(username, password, roleStr)
            
            // The success branch builds the user with the role the caller asked for, not a role
            // taken from `userInfo`.
            result.fold(
                onSuccess = { userInfo ->
                    val currentUser = CurrentUser(
                        id = userInfo.id,
                        name = userInfo.name,
                        role = role,
                        avatar = userInfo.avatar ?: "default_avatar",
                        email = userInfo.email ?: "",
                        phone = userInfo.phone ?: ""
                    )
                    _currentUser.value = currentUser
                    _appState.value = _appState.value.copy(isLoggedIn = true)
                    
                    // 加载用户相关数据
                    loadUserData(currentUser)
                    
                    Log.d(TAG, "登录成功: ${currentUser.name}")
                    LoginResult.Success(currentUser)
                },
                onFailure = { error ->
                    Log.e(TAG, "登录失败", error)
                    LoginResult.Error(error.message ?: "登录失败")
                }
            )
        } catch (e: Exception) {
            // Catches exceptions thrown outside the Result, including ones from `loadUserData`. If
            // one occurs after the user was set, the user stays set even though the result is
            // Error.
            LoginResult.Error(e.message ?: "登录失败")
        }
    }
    
    /**
     * 注销
     */
    suspend fun logout() {
        // Signs out of auth first, then clears the user, the login flag and all cached data, in
        // that order.
        RealAuthManager.logout()
        _currentUser.value = null
        _appState.value = _appState.value.copy(isLoggedIn = false)
        CacheManager.clearAll()
        
        Log.d(TAG, "用户已登出")
    }
    
    // ==================== 消息相关 ====================
    
    /**
     * 获取未读消息数量
     */
    suspend fun getUnreadMessagesCount(): Int {
        // Returns 0 with no user or on any non-Success result. On Success the payload is cast to
        // Int.
        val user = _currentUser.value ?: return 0
        val result = MessageService.getUnreadMessagesCount(user.id)
        return when (result) {
            is DataManager.ApiResult.Success -> result.data as Int
            else -> 0
        }
    }
    
    /**
     * 获取未读通知数量
     */
    suspend fun getUnreadNotificationsCount(): Int {
        val user = _currentUser.value ?: return 0
        val result = NotificationService.getUnreadNotificationsCount(user.id)
        return when (result) {
            is DataManager.ApiResult.Success -> result.data as Int
            else -> 0
        }
    }
    
    /**
     * 发送系统通知
     */
    suspend fun sendSystemNotification(
        title: String,
        content: String,
        type: NotificationType = NotificationType.SYSTEM
    ) {
        // Does nothing when nobody is signed in.
        val user = _currentUser.value ?: return
        
        // Both branches build the same notification and differ only in the id prefix. The id uses
        // the current millisecond, so two calls in the same millisecond get the same id.
        when (type) {
            NotificationType.MEMBERSHIP -> {
                NotificationService.sendNotification(
                    user.id,
                    AppNotification(
                        id = "membership_${System.currentTimeMillis()}",
                        type = type,
                        title = title,
                        content = content,
                        priority = NotificationPriority.NORMAL,
                        userId = user.id
                    )
                )
            }
            else -> {
                NotificationService.sendNotification(
                    user.id,
                    AppNotification(
                        id = "system_${System.currentTimeMillis()}",
                        type = type,
                        title = title,
                        content = content,
                        priority = NotificationPriority.NORMAL,
                        userId = user.id
                    )
                )
            }
        }
    }
    
    /**
     * 观察应用状态
     */
    fun observeAppState(): Flow<AppState> {
        // Returns the same StateFlow, typed as a plain Flow.
        return appState
    }
    
    /**
     * 观察当前用户
     */
    fun observeCurrentUser(): Flow<CurrentUser?> {
        return currentUser
    }
    
    /**
     * 观察消息更新
     */
    fun observeMessages(): Flow<RealtimeMessage> {
        // Delegates to RealtimeManager, which receives the mock system messages started in
        // `initialize`.
        return RealtimeManager.observeMessages()
    }
    
    /**
     * 观察通知更新
     */
    fun observeNotifications(): Flow<AppNotification> {
        // Delegates to NotificationService, which also receives the notifications sent by
        // `sendSystemNotification`.
        return NotificationService.observeNotifications()
    }
    
    // ==================== 应用状态 ====================
    
    /**
     * 获取应用统计信息
     */
    suspend fun getAppStatistics(): AppStatistics {
        // Returns an empty `AppStatistics` when no user is signed in.
        val user = _currentUser.value ?: return AppStatistics()
        
        // Parents get a fixed set of values. Every other role gets default statistics.
        return when (user.role) {
            UserRole.PARENT -> {
                // 固定的统计数据
                AppStatistics(2, 1, 3, 3, 2500.0, 2)
            }
            else -> AppStatistics()
        }
    }
    
    /**
     * 强制同步数据
     */
    suspend fun syncData(): DataSyncResult {
        return try {
            // Maps the sync result to DataSyncResult. Any ApiResult other than Success or Error
            // gets the generic failure message.
            val result = SyncManager.manualSync()
            when (result) {
                is DataManager.ApiResult.Success -> DataSyncResult.Success(result.data)
                is DataManager.ApiResult.Error -> DataSyncResult.Error(result.message)
                else -> DataSyncResult.Error("同步失败")
            }
        } catch (e: Exception) {
            // Thrown exceptions become an Error carrying the exception message, or a fixed text
            // when the message is null.
            DataSyncResult.Error(e.message ?: "同步异常")
        }
    }
    
    // ==================== 私有方法 ====================
    
    /**
     * 加载用户相关数据
     */
    private suspend fun loadUserData(user: CurrentUser) {
        // Chooses which services to call from the role. The `when` covers all four roles that the
        // code elsewhere maps to.
        when (user.role) {
            UserRole.PARENT -> {
                // 加载家长数据
                StudentManagementService.getStudentsByParentId(user.id)
                // The parent branch has no try/catch, so an exception here propagates to `login`
                // and becomes LoginResult.Error.
                CourseManagementService.getCourseBookings(user.id)
                MessageService.getConversations(user.id)
            }
            UserRole.TEACHER -> {
                // 加载教师数据
                try {
                    // The teacher, institution and admin branches wrap their calls in try/catch,
                    // so a failure in one of them does not fail the login.
                    TeacherData.teachers
                    CourseManagementService.getCourseBookings(user.id)
                    StudentDemandData.getDemands()
                    MessageService.getConversations(user.id)
                } catch (e: Exception) {
                    // Errors are printed to standard output rather than Log, and then swallowed.
                    println("Teacher data loading error: ${e.message}")
                }
            }
            UserRole.INSTITUTION -> {
                // 加载机构数据
                try {
                    // The institution branch reads institution and institution-teacher data before
                    // the shared booking, demand and conversation calls.
                    InstitutionData.institutions
                    TeacherData.institutionTeachers
                    CourseManagementService.getCourseBookings(user.id)
                    StudentDemandData.getDemands()
                    MessageService.getConversations(user.id)
                } catch (e: Exception) {
                    println("Institution data loading error: ${e.message}")
                }
            }
            UserRole.ADMIN -> {
                // 加载管理员数据
                try {
                    // The admin branch reads teacher and institution lists but does not request
                    // course bookings.
                    TeacherData.teachers
                    InstitutionData.institutions
                    StudentDemandData.getDemands()
                    MessageService.getConversations(user.id)
                } catch (e: Exception) {
                    println("Admin data loading error: ${e.message}")
                }
            }
        }
    }
    
    /**
     * 检查是否是本月
     */
    private fun isThisMonth(dateTime: String): Boolean {
        // Expects the "yyyy-MM-dd HH:mm" pattern. A parse failure or a null date falls into the
        // catch and returns false.
        return try {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
            val date = dateFormat.parse(dateTime)
            val now = Date()
            val calendar = Calendar.getInstance()
            calendar.time = date!!
            val nowCalendar = Calendar.getInstance()
            nowCalendar.time = now
            // The year is compared as well as the month, so the same month in another year returns
            // false.
            calendar.get(Calendar.YEAR) == nowCalendar.get(Calendar.YEAR) &&
                    calendar.get(Calendar.MONTH) == nowCalendar.get(Calendar.MONTH)
        } catch (e: Exception) {
            false
        }
    }
}
