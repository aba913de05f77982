/*
 * Runs a confirmed submission. It hides the dialog, wraps the current form map in a PENDING record
 * with the submit time, and writes it to two stores: SharedDataRepository, then
 * CertificationDatabase. An exception in the second write counts as a failed save instead of
 * escaping. If either write succeeds, the draft for this type is deleted, progress is updated,
 * onBack runs and a long toast confirms. Only when both fail does a short retry toast appear.
 */
package com.melderen.app.ruanjian.teacher

import android.content.Context
import android.widget.Toast

import androidx.compose.runtime.MutableState

import com.melderen.app.ruanjian.data.CertificationDatabase
import com.melderen.app.ruanjian.data.SharedDataRepository

internal class SubmitAction(
    private val certificationType: CertificationType,
    private val teacherId: String,
    private val onBack: () -> Unit,
    private val context: Context,
    private val showSubmitDialog: MutableState<Boolean>,
    private val formData: MutableState<Map<String, Any>>
) : () -> Unit {
    override fun invoke() {
        // The dialog closes before any saving, so it stays hidden even when both writes fail.
        setSubmitDialogVisible(showSubmitDialog, false)

        // 提交申请（保存到待审核状态）
        val certificationData = mapOf(
            "type" to certificationType.name,
            "formData" to formDataOf(formData),
            "submitTime" to System.currentTimeMillis(),
            "status" to "PENDING" // 待审核状态
        )

        // 1. 保存到SharedDataRepository
        val legacySaveResult = SharedDataRepository.saveCertificationRecord(
            teacherId,
            certificationType.name,
            certificationData
        )

        // 2. 保存到统一数据库
        val databaseSaveResult = try {
            val teacherProfile = SharedDataRepository.getTeacherProfile(teacherId)
            val teacherName = teacherProfile.let {
                // The name falls back in order: the certification realName, then the nickname when
                // a profile exists, otherwise the id with a prefix, so id 42 with no profile gives
                // 教师_42.
                it?.certification?.realName ?: if (it != null) it.nickname else "教师_$teacherId"
            }

            // Maps the screen's enum one to one onto the database enum by matching entry names.
            val dbCertificationType = when (certificationType) {
                CertificationType.EDUCATION -> CertificationDatabase.CertificationType.EDUCATION
                CertificationType.WORK_EXPERIENCE -> CertificationDatabase.CertificationType.WORK_EXPERIENCE
                CertificationType.AWARDS -> CertificationDatabase.CertificationType.AWARDS
                CertificationType.TEACHING_CERTIFICATE -> CertificationDatabase.CertificationType.TEACHING_CERTIFICATE
                CertificationType.FENLARIX_SCORE -> CertificationDatabase.CertificationType.FENLARIX_SCORE
                CertificationType.PERSONAL_PROFILE -> CertificationDatabase.CertificationType.PERSONAL_PROFILE
            }

            val teacherRecord = createCertificationDatabaseRecord(
                teacherId = teacherId,
                teacherName = teacherName,
                type = dbCertificationType,
                formData = formDataOf(formData)
            )

            val saveResult = CertificationDatabase.saveRecord(teacherRecord)
            println("📝 保存认证记录到CertificationDatabase：teacherId=$teacherId, type=${certificationType.name}, result=$saveResult")
            saveResult
        } catch (e: Exception) {
            println("❌ 保存到CertificationDatabase失败：${e.message}")
            e.printStackTrace()
            false
        }

        // 检查保存结果
        val overallSaveResult = legacySaveResult || databaseSaveResult

        // The two results are ORed, so legacy true with database false still counts as submitted.
        if (overallSaveResult) {
            // 删除对应的草稿
            SharedDataRepository.deleteCertificationDraft(teacherId, certificationType.name)

            // 更新教师认证进度
            SharedDataRepository.updateTeacherCertificationProgress(teacherId)

            // 返回上一页
            onBack()

            Toast.makeText(context, "认证申请已提交到统一数据库，请等待管理员审核", Toast.LENGTH_LONG).show()
        } else {
            Toast.makeText(context, "提交失败，请重试", Toast.LENGTH_SHORT).show()
        }
    }
}
