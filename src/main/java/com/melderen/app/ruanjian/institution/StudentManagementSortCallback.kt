/*
 * A callback that accepts a SortType and ignores any sort selection.
 */
package com.melderen.app.ruanjian.institution

import com.melderen.app.ruanjian.shared.components.SortType

internal object StudentManagementSortCallback : Function1<SortType, Unit> {
    override fun invoke(it: SortType) {}
}
