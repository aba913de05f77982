/*
 * Orders certification records by submission time, latest first.
 */
package com.melderen.app.ruanjian.data

import java.util.Comparator

import com.melderen.app.ruanjian.data.CertificationDatabase.CertificationRecord
import kotlin.comparisons.compareValues

// 按提交时间倒序排列
class SearchRecordsComparator : Comparator<CertificationRecord> {
        override fun compare(first: CertificationRecord, second: CertificationRecord): Int {
            // The reversed arguments mean records submitted at 300 and 150 compare positive, so
            // the 300 record is listed first.
            return compareValues(second.submittedAt, first.submittedAt)
        }
    }
