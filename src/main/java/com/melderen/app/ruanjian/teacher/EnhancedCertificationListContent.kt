/*
 * Fills a LazyColumn with the teacher certification screen, packaged as a function object that
 * takes a LazyListScope. Items are added in a fixed order: a profile header, a slot for the
 * identity dialog, one card for each of six hard-coded certification entries, and a footer. A card
 * reports a tap by passing its entry's CertificationType to the navigation callback, so the type
 * alone decides which detail screen opens. Status text and colors are fixed for each entry and are
 * not read from the profile.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Assessment
import androidx.compose.material.icons.filled.CardMembership
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.School
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.Work
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.melderen.app.ruanjian.ui.theme.DesignSystem

/**
 * Holds only its constructor inputs. The profile is used only by the header, and the dialog state
 * is passed through unchanged, so the dialog reads the same state object the caller owns.
 */
internal class EnhancedCertificationListContent(
    private val profile: TeacherProfile,
    private val showIdentityDialogState: MutableState<Boolean>,
    private val onNavigateToCertificationDetail: (CertificationType) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item {
            certificationProfileHeader(profile = profile)
        }

        // The dialog has its own lazy item, and its visibility comes from the caller's
        // MutableState rather than from state held in this class.
        lazyColumn.item {
            certificationIdentityDialog(showDialog = showIdentityDialogState)
        }

        // The list is rebuilt on every invoke. The three verified entries use the accent green,
        // and the three pending entries use the secondary text color.
        val certificationItems = listOf(
            CertificationItemData(
                type = CertificationType.EDUCATION,
                title = "学历认证",
                icon = Icons.Default.School,
                status = "已认证",
                statusColor = DesignSystem.accentGreen,
                description = "本科及以上学历已验证",
                onClick = null
            ),
            CertificationItemData(
                type = CertificationType.TEACHING_CERTIFICATE,
                title = "教师资格证",
                icon = Icons.Default.CardMembership,
                status = "已认证",
                statusColor = DesignSystem.accentGreen,
                description = "教师资格证书已验证",
                onClick = null
            ),
            CertificationItemData(
                type = CertificationType.WORK_EXPERIENCE,
                title = "工作经历",
                icon = Icons.Default.Work,
                status = "已认证",
                statusColor = DesignSystem.accentGreen,
                description = "相关工作经验已验证",
                onClick = null
            ),
            CertificationItemData(
                type = CertificationType.AWARDS,
                title = "获奖经历",
                icon = Icons.Default.Star,
                status = "待上传",
                statusColor = DesignSystem.textSecondary,
                description = "上传获奖证书或荣誉证明",
                onClick = null
            ),
            CertificationItemData(
                type = CertificationType.FENLARIX_SCORE,
                title = "安适评分",
                icon = Icons.Default.Assessment,
                status = "待确认",
                statusColor = DesignSystem.textSecondary,
                description = "确认您的安适评分",
                onClick = null
            ),
            CertificationItemData(
                type = CertificationType.PERSONAL_PROFILE,
                title = "个人简介",
                icon = Icons.Default.Person,
                status = "待完善",
                statusColor = DesignSystem.textSecondary,
                description = "完善个人详细信息",
                onClick = null
            )
        )

        // Every entry's onClick is null, so a tap is handled only by the card's clickable
        // modifier, which sends item.type. For example, tapping the awards card calls the callback
        // with CertificationType.AWARDS.
        lazyColumn.items(certificationItems) { item ->
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onNavigateToCertificationDetail(item.type) },
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(containerColor = Color.White),
                elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
            ) {
                // The layout inside each card is built by certificationCardContent from the
                // entry's fields.
                certificationCardContent(certification = item)
            }
        }

        // The footer is the last item, after all six cards.
        lazyColumn.item {
            certificationFooter()
        }
    }
}
