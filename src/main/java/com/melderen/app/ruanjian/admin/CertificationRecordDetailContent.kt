/*
 * Builds the detail list for one certification record as a function applied to a LazyListScope.
 * Rows are added in a fixed order: header, summary, optional institution, labelled rows for type,
 * status, timestamps, reviewer and attempt count, then a section title and the form data. The
 * institution, review-time and reviewer rows appear only when those fields are non-null, so the
 * item count varies from record to record.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.foundation.lazy.LazyListScope
import com.melderen.app.ruanjian.data.CertificationDatabase
import java.text.SimpleDateFormat
import java.util.Locale

internal class CertificationRecordDetailContent(
    private val record: CertificationDatabase.CertificationRecord
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item {
            CertificationRecordHeader(record = record)
        }

        lazyColumn.item {
            CertificationRecordSummary(
                record = record
            )
        }

        if (record.institutionName != null) {
            lazyColumn.item {
                CertificationRecordInstitution(record = record)
            }
        }

        lazyColumn.item {
            DetailItem("认证类型", record.certificationType.displayName)
        }

        lazyColumn.item {
            DetailItem("当前状态", record.status.displayName)
        }

        // Formats with the device's default locale in a 24-hour pattern; for example, a submission
        // at 3:05:09 PM renders as 15:05:09.
        lazyColumn.item {
            DetailItem(
                "提交时间",
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                    .format(record.submittedAt)
            )
        }

        // Leaving the row out when reviewedAt is null means format is never handed a missing time.
        if (record.reviewedAt != null) {
            lazyColumn.item {
                DetailItem(
                    "审核时间",
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                        .format(record.reviewedAt)
                )
            }
        }

        if (record.reviewedBy != null) {
            lazyColumn.item {
                DetailItem("审核人", record.reviewedBy)
            }
        }

        lazyColumn.item {
            // The count is shown as plain decimal text, for example 3 becomes "3".
            DetailItem("尝试次数", record.attemptCount.toString())
        }

        lazyColumn.item {
            FormDataSectionTitle()
        }

        // One row per submitted form field
        for ((key, value) in record.formData) {
            // Rows follow the map's iteration order, and an empty map leaves only the section
            // title.
            lazyColumn.item {
                CertificationFormDataItem(key, value)
            }
        }
    }
}
