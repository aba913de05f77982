/*
 * Renders the basic-information card of the institution profile editor inside a lazy list item.
 * The caller creates and owns every MutableState for the field values and their error texts, and
 * this class only forwards them, so edits made by the fields land directly in the caller's state.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Business
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

// 基本信息部分
class BasicInfoSectionItem(
    private val institutionName: MutableState<String>,
    private val nameError: MutableState<String>,
    private val phone: MutableState<String>,
    private val phoneError: MutableState<String>,
    private val contactEmail: MutableState<String>,
    private val emailError: MutableState<String>,
    private val address: MutableState<String>,
    private val addressError: MutableState<String>,
    private val website: MutableState<String>,
    private val websiteError: MutableState<String>,
    private val establishedYear: MutableState<String>,
    private val businessHours: MutableState<String>
) {
    /**
     * Compose item content for the basic-info card; each field value and its error text are held in
     * paired MutableState objects owned by the caller.
     */
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // The card receives a heading, a hint string and the Business icon, and its trailing
        // lambda supplies the card body.
        EnhancedSectionCard(
            "基本信息",
            "完善机构的基础信息，这些信息将显示在机构主页",
            Icons.Default.Business
        ) {
            EnhancedInstitutionProfileEditFields(
                institutionName, nameError, phone, phoneError, contactEmail, emailError,
                address, addressError, website, websiteError, establishedYear, businessHours
            )
        }
    }
}
