package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Business
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import kotlin.Unit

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
) : (LazyItemScope, Composer, Int) -> Unit {
    /**
     * Compose item lambda for the basic-info card; each field value and its error text are held in
     * paired MutableState objects owned by the caller.
     */
    override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        // Skip only when the changed bits report the scope parameter unchanged and the composer
        // allows skipping; otherwise recompose the whole card.
        if ((changed and 0x51) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Trace start and end must stay paired under the same isTraceInProgress check, or a
            // trace section is left open.
            if (isTraceInProgress()) {
                traceEventStart(
                    1662721208,
                    changed,
                    -1,
                    "com.melderen.app.ruanjian.institution.EnhancedInstitutionProfileEditScreen.<anonymous>.<anonymous>.<anonymous> (EnhancedInstitutionProfileEdit.kt:275)"
                )
            }
            // The content lambda is wrapped with composableLambda under a fixed key so its
            // identity stays stable across recompositions.
            EnhancedSectionCard(
                "基本信息",
                "完善机构的基础信息，这些信息将显示在机构主页",
                Icons.Default.Business,
                composableLambda(composer, -478412377, true, BasicInfoSectionContent(
                    institutionName, nameError, phone, phoneError, contactEmail, emailError,
                    address, addressError, website, websiteError, establishedYear, businessHours
                )),
                composer,
                3126
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
