/*
 * Sorts certification records so the most recently submitted comes first.
 */
package com.melderen.app.ruanjian.data

import java.util.Comparator

import com.melderen.app.ruanjian.data.CertificationDatabase.CertificationRecord
import kotlin.comparisons.compareValues

// 按提交时间倒序排列
class AllRecordsComparator : Comparator<CertificationRecord> {
        override fun compare(first: CertificationRecord, second: CertificationRecord): Int {
            // The swapped arguments reverse the order: comparing times 100 and 200 gives a
            // positive result, so 200 sorts first.
            return compareValues(second.submittedAt, first.submittedAt)
        }
    }
