/*
 * Renders the teacher settings screen into a lazy list: two toggle items bound to caller-owned
 * MutableState flags, a card of five menu rows, and a separate logout card. An instance is built
 * once with the states and two callbacks and is then invoked on the list scope.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExitToApp
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.PrivacyTip
import androidx.compose.material.icons.filled.Security
import androidx.compose.material.icons.filled.Storage
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.melderen.app.ruanjian.ui.theme.DesignSystem

/**
 * 教师设置页列表内容
 *
 * 该类实现了以 [LazyListScope] 为参数的函数，用于在 LazyColumn 中渲染教师设置页面的内容。
 *
 * @param notificationEnabled 通知开关的当前状态
 * @param publicProfile 公开资料开关的当前状态
 * @param privacyPolicyClick 点击"隐私政策"时的回调函数
 * @param logoutClick 点击"退出登录"时的回调函数
 */
class TeacherSettingsListContent(
    private val notificationEnabled: MutableState<Boolean>,
    private val publicProfile: MutableState<Boolean>,
    private val privacyPolicyClick: () -> Unit,
    private val logoutClick: () -> Unit
) : (LazyListScope) -> Unit {

    /**
     * Adds exactly four lazy items in a fixed order: notification toggle, public-profile toggle,
     * menu card, logout card. Kotlin treats (LazyListScope) -> Unit and LazyListScope.() -> Unit
     * as interchangeable, so an instance can be passed directly as list content.
     */
    override fun invoke(scope: LazyListScope) {
        // 通知设置
        scope.item {
            // The MutableState object itself is passed rather than its current value, so reads and
            // writes through it reach the caller's flag instead of a copy.
            NotificationSettingsItem(notificationEnabled = notificationEnabled)
        }

        // 公开资料设置
        scope.item {
            // Shares the public-profile flag with the caller in the same way as the notification
            // toggle.
            PublicProfileSettingsItem(publicProfile = publicProfile)
        }

        // 设置项列表  - 使用 MenuItem 组合
        scope.item {
            // All five rows sit in one item, so the whole card is composed and scrolled as a
            // single unit. Its shape, colour and elevation are repeated on the logout card, so a
            // style change must be made in both places.
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(containerColor = Color.White),
                elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
            ) {
                Column(
                    modifier = Modifier.padding(vertical = 8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // 账号安全
                    MenuItem(
                        icon = Icons.Default.Security,
                        title = "账号安全",
                        subtitle = "修改密码、绑定手机号",
                        onClick = {}
                    )

                    // Dividers appear only between rows, four for five rows, so there is none
                    // above the first row or below the last.
                    Divider(color = DesignSystem.dividerColor)

                    // 通知管理
                    MenuItem(
                        icon = Icons.Default.Notifications,
                        title = "通知管理",
                        subtitle = "管理各类通知推送",
                        onClick = {}
                    )

                    Divider(color = DesignSystem.dividerColor)

                    // 清除缓存
                    MenuItem(
                        icon = Icons.Default.Storage,
                        title = "清除缓存",
                        subtitle = "清理应用缓存数据",
                        onClick = {}
                    )

                    // The privacy row after this divider forwards its tap to privacyPolicyClick,
                    // so what happens on tap is decided by whoever builds this class.
                    Divider(color = DesignSystem.dividerColor)

                    // 隐私政策
                    MenuItem(
                        icon = Icons.Default.PrivacyTip,
                        title = "隐私政策",
                        subtitle = "查看用户隐私保护政策",
                        onClick = privacyPolicyClick
                    )

                    Divider(color = DesignSystem.dividerColor)

                    // 关于应用
                    MenuItem(
                        icon = Icons.Default.Info,
                        title = "关于应用",
                        subtitle = "版本信息和用户协议",
                        onClick = {}
                    )
                }
            }
        }

        // 退出登录按钮
        scope.item {
            // Logout is the last list item and has its own card, separate from the menu group.
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(containerColor = Color.White),
                elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
            ) {
                // No subtitle is passed, so MenuItem's default applies. iconColor gives this row
                // DesignSystem.errorRed, and a tap calls logoutClick.
                MenuItem(
                    icon = Icons.Default.ExitToApp,
                    title = "退出登录",
                    iconColor = DesignSystem.errorRed,
                    onClick = logoutClick
                )
            }
        }
    }
}
