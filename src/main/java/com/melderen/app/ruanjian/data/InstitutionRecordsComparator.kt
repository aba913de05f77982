/*
 * Orders certification records by submission time, newest first.
 */
package com.melderen.app.ruanjian.data

import java.util.Comparator

import com.melderen.app.ruanjian.data.CertificationDatabase.CertificationRecord
import kotlin.comparisons.compareValues

// 按提交时间倒序排列
class InstitutionRecordsComparator : Comparator<CertificationRecord> {
        override fun compare(first: CertificationRecord, second: CertificationRecord): Int {
            // Putting second before first reverses natural order. If submittedAt can be null,
            // compareValues ranks null lowest, so such records end up last.
            return compareValues(second.submittedAt, first.submittedAt)
        }
    }
