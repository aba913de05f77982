/*
 * Orders student demands by publishTime, newest first, since o2 is compared before o1.
 */
package com.melderen.app.ruanjian.data

class RefreshAllStudentDemandsDescComparator : Comparator<StudentDemand> {
    override fun compare(
        o1: StudentDemand,
        o2: StudentDemand
    ): Int {
        return compareValues(o2.publishTime, o1.publishTime)
    }
}
