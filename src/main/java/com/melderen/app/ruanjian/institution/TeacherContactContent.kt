/*
 * Renders a teacher's contact block as a padded column with 8dp gaps, meant to be called from
 * inside an existing ColumnScope. A header row pairs an icon with a bold label. Below it come
 * either the teacher's phone and WeChat values or a hint to upgrade membership. A single flag,
 * canViewContactInfo, drives every branch: it chooses the Phone or Lock icon, the accentGreen or
 * textSecondary colour, the header text and the body.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melderen.app.ruanjian.data.Teacher
import com.melderen.app.ruanjian.ui.theme.DesignSystem

private class TeacherContactContent(
    private val canViewContactInfo: Boolean,
    private val teacher: Teacher
) {

    @Composable
    fun ColumnScope.Content() {
        val canViewContactInfo = canViewContactInfo
        val teacher = teacher
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The icon and its tint switch on the same flag as the label next to it, so a
                    // locked block is entirely grey with a lock.
                    Icon(
                        imageVector = if (canViewContactInfo) Icons.Filled.Phone else Icons.Filled.Lock,
                        contentDescription = "联系方式",
                        modifier = Modifier.size(16.dp),
                        tint = if (canViewContactInfo) DesignSystem.accentGreen else DesignSystem.textSecondary
                    )
                    // The 8dp spacer separates the 16dp icon from the label.
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = if (canViewContactInfo) "联系方式" else "联系方式（需要会员）",
                        color = if (canViewContactInfo) DesignSystem.accentGreen else DesignSystem.textSecondary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                }

                // When access is denied, no teacher fields are read at all; only the fixed upgrade
                // hint is shown.
                if (canViewContactInfo) {
                    // Phone and WeChat values are interpolated into the text exactly as stored,
                    // with no formatting.
                    Text("手机：${teacher.phone}", color = DesignSystem.textPrimary, fontSize = 13.sp)
                    Text("微信：${teacher.wechat}", color = DesignSystem.textPrimary, fontSize = 13.sp)
                } else {
                    Text(
                        "升级会员后可查看认证教师联系方式",
                        color = DesignSystem.textSecondary,
                        fontSize = 13.sp
                    )
                }
            }
    }
}
