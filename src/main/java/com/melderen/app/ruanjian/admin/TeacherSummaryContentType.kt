/*
 * Turns a per-item content-type function into an index-based lookup over a fixed list.
 */
package com.melderen.app.ruanjian.admin

import com.melderen.app.ruanjian.data.CertificationDatabase

class TeacherSummaryContentType(
    private val contentType: (CertificationDatabase.TeacherCertificationSummary) -> Any?,
    private val items: List<CertificationDatabase.TeacherCertificationSummary>
) : (Int) -> Any? {

    /**
     * The index must be within items, or the list lookup throws.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
