/*
 * Sorts teacher certification summaries so the most recently active teacher comes first.
 */
package com.melderen.app.ruanjian.data

import java.util.Comparator

import com.melderen.app.ruanjian.data.CertificationDatabase.TeacherCertificationSummary
import kotlin.comparisons.compareValues

// 按最近活动时间倒序排列
class AllTeacherSummariesComparator : Comparator<TeacherCertificationSummary> {
        override fun compare(first: TeacherCertificationSummary, second: TeacherCertificationSummary): Int {
            // The operands are reversed: comparing activity times 50 and 80 returns a positive
            // value, so 80 precedes 50.
            return compareValues(second.lastActivityAt, first.lastActivityAt)
        }
    }
