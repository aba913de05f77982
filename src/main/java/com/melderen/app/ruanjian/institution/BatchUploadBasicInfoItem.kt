/*
 * Renders the teacher basic info card for batch upload; tapping it calls selectAndUploadFile with
 * the stored institution id and UploadType.TEACHER_INFO.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal class BatchUploadBasicInfoItem(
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
                    uploadType = UploadType.TEACHER_INFO
                )
            }
        }
        BatchUploadCard(
            title = "教师基本信息",
            description = "批量上传教师姓名、联系方式、学科、教学经验等基本信息",
            icon = Icons.Default.Person,
            onClick = onClick
        )
    }
}
