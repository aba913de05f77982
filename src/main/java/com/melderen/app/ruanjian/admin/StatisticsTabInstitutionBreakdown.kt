/*
 * Renders the institution breakdown from a stored statistics snapshot as a lazy-list item.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.melderen.app.ruanjian.data.CertificationDatabase

internal class StatisticsTabInstitutionBreakdown(
    private val statistics: CertificationDatabase.CertificationStatistics
) {

    /**
     * The scope argument is unused; only the constructor's statistics feed the card.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope): Unit = InstitutionBreakdownCard(statistics.institutionBreakdown)
}
