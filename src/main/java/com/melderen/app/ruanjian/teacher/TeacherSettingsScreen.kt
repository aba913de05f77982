/*
 * Provides the teacher settings page and its logout confirmation. It also holds the row and switch
 * components that this page and the 我的 tab share. Remembered flags hold the two switches and
 * whether the dialog is visible. The list content receives those holders and a handler that opens
 * the dialog. LogoutConfirmDialog, drawn after the page, clears the flag on every exit and calls
 * onLogout only on confirm.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.melderen.app.ruanjian.ui.theme.DesignSystem

/**
 * A plain setter, so screens open or close the logout dialog through one function.
 */
fun setShowLogoutDialog(showLogoutDialog: MutableState<Boolean>, value: Boolean) {
    showLogoutDialog.value = value
}

/** 设置页。The profile is accepted as TeacherMainScreen passes it; no setting here reads it. */
@Composable
fun TeacherSettingsScreen(
    profile: TeacherProfile?,
    onClose: () -> Unit,
    onLogout: () -> Unit,
    onPrivacyPolicyClick: () -> Unit
) {
    // Both switches start on each time the page enters composition. Their state is held here and
    // is not loaded from the profile.
    val notificationEnabled = remember { mutableStateOf(true) }
    val publicProfile = remember { mutableStateOf(true) }
    val showLogoutDialog = remember { mutableStateOf(false) }
    Column(modifier = Modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TeacherSettingsBackIcon(onClose).invoke()
            Text("设置", color = DesignSystem.textPrimary, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        }
        // weight(1f) lets the list take the height left below the title row.
        LazyColumn(
            modifier = Modifier.weight(1f),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            content = TeacherSettingsListContent(
                notificationEnabled,
                publicProfile,
                onPrivacyPolicyClick,
                TeacherBottomNavigationShowLogoutDialog(showLogoutDialog)
            )
        )
    }
    // Draws nothing until the list's logout handler sets the flag.
    LogoutConfirmDialog(showLogoutDialog, onLogout)
}

/** Shows the logout confirmation while the flag is set; only 退出 calls onLogout. */
@Composable
internal fun LogoutConfirmDialog(showLogoutDialog: MutableState<Boolean>, onLogout: () -> Unit) {
    // Nothing is composed while the flag is false.
    if (!showLogoutDialog.value) return
    // Tapping outside or pressing back only closes the dialog; it never logs out.
    Dialog(onDismissRequest = { setShowLogoutDialog(showLogoutDialog, false) }) {
        Card(shape = RoundedCornerShape(16.dp), colors = CardDefaults.cardColors(containerColor = Color.White)) {
            // Both buttons clear the flag. Confirm clears it before onLogout runs, so the dialog
            // is already closed if onLogout leaves this screen.
            LogoutConfirmDialogContent(
                onDismiss = { setShowLogoutDialog(showLogoutDialog, false) },
                onConfirm = {
                    setShowLogoutDialog(showLogoutDialog, false)
                    onLogout()
                }
            )
        }
    }
}

@Composable
fun NotificationSettingsItem(notificationEnabled: MutableState<Boolean>) {
    // Changes go through TeacherSettingsNotificationToggle built on the same holder. The public
    // profile switch below writes its holder directly.
    SettingsSwitchCard(Icons.Default.Notifications, "消息通知", "接收订单和家长消息提醒", notificationEnabled.value, TeacherSettingsNotificationToggle(notificationEnabled))
}

@Composable
fun PublicProfileSettingsItem(publicProfile: MutableState<Boolean>) {
    SettingsSwitchCard(Icons.Default.Visibility, "公开资料", "允许家长查看我的资料", publicProfile.value) { publicProfile.value = it }
}

@Composable
private fun SettingsSwitchCard(icon: ImageVector, title: String, subtitle: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White)
    ) {
        Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, contentDescription = null, tint = DesignSystem.primaryOrange)
            Spacer(Modifier.width(12.dp))
            Column(modifier = Modifier.weight(1f)) {
                Text(title, color = DesignSystem.textPrimary, fontWeight = FontWeight.Bold)
                Text(subtitle, color = DesignSystem.textSecondary, fontSize = 12.sp)
            }
            Switch(checked = checked, onCheckedChange = onCheckedChange)
        }
    }
}

@Composable
fun MenuItem(
    icon: ImageVector,
    title: String,
    subtitle: String = "",
    iconColor: Color = DesignSystem.primaryOrange,
    onClick: () -> Unit
) {
    // clickable comes before padding in the chain, so the padded margin is part of the tap area.
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(icon, contentDescription = null, tint = iconColor)
        Spacer(Modifier.width(12.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(title, color = DesignSystem.textPrimary, fontSize = 16.sp)
            // An empty subtitle, which is the default, hides the second line.
            if (subtitle.isNotEmpty()) Text(subtitle, color = DesignSystem.textSecondary, fontSize = 12.sp)
        }
        Icon(Icons.Default.ChevronRight, contentDescription = null, tint = DesignSystem.textTertiary)
    }
}
