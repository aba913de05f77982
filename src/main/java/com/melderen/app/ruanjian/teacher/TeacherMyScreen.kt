/*
 * Builds the teacher's 我的 tab. It shows a header card with the nickname and phone, then a card of
 * menu rows that each call a callback supplied by the caller, then a separate logout row. The
 * logout row only raises a remembered flag. LogoutConfirmDialog reads that same flag and calls
 * onLogout only after the teacher confirms, so logging out always takes two taps.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExitToApp
import androidx.compose.material.icons.filled.LocalFlorist
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.VerifiedUser
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melderen.app.ruanjian.ui.theme.DesignSystem

/** 我的：资料、认证、鲜花、会员、设置与退出登录（退出前确认）。 */
@Composable
fun TeacherMyScreen(
    profile: TeacherProfile?,
    onProfile: () -> Unit,
    onCertification: () -> Unit,
    onSettings: () -> Unit,
    onLogout: () -> Unit,
    onFlowerClick: () -> Unit,
    onUpgrade: () -> Unit
) {
    // Shared with LogoutConfirmDialog below. It starts false each time this screen enters
    // composition, so the dialog never opens by itself.
    val showLogoutDialog = remember { mutableStateOf(false) }
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        item {
            // With no profile, the header falls back to 教师 and shows an empty phone line instead
            // of failing.
            WorkbenchCard(title = profile?.nickname ?: "教师") {
                Text(profile?.phone ?: "", color = DesignSystem.textSecondary, fontSize = 14.sp)
            }
        }
        item {
            Card(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp), colors = CardDefaults.cardColors(containerColor = Color.White)) {
                MenuItem(Icons.Default.Person, "个人资料", "编辑个人信息", onClick = onProfile)
                Divider(color = DesignSystem.dividerColor)
                MenuItem(
                    Icons.Default.VerifiedUser,
                    "教师认证",
                    if (profile?.status == TeacherStatus.VERIFIED) "已认证" else "未认证",
                    onClick = onCertification
                )
                Divider(color = DesignSystem.dividerColor)
                // A missing profile shows 0 flowers.
                MenuItem(Icons.Default.LocalFlorist, "鲜花服务", "当前鲜花 ${profile?.flowerCount ?: 0} 朵", onClick = onFlowerClick)
                Divider(color = DesignSystem.dividerColor)
                // No subtitle is given, so MenuItem shows the title alone.
                MenuItem(Icons.Default.Star, "会员升级", onClick = onUpgrade)
                Divider(color = DesignSystem.dividerColor)
                MenuItem(Icons.Default.Settings, "设置", onClick = onSettings)
            }
        }
        item {
            Card(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp), colors = CardDefaults.cardColors(containerColor = Color.White)) {
                // Only opens the confirmation; nothing here calls onLogout.
                MenuItem(Icons.Default.ExitToApp, "退出登录", iconColor = DesignSystem.errorRed, onClick = { setShowLogoutDialog(showLogoutDialog, true) })
            }
        }
    }
    // Composed after the list, so it sits outside the scrolling content. It draws nothing while
    // the flag is false.
    LogoutConfirmDialog(showLogoutDialog, onLogout)
}
