package com.melderen.app.ruanjian.admin

import com.melderen.app.ruanjian.data.CertificationDatabase

/** Maps a list index to the key of the item at that index. */
class TeacherSummaryKey(
    private val key: (CertificationDatabase.TeacherCertificationSummary) -> Any,
    private val items: List<CertificationDatabase.TeacherCertificationSummary>
) : (Int) -> Any {

    /**
     * Index must be within items, else List.get throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
