/*
 * Sorts teacher-score pairs by score, highest first, because o2's score is compared before o1's.
 */
package com.melderen.app.ruanjian.data

class RecalculatedRankingComparator: Comparator<Pair<Teacher, Double>> {
    override fun compare(
        o1: Pair<Teacher, Double>,
        o2: Pair<Teacher, Double>
    ): Int {
        return compareValues(o2.second, o1.second)
    }
}
