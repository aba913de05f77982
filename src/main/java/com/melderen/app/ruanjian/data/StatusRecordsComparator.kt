/*
 * Orders certification records so newer submissions appear first.
 */
package com.melderen.app.ruanjian.data

import java.util.Comparator

import com.melderen.app.ruanjian.data.CertificationDatabase.CertificationRecord
import kotlin.comparisons.compareValues

// 按提交时间倒序排列
class StatusRecordsComparator : Comparator<CertificationRecord> {
        override fun compare(first: CertificationRecord, second: CertificationRecord): Int {
            // Swapping the operands turns ascending order into descending: with times 10 and 20,
            // the result is positive and 20 leads.
            return compareValues(second.submittedAt, first.submittedAt)
        }
    }
