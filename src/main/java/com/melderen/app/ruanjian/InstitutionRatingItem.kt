/*
 * Shows the institution's rating section as a lazy-list item and raises a shared flag when the
 * user asks to rate.
 */
package com.melderen.app.ruanjian

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.melderen.app.ruanjian.data.Institution

internal class InstitutionRatingItem(
    private val institution: Institution,
    private val showRatingDialog: MutableState<Boolean>
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        InstitutionRatingSection(
            institution = institution,
            onRateInstitution = {
                showRatingDialog.value = true
            }
        )
    }
}
