/*
 * Shows the institution's contact and basic-profile fields in one full-width white card inside a
 * lazy list item, handing the field layout to InstitutionProfileEditCardContent. The seven
 * MutableState<String> holders come from the caller and are passed through unchanged, so edits in
 * the card content write back to the caller's state and cause recomposition wherever that state is
 * read.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

private class InstitutionProfileEditCardItem(
    private val institutionName: androidx.compose.runtime.MutableState<String>,
    private val phone: androidx.compose.runtime.MutableState<String>,
    private val contactEmail: androidx.compose.runtime.MutableState<String>,
    private val address: androidx.compose.runtime.MutableState<String>,
    private val establishedYear: androidx.compose.runtime.MutableState<String>,
    private val businessHours: androidx.compose.runtime.MutableState<String>,
    private val website: androidx.compose.runtime.MutableState<String>
) {
    @Composable
    fun invoke(itemScope: LazyItemScope) {
        // The 16dp corners, white container and 2dp elevation match the card in
        // InstitutionProfileEditTextItem, so the two sections look alike in the list.
        androidx.compose.material3.Card(
            modifier = androidx.compose.ui.Modifier
                .fillMaxWidth(),
            shape = androidx.compose.foundation.shape.RoundedCornerShape(16.dp),
            colors = androidx.compose.material3.CardDefaults.cardColors(containerColor = androidx.compose.ui.graphics.Color.White),
            elevation = androidx.compose.material3.CardDefaults.cardElevation(
                defaultElevation = 2.dp
            )
        ) {
            // The content object is rebuilt on every recomposition and receives the card's
            // ColumnScope receiver as this, so its fields are placed inside the card.
            InstitutionProfileEditCardContent(
                institutionName = institutionName,
                phone = phone,
                contactEmail = contactEmail,
                address = address,
                establishedYear = establishedYear,
                businessHours = businessHours,
                website = website
            ).invoke(this)
        }
    }
}
