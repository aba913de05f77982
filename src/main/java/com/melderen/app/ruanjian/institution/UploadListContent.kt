/*
 * Adds four fixed items to a lazy list, in order: statistics, upload type picker, template
 * download and upload records.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

internal fun LazyListScope.UploadListContent(
    uploadRecords: MutableState<List<BatchUploadRecord>>,
    selectedUploadType: MutableState<UploadType>
) {
    // 统计卡片
    item {
        UploadStatisticsCard(uploadRecords.value)
    }
    
    // 上传类型选择
    item {
        // Picking a type writes the shared state, so the template card below recomposes with the
        // matching type.
        UploadTypeSelectionCard(
            selectedType = selectedUploadType.value,
            onTypeSelected = { selectedUploadType.value = it }
        )
    }
    
    // 模板下载区域
    item {
        TemplateDownloadCard(uploadType = selectedUploadType.value)
    }
    
    // 上传记录
    item {
        UploadRecordsCard(uploadRecords = uploadRecords.value)
    }
}
