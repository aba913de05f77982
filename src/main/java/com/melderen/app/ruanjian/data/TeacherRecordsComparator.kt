/*
 * Orders certification records by submission time, newest first.
 */
package com.melderen.app.ruanjian.data

import java.util.Comparator

import com.melderen.app.ruanjian.data.CertificationDatabase.CertificationRecord
import kotlin.comparisons.compareValues

// 按提交时间倒序排列
class TeacherRecordsComparator : Comparator<CertificationRecord> {
        override fun compare(first: CertificationRecord, second: CertificationRecord): Int {
            // With submittedAt 400 and 700, compareValues(700, 400) is positive, so the record
            // submitted at 700 sorts ahead.
            return compareValues(second.submittedAt, first.submittedAt)
        }
    }
