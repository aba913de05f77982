/*
 * Tab click handler that always passes its fixed subject to onSubjectSelected, with no enabled
 * check.
 */
package com.melderen.app.ruanjian

internal class SubjectTabSelectClick(
    private val onSubjectSelected: (String) -> Unit,
    private val subject: String
) : () -> Unit {
    override fun invoke() {
        onSubjectSelected(subject)
    }
}
