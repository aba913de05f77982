/*
 * Renders the personal introduction card for batch upload; tapping it calls selectAndUploadFile
 * with the stored institution id and UploadType.DETAILED_PROFILE.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Description
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal class BatchUploadProfileItem(
    private val institutionId: String
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // Keyed on institutionId, so recompositions reuse one click lambda and a new one is built
        // only when the id changes.
        val onClick = remember(institutionId) {
            {
                selectAndUploadFile(
                    institutionId = institutionId,
                    uploadType = UploadType.DETAILED_PROFILE
                )
            }
        }
        BatchUploadCard(
            title = "个人介绍",
            description = "批量上传教师个人介绍、教学特色、专业技能等详细信息",
            icon = Icons.Default.Description,
            onClick = onClick
        )
    }
}
