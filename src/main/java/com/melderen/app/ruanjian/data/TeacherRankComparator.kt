/*
 * Sorts teachers ascending by currentRank, so lower rank values come first.
 */
package com.melderen.app.ruanjian.data

class TeacherRankComparator : Comparator<Teacher>{
    override fun compare(o1: Teacher, o2: Teacher): Int {
        return compareValues(o1.currentRank, o2.currentRank)
    }
}
