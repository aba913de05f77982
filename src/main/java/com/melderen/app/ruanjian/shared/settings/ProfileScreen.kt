package com.melderen.app.ruanjian.shared.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.melderen.app.ruanjian.profile.AvatarSelectionDialog
import com.melderen.app.ruanjian.profile.ProfileManager
import com.melderen.app.ruanjian.ui.theme.DesignSystem

/**
 * 个人资料页：头像、姓名、手机号（带验证码）与邮箱，点击各项打开对应的编辑框。确认后的值写入
 * ProfileManager 中该用户的资料（与 EnhancedProfileEditScreen 同一份），并立即显示在本页。
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfileScreen(userId: String, userPhone: String, userType: UserType, onBack: () -> Unit) {
    val profile = remember {
        mutableStateOf(
            ProfileManager.getProfile(userId)
                ?: ProfileManager.createDefaultProfile(userId, userPhone, userType.name.lowercase())
        )
    }
    val userName = remember { mutableStateOf(profile.value.name) }
    val userPhoneState = remember { mutableStateOf(profile.value.phone) }
    val userEmail = remember { mutableStateOf(profile.value.email) }
    val userAvatar = remember { mutableStateOf(profile.value.avatar) }
    val showNameDialog = remember { mutableStateOf(false) }
    val showPhoneDialog = remember { mutableStateOf(false) }
    val showEmailDialog = remember { mutableStateOf(false) }
    val showAvatarDialog = remember { mutableStateOf(false) }
    val save = {
        profile.value = profile.value.copy(
            name = userName.value, phone = userPhoneState.value, email = userEmail.value, avatar = userAvatar.value
        )
        ProfileManager.saveProfile(profile.value)
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("个人资料") },
                navigationIcon = {
                    IconButton(onClick = onBack) { Icon(Icons.Default.ArrowBack, contentDescription = "返回") }
                }
            )
        }
    ) { padding ->
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(padding).background(DesignSystem.backgroundGray),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            item { ProfileScreenAvatarItemContent(userType, showAvatarDialog, userAvatar, userName)(this) }
            item {
                ProfileScreenInfoItemsContent(
                    showNameDialog, showPhoneDialog, showEmailDialog, userName, userPhoneState, userEmail
                )(this)
            }
        }
    }

    if (showNameDialog.value) {
        NameEditDialog(userName.value, { showNameDialog.value = false }) {
            userName.value = it
            save()
            showNameDialog.value = false
        }
    }
    if (showPhoneDialog.value) {
        PhoneEditDialog(userPhoneState.value, { showPhoneDialog.value = false }) {
            userPhoneState.value = it
            save()
            showPhoneDialog.value = false
        }
    }
    if (showEmailDialog.value) {
        EmailEditDialog(userEmail.value, { showEmailDialog.value = false }) {
            userEmail.value = it
            save()
            showEmailDialog.value = false
        }
    }
    if (showAvatarDialog.value) {
        AvatarSelectionDialog(onDismiss = { showAvatarDialog.value = false }, onSelectAvatar = {
            userAvatar.value = it
            save()
            showAvatarDialog.value = false
        })
    }
}

/**
 * 头像卡片：有头像地址时显示图片，否则显示默认图标；下方为姓名与身份，整卡点击打开头像选择。
 */
@Composable
internal fun ProfileAvatarSection(userAvatar: String, userName: String, userType: UserType, onAvatarClick: () -> Unit) {
    Card(
        modifier = Modifier.fillMaxWidth().clickable(onClick = remember(onAvatarClick) { ProfileAvatarSectionClickAction(onAvatarClick) }),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White)
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            val avatarModifier = Modifier.size(80.dp).clip(CircleShape)
            if (userAvatar.isNotEmpty()) {
                AsyncImage(model = userAvatar, contentDescription = "头像", modifier = avatarModifier, contentScale = ContentScale.Crop)
            } else {
                Icon(Icons.Default.Person, contentDescription = "头像", modifier = avatarModifier, tint = DesignSystem.textTertiary)
            }
            Text(userName, fontSize = 18.sp, fontWeight = FontWeight.Bold, color = DesignSystem.textPrimary, modifier = Modifier.padding(top = 12.dp))
            Text(
                when (userType) {
                    UserType.PARENT -> "家长"
                    UserType.TEACHER -> "教师"
                    UserType.INSTITUTION -> "机构"
                },
                fontSize = 13.sp,
                color = DesignSystem.textSecondary
            )
        }
    }
}

/**
 * 资料分组：标题加一张卡片，每行为图标、标签、取值（已验证的项标"已验证"），点击调用该项的 onClick。
 */
@Composable
internal fun ProfileInfoSection(title: String, items: List<ProfileInfoItem>) {
    SettingsSection(title) {
        items.forEach { item ->
            Row(
                modifier = Modifier.fillMaxWidth().clickable(onClick = item.onClick).padding(horizontal = 16.dp, vertical = 14.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(item.icon, contentDescription = null, tint = DesignSystem.primaryOrange)
                Spacer(modifier = Modifier.width(12.dp))
                Text(item.label, fontSize = 15.sp, color = DesignSystem.textPrimary, modifier = Modifier.weight(1f))
                Text(item.value.ifEmpty { "未设置" }, fontSize = 14.sp, color = DesignSystem.textSecondary)
                if (item.isVerified) {
                    Text("已验证", fontSize = 11.sp, color = DesignSystem.successGreen, modifier = Modifier.padding(start = 6.dp))
                }
                Icon(Icons.Default.ChevronRight, contentDescription = null, tint = DesignSystem.textTertiary)
            }
        }
    }
}
