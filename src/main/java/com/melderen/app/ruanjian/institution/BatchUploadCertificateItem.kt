/*
 * Renders the certification documents card for batch upload; tapping it calls selectAndUploadFile
 * with the stored institution id and UploadType.CERTIFICATION.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CardMembership
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal class BatchUploadCertificateItem(
    private val institutionId: String
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // Keyed on institutionId, so recompositions reuse one click lambda and a new one is built
        // only when the id changes, keeping the card's onClick stable.
        val onClick = remember(institutionId) {
            {
                selectAndUploadFile(
                    institutionId = institutionId,
                    uploadType = UploadType.CERTIFICATION
                )
            }
        }
        BatchUploadCard(
            title = "认证资料",
            description = "批量上传教师学历认证、教师资格认证、工作经历、获奖经历等认证文件",
            icon = Icons.Default.CardMembership,
            onClick = onClick
        )
    }
}
