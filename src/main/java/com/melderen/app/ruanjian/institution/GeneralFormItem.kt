/*
 * Shows the general certification form for types without their own block, passing it the current
 * map and an updater that replaces the map.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/**
 * 通用认证表单项
 */
class GeneralFormItem(
    private val certificationType: ImprovedInstitutionCertificationType,
    private val formData: MutableState<Map<String, Any>>
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // Reading formData.value here ties this item to the state, so it redraws after each
        // update.
        GeneralCertificationForm(
            certificationType = certificationType,
            formData = formData.value,
            onFormDataChange = remember(formData) { FormDataUpdater(formData) }
        )
    }
}
