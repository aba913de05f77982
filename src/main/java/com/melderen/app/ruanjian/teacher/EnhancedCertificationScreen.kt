/*
 * Shows the teacher certification centre: a white top bar with a back button and title, and below
 * it a lazy list whose items come from EnhancedCertificationListContent, given the profile, a
 * dialog flag and the type-selection callback. The flag is created once in the screen and passed
 * down, so the identity dialog and whatever opens it share one state. The internal composables
 * below draw a profile header, an identity-info dialog, one certification row and a footer note.
 * They take all their data as parameters and keep no state of their own.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melderen.app.ruanjian.ui.theme.DesignSystem

/**
 * 认证中心：六项认证的列表，点开一项交给 onSelectType
 */
@Composable
fun EnhancedCertificationScreen(
    profile: TeacherProfile?,
    onClose: () -> Unit,
    onSelectType: (CertificationType) -> Unit
) {
    // Plain remember keeps the flag across recompositions. It is handed to the list content rather
    // than kept inside it, so the dialog state lives here.
    val showIdentityDialog = remember { mutableStateOf(false) }
    Column(modifier = Modifier.fillMaxSize().background(DesignSystem.backgroundGray)) {
        Row(modifier = Modifier.fillMaxWidth().background(Color.White).padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            // CertificationBackButton(onClose) yields a function, and the trailing () invokes it
            // at once so the button is drawn inside this row.
            CertificationBackButton(onClose)()
            Text("认证中心", fontSize = 18.sp, fontWeight = FontWeight.Bold, color = DesignSystem.textPrimary)
        }
        // With a null profile only the top bar is drawn: there is no list and no empty-state
        // message.
        if (profile != null) {
            LazyColumn(
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                content = EnhancedCertificationListContent(profile, showIdentityDialog, onSelectType)
            )
        }
    }
}

@Composable
internal fun certificationProfileHeader(profile: TeacherProfile) {
    // The nickname becomes the card title, and the status card and score line fill its body.
    CertificationSectionCard(profile.nickname) {
        CertificationStatusCard(profile.status)
        // A missing certification record falls back to 0 through the elvis operator, so the line
        // reads "安适评分：0" rather than "null".
        Text("安适评分：${profile.certification?.fenlarixScore ?: 0}", fontSize = 14.sp, color = DesignSystem.textSecondary)
    }
}

@Composable
internal fun certificationIdentityDialog(showDialog: MutableState<Boolean>) {
    // The dialog is composed only while the flag is true. An outside tap and the 知道了 button both
    // go through the same EnhancedCertificationDismissAction built on that flag.
    if (showDialog.value) {
        AlertDialog(
            onDismissRequest = EnhancedCertificationDismissAction(showDialog),
            title = { Text("身份认证") },
            text = { Text("请逐项提交认证材料，审核通过后显示已认证") },
            confirmButton = { TextButton(onClick = EnhancedCertificationDismissAction(showDialog)) { Text("知道了") } }
        )
    }
}

@Composable
internal fun ColumnScope.certificationCardContent(certification: CertificationItemData) {
    Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        // The icon is decorative next to the title, hence the null content description.
        Icon(certification.icon, contentDescription = null, tint = DesignSystem.primaryOrange)
        Spacer(Modifier.width(12.dp))
        // weight(1f) gives the title and description all leftover width, which pins the status
        // text to the row's right end.
        Column(modifier = Modifier.weight(1f)) {
            Text(certification.title, fontWeight = FontWeight.Bold, color = DesignSystem.textPrimary)
            Text(certification.description, fontSize = 12.sp, color = DesignSystem.textSecondary)
        }
        // Each item carries its own status colour, so this row applies no colour rules.
        Text(certification.status, fontSize = 12.sp, color = certification.statusColor)
    }
}

@Composable
internal fun certificationFooter() {
    Text(
        "提交的认证材料由平台管理员审核",
        fontSize = 12.sp,
        color = DesignSystem.textSecondary,
        modifier = Modifier.fillMaxWidth().padding(8.dp)
    )
}

