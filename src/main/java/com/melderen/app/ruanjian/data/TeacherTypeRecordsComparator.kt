/*
 * Orders certification records so the latest submission comes first.
 */
package com.melderen.app.ruanjian.data

import java.util.Comparator

import com.melderen.app.ruanjian.data.CertificationDatabase.CertificationRecord
import kotlin.comparisons.compareValues

// 按提交时间倒序排列
class TeacherTypeRecordsComparator : Comparator<CertificationRecord> {
        override fun compare(first: CertificationRecord, second: CertificationRecord): Int {
            // Equal submission times return zero. Otherwise the later time wins, because second's
            // value is compared against first's.
            return compareValues(second.submittedAt, first.submittedAt)
        }
    }
