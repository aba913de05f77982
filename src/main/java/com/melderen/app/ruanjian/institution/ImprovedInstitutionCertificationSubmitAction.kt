/*
 * Submits one certification record. It sets loading, replaces the matching record in the shared
 * list, saves that list locally, and passes the record to the shared repository. After a short
 * pause it clears loading, closes the detail and gives feedback by status.
 */
package com.melderen.app.ruanjian.institution

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.melderen.app.ruanjian.data.LocalDataStorage.saveInstitutionCertificationRecords
import com.melderen.app.ruanjian.data.SharedDataRepository
import kotlinx.coroutines.delay

suspend fun submitImprovedInstitutionCertificationRecord(
    institutionId: String,
    newRecord: ImprovedInstitutionCertificationRecord,
    context: Context,
    completedCount: Int,
    totalCount: Int,
    requiredCompleted: Int,
    requiredCount: Int,
    isLoading: MutableState<Boolean>,
    currentRecords: MutableState<List<ImprovedInstitutionCertificationRecord>>,
    showCertificationDetail: MutableState<Boolean>,
    showSuccessDialog: MutableState<Boolean>
) {
        isLoading.value = true

        // 更新本地状态
        currentRecords.value = currentRecords.value.map {
            // Matching is by type. If no record has newRecord's type, the list is unchanged but is
            // still saved, and the record is still sent to the repository.
            if (it.type == newRecord.type) newRecord else it
        }

        // 保存到本地存储
        saveInstitutionCertificationRecords(institutionId, currentRecords.value)

        // 同步到共享数据仓库
        SharedDataRepository.submitInstitutionCertification(institutionId, newRecord)

        // Keeps the loading state visible for 500 ms before clearing it.
        delay(500)
        isLoading.value = false
        showCertificationDetail.value = false
        // Only PENDING and APPROVED give feedback; any other status just closes the detail.
        when (newRecord.status) {
            InstitutionCertificationStatus.PENDING -> {
                Toast.makeText(
                    context,
                    "认证材料已提交，请等待管理员审核",
                    Toast.LENGTH_SHORT
                ).show()
            }
            InstitutionCertificationStatus.APPROVED -> {
                // completedCount is the count before this record, so +1 includes it. For example,
                // 4 of 5 done plus this approval makes 5 and shows the dialog.
                if (completedCount + 1 == totalCount) {
                    showSuccessDialog.value = true
                } else if (requiredCompleted == requiredCount) {
                    Toast.makeText(
                        context,
                        "🎉 恭喜！必要认证已完成，机构功能已解锁！",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
            else -> {}
        }
    }
